/*
 * Turns menu item keys into screen launches. The constructor builds a HashMap from string keys to
 * Runnables. runAction looks a key up and runs its Runnable, which builds an Intent and starts it
 * from the held Activity. Product entries send one long, fixed set of string extras to
 * IsiPulsaActivity, PilihKategoriActivity or PilihProdukActivity, varying mostly jenis, title and
 * descnotujuan, and each carries the navigator's mode as modejadwal. Other entries open account,
 * history and tool screens with only title and jenis, load pages in WebViewActivity, or hand a
 * view intent to the system. Two settings entries read default SharedPreferences to pick
 * fingerprint, app-lock or direct access, and two logout entries relaunch MainActivity with a
 * boolean extra.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.CekSaldoActivity;
import com.quasarix.otoreport.CsoActivity;
import com.quasarix.otoreport.DaftarkanAgenActivity;
import com.quasarix.otoreport.HistoryInboxActivity;
import com.quasarix.otoreport.HistoryMutasiActivity;
import com.quasarix.otoreport.HistoryTrxActivity;
import com.quasarix.otoreport.HistoryTukarPoinActivity;
import com.quasarix.otoreport.IsiPulsaActivity;
import com.quasarix.otoreport.JadwalTrxActivity;
import com.quasarix.otoreport.ListDownlineActivity;
import com.quasarix.otoreport.ListPengirim;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.PilihKategoriActivity;
import com.quasarix.otoreport.PilihProdukActivity;
import com.quasarix.otoreport.PriceListActivity;
import com.quasarix.otoreport.RekapActivity;
import com.quasarix.otoreport.RekapPiutangActivity;
import com.quasarix.otoreport.Settings2Activity;
import com.quasarix.otoreport.SettingsActivity;
import com.quasarix.otoreport.StrukActivity;
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TransaksiDownlineActivity;
import com.quasarix.otoreport.TransferSaldoActivity;
import com.quasarix.otoreport.TukarKomisiActivity;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.TukarPoinSaldoActivity;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.AppLock;
import com.quasarix.otoreport.library.BalanceData;
import com.quasarix.otoreport.library.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance is bound to the single Activity it is given, and every launch is started through
 * it. All launches except the browser one also build their Intent with it as the Context. Both
 * activity and mode are final, and the action map captures this instance, so a different activity
 * or mode needs a new navigator.
 */
public class MenuNavigator {

    /**
     * Context for the explicit intents and the object whose startActivity runs each launch. The
     * two guarded settings methods cast it to FragmentActivity when fingerprint use is on, so in
     * that case it must be one, or a ClassCastException is thrown.
     */
    private final Activity activity;
    private final BalanceData balanceData;
    /** Value passed on as the "modejadwal" extra */
    private final String mode;
    /**
     * Raw Map from String action keys to Runnable values. createActionMap fills it once in the
     * constructor, and this class does not change it afterwards. Because it is untyped, runAction
     * has to cast each value it looks up back to Runnable.
     */
    private final Map actions;

    /** Constructor with the default mode "0" */
    public MenuNavigator(Activity activity, BalanceData balanceData) {
        // Delegates to the three-argument constructor, so product screens opened through this
        // navigator receive modejadwal "0". Screens launched with only title and jenis never see
        // the mode at all.
        this(activity, balanceData, "0");
    }

    /**
     * The map is built last, after activity and mode are assigned. Its lambdas capture this and
     * read those fields only when an action runs, so every launch uses the values set here and the
     * map never needs rebuilding.
     */
    public MenuNavigator(Activity activity, BalanceData balanceData, String mode) {
        this.activity = activity;
        this.balanceData = balanceData;
        this.mode = mode;
        this.actions = createActionMap();
    }

    /**
     * Looks the key up as an exact, case-sensitive string and runs the matching launch on the
     * calling thread, which must be one allowed to start activities. For example, "89790" runs
     * openPulsaPrepaid and "sidemenu8901" runs logout, while "8901" without its prefix matches
     * nothing and does nothing.
     */
    public void runAction(String actionKey) {
        // A null key fails here with a NullPointerException from isEmpty. An empty key returns
        // early without touching the map.
        if (actionKey.isEmpty()) return;
        // The cast holds because createActionMap stores only Runnable lambdas. A key with no entry
        // yields null instead.
        Runnable action = (Runnable) actions.get(actionKey);
        // Unknown keys are ignored silently, so a mistyped key in a menu definition produces
        // neither a launch nor an error.
        if (action != null) action.run();
    }

