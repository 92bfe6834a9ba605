/*
 * Shows a notice in a dialog, with a title, a message body, a registration date and one button.
 * The constructor loads the layout and finds the views, so the setters work any time after
 * construction. The button does nothing, and does not close the dialog, until a listener is passed
 * to setOnSelectClickListener.
 */
package hjnc.com.copinoapprelease2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import hjnc.com.copinoapprelease2.R;

public class custom_dialog_board extends Dialog {
    private Button dialog_board_btn;
    private TextView txt_board_title;
    private EditText txt_board_msg;
    private TextView txt_board_regdate;

    public custom_dialog_board(Context context) {
        super(context);
        setContentView(R.layout.dialog_board);
        dialog_board_btn = (Button)  findViewById(R.id.dialog_board_btn);
        txt_board_title = findViewById(R.id.txt_board_title);
        txt_board_msg = findViewById(R.id.txt_board_msg);
        txt_board_regdate = findViewById(R.id.txt_board_regdate);

    }

    public void set_Title(String title) { txt_board_title.setText(title); }

    public void set_Msg(String msg) { txt_board_msg.setText(msg); }

    public void set_regdate(String regdate) { txt_board_regdate.setText(regdate); }

    public void setOnSelectClickListener(View.OnClickListener listener)
    {
        dialog_board_btn.setOnClickListener(listener);
    }


}
