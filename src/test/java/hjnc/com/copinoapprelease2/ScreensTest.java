/*
 * Drives the four network screens: each test saves a truck on the launcher with StartTest.save,
 * clicks that screen's button, and builds the screen from the intent the launcher started. A
 * search click then sends a request whose reply comes from the data file used by TerminalServer,
 * so the expected values depend on that file's records. Background tasks run inline on the calling
 * thread, and click idles the main looper so results posted back to the UI land before the
 * assertions. Errors are read from the latest dialog through shownError.
 */
package hjnc.com.copinoapprelease2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hjnc.com.copinoapprelease2.dialog.custom_dialog;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_board;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_err;
import hjnc.com.copinoapprelease2.dialog.custom_dialog_errdesc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The four network screens, opened from the start and driven against the terminal's stand-in
 * server, which the README's test command runs with src/test/resources/terminal.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    @Before
    public void backgroundWorkRunsInline() {
        // Runs before every test; without it the tasks would wait on Robolectric's paused executor
        // and the assertions would see empty fields.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Saves the truck number in the start, then opens the screen behind one of its buttons. */
    private static <T extends Activity> T open(int button, Class<T> screen, String truck) {
        // Tests that press search without typing a number depend on this saved truck reaching the
        // opened screen.
        MainActivity main = StartTest.save(truck, "A1234");
        main.findViewById(button).performClick();
        // getNextStartedActivity pops the intent the launcher started, and setup runs create,
        // start and resume on the screen built from it.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void click(View v) {
        v.performClick();
        // Runs anything posted to the main thread by the click, such as a task's result handler.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Accepts a Dialog, an Activity or anything else cast to View; package-private so PartsTest
     * and StartTest can import it.
     */
    static String text(Object window, int id) {
        View v = window instanceof Dialog ? ((Dialog) window).findViewById(id)
                : window instanceof Activity ? ((Activity) window).findViewById(id) : ((View) window).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Fails unless the latest dialog is a showing error dialog, then returns its message.
     */
    private static String shownError() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof custom_dialog_err && d.isShowing());
        return text(d, R.id.dialog_txt_err_msg);
    }

    /**
     * With this truck's records the first container fills slot 1, slot 2 stays empty and the
     * second lands in slot 3, and the type field joins size and type with " / ".
     */
    @Test
    public void copinoShowsInAndOutContainersOfTheTruckFound() {
        menu1_searchcopino copino = open(R.id.btn_main_menu1, menu1_searchcopino.class, "4563");
        click(copino.findViewById(R.id.btn_search_1));

        assertEquals("부산99바4563", text(copino, R.id.txt_truckno));
        assertEquals("HJCU2012345", text(copino, R.id.txt_cntr_1));
        assertEquals("HJS", text(copino, R.id.txt_hjs_1));
        assertEquals("20 / DRY", text(copino, R.id.txt_type_1));
        assertEquals("F", text(copino, R.id.txt_fm_1));
        assertEquals("", text(copino, R.id.txt_cntr_2));
        assertEquals("MSCU4054321", text(copino, R.id.txt_cntr_3));
        assertEquals("40H / RF", text(copino, R.id.txt_type_3));
        assertEquals("M", text(copino, R.id.txt_fm_3));
    }

    @Test
    public void copinoAsksWhichTruckWhenTheNumberMatchesTwo() {
        // The server matches by substring, so "7777" hits two trucks' numbers and the screen asks
        // which one with a two-row list.
        menu1_searchcopino copino = open(R.id.btn_main_menu1, menu1_searchcopino.class, "7777");
        click(copino.findViewById(R.id.btn_search_1));
        Dialog select = ShadowDialog.getLatestDialog();
        assertTrue(select instanceof custom_dialog);
        ListView trucks = ((custom_dialog) select).getRegoList();
        assertEquals(2, trucks.getAdapter().getCount());

        // Pressing select with nothing picked shows an error instead of searching.
        click(select.findViewById(R.id.dialog_btn_select));
        assertEquals("차량을 선택하여 주시기 바랍니다.", shownError());

        // Picks the second truck, position 1, before selecting again.
        trucks.performItemClick(null, 1, 1);
        click(select.findViewById(R.id.dialog_btn_select));
        assertEquals("서울22나7777", text(copino, R.id.txt_truckno));
        assertEquals("SEOU3333333", text(copino, R.id.txt_cntr_1));
        assertEquals("20 / OT", text(copino, R.id.txt_type_1));
        assertEquals("", text(copino, R.id.txt_cntr_3));
    }

    @Test
    public void copinoRejectsFewerThanFourCharactersWithoutAsking() {
        // Three characters are rejected on the screen itself: the error is the only dialog shown,
        // so no selection dialog or request follows.
        menu1_searchcopino copino = open(R.id.btn_main_menu1, menu1_searchcopino.class, "456");
        click(copino.findViewById(R.id.btn_search_1));
        assertTrue(shownError().contains("차량번호를 입력하여"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void copinoStopsItsTimerWhenClosed() throws Exception {
        MainActivity main = StartTest.save("4563", "A1234");
        main.findViewById(R.id.btn_main_menu1).performClick();
        ActivityController<menu1_searchcopino> screen =
                Robolectric.buildActivity(menu1_searchcopino.class, shadowOf(main).getNextStartedActivity()).setup();
        // The timer is private, so it is read by reflection before the screen is destroyed.
        Field field = menu1_searchcopino.class.getDeclaredField("timer");
        field.setAccessible(true);
        Timer timer = (Timer) field.get(screen.get());
        screen.pause().stop().destroy();
        // Timer.schedule throws IllegalStateException once the timer is cancelled, so the throw
        // proves destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {}
        }, 1));
    }

    @Test
    public void copinoWithoutPreAdviceShowsEachContainerAndReasonOnce() {
        menu1_searchcopino copino = open(R.id.btn_main_menu1, menu1_searchcopino.class, "3456");
        click(copino.findViewById(R.id.btn_search_1));
        // For this truck the reply carries reasons, so the screen shows a detail dialog with one
        // in row and one out row, and the second rows stay empty.
        Dialog desc = ShadowDialog.getLatestDialog();
        assertTrue(desc instanceof custom_dialog_errdesc);
        assertEquals("부산12가3456", text(desc, R.id.txt_errdesc_regono));
        assertEquals("TGHU2098765", text(desc, R.id.txt_errdesc_cntr_1_in));
        assertEquals("선적 예약 정보 없음", text(desc, R.id.txt_errdesc_desc_1_in));
        assertEquals("", text(desc, R.id.txt_errdesc_cntr_2_in));
        assertEquals("TGHU4011111", text(desc, R.id.txt_errdesc_cntr_1_out));
        assertEquals("반출 허가 없음", text(desc, R.id.txt_errdesc_desc_1_out));
        assertEquals("", text(desc, R.id.txt_errdesc_cntr_2_out));

        ((TextView) copino.findViewById(R.id.txt_truckno)).setText("0000");
        click(copino.findViewById(R.id.btn_search_1));
        assertTrue(shownError().contains("요청하신 정보가 없습니다"));
    }

    @Test
    public void eslipFillsItsBlocksAndSavesTheScreenAsJpeg() throws Exception {
        // This screen is searched with the full registration number saved on the launcher.
        menu3_eslip eslip = open(R.id.btn_main_menu3, menu3_eslip.class, "부산99바4563");
        click(eslip.findViewById(R.id.btn_search_1));

        assertEquals("HJCU2012345", text(eslip, R.id.txt_print_in_1_1));
        assertEquals("HJS", text(eslip, R.id.txt_print_in_1_2));
        assertEquals("01H11", text(eslip, R.id.txt_print_in_1_3));
        assertEquals("20", text(eslip, R.id.txt_print_in_1_4));
        assertEquals("F", text(eslip, R.id.txt_print_in_1_5));
        assertEquals("반입 예약 없음", text(eslip, R.id.txt_print_in_1_6));
        // The error marker is visible for the in slot that has a reason and, at the next check,
        // invisible for the out slot that has none.
        assertEquals(View.VISIBLE, eslip.findViewById(R.id.txt_err_log_1).getVisibility());
        assertEquals("", text(eslip, R.id.txt_print_in_2_1));
        assertEquals("MSCU4054321", text(eslip, R.id.txt_print_out_1_1));
        assertEquals("03C02", text(eslip, R.id.txt_print_out_1_3));
        assertEquals(View.INVISIBLE, eslip.findViewById(R.id.txt_err_log_3).getVisibility());

        // Saving the image writes the screen under external storage; native graphics mode gives a
        // real bitmap to encode.
        click(eslip.findViewById(R.id.btn_save_img));
        File jpeg = new File(Environment.getExternalStorageDirectory(), "eslip/E-SLIP.jpg");
        byte[] bytes = Files.readAllBytes(jpeg.toPath());
        // FF D8 FF is the start of every JPEG file, so the bytes are checked as JPEG rather than
        // just non-empty.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, Arrays.copyOf(bytes, 3));
        Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The picture's width equals the window's decor view width, so the whole window was
        // captured.
        assertEquals(eslip.getWindow().getDecorView().getWidth(), picture.getWidth());

        ((TextView) eslip.findViewById(R.id.txt_truckno_slip)).setText("0000");
        click(eslip.findViewById(R.id.btn_search_1));
        assertTrue(shownError().startsWith("On-Dock"));
    }

    @Test
    public void jobOrdersGoToTheirSlotsWithTheirOwnSizeAndFm() {
        // The launcher saves an empty truck, so this screen's own field is typed into before the
        // search.
        menu5_search_joborder jobs = open(R.id.btn_main_menu5, menu5_search_joborder.class, "");
        ((TextView) jobs.findViewById(R.id.txt_truckno_slip_menu5)).setText("4563");
        click(jobs.findViewById(R.id.btn_search_1_menu5));

        assertEquals("HJCU2012345", text(jobs, R.id.txt_print_in_1_1_menu5));
        assertEquals("HJS", text(jobs, R.id.txt_print_in_1_2_menu5));
        assertEquals("01H11", text(jobs, R.id.txt_print_in_1_3_menu5));
        assertEquals("20", text(jobs, R.id.txt_print_in_1_4_menu5));
        assertEquals("F", text(jobs, R.id.txt_print_in_1_5_menu5));
        assertEquals("TEMU6666666", text(jobs, R.id.txt_print_in_2_1_menu5));
        // A job order with no location shows "-" in its location field.
        assertEquals("-", text(jobs, R.id.txt_print_in_2_3_menu5));
        assertEquals("MSCU4054321", text(jobs, R.id.txt_print_out_1_1_menu5));
        assertEquals("40", text(jobs, R.id.txt_print_out_1_4_menu5));
        assertEquals("M", text(jobs, R.id.txt_print_out_1_5_menu5));
    }

    @Test
    public void boardListsEachPostAndOpensIt() {
        menu6_Board board = open(R.id.btn_main_menu6, menu6_Board.class, "");
        // The board loads on opening without a search click, so the looper is idled to let the
        // list fill; with neither ETG_REGONO nor STATPARA in the request, the server returns all
        // board records.
        shadowOf(Looper.getMainLooper()).idle();
        ListView posts = board.findViewById(R.id.listview_board);
        assertEquals(2, posts.getAdapter().getCount());
        View row = posts.getAdapter().getView(0, null, posts);
        assertEquals("게이트 점검 안내", text(row, R.id.txt_title));
        // The row splits the date into a year field and a month/day field, while the dialog below
        // shows the whole date.
        assertEquals("2026", text(row, R.id.txt_date_yy));
        assertEquals("12/17", text(row, R.id.txt_date_dd));

        // Clicking position 0 opens that post in the board dialog.
        posts.performItemClick(row, 0, 0);
        Dialog post = ShadowDialog.getLatestDialog();
        assertTrue(post instanceof custom_dialog_board);
        assertEquals("게이트 점검 안내", text(post, R.id.txt_board_title));
        assertEquals("12월 20일 02시부터 게이트를 점검합니다.", text(post, R.id.txt_board_msg));
        assertEquals("2026-12-17", text(post, R.id.txt_board_regdate));
    }
}
