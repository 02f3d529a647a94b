package app.printer;

import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Bluetooth on, permitted, with two paired devices ("Kasir", then "Printer" at {@link #MAC}),
 * made of Robolectric's shadows; what the app writes to the printer is kept in {@link #printed}.
 */
public class PairedPrinter {
    public static final String MAC = "00:11:22:AA:BB:CC";
    public final ShadowBluetoothAdapter bluetooth;
    /** Robolectric hands every RFCOMM connection this one socket. */
    public final BluetoothSocket socket;
    public final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    public PairedPrinter() throws IOException, ReflectiveOperationException {
        // FileProvider keeps each authority's roots in a static cache that outlives Robolectric's
        // per-test data directories (robolectric/robolectric#8773); each test starts without it.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        bluetooth = shadowOf(adapter);
        bluetooth.setEnabled(true);
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(other).setName("Kasir");
        BluetoothDevice printer = adapter.getRemoteDevice(MAC);
        shadowOf(printer).setName("Printer");
        bluetooth.setBondedDevices(new LinkedHashSet<>(Arrays.asList(other, printer)));
        socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(byte[] b, int off, int len) {
                printed.write(b, off, len);
            }
        });
    }

    /** Makes the printer refuse the next connection. */
    public void refuse() throws IOException {
        shadowOf(socket).setConnectException(new IOException("refused"));
        socket.close();
    }

    /** Idles the main looper until the condition holds; printing goes on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not reached", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