    /**
     * Builds a fresh HashMap for each navigator. Bare numeric keys and keys with the "sidemenu"
     * prefix share one namespace, and the grouping comments have no effect on lookup. HashMap.put
     * replaces an existing value, so adding a key that is already present would silently drop the
     * earlier launch. The keys listed here are all distinct.
     */
    private Map createActionMap() {
        Map map = new HashMap();

        // Each lambda only calls a private method later. Nothing is started while the map is being
        // filled, so building it has no effect beyond allocation.
        map.put("89790", (Runnable) () -> openPulsaPrepaid());
        map.put("89791", (Runnable) () -> openPaketData());
        map.put("89794", (Runnable) () -> openTokenPln());
        // This key and several below open PilihKategoriActivity rather than IsiPulsaActivity. The
        // target screen is chosen inside each open method, not by the key.
        map.put("527626", (Runnable) () -> openHotPromo());
        map.put("218006", (Runnable) () -> openPulsaTransfer());
        map.put("527616", (Runnable) () -> openVoucherTv());
        map.put("89792", (Runnable) () -> openTelponSms());
        // The only entry in this class that targets PilihProdukActivity.
        map.put("506965", (Runnable) () -> openBankTransfer());
        map.put("527627", (Runnable) () -> openEMoney());
        map.put("527654", (Runnable) () -> openOtherGames());

        map.put("456918", (Runnable) () -> openRoamingPackage());
        // Opens PilihKategoriActivity with jenis "Lainnya", the same jenis as 527628 in the bill
        // group.
        map.put("527723", (Runnable) () -> openOtherProducts());
        map.put("89800", (Runnable) () -> openGopay());
        map.put("89801", (Runnable) () -> openOvo());
        map.put("89946", (Runnable) () -> openLinkAja());
        map.put("89947", (Runnable) () -> openDana());
        map.put("89948", (Runnable) () -> openShopeePay());
        map.put("101762", (Runnable) () -> openGrabDriver());
        map.put("101839", (Runnable) () -> openGojekDriver());
        map.put("405367", (Runnable) () -> openMaxim());
        map.put("527613", (Runnable) () -> openVoucherData());
        map.put("527614", (Runnable) () -> openInjectVoucher());
        map.put("527615", (Runnable) () -> openInjectPerdana());
        map.put("527655", (Runnable) () -> openVoucherStatus());

        // These three reach IsiPulsaActivity with the same template as the prepaid entry; only
        // jenis, title, the target label and the text spacing change.
        map.put("89793", (Runnable) () -> openListrikPln());
        map.put("89797", (Runnable) () -> openBpjs());
        map.put("405365", (Runnable) () -> openPdam());

        // Tagihan
        map.put("508202", (Runnable) () -> openInternetTv());
        map.put("508107", (Runnable) () -> openPostpaidCard());
        map.put("508110", (Runnable) () -> openFinance());
        map.put("508111", (Runnable) () -> openGasNegara());
        // 527628 reaches the same screen with the same jenis as 527723 above. The two intents
        // differ only in their title extra.
        map.put("527628", (Runnable) () -> openOtherBills());
        map.put("508109", (Runnable) () -> openPbbTax());
        map.put("508108", (Runnable) () -> openSamsat());

        // Game Online
        map.put("101761", (Runnable) () -> openFreeFire());
        map.put("101840", (Runnable) () -> openPubg());
        map.put("465743", (Runnable) () -> openHonorOfKings());
        map.put("101841", (Runnable) () -> openMobileLegends());
        map.put("465921", (Runnable) () -> openRoblox());
        map.put("465742", (Runnable) () -> openGarenaShell());

        // Opens a web page rather than a product form, so no product extras and no modejadwal are
        // sent for this key.
        map.put("527635", (Runnable) () -> openQris());
        map.put("527636", (Runnable) () -> openDepositAlfamart());
        map.put("527637", (Runnable) () -> openDepositIndomaret());
        // 89802 and the keys in the next block open screens that receive only a title and an empty
        // jenis.
        map.put("89802", (Runnable) () -> openAccountInfo());

        map.put("89804", (Runnable) () -> openTopUp());
        map.put("89817", (Runnable) () -> openPriceList());
        map.put("89807", (Runnable) () -> openMessenger());
        // 89812 and sidemenu8898 open the same ListPengirim screen but pass different titles.
        map.put("89812", (Runnable) () -> openParallelList());
        // 89806 and sidemenu8897 produce intents with identical target, title and jenis, so both
        // keys behave the same.
        map.put("89806", (Runnable) () -> openRegisterAgent());
        // Same target screen as sidemenu8896, but with a different title extra.
        map.put("89805", (Runnable) () -> openTransferStock());

        // Downline
        map.put("89813", (Runnable) () -> openDownlineResults());
        map.put("89809", (Runnable) () -> openListDownline());

        // Poin Komisi
        map.put("527641", (Runnable) () -> openCommissionExchange());
        map.put("527642", (Runnable) () -> openPointToBalance());
        map.put("527643", (Runnable) () -> openPointToPrize());

        // Opens Settings2Activity directly with no preference check. By contrast, 89810 below goes
        // through the fingerprint and app-lock choice before reaching SettingsActivity.
        map.put("527640", (Runnable) () -> openSettings());
        // Same CsoActivity target as sidemenu8895, with a different title.
        map.put("89811", (Runnable) () -> openContactCs());
        // Produces an intent identical to the one for 527890 further down: same screen, same
        // target and same modekhusus.
        map.put("527631", (Runnable) () -> openTelegramSupport());
        map.put("527632", (Runnable) () -> openWhatsapp());
        map.put("527638", (Runnable) () -> openRekapPiutang());
        map.put("89808", (Runnable) () -> openPrintReceipt());
        map.put("527639", (Runnable) () -> openTransactionSchedule());
        // Goes through the preference-driven guard rather than opening settings directly.
        // sidemenu8899 runs a method with an identical body.
        map.put("89810", (Runnable) () -> openSettingsGuarded());

        // Media Sosial
        map.put("527887", (Runnable) () -> openInstagram());
        map.put("527888", (Runnable) () -> openTiktok());
        map.put("527889", (Runnable) () -> openFacebook());
        map.put("527890", (Runnable) () -> openTelegramChannel());

        // Histori
        map.put("89819", (Runnable) () -> openTrxHistory());
        // 89820, 89814 and 89815 all open HistoryMutasiActivity. Apart from the title, they are
        // told apart only by their jenis extra.
        map.put("89820", (Runnable) () -> openTopUpHistory());
        map.put("89814", (Runnable) () -> openSendBalanceHistory());
        map.put("89815", (Runnable) () -> openCommissionHistory());
        map.put("527645", (Runnable) () -> openPointHistory());
        map.put("527646", (Runnable) () -> openSalesRecap());

        // === Side menu keys (sidemenu prefix) ===
        map.put("sidemenu8895", (Runnable) () -> openCustomerService());
        // Side menu keys carry the "sidemenu" prefix. Several of them reach the same screens as
        // numeric keys above, sometimes with a different title.
        map.put("sidemenu8897", (Runnable) () -> openAgentRegistration());
        map.put("sidemenu8896", (Runnable) () -> openTransferBalance());
        map.put("sidemenu8898", (Runnable) () -> openRegisteredSenders());
        map.put("sidemenu8903", (Runnable) () -> openWebsite());
        // sidemenu8899 and 89810 run two methods with identical bodies. Change them together to
        // keep the two keys behaving the same.
        map.put("sidemenu8899", (Runnable) () -> openSettingsSecured());
        // Same launch as 527640: Settings2Activity with no extras and no guard.
        map.put("sidemenu8900", (Runnable) () -> openSettingsAdvanced());
        map.put("sidemenu29096", (Runnable) () -> openPrivacyPolicy());
        // logout and restartAppLogout both start MainActivity but differ. The first sends a
        // "logout" flag on a plain intent; the second clears the task and sends "keluar".
        map.put("sidemenu8901", (Runnable) () -> logout());
        map.put("sidemenu8902", (Runnable) () -> restartAppLogout());

        return map;
    }

