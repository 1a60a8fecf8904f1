/*
 * Shows the upgrade-success message with one OK button, which only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class UpgradeSucceedDialogFragment extends BaseDialogFragment {

    public static UpgradeSucceedDialogFragment getInstance() {
        return new UpgradeSucceedDialogFragment();
    }

    public UpgradeSucceedDialogFragment() {
        super(R.layout.fragment_dialog_upgrade_succeed, R.string.lbl_upgrade_succeed, R.id.btnOk);
    }
}
