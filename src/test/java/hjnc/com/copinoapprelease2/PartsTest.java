/*
 * Tests the list adapters and dialogs directly, each against a plain Activity, and reads their
 * text through ScreensTest.text. Adapter rows are built with getView and a FrameLayout parent.
 * Dialogs are checked through Robolectric's record of the most recently shown dialog.
 */
package hjnc.com.copinoapprelease2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static hjnc.com.copinoapprelease2.ScreensTest.text;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import hjnc.com.copinoapprelease2.dialog.custom_dialog_board;
import hjnc.com.copinoapprelease2.dialog.custom_success;
import hjnc.com.copinoapprelease2.listview.listviewadapter;
import hjnc.com.copinoapprelease2.listview.listviewadapter_board;
import hjnc.com.copinoapprelease2.listview.listviewadapter_myrfid;
import hjnc.com.copinoapprelease2.model.cls_MyRfid;
import hjnc.com.copinoapprelease2.model.cls_RFID_INFO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The parts that no screen reaches: the RFID list rows, the adapters' post dialog and the success
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * JUnit makes a fresh instance for each test method, so this initializer gives every test its
     * own activity.
     */
    private final android.app.Activity activity = Robolectric.setupActivity(android.app.Activity.class);

    @Test
    public void rfidRowShowsEveryFieldAndMarksAFailedIndex() {
        // The second item's index is the string "null", which the row is expected to show as the
        // failure text asserted at the end.
        listviewadapter adapter = new listviewadapter(new ArrayList<>(Arrays.asList(
                new cls_RFID_INFO("7", "부산99바4563", "HJCU1234567", "반입", "01H11", "R", "ATC3"),
                new cls_RFID_INFO("null", "r", "c", "j", "l", "U", "a"))));
        FrameLayout parent = new FrameLayout(activity);
        // A null convertView makes the adapter inflate a new row.
        View row = adapter.getView(0, null, parent);
        assertEquals("7", text(row, R.id.txt_rfid_index));
        assertEquals("부산99바4563", text(row, R.id.txt_rfid_regono));
        assertEquals("R", text(row, R.id.txt_rfid_chk));
        assertEquals("HJCU1234567", text(row, R.id.txt_rfid_contno));
        assertEquals("반입", text(row, R.id.txt_rfid_jobinfo));
        assertEquals("01H11", text(row, R.id.txt_rfid_location));
        assertEquals("ATC3", text(row, R.id.txt_rfid_atc));
        // Passing the first row back as convertView checks that a recycled row gets its index
        // overwritten.
        assertEquals("실패", text(adapter.getView(1, row, parent), R.id.txt_rfid_index));
    }

    @Test
    public void myRfidRowShowsBlockDateTimeAndCar() {
        listviewadapter_myrfid adapter = new listviewadapter_myrfid(activity,
                new ArrayList<>(Arrays.asList(new cls_MyRfid("입문", "2018:05:11", "1630", "부산99바4563"))));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("입문", text(row, R.id.txt_myrfid_block));
        assertEquals("2018:05:11", text(row, R.id.txt_myrfid_date));
        assertEquals("1630", text(row, R.id.txt_myrfid_time));
        assertEquals("부산99바4563", text(row, R.id.txt_myrfid_car));
    }

    @Test
    public void adaptersShowTheirPostDialogFromTheContextGiven() {
        // These adapters are built without a context, so the dialog's context is the one passed to
        // ShowDialogBoard.
        new listviewadapter_board(new ArrayList<>()).ShowDialogBoard(activity);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board instanceof custom_dialog_board && board.isShowing());
        new listviewadapter_myrfid(new ArrayList<>()).ShowDialogBoard(activity);
        // The second call must show a new dialog rather than re-show the board dialog from the
        // first adapter.
        assertTrue(ShadowDialog.getLatestDialog() != board && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void successButtonRunsItsListener() {
        custom_success dialog = new custom_success(activity);
        boolean[] clicked = {false};
        // A one-element array lets the lambda record the click.
        dialog.setOnSelectClickListener(v -> clicked[0] = true);
        dialog.show();
        // performClick returns true only when a click listener is set on the button.
        assertTrue(dialog.findViewById(R.id.dialog_scc_btn_ok).performClick());
        assertTrue(clicked[0]);
    }
}
