/*
 * Lets a test make RFCOMM socket creation on any BluetoothDevice fail. While the static flag is
 * set, the call throws an IOException; otherwise the stock Robolectric shadow builds the socket.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.util.UUID;

/** A paired device whose serial port service cannot be reached while {@link #unreachable} is set. */
@Implements(BluetoothDevice.class)
public class ShadowServicelessDevice extends ShadowBluetoothDevice {
    static boolean unreachable;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        // Failing here means the caller never gets a socket to connect with.
        if (unreachable) {
            throw new IOException("service discovery failed");
        }
        return super.createRfcommSocketToServiceRecord(uuid);
    }
}
