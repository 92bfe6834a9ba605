/*
 * Searches pre-advised container records for a truck number entered by the user and shows up to
 * two inbound and two outbound containers. The search button starts RequestCopinonfo. That task
 * posts the number to a server, splits the reply into records joined by "^" with fields separated
 * by ";", and fills the views through SetContextViewData, first asking the user to pick a number
 * when several registration numbers come back. An empty reply leads into RequestErrorDescription,
 * which fetches error descriptions for the same input and shows them in dialogs.
 * ThreadRunnableflag, lastinputdata and the 20-second WorkTask together stop the same number from
 * being searched again until the timer raises the flag, while selectRegno carries the user's list
 * choice into the dialog handlers.
 */
package hjnc.com.copinoapprelease2;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

import hjnc.com.copinoapprelease2.common.COMMON_HttpPost;
import hjnc.com.copinoapprelease2.common.HttpQue;
import hjnc.com.copinoapprelease2.common.cls_Static_System_variable;
import hjnc.com.copinoapprelease2.dialog.custom_dialog;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_err;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_errdesc;
import hjnc.com.copinoapprelease2.model.cls_ERROR_DESC_INFO;
import hjnc.com.copinoapprelease2.model.cls_ETG_PREADVICE;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

/**
 * Activity that owns the views, both request tasks and the timer. Several fields are written on
 * one thread and read on another: the UI thread, the AsyncTask background threads and the Timer
 * thread.
 */
public class menu1_searchcopino extends AppCompatActivity {


    /**
     * Inbound views: the _1 views hold the first record and the _2 views the second, which is
     * filled only when two records are shown together.
     */
    private TextView txt_cntr_in_1;
    private TextView txt_cntr_in_2;
    private TextView txt_type_in_1;
    private TextView txt_type_in_2;
    private TextView txt_hjs_in_1;
    private TextView txt_hjs_in_2;
    private TextView txt_result_in_1;
    private TextView txt_result_in_2;
    private TextView txt_fm_in_1;
    private TextView txt_fm_in_2;
    /**
     * Outbound counterparts, bound to the _3 and _4 layout ids in ViewSetting.
     */
    private TextView txt_cntr_out_1;
    private TextView txt_cntr_out_2;
    private TextView txt_hjs_out_1;
    private TextView txt_hjs_out_2;
    private TextView txt_type_out_1;
    private TextView txt_type_out_2;
    private TextView txt_result_out_1;
    private TextView txt_result_out_2;
    private TextView txt_fm_out_1;
    private TextView txt_fm_out_2;
    private EditText txt_truck_no;
    private Button btn_search_1;
    private Button btn_search_2;
    /**
     * Trimmed number stored by the last RequestCopinonfo; while ThreadRunnableflag is false, only
     * a different number may start a new search.
     */
    private String lastinputdata ="";
    /**
     * True when a search may start whatever the input; each RequestCopinonfo sets it false and
     * WorkTask sets it back to true on the timer thread.
     */
    private boolean ThreadRunnableflag = true;
    /**
     * Set true when a search found nothing to show; reset at the start of SetContextViewData and
     * set again in RequestCopinonfo when the reply has no complete record.
     */
    private boolean selectChkResultEmpty =false;

