/*
 * Shows the about layout under the about title with one OK button, which only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class AboutDialogFragment extends BaseDialogFragment {

    public static AboutDialogFragment getInstance() {
        return new AboutDialogFragment();
    }

    public AboutDialogFragment() {
        super(R.layout.fragment_dialog_about, R.string.lbl_about, R.id.btnOk);
    }
}
