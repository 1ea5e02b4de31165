// Stand-in for the ads service's MobileAds: the ad service is not rebuilt here; initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
