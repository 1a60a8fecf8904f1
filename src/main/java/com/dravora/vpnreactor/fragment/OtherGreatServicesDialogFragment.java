/*
 * Shows a dialog with two visit buttons and Cancel; each visit button opens its own fixed outside
 * web page through a view intent, and Cancel only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.R;

public class OtherGreatServicesDialogFragment extends BaseDialogFragment {
    private static final String CHINA_TONE_PAGE = "http://www.chinatone.com";
    private static final String WTFAST_PAGE = "http://www.wtfast.com";

    public static OtherGreatServicesDialogFragment getInstance() {
        return new OtherGreatServicesDialogFragment();
    }

    public OtherGreatServicesDialogFragment() {
        super(R.layout.fragment_dialog_other_great_services, R.string.lbl_other_great_services, R.id.btnVisitChinaTone, R.id.btnVisitWtfast, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        // The ids are checked one by one; an id matching neither visit button, such as Cancel,
        // opens nothing before the dialog closes.
        if (id == R.id.btnVisitChinaTone) {
            openUri(CHINA_TONE_PAGE);
        } else if (id == R.id.btnVisitWtfast) {
            openUri(WTFAST_PAGE);
        }
    }
}
