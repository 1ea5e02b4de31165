// Stand-in for the ads service's banner: a plain empty view that a layout inflates; loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The stub's loadAd does nothing, while the real AdView requests a banner and shows it in the
     * view.
     */
    public void loadAd(AdRequest request) {
    }
}
