/*
 * Looks up an e-slip for a truck registration number and shows up to two inbound and two outbound
 * container rows on screen, with an error marker for each row. onCreate binds the views in
 * ContentSetting, then clears them in RefreshContent; that order matters because RefreshContent
 * writes to the fields ContentSetting assigns. The search button starts RequestExceptionGate,
 * which posts the number to the server off the UI thread. Its onPostExecute splits the reply into
 * '^' rows and ';' fields, sorts the rows by their "I"/"O" flag and hands them to setContent. The
 * save button captures the whole window as a JPEG under external storage.
 */
package hjnc.com.copinoapprelease2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

import hjnc.com.copinoapprelease2.common.COMMON_HttpPost;
import hjnc.com.copinoapprelease2.common.HttpQue;
import hjnc.com.copinoapprelease2.common.cls_Static_System_variable;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_err;
import hjnc.com.copinoapprelease2.model.cls_ESLIP_INFO;
import hjnc.com.copinoapprelease2.model.cls_Printdata;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

public class menu3_eslip extends AppCompatActivity {

    // 카카오 배너 광고
    private BannerAdView adView;

    /**
     * Search input; ContentSetting pre-fills it from the session truck number, and its text is the
     * value sent as ETG_REGONO.
     */
    private EditText txt_truckno_slip;
    private Button btn_search_1;

    /**
     * Header fields of the slip: the registration number copied from the search box and the
     * current date, both rewritten by every RefreshContent call.
     */
    private EditText txt_print_regono;
    private EditText txt_print_Gateno;
    private EditText txt_print_date;

    /**
     * Inbound slot 1; setContent fills the suffixes 1 to 6 with container number, operator,
     * location, size, F/M and error description, in that order.
     */
    private TextView txt_print_in_1_1;
    private TextView txt_print_in_1_2;
    private TextView txt_print_in_1_3;
    private TextView txt_print_in_1_4;
    private TextView txt_print_in_1_5;
    private TextView txt_print_in_1_6;

    /**
     * Inbound slot 2, same column order; it is filled only when at least two inbound rows arrive.
     */
    private TextView txt_print_in_2_1;
    private TextView txt_print_in_2_2;
    private TextView txt_print_in_2_3;
    private TextView txt_print_in_2_4;
    private TextView txt_print_in_2_5;
    private TextView txt_print_in_2_6;

    /**
     * Outbound slot 1, same column order as the inbound slots.
     */
    private TextView txt_print_out_1_1;
    private TextView txt_print_out_1_2;
    private TextView txt_print_out_1_3;
    private TextView txt_print_out_1_4;
    private TextView txt_print_out_1_5;
    private TextView txt_print_out_1_6;

    /**
     * Outbound slot 2, filled only when at least two outbound rows arrive.
     */
    private TextView txt_print_out_2_1;
    private TextView txt_print_out_2_2;
    private TextView txt_print_out_2_3;
    private TextView txt_print_out_2_4;
    private TextView txt_print_out_2_5;
    private TextView txt_print_out_2_6;
    
    private Button btn_save_img;

