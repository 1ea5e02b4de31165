/*
 * Sits between name entry and the result: it loads a banner ad and then forwards the score and
 * both names unchanged to result. When online it requests an interstitial and moves on once that
 * ad is closed or fails to load. When offline it moves on after SPLASH_TIME_OUT milliseconds. Both
 * paths finish this activity before starting result, so Back from the result returns to the name
 * screen. It must be started with the extras "val", "uname" and "lname", as MainActivity does.
 */
package com.evvalor.truelovecalculator;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class loading extends AppCompatActivity {
    /**
     * 5000 ms, a five-second wait used only on the offline path.
     */
    private static int SPLASH_TIME_OUT =5000;
    /**
     * Kept in a field so showInterstitial can reach it from the listener callbacks.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Online, the result screen opens from onAdClosed, so it waits until the interstitial has been
        // shown and dismissed, or at once if the interstitial fails to load.
        if(AppStatus.getInstance(this).isOnline())
        {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    // Shows the ad as soon as it has loaded; dismissing it then fires onAdClosed,
                    // which moves on to result.
                    showInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load goes straight into the same handoff, so the user is not left
                    // on this screen.
                    onAdClosed();
                }

                @Override
                public void onAdClosed() {
                    // The three values are copied from this screen's starting intent into a new
                    // one because result reads the same keys.
                    int val=loading.this.getIntent().getExtras().getInt("val");
                    String uname=loading.this.getIntent().getExtras().getString("uname");
                    String lname=loading.this.getIntent().getExtras().getString("lname");
                    Intent intent = new Intent(loading.this, result.class);
                    intent.putExtra("val", val);
                    intent.putExtra("uname", uname);
                    intent.putExtra("lname", lname);
                    // Finishing first removes this screen from the back stack.
                    loading.this.finish();
                    loading.this.startActivity(intent);

                }

            });


        }
        else {

            // Offline: move on to the result after a fixed delay
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Same handoff as onAdClosed; both blocks must be changed together if the
                    // extras change.
                    int val = loading.this.getIntent().getExtras().getInt("val");
                    String uname = loading.this.getIntent().getExtras().getString("uname");
                    String lname = loading.this.getIntent().getExtras().getString("lname");
                    Intent intent = new Intent(loading.this, result.class);
                    intent.putExtra("val", val);
                    intent.putExtra("uname", uname);
                    intent.putExtra("lname", lname);
                    loading.this.finish();
                    loading.this.startActivity(intent);

                }
            }, SPLASH_TIME_OUT);
        }
        // Runs straight after the branch above, because both handoffs happen later from callbacks.
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/mg.ttf");
        TextView tx1=findViewById(R.id.tx1);
        tx1.setTypeface(custom_font3);
    }

    private void showInterstitial() {
        // show is called only when the ad reports it is loaded; otherwise the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