    private BannerAdView     adView;
    private AdView adView_Banner_google;
    private InputMethodManager inputmanager;
    /**
     * Set by each search click; the next touch on the input field clears it and restores the
     * session truck number.
     */
    private boolean btn_click_chk;
    /**
     * Registration number picked in a selection dialog; emptied on each search click, so a select
     * button refuses to proceed until a list item is tapped.
     */
    private String selectRegno;
    /**
     * Drives WorkTask; created in onCreate and cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_copino);
        // Views must be bound before the listeners below use them, and ViewSetting also prefills
        // the stored truck number.
        ViewSetting();
        inputmanager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

        timer = new Timer();
        // The first reset of ThreadRunnableflag comes after 1 second and then every 20 seconds.
        // The Timer thread keeps running until onDestroy cancels this timer.
        timer.schedule(new WorkTask(),1000,20000);

        // AdView(google)
        Initial_Ads_Banner_for_google(getString(R.string.appid), getString(R.string.bannerid_copino));

        btn_search_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the previous pick here means any picker opened by this search starts
                // with no choice.
                selectRegno="";
                btn_click_chk = true;
                // Fewer than four characters after trimming is rejected: "456" shows the error
                // while "4563" proceeds.
                if(txt_truck_no.getText().toString().trim().length() < 4){
                    ShowDialogErrorMsg(" 차량번호를 입력하여 주시기 바랍니다. ex) 4563 또는 부산99바4563 ");
                }else {
                    //중복호출 방지
                    if (ThreadRunnableflag) {
                        // The views are cleared right after the task is started; results arrive
                        // later in onPostExecute on the UI thread, so they are not wiped by this
                        // call.
                        new RequestCopinonfo().execute(txt_truck_no.getText().toString().trim());
                        txt_Refresh();
                    } else {
                        // With the flag down, repeating lastinputdata does nothing until WorkTask
                        // raises the flag again, at most 20 seconds later. Searching "4563" twice
                        // in a row runs only once, while "4564" runs at once.
                        if(!lastinputdata.equals(txt_truck_no.getText().toString().trim())) {
                            new RequestCopinonfo().execute(txt_truck_no.getText().toString().trim());
                            txt_Refresh();
                        }
                    }
                }
                // The keyboard is hidden on every click, including rejected and ignored ones.
                inputmanager.hideSoftInputFromWindow(btn_search_1.getWindowToken(), 0);
            }
        });


        // 조회 후 입력창 터치 시 저장된 차량번호로 되돌림.
        txt_truck_no.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The keyboard is requested on every touch, before the field text is possibly
                // replaced.
                inputmanager.showSoftInput(btn_search_1,0);
                if(btn_click_chk){
                    btn_click_chk =false;
                    // The session number is restored here because SetContextViewData overwrites
                    // the field with the registration number that was found.
                    txt_truck_no.setText(cls_Static_System_variable.session.getTruckNo());
                }



                // Returning false lets the EditText handle the touch as usual, so focus and cursor
                // placement still happen.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling ends the Timer thread; without it WorkTask would keep firing after the
        // activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    //Create Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    //Menu Selection Event
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without any further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //UI Object Sezing
    public void ViewSetting(){
        // The layout ids ending in 1 and 2 feed the inbound views, and those ending in 3 and 4
        // feed the outbound ones.
        txt_cntr_in_1       = (TextView)findViewById(R.id.txt_cntr_1);
        txt_cntr_in_2       = (TextView)findViewById(R.id.txt_cntr_2);
        txt_cntr_out_1      = (TextView)findViewById(R.id.txt_cntr_3);
        txt_cntr_out_2      = (TextView)findViewById(R.id.txt_cntr_4);

        txt_hjs_in_1        = (TextView)findViewById(R.id.txt_hjs_1);
        txt_hjs_in_2        = (TextView)findViewById(R.id.txt_hjs_2);
        txt_hjs_out_1       = (TextView)findViewById(R.id.txt_hjs_3);
        txt_hjs_out_2       = (TextView)findViewById(R.id.txt_hjs_4);

        txt_type_in_1       = (TextView)findViewById(R.id.txt_type_1);
        txt_type_in_2       = (TextView)findViewById(R.id.txt_type_2);
        txt_type_out_1      = (TextView)findViewById(R.id.txt_type_3);
        txt_type_out_2      = (TextView)findViewById(R.id.txt_type_4);

        txt_fm_in_1         = (TextView)findViewById(R.id.txt_fm_1);
        txt_fm_in_2         = (TextView)findViewById(R.id.txt_fm_2);
        txt_fm_out_1        = (TextView)findViewById(R.id.txt_fm_3);
        txt_fm_out_2        = (TextView)findViewById(R.id.txt_fm_4);

        txt_truck_no        = (EditText)findViewById(R.id.txt_truckno);

        btn_search_1        = (Button)findViewById(R.id.btn_search_1);

        // A null session number leaves the field as the layout defines it.
        if(cls_Static_System_variable.session.getTruckNo() != null)
           txt_truck_no.setText(cls_Static_System_variable.session.getTruckNo());

    }

    //UI Object Clear
    public void txt_Refresh(){
        // Clears both slots on both sides, so a result with fewer records leaves no values from
        // the previous search.
        txt_cntr_in_1.setText("");
        txt_hjs_in_1.setText("");
        txt_type_in_1.setText("");
        txt_fm_in_1.setText("");
        txt_cntr_in_2.setText("");
        txt_hjs_in_2.setText("");
        txt_type_in_2.setText("");
        txt_fm_in_2.setText("");

        txt_cntr_out_1.setText("");
        txt_hjs_out_1.setText("");
        txt_type_out_1.setText("");
        txt_fm_out_1.setText("");
        txt_cntr_out_2.setText("");
        txt_hjs_out_2.setText("");
        txt_type_out_2.setText("");
        txt_fm_out_2.setText("");
    }

    //UI Object Data Setting Event
    public void copino_in_txt_setting_1(cls_ETG_PREADVICE ETG_PREADVICE){

        // Fills the first inbound slot; the three sibling methods below repeat the same steps for
        // the other slots.
        txt_cntr_in_1.setText(ETG_PREADVICE.getETG_PRE_CONTNO());
        txt_hjs_in_1.setText(ETG_PREADVICE.getETG_PRE_OPERATOR());
        // The first two characters of the ISO code are parsed as a number. A non-digit prefix
        // throws NumberFormatException, and a code shorter than two characters throws
        // StringIndexOutOfBoundsException; neither is caught here.
        int chk = Integer.valueOf(ETG_PREADVICE.getETG_PRE_ISO().substring(0,2)).intValue();

        String size = "";
        // Size label from that number: 25 or less gives "20", 26 to 44 gives "40", exactly 45
        // gives "40H" and above 45 gives "45". For example, "22G1" gives "20", "42G1" gives "40"
        // and "45G1" gives "40H".
        if(25 >= chk) size = "20";
        else if(45 > chk) size ="40";
        else if(45 == chk)size="40H";
        else size= "45";

        // The type cell shows size and type joined by " / ", e.g. "40 / GP".
        String chk2 =String.format("%s / %s",size,ETG_PREADVICE.getETG_PRE_TYPE());
        txt_type_in_1.setText(chk2);
        txt_fm_in_1.setText(ETG_PREADVICE.getETG_PRE_STATUS());

    }
    /**
     * Same steps as copino_in_txt_setting_1, writing the second inbound slot.
     */
    public void copino_in_txt_setting_2(cls_ETG_PREADVICE ETG_PREADVICE){
        txt_cntr_in_2.setText(ETG_PREADVICE.getETG_PRE_CONTNO());
        txt_hjs_in_2.setText(ETG_PREADVICE.getETG_PRE_OPERATOR());

        int chk = Integer.valueOf(ETG_PREADVICE.getETG_PRE_ISO().substring(0,2)).intValue();

        String size = "";
        if(25 >= chk) size = "20";
        else if(45 > chk) size ="40";
        else if(45 == chk)size="40H";
        else size= "45";

        String chk2 =String.format("%s / %s",size,ETG_PREADVICE.getETG_PRE_TYPE());
        txt_type_in_2.setText(chk2);
        txt_fm_in_2.setText(ETG_PREADVICE.getETG_PRE_STATUS());
    }
    /**
     * Same steps for the outbound side: this method writes slot one and copino_out_txt_setting_2
     * writes slot two.
     */
    public void copino_out_txt_setting_1(cls_ETG_PREADVICE ETG_PREADVICE){
        txt_cntr_out_1.setText(ETG_PREADVICE.getETG_PRE_CONTNO());
        txt_hjs_out_1.setText(ETG_PREADVICE.getETG_PRE_OPERATOR());

        int chk = Integer.valueOf(ETG_PREADVICE.getETG_PRE_ISO().substring(0,2)).intValue();

        String size = "";
        if(25 >= chk) size = "20";
        else if(45 > chk) size ="40";
        else if(45 == chk)size="40H";
        else size= "45";

        String chk2 =String.format("%s / %s",size,ETG_PREADVICE.getETG_PRE_TYPE());

        txt_type_out_1.setText(chk2);
        txt_fm_out_1.setText(ETG_PREADVICE.getETG_PRE_STATUS());
    }
    public void copino_out_txt_setting_2(cls_ETG_PREADVICE ETG_PREADVICE){
        txt_cntr_out_2.setText(ETG_PREADVICE.getETG_PRE_CONTNO());
        txt_hjs_out_2.setText(ETG_PREADVICE.getETG_PRE_OPERATOR());

        int chk = Integer.valueOf(ETG_PREADVICE.getETG_PRE_ISO().substring(0,2)).intValue();

        String size = "";
        if(25 >= chk) size = "20";
        else if(45 > chk) size ="40";
        else if(45 == chk)size="40H";
        else size= "45";

        String chk2 =String.format("%s / %s",size,ETG_PREADVICE.getETG_PRE_TYPE());

        txt_type_out_2.setText(chk2);
        txt_fm_out_2.setText(ETG_PREADVICE.getETG_PRE_STATUS());
    }

