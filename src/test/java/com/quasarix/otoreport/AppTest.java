package com.quasarix.otoreport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.otoreport.library.setting;
import com.quasarix.otoreport.network.Api;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Starts the server stand-in for each test and points the app at it; closes the activities that
 * the test opened.
 */
public abstract class AppTest {
    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Also drops state that outlives a test under Robolectric: AndroidViewModelFactory keeps the
     * first test's Application, so an earlier test's user table would be read
     * (robolectric/robolectric#6251); the main thread's animation clock keeps the last time an
     * earlier test reported, which stalls smooth scrolls until this test's clock passes it.
     */
    @Before
    public void startServer() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field animationState = AnimationUtils.class.getDeclaredField("sAnimationState");
        animationState.setAccessible(true);
        ((ThreadLocal<?>) animationState.get(null)).remove();
        server = StubServer.start();
        setting.server = server.url();
        Api.clearCache();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        server.stop();
    }

    /** Starts an activity that the test's end closes. */
    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller;
    }

    /** Runs the main looper until the condition holds; replies arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }
}
