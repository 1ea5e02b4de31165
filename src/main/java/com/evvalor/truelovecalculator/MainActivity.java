/*
 * Reads two names, turns them into a score and passes the score and both names to the loading
 * screen. onCreate loads the banner ad and sets the title font, then the button's click handler
 * does the calculation. Nothing is kept in fields; the names and score reach later screens only as
 * the extras "val", "uname" and "lname".
 */
package com.evvalor.truelovecalculator;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/mg.ttf");
        TextView tx1=findViewById(R.id.tx1);
        tx1.setTypeface(custom_font3);
        final EditText name = findViewById(R.id.m1);
        final EditText pname = findViewById(R.id.m2);
        Button btnValidate = findViewById(R.id.bn);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; the text is not trimmed, so a field holding only
                // spaces still passes.
                if(name.getText().toString().compareTo("")!=0 && pname.getText().toString().compareTo("")!=0)
                {
                    String uname=name.getText().toString();
                    String lname=pname.getText().toString();
                    // Joining and then uppercasing means letter case does not change the score,
                    // and since the sum below is a plain addition, swapping the two names gives
                    // the same score too.
                    String names=uname.concat(lname);
                    String upperNames = names.toUpperCase();
                    int sum=0;
                    for(int i=0;i<upperNames.length();i++)
                    {
                        // Each char adds its UTF-16 code value, so the sum is never negative.
                        int ascii=upperNames.charAt(i);
                        sum=sum+ascii;
                    }
                    // Keeps the last two digits, 0 to 99. For example, names "A" and "B" give 65 +
                    // 66 = 131, so val is 31, which the under-40 branch lifts to 70.
                    int val=sum%100;
                    // Scores under 60 are shifted up by band (0 to 29 land in 68 to 77, 30 to 39
                    // in 69 to 78, 40 to 49 in 65 to 74, 50 to 59 in 76 to 85), and 60 to 99 pass
                    // unchanged, so the score sent on is always 60 to 99.
                    if(val<10)
                    {
                        val=val+68;
                    }
                    else if(val<20)
                    {
                        val=val+58;
                    }
                    else if(val<30)
                    {
                        val=val+48;
                    }
                    else if(val<40)
                    {
                        val=val+39;
                    }
                    else if(val<50)
                    {
                        val=val+25;
                    }
                    else if(val<60)
                    {
                        val=val+26;
                    }
                    // The extra keys must match the ones loading reads from its starting intent.
                    Intent intent = new Intent(MainActivity.this, loading.class);
                    intent.putExtra("val", val);
                    intent.putExtra("uname", uname);
                    intent.putExtra("lname", lname);
                    MainActivity.this.startActivity(intent);

                }
                else {
                    Toast.makeText(MainActivity.this, "Please fill the details",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
