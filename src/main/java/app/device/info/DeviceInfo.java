/*
 * Builds a four-field device record from a JSON object, substituting defaults for absent keys.
 */
package app.device.info;

import android.content.Context;

import com.otoreport.jongpay.R;

import org.json.JSONObject;

public class DeviceInfo {
    public String deviceName;
    public String deviceInfo1;
    public String deviceInfo2;
    public String deviceId;

    public static DeviceInfo fromJson(Context context, JSONObject json) {
        DeviceInfo info = new DeviceInfo();
        // A missing device_name falls back to a localized string resource, which is read even when
        // the key exists, so context must be non-null.
        info.deviceName = json.optString("device_name", context.getString(R.string.perangkattidakdikenal));
        info.deviceInfo1 = json.optString("device_info1", "");
        info.deviceInfo2 = json.optString("device_info2", "");
        info.deviceId = json.optString("device_id", "");
        return info;
    }
}
