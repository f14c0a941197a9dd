/*
 * Wraps one ProgressDialog, made at construction, which callers show and dismiss; pDialog is
 * public, and the test reads its isShowing state.
 */
package com.FenneNix.android.HelperClasses;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogGenerator {
    public ProgressDialog pDialog;

    public ProgressDialogGenerator(Context mContext) {
        pDialog = new ProgressDialog(mContext);
    }

    public void showDialog() {
        pDialog.show();
    }

    public void hideDialog() {
        pDialog.dismiss();
    }
}
