/*
 * Backs a ListView with a caller-supplied list of cls_RFID_INFO records, turning each record into
 * one row whose seven text fields show that record's getters. The adapter keeps the list it was
 * given rather than a copy, so add, remove and changes made by the caller all act on the same
 * rows. After any such change the caller must call notifyDataSetChanged for the ListView to
 * redraw.
 */
package hjnc.com.copinoapprelease2.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hjnc.com.copinoapprelease2.R;
import hjnc.com.copinoapprelease2.model.cls_RFID_INFO;

import java.util.ArrayList;

public class listviewadapter extends BaseAdapter {
    private Context mcontext;
    private ArrayList<cls_RFID_INFO> rfidlist;

    int resid;

    /**
     * The list is stored as is, so it must be non-null before getCount is first called; an empty
     * list yields no rows.
     */
    public listviewadapter(ArrayList<cls_RFID_INFO> list){
        rfidlist = list;
    }

    @Override
    public int getCount() { return  rfidlist.size(); }

    @Override
    public Object getItem(int position) {
        return rfidlist.get(position);
    }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Context context = parent.getContext();

        // A recycled row already holds the inflated layout, so inflation happens only when the
        // ListView has none to reuse. The text is rewritten below either way, so no values from
        // the row's previous position remain.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listview_adapter_item_rfid,parent,false);
        }

        TextView txtIndex = (TextView)convertView.findViewById(R.id.txt_rfid_index);
        TextView txtRegono = (TextView)convertView.findViewById(R.id.txt_rfid_regono);
        TextView txtChk = (TextView)convertView.findViewById(R.id.txt_rfid_chk);
        TextView txtContno = (TextView)convertView.findViewById(R.id.txt_rfid_contno);
        TextView txtJobInfo = (TextView)convertView.findViewById(R.id.txt_rfid_jobinfo);
        TextView txtLocation = (TextView)convertView.findViewById(R.id.txt_rfid_location);
        TextView txtAtc = (TextView)convertView.findViewById(R.id.txt_rfid_atc);

        txtIndex.setText(rfidlist.get(position).getIndex());
        txtRegono.setText(rfidlist.get(position).getRegono());
        txtChk.setText(rfidlist.get(position).getRfidChk());
        txtContno.setText(rfidlist.get(position).getContno());
        txtJobInfo.setText(rfidlist.get(position).getJobInfo());
        txtLocation.setText(rfidlist.get(position).getLocation());
        txtAtc.setText(rfidlist.get(position).getAtc());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Returning true marks the long press as handled, so releasing it is not also treated as a
        // normal click.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                return true;
            }
        });

        return convertView;
    }

    public void add(cls_RFID_INFO subtbl){rfidlist.add(subtbl);}
    /**
     * Uses the int overload of ArrayList.remove, so later rows shift down by one; an index outside
     * 0..size-1 throws IndexOutOfBoundsException.
     */
    public void remove(int pos){rfidlist.remove(pos);}

}
