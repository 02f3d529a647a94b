/*
 * Feeds the three schedule reply handlers, for the list, submit and status action, replies other
 * than a plain success, and checks how JadwalTrxActivity reacts. Code "05" shows an update dialog
 * whose button opens the store page. An expired session logs out to MainActivity. A refused status
 * change or code "06" shows the server's message. A null reply or an unreachable server shows the
 * nointernet text. Only a failed list reply leaves the screen, going back to MainActivity; failed
 * submit and status replies keep the form and the screen open.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.otoreport.jongpay.R;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.setting;
import com.quasarix.otoreport.network.ResponseCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The replies the list, save and status callbacks handle besides a plain success. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleCallbacksTest extends ScheduleTestBase {

    @Test
    public void updateReplyOffersTheStorePage() throws Exception {
        JadwalTrxActivity activity = open(screen());
        // Text fields go through StubServer.encrypt so the handlers read them back as they read
        // server replies. The code "05" sits unencrypted under "0001".
        JSONObject update = new JSONObject().put("0001", "05")
                .put("0101", StubServer.encrypt("Versi baru", "")).put("0102", StubServer.encrypt("Perbarui aplikasi", ""))
                .put("0103", StubServer.encrypt("Perbarui", ""));
        // The same update reply goes to each of the three handlers in turn, and each must show the
        // same dialog.
        for (ResponseCallback callback : new ResponseCallback[]{new ScheduleListCallback(activity, "", "", ""),
                new ScheduleSubmitCallback(activity), new ScheduleActionCallback(activity, "A")}) {
            callback.onSuccess(update);
            idle();
            AlertDialog alert = latestAlert();
            // Title, message and button text are joined with spaces into one string, so the
            // expected value is the three decrypted texts in order.
            assertEquals("Versi baru Perbarui aplikasi Perbarui", shadowOf(alert).getTitle() + " " + message(alert)
                    + " " + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
            press(alert, AlertDialog.BUTTON_POSITIVE);
            Intent store = shadowOf(activity).getNextStartedActivity();
            // The market URI uses the app id com.otoreport.jongpay, which differs from the tests'
            // Java package.
            assertEquals("market://details?id=com.otoreport.jongpay", store.getDataString());
        }
    }

    @Test
    public void expiredSessionLogsOutFromEachReply() {
        add("S10", "08123", "0");
        JadwalTrxActivity activity = open(screen());
        // The key is changed only after open() has loaded the list, so the first load succeeds and
        // each of the three requests below meets the changed key.
        server.sessionKey = "expired";
        // The three requests reach the three handlers: refresh reloads the list, the popup item
        // changes a status, and edit plus save submits the form.
        Runnable[] requests = {
                () -> shadowOf(activity).clickMenuItem(R.id.refresh),
                () -> popup(activity, 0, R.id.nonaktifkanjadwal),
                () -> {
                    popup(activity, 0, R.id.editjadwal);
                    save(activity.dialog);
                }};
        for (Runnable request : requests) {
            // The alert shown before each request is kept so nextAlert waits for a new one. Each
            // loop's logout alert becomes the next loop's "before".
            AlertDialog before = latestAlert();
            request.run();
            AlertDialog alert = nextAlert(before);
            assertEquals("Sesi Berakhir Silakan masuk kembali.", shadowOf(alert).getTitle() + " " + message(alert));
            press(alert, AlertDialog.BUTTON_POSITIVE);
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(home.getBooleanExtra("logout", false));
        }
    }

    @Test
    public void refusedStatusChangeShowsTheServersMessage() {
        add("S10", "08123", "0");
        JadwalTrxActivity activity = open(screen());
        // Clearing the server's schedules after the list has loaded makes the status change name a
        // row the server no longer has.
        server.schedules.clear();
        popup(activity, 0, R.id.nonaktifkanjadwal);
        AlertDialog alert = nextAlert(null);
        assertEquals("Gagal Jadwal tidak ditemukan", shadowOf(alert).getTitle() + " " + message(alert));
        press(alert, AlertDialog.BUTTON_POSITIVE);
        // Still one "data" request: the refusal does not reload the list.
        assertEquals(1, count("data"));
    }

    @Test
    public void otherRepliesAlert() throws Exception {
        JadwalTrxActivity activity = open(screen());
        JSONObject other = new JSONObject().put("0001", "06").put("0101", StubServer.encrypt("Sedang perawatan", ""));
        for (ResponseCallback callback : new ResponseCallback[]{
                new ScheduleSubmitCallback(activity), new ScheduleActionCallback(activity, "D")}) {
            callback.onSuccess(other);
            idle();
            assertEquals("Gagal Sedang perawatan", shadowOf(latestAlert()).getTitle() + " " + message(latestAlert()));
            // A null reply is handled as a lost connection by both handlers.
            callback.onSuccess(null);
            idle();
            assertEquals(activity.getString(R.string.nointernet), message(latestAlert()));
        }

        // The list handler reacts differently to the same reply. Its "Error" alert returns to
        // MainActivity and sets the application's back-to-main flag.
        new ScheduleListCallback(activity, "", "", "").onSuccess(other);
        idle();
        AlertDialog alert = latestAlert();
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        press(alert, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), startedScreen(activity));
        assertTrue(((GlobalVariables) activity.getApplication()).isBackToMain());
    }

    @Test
    public void networkFailureAlertsAndOnlyAFailedListLeavesTheScreen() {
        add("S10", "08123", "0");
        JadwalTrxActivity activity = open(screen());
        // Every later request goes to port 1 on the loopback address and fails to connect.
        setting.server = "http://127.0.0.1:1/";
        popup(activity, 0, R.id.editjadwal);
        save(activity.dialog);
        AlertDialog alert = nextAlert(null);
        assertEquals(activity.getString(R.string.nointernet), message(alert));
        press(alert, AlertDialog.BUTTON_POSITIVE);
        // A failed submit leaves the form open, so its content is not lost.
        assertTrue(activity.dialog.isShowing());

        popup(activity, 0, R.id.nonaktifkanjadwal);
        alert = nextAlert(alert);
        assertEquals(activity.getString(R.string.nointernet), message(alert));
        press(alert, AlertDialog.BUTTON_POSITIVE);
        // A failed status change keeps the screen; only the failed list reload below finishes it.
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.refresh);
        alert = nextAlert(alert);
        assertEquals(activity.getString(R.string.nointernet), message(alert));
        press(alert, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
