/*
 * Shows one offer's details, taken from Intent extras, and lets the user dial the offer's code as
 * a phone call. onCreate sets up a banner and an interstitial that loads a new ad each time one is
 * closed, then fills the text views from the extras. The Activate button turns the code into a
 * tel: URI and passes the call Intent to Util.call. After a permission result comes back,
 * onRequestPermissionsResult clicks the button again. onDestroy releases the banner.
 */
package com.selletia.group.allsimallpackages.Offers;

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

public class OfferDetailActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    /**
     * Called once from onCreate and again from onAdClosed, so a new ad starts loading each time
     * the last one is closed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    AdView adview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_detail);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        RelativeLayout aadLayout=findViewById(R.id.AddRelativeLayout);
        LinearLayout adLayout = findViewById(R.id.adLayout);
        adview = new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
        // The banner request above is made either way; this check only decides whether the ad
        // container is shown, and it runs once, at creation.
        if (isOnline()) aadLayout.setVisibility(View.VISIBLE); else aadLayout.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("All Offers Detail");

        // Each extra is null when the starting Intent lacks it; a missing charges extra would be
        // joined into the text as the word null.
        String title=getIntent().getStringExtra("title");
        final String detail=getIntent().getStringExtra("detail");
        String validity=getIntent().getStringExtra("validity");
        String volume=getIntent().getStringExtra("volume");
        String charges=getIntent().getStringExtra("charges");
        // code must be non-null, because the Activate listener calls replace on it when tapped.
        final String code=getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.offer_title)).setText(title);
        ((TextView)findViewById(R.id.offer_detail)).setText(detail);
        ((TextView)findViewById(R.id.offer_validity)).setText(validity);
        ((TextView)findViewById(R.id.offer_volume)).setText(volume);
        ((TextView)findViewById(R.id.offer_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.offer_code)).setText(code);

        findViewById(R.id.bt_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A raw # would start the URI fragment and cut the code short, so it is
                // percent-encoded: *747# is dialed as *747%23.
                String number = code.replace("*", Uri.encode("*"));
                number = number.replace("#", Uri.encode("#"));
                // ACTION_CALL places the call without a dialer confirmation. It needs the
                // CALL_PHONE permission, which Util.call asks for where it is missing.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                mIntent.setData(Uri.parse("tel:" + number));
                Util.call(OfferDetailActivity.this, mIntent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity goes away.
        adview.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Util.call asked for CALL_PHONE; once it is granted, Activate places the call.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // requestCode is not checked, so any result whose first entry is granted re-runs the
            // Activate listener and places the call without a second tap.
            findViewById(R.id.bt_activate).performClick();
        }
    }

    /**
     * Returns true when an active network is connected or connecting; with no active network,
     * getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isOnline () {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }
}
