/*
 * Shows the errors for one key in a dialog, with up to two inbound and two outbound container
 * rows. The caller sets the list with setErrorList and the key with setKey, then calls setContet.
 * setContet keeps the entries whose STATPARA equals the key, sorts them into an in group (INOUT
 * "I") and an out group, and fills the text views. The constructor loads the layout, creates the
 * group lists and then finds the views, so the setters work right after construction.
 */
package hjnc.com.copinoapprelease2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import hjnc.com.copinoapprelease2.R;
import hjnc.com.copinoapprelease2.model.cls_ERROR_DESC_INFO;

import java.util.ArrayList;

public class custom_dialog_errdesc extends Dialog {
    private TextView txt_Regono;

    private TextView txt_cntr_in_1;
    private TextView txt_cntr_in_2;

    private TextView txt_cntr_out_1;
    private TextView txt_cntr_out_2;


    private TextView txt_errdesc_in_1;
    private TextView txt_errdesc_in_2;

    private TextView txt_errdesc_out_1;
    private TextView txt_errdesc_out_2;

    private Button btn_ok;

    private String OriginalData;
    private ArrayList<cls_ERROR_DESC_INFO> ErrorList;
    private String Key;

    /**
     * Filled by setContet and not cleared between calls.
     */
    private ArrayList<cls_ERROR_DESC_INFO> copinoErrordata_in;
    private ArrayList<cls_ERROR_DESC_INFO> copinoErrordata_out;


    public custom_dialog_errdesc(Context context) {
        super(context);
        setContentView(R.layout.dialog_error_desc);
        DataSetting();
        ViewSetting();
    }

    public void DataSetting(){
        copinoErrordata_in = new ArrayList<>();
        copinoErrordata_out = new ArrayList<>();
    }

    public void ViewSetting() {
        txt_Regono = (TextView) findViewById(R.id.txt_errdesc_regono);

        txt_cntr_in_1  = (TextView) findViewById(R.id.txt_errdesc_cntr_1_in);
        txt_cntr_in_2  = (TextView) findViewById(R.id.txt_errdesc_cntr_2_in);
        txt_cntr_out_1 = (TextView) findViewById(R.id.txt_errdesc_cntr_1_out);
        txt_cntr_out_2 = (TextView) findViewById(R.id.txt_errdesc_cntr_2_out);

        txt_errdesc_in_1  = (TextView) findViewById(R.id.txt_errdesc_desc_1_in);
        txt_errdesc_in_2  = (TextView) findViewById(R.id.txt_errdesc_desc_2_in);
        txt_errdesc_out_1 = (TextView) findViewById(R.id.txt_errdesc_desc_1_out);
        txt_errdesc_out_2 = (TextView) findViewById(R.id.txt_errdesc_desc_2_out);


        btn_ok = (Button) findViewById(R.id.dialog_erresc_btn_ok);
    }

    public void setOriginalData(String data)
    {
        this.OriginalData = data;
    }

    public void setErrorList(ArrayList<cls_ERROR_DESC_INFO> list)
    {
        this.ErrorList = list;
    }

    public void setKey(String key)
    {
        this.Key = key;
        // Shows the key at the top of the dialog; setContet later filters by the same key.
        txt_Regono.setText(key);

    }

