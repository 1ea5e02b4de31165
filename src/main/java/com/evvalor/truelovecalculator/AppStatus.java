/*
 * Answers whether the device has a connected active network, through one shared instance that
 * callers reach by getInstance.
 */
package com.evvalor.truelovecalculator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, from the active network that the ConnectivityManager reports.
 */
public class AppStatus {
    private static AppStatus instance = new AppStatus();
    private Context context;

    public static AppStatus getInstance(Context ctx) {
        // Each call replaces the shared context with the application context, so isOnline called
        // before any getInstance would meet a null context.
        instance.context = ctx.getApplicationContext();
        return instance;
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network gives null, and the check short-circuits to false before
        // isConnected is asked.
        return networkInfo != null && networkInfo.isConnected();
    }
}
