/*
 * Shows the message that the key-code upgrade failed, under the shared upgrade-failed title, with
 * one OK button that only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class UpgradeViaKeyCodeFailedDialogFragment extends BaseDialogFragment {

    public static UpgradeViaKeyCodeFailedDialogFragment getInstance() {
        return new UpgradeViaKeyCodeFailedDialogFragment();
    }

    public UpgradeViaKeyCodeFailedDialogFragment() {
        super(R.layout.fragment_dialog_upgrade_via_key_code_failed, R.string.lbl_upgrade_failed, R.id.btnOk);
    }
}
