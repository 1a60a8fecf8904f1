/*
 * Shows the help dialog; Visit opens the fixed help web page with a view intent, while OK only
 * closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class HelpDialogFragment extends BaseDialogFragment {
    private static final String HELP_PAGE = "http://www.dravora.com/vpnreactor/help";

    public static HelpDialogFragment getInstance() {
        return new HelpDialogFragment();
    }

    public HelpDialogFragment() {
        super(R.layout.fragment_dialog_help, R.string.lbl_help, R.id.btnVisit, R.id.btnOk);
    }

    @Override
    protected void onButtonClick(int id) {
        // OK reaches onButtonClick too but matches no branch.
        if (id == R.id.btnVisit) {
            openUri(HELP_PAGE);
        }
    }
}
