/*
 * Shows the message that the store upgrade failed, under the shared upgrade-failed title, with one
 * OK button that only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class UpgradeViaGooglePlayFailedDialogFragment extends BaseDialogFragment {

    public static UpgradeViaGooglePlayFailedDialogFragment getInstance() {
        return new UpgradeViaGooglePlayFailedDialogFragment();
    }

    public UpgradeViaGooglePlayFailedDialogFragment() {
        super(R.layout.fragment_dialog_upgrade_via_google_play_failed, R.string.lbl_upgrade_failed, R.id.btnOk);
    }
}
