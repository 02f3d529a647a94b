/*
 * A plain JUnit check, without Robolectric, that each constant in the app.ids classes equals the
 * R.id value it names. A constant pointed at another id fails here.
 */
package app.ids;

import static org.junit.Assert.assertEquals;

import com.otoreport.jongpay.R;

import org.junit.Test;

import app.ids.device.DeviceResIds;
import app.ids.extra.ExtraResIds;
import app.ids.main.ViewIds;

public class IdsTest {
    @Test
    public void constantsAreTheIdsTheyName() {
        assertEquals(R.id.extraDataEditText, ExtraResIds.extraId);
        assertEquals(R.id.recyclerTransactionList, ViewIds.recyclerTransactionListId);
        assertEquals(R.id.policyMessageArea, ViewIds.policyMessageAreaId);
        assertEquals(R.id.imagePickerImageView, ViewIds.imagePickerImageViewId);
        assertEquals(R.id.deviceInfoValue, DeviceResIds.valueId);
    }
}