    /**
     * Template for the long product form. Every extra is a String, including the numeric-looking
     * limits, so the receiving screen must read them with getStringExtra: getIntExtra on a String
     * extra returns its default. The other IsiPulsaActivity launches repeat this block, changing
     * only jenis, title, descnotujuan and the line break in textnoenduser. Keep the remaining keys
     * identical when adding a product, or that screen sees a different configuration.
     */
    private void openPulsaPrepaid() {
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PREPAID");
        intent.putExtra("title", "Pulsa Reguler");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        // This text embeds an HTML <br> tag, while some other launches use a plain space in the
        // same place. The string is passed on unchanged, so how the tag appears is decided by the
        // receiving screen.
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        // In every launch in this class, flowmenu "1" goes with IsiPulsaActivity, "4" with
        // PilihKategoriActivity, and "2" with the one PilihProdukActivity launch.
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        // Limits are sent as strings such as "2" and "0", not ints. This class never interprets
        // them; their meaning lives in the receiving screen.
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        // tujuan is sent as an empty string rather than left out, so getStringExtra on the
        // receiving side returns "" instead of null.
        intent.putExtra("tujuan", "");
        // The only extra here that varies between navigators: "0" from the two-argument
        // constructor, or whatever string the three-argument constructor received.
        intent.putExtra("modejadwal", mode);
        // Starts the form on top of the current task with no flags, so the calling activity stays
        // open underneath it.
        activity.startActivity(intent);
    }

