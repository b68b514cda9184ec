/*
 * Home screen with one button per mobile network. A tap opens MainActivity with an integer "id"
 * extra from 0 to 4 that names the chosen network. onCreate shows the StartApp splash and starts
 * the StartApp SDK. It then loads an AdMob interstitial that reloads itself after each close, adds
 * an AdMob banner to the ad area, and shows or hides that area from a single connectivity check.
 * onResume and onPause pass through to the StartApp ad object, and onDestroy releases the banner.
 */
package com.selletia.group.allsimallpackages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ButtonsActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Bound in onCreate. All five buttons share this activity as their click listener, so onClick
     * tells them apart by view id.
     */
    Button zongButton,telenoreButton,ufoneButton,jazzButton,waridButton;
    /**
     * Reused by every click; each case in onClick replaces it with a new intent before starting
     * it.
     */
    Intent i;
    private AdView adview;
    private  StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitialAd;

    /**
     * Builds a default request and loads it into interstitialAd, so it may run only after onCreate
     * has created that object and set its unit id.
     */
    private void requestNewInterstitial() {
        AdRequest  adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.activity_buttons);

        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");

        //Ads Codes

        initAds();

        // The unit id is set before the first load. The listener then queues a new load each time
        // a shown ad is closed, so a fresh ad is kept loading.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // aadLayout is the outer ad container that is shown or hidden below; adLayout is the inner
        // layout that receives the banner view.
        RelativeLayout aadLayout = findViewById(R.id.AddRelativeLayout);
        LinearLayout adLayout = findViewById(R.id.adLayout);
        adview = new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());


        // Checked once, at creation. With no active connection the ad area is set GONE and stays
        // so even if the device comes online later. The banner load above is issued either way.
        if(isOnline()){
            aadLayout.setVisibility(View.VISIBLE);
        }
        else{
            aadLayout.setVisibility(View.GONE);
        }

        //Button Part
        Typeface customFontTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "robo.ttf");

        jazzButton = findViewById(R.id.jazzPackages);
        jazzButton.setOnClickListener(this);
        jazzButton.setTypeface(customFontTypeface);

        telenoreButton = findViewById(R.id.telenorePackages);
        telenoreButton.setOnClickListener(this);
        telenoreButton.setTypeface(customFontTypeface);

        waridButton = findViewById(R.id.waridPackages);
        TextView firstHeading = findViewById(R.id.firstHeading);
        firstHeading.setTypeface(customFontTypeface);
        waridButton.setOnClickListener(this);
        waridButton.setTypeface(customFontTypeface);

        zongButton = findViewById(R.id.zongPackages);
        zongButton.setOnClickListener(this);
        zongButton.setTypeface(customFontTypeface);

        ufoneButton = findViewById(R.id.ufonePackages);
        ufoneButton.setOnClickListener(this);
        ufoneButton.setTypeface(customFontTypeface);

    }

    @Override
    public void onClick(View v)
    {
        // The id extra follows the numbering that Util.network documents: Zong 0, Warid 1, Ufone
        // 2, Telenor 3, Jazz 4. For example, a tap on the Telenor button starts MainActivity with
        // id 3. A click from any other view matches no case and does nothing.
        switch (v.getId())
        {
            case R.id.zongPackages:
                    i = new Intent(this,MainActivity.class);
                    i.putExtra("id",0);
                    startActivity(i);
                break;
            case R.id.waridPackages:
                i = new Intent(this,MainActivity.class);
                i.putExtra("id",1);
                startActivity(i);
                break;
            case R.id.ufonePackages:
                i = new Intent(this,MainActivity.class);
                i.putExtra("id",2);
                startActivity(i);
                break;
            case R.id.telenorePackages:
                i = new Intent(this,MainActivity.class);
                i.putExtra("id",3);
                startActivity(i);
                break;
            case R.id.jazzPackages:
                i = new Intent(this,MainActivity.class);
                i.putExtra("id",4);
                startActivity(i);
                break;

        }

    }
    /**
     * Replaces the StartAppAd built at field initialisation with a new instance and calls its
     * onResume once, during onCreate.
     */
    private void initAds() { //Ads
        startAppAd = new StartAppAd(this);

        startAppAd.onResume();
    }
    @Override
    protected void onResume() {

        super.onResume();
        startAppAd.onResume();
    }
    @Override
    protected void onDestroy() {

        // The banner is always created in onCreate, so it is set here. It is destroyed before the
        // activity's own teardown runs.
        adview.destroy();
        super.onDestroy();

    }
    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    /**
     * Returns true when an active network exists and is connected or connecting.
     * getActiveNetworkInfo gives null when there is no active network, and that case returns
     * false.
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
