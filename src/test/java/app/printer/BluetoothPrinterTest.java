/*
 * Drives BluetoothPrinter end to end against PairedPrinter, a paired device built from Robolectric
 * shadows whose socket writes collect in printer.printed. The class is its own PrintCallback and
 * records each onDeviceFound, onSuccess and onFailure as a string in events. Each test then
 * compares the order of those events and the exact bytes printed. Printing runs off the main
 * thread, so tests wait for bluetoothPrinter.printing to turn false and then idle the main looper
 * so that callbacks posted there have run.
 */
package app.printer;

import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static app.printer.PairedPrinter.MAC;
import static app.printer.PairedPrinter.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import com.otoreport.jongpay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The rules BluetoothPrinter prints by, on a paired printer made of Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFdImageDecoder.class)
public class BluetoothPrinterTest implements BluetoothPrinter.PrintCallback {
    /**
     * The list must be thread-safe because callbacks can be added from the printing thread as well
     * as the main looper.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private PairedPrinter printer;
    private Activity activity;
    private BluetoothPrinter bluetoothPrinter;

    @Before
    public void setUp() throws Exception {
        printer = new PairedPrinter();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bluetoothPrinter = new BluetoothPrinter(activity);
    }

    @Test
    public void writesTheStyledSectionsThenTheFooter() {
        BluetoothPrinter.PrintData data = new BluetoothPrinter.PrintData();
        data.mode = "normal";
        data.logo = "<LOGO>".getBytes();
        // In normal mode with a logo, lines are trimmed until an alignment section.
        data.text = "  Jong Pay \n  Pulsa \n#!bold!#  Total \n#!logo!# #!center!#  Terima \n#!right!#\r\n";
        data.footer = "<QR>".getBytes();
        data.footerText = "Hormat\r\nkami";
        // The label is a name line followed by the MAC, and the found event reports the device as
        // "Printer" plus that address.
        print("Printer\n" + MAC, "", data);

        assertEquals(Arrays.asList("found Printer " + MAC, "success"), events);
        // Expected order: a newline and the logo, then the first three lines trimmed with their
        // markers removed. Next comes the #!center!# line, which keeps its spaces and has #!logo!#
        // replaced by the logo bytes. Newlines then surround the footer bytes and footerText,
        // whose \r\n becomes \n.
        assertEquals("\n<LOGO>\nJong Pay\nPulsa\nTotal\n<LOGO>  Terima \n\n<QR>\n\nHormat\nkami\n\n",
                printer.printed.toString());
    }

    @Test
    public void connectsToTheAddressAtTheEndOfTheLabel() throws IOException {
        // After refuse, connecting to the paired printer fails, as the failure toast below
        // confirms.
        printer.refuse();
        // A label without an address line produces no found event at all; only the second print is
        // reported.
        bluetoothPrinter.print("Kasir", "", "", new BluetoothPrinter.PrintData(), this);
        bluetoothPrinter.print("Printer Depan\n" + MAC, "", "", new BluetoothPrinter.PrintData(), this);
        // A failed connection shows only as a toast and never reaches onFailure, as the single
        // event shows.
        waitFor(() -> activity.getString(R.string.gagalkonekblutut).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("found Printer " + MAC), events);
    }

    @Test
    public void goesOnWhenResumedOnceThePermissionsAreGranted() {
        // With both permissions denied, print does nothing yet and records no event.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        BluetoothPrinter.PrintData data = new BluetoothPrinter.PrintData();
        data.text = "Pulsa 10.000\n";
        bluetoothPrinter.print("Printer\n" + MAC, "", "", data, this);
        assertEquals(Collections.emptyList(), events);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        // resume carries on with the pending print once the permissions are granted.
        bluetoothPrinter.resume();
        waitFor(() -> !bluetoothPrinter.printing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("found Printer " + MAC, "success"), events);
        // With no logo or footer set, the output is the text followed by two more newlines.
        assertEquals("Pulsa 10.000\n\n\n", printer.printed.toString());
    }

    /**
     * ShadowServicelessDevice makes the device unreachable. The test swaps in its own default
     * uncaught-exception handler so that any exception thrown on the connecting thread is
     * collected, and it requires none while the failure toast still appears.
     */
    @Test
    @Config(shadows = ShadowServicelessDevice.class)
    public void aPrinterWithoutTheServiceIsReportedWithoutACrash() throws InterruptedException {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ShadowServicelessDevice.unreachable = true;
        try {
            bluetoothPrinter.print("Printer\n" + MAC, "", "", new BluetoothPrinter.PrintData(), this);
            waitFor(() -> activity.getString(R.string.gagalkonekblutut).equals(ShadowToast.getTextOfLatestToast()));
            Thread.sleep(100); // time for the connecting thread to end
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // The static flag and the handler are restored in finally so they don't leak into
            // other tests.
            ShadowServicelessDevice.unreachable = false;
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void reportsAnImageThatCannotBePrintedAsAFailure() throws IOException {
        BluetoothPrinter.PrintData data = new BluetoothPrinter.PrintData();
        // The image is an 8x8 fully transparent PNG, which decodes fine, so the first failure
        // comes from writing to the socket.
        data.imageFile = new File(activity.getCacheDir(), "struk.png");
        try (FileOutputStream out = new FileOutputStream(data.imageFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(printer.socket).setOutputStream(new PipedOutputStream()); // the link drops
        print(data);
        // The stream's exception message is passed unchanged to both the failure event and the
        // toast.
        assertEquals(Arrays.asList("found Printer " + MAC, "failure Pipe not connected"), events);
        assertEquals("Pipe not connected", ShadowToast.getTextOfLatestToast());

        events.clear();
        ShadowBluetoothDevice.reset(); // the failure closed the socket: the next connection gets a new one
        data.imageFile.delete();
        data.imageFile.mkdirs(); // there, but no image to decode
        print(data);
        // An image that cannot be decoded fails with the generic gagalcetakstruk message instead.
        assertEquals(Arrays.asList("found Printer " + MAC, "failure " + activity.getString(R.string.gagalcetakstruk)),
                events);
    }

    /** Prints in the alternative (image) mode and waits until it is over. */
    private void print(BluetoothPrinter.PrintData data) {
        print("Printer\n" + MAC, activity.getString(R.string.modealternatif), data);
    }

    /** Starts a print and waits until it is over. */
    private void print(String label, String mode, BluetoothPrinter.PrintData data) {
        bluetoothPrinter.print(label, "", mode, data, this);
        // printing turns false when the background work ends; idling the main looper then runs the
        // callbacks posted there.
        waitFor(() -> !bluetoothPrinter.printing);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void onSuccess() {
        events.add("success");
    }

    @Override
    public void onFailure(String message) {
        events.add("failure " + message);
    }

    @Override
    public void onDeviceFound(String name, String address) {
        events.add("found " + name + " " + address);
    }
}
