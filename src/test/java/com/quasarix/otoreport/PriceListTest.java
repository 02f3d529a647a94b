/*
 * Exercises the price choice on PriceListActivity. A button opens a sheet tagged "harga" whose
 * inner fragment holds six radio buttons and an apply button. Applying stores the choice, "1-1" to
 * "1-6", in the activity's PriceViewModel, shows it in the hargaterpilih text and removes the
 * sheet. Cancelling keeps the applied value, and reopening checks the applied button again.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.otoreport.jongpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.PriceViewModel;

@RunWith(RobolectricTestRunner.class)
public class PriceListTest extends HomeTestBase {
    /**
     * The buttons are listed in order, so index n-1 gives selection "1-n"; for example, rb3 gives
     * "1-3".
     */
    private static final int[] CHOICES = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6};

    @Test
    public void choosingAPriceAndApplyingShowsItAndClosesTheSheet() {
        PriceListActivity screen = open(PriceListActivity.class, null).get();
        // Each pass opens a new sheet, because applying removed the previous one, as the
        // assertNull checks.
        for (int n = 1; n <= 6; n++) {
            View sheet = openSheet(screen).requireView();
            sheet.findViewById(CHOICES[n - 1]).performClick();
            sheet.findViewById(R.id.btnTerapkan).performClick();
            idle(0);
            assertNull(sheet(screen));
            assertEquals("1-" + n, selection(screen));
            assertEquals(screen.getString(R.string.hargaterpilih, "1-" + n), text(screen, R.id.hargaterpilih));
        }
    }

    @Test
    public void theSheetReopensOnTheAppliedChoiceAndKeepsItUntilApplied() {
        PriceListActivity screen = open(PriceListActivity.class, null).get();
        View sheet = openSheet(screen).requireView();
        assertEquals(R.id.rb1, ((RadioGroup) sheet.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        sheet.findViewById(R.id.rb4).performClick();
        sheet.findViewById(R.id.btnTerapkan).performClick();
        idle(0);

        RadioGroup choices = openSheet(screen).requireView().findViewById(R.id.radioGroup);
        assertEquals(R.id.rb4, choices.getCheckedRadioButtonId());
        // Picking rb2 and then cancelling must leave both the stored selection and the next
        // sheet's checked button at rb4.
        choices.findViewById(R.id.rb2).performClick();
        ((PriceListActivity.PriceSheet) sheet(screen)).requireDialog().cancel();
        idle(0);
        assertEquals("1-4", selection(screen));

        choices = openSheet(screen).requireView().findViewById(R.id.radioGroup);
        assertEquals(R.id.rb4, choices.getCheckedRadioButtonId());
    }

    /** Taps the screen's button and returns the PriceSheetFragment inside the sheet it opens. */
    private static Fragment openSheet(PriceListActivity screen) {
        screen.findViewById(R.id.btnpilihharga).performClick();
        idle(0);
        // The tagged fragment is the sheet dialog; its child with id hargasheet holds the radio
        // group and the apply button.
        return sheet(screen).getChildFragmentManager().findFragmentById(R.id.hargasheet);
    }

    private static Fragment sheet(PriceListActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("harga");
    }

    private static String selection(PriceListActivity screen) {
        // An activity-scoped ViewModelProvider returns the same PriceViewModel instance the screen
        // uses, so this reads the applied value directly.
        return new ViewModelProvider(screen).get(PriceViewModel.class).getSelection().getValue();
    }
}
