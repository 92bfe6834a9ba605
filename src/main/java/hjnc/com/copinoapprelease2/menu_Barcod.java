/*
 * Shows the signed-in truck's code and number, taken from the static session, and draws the code
 * as a CODE_128 barcode scaled to the screen. InitialBarcode reads the code back from its text
 * view, so it must run after onCreate fills that view. If the session is null the view keeps its
 * layout text. When that text is empty, ZXing rejects it and the barcode image is not set.
 */
package hjnc.com.copinoapprelease2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

import hjnc.com.copinoapprelease2.common.cls_Static_System_variable;

public class menu_Barcod extends AppCompatActivity {

    private ImageView img_barcode;
    private TextView txt_barcode_code, txt_barcode_truck;
    private BannerAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_barcord);

        img_barcode = (ImageView)findViewById(R.id.img_barcode);
        txt_barcode_code = (TextView)findViewById(R.id.txt_barcode_code);
        txt_barcode_truck = (TextView)findViewById(R.id.txt_barcode_truck);

        if(cls_Static_System_variable.session != null) {
            String truckNo = cls_Static_System_variable.session.getTruckNo();
            String trucKcode = cls_Static_System_variable.session.getTruckCode();

            txt_barcode_code.setText(trucKcode);
            txt_barcode_truck.setText(truckNo);
        }

        InitialBarcode();
    }

    /**
     * The id must belong to a BannerAdView in the current layout, or the cast fails.
     */
    public void Initial_Ads_Banner_for_kakao(int component , String client_id){
        adView = (BannerAdView) findViewById(component);
        adView.setClientId(client_id); // ClientID 설정.

        // 광고가 정상적으로 수신되었을 때, 수신 오류가 발생할 때 등의 이벤트를 처리할 Listener를 설정합니다.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // 광고가 정상적으로 수신되었을 때 호출됩니다.
                Log.d("ad", "Banner is loaded");
            }
            @Override
            public void onAdFailed(int errorCode) {
                // 광고 수신 오류 시 errorCode를 로그로 남깁니다.
                Log.d("ad", "Failed to load banner :: errorCode = " + errorCode);
            }
            @Override
            public void onAdClicked() {
                // 광고를 클릭했을 때 호출됩니다.
                Log.d("ad", "Banner is clicked");
            }
        });

        // 광고 수신을 요청합니다.
        adView.loadAd();
    }

    /**
     * Any encode or drawing failure is caught and printed, and the image view keeps its previous
     * content.
     */
    public void InitialBarcode(){
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            Point point = new Point() ;
            getWindowManager().getDefaultDisplay().getSize(point) ;

            // The barcode is 100 pixels narrower than the screen and one sixth as tall, so a
            // 1080×1920 screen gives 980×320.
            int window_wdith = point.x - 100;
            int window_height = point.y / 6;

            BitMatrix bitMatrix = multiFormatWriter.encode(txt_barcode_code.getText().toString().trim(), BarcodeFormat.CODE_128, window_wdith, window_height);
            Bitmap bitmap = Bitmap.createBitmap(window_wdith, window_height, Bitmap.Config.ARGB_8888);

            // Copies the matrix pixel by pixel, black for set cells and white for the rest, over
            // the requested width and height only.
            for(int i = 0 ; i < window_wdith ; i++){
                for(int j = 0 ; j < window_height ; j ++){
                    bitmap.setPixel(i, j, bitMatrix.get(i,j) ? Color.BLACK : Color.WHITE);
                }
            }

            img_barcode.setImageBitmap(bitmap);
            // Forces a redraw so the new bitmap appears at once.
            img_barcode.invalidate();

            System.out.println("done!");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
