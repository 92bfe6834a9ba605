/*
 * Adapts a list of cls_Board notices to ListView rows, splitting each notice's registration date
 * on dashes into two text fields beside its title, view count and content. The list passed in is
 * held directly, so add, remove and outside edits share one list. A selection index that starts at
 * -1 decides what getSelectedItem returns. ShowDialogBoard opens a separate notice dialog that
 * closes when its select button is pressed.
 */
package hjnc.com.copinoapprelease2.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hjnc.com.copinoapprelease2.R;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_board;
import hjnc.com.copinoapprelease2.model.cls_Board;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class listviewadapter_board extends BaseAdapter {

    private Context mcontext;
    private ArrayList<cls_Board> Boardlist;
    int resid;
    /**
     * -1 means no row is selected; getSelectedItem checks for exactly this value.
     */
    int currentpos = -1;

    public listviewadapter_board(Context mcontext , ArrayList<cls_Board> list){
        this.mcontext = mcontext;
        Boardlist = list;
    }

    /**
     * mcontext stays null with this constructor.
     */
    public listviewadapter_board(ArrayList<cls_Board> list){
        Boardlist = list;
    }


    @Override
    public int getCount() {
        return Boardlist.size();
    }

    @Override
    public Object getItem(int position) {
        return Boardlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedIndex(){
        return currentpos;
    }

    /**
     * With no selection this returns a fresh cls_Board whose fields are all empty strings.
     * Otherwise it returns the list's own object, so edits to it change the list entry.
     */
    public cls_Board getSelectedItem(){

        cls_Board data = new cls_Board();

        if(currentpos != -1){
            data = Boardlist.get(currentpos);
        }

        return data;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Context context = parent.getContext();

        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listview_adapter_item_board , parent, false);
        }

        TextView txtYy = (TextView)convertView.findViewById(R.id.txt_date_yy);
        TextView txtDd = (TextView)convertView.findViewById(R.id.txt_date_dd);
        TextView txtTitle = (TextView)convertView.findViewById(R.id.txt_title);
        TextView txtViewcnt = (TextView)convertView.findViewById(R.id.txt_viewcnt);
        TextView txtContent = (TextView)convertView.findViewById(R.id.txt_content);

        // RegDate must split into at least three dash-separated parts, or datelist.get below
        // throws IndexOutOfBoundsException. StringTokenizer skips empty parts, so "a--b" gives
        // only two. For a value shaped like YYYY-MM-DD, the year field shows YYYY and the day
        // field shows MM/DD.
        StringTokenizer st = new StringTokenizer(Boardlist.get(position).getRegDate() , "-");
        ArrayList<String> datelist = new ArrayList<>();
        while (st.hasMoreTokens())
            datelist.add(st.nextToken());

        txtYy.setText(datelist.get(0));
        txtDd.setText(String.format("%s/%s", datelist.get(1) , datelist.get(2)));

        txtTitle.setText(Boardlist.get(position).getTitle());
        // The view count is a String, so setText shows it as text; an int passed here would be
        // read as a string resource id instead.
        txtViewcnt.setText(Boardlist.get(position).getViewcnt());
        txtContent.setText(Boardlist.get(position).getContent());

        return convertView;
    }

    // 공지 보드 다이얼로그
    public void ShowDialogBoard(Context context){
        System.out.println("ShowDialogBoard 입니다.");
        final custom_dialog_board boarddialog= new custom_dialog_board(context);
        boarddialog.set_Msg("test");
        boarddialog.set_Title("test");
        boarddialog.set_regdate("test");

        boarddialog.setOnSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boarddialog.dismiss();
            }
        });
        boarddialog.show();
    }
    public void add(cls_Board mBoard){Boardlist.add(mBoard);}
    public void remove(int pos){Boardlist.remove(pos);}
}