    //콘테이너 리스트에서 차량번호로 걸러 화면에 뿌려줌
    public void SetContextViewData(String Motherregno,ArrayList<cls_ETG_PREADVICE> inData,ArrayList<cls_ETG_PREADVICE> outData ){

        //결과값 초기화
        selectChkResultEmpty = false;
        // inzero and outzero record that a side had nothing to show; only both being true marks
        // the result empty.
        boolean inzero = false;
        boolean outzero =false;

        //넘어온 파라미터는 없고, response 로 받은 데이터가 있는 경우 .
        if(Motherregno.equals("")){
            //첫 데이터의 차량번호 사용
            if(inData.size() != 0) Motherregno = inData.get(0).getETG_REGONO();
            else Motherregno=outData.get(0).getETG_REGONO();

            // In this branch all records share one registration number, because RequestCopinonfo
            // passes "" only when its set of numbers has a single entry, so no filtering is
            // needed. Records beyond the second are never shown.
            if(inData.size()==0) inzero =true;
            else {

                if(inData.size() ==1){
                    copino_in_txt_setting_1(inData.get(0));
                }else if(inData.size() >=2){
                    // Only the first character of each ISO code counts here. When the two values
                    // sum to more than 4, only the first record is shown: "42G1" with "22G1" gives
                    // 4+2=6 and one slot, while "22G1" twice gives 4 and both slots.
                    int chk1 = Integer.valueOf(inData.get(0).getETG_PRE_ISO().substring(0,1)).intValue();
                    int chk2 = Integer.valueOf(inData.get(1).getETG_PRE_ISO().substring(0, 1)).intValue();

                    if((chk1 + chk2) > 4){
                        copino_in_txt_setting_1(inData.get(0));
                    }else{
                        copino_in_txt_setting_1(inData.get(0));
                        copino_in_txt_setting_2(inData.get(1));
                    }
                }
            }

            // The outbound list follows the same size and pairing rules as the inbound one.
            if(outData.size()==0) outzero=true;
            else{

                if(outData.size() ==1){
                    copino_out_txt_setting_1(outData.get(0));
                }else if(outData.size() >=2){
                    int chk1 = Integer.valueOf(outData.get(0).getETG_PRE_ISO().substring(0,1)).intValue();
                    int chk2 = Integer.valueOf(outData.get(1).getETG_PRE_ISO().substring(0, 1)).intValue();


                    if((chk1 + chk2) > 4){
                        copino_out_txt_setting_1(outData.get(0));
                    }else {
                        copino_out_txt_setting_1(outData.get(0));
                        copino_out_txt_setting_2(outData.get(1));
                    }
                }
            }

        }else{
            //넘어온 파라미터가 있는경우 .
            ArrayList<cls_ETG_PREADVICE> selectDataIn = new ArrayList<>();
            // With a number picked in the selection dialog, each side keeps only the records whose
            // registration number equals it exactly.
            ArrayList<cls_ETG_PREADVICE> selectDataOut = new ArrayList<>();

            for(int z = 0 ; z < inData.size() ; z++)
                if(inData.get(z).getETG_REGONO().equals(Motherregno)) selectDataIn.add(inData.get(z));
            for(int z = 0 ; z < outData.size() ; z++)
                if(outData.get(z).getETG_REGONO().equals(Motherregno)) selectDataOut.add(outData.get(z));

            if(selectDataIn.size()==0) inzero =true;
            else {

                // After filtering, every kept record already matches Motherregno, so the
                // comparisons here and in the branches below hold for each entry.
                if(selectDataIn.size() == 1 && selectDataIn.get(0).getETG_REGONO().equals(Motherregno)){
                    copino_in_txt_setting_1(selectDataIn.get(0));
                }else if(selectDataIn.size() >= 2){
                    String reno1=selectDataIn.get(0).getETG_REGONO();
                    String reno2=selectDataIn.get(1).getETG_REGONO();

                    //데이터가 2건 이상이고 두개 차량번호가 같은 경우
                    if(reno1.equals(reno2)){
                        if(reno1.equals(Motherregno)){
                            int chk1 = Integer.valueOf(selectDataIn.get(0).getETG_PRE_ISO().substring(0, 1)).intValue();
                            int chk2 = Integer.valueOf(selectDataIn.get(1).getETG_PRE_ISO().substring(0, 1)).intValue();
                            if((chk1 + chk2) > 4){
                                copino_in_txt_setting_1(selectDataIn.get(0));
                            }else{
                                copino_in_txt_setting_1(selectDataIn.get(0));
                                copino_in_txt_setting_2(selectDataIn.get(1));
                            }
                        }
                    }else{
                        if(reno1.equals(Motherregno))
                        copino_in_txt_setting_1(selectDataIn.get(0));
                        if(reno2.equals(Motherregno))
                        copino_in_txt_setting_1(selectDataIn.get(1));
                    }
                }
            }

            // outzero depends on the whole outbound list, not on selectDataOut. An outbound list
            // that holds only other numbers leaves outzero false while showing nothing on that
            // side.
            if(outData.size()==0) outzero=true;
            else{

                if(selectDataOut.size() ==1 && selectDataOut.get(0).getETG_REGONO().equals(Motherregno))
                    copino_out_txt_setting_1(selectDataOut.get(0));
                else if(selectDataOut.size() >=2){
                    String reno1=selectDataOut.get(0).getETG_REGONO();
                    String reno2=selectDataOut.get(1).getETG_REGONO();
                    if (reno1.equals(reno2)) {
                        if(reno1.equals(Motherregno)){
                            int chk1 = Integer.valueOf(selectDataOut.get(0).getETG_PRE_ISO().substring(0, 1)).intValue();
                            int chk2 = Integer.valueOf(selectDataOut.get(1).getETG_PRE_ISO().substring(0, 1)).intValue();

                            if ((chk1 + chk2) > 4) {
                                copino_out_txt_setting_1(selectDataOut.get(0));
                            } else {
                                copino_out_txt_setting_1(selectDataOut.get(0));
                                copino_out_txt_setting_2(selectDataOut.get(1));
                            }
                        }
                    }else{
                        if(reno1.equals(Motherregno))
                        copino_out_txt_setting_1(selectDataOut.get(0));
                        if(reno2.equals(Motherregno))
                        copino_out_txt_setting_1(selectDataOut.get(1));
                    }
                }
            }
        }

        //조회된 차량번호를 edittext에 설정
        txt_truck_no.setText(Motherregno);
        // The field now shows the found registration number, which the next touch swaps back via
        // btn_click_chk. Only when both sides had nothing does the result count as empty;
        // otherwise a short toast confirms the search.
        boolean print = false;
        if(outzero && inzero) print = true;
        if(print) selectChkResultEmpty =true;
        else {
             Toast.makeText(this,"조회되었습니다. ",Toast.LENGTH_SHORT).show();
        }
    }

