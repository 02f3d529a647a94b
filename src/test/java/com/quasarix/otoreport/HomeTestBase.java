/*
 * Helpers for home screen tests. home opens MainActivity and waits for the signed-in data,
 * selectTab and idle drive the paused main looper, and text and icon read what views show.
 */
package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.otoreport.jongpay.R;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the home screen signed in. */
abstract class HomeTestBase extends AppTest {
    /** MainActivity after sign-in, showing its first tab with the user's balance. */
    ActivityController<MainActivity> home() {
        ActivityController<MainActivity> controller = open(MainActivity.class, null);
        MainActivity activity = controller.get();
        // A non-empty balance marks that the user's data has arrived; the null check covers the
        // time before the view exists.
        waitFor(() -> activity.findViewById(R.id.infosaldo) != null
                && ((TextView) activity.findViewById(R.id.infosaldo)).length() > 0);
        return controller;
    }

    static void selectTab(MainActivity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.selectTab(tabs.getTabAt(position));
        idle(0);
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs every task due by then; 0
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The drawable resource name ("visible" or "visible_off") that the text's left icon draws. */
    static String icon(TextView text) {
        // Robolectric's shadow canvas records a text description of what is drawn; the part after
        // the last slash is taken as the resource name.
        Canvas canvas = new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        text.getCompoundDrawables()[0].draw(canvas);
        String drawn = shadowOf(canvas).getDescription();
        return drawn.substring(drawn.lastIndexOf('/') + 1).trim();
    }
}
