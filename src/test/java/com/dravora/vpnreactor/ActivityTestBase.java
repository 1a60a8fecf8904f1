/*
 * Serves as the base for the activity tests, resetting shared state before each test, starting
 * MainActivity under Robolectric and offering helpers to find and click list rows, dialogs and
 * menu items. freshInstall runs first; a test may then install fake clients or set a purchase
 * before calling start. After any click or menu action, idle runs the main looper so posted work
 * has finished before assertions. topDialog and the row helpers always read current state rather
 * than caching it.
 */
package com.dravora.vpnreactor;

import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.cengalabs.flatui.views.FlatButton;
import com.dravora.vpnreactor.helper.PreferenceUtil;
import com.dravora.vpnreactor.helper.billing.IabHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each test starts as a fresh install: unpaid store, no upgrade key, storage mounted, no OpenVPN
 * client on the device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {

    /**
     * Used both for the fake client's intent filter and for the type tests expect on the view
     * intent the activity starts.
     */
    protected static final String PROFILE_TYPE = "application/x-openvpn-profile";
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void freshInstall() throws Exception {
        // Passing null leaves no purchase recorded, so each test starts unpaid unless it sets one.
        IabHelper.setPurchasedSku(null);
        // The singleton outlives a test in Robolectric's sandbox, holding the last test's preferences.
        Field instance = PreferenceUtil.class.getDeclaredField("preferenceUtil");
        // The static field name must match exactly or getDeclaredField throws; the first argument
        // of set is null because the field is static, and clearing it forces the next getInstance
        // to build a new instance.
        instance.setAccessible(true);
        instance.set(null, null);
        // Each test starts with storage mounted; a test that unmounts it changes only its own run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    protected void start() {
        // setup drives the activity through create, start, resume and visible, so the options menu
        // and start-up dialogs exist afterwards.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Flushes work posted during start-up, such as the missing-client dialog, before the test
        // looks at the screen.
        idle();
    }

    protected static void idle() {
        // Runs every queued task on the main looper, so dialogs shown and list changes posted by a
        // click are in place when the next line checks them.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** Installs an OpenVPN client package; with importer, it also opens profile files. */
    protected static void installClient(String packageName, boolean importer) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(pm).installPackage(info);
        // Without importer only the package exists, so nothing answers a view intent for the
        // profile type.
        if (importer) {
            // The activity class name is made up; only the package and the intent filter matter to
            // resolution.
            ComponentName component = new ComponentName(packageName, packageName + ".Import");
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addDataType(PROFILE_TYPE);
            // The activity is registered before its filter, since the filter is added to that
            // registered component.
            shadowOf(pm).addActivityIfNotPresent(component);
            shadowOf(pm).addIntentFilterForActivity(component, filter);
        }
    }

    /** The file that an export writes under this name. */
    protected static File exported(String name) {
        // The path must match the folder the app's export writes to, or file assertions look in
        // the wrong place.
        return new File(Environment.getExternalStorageDirectory(), "VPNReactor/" + name);
    }

    /** The rows as the list's adapter makes them. */
    protected List<View> rows() {
        ListView list = activity.findViewById(R.id.lvList);
        ListAdapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView asks the adapter for a freshly built row; these are new views,
            // not the ones on screen, but clicking them runs whatever listeners the adapter
            // attached.
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    protected List<FlatButton> buttons() {
        List<FlatButton> buttons = new ArrayList<FlatButton>();
        for (View row : rows()) {
            // Group headers are plain TextViews and are skipped; at start, seven rows give five
            // buttons, in list order.
            if (row instanceof FlatButton) {
                buttons.add((FlatButton) row);
            }
        }
        return buttons;
    }

    protected List<FlatButton> buttons(String text) {
        List<FlatButton> named = new ArrayList<FlatButton>();
        for (FlatButton button : buttons()) {
            // Labels repeat across groups, so "Auto import" yields two buttons, the advanced one
            // first and the standard one second.
            if (button.getText().toString().equals(text)) {
                named.add(button);
            }
        }
        return named;
    }

    protected FlatButton button(String text) {
        // Returns the first match in list order and throws IndexOutOfBoundsException when no
        // button has that text.
        return buttons(text).get(0);
    }

    protected void click(View view) {
        view.performClick();
        // Idles after the click so what it posted is done before the caller asserts.
        idle();
    }

    /** The dialog on top, or null. */
    protected DialogFragment topDialog() {
        // Runs a show() that was committed but not yet executed, so a just-opened dialog is found.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment top = null;
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                // The last DialogFragment in the manager's list is taken as the top; when none is
                // attached the result stays null.
                top = (DialogFragment) fragment;
            }
        }
        return top;
    }

    protected void clickInDialog(int buttonId) {
        // The button is looked up in the dialog window's views; with no dialog open topDialog is
        // null and this throws.
        click(topDialog().getDialog().findViewById(buttonId));
    }

    protected void clickMenu(int itemId) {
        // Robolectric sends the item to the activity's menu handler as if it were selected.
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** The options menu as the window builds it from the activity's callbacks. */
    protected Menu optionsMenu() {
        // A new menu is built on each call, so visibility reflects the activity's state at that
        // moment instead of a stale menu.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        // onPrepareOptionsMenu runs after onCreateOptionsMenu because it acts on the items that
        // onCreateOptionsMenu added.
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    protected boolean menuItemVisible(int itemId) {
        // Throws if the id is not in the menu, since findItem returns null for it.
        return optionsMenu().findItem(itemId).isVisible();
    }
}
