/*
 * Shows a titled message in a dialog whose only button, OK, just closes it, built on the context
 * given at construction.
 */
package com.FenneNix.android.HelperClasses;

import android.app.AlertDialog;
import android.content.Context;

public class DialogGenerator {
    private Context mContext;

    public DialogGenerator(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * mContext must be able to host a window, such as an Activity, for show to succeed.
     */
    public void DisclaimerDialog(String title, String message) {
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
