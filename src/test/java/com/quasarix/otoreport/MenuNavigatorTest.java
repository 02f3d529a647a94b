/*
 * Drives MenuNavigator, which turns menu keys into started screens, and checks the intent each key
 * produces. A table pairs every key with the activity it must open and with the extra and value
 * that tell that screen what to show. A loop runs each key and takes the resulting intent off the
 * home activity's shadow queue. Further tests cover keys that open a browser, log out or restart
 * the app. They also cover the guards on the settings entries: a biometric prompt when
 * "gunakanfingerprint" is on, and a password dialog when "gunakanapplock" is on and "setpassword"
 * holds a password.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.otoreport.jongpay.R;
import com.quasarix.otoreport.library.BalanceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.home.MenuNavigator;

/**
 * Robolectric simulates the activities, dialogs, toasts and biometric prompt in the JVM. home(),
 * open(), selectTab(), idle() and text() are inherited helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuNavigatorTest extends HomeTestBase {
    /** key, screen, the extra that tells the screen what to show, its value. */
    private static final String[][] ACTIONS = {
            {"89790", "IsiPulsaActivity", "jenis", "PREPAID"}, {"89791", "IsiPulsaActivity", "jenis", "PAKET INTERNET"},
            {"89794", "IsiPulsaActivity", "jenis", "TOKEN PLN"}, {"527626", "PilihKategoriActivity", "jenis", "Hot Promo"},
            {"218006", "IsiPulsaActivity", "jenis", "TRANSFER"}, {"527616", "PilihKategoriActivity", "jenis", "Voucher TV"},
            {"89792", "IsiPulsaActivity", "jenis", "TELFON"}, {"506965", "PilihProdukActivity", "jenis", "BANK"},
            {"527627", "PilihKategoriActivity", "jenis", "e-Money"}, {"527654", "PilihKategoriActivity", "jenis", "Game Lainnya"},
            {"456918", "IsiPulsaActivity", "jenis", "PAKET UMROH"}, {"527723", "PilihKategoriActivity", "jenis", "Lainnya"},
            {"89800", "IsiPulsaActivity", "jenis", "GOPAY"}, {"89801", "IsiPulsaActivity", "jenis", "OVO"},
            {"89946", "IsiPulsaActivity", "jenis", "LINKAJA"}, {"89947", "IsiPulsaActivity", "jenis", "DANA"},
            {"89948", "IsiPulsaActivity", "jenis", "SHOPEE"}, {"101762", "IsiPulsaActivity", "jenis", "GRAB DRIVER"},
            {"101839", "IsiPulsaActivity", "jenis", "GOPAY DRIVER"}, {"405367", "IsiPulsaActivity", "jenis", "MAX"},
            {"527613", "PilihKategoriActivity", "jenis", "Voucher Data"}, {"527614", "PilihKategoriActivity", "jenis", "Inject Voucher"},
            {"527615", "PilihKategoriActivity", "jenis", "Inject Perdana"}, {"527655", "PilihKategoriActivity", "jenis", "Cek Status"},
            {"89793", "IsiPulsaActivity", "jenis", "POSTPAID"}, {"89797", "IsiPulsaActivity", "jenis", "BPJS"},
            {"405365", "IsiPulsaActivity", "jenis", "PDAM"}, {"508202", "IsiPulsaActivity", "jenis", "PEMBAYARAN INTERNET"},
            {"508107", "IsiPulsaActivity", "jenis", "PEMBAYARAN POSPAID"}, {"508110", "IsiPulsaActivity", "jenis", "PEMBAYARAN FINANCE"},
            {"508111", "IsiPulsaActivity", "jenis", "PEMBAYARAN GAS"}, {"527628", "PilihKategoriActivity", "jenis", "Lainnya"},
            {"508109", "IsiPulsaActivity", "jenis", "PEMBAYARAN PBB"}, {"508108", "IsiPulsaActivity", "jenis", "PEMBAYARAN SAMSAT"},
            {"101761", "IsiPulsaActivity", "jenis", "FREE FIRE"}, {"101840", "IsiPulsaActivity", "jenis", "PUBG"},
            {"465743", "IsiPulsaActivity", "jenis", "HONOROFKING"}, {"101841", "IsiPulsaActivity", "jenis", "MOBIL LEGEND"},
            {"465921", "IsiPulsaActivity", "jenis", "VROBLOX"}, {"465742", "IsiPulsaActivity", "jenis", "GARENASHELL"},
            {"527635", "WebViewActivity", "target", "https://qrisku.com"}, {"527636", "PilihKategoriActivity", "jenis", "Via Alfamart"},
            {"527637", "PilihKategoriActivity", "jenis", "Via Indomaret"}, {"89802", "CekSaldoActivity", "title", "Info Akun"},
            {"89804", "TiketDepositActivity", "title", "Tambah Saldo"}, {"89817", "PriceListActivity", "title", "Price List"},
            {"89807", "HistoryInboxActivity", "title", "Messenger"}, {"89812", "ListPengirim", "title", "List Paralel"},
            {"89806", "DaftarkanAgenActivity", "title", "Daftarkan Agen"}, {"89805", "TransferSaldoActivity", "title", "Transfer Stok"},
            {"89813", "TransaksiDownlineActivity", "title", "Hasil Downline"}, {"89809", "ListDownlineActivity", "title", "List Downline"},
            {"527641", "TukarKomisiActivity", "title", "Tukar Komisi"}, {"527642", "TukarPoinSaldoActivity", "title", "Poin Ke Saldo"},
            {"527643", "TukarPoinActivity", "title", "Poin Ke Hadiah"}, {"527640", "Settings2Activity", null, null},
            {"89811", "CsoActivity", "title", "Hubungi CS"}, {"527631", "WebViewActivity", "target", "https://t.me/example_support"},
            {"527632", "WebViewActivity", "target", "https://wa.me/620000000000"}, {"527638", "RekapPiutangActivity", "title", "Rekap Piutang"},
            {"89808", "StrukActivity", "title", "Cetak Struk"}, {"527639", "JadwalTrxActivity", "title", "Jadwal Transaksi"},
            {"89810", "SettingsActivity", null, null}, {"527887", "WebViewActivity", "target", "https://instagram.com/"},
            {"527888", "WebViewActivity", "target", "https://tiktok.com"}, {"527889", "WebViewActivity", "target", "https://facebook.com"},
            {"527890", "WebViewActivity", "target", "https://t.me/example_support"}, {"89819", "HistoryTrxActivity", "title", "H. Transaksi"},
            {"89820", "HistoryMutasiActivity", "jenis", "tambahsaldo"}, {"89814", "HistoryMutasiActivity", "jenis", "transfersaldo"},
            {"89815", "HistoryMutasiActivity", "jenis", "tukarkomisi"}, {"527645", "HistoryTukarPoinActivity", "title", "H. Tukar Poin"},
            {"527646", "RekapActivity", "title", "Rekap Penjualan"}, {"sidemenu8895", "CsoActivity", "title", "Customer Service"},
            {"sidemenu8897", "DaftarkanAgenActivity", "title", "Daftarkan Agen"}, {"sidemenu8896", "TransferSaldoActivity", "title", "Transfer Saldo"},
            {"sidemenu8898", "ListPengirim", "title", "Pengirim Terdaftar"}, {"sidemenu8899", "SettingsActivity", null, null},
            {"sidemenu8900", "Settings2Activity", null, null}, {"sidemenu29096", "WebViewActivity", "target", "https://pulsa-store.example/privacypolicy.php"},
    };
    /**
     * These are the only screens expected to receive a "modejadwal" extra, equal to the "1" the
     * navigator was built with; every other screen must get none. Example: "89790" opens
     * IsiPulsaActivity, so its intent must carry "1". "89802" opens CekSaldoActivity, so reading
     * "modejadwal" there must return null.
     */
    private static final List<String> PRODUCT_SCREENS = Arrays.asList("IsiPulsaActivity", "PilihKategoriActivity", "PilihProdukActivity");

    @Test
    public void everyKeyOpensItsScreenWithItsExtras() {
        MainActivity home = home().get();
        // The third argument is the value later checked as the "modejadwal" extra on the product
        // screens.
        MenuNavigator navigator = new MenuNavigator(home, new BalanceData(), "1");
        // Each key's intent is taken off the queue right after the key runs, so one row cannot
        // read another row's intent. A key that started nothing yields a null intent and fails at
        // getComponent.
        for (String[] action : ACTIONS) {
            navigator.runAction(action[0]);
            Intent started = shadowOf(home).getNextStartedActivity();
            // The key is the assertion message, so a failure names the ACTIONS row that broke.
            assertEquals(action[0], "com.quasarix.otoreport." + action[1], started.getComponent().getClassName());
            // Rows with a null extra name, the settings screens, skip the extra check but still go
            // through the "modejadwal" check below.
            if (action[2] != null) {
                assertEquals(action[0], action[3], started.getStringExtra(action[2]));
            }
            assertEquals(action[0], PRODUCT_SCREENS.contains(action[1]) ? "1" : null, started.getStringExtra("modejadwal"));
        }
        // Keys outside the table follow. This one must start a view intent whose data, compared as
        // a parsed Uri, is a web address rather than one of the app's activities.
        navigator.runAction("sidemenu8903");
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://pulsa-store.example"), browser.getData());
        // Logging out is signalled only by the boolean "logout" extra; the target screen of that
        // intent is not checked here.
        navigator.runAction("sidemenu8901");
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("logout", false));
        // Closing the app restarts MainActivity with "keluar" set. FLAG_ACTIVITY_CLEAR_TASK makes
        // Android remove the task's existing activities before MainActivity starts.
        navigator.runAction("sidemenu8902");
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("keluar", false));
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // An unknown key must start nothing. The queue is empty at this point because every
        // earlier intent was already consumed.
        navigator.runAction("unknown");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theSettingsMenuAsksForTheFingerprintFirst() {
        // commit() writes synchronously, so the preference is stored before the home screen is
        // created and the menu is tapped.
        settings().edit().putBoolean("gunakanfingerprint", true).commit();
        MainActivity home = home().get();
        // Tab index 1 is selected before the tap on menu89810, the settings key.
        selectTab(home, 1);
        home.findViewById(R.id.menu89810).performClick();
        idle(0);
        // While the prompt waits, nothing may start. Only the successful authentication that
        // follows lets SettingsActivity open.
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle(0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFingerprintRestartsTheAppToCloseIt() {
        settings().edit().putBoolean("gunakanfingerprint", true).commit();
        // Both settings keys run from a fresh PriceListActivity host through the two-argument
        // constructor, so the guard is checked away from the home screen as well.
        for (String key : new String[]{"89810", "sidemenu8899"}) {
            PriceListActivity host = open(PriceListActivity.class, null).get();
            new MenuNavigator(host, new BalanceData()).runAction(key);
            idle(0);
            // A user-cancel error counts as a failed check. The host must start MainActivity with
            // "keluar" and finish itself.
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "batal");
            idle(0);
            Intent restart = shadowOf(host).getNextStartedActivity();
            assertEquals(key, MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue(key, restart.getBooleanExtra("keluar", false));
            assertTrue(key, host.isFinishing());
        }
        // After the failures, a new host and a successful authentication still reach settings, so
        // a failed prompt does not stop the next one from working.
        PriceListActivity host = open(PriceListActivity.class, null).get();
        new MenuNavigator(host, new BalanceData()).runAction("sidemenu8899");
        idle(0);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle(0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAppLockAsksForItsPasswordWhenOneIsSet() {
        // With the app lock on but "setpassword" empty, no dialog appears and settings open at
        // once, as the next assertion shows.
        settings().edit().putBoolean("gunakanapplock", true).putString("setpassword", "").commit();
        PriceListActivity host = open(PriceListActivity.class, null).get();
        MenuNavigator navigator = new MenuNavigator(host, new BalanceData());
        navigator.runAction("89810");
        assertEquals(SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Storing a password makes both settings keys show the password dialog first.
        settings().edit().putString("setpassword", "4321").commit();
        for (String key : new String[]{"89810", "sidemenu8899"}) {
            navigator.runAction(key);
            assertNull(key, shadowOf(host).getNextStartedActivity());
            // A wrong answer shows the passwordsalah toast and starts nothing. The key is then run
            // again and answered with the stored password in the new dialog.
            answer("1234");
            assertEquals(key, host.getString(R.string.passwordsalah), ShadowToast.getTextOfLatestToast());
            assertNull(key, shadowOf(host).getNextStartedActivity());
            navigator.runAction(key);
            answer("4321");
            assertEquals(key, SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Takes the latest alert, treats its custom view as the password EditText, and presses the
     * positive button. It then runs the main looper so the toast or started intent is visible to
     * the assertions.
     */
    private static void answer(String password) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /**
     * This is the default preference store of the test application, the store the tests write
     * before opening screens.
     */
    private static android.content.SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
