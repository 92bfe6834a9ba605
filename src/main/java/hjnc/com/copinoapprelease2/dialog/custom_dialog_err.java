/*
 * Shows an error message with an image and an OK button in a dialog. setText replaces the message.
 * Until a listener is set, the OK button neither closes the dialog nor does anything else, so a
 * listener that wants the dialog closed must dismiss it.
 */
package hjnc.com.copinoapprelease2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import hjnc.com.copinoapprelease2.R;

public class custom_dialog_err extends Dialog {
    private ImageView img_errlog;
    private TextView txt_msg;
    private Button btn_ok;

    public custom_dialog_err(Context context) {
        super(context);
        setContentView(R.layout.dialog_error_msg);
        img_errlog = (ImageView) findViewById(R.id.dialog_err_img);
        txt_msg = (TextView) findViewById(R.id.dialog_txt_err_msg);
        btn_ok  = (Button) findViewById(R.id.dialog_err_btn_ok);
    }

    public void setOnSelectClickListener(View.OnClickListener listener)
    {
        btn_ok.setOnClickListener(listener);
    }

    public void setText(String Text)
    {
        txt_msg.setText(Text);
    }

}
