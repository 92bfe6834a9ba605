/*
 * Shows a fixed success dialog from a layout with one OK button; closing the dialog from that
 * button is left to the listener passed to setOnSelectClickListener.
 */
package hjnc.com.copinoapprelease2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import hjnc.com.copinoapprelease2.R;

public class custom_success extends Dialog {
    private Button btn_success_ok;

    public custom_success(Context context) {
        super(context);
        setContentView(R.layout.dialog_success);
        btn_success_ok = (Button)  findViewById(R.id.dialog_scc_btn_ok);
    }

    public void setOnSelectClickListener(View.OnClickListener listener)
    {
        btn_success_ok.setOnClickListener(listener);
    }


}
