/*
 * Checks the main screen of a fresh install: the row list and button themes, the options menu and
 * the missing-client dialog. It then follows a tap on the free server from the written profile
 * file to the intent handed to the client, covers each error path's dialog, and confirms that a
 * Traditional Chinese locale changes row names and file names.
 */
package com.dravora.vpnreactor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.cengalabs.flatui.views.FlatButton;
import com.dravora.vpnreactor.fragment.DownloadOpenVpnClientDialogFragment;
import com.dravora.vpnreactor.fragment.DownloadOpenVpnClientFreeDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeDialogFragment;
import com.dravora.vpnreactor.fragment.WriteErrorDialogFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends ActivityTestBase {

    /**
     * The English label of the one free server row; it also names the exported file.
     */
    private static final String FREE_SERVER = "E06 US, North America - Email";

    @Test
    public void startShowsLockedListMenuAndDownloadDialogUntilAClientCanImport() throws Exception {
        start();
        List<String> texts = new ArrayList<String>();
        for (View row : rows()) {
            texts.add(((TextView) row).getText().toString());
        }
        // Seven rows: a header, auto and manual import for each of the two groups, then the free
        // server.
        assertEquals(List.of("Advanced group", "Auto import", "Manual import", "Standard group", "Auto import", "Manual import", FREE_SERVER), texts);
        List<FlatButton> buttons = buttons();
        // Buttons 0 and 1 are the advanced group's, 2 and 3 the standard group's, and 4 the free
        // server; only the free server starts enabled.
        assertEquals(R.array.vpn_advanced_button_disabled, buttons.get(0).getAttributes().getTheme());
        assertEquals(R.array.vpn_advanced_button_disabled, buttons.get(1).getAttributes().getTheme());
        assertEquals(R.array.vpn_button_disabled, buttons.get(2).getAttributes().getTheme());
        assertEquals(R.array.vpn_button_disabled, buttons.get(3).getAttributes().getTheme());
        assertEquals(R.array.vpn_button, buttons.get(4).getAttributes().getTheme());
        // Index 0 of getCompoundDrawables is the left drawable, where the row's flag sits.
        assertEquals(R.drawable.flag_usa, shadowOf(buttons.get(4).getCompoundDrawables()[0]).getCreatedFromResId());
        assertTrue(menuItemVisible(R.id.action_upgrade));
        assertFalse(menuItemVisible(R.id.action_other_great_services));
        // No client is installed yet, so start-up shows the full-client download dialog.
        assertTrue(topDialog() instanceof DownloadOpenVpnClientDialogFragment);

        installClient(MainActivity.OPENVPN_CLIENT_PACKAGE_NAME, true);
        // Pausing and resuming makes the activity check for a client again; after idle the dialog
        // has gone because an importing client now exists.
        controller.pause().resume();
        idle();
        assertNull(topDialog());
    }

    @Test
    public void freeServerIsWrittenAndHandedToTheClient() throws Exception {
        installClient(MainActivity.OPENVPN_CLIENT_FREE_PACKAGE_NAME, true);
        start();
        click(button(FREE_SERVER));

        File file = exported(FREE_SERVER + ".ovpn");
        InputStream raw = activity.getResources().openRawResource(R.raw.e06_usa_email);
        // The exported file must match the bundled raw profile byte for byte.
        assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals(Uri.fromFile(file), started.intent.getData());
        assertEquals(PROFILE_TYPE, started.intent.getType());
        // The profile is handed over through startActivityForResult with request code 100.
        assertEquals(100, started.requestCode);
    }

    @Test
    public void exportErrorsShowTheirDialogs() throws Exception {
        start();
        click(button(FREE_SERVER));
        // With no client, tapping the free server shows the free-client dialog under its fixed tag
        // and starts nothing.
        assertTrue(topDialog() instanceof DownloadOpenVpnClientFreeDialogFragment);
        assertSame(topDialog(), activity.getFragmentManager().findFragmentByTag("downloadVpnClientFreeDialogFragment"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        for (String locked : new String[] {"Auto import", "Manual import"}) {
            // Each dialog is dismissed before the next tap, so topDialog sees only the dialog that
            // tap opened.
            topDialog().dismiss();
            // button() returns the first match, so each pass taps the advanced group's locked
            // button, which shows the upgrade dialog.
            click(button(locked));
            assertTrue(topDialog() instanceof UpgradeDialogFragment);
        }

        topDialog().dismiss();
        // With storage unmounted the export fails, the write-error dialog appears, and no file is
        // left behind.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        click(button(FREE_SERVER));
        assertTrue(topDialog() instanceof WriteErrorDialogFragment);
        assertFalse(exported(FREE_SERVER + ".ovpn").exists());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void chineseLocaleUsesTraditionalChineseNames() throws Exception {
        installClient(MainActivity.OPENVPN_CLIENT_FREE_PACKAGE_NAME, true);
        start();
        // The other-services menu item is visible only under this locale; the English run at start
        // sees it hidden.
        assertTrue(menuItemVisible(R.id.action_other_great_services));
        click(button("E06 美國，北美洲 - Email"));
        // The exported file name follows the localized row text, so non-ASCII names must work as
        // file names.
        assertTrue(exported("E06 美國，北美洲 - Email.ovpn").isFile());
    }
}
