/*
 * Shows the job order for a truck registration number typed by the user. onCreate binds every view
 * into the fields and clears them, and a button click starts a RequestSearchJobGate task. The task
 * posts the number on a background thread and joins the reply lines with '^'. Back on the UI
 * thread it splits that string into rows and each row into ';' fields, then files each row as
 * outbound ("O") or inbound ("I"). setContent then fills up to two slots per direction. All
 * methods share the view fields, so ContentSetting must run before anything reads or writes them.
 */
package hjnc.com.copinoapprelease2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import hjnc.com.copinoapprelease2.common.COMMON_HttpPost;
import hjnc.com.copinoapprelease2.common.HttpQue;
import hjnc.com.copinoapprelease2.model.cls_ESLIP_INFO;
import hjnc.com.copinoapprelease2.model.cls_Printdata;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

/**
 * Each slot row has five text cells, filled in order with container number, operator, location,
 * size and Fm.
 */
public class menu5_search_joborder extends AppCompatActivity {

    private EditText txt_truckno_slip;
    private Button btn_search_1;

    /**
     * Echoes the search box text each time RefreshContent runs, so after a result it shows
     * whatever the box holds at that moment.
     */
    private EditText txt_print_regono;
    private TextView txt_print_in_1_1, txt_print_in_1_2, txt_print_in_1_3, txt_print_in_1_4, txt_print_in_1_5;
    private TextView txt_print_in_2_1, txt_print_in_2_2, txt_print_in_2_3, txt_print_in_2_4, txt_print_in_2_5;
    private TextView txt_print_out_1_1, txt_print_out_1_2, txt_print_out_1_3, txt_print_out_1_4, txt_print_out_1_5;
    private TextView txt_print_out_2_1, txt_print_out_2_2, txt_print_out_2_3, txt_print_out_2_4, txt_print_out_2_5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu5_search_joborder);

        //화면 셋팅
        ContentSetting();
        //각 항목 기본값 설정
        RefreshContent();

        // A new task object is made per click, because an AsyncTask instance can be executed only
        // once.
        btn_search_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestSearchJobGate requestSearchJobGate = new RequestSearchJobGate();
                requestSearchJobGate.execute(txt_truckno_slip.getText().toString());
            }
        });
    }

    /**
     * Every other method dereferences these fields, so this must run first or they throw
     * NullPointerException.
     */
    private void ContentSetting() {

        txt_truckno_slip = (EditText) findViewById(R.id.txt_truckno_slip_menu5);
        btn_search_1 = (Button)findViewById(R.id.btn_search_1_menu5);
        txt_print_regono = (EditText) findViewById(R.id.txt_print_regono_menu5);

        txt_print_in_1_1 = (TextView) findViewById(R.id.txt_print_in_1_1_menu5);
        txt_print_in_1_2 = (TextView) findViewById(R.id.txt_print_in_1_2_menu5);
        txt_print_in_1_3 = (TextView) findViewById(R.id.txt_print_in_1_3_menu5);
        txt_print_in_1_4 = (TextView) findViewById(R.id.txt_print_in_1_4_menu5);
        txt_print_in_1_5 = (TextView) findViewById(R.id.txt_print_in_1_5_menu5);

        txt_print_in_2_1 = (TextView) findViewById(R.id.txt_print_in_2_1_menu5);
        txt_print_in_2_2 = (TextView) findViewById(R.id.txt_print_in_2_2_menu5);
        txt_print_in_2_3 = (TextView) findViewById(R.id.txt_print_in_2_3_menu5);
        txt_print_in_2_4 = (TextView) findViewById(R.id.txt_print_in_2_4_menu5);
        txt_print_in_2_5 = (TextView) findViewById(R.id.txt_print_in_2_5_menu5);

        txt_print_out_1_1 = (TextView) findViewById(R.id.txt_print_out_1_1_menu5);
        txt_print_out_1_2 = (TextView) findViewById(R.id.txt_print_out_1_2_menu5);
        txt_print_out_1_3 = (TextView) findViewById(R.id.txt_print_out_1_3_menu5);
        txt_print_out_1_4 = (TextView) findViewById(R.id.txt_print_out_1_4_menu5);
        txt_print_out_1_5 = (TextView) findViewById(R.id.txt_print_out_1_5_menu5);

        txt_print_out_2_1 = (TextView) findViewById(R.id.txt_print_out_2_1_menu5);
        txt_print_out_2_2 = (TextView) findViewById(R.id.txt_print_out_2_2_menu5);
        txt_print_out_2_3 = (TextView) findViewById(R.id.txt_print_out_2_3_menu5);
        txt_print_out_2_4 = (TextView) findViewById(R.id.txt_print_out_2_4_menu5);
        txt_print_out_2_5 = (TextView) findViewById(R.id.txt_print_out_2_5_menu5);
    }

    /**
     * Called both at start-up and before every result is drawn, so no slot keeps text from an
     * earlier search.
     */
    private void RefreshContent() {

        txt_print_regono.setText(txt_truckno_slip.getText().toString());

        txt_print_in_1_1.setText("");
        txt_print_in_1_2.setText("");
        txt_print_in_1_3.setText("");
        txt_print_in_1_4.setText("");
        txt_print_in_1_5.setText("");

        txt_print_in_2_1.setText("");
        txt_print_in_2_2.setText("");
        txt_print_in_2_3.setText("");
        txt_print_in_2_4.setText("");
        txt_print_in_2_5.setText("");

        txt_print_out_1_1.setText("");
        txt_print_out_1_2.setText("");
        txt_print_out_1_3.setText("");
        txt_print_out_1_4.setText("");
        txt_print_out_1_5.setText("");

        txt_print_out_2_1.setText("");
        txt_print_out_2_2.setText("");
        txt_print_out_2_3.setText("");
        txt_print_out_2_4.setText("");
        txt_print_out_2_5.setText("");
    }

    /**
     * Builds year-month-day with no zero padding, so month 3 and day 7 end in "-3-7".
     */
    private String getNowDate(){
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 turns 0 into 1 for the first month.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);

        return String.format("%d-%d-%d", year, month, day);
    }

    /**
     * Takes the registration number as its one String parameter and hands the joined reply string
     * to onPostExecute.
     */
    private class RequestSearchJobGate extends AsyncTask<String, Void, String> {

        ArrayList<cls_Printdata> DataList = new ArrayList<>();

        @Override
        protected String doInBackground(String... strings) {
            // If the request throws before any line is added, this stays empty and onPostExecute
            // draws nothing.
            String Resultstring = "";

            try {
                System.out.println("Regno : " + strings[0]);
                ArrayList<HttpQue> que = new ArrayList<>();

                // Name/value pairs passed to COMMON_HttpPost; ETG_REGONO carries the number from
                // the search box.
                que.add(new HttpQue("url", "https://portal.example/copino/request_job_order_list"));
                que.add(new HttpQue("ETG_REGONO", strings[0]));

                COMMON_HttpPost CHP = new COMMON_HttpPost(que);
                CHP.HttpPostData();

                // Each reply line gets a trailing '^' as a row separator, so ["a;b", "c;d"]
                // becomes "a;b^c;d^".
                for (int i = 0; i < CHP.RESULT_string.size(); i++) {
                    Resultstring += CHP.RESULT_string.get(i) + "^";
                }

            } catch (Exception e) {
                System.out.println("Exception : " + e.toString());
                e.getStackTrace();
            }
            return Resultstring;
        }

        @Override
        protected void onPostExecute(String s) {
            ArrayList<cls_ESLIP_INFO> OUT = new ArrayList<>();
            ArrayList<cls_ESLIP_INFO> IN = new ArrayList<>();

            System.out.println("[HTTP REQUEST RESULT] : "+s);
            // The toast appears before parsing, so it shows even when the reply is empty.
            Toast.makeText(menu5_search_joborder.this, "조회되었습니다.", Toast.LENGTH_SHORT).show();

            ArrayList<String> dataTokenlist = new ArrayList<>();
            // StringTokenizer skips empty tokens, so the trailing '^' and any doubled '^' make no
            // empty rows.
            StringTokenizer st = new StringTokenizer(s, "^");
            while (st.hasMoreTokens()) {
                dataTokenlist.add(st.nextToken());
            }

            // With no rows the screen is left exactly as it was, including any earlier result.
            if (dataTokenlist.size() == 0) {

            } else {
                // Example row "O;C1;OP;F;40;LOC123;E;D" gives InOut "O", ContNo "C1", Operator
                // "OP", Fm "F", Size "40", Location "LOC12", Errcode "E" and ErrDesc "D".
                for (int i = 0; i < dataTokenlist.size(); i++) {
                    // Empty fields are dropped too, so a blank field shifts every later index.
                    // A row with fewer than eight nonempty ';'-separated fields is skipped.
                    StringTokenizer stt = new StringTokenizer(dataTokenlist.get(i), ";");

                    ArrayList<String> tk = new ArrayList<>();
                    while (stt.hasMoreTokens()) {
                        tk.add(stt.nextToken());
                    }
                    if (tk.size() < 8) continue;

                    cls_ESLIP_INFO info = new cls_ESLIP_INFO();
                    info.setInOut(tk.get(0));
                    info.setContNo(tk.get(1));
                    info.setOperator(tk.get(2));
                    // Size is read from the fifth field and Fm from the fourth, the reverse of
                    // their setter order here.
                    info.setSize(tk.get(4));
                    info.setFm(tk.get(3));
                    // Only the location's first five characters are kept; shorter ones pass.
                    info.setLocation(tk.get(5).length() > 5 ? tk.get(5).substring(0, 5) : tk.get(5));
                    info.setErrcode(tk.get(6));
                    info.setErrDesc(tk.get(7));

                    // The match is exact and case-sensitive, so a row whose first field is
                    // anything but "O" or "I" is parsed and then dropped.
                    if (info.getInOut().equals("O")) {
                        OUT.add(info);
                    } else if (info.getInOut().equals("I")) {
                        IN.add(info);
                    }
                }

                setContent(OUT, IN, txt_truckno_slip.getText().toString());
            }

        }

        /**
         * Shows at most the first two rows of each list; more rows are ignored, and error code and
         * description are not shown.
         */
        private void setContent(ArrayList<cls_ESLIP_INFO> OUT, ArrayList<cls_ESLIP_INFO> IN, String regno) {

            // Clearing first means a slot emptied by a smaller result does not keep the older
            // values.
            RefreshContent();

            // With zero outbound rows neither branch runs, so both outbound slots stay blank after
            // the clear.
            if (OUT.size() == 1) {
                txt_print_out_1_1.setText(OUT.get(0).getContNo());
                txt_print_out_1_2.setText(OUT.get(0).getOperator());
                txt_print_out_1_3.setText(OUT.get(0).getLocation());
                txt_print_out_1_4.setText(OUT.get(0).getSize());
                txt_print_out_1_5.setText(OUT.get(0).getFm());
            } else if (OUT.size() >= 2) {
                txt_print_out_1_1.setText(OUT.get(0).getContNo());
                txt_print_out_1_2.setText(OUT.get(0).getOperator());
                txt_print_out_1_3.setText(OUT.get(0).getLocation());
                txt_print_out_1_4.setText(OUT.get(0).getSize());
                txt_print_out_1_5.setText(OUT.get(0).getFm());

                txt_print_out_2_1.setText(OUT.get(1).getContNo());
                txt_print_out_2_2.setText(OUT.get(1).getOperator());
                txt_print_out_2_3.setText(OUT.get(1).getLocation());
                txt_print_out_2_4.setText(OUT.get(1).getSize());
                txt_print_out_2_5.setText(OUT.get(1).getFm());
            }


            // Inbound slots follow the same rule: one row fills slot 1, two or more fill slots 1
            // and 2.
            if (IN.size() == 1) {
                txt_print_in_1_1.setText(IN.get(0).getContNo());
                txt_print_in_1_2.setText(IN.get(0).getOperator());
                txt_print_in_1_3.setText(IN.get(0).getLocation());
                txt_print_in_1_4.setText(IN.get(0).getSize());
                txt_print_in_1_5.setText(IN.get(0).getFm());
            } else if (IN.size() >= 2) {
                txt_print_in_1_1.setText(IN.get(0).getContNo());
                txt_print_in_1_2.setText(IN.get(0).getOperator());
                txt_print_in_1_3.setText(IN.get(0).getLocation());
                txt_print_in_1_4.setText(IN.get(0).getSize());
                txt_print_in_1_5.setText(IN.get(0).getFm());

                txt_print_in_2_1.setText(IN.get(1).getContNo());
                txt_print_in_2_2.setText(IN.get(1).getOperator());
                txt_print_in_2_3.setText(IN.get(1).getLocation());
                txt_print_in_2_4.setText(IN.get(1).getSize());
                txt_print_in_2_5.setText(IN.get(1).getFm());
            }
        }
    }
}
