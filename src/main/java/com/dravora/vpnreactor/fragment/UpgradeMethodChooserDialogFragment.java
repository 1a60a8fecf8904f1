/*
 * Lets the user pick an upgrade method and reports it to the host activity as a number through
 * OnUpgradeMethodSelectedListener. Cancel reports nothing and only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class UpgradeMethodChooserDialogFragment extends BaseDialogFragment {

    public interface OnUpgradeMethodSelectedListener {
        void upgradeMethodSelected(int upgradeMethod);
    }

    public static UpgradeMethodChooserDialogFragment getInstance() {
        return new UpgradeMethodChooserDialogFragment();
    }

    public UpgradeMethodChooserDialogFragment() {
        super(R.layout.fragment_dialog_upgrade_method_chooser, R.string.lbl_upgrade_method, R.id.btnUpgradeViaGooglePlay, R.id.btnUpgradeViaKeyCode, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        // The store button reports 1 and the key-code button reports 2; the host activity must
        // implement the listener, and these two numbers are the only values this dialog sends.
        if (id == R.id.btnUpgradeViaGooglePlay) {
            ((OnUpgradeMethodSelectedListener) getActivity()).upgradeMethodSelected(1);
        } else if (id == R.id.btnUpgradeViaKeyCode) {
            ((OnUpgradeMethodSelectedListener) getActivity()).upgradeMethodSelected(2);
        }
    }
}
