/*
 * Shows one bundle's fields, received as Intent extras, and on Activate dials its code as a USSD
 * string through Util.call. onCreate sets up a banner and a self-reloading interstitial, then the
 * toolbar, the texts and the button listener. onRequestPermissionsResult repeats the button click
 * after a grant, and onDestroy releases the banner.
 */
package com.selletia.group.allsimallpackages.SMS;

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

import com.selletia.group.allsimallpackages.MainActivity;
import com.selletia.group.allsimallpackages.R;
import com.selletia.group.allsimallpackages.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SmsDetailActivity extends AppCompatActivity {

    MainActivity mMainActivity;

    private AdView adview;

    private InterstitialAd interstitialAd;

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_detail);



        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();            }
        });
        final RelativeLayout aadLayout = findViewById(R.id.AddRelativeLayout);

        LinearLayout adLayout = findViewById(R.id.adLayout);
        adview = new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());

        // The ad container is hidden when isOnline finds no connected or connecting network.
        if (isOnline()) {
            aadLayout.setVisibility(View.VISIBLE);
        } else {
            aadLayout.setVisibility(View.GONE);
        }

        Toolbar toolbar=findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar is called,
        // since that can return null under a theme without an action bar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("All SMS Packages");


        // These keys match the extras SMSFragment puts; an extra that is absent reads as null.
        final String title=getIntent().getStringExtra("title");
        final String detail=getIntent().getStringExtra("detail");
        final String validity=getIntent().getStringExtra("validity");
        final String volume=getIntent().getStringExtra("volume");
        final String charges=getIntent().getStringExtra("charges");
        // Declared final so the click listener below can capture code. The charges text shows as
        // Rs.<charges>/-, so a charge of 2.50 reads Rs.2.50/-.
        final String code=getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.sms_title)).setText(title);
        ((TextView)findViewById(R.id.sms_detail)).setText(detail);
        ((TextView)findViewById(R.id.sms_validity)).setText(validity);
        ((TextView)findViewById(R.id.sms_volume)).setText(volume);
        ((TextView)findViewById(R.id.sms_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.sms_code)).setText(code);
        findViewById(R.id.bt_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse would treat # as the start of a fragment, so it is percent-encoded;
                // for example, *704# becomes *704%23, giving tel:*704%23.
                final String toUssdEncode = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

                // ACTION_CALL places the call without opening the dialer. It needs the CALL_PHONE
                // permission, which Util.call asks for where it is missing.
                Intent mIntent = new Intent(Intent.ACTION_CALL);
                mIntent.setData(Uri.parse("tel:"+toUssdEncode));
                Util.call(SmsDetailActivity.this, mIntent);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate.
        adview.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Util.call asked for CALL_PHONE; once it is granted, Activate places the call.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // performClick reruns the listener, which rebuilds the intent from code and passes it
            // to Util.call again. Only grantResults[0] is checked, and the empty array that a
            // cancelled request returns does nothing.
            findViewById(R.id.bt_activate).performClick();
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline,
     * and a network that is still connecting counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
