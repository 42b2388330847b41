/*
 * Checks WebActivity's behaviour under Robolectric, with each test launching a fresh activity on a
 * fixed page. Two helpers drive the tests: start() builds the activity with a "newversion" extra,
 * and pick() clicks a menu id. The tests cover the new-version notice, which is shown only for the
 * exact extra "yes". They also cover the six menu items with ids 0 to 5: back, forward, refresh,
 * stop, home and about. assertPageUntouched() checks that an action left the page, its reload
 * count and its history moves unchanged.
 */
package com.pririmex.paisou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String PAGE = "http://localhost/a.htm";
    private WebActivity activity;
    private WebView web;

    /**
     * setup() takes the activity through creation to resumed, so its menu and any launch dialog
     * exist when this returns; web is re-read because each call builds a new activity.
     */
    private void start(String newVersion) {
        Intent intent = new Intent().putExtra("url", PAGE).putExtra("newversion", newVersion);
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.myWebView);
    }

    private void pick(int id) {
        // clickMenuItem returns true only when the activity reports the item as handled.
        assertTrue(shadowOf(activity).clickMenuItem(id));
    }

    private void assertPageUntouched() {
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PAGE, web.getUrl());
        assertEquals(0, shadow.getReloadInvocations());
        assertEquals(0, shadow.getGoBackInvocations() + shadow.getGoForwardInvocations());
    }

    @Test
    public void opensPageWithJavaScriptAndKeepsLinksInside() {
        start("no");
        assertEquals(PAGE, web.getUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // false means the WebView loads the link itself instead of handing it to another app.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost/b.htm"));
    }

    @Test
    public void onlyExactYesShowsNewVersionNotice() {
        // Case matters: "Yes" must leave no dialog at all, while "yes" must show one.
        start("Yes");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start("yes");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.str_dia_title), shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("新的版本"));
        assertEquals(activity.getString(R.string.str_dia_ok),
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void menuHoldsSixItemsInOrder() {
        start("no");
        // Index i holds the expected title for menu id i, so ids and order are checked together.
        int[] titles = {R.string.str_menu_webpre, R.string.str_menu_webnext, R.string.str_menu_webfresh,
                R.string.str_menu_webstop, R.string.str_menu_home, R.string.str_menu_about};
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(6, menu.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(i, menu.getItem(i).getItemId());
            assertEquals(activity.getString(titles[i]), menu.getItem(i).getTitle().toString());
        }
    }

    @Test
    public void backAndForwardWalkHistory() {
        start("no");
        // After two pushes the current entry is b.htm; back (0) must return to PAGE and forward
        // (1) to b.htm.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory("http://localhost/b.htm");
        pick(0);
        assertEquals(PAGE, web.getUrl());
        pick(1);
        assertEquals("http://localhost/b.htm", web.getUrl());
    }

    @Test
    public void refreshReloadsAndStopLeavesPage() {
        start("no");
        // Stop is picked first so its zero-reload, unchanged state is checked before refresh
        // raises the reload count to one.
        pick(3);
        assertPageUntouched();
        pick(2);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void homeOpensHomePageOutsideAndKeepsPage() {
        start("no");
        pick(4);
        // Home must hand a VIEW intent to another activity while this WebView stays on PAGE.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://www.home.example/mindex.htm", started.getDataString());
        assertEquals(PAGE, web.getUrl());
    }

    @Test
    public void aboutShowsDialogThatOkCloses() {
        start("no");
        pick(5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.str_menu_about), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.str_menu_msgabout), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal is posted to the main looper, so it is idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownItemIsHandledAndChangesNothing() {
        start("no");
        // An id outside 0 to 5 must still be reported as handled, with no page change, started
        // activity or dialog.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(99)));
        assertPageUntouched();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
