/*
 * Covers the upgrade flows: a store purchase that fails while unpaid and succeeds once a purchase
 * is set, key codes that fail, and a purchase restored at start. After upgrading, it checks how
 * the manual-import buttons show and hide server rows, what auto import writes and shares, and
 * that a paid server needs the full client. assertUpgraded checks the stored key, the menu and the
 * button themes together so each flow is judged by one rule.
 */
package com.dravora.vpnreactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.cengalabs.flatui.views.FlatButton;
import com.dravora.vpnreactor.fragment.DownloadOpenVpnClientDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeMethodChooserDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeSucceedDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeViaGooglePlayFailedDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeViaKeyCodeDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeViaKeyCodeFailedDialogFragment;
import com.dravora.vpnreactor.helper.PreferenceUtil;
import com.dravora.vpnreactor.helper.billing.IabHelper;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpgradeTest extends ActivityTestBase {

    /**
     * The six files the standard group's auto import writes, in the order the share intent must
     * list them.
     */
    private static final String[] STANDARD_AUTO_IMPORT = {"E01 Taiwan, Asia - Email", "E02 Japan, Asia - Email",
            "E03 Singapore, Asia - Email", "E04 Korean, Asia - Email", "E05 Malaysia, Asia - Email", "E07 Canada, North America - Email"};

    private void assertUpgraded(boolean upgraded) {
        // An upgraded install stores MainActivity.KEY_UPGRADE; an unpaid one has no key at all.
        assertEquals(upgraded ? MainActivity.KEY_UPGRADE : null, PreferenceUtil.getInstance(activity).getUpgradeKey());
        assertEquals(!upgraded, menuItemVisible(R.id.action_upgrade));
        List<FlatButton> buttons = buttons();
        // Button 0 is the advanced group's auto import and button 2 the standard group's; both
        // themes change with the upgrade.
        assertEquals(upgraded ? R.array.vpn_advanced_button : R.array.vpn_advanced_button_disabled, buttons.get(0).getAttributes().getTheme());
        assertEquals(upgraded ? R.array.vpn_button : R.array.vpn_button_disabled, buttons.get(2).getAttributes().getTheme());
    }

    private void chooseUpgradeMethod(int buttonId) {
        // The path always runs menu, then Upgrade, then the method chooser, and the chosen method
        // button comes last.
        clickMenu(R.id.action_upgrade);
        clickInDialog(R.id.btnUpgrade);
        assertTrue(topDialog() instanceof UpgradeMethodChooserDialogFragment);
        clickInDialog(buttonId);
    }

    private void startUpgraded() {
        // The purchase is set before start, so the activity finds it while starting.
        IabHelper.setPurchasedSku("upgrade");
        start();
    }

    @Test
    public void googlePlayFailsUnpaidAndUnlocksOncePurchased() {
        start();
        chooseUpgradeMethod(R.id.btnUpgradeViaGooglePlay);
        assertTrue(topDialog() instanceof UpgradeViaGooglePlayFailedDialogFragment);
        assertUpgraded(false);

        clickInDialog(R.id.btnOk);
        // The purchase is set on the same running activity, and the next store attempt now
        // succeeds.
        IabHelper.setPurchasedSku("upgrade");
        chooseUpgradeMethod(R.id.btnUpgradeViaGooglePlay);
        assertTrue(topDialog() instanceof UpgradeSucceedDialogFragment);
        assertUpgraded(true);
    }

    @Test
    public void wrongOrEmptyKeyCodeFails() {
        start();
        // Checks a wrong key and two empty fields; both must lead to the failure dialog.
        for (String[] entry : new String[][] {{"user@example.com", "ABC123"}, {"", ""}}) {
            chooseUpgradeMethod(R.id.btnUpgradeViaKeyCode);
            assertTrue(topDialog() instanceof UpgradeViaKeyCodeDialogFragment);
            ((EditText) topDialog().getDialog().findViewById(R.id.etEmail)).setText(entry[0]);
            ((EditText) topDialog().getDialog().findViewById(R.id.etKeyCode)).setText(entry[1]);
            clickInDialog(R.id.btnOk);
            assertTrue(topDialog() instanceof UpgradeViaKeyCodeFailedDialogFragment);
            // Closes the failure dialog so the next pass starts from the menu again.
            clickInDialog(R.id.btnOk);
        }
        assertUpgraded(false);
    }

    @Test
    public void purchaseHeldBeforeStartIsRestored() {
        startUpgraded();
        assertUpgraded(true);
    }

    @Test
    public void manualImportTogglesTheExtraServers() {
        startUpgraded();
        // get(0) is the advanced group's manual import; it shows that group's servers and not the
        // standard group's.
        click(buttons("Manual import").get(0));
        assertEquals(1, buttons("V18 United Kingdom, Europe - V2").size());
        assertEquals(0, buttons("E18 Sweden, Europe - Email").size());
        click(buttons("Manual import").get(1));
        // With both groups expanded there are 21 buttons: the five from start plus the sixteen
        // server buttons the two groups add.
        assertEquals(5 + 11 + 5, buttons().size());
        // A second tap on the advanced manual import hides its servers again, while the standard
        // group's servers stay.
        click(buttons("Manual import").get(0));
        assertEquals(0, buttons("V14 Australia, Oceania - V2").size());
        assertEquals(1, buttons("E08 Australia, Oceania - Email").size());
    }

    @Test
    public void autoImportWritesTheGroupAndOffersToShareIt() throws Exception {
        installClient(MainActivity.OPENVPN_CLIENT_PACKAGE_NAME, true);
        startUpgraded();
        // get(1) is the standard group's auto import; its share goes out wrapped in a chooser
        // intent.
        click(buttons("Auto import").get(1));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("text/ovpn", share.getType());
        List<Uri> expected = new ArrayList<Uri>();
        for (String name : STANDARD_AUTO_IMPORT) {
            File file = exported(name);
            // Each file must exist with content, and the list comparison below also checks their
            // order.
            assertTrue(file.length() > 0);
            expected.add(Uri.fromFile(file));
        }
        assertEquals(expected, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        click(buttons("Auto import").get(0));
        share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The advanced group's auto import shares thirteen files.
        assertEquals(13, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void paidServerNeedsTheFullClient() throws Exception {
        installClient(MainActivity.OPENVPN_CLIENT_FREE_PACKAGE_NAME, true);
        startUpgraded();
        click(buttons("Manual import").get(0));
        click(button("V14 Australia, Oceania - V2"));
        // With only the free client installed, a paid server row shows the full-client download
        // dialog and starts nothing.
        assertTrue(topDialog() instanceof DownloadOpenVpnClientDialogFragment);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        clickInDialog(R.id.btnCancel);
        // The full client is installed without an importer activity, yet tapping the server now
        // starts a view intent for result and no download dialog appears.
        installClient(MainActivity.OPENVPN_CLIENT_PACKAGE_NAME, false);
        click(button("V14 Australia, Oceania - V2"));
        assertFalse(topDialog() instanceof DownloadOpenVpnClientDialogFragment);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
