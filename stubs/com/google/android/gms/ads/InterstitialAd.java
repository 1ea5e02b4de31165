// Stand-in for the ads service's full-screen ad: the ad service is not rebuilt here. A load completes
// later on the main thread, as a real ad's does, and fails if no network is active by then; show()
// of a loaded ad stands for an ad shown and dismissed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The stub ignores the ad unit id, while the real class uses it to pick the ad it loads.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
                if (adListener != null && loaded) {
                    adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded && adListener != null) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
