/*
 * Shows one package's details, taken from Intent extras filled by WingleFragment, in six TextViews
 * under a toolbar. onCreate also loads an interstitial that requests a new ad each time one is
 * closed, and a banner added to adLayout whose outer container is shown only if isOnline finds a
 * network at creation time. The activate button only shows a long toast. The banner is destroyed
 * in onDestroy before the superclass runs.
 */
package com.selletia.group.allsimallpackages.WingleFragment;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selletia.group.allsimallpackages.MainActivity;
import com.selletia.group.allsimallpackages.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WingleDetailActivity extends AppCompatActivity {
	private AdView adview;

	private InterstitialAd interstitialAd;

	MainActivity mMainActivity;
	/**
	 * Builds a default AdRequest each time, so each reload asks for a fresh ad.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wingle_detail);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));
		requestNewInterstitial();
		// Reloading on close keeps an ad ready for the next show without a request being made
		// elsewhere.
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
		// The banner request is sent whatever isOnline returns; only the container's visibility
		// depends on it.
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);

		// Checked once here; later changes in connectivity do not show or hide the ad container.
		if(isOnline())
			aadLayout.setVisibility(View.VISIBLE);
		else
			aadLayout.setVisibility(View.GONE);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Safe to dereference because setSupportActionBar was just given a toolbar.
		getSupportActionBar().setTitle("All Wingle Info");


		// These keys match the extras WingleFragment puts; a missing extra comes back as null.
		String title = getIntent().getStringExtra("title");
		String detail = getIntent().getStringExtra("detail");
		String validity = getIntent().getStringExtra("validity");
		String volume = getIntent().getStringExtra("volume");
		String charges = getIntent().getStringExtra("charges");
		String code = getIntent().getStringExtra("code");

		TextView t_title = findViewById(R.id.sms_title);
		TextView t_detail = findViewById(R.id.sms_detail);
		TextView t_validity = findViewById(R.id.sms_validity);
		TextView t_volume = findViewById(R.id.sms_volume);
		TextView t_charges = findViewById(R.id.sms_charges);
		TextView t_code = findViewById(R.id.sms_code);

		t_title.setText(title);
		t_detail.setText(detail);
		t_validity.setText(validity);
		t_volume.setText(volume);
		// Plain string concatenation, so "2000" shows as "Rs.2000/-" and a missing extra as
		// "Rs.null/-".
		t_charges.setText("Rs."+charges+"/-");
		t_code.setText(code);


		Button bt_activate = findViewById(R.id.bt_activate);
		bt_activate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Handle clicks for bt_activate
				Toast.makeText(getApplicationContext(),"Go to Nearest Zong Framchise", Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The banner was created in onCreate, so it is always non-null here; it is released before
		// the activity is torn down.
		adview.destroy();
		super.onDestroy();
	}

	/**
	 * Returns true only when an active network exists and is connected or connecting; no active
	 * network gives false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting())
			return true;

		return false;
	}
}
