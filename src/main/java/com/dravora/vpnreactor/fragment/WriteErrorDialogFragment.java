/*
 * Shows the write-error message with one OK button, which only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class WriteErrorDialogFragment extends BaseDialogFragment {

    public static WriteErrorDialogFragment getInstance() {
        return new WriteErrorDialogFragment();
    }

    public WriteErrorDialogFragment() {
        super(R.layout.fragment_dialog_write_error, R.string.lbl_write_error, R.id.btnOk);
    }
}
