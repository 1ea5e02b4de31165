/*
 * Shows both names, the score with a percent sign, and a message chosen by score band, along with
 * a banner ad. The three values come only from the starting intent's extras "val", "uname" and
 * "lname". The button builds a plain-text share from the names, the score and the displayed
 * message, then opens the system chooser so the user picks the target app.
 */
package com.evvalor.truelovecalculator;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class result extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest madRequest = new AdRequest.Builder().build();
        mAdView.loadAd(madRequest);
        // Bundle.getInt returns 0 when "val" is missing, which falls into the lowest band.
        final int val=getIntent().getExtras().getInt("val");
        final String uname=getIntent().getExtras().getString("uname");
        final String lname=getIntent().getExtras().getString("lname");
        TextView tx1=findViewById(R.id.t1);
        TextView tx2=findViewById(R.id.t2);
        TextView tx3=findViewById(R.id.t3);
        TextView tx4=findViewById(R.id.t4);
        TextView tx5=findViewById(R.id.t5);

        tx1.setText(uname);
        tx2.setText(lname);
        // Shown as text such as "70%".
        tx3.setText(val+"%");
        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/mg.ttf");
        tx1.setTypeface(custom_font2);
        tx2.setTypeface(custom_font2);
        tx4.setTypeface(custom_font2);
        tx5.setTypeface(custom_font2);
        // Bands are tested in rising order: 60 or less gets q1, 61 to 70 gets q2, 71 to 75 q3, 76
        // to 80 q8, 81 to 85 q5, 86 to 90 q6, and above 90 q7. MainActivity never sends less than
        // 60, so q1 appears only for exactly 60; a score of 70 selects q2.
        if(val<=60)
        {
            tx4.setText(getResources().getString(R.string.q1));
        }
        else if(val<=70)
        {
            tx4.setText(getResources().getString(R.string.q2));
        }
        else if(val<=75)
        {
            tx4.setText(getResources().getString(R.string.q3));
        }
        else if(val<=80)
        {
            tx4.setText(getResources().getString(R.string.q8));
        }
        else if(val<=85)
        {
            tx4.setText(getResources().getString(R.string.q5));
        }
        else if(val<=90)
        {
            tx4.setText(getResources().getString(R.string.q6));
        }
        else{
            tx4.setText(getResources().getString(R.string.q7));
        }
        // tx4's text is read after the band message is set, so the
        // shared text matches what is displayed.
        final String txt =tx4.getText().toString();
        // Same id as the button on the name screen, but in this layout it shares the result.
        Button btnValidate = findViewById(R.id.bn);

        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Built at click time from the final copies of the names, score and message; names
                // A and B with 70 give "*A* ♥ *B* -  70% Love" followed by the message.
                String shareBody = "*"+uname+"* \u2665 *"+lname+"* -  "+val+"% Love \n\n "+txt+" \n\n via http://market.android.com/details?id=com.evvalor.truelovecalculator";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "True Love Calculator");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system show the app picker each time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

}
