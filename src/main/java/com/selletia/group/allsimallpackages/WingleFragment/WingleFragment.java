/*
 * Builds a grid of packages chosen by Util.network and opens a detail screen for the tapped one.
 * onCreateView sets up an interstitial that reloads after each close, and a banner whose container
 * is shown only when a network is up. It then fills the shared imageItems list through getData and
 * hands that list to a WingleAdapter. A tap copies the item's fields into Intent extras under the
 * keys WingleDetailActivity reads. The host activity must be a MainActivity, and the banner made
 * for each view is destroyed in onDestroyView.
 */
package com.selletia.group.allsimallpackages.WingleFragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selletia.group.allsimallpackages.MainActivity;
import com.selletia.group.allsimallpackages.R;
import com.selletia.group.allsimallpackages.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Grid of wingle packages for the current Util.network value. Tapping one opens WingleDetailActivity
 * with its fields.
 */
public class WingleFragment extends Fragment{
    GridView grid;
    WingleAdapter gridAdapter;
    /**
     * Reassigned on every tap, holding only the most recent detail request.
     */
    Intent intent;
    MainActivity mMainActivity;
    private InterstitialAd interstitialAd;
    /**
     * The list instance getData fills and returns, so the adapter and this field share one list.
     */
    ArrayList<WingleDataProvider> imageItems = new ArrayList<WingleDataProvider>();
    private AdView adview;
    /**
     * Needs interstitialAd to be set first; onCreateView creates it just before the first call.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
    /**
     * Takes no arguments. The list shown depends only on Util.network at view creation.
     */
    public static WingleFragment newInstance() {
        return new WingleFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View mView = inflater.inflate(R.layout.fragment_wingle, container, false);
        // getActivity is non-null here since onCreateView runs only while the fragment is
        // attached.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });



        RelativeLayout aadLayout = mView.findViewById(R.id.AddRelativeLayout);
        LinearLayout adLayout = mView.findViewById(R.id.adLayout);

        // A new banner is made for each view creation, which is why onDestroyView destroys it
        // every time.
        adview = new AdView(getActivity());
       adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));



        adLayout.addView(adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);


        // Decided once per view creation; the banner request above is sent either way.
        if(isOnline())
            aadLayout.setVisibility(View.VISIBLE);
        else
            aadLayout.setVisibility(View.GONE);






        // This cast needs the host to be a MainActivity, and both gridAnimation and the adapter's
        // Activity cast rely on it.
        mMainActivity = (MainActivity) getActivity();

        grid = mView.findViewById(R.id.gridViewS);
        // getData clears and refills imageItems before the adapter wraps it, so a recreated view
        // shows only the current Util.network entries.
        gridAdapter = new WingleAdapter(mMainActivity, R.layout.wingle_adapter, getData());
        grid.setAdapter(gridAdapter);
        // Called after setAdapter so the grid already has its items when handed to the host
        // activity.
        mMainActivity.gridAnimation(grid);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Returns the adapter's item at that position, which is the imageItems entry shown
                // in the tapped cell.
                WingleDataProvider item = (WingleDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, WingleDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price goes under "charges", the key the detail screen formats with its "Rs."
                // prefix.
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                if(id%2!=0)
                {
                    startActivity(intent);
                }
                else
                {
                    startActivity(intent);
                }

            }
        });
        // The inflated view, with ads, grid and click listener already attached.
        return mView;
    }
    /**
     * Rebuilds imageItems for the current Util.network. Only the values 0 to 4 add entries, and any
     * other value leaves the grid empty.
     */
    private ArrayList<WingleDataProvider> getData() {
         // the view may be recreated; start from an empty list each time
         imageItems.clear();
         // The checks are separate ifs, but they test distinct values, so at most one block runs.
         // Value 0 adds ten entries, 1 adds four, 2 adds eight, 3 adds five and 4 adds three.
         if(Util.network==0){
             // Price strings are shown as written, so "12,000" appears in the grid as "Rs.
             // 12,000/-".
             imageItems.add(new WingleDataProvider("Wingle 4g 6 Month Bundle","For 6 Month","12,000","50gb/Month","6 Month","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g 12 Month Bundle","For 12 Month","18,000","24gb/Month","12 Month","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g 12 Month Bundle","For 12 Month","24,000","50gb/month","12 Month","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g Lte Offerings","150gb For One Month","5000","150gb for 30 Days","30 Days","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g Lte Offer","200gb For One Month","6000","200gb For Month","One Month","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g 3 Month Bundle","3 Month","4000","24gb/Month","3 Month","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g 6 Month Bundle","For 6 Month","9000","24gb/Month","6 Month","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g Lte","For 1 Month","1500","24gb","One Month","4G"));
             imageItems.add(new WingleDataProvider("Wingle 4g Lte 1 Month","For 1 Month","2000","50gb","30 Days","4G"));
             imageItems.add(new WingleDataProvider("Monthly 100 gb","For One Month","3800","100gb","One Month","4G"));


         }
        if(Util.network==1){
            imageItems.add(new WingleDataProvider("Warid Wingle Smart","15 Gb data per month","1500","15 Gbps","1 Month","4G"));
            // Suffixes stay inside the price: "2000/+tax" is shown in the grid as "Rs.
            // 2000/+tax/-".
            imageItems.add(new WingleDataProvider("Warid Wingle Lte","20 Gb data per month","2000/+tax","20Gbps","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Warid Wingle Ultra","35Gb For One Month","3000/+tax","35Gbps","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Warid Bundled Packag","60Gb For 3 Month ","5999","60Gbps(20gb per Month)","3 Month","4G"));

        }
        if(Util.network==2){
            imageItems.add(new WingleDataProvider("Ufone Evo 5Gb","5Gb For 30Days","750","5gb/Month","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Ufone Evo 10Gb","10Gb For 1 Month","1,000","10Gb/Month","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Ufone Evo 15Gb","15Gb For 1 Month","125,0","15Gb/month","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Ufone Evo 25Gb","25Gb For One Month","1500","25gb for 30 Days","30 Days","4G"));
            imageItems.add(new WingleDataProvider("Ufone Evo Day Pass 3Gb","3Gb For 2 Days","342","3Gb ","2 Days","4G"));
            imageItems.add(new WingleDataProvider("Ufone Evo Lite 20Gb","20 Gb for One Month","1200","20gb/Month","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Ufone Evo Max","Unlimited Volume For One Month","2394","Unlimited/Month","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Ufone Evo 256 Kbps","Unlimited Vloume For 1 Month","1300","Unlimited Volume","One Month","4G"));

        }
        if(Util.network==3){
            imageItems.add(new WingleDataProvider("4G Monthly Light","20 Gb For One Month","15000/+tax","20 Gbps","1 Month","4G"));
            imageItems.add(new WingleDataProvider("4G Monthly Smart","55 Gb For One Month","2200/+tax","55 Gbps","1 Month","4G"));
            imageItems.add(new WingleDataProvider("4G Monthly Value","100 Gb for one month","3800/+tax","100Gbps","1 Month","4G"));
            imageItems.add(new WingleDataProvider("4G 3 Month Bundle","75Gb For three Month","40000/+tax","75 Gbps /25gb per month","3 Month","4G"));
            imageItems.add(new WingleDataProvider("4G Monthly Unlimited","180 Gb For One Month","6000/+tax","180 Gbps","1 Month","4G"));

        }
        if(Util.network==4){
            imageItems.add(new WingleDataProvider("Monthly Internet Basic","Basic Bundle For One Month","999/+tax","10 Gbps","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Monthly Internet Regular","Regular Bundle For One Month For One Month","1500/+tax","25Gbps","1 Month","4G"));
            imageItems.add(new WingleDataProvider("Monthly Internet Heavey","Haevey Bundle For One Month For One Month","2500/+tax","50Gbps","1 Month","4G"));
        }
        // Returns the field itself, so any later call refills the same list the adapter already
        // holds.
        return imageItems;
    }

    @Override
    public void onDestroyView() {
        // Each view gets a banner of its own, so it is destroyed with its view.
        adview.destroy();
        super.onDestroyView();
    }

    public boolean isOnline() {
        // Uses getActivity, so it must only be called while the fragment is attached, as it is
        // from onCreateView.
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // An active network that is only connecting still counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting())
            return true;
        return false;
    }
}
