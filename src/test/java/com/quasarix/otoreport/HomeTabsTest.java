/*
 * Checks the signed-in home screen's three tabs: the user's details and balance on each, the
 * balance hide toggle and its icon, menus hidden by user level, the screens menus start, and
 * landscape padding. Each test opens MainActivity through the base class and switches tabs with
 * selectTab.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.otoreport.jongpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends HomeTestBase {

    @Test
    public void everyTabShowsTheSignedInUser() {
        MainActivity home = home().get();
        assertEquals("AG0001", text(home, R.id.infokodeagen));
        assertEquals("Toko Contoh", text(home, R.id.infonama));
        assertEquals("Rp 1.250.000", text(home, R.id.infosaldo));
        assertEquals("Rp 25.000", text(home, R.id.infokomisi));
        // Tabs 1 and 2 show the balance in the view with id infonama, not infosaldo.
        for (int tab = 1; tab <= 2; tab++) {
            selectTab(home, tab);
            assertEquals("AG0001", text(home, R.id.infokodeagen));
            assertEquals("Rp 1.250.000", text(home, R.id.infonama));
        }
    }

    @Test
    public void tappingTheBalanceHidesOrShowsItWithItsIconOnEveryTab() {
        MainActivity home = home().get();
        // The hidden state carries across tabs: tab 0 starts shown and hides, tab 1 starts hidden
        // and shows, tab 2 starts shown and hides again.
        int[] balanceIds = {R.id.infosaldo, R.id.infonama, R.id.infonama};
        boolean shown = true;
        for (int tab = 0; tab < 3; tab++) {
            selectTab(home, tab);
            TextView balance = home.findViewById(balanceIds[tab]);
            assertEquals(shown ? "Rp 1.250.000" : "******", balance.getText().toString());
            assertEquals(shown ? "visible" : "visible_off", icon(balance));
            balance.performClick();
            idle(0);
            shown = !shown;
            assertEquals(shown ? "Rp 1.250.000" : "******", balance.getText().toString());
            assertEquals(shown ? "visible" : "visible_off", icon(balance));
        }
    }

    @Test
    public void menusListedForTheUsersLevelAreGone() {
        // The level is set on the server before the screen opens, so the first load already
        // applies it.
        server.user.put("level", "RS0");
        MainActivity home = home().get();
        for (int id : new int[]{R.id.menu506965, R.id.menu508202, R.id.menu508107, R.id.menu508110, R.id.menu508111}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.menu218006, R.id.menu527616, R.id.menu89792, R.id.menu527628, R.id.menu405365}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        selectTab(home, 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.menu89817).getVisibility());
    }

    @Test
    public void menusAndShortcutsOpenTheirScreens() {
        MainActivity home = home().get();
        home.findViewById(R.id.menu218006).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // right after that click.
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(IsiPulsaActivity.class.getName(), product.getComponent().getClassName());
        // A menu opened from the home screen passes modejadwal "0".
        assertEquals("TRANSFER", product.getStringExtra("jenis"));
        assertEquals("0", product.getStringExtra("modejadwal"));
        home.findViewById(R.id.menutambahsaldo).performClick();
        assertEquals(TiketDepositActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.menutukarkomisi).performClick();
        assertEquals(TukarKomisiActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        selectTab(home, 1);
        home.findViewById(R.id.menu89808).performClick();
        assertEquals(StrukActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void landscapePadsBothSidesOfEveryTab() {
        // The qualifier is set before the activity is built, so the activity starts in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity home = home().get();
        // The padding is a quarter of the screen width on each side; an 800 px wide screen would
        // give 200 px left and right.
        int quarter = home.getResources().getDisplayMetrics().widthPixels / 4;
        for (int tab = 0; tab < 3; tab++) {
            selectTab(home, tab);
            View content = home.findViewById(R.id.linearview);
            assertEquals(quarter, content.getPaddingLeft());
            assertEquals(quarter, content.getPaddingRight());
        }
    }
}
