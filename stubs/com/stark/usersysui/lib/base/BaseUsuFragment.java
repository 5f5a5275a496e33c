// Stand-in for the sign-in UI's fragment base (com.stark.usersysui; plain): a waiting dialog.
package com.stark.usersysui.lib.base;

import android.app.Fragment;
import android.app.ProgressDialog;

public class BaseUsuFragment extends Fragment {
    private ProgressDialog dialog;

    public void showDialog(String text) {
        dialog = ProgressDialog.show(getActivity(), null, text);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
