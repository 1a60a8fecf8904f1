/*
 * Shows the upgrade offer; Upgrade hands the choice back to the host activity through
 * OnUpgradeSelectedListener, and Cancel only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class UpgradeDialogFragment extends BaseDialogFragment {

    public interface OnUpgradeSelectedListener {
        void upgradeSelected();
    }

    public static UpgradeDialogFragment getInstance() {
        return new UpgradeDialogFragment();
    }

    public UpgradeDialogFragment() {
        super(R.layout.fragment_dialog_upgrade, R.string.lbl_upgrade, R.id.btnUpgrade, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        // The host activity must implement OnUpgradeSelectedListener; otherwise the cast throws
        // ClassCastException on this click.
        if (id == R.id.btnUpgrade) {
            ((OnUpgradeSelectedListener) getActivity()).upgradeSelected();
        }
    }
}
