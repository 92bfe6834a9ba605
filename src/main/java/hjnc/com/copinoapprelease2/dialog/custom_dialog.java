/*
 * Shows a dialog with a single-choice list and select and cancel buttons, built from a layout in
 * the constructor. Callers supply the adapter and the click listeners through setters. The dialog
 * stores no selection, so callers read the chosen row from the list that getRegoList returns.
 */
package hjnc.com.copinoapprelease2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import hjnc.com.copinoapprelease2.R;

public class custom_dialog extends Dialog  {
    private ListView RegoList;
    private Button   btn_select;
    private Button   btn_cancel;

    public custom_dialog(Context context) {
        super(context);
        setContentView(R.layout.diallog_regoselect);

        RegoList = findViewById(R.id.dialog_list_rego);
        btn_select = findViewById(R.id.dialog_btn_select);
        btn_cancel = findViewById(R.id.dialog_btn_cancle);

        // In single-choice mode the list keeps track of one checked row, and the list from
        // getRegoList can report that row's position.
        RegoList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        RegoList.setDivider(new ColorDrawable(Color.WHITE));
        RegoList.setDividerHeight(2);

    }

    public void setOnSelectClickListener(View.OnClickListener listener)
    {
        btn_select.setOnClickListener(listener);
    }
    public void setOnCancelCilckListenner(View.OnClickListener listener) { btn_cancel.setOnClickListener(listener); }
    public void setListAdapter(ArrayAdapter<?> adapter ) {RegoList.setAdapter(adapter);}
    public void setListOnItemClickListener(AdapterView.OnItemClickListener listener){ RegoList.setOnItemClickListener(listener); }
    public ListView getRegoList(){ return this.RegoList;}


}
