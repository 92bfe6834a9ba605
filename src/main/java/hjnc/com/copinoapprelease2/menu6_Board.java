/*
 * Lists board posts fetched from the server and opens a dialog for the one tapped. onCreate binds
 * the list view, starts RequestFindBoard and sets the click handler. The task posts on a
 * background thread, joins reply lines with '^' and, on the UI thread, turns each row of six ';'
 * fields into a cls_Board. It then installs a new adapter that the click handler later reads items
 * from.
 */
package hjnc.com.copinoapprelease2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import hjnc.com.copinoapprelease2.common.COMMON_HttpPost;
import hjnc.com.copinoapprelease2.common.HttpQue;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_board;
import hjnc.com.copinoapprelease2.listview.listviewadapter_board;
import hjnc.com.copinoapprelease2.model.cls_Board;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class menu6_Board extends AppCompatActivity {

    private ListView board_list;
    /**
     * Set only when the fetch finishes; the list has no rows to click before then.
     */
    private listviewadapter_board adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu6_appboard);
        setContent();
        // Starting the task before the listener is set is fine, because its result arrives later
        // on the UI thread.
        new RequestFindBoard().execute();

        board_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("[Click Event]");
                System.out.println("[TEST] posistion : "+position);
                // The position indexes the adapter built from BOARD, so the item is the cls_Board
                // parsed for that row.
                cls_Board board = (cls_Board) adapter.getItem(position);
                ShowDialogBoard(board);
            }
        });
    }

    public void setContent(){
        board_list = (ListView) findViewById(R.id.listview_board);
    }

    /**
     * Copies content, title and registration date into the dialog; the user id and type are not
     * shown.
     */
    public void ShowDialogBoard(cls_Board cls_board){
        final custom_dialog_board boarddialog = new custom_dialog_board(this);
        boarddialog.set_Msg(cls_board.getContent());
        boarddialog.set_Title(cls_board.getTitle());
        boarddialog.set_regdate(cls_board.getRegDate());

        // The dialog's select button only closes it.
        boarddialog.setOnSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boarddialog.dismiss();
            }
        });

        boarddialog.show();

    }

    private class RequestFindBoard extends AsyncTask<String,Void,String>{

        /**
         * Filled only by this task's onPostExecute and handed to the adapter.
         */
        private ArrayList<cls_Board> BOARD = new ArrayList<>();

        @Override
        protected String doInBackground(String... strings) {
            String resultStr = "";

            try {
                ArrayList<HttpQue> que = new ArrayList<>();
                que.add(new HttpQue("url", "https://portal.example/copino/RequestAllBoardList"));

                COMMON_HttpPost CHP = new COMMON_HttpPost(que);
                CHP.HttpPostData();

                // Each line is followed by '^', so an empty reply gives "" and the list ends up
                // empty.
                for (int i = 0; i < CHP.RESULT_string.size(); i++) {
                    resultStr += CHP.RESULT_string.get(i) + "^";
                }
            }catch (Exception e){
                // A failure returns whatever was joined before it, and that part still gets
                // parsed.
                e.printStackTrace();
            }

            return resultStr;
        }

        @Override
        protected void onPostExecute(String data) {

            System.out.println("Result : "+data);

            StringTokenizer st = new StringTokenizer(data, "^");
            ArrayList<String> trunkdata = new ArrayList<>();

            while (st.hasMoreTokens()){
                trunkdata.add(st.nextToken());
            }

            // StringTokenizer drops empty fields. Each post needs six nonempty ';'-separated
            // fields in this order; a post with fewer is skipped.
            for(int i = 0 ; i < trunkdata.size(); i++){
                String whole_data_content = trunkdata.get(i);

                StringTokenizer st_sub = new StringTokenizer(whole_data_content, ";");

                ArrayList<String> sub_datas = new ArrayList<>();
                while (st_sub.hasMoreTokens()){
                    sub_datas.add(st_sub.nextToken());
                }
                if (sub_datas.size() < 6) continue;

                // Example "7;d;u1;N;Hi;Body" builds cls_Board("Hi", "Body", "u1", "N", "d"); the
                // first field is read but not passed on.
                String Board_seq_id = sub_datas.get(0);
                String regdate = sub_datas.get(1);
                String User_id = sub_datas.get(2);
                String Board_Type = sub_datas.get(3);
                String Title = sub_datas.get(4);
                String content = sub_datas.get(5);

                cls_Board board = new cls_Board(Title, content, User_id, Board_Type, regdate);
                BOARD.add(board);
            }

            // A fresh adapter replaces any earlier one each time a fetch completes.
            adapter = new listviewadapter_board(menu6_Board.this, BOARD);
            board_list.setAdapter(adapter);
        }
    }
}
