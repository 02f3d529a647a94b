/*
 * Drives the scheduled-transactions screen end to end against the stub server. Each test seeds
 * schedules on the server, opens JadwalTrxActivity and acts through its list, search, menus,
 * popups and form dialog. It then checks the rows shown, the dialogs and toasts, and what the
 * server received or stored. Requests are counted by kind, such as "data" for list loads and
 * "jadwal" for saves.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.otoreport.jongpay.R;
import com.quasarix.otoreport.library.GlobalVariables;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The scheduled-transactions screen, one test per job a user does on it. */
@RunWith(RobolectricTestRunner.class)
public class JadwalTrxActivityTest extends ScheduleTestBase {

    @Test
    public void opensFromTheHomeMenuAndListsTheFirstPage() {
        add("S10", "08123", "0");
        add("X5", "08777", "9");
        MainActivity main = signIn();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        // The server balance changes only after sign-in, so seeing "Rp 999" in the user model
        // shows the screen fetches the user again.
        server.user.put("saldo", "Rp 999");
        main.findViewById(R.id.menu527639).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        JadwalTrxActivity activity = start(JadwalTrxActivity.class, intent);

        waitFor(() -> ids(activity).size() == 2);
        assertEquals("S10 ke 08123", rowText(list(activity), 0, R.id.pesancp));
        assertEquals("Menampilkan 2 dari 2 jadwal", text(activity, R.id.hasilpencarian));
        waitFor(() -> "Rp 999".equals(userModel.getCurrentUser().getBalance()));
        // Opening the screen makes only one list request.
        assertEquals(1, count("data"));
    }

    @Test
    public void showMoreAppendsTheNextPage() {
        List<String> rows = addRows(25);
        JadwalTrxActivity activity = open(screen());
        ListView list = list(activity);
        // Twenty-five rows give a first page of 21 entries: 20 rows plus a "Tampilkan lebih
        // banyak" row at index 20.
        assertEquals(21, ids(activity).size());
        assertEquals("Tampilkan lebih banyak", rowText(list, 20, R.id.jenisjadwal));

        // Selecting index 20 lays out the more row, which is then the list's last child.
        list.setSelection(20);
        idle();
        View more = list.getChildAt(list.getChildCount() - 1);
        // Two touches on the same row must still make only one more request. count("data") stays
        // at 2, and the rows are the 25 in order, with no page appended twice.
        touch(list, more);
        touch(list, more);
        idle();
        waitFor(() -> ids(activity).size() >= 25);
        assertEquals(rows, ids(activity));
        assertEquals(2, count("data"));
        // The second page starts at offset 20, right after the 20 rows already shown.
        assertEquals("20", lastRequest("data").optString("start"));
    }

    @Test
    public void searchLoadsTheMatchingRowsAndCloseReloadsAll() {
        add("S10", "0812111", "0");
        add("S10", "0857222", "0");
        JadwalTrxActivity activity = open(screen());
        SearchView searchView = search(activity, "0857");
        waitFor(() -> ids(activity).size() == 1);
        // The query is sent as the filter "tujuan=0857", which matches only the second number.
        assertEquals("tujuan=0857", lastRequest("data").optString("filter"));

        // Closing the search clears the query and loads both rows again.
        searchView.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        waitFor(() -> ids(activity).size() == 2);
        assertEquals("", searchView.getQuery().toString());
    }