    //Error message Display 화면
    public void ShowDialogErrorMsg(String Msg){

        // Builds an error dialog with the given message; its select button only dismisses it.
        final custom_dialog_err errdialog = new custom_dialog_err(this);
        errdialog.setTitle("오류");
        errdialog.setText(Msg);
        errdialog.show();

        errdialog.setOnSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errdialog.dismiss();
            }
        });
    }

    //kakao adfit 광고 설정.
    public void Initial_Ads_Banner_for_kakao(int bannerID,String clientID){

        // 앱 등록한 clientID 설정. (필수)
        adView = (BannerAdView)this.findViewById(bannerID);
        // Looks up the banner by the given view id and sets the client id before the ad is loaded;
        // the listener below only logs load, failure and click events.
        adView.setClientId(clientID);

        // 배너 이벤트 핸들러 등록
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("ad", "Banner is loaded");
            }

            @Override
            public void onAdFailed(int i) {
                // The error code is only written to the log; a failed banner is not retried here.
                Log.d("ad", "Failed to load banner :: errorCode = " + i);
            }

            @Override
            public void onAdClicked() {
                Log.d("ad", "Banner is clicked");
            }
        });

        // 배너 Ad 요청.
        adView.loadAd();
    }

    //google adview 광고 설정
    public  void Initial_Ads_Banner_for_google(String appid, String banner_id) {
        // 앱 등록한 appid 설정.
        MobileAds.initialize(menu1_searchcopino.this, appid);

        //디버그 모드에서는 테스트 기기로 광고 요청
        if (cls_Static_System_variable.IsDebugMode) {
            //디버깅용
            adView_Banner_google = (AdView) findViewById(R.id.adViewBanner_copino);
            // Debug builds send the request with a test device added. Both branches load into the
            // same banner view and differ only in this request.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("997E29B14080F09E5EFC275E927DD797").build();
            adView_Banner_google.loadAd(adRequest);
        } else {
            //실제버전
            adView_Banner_google = (AdView) findViewById(R.id.adViewBanner_copino);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView_Banner_google.loadAd(adRequest);
        }
    }

    private void restore() {}

    /**
     * Fetches error descriptions for the number in the input field after a search returned no
     * complete record, then shows them in dialogs.
     */
    private class RequestErrorDescription extends AsyncTask<String,Void,String> {


        private ArrayList<cls_ERROR_DESC_INFO> copinodata_in = new ArrayList<>();
        private ArrayList<cls_ERROR_DESC_INFO> copinodata_out = new ArrayList<>();

        @Override
        protected String doInBackground(String... params) {
            // Returns the server's lines joined with "^", so lines "A" and "B" give "A^B^". On any
            // exception it returns what was joined so far, often "", which onPostExecute reports
            // as no data.
            String resultdata="";

            try {
                ArrayList<HttpQue> parameter = new ArrayList<>();
                parameter.add(new HttpQue("url", "https://copino-server.example/copino/search_ERRORDESC"));
                // The number is read from the text field; the execute argument is not used.
                String reqno = txt_truck_no.getText().toString().trim();


                parameter.add(new HttpQue("STATPARA",reqno));
                parameter.add(new HttpQue("PHONE", cls_Static_System_variable.sys_MyPhoneNum));

                COMMON_HttpPost device = new COMMON_HttpPost(parameter);
                device.HttpPostData();

                for (int i = 0; i < device.RESULT_string.size(); i++) {
                    resultdata += device.RESULT_string.get(i) + "^";
                }
            }catch (final Exception e){
                e.printStackTrace();
                // A dialog can only be built on the UI thread, not on this background one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowDialogErrorMsg(e.toString());
                    }
                });
            }
            return resultdata;
        }

        @Override
        protected void onPostExecute(String result) {
            System.out.println("Result : " + result);
            ArrayList<cls_ERROR_DESC_INFO> ERROR_INFO = new ArrayList<>();
            ArrayList<String> reqnolist = new ArrayList<>();
            // StringTokenizer drops empty tokens, so the trailing "^" adds no record.
            StringTokenizer st1 = new StringTokenizer(result,"^");

            ArrayList<String> errorlist = new ArrayList<>();
            while (st1.hasMoreTokens()) {
                errorlist.add(st1.nextToken());
            }



            System.out.println(" [^] Token Data size : " + errorlist.size());

            for (int i = 0; i < errorlist.size(); i++) {
                // Each record is split on ";" into its fields.
                StringTokenizer st2 = new StringTokenizer(errorlist.get(i), ";");
                ArrayList<String> ListINFO = new ArrayList<String>();

                    while (st2.hasMoreTokens()){
                        ListINFO.add(st2.nextToken());
                    }
                    // A record with fewer than ten fields, e.g. one whose empty field was dropped,
                    // is skipped.
                    if (ListINFO.size() < 10) continue;

                    cls_ERROR_DESC_INFO errdesc = new cls_ERROR_DESC_INFO();

                    // Fields are read by position: 0 in/out, 1 container, 2 request number, 5
                    // description.
                    errdesc.setINOUT(ListINFO.get(0));
                    errdesc.setCONTNO(ListINFO.get(1));
                    String reqno = ListINFO.get(2);
                    errdesc.setSTATPARA(reqno);
                    errdesc.setVSSLOPER(ListINFO.get(3));
                    errdesc.setSENDID(ListINFO.get(4));
                    String errdesc_context =ListINFO.get(5);
                    errdesc.setER_DESC(errdesc_context);
                    errdesc.setISO(ListINFO.get(6));
                    errdesc.setFM(ListINFO.get(7));
                    errdesc.setACCEDATE(ListINFO.get(8));
                    errdesc.setACCETIME(ListINFO.get(9));

                    // Records whose description is the literal text "null" are left out of both
                    // the list and the set of request numbers.
                    if(!errdesc_context.trim().equals("null")){
                        reqnolist.add(reqno);
                        ERROR_INFO.add(errdesc);
                    }
                }
                 // The TreeSet removes duplicate request numbers and sorts them, and that sorted
                 // order is the one the selection list shows.
                 TreeSet<String> reqnoset = new TreeSet<>();
                   for (int k = 0; k < reqnolist.size(); k++) {
                       reqnoset.add(reqnolist.get(k));
                   }

            //조회된 데이터가 없는 경우
            if(ERROR_INFO.size() ==0) ShowDialogErrorMsg("[테스트] 요청하신 정보가 없습니다.");
            else {

                //동일 차량번호 검색 -> 팝업으로 출력
                if (reqnoset.size() == 1) {
                    // A single request number shows its descriptions at once, keyed by the first
                    // record's STATPARA; selectRegno is emptied.
                    selectRegno ="";
                    final custom_dialog_errdesc customDialog_errdesc = new custom_dialog_errdesc(menu1_searchcopino.this);
                    customDialog_errdesc.setTitle("오류메시지");
                    customDialog_errdesc.setErrorList(ERROR_INFO);
                    customDialog_errdesc.setKey(ERROR_INFO.get(0).getSTATPARA());
                    customDialog_errdesc.setContet();
                    customDialog_errdesc.setOnSelectClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog_errdesc.dismiss();
                        }
                    });
                    customDialog_errdesc.show();
                } else if (reqnoset.size() > 1) {
                    //여러 차량번호가 조회된 경우 -> 차량 선택 팝업
                    final custom_dialog customDialog = new custom_dialog(menu1_searchcopino.this);
                    customDialog.setTitle("차량선택");
                    // Several numbers: the user picks one from the list, and the select button
                    // then opens the description dialog keyed by that pick.
                    Iterator ite = reqnoset.iterator();
                    final ArrayList<Object> arrRego = new ArrayList<>();

                    while (ite.hasNext()) {
                        arrRego.add(ite.next());
                    }

                    //리스트에 보여주기 위한 어댑터 설정
                    ArrayAdapter<Object> arrayAdapter = new ArrayAdapter<>(menu1_searchcopino.this, android.R.layout.simple_list_item_1, arrRego);
                    customDialog.setListAdapter(arrayAdapter);
                    customDialog.setOnSelectClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // selectRegno stays "" until a list item is tapped, so pressing select
                            // first only shows a prompt and keeps the list open.
                            if (selectRegno.equals(""))
                                ShowDialogErrorMsg("차량을 선택하여 주시기 바랍니다.");
                            else {
                                customDialog.dismiss();
                                final custom_dialog_errdesc customDialog_errdesc = new custom_dialog_errdesc(menu1_searchcopino.this);
                                customDialog_errdesc.setTitle("오류메시지");
                                customDialog_errdesc.setErrorList(ERROR_INFO);
                                System.out.println("[Regono] : " + selectRegno);
                                customDialog_errdesc.setKey(selectRegno);
                                customDialog_errdesc.setContet();
                                customDialog_errdesc.setOnSelectClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customDialog_errdesc.dismiss();
                                    }
                                });
                                customDialog_errdesc.show();
                            }
                        }
                    });

                    customDialog.setOnCancelCilckListenner(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });

                    customDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped position maps back into arrRego, which holds the sorted
                            // numbers in the adapter's order.
                            selectRegno = (String) arrRego.get(position);
                            System.out.println("[리스트뷰] 클릭이벤트 : " + selectRegno);
                        }
                    });
                    customDialog.show();
                }
            }
            }
    }

    private class RequestCopinonfo extends AsyncTask<String,Void,String> {

        /**
         * Created with the task, so each execute shows its own spinner from onPreExecute until
         * onPostExecute.
         */
        ProgressDialog asyncDialog = new ProgressDialog(menu1_searchcopino.this);

        private ArrayList<cls_ETG_PREADVICE> copinodata_in = new ArrayList<>();
        private ArrayList<cls_ETG_PREADVICE> copinodata_out = new ArrayList<>();

        @Override
        protected void onPreExecute() {

            // Not cancelable, so the back key cannot close it while the request runs.
            asyncDialog.setCancelable(false);
            asyncDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            asyncDialog.setMessage("잠시만 기다려주세요..");
            asyncDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String resultdata="";

            try {
                // Stores this input and lowers the flag, so the click handler ignores the same
                // input until WorkTask raises the flag again.
                lastinputdata = params[0];
                ThreadRunnableflag = false;

                ArrayList<HttpQue> parameter = new ArrayList<>();
                parameter.add(new HttpQue("url", "https://copino-server.example:443/copino/search_ETG_PREADVICE"));
                // The number sent is read again from the text field, not from params[0].
                String reqno = txt_truck_no.getText().toString().trim();
                parameter.add(new HttpQue("ETG_REGONO", reqno));
                parameter.add(new HttpQue("PHONE", cls_Static_System_variable.sys_MyPhoneNum));
                COMMON_HttpPost device = new COMMON_HttpPost(parameter);
                device.HttpPostData();

                for (int i = 0; i < device.RESULT_string.size(); i++) {
                    resultdata += device.RESULT_string.get(i) + "^";
                }
            }catch (final Exception e){
                e.printStackTrace();
                // A dialog can only be built on the UI thread, not on this background one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowDialogErrorMsg(e.toString());
                    }
                });
            }
            return resultdata;
        }

        @Override
        protected void onPostExecute(String result) {

            // The spinner is dismissed first, so it also closes when the reply is empty or the
            // request failed.
            asyncDialog.dismiss();
            ArrayList<String> reqnolist = new ArrayList<>();
            StringTokenizer st1 = new StringTokenizer(result,"^");

            ArrayList<String> firstconvertdata = new ArrayList<>();
            while (st1.hasMoreTokens()) {
                // A record with fewer than seven fields is skipped, so that only whole records
                // are counted below.
                String record = st1.nextToken();
                if (new StringTokenizer(record, ";").countTokens() >= 7) firstconvertdata.add(record);
            }

            if(firstconvertdata.size() != 0) {
                for (int i = 0; i < firstconvertdata.size(); i++) {
                    StringTokenizer st2 = new StringTokenizer(firstconvertdata.get(i), ";");

                    ArrayList<String> separator = new ArrayList<>();
                    while (st2.hasMoreTokens()) {
                        separator.add(st2.nextToken());
                    }

                    cls_ETG_PREADVICE copinoINFO = new cls_ETG_PREADVICE();

                    // Each record splits into at least seven fields, as kept above. Field 2 is the
                    // registration number used for grouping.
                    copinoINFO.setETG_PRE_IOMODE(separator.get(0));                   // 0번 인덱스 RESULT_IOMODE
                    copinoINFO.setETG_PRE_CONTNO(separator.get(1));                   // RESULT_CNTRNO //1
                    copinoINFO.setETG_REGONO(separator.get(2));                       // RESULT_REQNO //2
                    copinoINFO.setETG_PRE_ISO(separator.get(3));                      // RESULT_CNTRSIZE //3
                    copinoINFO.setETG_PRE_STATUS(separator.get(4));                   // RESULT_CNTRSTS  //4
                    copinoINFO.setETG_PRE_TYPE(separator.get(5));                     // RESULT_CNTRTYPE //5
                    copinoINFO.setETG_PRE_OPERATOR(separator.get(6));

                    reqnolist.add(separator.get(2));
                    // Only IOMODE "I" goes to the inbound list; every other value counts as
                    // outbound.
                    if (copinoINFO.getETG_PRE_IOMODE().equals("I"))
                        copinodata_in.add(copinoINFO);
                    else
                        copinodata_out.add(copinoINFO);

                }
                // The number of distinct registration numbers decides the next step. More than one
                // opens the picker; exactly one goes straight to SetContextViewData with "", which
                // then takes the number from the first record.
                TreeSet<String> reqnoset = new TreeSet<>();
                for (int k = 0; k < reqnolist.size(); k++) {
                    reqnoset.add(reqnolist.get(k));
                }

                //여러 차량번호가 조회된 경우 -> 차량 선택 팝업
                if (reqnoset.size() > 1) {
                    final custom_dialog customDialog = new custom_dialog(menu1_searchcopino.this);
                    customDialog.setTitle("차량선택");

                    Iterator ite = reqnoset.iterator();
                    final ArrayList<Object> arrRego = new ArrayList<>();
                    while(ite.hasNext()){
                        arrRego.add(ite.next());
                    }

                    ArrayAdapter<Object> arrayAdapter = new ArrayAdapter<>(menu1_searchcopino.this, android.R.layout.simple_list_item_1, arrRego);
                    customDialog.setListAdapter(arrayAdapter);
                    customDialog.setOnSelectClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(selectRegno.equals(""))
                                ShowDialogErrorMsg("차량을 선택하여 주시기 바랍니다.");
                            else{
                                customDialog.dismiss();
                                // The chosen number filters both lists, and the picker closes only
                                // once a choice exists.
                                SetContextViewData(selectRegno,copinodata_in,copinodata_out);
                            }
                        }
                    });

                    customDialog.setOnCancelCilckListenner(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel closes the picker and leaves the views as txt_Refresh emptied
                            // them.
                            customDialog.dismiss();
                        }
                    });

                    customDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            selectRegno = (String) arrRego.get(position);
                        }
                    });
                    customDialog.show();
                }
                else {
                    SetContextViewData("",copinodata_in,copinodata_out);
                }
            }else{
                // No complete record came back, so the result is marked empty and the error
                // description lookup runs for the field's current text.
                selectChkResultEmpty =true;
                new RequestErrorDescription().execute(txt_truck_no.getText().toString().trim());

            }
        }
    }

    /**
     * Runs on the Timer's own thread every 20 seconds; raising the flag lets the next click repeat
     * the last search.
     */
    public class WorkTask extends TimerTask {
        @Override
        public void run() {
            ThreadRunnableflag =true;
        }
    }
}
