/*
 * Starts the home screen through its full lifecycle and checks that, once sign-in completes, the
 * first tab shows the account's agent code and its formatted balance.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.otoreport.jongpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void signsInAndShowsTheUserOnTheFirstTab() {
        // The try block closes the controller when the test ends, so the activity does not outlive
        // this test.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The balance arrives after an asynchronous sign-in, so the test waits until the view
            // exists and holds text. Reading earlier would compare an empty field.
            waitFor(() -> activity.findViewById(R.id.infosaldo) != null
                    && ((TextView) activity.findViewById(R.id.infosaldo)).length() > 0);
            assertEquals("AG0001", ((TextView) activity.findViewById(R.id.infokodeagen)).getText().toString());
            assertEquals("Rp 1.250.000", ((TextView) activity.findViewById(R.id.infosaldo)).getText().toString());
        }
    }
}
