package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.otoreport.jongpay.R;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.ToggleViewModel;

/** Helpers for the schedule screen's tests: sign-in, the list, its popup and dialogs. */
abstract class ScheduleTestBase extends AppTest {
    ToggleViewModel userModel;

    <T extends Activity> T start(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    /** Signs in the app's own way: MainActivity signs in at the stand-in and stores the session. */
    MainActivity signIn() {
        MainActivity main = start(MainActivity.class, null);
        userModel = new ViewModelProvider(main).get(ToggleViewModel.class);
        waitFor(() -> !userModel.getCurrentUser().getSessionKey().isEmpty());
        return main;
    }

    static Intent screen() {
        return new Intent(RuntimeEnvironment.getApplication(), JadwalTrxActivity.class);
    }

    /** Signs in, then opens the screen with the intent and waits for its first reply. */
    JadwalTrxActivity open(Intent intent) {
        signIn();
        JadwalTrxActivity activity = start(JadwalTrxActivity.class, intent);
        waitFor(() -> text(activity, R.id.hasilpencarian).length() > 0);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ListView list(JadwalTrxActivity activity) {
        return activity.findViewById(R.id.list);
    }

    /** The rows shown, each as its idData text. */
    static List<String> ids(JadwalTrxActivity activity) {
        ListView list = list(activity);
        List<String> ids = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            ids.add(rowText(list, i, R.id.idData));
        }
        return ids;
    }

    /** A finger's tap at the middle of the view, dispatched to the given parent. */
    static void touch(View parent, View view) {
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static void tapRow(JadwalTrxActivity activity, int position) {
        ListView list = list(activity);
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** Taps the row, then the item of the popup it shows. */
    static void popup(JadwalTrxActivity activity, int position, int itemId) {
        tapRow(activity, position);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    static String formText(AlertDialog form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Presses the form's save button and confirms. */
    static void save(AlertDialog form) {
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        press(latestAlert(), AlertDialog.BUTTON_POSITIVE);
    }

    /** Opens the time picker of the field and sets the time. */
    static void pickTime(AlertDialog form, int field, int hour, int minute) {
        form.findViewById(field).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        press(time, AlertDialog.BUTTON_POSITIVE);
    }

    static String startedScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the action and waits until a reply has bound a new first page to the list. */
    static void reloaded(JadwalTrxActivity activity, Runnable action) {
        Object before = list(activity).getAdapter();
        action.run();
        waitFor(() -> list(activity).getAdapter() != before);
    }

    /** Types the query into the toolbar's search field and submits it. */
    static SearchView search(JadwalTrxActivity activity, String query) {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        item.expandActionView();
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQuery(query, true);
        return searchView;
    }

    static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog alert) {
        return shadowOf(alert).getMessage().toString();
    }

    static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    /** Waits for an alert other than the given one and returns it. */
    static AlertDialog nextAlert(Dialog before) {
        waitFor(() -> latestAlert() != before && latestAlert() != null && latestAlert().isShowing());
        return latestAlert();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The last request the stand-in got on the path. */
    JSONObject lastRequest(String path) {
        synchronized (server.requests) {
            for (int i = server.requests.size() - 1; i >= 0; i--) {
                if (path.equals(server.requests.get(i).optString("path"))) {
                    return server.requests.get(i);
                }
            }
        }
        return null;
    }

    int count(String path) {
        int n = 0;
        synchronized (server.requests) {
            for (JSONObject r : server.requests) {
                n += path.equals(r.optString("path")) ? 1 : 0;
            }
        }
        return n;
    }

    Map<String, String> add(String kode, String tujuan, String status) {
        return server.addSchedule(kode, tujuan, "1", null, "2030-05-01 09:00:00", null, null, status);
    }

    /** Rows with ids "1".."n". */
    List<String> addRows(int n) {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            ids.add(add("S" + i, "081" + i, "0").get("id"));
        }
        return ids;
    }
}
