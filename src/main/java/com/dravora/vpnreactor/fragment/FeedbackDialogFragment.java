/*
 * Offers a feedback button that starts a send-to intent with a mailto URI built from the fixed
 * feedback address; Cancel only closes the dialog.
 */
package com.dravora.vpnreactor.fragment;

import android.content.Intent;
import android.net.Uri;

import com.dravora.vpnreactor.R;

public class FeedbackDialogFragment extends BaseDialogFragment {
    private static final String FEEDBACK_ADDRESS = "feedback@dravora.com";

    public static FeedbackDialogFragment getInstance() {
        return new FeedbackDialogFragment();
    }

    public FeedbackDialogFragment() {
        super(R.layout.fragment_dialog_feedback, R.string.lbl_feedback, R.id.btnFeedback, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        if (id == R.id.btnFeedback) {
            // ACTION_SENDTO with a mailto URI limits the chooser to mail apps and fills in the
            // recipient; the dialog then closes in the base class.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_ADDRESS)));
        }
    }
}
