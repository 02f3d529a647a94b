/*
 * Checks that DeviceInfo.fromJson copies the four snake_case JSON fields into its fields. When a
 * field is missing it becomes an empty string, except the name, which falls back to a fixed label.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsTheDeviceFromJson() throws Exception {
        DeviceInfo info = DeviceInfo.fromJson(context, new JSONObject(
                "{\"device_name\":\"Kasir Depan\",\"device_info1\":\"Android 14\","
                        + "\"device_info2\":\"Sunmi V2\",\"device_id\":\"a1b2c3\"}"));
        assertEquals("Kasir Depan", info.deviceName);
        assertEquals("Android 14", info.deviceInfo1);
        assertEquals("Sunmi V2", info.deviceInfo2);
        assertEquals("a1b2c3", info.deviceId);
    }

    @Test
    public void namesAnUnknownDeviceAndLeavesOtherMissingFieldsEmpty() {
        // An empty object exercises every fallback at once.
        DeviceInfo info = DeviceInfo.fromJson(context, new JSONObject());
        assertEquals("Perangkat tidak dikenal", info.deviceName);
        assertEquals("", info.deviceInfo1);
        assertEquals("", info.deviceInfo2);
        assertEquals("", info.deviceId);
    }
}
