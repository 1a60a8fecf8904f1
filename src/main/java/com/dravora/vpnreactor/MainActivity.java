/*
 * Lists OpenVPN server profiles in an advanced and a standard section. A tapped profile is copied
 * from raw resources into a VPNReactor folder on external storage. A single profile is then opened
 * with an OpenVPN importer through ACTION_VIEW, and a whole group is offered to a share chooser.
 * Non-free entries count as usable only when the upgrade key stored through PreferenceUtil equals
 * KEY_UPGRADE. That key is written after an in-app billing purchase, which needs IabHelper setup
 * from onCreate to finish first, or after a key code derived from the user's email is accepted.
 * After either kind of upgrade the options menu is invalidated and ListAdapter is rebuilt, so the
 * disabled button themes switch to enabled ones.
 */
package com.dravora.vpnreactor;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cengalabs.flatui.FlatUI;
import com.cengalabs.flatui.views.FlatButton;
import com.dravora.vpnreactor.fragment.AboutDialogFragment;
import com.dravora.vpnreactor.fragment.DownloadOpenVpnClientDialogFragment;
import com.dravora.vpnreactor.fragment.DownloadOpenVpnClientFreeDialogFragment;
import com.dravora.vpnreactor.fragment.FeedbackDialogFragment;
import com.dravora.vpnreactor.fragment.FreeTrialDialogFragment;
import com.dravora.vpnreactor.fragment.HelpDialogFragment;
import com.dravora.vpnreactor.fragment.OtherGreatServicesDialogFragment;
import com.dravora.vpnreactor.fragment.RateUsDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeMethodChooserDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeSucceedDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeViaGooglePlayFailedDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeViaKeyCodeDialogFragment;
import com.dravora.vpnreactor.fragment.UpgradeViaKeyCodeFailedDialogFragment;
import com.dravora.vpnreactor.fragment.WriteErrorDialogFragment;
import com.dravora.vpnreactor.helper.Cryptor;
import com.dravora.vpnreactor.helper.PreferenceUtil;
import com.dravora.vpnreactor.helper.VpnRecord;
import com.dravora.vpnreactor.helper.billing.IabHelper;
import com.dravora.vpnreactor.helper.billing.IabResult;
import com.dravora.vpnreactor.helper.billing.Inventory;
import com.dravora.vpnreactor.helper.billing.Purchase;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The three listener interfaces are the callbacks for the upgrade dialogs. UpgradeDialogFragment
 * calls upgradeSelected, the method chooser calls upgradeMethodSelected, and the key-code dialog
 * calls onUpgradeViaKeyCode.
 */
public class MainActivity extends Activity implements View.OnClickListener, UpgradeDialogFragment.OnUpgradeSelectedListener, UpgradeMethodChooserDialogFragment.OnUpgradeMethodSelectedListener, UpgradeViaKeyCodeDialogFragment.OnUpgradeViaKeyCodeListener {
    /**
     * Passed to the IabHelper constructor in onCreate.
     */
    private static final String APP_LICENSE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    /**
     * The value written to preferences to mark the app as upgraded. getUpgraded and
     * onPrepareOptionsMenu compare the stored key with equals, so a null or any other stored value
     * counts as not upgraded.
     */
    public static final String KEY_UPGRADE = "QUJDREV5PH4XUFJTVFVWV1hZWjAxMjM0NTY3ODk=";
    /**
     * Checked through isPackageInstalled before a free record is exported; if the package is
     * missing, the free-client download dialog is shown instead.
     */
    public static final String OPENVPN_CLIENT_FREE_PACKAGE_NAME = "it.colucciweb.free.openvpn";
    /**
     * Checked through isPackageInstalled before a non-free record is exported; if the package is
     * missing, the client download dialog is shown instead.
     */
    public static final String OPENVPN_CLIENT_PACKAGE_NAME = "it.colucciweb.openvpn";
    /**
     * Product id used both when querying the inventory and when launching the purchase flow. The
     * SKU of a finished purchase must also equal it for the upgrade to count.
     */
    private static final String SKU_UPGRADE = "upgrade";
    /**
     * Each TAG_ constant is the fragment-manager tag for one dialog. The download-dialog tag is
     * also looked up with findFragmentByTag, so onClick and onResume can reuse or dismiss an
     * existing instance.
     */
    private static final String TAG_DIALOG_FRAGMENT_ABOUT = "aboutDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_DIALOG = "downloadVpnClientDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_FREE_DIALOG = "downloadVpnClientFreeDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_FEEDBACK = "feedbackDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_FREE_TRIAL = "freeTrialDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_HELP = "helpDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_OTHER_GREAT_SERVICES = "otherGreatServicesDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_RATE_US = "rateUsDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_UPGRADE = "upgradeDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_UPGRADE_METHOD_CHOOSER = "upgradeMethodChooserDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_UPGRADE_SUCCEED = "upgradeSucceedDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_UPGRADE_VIA_GOOGLE_PLAY_FAILED = "upgradeViaGooglePlayFailedDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_UPGRADE_VIA_KEY_CODE = "upgradeViaKeyCodeDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_UPGRADE_VIA_KEY_CODE_FAILED = "upgradeViaKeyCodeFailedDialogFragment";
    private static final String TAG_DIALOG_FRAGMENT_WRITE_ERROR = "writeErrorDialogFragment";
    private ListView lvList;
    /**
     * Created in onCreate and disposed and set to null in onDestroy. onActivityResult forwards
     * every result to it first.
     */
    private IabHelper mHelper;
    /**
     * Becomes true only when billing setup reports success. upgradeSelected reads it to decide
     * whether to offer the Google Play option at all.
     */
    private boolean mIabSetupDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getActionBar().setBackgroundDrawable(FlatUI.getActionBarDrawable(this, R.array.deep, false));
        // Sets the default FlatUI theme before the adapter is attached at the end of onCreate, so
        // the FlatButtons inflated by getView start from this theme.
        FlatUI.setDefaultTheme(R.array.vpn_button);
        lvList = (ListView) findViewById(R.id.lvList);

