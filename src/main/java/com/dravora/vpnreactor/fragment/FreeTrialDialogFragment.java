/*
 * Shows the free-trial dialog; Sign up opens the fixed sign-up web page with a view intent, and
 * Cancel only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class FreeTrialDialogFragment extends BaseDialogFragment {
    private static final String SIGN_UP_PAGE = "http://www.dravora.com/vpnreactor/signup";

    public static FreeTrialDialogFragment getInstance() {
        return new FreeTrialDialogFragment();
    }

    public FreeTrialDialogFragment() {
        super(R.layout.fragment_dialog_free_trial, R.string.lbl_free_trial, R.id.btnSignUp, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        // Any other id, here only Cancel, does nothing before the base class dismisses.
        if (id == R.id.btnSignUp) {
            openUri(SIGN_UP_PAGE);
        }
    }
}
