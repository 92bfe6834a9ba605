/*
 * Adapts a list of cls_MyRfid entries to ListView rows, copying each entry's block, date, time and
 * car strings into four text fields without reformatting. The list passed in is kept as is, so
 * add, remove and caller edits all act on the same rows. A selection index that starts at -1
 * controls getSelectedItem. ShowDialogBoard opens a notice dialog that is not tied to any row.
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
import hjnc.com.copinoapprelease2.model.cls_MyRfid;

import java.util.ArrayList;

public class listviewadapter_myrfid extends BaseAdapter {
    private Context mcontext;
    private ArrayList<cls_MyRfid> MyRifdlist;

    int resid;
    /**
     * -1 means no row is selected; getSelectedItem tests for exactly this value.
     */
    int currentpos = -1;

    public listviewadapter_myrfid(Context mcontext , ArrayList<cls_MyRfid> list){
        this.mcontext = mcontext;
        this.MyRifdlist = list;
    }

    /**
     * mcontext stays null with this constructor.
     */
    public listviewadapter_myrfid(ArrayList<cls_MyRfid> list){this.MyRifdlist = list;}

    @Override
    public int getCount() {
        return MyRifdlist.size();
    }

    @Override
    public Object getItem(int position) {
        return MyRifdlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedIndex(){
        return currentpos;
    }

    /**
     * With no selection this returns a new cls_MyRfid whose four fields are empty strings.
     * Otherwise it returns the list's own object, so changes to it show in the list.
     */
    public cls_MyRfid getSelectedItem(){
        cls_MyRfid data = new cls_MyRfid();

        if(currentpos != -1){
            data = MyRifdlist.get(currentpos);
        }

        return data;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();

        // A recycled row already has the layout, so inflation happens only when none is offered.
        // The four fields are overwritten below in every case.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listview_adapter_item_rfidmycar,parent , false);
        }

        TextView txtBlock = (TextView)convertView.findViewById(R.id.txt_myrfid_block);
        TextView txtDate = (TextView)convertView.findViewById(R.id.txt_myrfid_date);
        TextView txtTime = (TextView)convertView.findViewById(R.id.txt_myrfid_time);
        TextView txtCar = (TextView)convertView.findViewById(R.id.txt_myrfid_car);

        // Values are shown exactly as stored; for example, a time kept as "1630" appears without a
        // colon.
        txtBlock.setText(MyRifdlist.get(position).getMyRfid_Block());
        txtDate.setText(MyRifdlist.get(position).getMyRfid_Date());
        txtTime.setText(MyRifdlist.get(position).getMyRfid_Time());
        txtCar.setText(MyRifdlist.get(position).getMyRfid_Car());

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
    public void add(cls_MyRfid subtbl){MyRifdlist.add(subtbl);}
    /**
     * Removes by index and shifts later rows down; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void remove(int pos){MyRifdlist.remove(pos);}

}
