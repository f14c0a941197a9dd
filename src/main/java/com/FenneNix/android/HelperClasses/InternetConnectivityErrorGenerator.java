/*
 * Checks whether the device has a connected active network and, separately, shows a fixed "No
 * internet connection." alert whose OK button only closes it; the caller decides when to call
 * each.
 */
package com.FenneNix.android.HelperClasses;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnectivityErrorGenerator {
    private Context mContext;

    public InternetConnectivityErrorGenerator(Context mContext) {
        this.mContext = mContext;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and counts as offline; a network that exists but is not yet
        // connected also gives false.
        return info != null && info.isConnected();
    }

    public void createNetErrorDialog() {
        new AlertDialog.Builder(mContext).setMessage("No internet connection.")
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
