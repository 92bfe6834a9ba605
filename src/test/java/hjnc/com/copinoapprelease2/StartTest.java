/*
 * Tests the launcher's SQLite session and the barcode screen it opens. Before each test the
 * phone-state permission is granted and a line number is set, so MainActivity fills the phone
 * field from telephony. save creates a launcher, types a truck and code, and presses save;
 * ScreensTest reuses it to open its screens. Later launchers are created fresh and must reload
 * what was saved.
 */
package hjnc.com.copinoapprelease2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static hjnc.com.copinoapprelease2.ScreensTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;

import hjnc.com.copinoapprelease2.DataBase.DbOpenHelper;
import hjnc.com.copinoapprelease2.common.cls_Static_System_variable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The launcher: the session kept per phone in SQLite, and the barcode screen opened from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant MainActivity skips telephony and the phone field would not hold the
        // number the assertions expect.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("01012345678");
    }

    /**
     * setupActivity has already run onCreate, so the phone field is filled before the two typed
     * fields and the save click run SaveSession.
     */
    static MainActivity save(String truck, String code) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((EditText) main.findViewById(R.id.txt_main_truckno)).setText(truck);
        ((EditText) main.findViewById(R.id.txt_main_truckcode)).setText(code);
        main.findViewById(R.id.btn_main_save).performClick();
        return main;
    }

    @Test
    public void sessionComesBackFromSqliteAndSavingAgainUpdatesTheRow() {
        save("부산99바4563", "A1234");
        // Clearing the static session shows the next launcher reloads it from SQLite rather than
        // keeping it in memory.
        cls_Static_System_variable.session = null;

        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals("01012345678", text(again, R.id.txt_main_phone));
        assertEquals("부산99바4563", text(again, R.id.txt_main_truckno));
        assertEquals("A1234", text(again, R.id.txt_main_truckcode));
        assertEquals("부산99바4563", cls_Static_System_variable.session.getTruckNo());
        assertEquals("01012345678", cls_Static_System_variable.sys_MyPhoneNum);

        // Saving a different truck and code for the same phone must update the one row: the count
        // below expects a single row in HjncCopino.
        save("부산11가1111", "B9");
        MainActivity third = Robolectric.setupActivity(MainActivity.class);
        assertEquals("부산11가1111", text(third, R.id.txt_main_truckno));
        assertEquals("B9", cls_Static_System_variable.session.getTruckCode());
        assertEquals(1, DatabaseUtils.queryNumEntries(new DbOpenHelper(third).getReadableDatabase(), "HjncCopino"));
    }

    @Test
    public void barcodeScreenShowsTheSavedTruckCodeAsBars() {
        MainActivity main = save("부산99바4563", "A1234");
        main.findViewById(R.id.btn_main_barcode).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The barcode screen is built from the intent the launcher started, as ScreensTest does.
        menu_Barcod barcode = Robolectric.buildActivity(menu_Barcod.class, next).setup().get();

        assertEquals("A1234", text(barcode, R.id.txt_barcode_code));
        assertEquals("부산99바4563", text(barcode, R.id.txt_barcode_truck));
        android.graphics.Point size = new android.graphics.Point();
        barcode.getWindowManager().getDefaultDisplay().getSize(size);
        Bitmap bars = ((BitmapDrawable) ((ImageView) barcode.findViewById(R.id.img_barcode)).getDrawable()).getBitmap();
        // The bars take the display width less 100 and a sixth of its height, with integer
        // division; a 480 by 800 display would give 380 by 133.
        assertEquals(size.x - 100, bars.getWidth());
        assertEquals(size.y / 6, bars.getHeight());
        // Scanning the middle row for both black and white pixels shows bars were drawn rather
        // than a blank image.
        boolean black = false, white = false;
        for (int x = 0; x < bars.getWidth(); x++) {
            black |= bars.getPixel(x, bars.getHeight() / 2) == Color.BLACK;
            white |= bars.getPixel(x, bars.getHeight() / 2) == Color.WHITE;
        }
        assertTrue(black && white);
    }
}
