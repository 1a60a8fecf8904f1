/*
 * Shows the rating dialog; Rate opens the store page of whatever package the host activity runs
 * in, and Cancel only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class RateUsDialogFragment extends BaseDialogFragment {

    public static RateUsDialogFragment getInstance() {
        return new RateUsDialogFragment();
    }

    public RateUsDialogFragment() {
        super(R.layout.fragment_dialog_rate_us, R.string.lbl_rate_us, R.id.btnRate, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        if (id == R.id.btnRate) {
            // Taking the package name from the running activity means the store page always
            // matches the installed app, with no name kept in code.
            openStorePage(getActivity().getPackageName());
        }
    }
}
