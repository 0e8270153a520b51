package com.torravan.toysandcolors.Device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Questions about the device: its network and its screen size.
 */
public class HardWare {

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The screen's width in pixels.
     */
    public static String getWidth(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * The screen's height in pixels.
     */
    public static String getHigh(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
    }
}
