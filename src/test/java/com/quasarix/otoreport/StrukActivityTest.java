/*
 * Tests the print-receipt screen against a PairedPrinter whose output is captured in its printed
 * buffer. Each test builds the activity through open(), which keeps the controller in a field so
 * that @After can close it. print fills the receipt text, can switch on alternative mode and
 * presses print. Printing finishes off the main thread, so results are awaited with waitFor on the
 * status text or the latest toast.
 */
package com.quasarix.otoreport;

import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static app.printer.PairedPrinter.MAC;
import static app.printer.PairedPrinter.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.otoreport.jongpay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.printer.PairedPrinter;
import app.printer.ShadowFdImageDecoder;

/** The print-receipt screen, printing on a paired printer made of Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFdImageDecoder.class)
public class StrukActivityTest {
    /**
     * A new printer is paired before every test, so what one test printed never shows up in the
     * next.
     */
    private PairedPrinter printer;
    private ActivityController<StrukActivity> controller;

    @Before
    public void pairPrinter() throws Exception {
        printer = new PairedPrinter();
    }

    @After
    public void close() {
        controller.close();
    }

    @Test
    public void printsReceiptTextOnThePickedPrinter() {
        StrukActivity activity = open();
        ((Spinner) activity.findViewById(R.id.pilihprinter)).setSelection(1);
        // The expected output shows that the #!…!# tags, and the space between the bold and left
        // tags, are not printed. It also shows \r\n printed as \n and "Terima kasih" plus a blank
        // line added at the end.
        print(activity, "#!center!#JONG PAY\n#!left!#Pulsa 10.000\r\n#!bold!# #!left!#Total 10.500\n", false);

        waitFor(() -> status(activity).equals(activity.getString(R.string.cetakberhasil)));
        assertEquals("JONG PAY\nPulsa 10.000\nTotal 10.500\nTerima kasih\n\n", printed());
        TextView device = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textbody);
        assertEquals("Printer\n" + MAC, device.getText().toString());
    }

    @Test
    public void printsTheReceiptAsAnImageInAlternativeMode() {
        StrukActivity activity = open();
        print(activity, "#!center!#Total 10.500", true);

        waitFor(() -> status(activity).equals(activity.getString(R.string.cetakberhasil)));
        byte[] bytes = printer.printed.toByteArray();
        // GS v 0 bands of 24 rows, 500 dots (63 bytes) wide: the 384-dot receipt image resized.
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0, 63, 0, 24, 0}, Arrays.copyOf(bytes, 8));
        // The image is expected to be 80 rows tall at 384 dots and is scaled to 500 dots wide: 80
        // × 500 / 384 ≈ 104.17, which rounds to 104 rows.
        int height = Math.round((32 * 2 + 16) * 500 / 384f);
        // With 104 rows there are (104 + 23) / 24 = 5 bands, each with an 8-byte header (40
        // bytes), plus 63 × 104 = 6552 bytes of pixels, so 6592 bytes in all.
        assertEquals((height + 23) / 24 * 8 + 63 * height, bytes.length);
    }

    @Test
    public void goesOnOnceThePermissionsAreGrantedAndBluetoothIsOn() {
        // With both permissions denied and Bluetooth off, pressing print first leads to a
        // permission request and then to a request to turn Bluetooth on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        printer.bluetooth.setEnabled(false);
        StrukActivity activity = open();
        print(activity, "Pulsa 10.000\n", false);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(BLUETOOTH_CONNECT, BLUETOOTH_SCAN), Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        // Grant results of 0 mean PERMISSION_GRANTED for both permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});

        ShadowActivity.IntentForResult enable = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        printer.bluetooth.setEnabled(true);
        // The adapter is switched on before RESULT_OK is delivered, so the activity finds
        // Bluetooth on when it goes on to print.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, new Intent());

        waitFor(() -> status(activity).equals(activity.getString(R.string.cetakberhasil)));
        assertEquals("Pulsa 10.000\nTerima kasih\n\n", printed());
    }

    @Test
    public void reportsWhyItCannotPrint() throws IOException, InterruptedException {
        // The receipt image cannot be written (its place is taken), so there is none to print.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "struk.png").mkdirs());
        // With a directory standing where struk.png should be written, alternative mode has no
        // image to send.
        StrukActivity noImage = open();
        print(noImage, "Pulsa 10.000", true);
        String notFound = text(R.string.gagalcetakstruk) + ": " + text(R.string.gambarnotfound);
        waitFor(() -> status(noImage).equals(notFound));
        Thread.sleep(100); // time for a success that must not follow the failure
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(notFound, status(noImage));
        controller.close();

        // A printer that refuses the connection should give the gagalkonekblutut toast instead of
        // a status line.
        printer.refuse();
        print(open(), "Pulsa 10.000", false);
        waitFor(() -> text(R.string.gagalkonekblutut).equals(ShadowToast.getTextOfLatestToast()));
        controller.close();

        // When Bluetooth is reported unsupported, Robolectric gives no default adapter, and the
        // screen should show the nobluetooth toast.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        print(open(), "Pulsa 10.000", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.nobluetooth), ShadowToast.getTextOfLatestToast());
    }

    private StrukActivity open() {
        controller = Robolectric.buildActivity(StrukActivity.class).setup();
        return controller.get();
    }

    /**
     * Clicking modealternatif toggles the mode, so a true argument switches alternative mode on
     * only on a fresh activity, as each test uses it.
     */
    private static void print(StrukActivity activity, String text, boolean alternative) {
        ((EditText) activity.findViewById(R.id.isistruk)).setText(text);
        if (alternative) {
            activity.findViewById(R.id.modealternatif).performClick();
        }
        activity.findViewById(R.id.btncetak).performClick();
    }

    private String printed() {
        return printer.printed.toString();
    }

    private static String status(StrukActivity activity) {
        return ((TextView) activity.findViewById(R.id.statuscetak)).getText().toString();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
