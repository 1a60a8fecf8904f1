/*
 * Collects an email and a key code and hands both to the host activity through
 * OnUpgradeViaKeyCodeListener when OK is pressed. Cancel closes the dialog without reporting
 * anything. The fields are read before the base class dismisses, while the view still exists.
 */
package com.dravora.vpnreactor.fragment;

import android.widget.EditText;

import com.dravora.vpnreactor.R;

public class UpgradeViaKeyCodeDialogFragment extends BaseDialogFragment {

    public interface OnUpgradeViaKeyCodeListener {
        void onUpgradeViaKeyCode(String email, String keyCode);
    }

    public static UpgradeViaKeyCodeDialogFragment getInstance() {
        return new UpgradeViaKeyCodeDialogFragment();
    }

    public UpgradeViaKeyCodeDialogFragment() {
        super(R.layout.fragment_dialog_upgrade_via_key_code, R.string.lbl_upgrade_via_key_code, R.id.btnOk, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        // Both texts are passed exactly as typed, with no trimming or checks; empty fields arrive
        // as empty strings, and the host activity must implement the listener or the cast throws.
        if (id == R.id.btnOk) {
            String email = ((EditText) getView().findViewById(R.id.etEmail)).getText().toString();
            String keyCode = ((EditText) getView().findViewById(R.id.etKeyCode)).getText().toString();
            ((OnUpgradeViaKeyCodeListener) getActivity()).onUpgradeViaKeyCode(email, keyCode);
        }
    }
}
