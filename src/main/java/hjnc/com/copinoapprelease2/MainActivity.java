/*
 * Loads the saved truck number and code for this phone from SQLite into a static session when the
 * screen opens, and writes edited values back when the save button is pressed. onCreate first
 * fills the phone field from the telephony service when the phone-state permission is granted. It
 * then uses the trimmed phone text both as the lookup key and as the static phone number, and
 * prefills the truck fields when a row exists. SaveSession inserts or updates the row and replaces
 * the static session with a fresh object built from the three fields. The remaining buttons each
 * open one screen through OpenOnClick.
 */
package hjnc.com.copinoapprelease2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import hjnc.com.copinoapprelease2.DataBase.DbOpenHelper;
import hjnc.com.copinoapprelease2.common.cls_Static_System_variable;
import hjnc.com.copinoapprelease2.model.cls_LoginSession;

/**
 * Launcher: keeps the phone's truck number and code in SQLite as the session, and opens each
 * screen.
 */
public class MainActivity extends AppCompatActivity {

    private EditText txt_phone;
    private EditText txt_truckno;
    private EditText txt_truckcode;
    /**
     * One helper serves both the read in onCreate and the writes in SaveSession.
     */
    private DbOpenHelper dbOpenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        txt_phone     = (EditText)findViewById(R.id.txt_main_phone);
        txt_truckno   = (EditText)findViewById(R.id.txt_main_truckno);
        txt_truckcode = (EditText)findViewById(R.id.txt_main_truckcode);
        dbOpenHelper  = new DbOpenHelper(this);

        // 권한이 있으면 단말기 전화번호 사용, 없으면 직접 입력
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            // Without the permission this step is skipped, so the field keeps whatever the layout
            // gives it and the lookup below may run on an empty number.
            txt_phone.setText(telephonyManager.getLine1Number());
        }

        // The trimmed text is the single key for both the static phone number and the SQLite
        // lookup, so surrounding spaces don't make a different key.
        String phone = txt_phone.getText().toString().trim();
        cls_Static_System_variable.sys_MyPhoneNum = phone;
        // The lookup passes the phone only, with null for the truck, and a null result is taken to
        // mean no saved row.
        cls_Static_System_variable.session = dbOpenHelper.SelectItem(dbOpenHelper.getReadableDatabase(), phone, null);
        // With no row the session carries only the phone and the truck fields stay as laid out;
        // otherwise the fields show the last saved values.
        if (cls_Static_System_variable.session == null) {
            cls_Static_System_variable.session = new cls_LoginSession();
            cls_Static_System_variable.session.setPhone(phone);
        } else {
            txt_truckno.setText(cls_Static_System_variable.session.getTruckNo());
            txt_truckcode.setText(cls_Static_System_variable.session.getTruckCode());
        }

        findViewById(R.id.btn_main_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveSession();
            }
        });

        OpenOnClick(R.id.btn_main_menu1, menu1_searchcopino.class);
        OpenOnClick(R.id.btn_main_menu3, menu3_eslip.class);
        OpenOnClick(R.id.btn_main_menu5, menu5_search_joborder.class);
        OpenOnClick(R.id.btn_main_menu6, menu6_Board.class);
        OpenOnClick(R.id.btn_main_barcode, menu_Barcod.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each click starts a new Intent
     * with no extras.
     */
    private void OpenOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    /**
     * Reads all three fields fresh at click time, so edits to the phone field made after onCreate
     * are saved too.
     */
    private void SaveSession() {
        String phone = txt_phone.getText().toString().trim();
        String truck = txt_truckno.getText().toString().trim();
        String code  = txt_truckcode.getText().toString().trim();

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Chooses update or insert by looking the row up with phone and truck together; StartTest
        // expects a single row after two saves with different trucks.
        if (dbOpenHelper.SelectItem(db, phone, truck) != null) dbOpenHelper.UpdateItem(db, phone, truck, code);
        else dbOpenHelper.InsertItem(db, phone, truck, code);

        // The static session is replaced by a new object built from the values just written, so it
        // matches the row without reading it back.
        cls_LoginSession session = new cls_LoginSession();
        session.setPhone(phone);
        session.setTruckNo(truck);
        session.setTruckCode(code);
        cls_Static_System_variable.session = session;
        // Kept in step with the session because the user may have edited the phone field.
        cls_Static_System_variable.sys_MyPhoneNum = phone;

        Toast.makeText(this, "저장되었습니다.", Toast.LENGTH_SHORT).show();
    }
}