    public void setContet()
    {
        System.out.println("[info] key : " + this.Key );
        // setErrorList must be called before this; size() is called on ErrorList here.
        System.out.println("[info] Errorlist : " +  this.ErrorList.size());


        for(int idx=0;idx< ErrorList.size();idx++)
        {
            System.out.println("["+idx +"] : " +  ErrorList.get(idx).getSTATPARA() );
            System.out.println("["+idx +"] : " +  ErrorList.get(idx).getCONTNO() );
            System.out.println("["+idx +"] : " +  ErrorList.get(idx).getER_DESC() );
            System.out.println("["+idx +"] : " +  ErrorList.get(idx).getINOUT() );
        }

        for(int idx=0;idx< ErrorList.size();idx++)
        {
            // STATPARA is compared without trimming, while INOUT is trimmed. Any INOUT other than
            // "I", blank included, goes to the out group.
            if(ErrorList.get(idx).getSTATPARA( ).equals(Key))
            {
                if(ErrorList.get(idx).getINOUT().trim().equals("I"))
                {
                    copinoErrordata_in.add(ErrorList.get(idx));
                }
                else
                {
                    copinoErrordata_out.add(ErrorList.get(idx));
                }
            }
        }

        System.out.println("[info] copinoErrordata_in.size : " + copinoErrordata_in.size());
        for(int idx=0;idx< copinoErrordata_in.size();idx++)
        {
            System.out.println("["+idx +"] : " +  copinoErrordata_in.get(idx).getER_DESC() );
        }

        System.out.println("[info] copinoErrordata_out.size : " + copinoErrordata_out.size());
        for(int idx=0;idx< copinoErrordata_out.size();idx++)
        {
            System.out.println("["+idx +"] : " +  copinoErrordata_out.get(idx).getER_DESC() );
        }



        // At most the first two entries of each group are shown; any later ones are dropped.
        if(copinoErrordata_in.size() != 0)
        {
            if(copinoErrordata_in.size() == 1)
            {
                SettingContent_in_1(copinoErrordata_in.get(0));

            }
            else {
                // Adds the first digit of each of the first two ISO codes and shows both rows only
                // when the sum is at most 4. Example: first characters '2' and '2' give 4, so both
                // rows show; '4' and '2' give 6, so only the first shows. A first character that
                // is not a digit throws NumberFormatException.
                if (Integer.valueOf(copinoErrordata_in.get(0).getISO().trim().substring(0, 1)) +
                        Integer.valueOf(copinoErrordata_in.get(1).getISO().trim().substring(0, 1)) <= 4)
                {
                    SettingContent_in_1(copinoErrordata_in.get(0));
                    SettingContent_in_2(copinoErrordata_in.get(1));
                }
                else
                {
                    SettingContent_in_1(copinoErrordata_in.get(0));
                }
            }
        }

        if(copinoErrordata_out.size() != 0)
        {

            if(copinoErrordata_out.size() == 1)
            {
                SettingContent_out_1(copinoErrordata_out.get(0));

            }
            else {
                // Uses the same first-digit sum rule as the in group.
                if (Integer.valueOf(copinoErrordata_out.get(0).getISO().trim().substring(0, 1)) +
                        Integer.valueOf(copinoErrordata_out.get(1).getISO().trim().substring(0, 1)) <= 4)
                {
                    SettingContent_out_1(copinoErrordata_out.get(0));
                    SettingContent_out_2(copinoErrordata_out.get(1));
                }
                else
                {
                    SettingContent_out_1(copinoErrordata_out.get(0));
                }
            }
        }
    }

    void SettingContent_in_1(cls_ERROR_DESC_INFO item)
    {
        // A description that is the literal text "null" is skipped, so these views keep what the
        // layout gave them; an actual null description throws.
        if(!item.getER_DESC().equals("null")) {
            txt_cntr_in_1.setText(item.getCONTNO());
            txt_errdesc_in_1.setText(item.getER_DESC());
        }
    }

    void SettingContent_in_2(cls_ERROR_DESC_INFO item)
    {
        if(!item.getER_DESC().equals("null")) {
            txt_cntr_in_2.setText(item.getCONTNO());
            txt_errdesc_in_2.setText(item.getER_DESC());
        }
    }


    void SettingContent_out_1(cls_ERROR_DESC_INFO item)
    {
        if (!item.getER_DESC().equals("null")) {
            txt_cntr_out_1.setText(item.getCONTNO());
            txt_errdesc_out_1.setText(item.getER_DESC());
        }
    }

    void SettingContent_out_2(cls_ERROR_DESC_INFO item)
    {
        if (!item.getER_DESC().equals("null")) {
            txt_cntr_out_2.setText(item.getCONTNO());
            txt_errdesc_out_2.setText(item.getER_DESC());
        }
    }
    /**
     * The OK button does not close the dialog by itself; closing it is left to the listener.
     */
    public void setOnSelectClickListener(View.OnClickListener listener)
    {
        btn_ok.setOnClickListener(listener);
    }
}