    @Test
    public void searchIntentLoadsTheMatchingRows() {
        add("S10", "0812111", "0");
        add("S10", "0857222", "0");
        Intent intent = screen().setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "0812");
        JadwalTrxActivity activity = open(intent);
        // With no waitFor, the list already holds only id "1", the first schedule, when open
        // returns.
        assertEquals(Arrays.asList("1"), ids(activity));
    }

    @Test
    public void refreshShowsWhatChangedOnTheServer() {
        add("S10", "0812111", "0");
        JadwalTrxActivity activity = open(screen());
        // The second schedule is added after the screen has loaded, so only the refresh menu item
        // can bring it in.
        add("S20", "0812999", "0");
        shadowOf(activity).clickMenuItem(R.id.refresh);
        waitFor(() -> ids(activity).size() == 2);
    }

    @Test
    public void addsAOneOffScheduleFromTheProductExtras() {
        Intent intent = screen().putExtra("id", "S10").putExtra("tujuan", "08123")
                .putExtra("namaproduk", "Pulsa 10rb").putExtra("namaprovider", "Telkomsel")
                .putExtra("qty", "2").putExtra("enduser", "0899").putExtra("descnotujuan", "Nomor Tujuan:")
                .putExtra("titleqty", "Jumlah").putExtra("titlenoenduser", "HP Pembeli");
        // The product extras open the add form at once, filled from them.
        JadwalTrxActivity activity = open(intent);
        AlertDialog form = activity.dialog;
        assertTrue(form.isShowing());
        assertEquals("Tambah Jadwal", formText(form, R.id.JudulSection));
        assertEquals("Telkomsel S10 Pulsa 10rb 08123 Jumlah 2 HP Pembeli 0899",
                String.join(" ", formText(form, R.id.operator), formText(form, R.id.kodeproduk),
                        formText(form, R.id.keteranganproduk), formText(form, R.id.nomordipilih),
                        formText(form, R.id.textqty), formText(form, R.id.jumlahqty),
                        formText(form, R.id.textenduser), formText(form, R.id.nomorenduser)));

        form.findViewById(R.id.tanggal).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // January 15 of next year is picked, so the date is never in the past whatever day the
        // test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        date.updateDate(year, 0, 15);
        press(date, AlertDialog.BUTTON_POSITIVE);
        pickTime(form, R.id.jam, 12, 5);
        // The form shows the minute unpadded, "12:5", while the server stores "12:05:00".
        assertEquals("15 Jan " + year + " 12:5", formText(form, R.id.tanggal) + " " + formText(form, R.id.jam));

        save(form);
        AlertDialog reply = nextAlert(null);
        assertEquals("Jadwal berhasil disimpan", message(reply));
        press(reply, AlertDialog.BUTTON_POSITIVE);
        // Confirming the success reply closes the form, and the list then shows the new one-off
        // row.
        assertFalse(form.isShowing());
        waitFor(() -> ids(activity).size() == 1);
        assertEquals("Sekali", rowText(list(activity), 0, R.id.jenisjadwal));
        assertEquals(year + "-01-15 12:05:00", server.schedules.get(0).get("tanggal"));
    }

    @Test
    public void addsARecurringScheduleFromAProductList() throws Exception {
        // The product list arrives as JSON in the output extra. The form shows the entry whose
        // kode matches the id extra, S10, not S5.
        JSONObject products = new JSONObject("{\"0101\":[{\"kode\":\"S5\",\"bnama\":\"Indosat\",\"nama\":\"Pulsa 5rb\"},"
                + "{\"kode\":\"S10\",\"bnama\":\"Telkomsel\",\"nama\":\"Pulsa 10rb\"}]}");
        JadwalTrxActivity activity = open(screen().putExtra("output", products.toString())
                .putExtra("id", "S10").putExtra("tujuan", "08123"));
        AlertDialog form = activity.dialog;
        assertEquals("Telkomsel Pulsa 10rb", formText(form, R.id.operator) + " " + formText(form, R.id.keteranganproduk));

        form.findViewById(R.id.radio_berulang).performClick();
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.formsetmingguan).getVisibility());
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(2);
        RecyclerView options = form.findViewById(R.id.recyclerView);
        assertEquals(4, options.getAdapter().getItemCount());
        options.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.formsetbulanan).getVisibility());
        assertEquals("Pilih tanggal mulai per 28 hari", formText(form, R.id.txtpilihbulanan));
        idle();
        ((Spinner) form.findViewById(R.id.spinnertgl)).setSelection(14);
        idle();
        pickTime(form, R.id.jambulanan, 7, 30);

        save(form);
        press(nextAlert(null), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> ids(activity).size() == 1);
        assertEquals("Per 28 hari mulai tanggal 15 07:30", rowText(list(activity), 0, R.id.waktujadwal));
        // The server records hari as "3", the position chosen in the options list.
        assertEquals("3", server.schedules.get(0).get("hari"));
    }

    @Test
    public void editsARowWithItsValues() {
        // A stored recurring schedule whose values must come back in the edit form: day 15 at
        // spinner position 14, and time 12:30 from the stored date.
        Map<String, String> row = server.addSchedule("S10", "08123", "2", "4", "2030-05-01 12:30:00", "15", "3", "0");
        JadwalTrxActivity activity = open(screen());
        popup(activity, 0, R.id.editjadwal);
        AlertDialog form = activity.dialog;
        assertEquals("Ubah Jadwal", formText(form, R.id.JudulSection));
        assertTrue(((RadioButton) form.findViewById(R.id.radio_berulang)).isChecked());
        assertEquals(View.VISIBLE, form.findViewById(R.id.formsetbulanan).getVisibility());
        assertEquals("Pilih tanggal mulai per 28 hari", formText(form, R.id.txtpilihbulanan));
        assertEquals(14, ((Spinner) form.findViewById(R.id.spinnertgl)).getSelectedItemPosition());
        assertEquals("12:30", formText(form, R.id.jambulanan));

        save(form);
        press(nextAlert(null), AlertDialog.BUTTON_POSITIVE);
        JSONObject sent = lastRequest("jadwal");
        // Saving an edit sends mode "E" with the row's id and the unchanged period, time and day;
        // the stored jenis stays "2".
        assertEquals("E " + row.get("id") + " 4 12:30 15",
                String.join(" ", sent.optString("mode"), sent.optString("id"), sent.optString("frekuensi"),
                        sent.optString("jam"), sent.optString("tgl")));
        assertEquals("2", row.get("jenis"));
    }

    @Test
    public void deletesAfterConfirming() {
        add("S10", "08123", "0");
        add("S20", "08124", "0");
        JadwalTrxActivity activity = open(screen());
        popup(activity, 0, R.id.hapusjadwal);
        // The first popup asks before deleting; after confirming and dismissing the reply, only id
        // "2" is left.
        press(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        AlertDialog reply = nextAlert(null);
        assertEquals("Jadwal dihapus", message(reply));
        press(reply, AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> ids(activity).equals(Arrays.asList("2")));
    }

    @Test
    public void deactivatesAndActivatesARow() {
        Map<String, String> row = add("S10", "08123", "0");
        JadwalTrxActivity activity = open(screen());
        server.user.put("saldo", "Rp 5");
        // Deactivating sets status "9" on the server and refreshes the balance; activating the
        // same row sets the status back to "0".
        popup(activity, 0, R.id.nonaktifkanjadwal);
        AlertDialog reply = nextAlert(null);
        assertEquals("Jadwal dinonaktifkan", message(reply));
        waitFor(() -> "Rp 5".equals(userModel.getCurrentUser().getBalance()));
        reloaded(activity, () -> press(reply, AlertDialog.BUTTON_POSITIVE));
        assertEquals("9", row.get("status"));

        popup(activity, 0, R.id.aktifkanjadwal);
        press(nextAlert(null), AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", row.get("status"));
    }

    @Test
    public void copiesARowsMessage() {
        add("S10", "08123", "0");
        JadwalTrxActivity activity = open(screen());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        list(activity).getOnItemLongClickListener().onItemLongClick(list(activity), row(list(activity), 0), 0, 0);
        idle();
        assertEquals("S10 ke 08123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("S10 ke 08123 disalin", ShadowToast.getTextOfLatestToast());

        // The clipboard is cleared first, so the popup's copy must put the message there itself.
        clipboard.clearPrimaryClip();
        popup(activity, 0, R.id.copypesan);
        assertEquals("S10 ke 08123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void bottomSheetOpensProductMenusInScheduleMode() {
        JadwalTrxActivity activity = open(screen());
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet));
        shadowOf(activity).clickMenuItem(R.id.tambahdata);
        idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        activity.findViewById(R.id.menu218006).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IsiPulsaActivity.class.getName(), started.getComponent().getClassName());
        // Menus opened from this sheet pass modejadwal "1", where the home screen passes "0".
        assertEquals("1", started.getStringExtra("modejadwal"));

        activity.findViewById(R.id.bt_expand).performClick();
        idle();
        // The expand button hides the sheet.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
    }

    @Test
    public void homeIconAndBackGoToTheHomeScreen() {
        JadwalTrxActivity activity = open(screen().putExtra("back", "main"));
        GlobalVariables app = (GlobalVariables) activity.getApplication();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The home icon is found as the toolbar's ImageButton child and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), startedScreen(activity));
        assertTrue(app.isBackToMain());

        // The flag is reset, so the back press must set it again by itself.
        app.setBackToMain(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), startedScreen(activity));
        assertTrue(app.isBackToMain());
    }
}
