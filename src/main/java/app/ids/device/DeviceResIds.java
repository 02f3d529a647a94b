/*
 * Exposes the generated resource id of the device info value view as a constant.
 */
package app.ids.device;

public abstract class DeviceResIds {
    public static final int valueId = com.otoreport.jongpay.R.id.deviceInfoValue;
}
