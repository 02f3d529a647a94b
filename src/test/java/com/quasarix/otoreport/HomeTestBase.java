package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.otoreport.jongpay.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the home screen signed in; closes what it started. */
abstract class HomeTestBase extends AppTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * State that outlives a test under Robolectric: AndroidViewModelFactory keeps the first test's
     * Application, so an earlier test's user table would be read (robolectric/robolectric#6251);
     * the main thread's animation clock keeps the last time an earlier test reported, which stalls
     * smooth scrolls until this test's clock passes it.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field animationState = AnimationUtils.class.getDeclaredField("sAnimationState");
        animationState.setAccessible(true);
        ((ThreadLocal<?>) animationState.get(null)).remove();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
    }

    <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller;
    }

    /** MainActivity after sign-in, showing its first tab with the user's balance. */
    ActivityController<MainActivity> home() {
        ActivityController<MainActivity> controller = open(MainActivity.class, null);
        MainActivity activity = controller.get();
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The drawable resource name ("visible" or "visible_off") that the text's left icon draws. */
    static String icon(TextView text) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        text.getCompoundDrawables()[0].draw(canvas);
        String drawn = shadowOf(canvas).getDescription();
        return drawn.substring(drawn.lastIndexOf('/') + 1).trim();
    }
}
