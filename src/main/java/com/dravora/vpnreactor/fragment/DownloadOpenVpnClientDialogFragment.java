/*
 * Shows the missing-client dialog with Download and Cancel; Download opens the store page of the
 * full OpenVPN client package, and Cancel only closes.
 */
package com.dravora.vpnreactor.fragment;

import com.dravora.vpnreactor.MainActivity;
import com.dravora.vpnreactor.R;

public class DownloadOpenVpnClientDialogFragment extends BaseDialogFragment {

    public static DownloadOpenVpnClientDialogFragment getInstance() {
        return new DownloadOpenVpnClientDialogFragment();
    }

    public DownloadOpenVpnClientDialogFragment() {
        super(R.layout.fragment_dialog_download_open_vpn_client, R.string.lbl_app_not_found, R.id.btnDownload, R.id.btnCancel);
    }

    @Override
    protected void onButtonClick(int id) {
        // Cancel falls through here and the base class closes the dialog without further action.
        if (id == R.id.btnDownload) {
            openStorePage(MainActivity.OPENVPN_CLIENT_PACKAGE_NAME);
        }
    }
}
