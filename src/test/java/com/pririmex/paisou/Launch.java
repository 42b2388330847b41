/*
 * Drives WebActivity by hand under Robolectric and prints what it shows, rather than asserting
 * anything. The activity is launched with the "url" and "newversion" system properties as extras,
 * and its option menu is listed. Each id in the comma-separated "menu" property is then clicked in
 * turn. After launch and after each click, show() runs the main looper and prints the page, its
 * reload count and any open dialog. Any activity started by the click is also printed.
 */
package com.pririmex.paisou;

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
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric stands in for the phone, and this for the caller that opens WebActivity.
 * mvn -q test -Dtest=Launch -Durl=PAGE -Dnewversion=VALUE [-Dmenu=ID,ID,...]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private WebActivity activity;

    @Test
    public void run() {
        // System.getProperty returns null for an unset property, so a missing -Durl or
        // -Dnewversion reaches the activity as a null extra.
        Intent intent = new Intent().putExtra("url", System.getProperty("url"))
                .putExtra("newversion", System.getProperty("newversion"));
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        show();
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu " + menu.getItem(i).getItemId() + ": " + menu.getItem(i).getTitle());
        }
        // With no "menu" property the default "" splits to a single empty string, which the next
        // line skips; doubled commas are skipped the same way. A non-numeric id makes parseInt
        // throw.
        for (String id : System.getProperty("menu", "").split(",")) {
            if (id.isEmpty()) continue;
            System.out.println("pick " + id);
            shadowOf(activity).clickMenuItem(Integer.parseInt(id));
            show();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pick
            // reports only what was started since the last one.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) System.out.println("started: " + started.getAction() + " " + started.getData());
        }
    }

    private void show() {
        // Runs pending main-thread tasks first, so page loads and dialogs posted by the last step
        // are settled before they are printed.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = activity.findViewById(R.id.myWebView);
        System.out.println("page: " + web.getUrl() + " (reloads: " + shadowOf(web).getReloadInvocations() + ")");
        // The latest dialog may be left over from an earlier step, so it is printed only while it
        // is still showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
    }
}