    private void openPaketData() {
        // Identical to openPulsaPrepaid except for jenis and title. A change to the shared keys
        // has to be made here, there, and in every other copy of this block.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PAKET INTERNET");
        intent.putExtra("title", "Paket Data");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openTokenPln() {
        // Same block as openPulsaPrepaid, but descnotujuan is "ID Pelanggan:". openListrikPln and
        // openBpjs use the same label.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "TOKEN PLN");
        intent.putExtra("title", "Token PLN");
        intent.putExtra("descnotujuan", "ID Pelanggan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openHotPromo() {
        // Launches PilihKategoriActivity with flowmenu "4" and the same product keys as the
        // IsiPulsaActivity launches, using the space-separated textnoenduser. Here jenis equals
        // the title exactly. That is not true of every PilihKategoriActivity launch:
        // openOtherProducts, openOtherBills, openVoucherStatus and the two deposit launches use a
        // jenis that differs from their title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Hot Promo");
        intent.putExtra("title", "Hot Promo");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        // flowmenu "4" accompanies every PilihKategoriActivity launch in this class.
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openPulsaTransfer() {
        // Prepaid template with its own jenis and title, and with a space instead of <br> in
        // textnoenduser.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "TRANSFER");
        intent.putExtra("title", "Pulsa Transfer");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openVoucherTv() {
        // Same PilihKategoriActivity block as openHotPromo, differing only in jenis and title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Voucher TV");
        intent.putExtra("title", "Voucher TV");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openTelponSms() {
        // Prepaid template, including the <br> text, with its own jenis and title.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "TELFON");
        // The title holds the HTML entity for an ampersand and is passed exactly as written. Any
        // decoding is left to the receiving screen; openInternetTv and openVoucherStatus send the
        // same entity.
        intent.putExtra("title", "Telpon &amp; SMS");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openBankTransfer() {
        // The only PilihProdukActivity launch, and so the only one sending flowmenu "2" and the
        // label "Nomor Rekening :". Its other product keys match the PilihKategoriActivity
        // launches, including the space-separated textnoenduser.
        Intent intent = new Intent(activity, PilihProdukActivity.class);
        intent.putExtra("jenis", "BANK");
        intent.putExtra("title", "Kirim Uang");
        intent.putExtra("descnotujuan", "Nomor Rekening :");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "2");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openEMoney() {
        // Same PilihKategoriActivity block as openHotPromo; only jenis and title change.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "e-Money");
        intent.putExtra("title", "e-Money");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openOtherGames() {
        // Same PilihKategoriActivity block again, with jenis equal to the title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Game Lainnya");
        intent.putExtra("title", "Game Lainnya");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openRoamingPackage() {
        // IsiPulsaActivity launch whose jenis is not a form of its title. Here the two strings are
        // independent, so one cannot be derived from the other, even though that works for many
        // other entries.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PAKET UMROH");
        intent.putExtra("title", "Paket Roaming");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openOtherProducts() {
        // Sends jenis "Lainnya", as openOtherBills does. The two intents differ only in title, so
        // anything the receiving screen decides from jenis comes out the same for both.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Lainnya");
        intent.putExtra("title", "Produk Lainnya");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openGopay() {
        // First of a run of entries that copy the prepaid template exactly, <br> text included,
        // with only jenis and title varying. The next four methods follow the same pattern.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "GOPAY");
        intent.putExtra("title", "Gopay");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openOvo() {
        // Same as the method above apart from jenis and title.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "OVO");
        intent.putExtra("title", "Ovo");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openLinkAja() {
        // Same as the method above apart from jenis and title; this title ends with an exclamation
        // mark.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "LINKAJA");
        intent.putExtra("title", "LinkAja!");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openDana() {
        // Same as the method above apart from jenis and title.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "DANA");
        intent.putExtra("title", "Dana");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openShopeePay() {
        // Same as the method above apart from jenis and title, with a jenis shorter than the
        // title.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "SHOPEE");
        intent.putExtra("title", "ShopeePay");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openGrabDriver() {
        // Prepaid template with <br> text; jenis and title are the only values changed.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "GRAB DRIVER");
        intent.putExtra("title", "Grab Driver");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openGojekDriver() {
        // Here jenis does not repeat the title word for word; the two are independent strings.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "GOPAY DRIVER");
        intent.putExtra("title", "Gojek Driver");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openMaxim() {
        // Unlike the two launches above it, this one uses the space-separated textnoenduser.
        // Otherwise it is the prepaid template with its own jenis and title.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "MAX");
        intent.putExtra("title", "Maxim");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openVoucherData() {
        // Same PilihKategoriActivity block as openHotPromo, differing only in jenis and title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Voucher Data");
        intent.putExtra("title", "Voucher Data");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openInjectVoucher() {
        // The one PilihKategoriActivity launch that changes descnotujuan, to "Nomor Serial Voucher
        // :". The rest of the block matches openHotPromo.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Inject Voucher");
        intent.putExtra("title", "Inject Voucher");
        intent.putExtra("descnotujuan", "Nomor Serial Voucher :");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openInjectPerdana() {
        // Same block as openVoucherData apart from jenis and title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Inject Perdana");
        intent.putExtra("title", "Inject Perdana");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openVoucherStatus() {
        // jenis is shorter than the title, and the title contains an ampersand entity, passed
        // through unchanged.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Cek Status");
        intent.putExtra("title", "Cek Status Voucher &amp; Perdana");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openListrikPln() {
        // Uses the "ID Pelanggan:" label, as openTokenPln does. The two intents differ only in
        // jenis and title.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "POSTPAID");
        intent.putExtra("title", "Listrik PLN");
        intent.putExtra("descnotujuan", "ID Pelanggan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openBpjs() {
        // Third launch with the "ID Pelanggan:" label, with <br> text like the other two.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "BPJS");
        intent.putExtra("title", "BPJS");
        intent.putExtra("descnotujuan", "ID Pelanggan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openPdam() {
        // Uses "Nomor Tujuan:" and the space-separated text, unlike the two launches above it.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PDAM");
        intent.putExtra("title", "PDAM");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    // === Tagihan ===

    private void openInternetTv() {
        // First of the bill entries. Each is the prepaid template with space-separated text and
        // its own jenis and title. This title carries an ampersand entity.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PEMBAYARAN INTERNET");
        intent.putExtra("title", "Internet &amp; TV");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openPostpaidCard() {
        // Bill entry on the same template; only jenis and title differ from openInternetTv.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PEMBAYARAN POSPAID");
        intent.putExtra("title", "Kartu Pasca");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openFinance() {
        // Bill entry on the same template; only jenis and title differ.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PEMBAYARAN FINANCE");
        intent.putExtra("title", "Finance");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openGasNegara() {
        // Bill entry on the same template; only jenis and title differ.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PEMBAYARAN GAS");
        intent.putExtra("title", "Gas Negara");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openOtherBills() {
        // The only PilihKategoriActivity launch in the bill group. It is identical to
        // openOtherProducts except for the title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Lainnya");
        intent.putExtra("title", "Tagihan Lainnya");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openPbbTax() {
        // Bill entry on the same template. The jenis and title strings are independent and spelled
        // differently.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PEMBAYARAN PBB");
        intent.putExtra("title", "Pajak PPB");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openSamsat() {
        // Last bill entry on the IsiPulsaActivity template; only jenis and title differ.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PEMBAYARAN SAMSAT");
        intent.putExtra("title", "E-Samsat Online");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    // === Game Online ===

    private void openFreeFire() {
        // Game entries all use IsiPulsaActivity. This one sets descnotujuan to "ID Game :" with
        // <br> text, as do openPubg and openMobileLegends. openRoblox shares the label but uses a
        // space in the text.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "FREE FIRE");
        intent.putExtra("title", "Free Fire");
        intent.putExtra("descnotujuan", "ID Game :");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openPubg() {
        // Same label and <br> text as openFreeFire; only jenis and title differ.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "PUBG");
        intent.putExtra("title", "PUBG Mobile");
        intent.putExtra("descnotujuan", "ID Game :");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openHonorOfKings() {
        // Unlike most game entries, this keeps "Nomor Tujuan:" and the space-separated text.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "HONOROFKING");
        intent.putExtra("title", "Honor Of Kings");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openMobileLegends() {
        // "ID Game :" label with <br> text. jenis and title are independent strings.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "MOBIL LEGEND");
        intent.putExtra("title", "Mobile Legends");
        intent.putExtra("descnotujuan", "ID Game :");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openRoblox() {
        // "ID Game :" label, but with the space-separated textnoenduser.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "VROBLOX");
        intent.putExtra("title", "Roblox");
        intent.putExtra("descnotujuan", "ID Game :");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openGarenaShell() {
        // Keeps "Nomor Tujuan:" and the space-separated text, like openHonorOfKings.
        Intent intent = new Intent(activity, IsiPulsaActivity.class);
        intent.putExtra("jenis", "GARENASHELL");
        intent.putExtra("title", "Garena Shell");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "1");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openQris() {
        // Web view launch that sends only target and modekhusus "1", with no title, jenis or
        // modejadwal. The page address is fixed in the code.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://qrisku.com");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    private void openDepositAlfamart() {
        // Deposit entry on the PilihKategoriActivity block. Its jenis is a shorter form of its
        // title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Via Alfamart");
        intent.putExtra("title", "Deposit Via Alfamart");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openDepositIndomaret() {
        // Same as the deposit entry above except for jenis and title.
        Intent intent = new Intent(activity, PilihKategoriActivity.class);
        intent.putExtra("jenis", "Via Indomaret");
        intent.putExtra("title", "Deposit Via Indomaret");
        intent.putExtra("descnotujuan", "Nomor Tujuan:");
        intent.putExtra("styleinput", "0");
        intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
        intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
        intent.putExtra("styleinputenduser", "0");
        intent.putExtra("titleqty", "Tentukan Jumlah");
        intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
        intent.putExtra("styleinputqty", "0");
        intent.putExtra("textvcrawal", "Voucher Awal");
        intent.putExtra("textjmlvcr", "Jumlah Voucher");
        intent.putExtra("textvcrakhir", "Voucher Akhir");
        intent.putExtra("flowmenu", "4");
        intent.putExtra("subkategori", "0");
        intent.putExtra("mintujuan", "2");
        intent.putExtra("maxtujuan", "0");
        intent.putExtra("minenduser", "2");
        intent.putExtra("maxenduser", "0");
        intent.putExtra("minpjgqty", "1");
        intent.putExtra("maxpjgqty", "0");
        intent.putExtra("tujuan", "");
        intent.putExtra("modejadwal", mode);
        activity.startActivity(intent);
    }

    private void openAccountInfo() {
        // Short launch pattern used by account, history and tool screens: a title plus jenis set
        // to an empty string, which getStringExtra returns as "" rather than null.
        Intent intent = new Intent(activity, CekSaldoActivity.class);
        intent.putExtra("title", "Info Akun");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openTopUp() {
        // Short pattern again: only title and an empty jenis.
        Intent intent = new Intent(activity, TiketDepositActivity.class);
        intent.putExtra("title", "Tambah Saldo");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openPriceList() {
        // Short pattern; the price list screen gets no mode or product extras.
        Intent intent = new Intent(activity, PriceListActivity.class);
        intent.putExtra("title", "Price List");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openMessenger() {
        // Short pattern; the title differs from the target screen's class name.
        Intent intent = new Intent(activity, HistoryInboxActivity.class);
        intent.putExtra("title", "Messenger");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openParallelList() {
        // Same ListPengirim screen as openRegisteredSenders, with a different title.
        Intent intent = new Intent(activity, ListPengirim.class);
        intent.putExtra("title", "List Paralel");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openRegisterAgent() {
        // Intent identical to openAgentRegistration in target, title and jenis.
        Intent intent = new Intent(activity, DaftarkanAgenActivity.class);
        intent.putExtra("title", "Daftarkan Agen");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openTransferStock() {
        // Same TransferSaldoActivity as openTransferBalance, with a different title.
        Intent intent = new Intent(activity, TransferSaldoActivity.class);
        intent.putExtra("title", "Transfer Stok");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    // === Downline ===

    private void openDownlineResults() {
        // Short pattern with title and empty jenis.
        Intent intent = new Intent(activity, TransaksiDownlineActivity.class);
        intent.putExtra("title", "Hasil Downline");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openListDownline() {
        // Short pattern with title and empty jenis.
        Intent intent = new Intent(activity, ListDownlineActivity.class);
        intent.putExtra("title", "List Downline");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    // === Poin Komisi ===

    private void openCommissionExchange() {
        // Short pattern; each of the three point and commission screens gets its own title and an
        // empty jenis.
        Intent intent = new Intent(activity, TukarKomisiActivity.class);
        intent.putExtra("title", "Tukar Komisi");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openPointToBalance() {
        // Short pattern with its own title.
        Intent intent = new Intent(activity, TukarPoinSaldoActivity.class);
        intent.putExtra("title", "Poin Ke Saldo");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openPointToPrize() {
        // Short pattern; its target differs from the one used for the point-to-balance entry.
        Intent intent = new Intent(activity, TukarPoinActivity.class);
        intent.putExtra("title", "Poin Ke Hadiah");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openSettings() {
        // Opens Settings2Activity with no extras and no preference check. openSettingsAdvanced
        // does exactly the same.
        Intent intent = new Intent(activity, Settings2Activity.class);
        activity.startActivity(intent);
    }

    private void openContactCs() {
        // Same CsoActivity as openCustomerService, with a different title.
        Intent intent = new Intent(activity, CsoActivity.class);
        intent.putExtra("title", "Hubungi CS");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openTelegramSupport() {
        // Web view launch for a fixed chat link, with the same two extras as the other web view
        // entries. openTelegramChannel builds the same intent.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://t.me/example_support");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    private void openWhatsapp() {
        // Web view launch for a fixed chat link. Only target and modekhusus are sent.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://wa.me/620000000000");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    private void openRekapPiutang() {
        // Short pattern with title and empty jenis.
        Intent intent = new Intent(activity, RekapPiutangActivity.class);
        intent.putExtra("title", "Rekap Piutang");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openPrintReceipt() {
        // Short pattern with title and empty jenis.
        Intent intent = new Intent(activity, StrukActivity.class);
        intent.putExtra("title", "Cetak Struk");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openTransactionSchedule() {
        // Short pattern. The schedule screen does not receive the navigator's mode.
        Intent intent = new Intent(activity, JadwalTrxActivity.class);
        intent.putExtra("title", "Jadwal Transaksi");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    // Fingerprint check first, then app-lock password, otherwise open settings directly
    private void openSettingsGuarded() {
        // Reads the default SharedPreferences on every call, so a changed setting takes effect on
        // the next tap without rebuilding the navigator. Missing keys fall back to false, false
        // and null, which lead to the last branch and open SettingsActivity directly.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean gunakanfingerprint = pref.getBoolean("gunakanfingerprint", false);
        boolean gunakanapplock = pref.getBoolean("gunakanapplock", false);
        String setpassword = pref.getString("setpassword", null);

        // Fingerprint takes priority whenever it is on: the app-lock flag and password are not
        // consulted in this branch. For example, with gunakanfingerprint and gunakanapplock both
        // true, only this path runs.
        if (gunakanfingerprint) {
            // The cast requires the activity to be a FragmentActivity. Utils receives two
            // callbacks: the first opens SettingsActivity, the second restarts the app. Which one
            // runs is decided inside Utils.
            Utils.authenticateFingerprint((FragmentActivity) activity, () -> {
                Intent intenttoset = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intenttoset);
            }, () -> {
                // makeRestartActivityTask builds a launch intent for MainActivity's component with
                // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK. NO_HISTORY keeps the
                // restarted screen off the back stack once it is left, and "keluar" is set to true
                // for MainActivity to read.
                Intent intent_restart = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
                intent_restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent_restart.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent_restart.putExtra("keluar", true);
                activity.startActivity(intent_restart);
                // Finishes the calling activity after starting the restart; restartAppLogout does
                // not call finish.
                activity.finish();
            });
        } else {
            // The password must be non-null and non-empty. With gunakanapplock true and
            // setpassword "", the prompt is skipped and settings open directly. On the prompt path
            // this method starts nothing itself; what follows is up to AppLock.
            if (gunakanapplock && setpassword != null && !setpassword.isEmpty()) {
                AppLock.requestPassword(activity);
            } else {
                // Reached when fingerprint is off and the app-lock is either off or has no stored
                // password.
                Intent intenttoset = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intenttoset);
            }
        }
    }

    // === Media Sosial ===

    private void openInstagram() {
        // Social links open inside WebViewActivity, not an external browser. Every web view entry
        // in this class sends modekhusus "1".
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://instagram.com/");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    private void openTiktok() {
        // Same two extras as the other web view entries, with a fixed address.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://tiktok.com");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    private void openFacebook() {
        // Same two extras as the other web view entries, with a fixed address.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://facebook.com");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    private void openTelegramChannel() {
        // Same target and extras as openTelegramSupport, so keys 527631 and 527890 lead to
        // identical intents.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://t.me/example_support");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    // === Histori ===

    private void openTrxHistory() {
        // Short pattern; the transaction history screen gets an empty jenis.
        Intent intent = new Intent(activity, HistoryTrxActivity.class);
        intent.putExtra("title", "H. Transaksi");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openTopUpHistory() {
        // HistoryMutasiActivity is shared by three history entries. Apart from the title, jenis is
        // the only extra that tells these launches apart; here it is "tambahsaldo".
        Intent intent = new Intent(activity, HistoryMutasiActivity.class);
        intent.putExtra("title", "H. Tambah Saldo");
        intent.putExtra("jenis", "tambahsaldo");
        activity.startActivity(intent);
    }

    private void openSendBalanceHistory() {
        // Same screen as the entry above; jenis is "transfersaldo".
        Intent intent = new Intent(activity, HistoryMutasiActivity.class);
        intent.putExtra("title", "H. Kirim Saldo");
        intent.putExtra("jenis", "transfersaldo");
        activity.startActivity(intent);
    }

    private void openCommissionHistory() {
        // Same screen again; jenis is "tukarkomisi".
        Intent intent = new Intent(activity, HistoryMutasiActivity.class);
        intent.putExtra("title", "H. Komisi");
        intent.putExtra("jenis", "tukarkomisi");
        activity.startActivity(intent);
    }

    private void openPointHistory() {
        // Point history uses its own screen, with an empty jenis.
        Intent intent = new Intent(activity, HistoryTukarPoinActivity.class);
        intent.putExtra("title", "H. Tukar Poin");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openSalesRecap() {
        // Short pattern with title and empty jenis.
        Intent intent = new Intent(activity, RekapActivity.class);
        intent.putExtra("title", "Rekap Penjualan");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    // === Side menu specific ===

    private void openCustomerService() {
        // Same screen as openContactCs; only the title text differs.
        Intent intent = new Intent(activity, CsoActivity.class);
        intent.putExtra("title", "Customer Service");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openAgentRegistration() {
        // Intent identical to openRegisterAgent's, so sidemenu8897 and 89806 behave the same.
        Intent intent = new Intent(activity, DaftarkanAgenActivity.class);
        intent.putExtra("title", "Daftarkan Agen");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openTransferBalance() {
        // Same screen as openTransferStock, titled differently.
        Intent intent = new Intent(activity, TransferSaldoActivity.class);
        intent.putExtra("title", "Transfer Saldo");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openRegisteredSenders() {
        // Same ListPengirim screen as openParallelList, titled differently.
        Intent intent = new Intent(activity, ListPengirim.class);
        intent.putExtra("title", "Pengirim Terdaftar");
        intent.putExtra("jenis", "");
        activity.startActivity(intent);
    }

    private void openWebsite() {
        // Unlike the other web entries, this sends an implicit ACTION_VIEW intent, so the page
        // opens in whichever app the system resolves for the address. If none can handle it,
        // startActivity throws ActivityNotFoundException.
        Intent browserintent = new Intent(Intent.ACTION_VIEW);
        browserintent.setData(Uri.parse("https://pulsa-store.example"));
        activity.startActivity(browserintent);
    }

    // Fingerprint check first, then app-lock password, otherwise open settings directly
    private void openSettingsSecured() {
        // Matches openSettingsGuarded line for line, so keys 89810 and sidemenu8899 behave the
        // same. An edit to one has to be copied to the other to keep them matched.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean gunakanfingerprint = pref.getBoolean("gunakanfingerprint", false);
        boolean gunakanapplock = pref.getBoolean("gunakanapplock", false);
        String setpassword = pref.getString("setpassword", null);

        // As in openSettingsGuarded, fingerprint wins over the app-lock whenever its flag is true.
        if (gunakanfingerprint) {
            Utils.authenticateFingerprint((FragmentActivity) activity, () -> {
                Intent intenttoset = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intenttoset);
            }, () -> {
                // Clears the task and relaunches MainActivity with "keluar" true, then finishes
                // the calling activity.
                Intent intent_restart = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
                intent_restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent_restart.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent_restart.putExtra("keluar", true);
                activity.startActivity(intent_restart);
                activity.finish();
            });
        } else {
            // An app-lock password stored as an empty string counts as no password, so settings
            // open directly.
            if (gunakanapplock && setpassword != null && !setpassword.isEmpty()) {
                AppLock.requestPassword(activity);
            } else {
                Intent intenttoset = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intenttoset);
            }
        }
    }

    private void openSettingsAdvanced() {
        // Identical to openSettings: Settings2Activity with no extras and no guard.
        Intent intent = new Intent(activity, Settings2Activity.class);
        activity.startActivity(intent);
    }

    private void openPrivacyPolicy() {
        // Web view launch for a fixed policy page, sending only target and modekhusus "1".
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("target", "https://pulsa-store.example/privacypolicy.php");
        intent.putExtra("modekhusus", "1");
        activity.startActivity(intent);
    }

    private void logout() {
        // Starts MainActivity with a plain intent carrying "logout" true and no flags. It goes on
        // top of the current task, and the calling activity is not finished here; the sign-out
        // itself depends on what MainActivity does with the extra.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("logout", true);
        activity.startActivity(intent);
    }

    private void restartAppLogout() {
        // Builds the same restart intent as the fingerprint callback in the settings methods, with
        // "keluar" true, but does not finish the calling activity afterwards.
        Intent intent_restart = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
        intent_restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent_restart.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent_restart.putExtra("keluar", true);
        activity.startActivity(intent_restart);
    }
}
