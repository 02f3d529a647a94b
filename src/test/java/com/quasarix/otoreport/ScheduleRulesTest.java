/*
 * Each test seeds the server's schedules, signs in and opens JadwalTrxActivity. It then drives the
 * list, toolbar, row popup, form dialog and bottom sheet. Results are read back from views,
 * toasts, alerts and the requests the server logged under "data" and "jadwal". The list shows 20
 * rows followed by a "showmore" row. Reloading or searching resets that paging, and a search with
 * an empty query sends no request at all.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.otoreport.jongpay.R;
import com.quasarix.otoreport.library.setting;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the schedule screen's jobs rest on: paging, search, the form's checks, menus. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest extends ScheduleTestBase {

    /**
     * Waits for a new adapter, so the assertions that follow see the fresh first page and not the
     * old list.
     */
    private static void refresh(JadwalTrxActivity activity) {
        reloaded(activity, () -> shadowOf(activity).clickMenuItem(R.id.refresh));
    }

    @Test
    public void loadsOnceASessionIsStored() {
        add("S10", "08123", "0");
        // Started without a session, the screen sends no "data" request. After signIn stores one,
        // the open screen loads by itself.
        JadwalTrxActivity activity = start(JadwalTrxActivity.class, screen());
        idle();
        assertEquals(0, count("data"));
        signIn();
        waitFor(() -> ids(activity).size() == 1);
        assertEquals(1, count("data"));
    }

    @Test
    public void showMoreWorksAgainAfterTheListIsReloaded() {
        // Tapping row 20, the "showmore" row, loads the five rows past the first 20.
        List<String> rows = addRows(25);
        JadwalTrxActivity activity = open(screen());
        tapRow(activity, 20);
        waitFor(() -> ids(activity).size() == 25);
        // After the reload the list is back to its first page, with "showmore" again at position
        // 20.
        refresh(activity);
        assertEquals("showmore", ids(activity).get(20));

        tapRow(activity, 20);
        waitFor(() -> ids(activity).size() >= 25);
        // The second tap must load rows "1" to "25" in order, with no "showmore" row left at the
        // end.
        assertEquals(rows, ids(activity));
    }

    @Test
    public void aReplyWithoutRowsShowsNoData() {
        // With no rows, hasilpencarian shows the no-data text and the adapter is empty.
        JadwalTrxActivity activity = open(screen());
        assertEquals("Tidak ada data", text(activity, R.id.hasilpencarian));
        assertEquals(0, ids(activity).size());

        addRows(25);
        refresh(activity);
        tapRow(activity, 20);
        waitFor(() -> ids(activity).size() == 25);
        // A search that matches nothing after paging must also drop the 25 loaded rows.
        reloaded(activity, () -> search(activity, "zzz"));
        assertEquals("Tidak ada data", text(activity, R.id.hasilpencarian));
        assertEquals(0, ids(activity).size());
    }

    @Test
    public void anEmptySearchLoadsNothing() {
        addRows(2);
        signIn();
        // A search intent with an empty query must send no "data" request and leave the result
        // text empty.
        JadwalTrxActivity activity = start(JadwalTrxActivity.class,
                screen().setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, ""));
        idle();
        assertEquals(0, count("data"));
        assertEquals("", text(activity, R.id.hasilpencarian));
    }

    @Test
    public void aFormWithoutADateIsNotSent() {
        // The date "0000-00-00" counts as missing. Saving shows a toast and sends no "jadwal"
        // request.
        server.addSchedule("S10", "08123", "1", null, "0000-00-00", null, null, "0");
        JadwalTrxActivity activity = open(screen());
        popup(activity, 0, R.id.editjadwal);
        save(activity.dialog);
        assertEquals("Semua data wajib diisi", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("jadwal"));
    }

    @Test
    public void switchingBackToRecurringSavesTheWeeklyFrequencyItShows() {
        // After switching to radio_sekali and back to radio_berulang, the weekly form must be
        // shown and the saved request must carry frekuensi "2".
        server.addSchedule("S10", "08123", "2", "1", "2030-05-01 09:00:00", null, null, "0");
        JadwalTrxActivity activity = open(screen());
        popup(activity, 0, R.id.editjadwal);
        AlertDialog form = activity.dialog;
        form.findViewById(R.id.radio_sekali).performClick();
        idle();
        form.findViewById(R.id.radio_berulang).performClick();
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.formsetmingguan).getVisibility());
        save(form);
        // Waiting for the reply's alert ensures the request is logged before lastRequest reads it.
        nextAlert(null);
        assertEquals("2", lastRequest("jadwal").optString("frekuensi"));
    }

    @Test
    public void editingAMonthlyRowLabelsTheMonthlyForm() {
        // A row with "3" in the fourth field and "15" in the sixth opens the form on its monthly
        // part.
        server.addSchedule("S10", "08123", "2", "3", "2030-05-01 09:00:00", "15", null, "0");
        JadwalTrxActivity activity = open(screen());
        popup(activity, 0, R.id.editjadwal);
        assertEquals(View.VISIBLE, activity.dialog.findViewById(R.id.formsetbulanan).getVisibility());
        assertEquals("Pilih tanggal setiap bulan", formText(activity.dialog, R.id.txtpilihbulanan));
    }

    @Test
    public void refusedSaveKeepsTheFormAndPer28DaysIsOnlyInIndonesian() throws Exception {
        // English is set only while the screen opens and is reset in finally, so a failure does
        // not leave the static language set for other tests.
        setting.language = "en";
        JSONObject products = new JSONObject().put("0101", new JSONArray().put(
                new JSONObject().put("kode", "S10").put("bnama", "Telkomsel").put("nama", "Pulsa 10rb")));
        JadwalTrxActivity activity;
        try {
            // The "output" extra with one product and the id "S10" makes the screen open the form
            // directly; no popup is used.
            activity = open(screen().putExtra("output", products.toString()).putExtra("id", "S10"));
        } finally {
            setting.language = "id";
        }
        AlertDialog form = activity.dialog;
        // Opened in English, the form's recyclerView holds three items.
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        save(form);
        AlertDialog refusal = nextAlert(null);
        // The server refuses the incomplete form. After its alert is dismissed, the form must
        // still be showing.
        assertEquals("Data jadwal belum lengkap", message(refusal));
        press(refusal, AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isShowing());
    }

    @Test
    public void rowPopupDependsOnTheStatus() {
        // Status "0" offers nonaktifkanjadwal, "9" offers aktifkanjadwal, and "1" offers only copy
        // and delete.
        add("S10", "08123", "0");
        add("S10", "08124", "9");
        add("S10", "08125", "1");
        JadwalTrxActivity activity = open(screen());
        assertEquals(Arrays.asList(R.id.copypesan, R.id.editjadwal, R.id.nonaktifkanjadwal, R.id.hapusjadwal),
                popupItems(activity, 0));
        assertEquals(Arrays.asList(R.id.copypesan, R.id.editjadwal, R.id.aktifkanjadwal, R.id.hapusjadwal),
                popupItems(activity, 1));
        assertEquals(Arrays.asList(R.id.copypesan, R.id.hapusjadwal), popupItems(activity, 2));
    }

    /**
     * Taps the row and collects the item ids of the latest popup in menu order, so the assertions
     * also check the order.
     */
    private static List<Integer> popupItems(JadwalTrxActivity activity, int position) {
        tapRow(activity, position);
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            ids.add(menu.getItem(i).getItemId());
        }
        return ids;
    }

    @Test
    public void sheetHidesMenusForTheUsersLevel() {
        // Level "RS0" must hide five menu views in the sheet while menu218006 stays visible.
        server.user.put("level", "RS0");
        JadwalTrxActivity activity = open(screen());
        for (int id : new int[]{R.id.menu506965, R.id.menu508202, R.id.menu508107, R.id.menu508110, R.id.menu508111}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu218006).getVisibility());
    }

    @Test
    public void aTouchOutsideOrBackClosesTheSheetFirst() {
        JadwalTrxActivity activity = open(screen());
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet));
        shadowOf(activity).clickMenuItem(R.id.tambahdata);
        idle();
        // The tambahdata item opens the sheet. A tap at the middle of hasilpencarian, dispatched
        // through layoutJadwalTrx, must hide it.
        touch(activity.findViewById(R.id.layoutJadwalTrx), activity.findViewById(R.id.hasilpencarian));
        idle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());

        activity.findViewById(R.id.bt_expand).performClick();
        idle();
        // With the sheet expanded through bt_expand, the first back press only hides the sheet.
        // The second back press finishes the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
