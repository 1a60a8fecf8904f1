/*
 * Opens each options-menu dialog and presses its buttons, checking the intent each button starts
 * and that the dialog closes. Download dialogs are reached through start-up and through the free
 * server row instead of the menu.
 */
package com.dravora.vpnreactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravora.vpnreactor.fragment.AboutDialogFragment;
import com.dravora.vpnreactor.fragment.DownloadOpenVpnClientDialogFragment;
import com.dravora.vpnreactor.fragment.DownloadOpenVpnClientFreeDialogFragment;
import com.dravora.vpnreactor.fragment.FeedbackDialogFragment;
import com.dravora.vpnreactor.fragment.FreeTrialDialogFragment;
import com.dravora.vpnreactor.fragment.HelpDialogFragment;
import com.dravora.vpnreactor.fragment.OtherGreatServicesDialogFragment;
import com.dravora.vpnreactor.fragment.RateUsDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeDialogFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class MenuDialogsTest extends ActivityTestBase {

    /** Clicks the dialog's button and checks that it started action on uri and closed. */
    private void assertButtonStarts(int buttonId, String action, String uri) {
        clickInDialog(buttonId);
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // the latest button started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals(uri, started.getDataString());
        // Confirms the base class dismissed the dialog after running the button's action.
        assertNull(topDialog());
    }

    private void assertMenuOpens(int itemId, Class<?> dialog) {
        clickMenu(itemId);
        // isInstance is false for null, so a menu item that opens nothing fails here.
        assertTrue(dialog.isInstance(topDialog()));
    }

    @Test
    public void menuItemsOpenTheirDialogsAndButtonsActOnThem() throws Exception {
        // An importing client is installed first so no start-up download dialog sits on top of the
        // menu dialogs.
        installClient(MainActivity.OPENVPN_CLIENT_PACKAGE_NAME, true);
        start();
        assertMenuOpens(R.id.action_about, AboutDialogFragment.class);
        // OK on the about dialog only closes it.
        clickInDialog(R.id.btnOk);
        assertNull(topDialog());
        assertMenuOpens(R.id.action_upgrade, UpgradeDialogFragment.class);
        // Cancel starts nothing and only closes the dialog.
        clickInDialog(R.id.btnCancel);
        assertNull(topDialog());
        assertMenuOpens(R.id.action_rating, RateUsDialogFragment.class);
        // The rate button uses the running app's own package name.
        assertButtonStarts(R.id.btnRate, Intent.ACTION_VIEW, "market://details?id=com.dravora.vpnreactor");
        assertMenuOpens(R.id.action_feedback, FeedbackDialogFragment.class);
        assertButtonStarts(R.id.btnFeedback, Intent.ACTION_SENDTO, "mailto:feedback@dravora.com");
        assertMenuOpens(R.id.action_help, HelpDialogFragment.class);
        assertButtonStarts(R.id.btnVisit, Intent.ACTION_VIEW, "http://www.dravora.com/vpnreactor/help");
        assertMenuOpens(R.id.action_free_trial, FreeTrialDialogFragment.class);
        assertButtonStarts(R.id.btnSignUp, Intent.ACTION_VIEW, "http://www.dravora.com/vpnreactor/signup");
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void otherGreatServicesOpenTheirPages() throws Exception {
        installClient(MainActivity.OPENVPN_CLIENT_PACKAGE_NAME, true);
        start();
        assertMenuOpens(R.id.action_other_great_services, OtherGreatServicesDialogFragment.class);
        assertButtonStarts(R.id.btnVisitChinaTone, Intent.ACTION_VIEW, "http://www.chinatone.com");
        // Each visit button closes the dialog, so the menu item is opened again for the second
        // button.
        assertMenuOpens(R.id.action_other_great_services, OtherGreatServicesDialogFragment.class);
        assertButtonStarts(R.id.btnVisitWtfast, Intent.ACTION_VIEW, "http://www.wtfast.com");
    }

    @Test
    public void downloadDialogsOpenTheStorePageOfTheirClient() {
        // No client is installed, so start-up shows the full-client download dialog.
        start();
        assertTrue(topDialog() instanceof DownloadOpenVpnClientDialogFragment);
        assertButtonStarts(R.id.btnDownload, Intent.ACTION_VIEW, "market://details?id=" + MainActivity.OPENVPN_CLIENT_PACKAGE_NAME);
        // With the first dialog closed by its button, tapping the free server opens the
        // free-client dialog.
        click(button("E06 US, North America - Email"));
        assertTrue(topDialog() instanceof DownloadOpenVpnClientFreeDialogFragment);
        assertButtonStarts(R.id.btnDownload, Intent.ACTION_VIEW, "market://details?id=" + MainActivity.OPENVPN_CLIENT_FREE_PACKAGE_NAME);
    }
}
