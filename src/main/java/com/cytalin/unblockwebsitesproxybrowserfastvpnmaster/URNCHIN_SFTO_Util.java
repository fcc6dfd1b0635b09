/*
 * Static helpers with no shared state: isNetworkAvailable asks the system ConnectivityManager
 * about the active network, and showConnectivityErrorDialog puts a fixed alert over the given
 * activity.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state check and the dialog shown when there is no connection.
 */
@SuppressWarnings("deprecation")
public class URNCHIN_SFTO_Util {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network, as when offline, the lookup gives null and so false; a network
        // that exists but is still connecting also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // OK closes the dialog and leaves the screen open.
    public static void showConnectivityErrorDialog(Activity activity) {
        // The builder takes the activity itself, because the dialog attaches to that activity's
        // window.
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("There is no internet connection. Please connect and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