    /**
     * Per-slot error markers: 1 and 2 belong to inbound slots 1 and 2, and 3 and 4 to outbound
     * slots 1 and 2. Each is shown only when that slot's error description is not "-".
     */
    private TextView txt_err_log_1;
    private TextView txt_err_log_2;
    private TextView txt_err_log_3;
    private TextView txt_err_log_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu3_eslip);




        // Must run before RefreshContent, which dereferences every view field this call assigns.
        ContentSetting();

        RefreshContent();


        btn_search_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The current text is read at click time, so edits made after the prefill are what
                // gets queried.
                System.out.println(" TXT TRUCK SLIP : " + txt_truckno_slip.getText().toString());
                // A new task is built for each click, because an AsyncTask instance can be
                // executed only once.
                new RequestExceptionGate().execute(txt_truckno_slip.getText().toString());

            }
        });

        btn_save_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The root view of the content frame is captured, so the saved image holds
                // everything drawn in the window, not only the slip area.
                View v1 = menu3_eslip.this.findViewById(android.R.id.content).getRootView();
                // With the drawing cache enabled, getDrawingCache returns a bitmap of the view as
                // currently rendered.
                v1.setDrawingCacheEnabled(true);
                Bitmap bitmap = v1.getDrawingCache();
                // The file name is fixed, so each save overwrites the previous image.
                Scrennshot(bitmap, "E-SLIP");


            }
        });


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_menu3_eslip, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without doing anything else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up every view by id and stores it in the matching field; the other methods assume
     * these fields are non-null.
     */
    private void ContentSetting(){

        txt_truckno_slip         = (EditText)findViewById(R.id.txt_truckno_slip);
        btn_search_1             = (Button)findViewById(R.id.btn_search_1);

        txt_print_regono         = (EditText)findViewById(R.id.txt_print_regono);
        txt_print_Gateno         = (EditText)findViewById(R.id.txt_print_Gateno);
        txt_print_date           = (EditText)findViewById(R.id.txt_print_date);

//--------------- IN - 1

        txt_print_in_1_1         = (TextView)findViewById(R.id.txt_print_in_1_1);
        txt_print_in_1_2         = (TextView)findViewById(R.id.txt_print_in_1_2);
        txt_print_in_1_3         = (TextView)findViewById(R.id.txt_print_in_1_3);
        txt_print_in_1_4         = (TextView)findViewById(R.id.txt_print_in_1_4);
        txt_print_in_1_5         = (TextView)findViewById(R.id.txt_print_in_1_5);
        txt_print_in_1_6         = (TextView)findViewById(R.id.txt_print_in_1_6);
//--------------- IN - 2

        txt_print_in_2_1         = (TextView)findViewById(R.id.txt_print_in_2_1);
        txt_print_in_2_2         = (TextView)findViewById(R.id.txt_print_in_2_2);
        txt_print_in_2_3         = (TextView)findViewById(R.id.txt_print_in_2_3);
        txt_print_in_2_4         = (TextView)findViewById(R.id.txt_print_in_2_4);
        txt_print_in_2_5         = (TextView)findViewById(R.id.txt_print_in_2_5);
        txt_print_in_2_6         = (TextView)findViewById(R.id.txt_print_in_2_6);
//--------------- OUT - 1

        txt_print_out_1_1         = (TextView)findViewById(R.id.txt_print_out_1_1);
        txt_print_out_1_2         = (TextView)findViewById(R.id.txt_print_out_1_2);
        txt_print_out_1_3         = (TextView)findViewById(R.id.txt_print_out_1_3);
        txt_print_out_1_4         = (TextView)findViewById(R.id.txt_print_out_1_4);
        txt_print_out_1_5         = (TextView)findViewById(R.id.txt_print_out_1_5);
        txt_print_out_1_6         = (TextView)findViewById(R.id.txt_print_out_1_6);
//--------------- OUT - 2

        txt_print_out_2_1         = (TextView)findViewById(R.id.txt_print_out_2_1);
        txt_print_out_2_2         = (TextView)findViewById(R.id.txt_print_out_2_2);
        txt_print_out_2_3         = (TextView)findViewById(R.id.txt_print_out_2_3);
        txt_print_out_2_4         = (TextView)findViewById(R.id.txt_print_out_2_4);
        txt_print_out_2_5         = (TextView)findViewById(R.id.txt_print_out_2_5);
        txt_print_out_2_6         = (TextView)findViewById(R.id.txt_print_out_2_6);

        btn_save_img         = (Button)findViewById(R.id.btn_save_img);

        txt_err_log_1         = (TextView)findViewById(R.id.txt_err_log_1);
        txt_err_log_2         = (TextView)findViewById(R.id.txt_err_log_2);
        txt_err_log_3         = (TextView)findViewById(R.id.txt_err_log_3);
        txt_err_log_4         = (TextView)findViewById(R.id.txt_err_log_4);


        // The prefill happens only when the shared session holds a truck number; otherwise the
        // search box keeps its layout default.
        if (cls_Static_System_variable.session.getTruckNo() != null) {

            txt_truckno_slip.setText(cls_Static_System_variable.session.getTruckNo());

        }

        // The long toast tells the user that a slip is issued only for vehicles with a gate or
        // yard RFID read within the last hour.
        Toast.makeText(this,"1시간이내 게이트 및 야드 RFID 인식 기록이 있는 차량만 발행됩니다.", Toast.LENGTH_LONG).show();




    }

    /**
     * Resets the screen to a blank slip: it copies the search text and today's date into the
     * header, empties all 24 cells and hides all four error markers.
     */
    private void RefreshContent(){

        txt_print_regono.setText(txt_truckno_slip.getText().toString());
        txt_print_date.setText(getNowDate());

        txt_print_in_1_1.setText("");
        txt_print_in_1_2.setText("");
        txt_print_in_1_3.setText("");
        txt_print_in_1_4.setText("");
        txt_print_in_1_5.setText("");
        txt_print_in_1_6.setText("");

        txt_print_in_2_1.setText("");
        txt_print_in_2_2.setText("");
        txt_print_in_2_3.setText("");
        txt_print_in_2_4.setText("");
        txt_print_in_2_5.setText("");
        txt_print_in_2_6.setText("");

        txt_print_out_1_1.setText("");
        txt_print_out_1_2.setText("");
        txt_print_out_1_3.setText("");
        txt_print_out_1_4.setText("");
        txt_print_out_1_5.setText("");
        txt_print_out_1_6.setText("");

        txt_print_out_2_1.setText("");
        txt_print_out_2_2.setText("");
        txt_print_out_2_3.setText("");
        txt_print_out_2_4.setText("");
        txt_print_out_2_5.setText("");
        txt_print_out_2_6.setText("");

        txt_err_log_1.setVisibility(View.INVISIBLE);
        txt_err_log_2.setVisibility(View.INVISIBLE);
        txt_err_log_3.setVisibility(View.INVISIBLE);
        txt_err_log_4.setVisibility(View.INVISIBLE);



    }

    /**
     * Builds the date string from the Calendar fields.
     */
    private String getNowDate(){

        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; the month index 0 prints as 1.
        int month = cal.get(Calendar.MONTH)+1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // HOUR is the 12-hour clock field.
        int hour = cal.get(Calendar.HOUR);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);

        // The pattern has three placeholders, so only year, month and day appear; String.format
        // ignores the surplus hour, minute and second. There is no zero padding, so single-digit
        // months and days print as one digit.
        return String.format("%d-%d-%d",year,month,day, hour, min, sec);


    }

    /**
     * Binds the banner view with the given layout id, sets its client id and starts loading. The
     * listener only writes load, failure and click events to the log.
     */
    public void Initial_Ads_Banner_for_kakao(int id, String ad_id){


        adView      = (BannerAdView)findViewById(id);        // 배너 광고

        adView.setClientId(ad_id);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("ad", "Banner is loaded");
            }

            @Override
            public void onAdFailed(int errorCode) {
                Log.d("ad", "Failed to load banner :: errorCode = " + errorCode);
            }

            @Override
            public void onAdClicked() {
                Log.d("ad", "Banner is clicked");
            }
        });

        adView.loadAd();



    }

    /**
     * Writes the bitmap as a JPEG named after file_name into an "eslip" folder at the root of
     * external storage. Any exception is shown to the user as a long toast instead of being
     * thrown.
     */
    private void Scrennshot(Bitmap bitmap, String file_name){

        String strSDpath = "";


        try{

            strSDpath = Environment.getExternalStorageDirectory().getAbsolutePath();

            File file = new File(strSDpath+"/eslip");

            // mkdir creates only that last folder level; its return value is not checked, so a
            // failure shows up as an exception when the stream is opened.
            if(!file.isDirectory()){
                file.mkdir();
            }

            String strFilePath =  String.format("%s",strSDpath + "/eslip/" + file_name + ".jpg");

            // try-with-resources closes the stream before the media scan is requested, so the
            // scanner sees the finished file.
            try (FileOutputStream fos = new FileOutputStream(strFilePath)) {

                // Quality 100 is the highest JPEG setting that Bitmap.compress accepts (range 0 to
                // 100).
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            }

            // Asks the media scanner to index the saved file so the image shows up in gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + strFilePath)));
            // This success toast is reached only when the directory step, the file write and the
            // broadcast all completed without throwing.
            Toast.makeText(menu3_eslip.this, "저장되었습니다." ,Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Toast.makeText(this, e.toString(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs the server lookup for one registration number and turns the reply into the on-screen
     * slip. doInBackground returns a '^'-joined string, and onPostExecute parses it on the UI
     * thread.
     */
    private class RequestExceptionGate extends AsyncTask<String, Void, String> {

        /**
         * The dialog is created when the task is constructed; construction happens inside the
         * click handler on the UI thread.
         */
        ProgressDialog asyncDialog = new ProgressDialog(menu3_eslip.this);

        ArrayList<cls_Printdata> DataList;



        public RequestExceptionGate() {
            DataList = new ArrayList<>();
        }

        @Override
        protected void onPreExecute() {

            // Not cancelable, so the spinner stays up until onPostExecute dismisses it.
            asyncDialog.setCancelable(false);
            asyncDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            asyncDialog.setMessage("잠시만 기다려주세요..");
            asyncDialog.show();

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Stays empty if anything throws, and onPostExecute treats an empty result the same as
            // a lookup with no rows.
            String returnString = "";
            try {

                // Only the first argument is used; the click handler always passes exactly one.
                String Regno = strings[0];

                System.out.println("Regno : " + Regno);

                ArrayList<HttpQue> lstHttpQue;
                lstHttpQue = new ArrayList<HttpQue>();

                // The target endpoint travels as the "url" entry of the same list that carries the
                // form parameter.
                lstHttpQue.add(new HttpQue("url", "https://terminal.example/copino/request_exception_gate"));

                lstHttpQue.add(new HttpQue("ETG_REGONO", Regno));

                COMMON_HttpPost JHttppost = new COMMON_HttpPost(lstHttpQue);

                String STRCONTENT = "";

                // Runs synchronously on this background thread and fills RESULT_string, which is
                // read right after.
                JHttppost.HttpPostData();

                // 결과 행을 '^' 로 이어 붙임
                for (int i = 0; i < JHttppost.RESULT_string.size(); i++) {
                    // Each row gets a trailing '^'. For two rows "a" and "b" the result is "a^b^",
                    // and the trailing separator produces no extra token when split.
                    STRCONTENT = STRCONTENT + JHttppost.RESULT_string.get(i) + "^";
                }


                returnString = STRCONTENT;


            } catch (Exception e) {
                System.out.println("Exception : " + e.toString());
                // getStackTrace only returns the trace without printing it, so the println above
                // is the only output.
                e.getStackTrace();
            }

            return returnString;
        }

        @Override
        protected void onPostExecute(String s) {

            // Dismissed first, so the spinner goes away on both the error path and the success
            // path.
            asyncDialog.dismiss();

            // Clears the previous lookup, so a failed search never leaves old container rows on
            // screen.
            RefreshContent();

            ArrayList<cls_ESLIP_INFO> eslip_out = new ArrayList<>();
            ArrayList<cls_ESLIP_INFO> eslip_in = new ArrayList<>();

            System.out.println("[HTTP REQUEST RESULT] : " + s);

            // Blank means either no rows came back or the request threw; both cases get the same
            // contact message.
            if (s.trim().equals("")) {

                ShowDialogErrorMsg("On-Dock 및 ECO 에 문의하여 주시기 바랍니다. ( ☏ 000-000-0000/00 ) ");

            } else {

                Toast.makeText(menu3_eslip.this,"조회되었습니다.",Toast.LENGTH_SHORT).show();

                ArrayList<String> data = new ArrayList<>();

                // StringTokenizer drops empty rows, so "a^^b^" yields just "a" and "b".
                StringTokenizer stringTokenizer = new StringTokenizer(s, "^");

                while (stringTokenizer.hasMoreTokens()) {

                    data.add(stringTokenizer.nextToken());

                }

                if (data.size() != 0) {

                    // 각 행: 구분;컨테이너번호;선사;위치;사이즈;F/M;오류코드;오류내용
                    for (int i = 0; i < data.size(); i++) {

                        ArrayList<String> line = new ArrayList<>();

                        // StringTokenizer skips empty fields, so an empty value between two ';'
                        // shifts every later field one place left. A row with fewer than eight
                        // non-empty fields is skipped.
                        StringTokenizer st = new StringTokenizer(data.get(i), ";");

                        while (st.hasMoreTokens()) {

                            line.add(st.nextToken());

                        }

                        // The row is skipped rather than read past its end, which would throw
                        // IndexOutOfBoundsException.
                        if (line.size() < 8) continue;

                        cls_ESLIP_INFO cls_eslip_info = new cls_ESLIP_INFO();

                        cls_eslip_info.setInOut(line.get(0));
                        cls_eslip_info.setContNo(line.get(1));
                        cls_eslip_info.setOperator(line.get(2));
                        cls_eslip_info.setSize(line.get(4));
                        cls_eslip_info.setFm(line.get(5));

                        // Location is cut to its first five characters; for example, "A01-02-3" is
                        // shown as "A01-0".
                        if (line.get(3).length() > 5 ) cls_eslip_info.setLocation(line.get(3).substring(0,5));
                        else cls_eslip_info.setLocation(line.get(3));

                        cls_eslip_info.setErrcode(line.get(6));
                        cls_eslip_info.setErrDesc(line.get(7));

                        // Rows whose first field is neither "O" nor "I" are parsed but never
                        // displayed.
                        if (cls_eslip_info.getInOut().equals("O")){
                            eslip_out.add(cls_eslip_info);
                        } else if (cls_eslip_info.getInOut().equals("I")){
                            eslip_in.add(cls_eslip_info);
                        }

                    }


                    // Slots are filled in arrival order, so only the first two rows of each
                    // direction appear and any later rows are dropped.
                    setContent(eslip_out, eslip_in, txt_truckno_slip.getText().toString());

                }

            }
        }

        /**
         * Copies at most two rows per direction into the grid. It clears the grid first, so slots
         * without a matching row stay empty and their error markers stay hidden.
         */
        private void setContent(ArrayList<cls_ESLIP_INFO> eslip_out, ArrayList<cls_ESLIP_INFO> eslip_in,String Regno){




            RefreshContent();

            if (eslip_out.size() == 1) {

                txt_print_out_1_1.setText(eslip_out.get(0).getContNo());
                txt_print_out_1_2.setText(eslip_out.get(0).getOperator());
                txt_print_out_1_3.setText(eslip_out.get(0).getLocation());
                txt_print_out_1_4.setText(eslip_out.get(0).getSize());
                txt_print_out_1_5.setText(eslip_out.get(0).getFm());
                txt_print_out_1_6.setText(eslip_out.get(0).getErrDesc());

                // The error marker stays hidden only when the description is exactly "-"; any
                // other value, including an empty string, shows it.
                if (eslip_out.get(0).getErrDesc().equals("-")) {
                    txt_err_log_3.setVisibility(View.INVISIBLE);
                } else {
                    txt_err_log_3.setVisibility(View.VISIBLE);
                }


            } else if (eslip_out.size() >= 2) {

                txt_print_out_1_1.setText(eslip_out.get(0).getContNo());
                txt_print_out_1_2.setText(eslip_out.get(0).getOperator());
                txt_print_out_1_3.setText(eslip_out.get(0).getLocation());
                txt_print_out_1_4.setText(eslip_out.get(0).getSize());
                txt_print_out_1_5.setText(eslip_out.get(0).getFm());
                txt_print_out_1_6.setText(eslip_out.get(0).getErrDesc());

                if (eslip_out.get(0).getErrDesc().equals("-")) {
                    txt_err_log_3.setVisibility(View.INVISIBLE);
                } else {
                    txt_err_log_3.setVisibility(View.VISIBLE);
                }

                txt_print_out_2_1.setText(eslip_out.get(1).getContNo());
                txt_print_out_2_2.setText(eslip_out.get(1).getOperator());
                txt_print_out_2_3.setText(eslip_out.get(1).getLocation());
                txt_print_out_2_4.setText(eslip_out.get(1).getSize());
                txt_print_out_2_5.setText(eslip_out.get(1).getFm());
                txt_print_out_2_6.setText(eslip_out.get(1).getErrDesc());

                if (eslip_out.get(1).getErrDesc().equals("-")) {
                    txt_err_log_4.setVisibility(View.INVISIBLE);
                } else {
                    txt_err_log_4.setVisibility(View.VISIBLE);
                }
            }


            // Inbound rows use markers 1 and 2, while the outbound block above uses 3 and 4.
            if (eslip_in.size() == 1) {

                txt_print_in_1_1.setText(eslip_in.get(0).getContNo());
                txt_print_in_1_2.setText(eslip_in.get(0).getOperator());
                txt_print_in_1_3.setText(eslip_in.get(0).getLocation());
                txt_print_in_1_4.setText(eslip_in.get(0).getSize());
                txt_print_in_1_5.setText(eslip_in.get(0).getFm());
                txt_print_in_1_6.setText(eslip_in.get(0).getErrDesc());

                if (eslip_in.get(0).getErrDesc().equals("-")) {
                    txt_err_log_1.setVisibility(View.INVISIBLE);
                } else {
                    txt_err_log_1.setVisibility(View.VISIBLE);
                }

            } else if (eslip_in.size() >= 2) {

                txt_print_in_1_1.setText(eslip_in.get(0).getContNo());
                txt_print_in_1_2.setText(eslip_in.get(0).getOperator());
                txt_print_in_1_3.setText(eslip_in.get(0).getLocation());
                txt_print_in_1_4.setText(eslip_in.get(0).getSize());
                txt_print_in_1_5.setText(eslip_in.get(0).getFm());
                txt_print_in_1_6.setText(eslip_in.get(0).getErrDesc());

                if (eslip_in.get(0).getErrDesc().equals("-")) {
                    txt_err_log_1.setVisibility(View.INVISIBLE);
                } else {
                    txt_err_log_1.setVisibility(View.VISIBLE);
                }

                txt_print_in_2_1.setText(eslip_in.get(1).getContNo());
                txt_print_in_2_2.setText(eslip_in.get(1).getOperator());
                txt_print_in_2_3.setText(eslip_in.get(1).getLocation());
                txt_print_in_2_4.setText(eslip_in.get(1).getSize());
                txt_print_in_2_5.setText(eslip_in.get(1).getFm());
                txt_print_in_2_6.setText(eslip_in.get(1).getErrDesc());

                if (eslip_in.get(1).getErrDesc().equals("-")) {
                    txt_err_log_2.setVisibility(View.INVISIBLE);
                } else {
                    txt_err_log_2.setVisibility(View.VISIBLE);
                }
            }

        }

        /**
         * Shows the error dialog with a fixed title. Its select button just dismisses it; there is
         * no retry.
         */
        public void ShowDialogErrorMsg(String msg) {

            final custom_dialog_err errdialog = new custom_dialog_err(menu3_eslip.this);
            errdialog.setTitle("오류");
            errdialog.setText(msg);
            errdialog.show();
            // The listener is attached after show(), so it takes effect from the first click.
            errdialog.setOnSelectClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    errdialog.dismiss();

                }
            });

        }
    }


}
