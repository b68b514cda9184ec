/*
 * Shows one call package. Its title, detail, validity, volume, charges and code arrive as string
 * extras on the launching intent, and the screen also carries an AdMob banner and an interstitial
 * that reloads after each close. Tapping Activate turns the code into a tel: URI and hands an
 * ACTION_CALL intent to Util.call, which either dials it or asks for CALL_PHONE. When that request
 * comes back granted, onRequestPermissionsResult clicks Activate again, so the call goes ahead
 * without a second tap.
 */
package com.selletia.group.allsimallpackages.Call;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selletia.group.allsimallpackages.R;
import com.selletia.group.allsimallpackages.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CallDetailActivity extends AppCompatActivity {
    private AdView adview;
    private InterstitialAd interstitialAd;

    /**
     * Needs interstitialAd to exist with its unit id set, as onCreate does just before the first
     * call.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        RelativeLayout aadLayout = findViewById(R.id.AddRelativeLayout);
        LinearLayout adLayout = findViewById(R.id.adLayout);
        adview = new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());


        // Decided once, here. With no active network the ad area stays GONE for the life of this
        // screen.
        if(isOnline()){
            aadLayout.setVisibility(View.VISIBLE);
        }
        else{
            aadLayout.setVisibility(View.GONE);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because it was installed on the line above.
        getSupportActionBar().setTitle("All Call Packages");



        // A missing extra comes back as null. The charges text is concatenated, so a missing value
        // reads "Rs.null/-", while "100" reads "Rs.100/-".
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        // Final so the click listener below can read it.
        final String code = getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.call_title)).setText(title);
        ((TextView)findViewById(R.id.call_detail)).setText(detail);
        ((TextView)findViewById(R.id.call_validity)).setText(validity);
        ((TextView)findViewById(R.id.call_volume)).setText(volume);
        ((TextView)findViewById(R.id.call_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.call_code)).setText(code);

        findViewById(R.id.bt_activate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The code extra must be present, since replace on a null code throws when
                // Activate is tapped. In a tel: URI a "#" would start the fragment, so it is
                // percent-encoded; "*123#", for example, becomes "*123%23".
                String number = code;
                number = number.replace("*", Uri.encode("*"));
                number = number.replace("#", Uri.encode("#"));

                Intent mIntent = new Intent(Intent.ACTION_CALL);
                mIntent.setData(Uri.parse("tel:" + number));
                Util.call(CallDetailActivity.this, mIntent);


            }
        });

    }

    @Override
    protected void onDestroy() {
        // Frees the banner created in onCreate before the activity's own teardown.
        adview.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Util.call asked for CALL_PHONE; once it is granted, Activate places the call.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The request code is not checked. grantResults is empty when the request is
            // cancelled, and the length test covers that case. performClick reruns the listener
            // above, and this time Util.call finds the permission granted.
            findViewById(R.id.bt_activate).performClick();
        }
    }

    /**
     * True only when an active network exists and is connected or connecting. A null from
     * getActiveNetworkInfo means no active network and gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
