/*
 * Checks the home screen's banner carousels under Robolectric's paused main looper. Each test
 * opens a signed-in MainActivity, switches tabs and advances the looper clock with idle. It then
 * checks pager positions, the marked dot, the started activities and whether any task is still
 * scheduled. Clicking a page and idling lets posted work run before the started intent is read.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.otoreport.jongpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeCarouselTest extends HomeTestBase {

    @Test
    public void aBannerWithALinkOpensItsMenu() {
        MainActivity home = home().get();
        ViewPager pager = home.findViewById(R.id.carouselView527697);
        // The click goes to the first page's view. Its link's screen must be the next started
        // activity once the posted work has run.
        pager.getChildAt(0).performClick();
        idle(0);
        assertEquals(PriceListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerLinksRunOnlyForJenis4OnEveryTab() {
        MainActivity home = home().get();
        ((ViewPager) home.findViewById(R.id.carouselView527727)).getChildAt(0).performClick();
        idle(0);
        // The first tab's banner starts nothing, while the same click on tabs 1 and 2 starts their
        // own screens.
        assertNull(shadowOf(home).getNextStartedActivity());
        selectTab(home, 1);
        ((ViewPager) home.findViewById(R.id.carouselView527710)).getChildAt(0).performClick();
        idle(0);
        assertEquals(Settings2Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        selectTab(home, 2);
        ((ViewPager) home.findViewById(R.id.carouselView527677)).getChildAt(0).performClick();
        idle(0);
        assertEquals(HistoryTrxActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagersAdvanceEveryFiveSecondsAndWrapWithTheirDots() {
        MainActivity home = home().get();
        int[][] pagerAndDots = {{R.id.carouselView527727, R.id.layout_dots527727}, {R.id.carouselView527728, R.id.layout_dots527728}};
        for (int tab = 0; tab < 2; tab++) {
            selectTab(home, tab);
            ViewPager pager = home.findViewById(pagerAndDots[tab][0]);
            LinearLayout dots = home.findViewById(pagerAndDots[tab][1]);
            // The pager is still on page 0 after 2.5 s. Each later check falls 2.5 s plus a
            // multiple of 5 s after selection, so each 5 s step must move it exactly one page.
            idle(2500);
            assertEquals(0, pager.getCurrentItem());
            for (int tick = 1; tick <= 5; tick++) {
                idle(5000);
                // The pager wraps after five steps: tick 5 gives 5 % 5 = 0, so it has five pages,
                // and the marked dot follows it.
                assertEquals(tick % 5, pager.getCurrentItem());
                assertEquals(tick % 5, markedDot(dots));
            }
            // A dot click moves the pager at once, with no idle, and marks that dot.
            dots.getChildAt(3).performClick();
            assertEquals(3, pager.getCurrentItem());
            assertEquals(3, markedDot(dots));
        }
    }

    @Test
    public void aTouchOrAPausePausesSlidingAndDestroyingStopsIt() {
        ActivityController<MainActivity> controller = home();
        int[] pagers = {R.id.carouselView527727, R.id.carouselView527728};
        ViewPager pager = null;
        for (int tab = 0; tab < 2; tab++) {
            selectTab(controller.get(), tab);
            pager = controller.get().findViewById(pagers[tab]);
            idle(4000);
            long now = SystemClock.uptimeMillis();
            // A touch down at 4 s holds the slide. At 7 s, past the usual 5 s step, the page is
            // still 0, and it moves one page only by 12 s.
            pager.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            idle(3000);
            assertEquals(0, pager.getCurrentItem());
            idle(5000);
            assertEquals(1, pager.getCurrentItem());
            // While paused, no step happens for 10 s; after resume, the next step comes within 5
            // s.
            controller.pause();
            idle(10000);
            assertEquals(1, pager.getCurrentItem());
            controller.resume();
            idle(5000);
            assertEquals(2, pager.getCurrentItem());
        }
        controller.pause().stop();
        idle(10000);
        assertEquals(2, pager.getCurrentItem());
        controller.destroy();
        idle(0);
        // A zero next-task time means the main looper has nothing queued, so destroying the
        // activity must cancel every slide callback.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aDestroyedViewLeavesNoSlidingBehindOnEveryTab() {
        MainActivity home = home().get();
        FragmentManager fragments = home.getSupportFragmentManager();
        for (int tab = 0; tab < 3; tab++) {
            selectTab(home, tab);
            Fragment shown = fragments.findFragmentById(R.id.container);
            // Detaching the shown tab's fragment must drop its callbacks, and attaching it again
            // must post new ones.
            fragments.beginTransaction().detach(shown).commitNow();
            idle(0);
            assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            fragments.beginTransaction().attach(shown).commitNow();
            assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    @Test
    public void snapRecyclersStepOnce() {
        MainActivity home = home().get();
        int[] recyclers = {R.id.recyclerBanner527603, R.id.recyclerBanner527682};
        for (int tab = 0; tab < 2; tab++) {
            selectTab(home, tab);
            RecyclerView recycler = home.findViewById(recyclers[tab]);
            assertEquals(0, recycler.computeHorizontalScrollOffset());
            idle(2000);
            int stepped = recycler.computeHorizontalScrollOffset();
            // The recycler moves within 2 s, then holds its offset for 10 more seconds: one step,
            // not a repeating scroll.
            assertTrue(stepped > 0);
            idle(10000);
            assertEquals(stepped, recycler.computeHorizontalScrollOffset());
        }
    }

    /**
     * Returns the index of the single dot drawn from shape_circle, or -1 if no dot is; a second
     * marked dot fails the test.
     */
    private static int markedDot(LinearLayout dots) {
        int marked = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.shape_circle) {
                assertEquals(-1, marked);
                marked = i;
            }
        }
        return marked;
    }
}