        mIabSetupDone = false;
        mHelper = new IabHelper(this, APP_LICENSE_KEY);
        // Setup finishes asynchronously. The inventory query runs only after a successful setup,
        // so the stored upgrade key is refreshed only when billing is available.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d(getString(R.string.app_name), "Problem setting up In-app Billing: " + result);
                    mIabSetupDone = false;
                } else {
                    mIabSetupDone = true;
                    checkIsUpgraded();
                }
            }
        });
        // The adapter is attached without waiting for billing. Rows read the upgrade state from
        // preferences each time they are drawn.
        lvList.setAdapter(new ListAdapter());
    }

    /**
     * Reads the stored key fresh on every call, so an upgrade written by any path is seen the next
     * time a row or click checks it.
     */
    private boolean getUpgraded() {
        boolean upgraded = false;
        PreferenceUtil prefUtil = PreferenceUtil.getInstance(this);
        String upgradeKey = prefUtil.getUpgradeKey();
        if ((upgradeKey != null) && (upgradeKey.equals(KEY_UPGRADE))) {
            upgraded = true;
        }
        return upgraded;
    }

    /**
     * The tag on each FlatButton is the VpnRecord set in getView. The checks run in this order:
     * upgrade gate, writable storage, installed client, then export. For example, a non-free
     * record tapped before upgrading only opens the upgrade dialog and writes nothing.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof FlatButton) {
            VpnRecord vpnRecord = (VpnRecord) v.getTag();
            boolean upgraded = getUpgraded();
            if (!vpnRecord.isFree() && !upgraded) {
                UpgradeDialogFragment fragment = UpgradeDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE);
            } else {
                // Checked before any directory or file is created. If storage is not writable, the
                // write-error dialog is shown and no export is attempted.
                if (!Helper.canWriteOnExternalStorage()) {
                    WriteErrorDialogFragment fragment = WriteErrorDialogFragment.getInstance();
                    fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_WRITE_ERROR);
                } else {
                    // Non-free records require the client named by OPENVPN_CLIENT_PACKAGE_NAME,
                    // and free records require the one named by OPENVPN_CLIENT_FREE_PACKAGE_NAME.
                    if (!vpnRecord.isFree()) {
                        if (!isOpenVpnClientInstalled()) {
                            // An existing dialog found under the same tag is shown again instead
                            // of creating a second instance.
                            DownloadOpenVpnClientDialogFragment fragment = (DownloadOpenVpnClientDialogFragment) getFragmentManager().findFragmentByTag(TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_DIALOG);
                            if (fragment == null) {
                                fragment = DownloadOpenVpnClientDialogFragment.getInstance();
                                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_DIALOG);
                            } else {
                                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_DIALOG);
                            }
                            // Returns before any file is written, so nothing is exported while the
                            // required client is missing.
                            return;
                        }
                    } else {
                        if (!isOpenVpnClientFreeInstalled()) {
                            DownloadOpenVpnClientFreeDialogFragment fragment = (DownloadOpenVpnClientFreeDialogFragment) getFragmentManager().findFragmentByTag(TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_FREE_DIALOG);
                            if (fragment == null) {
                                fragment = DownloadOpenVpnClientFreeDialogFragment.getInstance();
                                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_FREE_DIALOG);
                            } else {
                                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_FREE_DIALOG);
                            }
                            return;
                        }
                    }
                    // Server rows export one profile and open it directly. Auto-import group
                    // buttons export a whole group and hand it to the share chooser.
                    if (!vpnRecord.isAutoImportGroup()) {
                        int openVpnImportFileResource = vpnRecord.getOpenVpnImportFileRes();
                        String configText = null;
                        try {
                            // Reads the whole raw resource into a buffer sized by available() and
                            // decodes it with the platform default charset. If an exception is
                            // thrown, configText stays null and is still passed to writeToFile.
                            InputStream in_s = getResources().openRawResource(openVpnImportFileResource);
                            byte[] b = new byte[in_s.available()];
                            in_s.read(b);
                            in_s.close();
                            configText = new String(b);
                        } catch (Exception e) {
                        }
                        // The file name is the button's visible text plus .ovpn, so it follows the
                        // locale. For example, English gives "V14 Australia, Oceania - V2.ovpn"
                        // and Chinese gives the Traditional Chinese description.
                        String filename = ((FlatButton) v).getText().toString() + ".ovpn";
                        File sdcard = Environment.getExternalStorageDirectory();
                        File dir = new File(sdcard.getAbsolutePath() + "/VPNReactor/");
                        // mkdir creates only the VPNReactor folder itself. When the folder already
                        // exists, the call changes nothing and the write goes ahead.
                        dir.mkdir();
                        File file = new File(dir, filename);
                        boolean fileWritten = Helper.writeToFile(file, configText);
                        Uri uri = Uri.fromFile(file);
                        if (fileWritten) {
                            // The importer is launched only if some activity resolves the OpenVPN
                            // profile MIME type. When none does, the file stays written and no
                            // further action is taken here.
                            if (isAnyVpnImportersAvailable(this, uri)) {
                                Intent i = new Intent();
                                i.setAction(Intent.ACTION_VIEW);
                                i.setDataAndType(uri, "application/x-openvpn-profile");
                                // The result comes back through onActivityResult, which offers it
                                // to mHelper before passing it to super.
                                startActivityForResult(i, 100);
                            }
                        } else {
                            WriteErrorDialogFragment fragment = WriteErrorDialogFragment.getInstance();
                            fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_WRITE_ERROR);
                        }
                    } else {
                        // The clicked record's advanced flag picks the list. Advanced uses V01 to
                        // V13; otherwise it is E01 to E07, without E06, which the adapter lists on
                        // its own as the free record.
                        ArrayList<VpnRecord> autoImportRecords = new ArrayList<VpnRecord>();
                        if (vpnRecord.isAdvanced()) {
                            autoImportRecords.add(new VpnRecord(R.raw.v01_taiwan_01_v2, true, "V01 Taiwan-1, Asia - V2", "V01 台灣-1，亞洲 - V2", R.drawable.flag_taiwan, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v02_taiwan_02_v2, true, "V02 Taiwan-2, Asia - V2", "V02 台灣-2，亞洲 - V2", R.drawable.flag_taiwan, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v03_japan_v2, true, "V03 Japan, Asia - V2", "V03 日本，亞洲 - V2", R.drawable.flag_japan, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v04_singapore_v2, true, "V04 Singapore, Asia - V2", "V04 新加坡，亞洲 - V2", R.drawable.flag_singapore, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v05_south_korean_v2, true, "V05 Korean, Asia - V2", "V05 韓國，亞洲 - V2", R.drawable.flag_south_korea, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v06_malaysia_v2, true, "V06 Malaysia, Asia - V2", "V06 馬來西亞，亞洲 - V2", R.drawable.flag_malaysia, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v07_usa_01_v2, true, "V07 US-1, North America - V2", "V07 美國-1，北美洲 - V2", R.drawable.flag_usa, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v08_usa_02_v2, true, "V08 US-2, North America - V2", "V08 美國-2，北美洲 - V2", R.drawable.flag_usa, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v09_usa_03_v2, true, "V09 US-3, North America -V2", "V09 美國-3，北美洲 - V2", R.drawable.flag_usa, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v10_usa_04_v2, true, "V10 US-4, North America - V2", "V10 美國-4，北美洲 - V2", R.drawable.flag_usa, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v11_usa_05_v2, true, "V11 US-5, North America - V2", "V11 美國-5，北美洲 - V2", R.drawable.flag_usa, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v12_canada_01_v2, true, "V12 Canada-1, North America - V2", "V12 加拿大-1，北美洲 - V2", R.drawable.flag_canada, true));
                            autoImportRecords.add(new VpnRecord(R.raw.v13_canada_02_v2, true, "V13 Canada-2, North America - V2", "V13 加拿大-2，北美洲 - V2", R.drawable.flag_canada, true));
                        } else {
                            autoImportRecords.add(new VpnRecord(R.raw.e01_taiwan_email, true, "E01 Taiwan, Asia - Email", "E01 台灣，亞洲 - Email", R.drawable.flag_taiwan, false));
                            autoImportRecords.add(new VpnRecord(R.raw.e02_japan_email, true, "E02 Japan, Asia - Email", "E02 日本，亞洲 - Email", R.drawable.flag_japan, false));
                            autoImportRecords.add(new VpnRecord(R.raw.e03_singapore_email, true, "E03 Singapore, Asia - Email", "E03 新加坡，亞洲 - Email", R.drawable.flag_singapore, false));
                            autoImportRecords.add(new VpnRecord(R.raw.e04_south_korean_email, true, "E04 Korean, Asia - Email", "E04 韓國，亞洲 - Email", R.drawable.flag_south_korea, false));
                            autoImportRecords.add(new VpnRecord(R.raw.e05_malaysia_email, true, "E05 Malaysia, Asia - Email", "E05 馬來西亞，亞洲 - Email", R.drawable.flag_malaysia, false));
                            autoImportRecords.add(new VpnRecord(R.raw.e07_canada_email, true, "E07 Canada, North America - Email", "E07 加拿大，北美洲 - Email", R.drawable.flag_canada, false));
                        }
                        // One failed write sets this to false, but the loop still writes the
                        // remaining files and collects every URI.
                        boolean allFilesWritten = true;
                        ArrayList<Uri> filesUri = new ArrayList<Uri>();
                        for (VpnRecord autoImportRecord : autoImportRecords) {
                            int openVpnImportFileResource = autoImportRecord.getOpenVpnImportFileRes();
                            String configText = null;
                            try {
                                InputStream in_s = getResources().openRawResource(openVpnImportFileResource);
                                byte[] b = new byte[in_s.available()];
                                in_s.read(b);
                                in_s.close();
                                configText = new String(b);
                            } catch (Exception e) {
                            }
                            // Unlike the single-record path, no .ovpn suffix is added. The file
                            // name is just the locale's description, for example "V03 Japan, Asia
                            // - V2".
                            String filename;
                            if (isChineseLocale()) {
                                filename = autoImportRecord.getTraditionalChineseDescription();
                            } else {
                                filename = autoImportRecord.getEnglishDescription();
                            }
                            File sdcard = Environment.getExternalStorageDirectory();
                            File dir = new File(sdcard.getAbsolutePath() + "/VPNReactor/");
                            dir.mkdir();
                            File file = new File(dir, filename);
                            boolean fileWritten = Helper.writeToFile(file, configText);
                            Uri uri = Uri.fromFile(file);
                            filesUri.add(uri);
                            if (!fileWritten) {
                                allFilesWritten = false;
                            }
                        }
                        // All URIs are sent together through ACTION_SEND_MULTIPLE in EXTRA_STREAM,
                        // and the user picks the receiving app from the chooser.
                        if (allFilesWritten) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesUri);
                            shareIntent.setType("text/ovpn");
                            startActivity(Intent.createChooser(shareIntent, "Export servers to.."));
                        } else {
                            // If any write failed, only the error dialog is shown and none of the
                            // written files are shared.
                            WriteErrorDialogFragment fragment = WriteErrorDialogFragment.getInstance();
                            fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_WRITE_ERROR);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every return to the activity. If the user installed an importer elsewhere and came
     * back, the pending download dialog is dismissed; if there is still no importer, the dialog is
     * shown again unless one is already attached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        File sdcard = Environment.getExternalStorageDirectory();
        File dir = new File(sdcard.getAbsolutePath() + "/VPNReactor/");
        // test.ovpn only builds a file URI to probe with. Activity resolution here depends on the
        // intent's URI and type, so the file need not exist.
        File file = new File(dir, "test.ovpn");
        Uri uri = Uri.fromFile(file);
        Fragment fragment = getFragmentManager().findFragmentByTag(TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_DIALOG);
        if (isAnyVpnImportersAvailable(this, uri)) {
            if (fragment != null) {
                ((DialogFragment) fragment).dismiss();
            }
        } else {
            if (fragment == null) {
                DownloadOpenVpnClientDialogFragment dialog = DownloadOpenVpnClientDialogFragment.getInstance();
                dialog.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_DOWNLOAD_OPENVPN_CLIENT_DIALOG);
            }
        }
    }

    /**
     * Returns true when PackageManager resolves at least one activity for ACTION_VIEW with the
     * OpenVPN profile MIME type. resolveActivity returns null when nothing matches. Both onClick
     * and onResume use it.
     */
    public static boolean isAnyVpnImportersAvailable(Context context, Uri uri) {
        Intent test = new Intent(Intent.ACTION_VIEW, uri);
        test.setDataAndType(uri, "application/x-openvpn-profile");
        PackageManager manager = context.getPackageManager();
        return manager.resolveActivity(test, 0) != null;
    }

    private boolean isOpenVpnClientFreeInstalled() {
        return isPackageInstalled(OPENVPN_CLIENT_FREE_PACKAGE_NAME, this);
    }

    private boolean isOpenVpnClientInstalled() {
        return isPackageInstalled(OPENVPN_CLIENT_PACKAGE_NAME, this);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which turns
     * the preset true into false. The GET_ACTIVITIES flag affects only the returned info, not this
     * result.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when it consumed the result. Only results it does not
        // take reach super.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each recognised item shows a new instance of its dialog and reports the selection as
     * handled. Unknown ids fall through to super.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        boolean result;
        DialogFragment fragment = null;
        switch (item.getItemId()) {
            case R.id.action_about:
                fragment = AboutDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_ABOUT);
                result = true;
                break;
            case R.id.action_upgrade:
                fragment = UpgradeDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE);
                result = true;
                break;
            case R.id.action_rating:
                fragment = RateUsDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_RATE_US);
                result = true;
                break;
            case R.id.action_feedback:
                fragment = FeedbackDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_FEEDBACK);
                result = true;
                break;
            case R.id.action_help:
                fragment = HelpDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_HELP);
                result = true;
                break;
            case R.id.action_free_trial:
                fragment = FreeTrialDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_FREE_TRIAL);
                result = true;
                break;
            case R.id.action_other_great_services:
                fragment = OtherGreatServicesDialogFragment.getInstance();
                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_OTHER_GREAT_SERVICES);
                result = true;
                break;
            default:
                result = super.onMenuItemSelected(featureId, item);
        }
        return result;
    }

    /**
     * Matches any language code starting with "zh", whatever the region. For example, zh_CN and
     * zh_TW both select the Traditional Chinese descriptions.
     */
    public boolean isChineseLocale() {
        Locale current = getResources().getConfiguration().locale;
        return current.getLanguage().startsWith("zh");
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the upgrade item hides as soon as the key is
     * stored. The other-services item is shown only under a Chinese locale.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);
        PreferenceUtil prefUtil = PreferenceUtil.getInstance(this);
        String upgradeKey = prefUtil.getUpgradeKey();
        if ((upgradeKey != null) && (upgradeKey.equals(KEY_UPGRADE))) {
            menu.findItem(R.id.action_upgrade).setVisible(false);
        } else {
            menu.findItem(R.id.action_upgrade).setVisible(true);
        }
        if (isChineseLocale()) {
            menu.findItem(R.id.action_other_great_services).setVisible(true);
        } else {
            menu.findItem(R.id.action_other_great_services).setVisible(false);
        }
        return result;
    }

    /**
     * Called only after successful billing setup. On a successful query it stores KEY_UPGRADE if
     * the SKU is owned, and it refreshes the menu either way. It never clears a stored key, and a
     * failed query leaves everything unchanged.
     */
    private void checkIsUpgraded() {
        IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
            public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                if (!result.isFailure()) {
                    boolean upgraded = inv.hasPurchase(SKU_UPGRADE);
                    if (upgraded) {
                        PreferenceUtil prefUtil = PreferenceUtil.getInstance(MainActivity.this);
                        prefUtil.setUpgradeKey(KEY_UPGRADE);
                    }
                    invalidateOptionsMenu();
                }
            }
        };
        mHelper.queryInventoryAsync(mGotInventoryListener);
    }

    /**
     * Launches the purchase with request code 10001. The outcome reaches the listener through
     * onActivityResult and mHelper. The upgrade counts only when the result is not a failure and
     * the purchased SKU equals SKU_UPGRADE; any other outcome shows the Google Play failure
     * dialog.
     */
    private void doIabUpgrade() {
        IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                boolean upgradeSucceed = false;
                if (result.isFailure()) {
                    Log.d(getString(R.string.app_name), "Error purchasing: " + result);
                } else {
                    if (info.getSku().equals(SKU_UPGRADE)) {
                        upgradeSucceed = true;
                    }
                }
                if (upgradeSucceed) {
                    PreferenceUtil prefUtil = PreferenceUtil.getInstance(MainActivity.this);
                    // The order matters: the key is stored first, so the menu update and the
                    // rebuilt list both see the upgraded state.
                    prefUtil.setUpgradeKey(KEY_UPGRADE);
                    invalidateOptionsMenu();
                    ((ListAdapter) lvList.getAdapter()).refreshList();
                    DialogFragment dialogFragment = UpgradeSucceedDialogFragment.getInstance();
                    dialogFragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE_SUCCEED);
                } else {
                    DialogFragment dialogFragment = UpgradeViaGooglePlayFailedDialogFragment.getInstance();
                    dialogFragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE_VIA_GOOGLE_PLAY_FAILED);
                }
            }
        };
        mHelper.launchPurchaseFlow(this, SKU_UPGRADE, 10001, mPurchaseFinishedListener);
    }

    /**
     * The entered email and code come back through onUpgradeViaKeyCode.
     */
    private void doKeyCodeUpgrade() {
        DialogFragment fragment = UpgradeViaKeyCodeDialogFragment.getInstance();
        fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE_VIA_KEY_CODE);
    }

    @Override
    public void upgradeSelected() {
        // Without completed billing setup there is nothing to choose between, so the key-code
        // dialog opens directly.
        if (mIabSetupDone) {
            DialogFragment fragment = UpgradeMethodChooserDialogFragment.getInstance();
            fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE_METHOD_CHOOSER);
        } else {
            doKeyCodeUpgrade();
        }
    }

    @Override
    public void upgradeMethodSelected(int upgradeMethod) {
        // 1 selects the Google Play purchase, anything else the key code
        if (upgradeMethod == 1) {
            doIabUpgrade();
        } else {
            doKeyCodeUpgrade();
        }
    }

    @Override
    public void onUpgradeViaKeyCode(String email, String keyCode) {
        String s = email.trim().toLowerCase();
        String encrypted = Cryptor.getInstance().encrypt(s);
        boolean upgradeSucceed = false;
        // A null encryption result leaves upgradeSucceed false, so the failure dialog is shown.
        if (encrypted != null) {
            String originalKeyCode = encrypted.replaceAll("[^A-Za-z0-9 ]", "").substring(0, 6).toUpperCase();
            // The entered code is trimmed but not case-folded, so it must be typed in upper case
            // to match.
            if (keyCode.trim().equals(originalKeyCode)) {
                upgradeSucceed = true;
            }
        }
        if (upgradeSucceed) {
            // Uses the same success sequence as the billing path: store the key, refresh the menu,
            // rebuild the list, then show the success dialog.
            PreferenceUtil prefUtil = PreferenceUtil.getInstance(this);
            prefUtil.setUpgradeKey(KEY_UPGRADE);
            invalidateOptionsMenu();
            ((ListAdapter) lvList.getAdapter()).refreshList();
            DialogFragment dialogFragment = UpgradeSucceedDialogFragment.getInstance();
            dialogFragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE_SUCCEED);
        } else {
            DialogFragment dialogFragment = UpgradeViaKeyCodeFailedDialogFragment.getInstance();
            dialogFragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE_VIA_KEY_CODE_FAILED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose releases the billing connection. Setting the field to null afterwards leaves no
        // helper to reuse once the activity is gone.
        if (mHelper != null) {
            mHelper.dispose();
        }
        mHelper = null;
    }

    /**
     * Backs the ListView with one flat list that mixes section headers, group buttons and server
     * records. Every call to getView inflates a fresh row.
     */
    private class ListAdapter extends BaseAdapter {
        /**
         * The two flags are toggled only by the manual group buttons, and refreshList reads them
         * to decide which extra servers to add.
         */
        private boolean standardListExpanded = false;
        private boolean advancedListExpanded = false;
        private List<VpnRecord> vpnRecordList = new ArrayList<VpnRecord>();

        /**
         * Starts with both sections collapsed and fills the list right away, so getCount is
         * correct as soon as the adapter is attached.
         */
        public ListAdapter() {
            standardListExpanded = false;
            advancedListExpanded = false;
            refreshList();
        }

        /**
         * Only flips the flag; the caller must call refreshList for the change to show.
         */
        public void toggleStandardListExpansion() {
            standardListExpanded = !standardListExpanded;
        }

        public void toggleAdvancedListExpansion() {
            advancedListExpanded = !advancedListExpanded;
        }

        /**
         * Rebuilds the list in place in a fixed order: the advanced section's three fixed rows,
         * then V14 to V18 when expanded; then the standard section's three fixed rows, the free
         * E06 server, and E08 to E18 when expanded. For example, both collapsed gives 7 rows, only
         * advanced expanded gives 12, and both expanded gives 23.
         */
        public void refreshList() {
            this.vpnRecordList.clear();
            vpnRecordList.add(new VpnRecord(true, true));
            vpnRecordList.add(new VpnRecord(0, true, null, null, -1, true));
            vpnRecordList.add(new VpnRecord(0, true, null, null, -1, false));
            if (advancedListExpanded) {
                vpnRecordList.add(new VpnRecord(R.raw.v14_australia_v2, true, "V14 Australia, Oceania - V2", "V14 澳洲，大洋洲 - V2", R.drawable.flag_australia, false));
                vpnRecordList.add(new VpnRecord(R.raw.v15_france_v2, true, "V15 France, Europe - V2", "V15 法國，歐洲 - V2", R.drawable.flag_france, false));
                vpnRecordList.add(new VpnRecord(R.raw.v16_germany_v2, true, "V16 Germany, Europe - V2", "V16 德國，歐洲 - V2", R.drawable.flag_germany, false));
                vpnRecordList.add(new VpnRecord(R.raw.v17_netherlands_v2, true, "V17 Netherlands, Europe - V2", "V17 荷蘭，歐洲 - V2", R.drawable.flag_netherlands, false));
                vpnRecordList.add(new VpnRecord(R.raw.v18_united_kingdom_v2, true, "V18 United Kingdom, Europe - V2", "V18 英國，歐洲 - V2", R.drawable.flag_united_kingdom, false));
            }
            vpnRecordList.add(new VpnRecord(true, false));
            vpnRecordList.add(new VpnRecord(0, false, null, null, -1, true));
            vpnRecordList.add(new VpnRecord(0, false, null, null, -1, false));
            // The only record marked free, so it is the one export that needs no upgrade. It is
            // added whether or not the standard section is expanded.
            VpnRecord freeServer = new VpnRecord(R.raw.e06_usa_email, false, "E06 US, North America - Email", "E06 美國，北美洲 - Email", R.drawable.flag_usa, false);
            freeServer.setIsFree(true);
            vpnRecordList.add(freeServer);
            if (standardListExpanded) {
                vpnRecordList.add(new VpnRecord(R.raw.e08_australia_email, false, "E08 Australia, Oceania - Email", "E08 澳洲，大洋洲 - Email", R.drawable.flag_australia, false));
                vpnRecordList.add(new VpnRecord(R.raw.e09_netherlands_email, false, "E09 Netherlands, Europe - Email", "E09 荷蘭，歐洲 - Email", R.drawable.flag_netherlands, false));
                vpnRecordList.add(new VpnRecord(R.raw.e10_united_kingdom_email, false, "E10 United Kingdom, Europe - Email", "E10 英國，歐洲 - Email", R.drawable.flag_united_kingdom, false));
                vpnRecordList.add(new VpnRecord(R.raw.e11_france_email, false, "E11 France, Europe - Email", "E11 法國，歐洲 - Email", R.drawable.flag_france, false));
                vpnRecordList.add(new VpnRecord(R.raw.e12_germany_email, false, "E12 Germany, Europe - Email", "E12 德國，歐洲 - Email", R.drawable.flag_germany, false));
                vpnRecordList.add(new VpnRecord(R.raw.e13_czech_republic_email, false, "E13 Czech Republic, Europe - Email", "E13 捷克，歐洲 - Email", R.drawable.flag_czech_republic, false));
                vpnRecordList.add(new VpnRecord(R.raw.e14_turkey_email, false, "E14 Turkey, Europe - Email", "E14土耳其，歐洲 - Email", R.drawable.flag_turkey, false));
                vpnRecordList.add(new VpnRecord(R.raw.e15_russia_email, false, "E15 Russia, Europe - Email", "E15 俄羅斯，歐洲 - Email", R.drawable.flag_russian, false));
                vpnRecordList.add(new VpnRecord(R.raw.e16_egypt_email, false, "E16 Egypt, Africa - Email", "E16 埃及，非洲 - Email", R.drawable.flag_egypt, false));
                vpnRecordList.add(new VpnRecord(R.raw.e17_hungary_email, false, "E17 Hungary, Europe - Email", "E17 匈牙利，歐洲 - Email", R.drawable.flag_hungary, false));
                vpnRecordList.add(new VpnRecord(R.raw.e18_sweden_email, false, "E18 Sweden, Europe - Email", "E18 瑞典，歐洲 - Email", R.drawable.flag_sweden, false));
            }
            // Makes the ListView call getView again, which re-reads the upgrade state and
            // re-applies the button themes.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return vpnRecordList.size();
        }

        @Override
        public Object getItem(int position) {
            return vpnRecordList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reads the upgrade state on every call. Rows with an English description are server
         * buttons; rows without one are group buttons, either the manual expand toggle or the
         * auto-import export.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View exportRow;
            boolean upgraded = getUpgraded();
            final VpnRecord record = (VpnRecord) getItem(position);
            if (record.isHeader()) {
                exportRow = getLayoutInflater().inflate(R.layout.list_item_header, parent, false);
                if (record.isAdvanced()) {
                    ((TextView) exportRow.findViewById(R.id.tvHeader)).setText(getString(R.string.lbl_advanced_group));
                } else {
                    ((TextView) exportRow.findViewById(R.id.tvHeader)).setText(getString(R.string.lbl_standard_group));
                }
            } else {
                exportRow = getLayoutInflater().inflate(R.layout.list_item_export, parent, false);
                FlatButton button = (FlatButton) exportRow.findViewById(R.id.btnExport);
                // The tag carries the record to MainActivity.onClick, which casts it back to
                // VpnRecord.
                button.setTag(record);
                // The disabled themes change only the look. Clicks still go to handlers that show
                // the upgrade dialog for locked records.
                if (!record.isFree() && !upgraded) {
                    if (record.isAdvanced()) {
                        button.getAttributes().setTheme(R.array.vpn_advanced_button_disabled, getResources());
                    } else {
                        button.getAttributes().setTheme(R.array.vpn_button_disabled, getResources());
                    }
                } else {
                    if (record.isAdvanced()) {
                        button.getAttributes().setTheme(R.array.vpn_advanced_button, getResources());
                    } else {
                        button.getAttributes().setTheme(R.array.vpn_button, getResources());
                    }
                }
                if (record.getEnglishDescription() != null) {
                    if (isChineseLocale()) {
                        button.setText(record.getTraditionalChineseDescription());
                    } else {
                        button.setText(record.getEnglishDescription());
                    }
                    // A drawable value of -1 means no flag icon; the compound drawables are
                    // cleared explicitly.
                    if (record.getDrawable() != -1) {
                        button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(record.getDrawable()), null, null, null);
                    } else {
                        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainActivity.this.onClick(v);
                        }
                    });
                } else if (!record.isAutoImportGroup()) {
                    button.setText(R.string.lbl_manual_import_group);
                    button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean upgraded = getUpgraded();
                            if (!record.isFree() && !upgraded) {
                                UpgradeDialogFragment fragment = UpgradeDialogFragment.getInstance();
                                fragment.show(getFragmentManager(), TAG_DIALOG_FRAGMENT_UPGRADE);
                            } else {
                                if (record.isAdvanced()) {
                                    ListAdapter.this.toggleAdvancedListExpansion();
                                } else {
                                    ListAdapter.this.toggleStandardListExpansion();
                                }
                                ListAdapter.this.refreshList();
                            }
                        }
                    });
                }
                // Checked after the other branches, so for an auto-import group this text and
                // click handler are the ones that stay. The click goes to MainActivity.onClick,
                // which exports the whole group.
                if (record.isAutoImportGroup()) {
                    button.setText(R.string.lbl_auto_import_group);
                    button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainActivity.this.onClick(v);
                        }
                    });
                }
            }
            return exportRow;
        }
    }

}
