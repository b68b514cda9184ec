/*
 * Shows a grid of data-package entries for one mobile network, chosen by the static Util.network,
 * with a banner ad under the grid and an interstitial ad loaded in the background. onCreateView
 * runs the whole setup in order: it inflates the layout, builds both ads, shows or hides the ad
 * area by current connectivity, fills the adapter from getData, and wires taps so that each tapped
 * entry's six fields go as intent extras to GDetailActivity. The imageItems list is shared by
 * getData and the adapter and is reused each time the view is recreated. onDestroyView releases
 * the banner built for that view. The host activity must be a MainActivity, because the view setup
 * casts getActivity() to it.
 */
package com.selletia.group.allsimallpackages.GInternet;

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

public class GFragment extends Fragment
{

    /**
     * Set on each onCreateView; it refers to the grid of the current view only.
     */
    GridView grid;
    /**
     * Built over the imageItems list itself, so clearing or refilling that list changes what this
     * adapter holds.
     */
    GAdapter gridAdapter;
    /**
     * Created once per fragment instance, so it outlives the view. getData clears it before
     * refilling it on each onCreateView.
     */
    ArrayList<GDataProvider> imageItems = new ArrayList<>();

    /**
     * Overwritten with a new Intent on every tap, so it only ever holds the most recent click's
     * data.
     */
    Intent intent;

    /**
     * Replaced with a new instance on each onCreateView; the listener set on it keeps a fresh ad
     * loaded after each close.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner for the current view; onDestroyView calls destroy on it, so it must be non-null by
     * then, which onCreateView ensures.
     */
    private AdView adview;

    /**
     * Cached cast of the host activity, used as the Context for the adapter and the detail intent,
     * and for the grid animation.
     */
    MainActivity mMainActivity;

    /**
     * Empty public no-argument constructor, which the platform needs in order to re-create the
     * fragment after process death or a configuration change.
     */
    public GFragment()
    {

    }

    /**
     * Starts an asynchronous load of a new interstitial with a default request; nothing here waits
     * for it or checks its result.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Takes no arguments and sets no Bundle. All content comes from getData, based on Util.network at
     * the moment the view is created.
     */
    public static GFragment newInstance()
    {
        return new GFragment();
    }


    /**
     * Runs every time the fragment gets a new view, so the ads, adapter and click listener are all
     * rebuilt for each view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View mView = inflater.inflate(R.layout.fragment_g, container, false);


        // getActivity() must be non-null here, which holds while the view is being created for an
        // attached fragment.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        // An interstitial can be shown only once per load, so closing it triggers the next load at
        // once and keeps one ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstitial();
            }
        });


        // Outer container for the ad area; only its visibility depends on connectivity.
        RelativeLayout aadLayout=mView.findViewById(R.id.AddRelativeLayout);

        // The banner is created in code and added to this inner layout rather than declared in
        // XML, so the ad unit id can come from string resources at runtime.
        LinearLayout adLayout = mView.findViewById(R.id.adLayout);
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        // The banner is requested whether or not the device is online; the check below only hides
        // or shows its container.
        adview.loadAd(new AdRequest.Builder().build());
        // Checked once, at view creation. If connectivity changes later, the ad area keeps the
        // visibility chosen here until the view is rebuilt.
        if (isOnline())
        {
            aadLayout.setVisibility(View.VISIBLE);
        } else
        {
            // GONE rather than INVISIBLE, so the hidden ad area takes no space and the grid can
            // use it.
            aadLayout.setVisibility(View.GONE);
        }


        // Throws ClassCastException if the fragment is hosted by any activity that is not a
        // MainActivity.
        mMainActivity = (MainActivity) getActivity();



        grid = mView.findViewById(R.id.gridViewG);
        // getData runs here, so the rows shown are fixed by the value of Util.network at this
        // moment; a later change appears only after the view is recreated.
        gridAdapter = new GAdapter(mMainActivity, R.layout.g_adapter, getData());
        grid.setAdapter(gridAdapter);
        mMainActivity.gridAnimation(grid);
        // Tapping an entry copies its fields into the detail intent and starts GDetailActivity.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Gets the entry the adapter holds for the tapped position and casts it to
                // GDataProvider.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);

                intent = new Intent(mMainActivity,GDetailActivity.class);
                // Every extra is put under a fixed string key that the receiving activity must use
                // to read it back; the price goes under "charges", not "price".
                intent.putExtra("detail",item.getDetail());
                intent.putExtra("validity",item.getValidity());
                intent.putExtra("volume",item.getVolume());
                intent.putExtra("charges",item.getPrice());
                intent.putExtra("code",item.getCode());
                intent.putExtra("title",item.getTitle());



                // Either parity of the row id leads to the same startActivity call with the same
                // intent, so tapping any row opens the detail screen.
                if (id % 2 == 0) {

                        startActivity(intent);

                } else {

                        startActivity(intent);

                }
            }
        });


        // Returned with ads and grid already wired; the fragment keeps no reference to mView
        // itself.
        return mView;
    }





    /**
     * Builds the grid's rows for the branch chosen by Util.network. The imageItems field is cleared
     * first, so a later onCreateView on the same fragment instance shows each entry once.
     */
    private ArrayList<GDataProvider> getData() {
        imageItems.clear();

        // The blocks are independent ifs, not an else chain, but Util.network can equal only one of 0
        // to 4 at a time, so at most one block runs. Any other value adds nothing and the grid
        // stays empty.
        if (Util.network==0){

            // Each row takes six strings. In this block the last one is the same dial string for
            // every entry, and the price is kept as text, so values such as "100+Tax" in a later
            // block need no parsing.
            imageItems.add(new GDataProvider("Social Pack","Send SMS: wp daily to 6464","10","100 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Classified Pack","Send SMS: cfd daily to 6464","5","50 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Facebook Daily","This package is only for Facebook","5","50 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Whatsapp Daily","This package is only for Whatsapp","15","300 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Twitter Daily","This package is only for Twitter","2","20 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Daily Basic","Send SMS: db to 6464","15","100 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Daily Data Max","This Package include 500MB 3G/4G internet","35","500 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Weekly Premium","Send SMS: weekly to 6464","70","700 MB","7 Days","*6464#"));
            imageItems.add(new GDataProvider("Super Weekly","Night hour package(1a.m-9a.m)","100","2 GB","7 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Mini 150","This Offers 150 MB for a Month","50","150 MB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Mini 150","Send SMS: m150mb to 6464","50","150 MB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Basic 500","Send SMS: m500mb to 6464","150","500 MB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Premium 2GB","Send SMS: m2gb to 6464","300","2 GB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Premium 6GB","Send SMS: m6gb to 6464","600","6 GB+ 1a.m-9a.m free","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Premium 10GB","Send SMS: m10gb to 6464","1800","10 GB","30 Days","*6464#"));



        }





        // This block has 24 rows. Its last argument is an empty string in every row, and the
        // subscribe instructions appear only in the second argument, so the code extra passed on
        // tap is empty for these entries.
        if (Util.network==1){
            imageItems.add(new GDataProvider("Warid Daily 4G","Type d2y and send to 777","10"," 50 MB","1 Day",""));
            imageItems.add(new GDataProvider("Warid Daily Browser","Dial *117*11#","12"," 50 MB","24 Hours",""));
            imageItems.add(new GDataProvider("Warid Hourly 4g Lte","Type dh4 and send to 7777","10"," 100 MB","4 Hours",""));
            imageItems.add(new GDataProvider("Warid 3 Day 4g Lte","Type db3 and send o 7777","25"," 235 MB","3 Days",""));
            imageItems.add(new GDataProvider("Warid 3 Daily","Dial *117*1#","20"," 100 MB per Day","3 Days",""));
            imageItems.add(new GDataProvider("Late Night Internet Offer","Dial *114*14#","15"," 500 MB ","3 Days",""));
            imageItems.add(new GDataProvider("Warid Social Connection","Dial *114*5#","5"," 30 MB","1 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly 4G LTE","Type wbi and send yo 7777","50"," 250 MB ","7 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly Browser","Dial *117*3#","50"," 300 MB","7 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly Premium","Dial *117*47#","110"," 1000 MB","7 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly Streamer","Dial *117*7#","75"," 500Mbps","7 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly 4G Lte","Type MBV and send to 7777","200","1 Gb","30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Browser","Dial *117*77#","160"," 1500 MB","30 Day",""));
            imageItems.add(new GDataProvider("Warid Monthly Browser","Dial *117*11#","12"," 50 MB","24 Hours",""));
            imageItems.add(new GDataProvider("Warid Monhtly Mini","Type MBM and send to 7777","100"," 500 MB","30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Premium","Dial *117*30#","500"," 5000 MB","30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Smart","Type MBS and send to 7777","300"," 2Gb Day","30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Streamer","Dial *117*31#","250"," 3000 MB ","30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Super 4G","Type MHD and send to 7777","800"," 8 GB","30 Days",""));
            imageItems.add(new GDataProvider("Warid Big 4G LTE","Type MBB and send yo 7777","500"," 5 GB ","7 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Supreme","Dial *117*32#","800"," 8000 MB","30 Days",""));
            imageItems.add(new GDataProvider("Warid Power Pack","Type p and send to 7777","4.99","5 on net minutes +100 sms+5mb","1 Day",""));
            imageItems.add(new GDataProvider("Warid Daily Bundle","Dial *99*11#","30","200 on net+10 off net+300 sms+30mbps","1 Days",""));
            imageItems.add(new GDataProvider("Warid Mahana Offer","*99*33#","520","1500 on net 100 off net+1500sms+1500mb","30 Days",""));




        }
        // This block has 12 rows, each with its own dial string as the last argument. The validity
        // text may be a time window such as "01 AM-09 PM" rather than a duration, so it is for
        // display only.
        if (Util.network==2){
            imageItems.add(new GDataProvider("Daily Light Bucket","to Unsubscribe UNSUB to 8804","10","40 MB","24 Hours","*804#"));
            imageItems.add(new GDataProvider("Daily Heavy Bucket","to Unsubscribe dial *4804#","15","75 MB","24 Hours","*8042#"));
            imageItems.add(new GDataProvider("Special Daily Bucket","To Unsubscribe UNSUB to 7810","5","50 MB","01 AM-09 PM","*810#"));
            imageItems.add(new GDataProvider("Mega Internet Bucket","To Unsubscribe dial *5501#","99","1024 MB","1 AM \u2013 6 AM","*550#"));
            imageItems.add(new GDataProvider("Weekly Light Bucket","Exceeding limit,charging will be according to default tarif","50","250 MB","7 Days","*7811#"));
            imageItems.add(new GDataProvider("Weekly Heavy Bucket","Exceeding limit,charging will be according to default tarif","125","500 MB","7 Days","*7815#"));
            imageItems.add(new GDataProvider("Monthly 1GB Bucket","Exceeding limit,charging will be according to default tarif","250","1024 MB","30 Days","*7807#"));
            imageItems.add(new GDataProvider("Monthly 3GB Bucket","Exceeding limit,charging will be according to default tarif","500","3096 MB","30 Days","*803#"));
            imageItems.add(new GDataProvider("Monthly 10GB Bucket","Exceeding limit,charging will be according to default tarif","1000","10,240 MB","30 Days","*5100#"));
            imageItems.add(new GDataProvider("3-day Bucket","Exceeding limit,charging will be according to default tarif","25","100 MB","3 Days","*3350#"));
            imageItems.add(new GDataProvider("Social Daily Bucket","To Unsubscribe UNSUB to 5444","5","Free usage on Facebook, WhatsApp &Twitter.","1 Day","*4242#"));
            imageItems.add(new GDataProvider("Social Monthly Bucket","Free usage on Facebook, WhatsApp &Twitter.","50","Free usage on Facebook, WhatsApp &Twitter.","30 Days","*5858#"));


        }
        // This block has 19 rows. Some rows use "N/A" as the last argument instead of a dial
        // string, and those strings are passed through to the detail screen unchanged.
        if (Util.network==3){
            imageItems.add(new GDataProvider("Social Pack","TalkShawk customer can subscribe this offer ","5"," Up to 100 MB","Daily","*5*325#"));
            imageItems.add(new GDataProvider("Easy Card","All TalkShawk customers can subscribe this offer ","350","500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's","30 Days","N/A"));
            imageItems.add(new GDataProvider("4G Daily Lite Bundle","All TalkShawk ans Dhuice customer can subscribe this offer ","12"," 50 MB","Daily","*345*141#"));
            imageItems.add(new GDataProvider("4G Daily Unlimited Internet Bundle","TalkShawk customer can subscribe this offer ","13"," Volume: 350 MB (1AM - 7PM)","Daily","*345*139#"));
            imageItems.add(new GDataProvider("4G Daily Bundle","All TalkShawk and Djuice customer can subscribe this offer ","15"," 75 MB","Daily","*345*131#"));
            imageItems.add(new GDataProvider("4G 3 Day Bundle","All TalkShawk and Djuice customer can subscribe this offer ","35"," 200MB + Free 200MB for Facebook","3 Days","*345*133#"));
            imageItems.add(new GDataProvider("4G Weekly Bundle","Djuice customer can subscribe this offer ","75","750 MB","Weekly","*345*134#"));
            imageItems.add(new GDataProvider("Weekly Plus Bundle","TalkShawk customer can subscribe this offer ","100","1200 MB","7 Days","*345*164#"));
            imageItems.add(new GDataProvider("4G Monthly Starter Bundle","TalkShawk customer can subscribe this offer ","300","2250 MB","Monthly","*345*935#"));
            imageItems.add(new GDataProvider("Monthly Data Offer","All TalkShawk and Djuice customer can subscribe this offer ","140"," 2 GB + 1 GB Pocket TV","30 Days","*301#"));
            imageItems.add(new GDataProvider("4G Monthly Bundle","All TalkShawk and Djuice customer can subscribe this offer ","478","4 GB","Monthly","*345*135#"));
            imageItems.add(new GDataProvider("4G Monthly Plus Bundle","All TalkShawk and Djuice customer can subscribe this offer ","1195","10,500 MB","Daily","*345*136#"));
            imageItems.add(new GDataProvider("Internet 100","All Telenor Postpaid customers are eligible for this offer. ","100+Tax","150 MB,Rs. 1.024/MB","Daily","*345*481#"));
            imageItems.add(new GDataProvider("Internet 200","All Telenor Postpaid customers are eligible for this offer. ","200+Tax","300 MB,Rs. 1.024/MB","30 Days","*345*482#"));
            imageItems.add(new GDataProvider("Internet 350","All Telenor Postpaid customers are eligible for this offer.","350+Tax","600 MB,Rs. 1.024/MB","30 Days","*345*483#"));
            imageItems.add(new GDataProvider("Internet 600","All Telenor Postpaid customers are eligible for this offer.","600+Tax","4000 MB,Rs. 1.024/MB","30 Days","*345*484#"));
            imageItems.add(new GDataProvider("Internet 1000","All Telenor Postpaid customers are eligible for this offer.","1000+Tax","8000 MB,Rs. 1.024/MB","30 Days","*345*485#"));
            imageItems.add(new GDataProvider("Postpaid Social Bundle","All Telenor Postpaid customers are eligible for this offer.","100","Unlimited Facebook, Whatapp and Twitter","30 Days","*345*486#"));
            // A price of "0" is still a string and is shown as is; nothing computes with it.
            imageItems.add(new GDataProvider("4G free Trial","All Talkshawk and Djuice customers are eligible for this offer.","0","100MB","Daily","N/A"));



        }
        // This block has 12 rows, each with the same detail text and a different dial string.
        // Volumes begin with a space, which is kept because the strings are stored and passed on
        // as written.
        if (Util.network==4){
            imageItems.add(new GDataProvider("Daily Browser","Not auto-subscribe,need to be subscribe again after expiry.","12"," 50 MB","1 Day","*117*11#"));
            imageItems.add(new GDataProvider("Daily Social","Not auto-subscribe,need to be subscribe again after expiry.","5"," 30 MB for Facebook and WhatsApp","24 Hours","*114*5#"));
            imageItems.add(new GDataProvider("3 Day Extreme (2am-2pm)","Not auto-subscribe,need to be subscribe again after expiry.","15"," 500 MB (2:00am- 2:00pm)","3 Days","*114*14#"));
            imageItems.add(new GDataProvider("3 Day Browser","Not auto-subscribe,need to be subscribe again after expiry.","20"," 100 MB","3 Days","*117*1#"));
            imageItems.add(new GDataProvider("Weekly Browser","Not auto-subscribe,need to be subscribe again after expiry.","50"," 300 MB","7 Days","*117*3#"));
            imageItems.add(new GDataProvider("Weekly Streamer","Not auto-subscribe,need to be subscribe again after expiry.","75"," 500 MB + 200 MB for Facebook & WhatsApp","7 Days","*117*7#"));
            imageItems.add(new GDataProvider("Weekly Premium","Not auto-subscribe,need to be subscribe again after expiry.","110"," 1000 MB","7 Days","*117*47#"));
            imageItems.add(new GDataProvider("Weekly Extreme","Not auto-subscribe,need to be subscribe again after expiry.","70"," 2500 MB (2:00am-2:00pm)","7 Days","*117*14#"));
            imageItems.add(new GDataProvider("Monthly Browser","Not auto-subscribe,need to be subscribe again after expiry.","160"," 1500 MB","30 Days","*117*77#"));
            imageItems.add(new GDataProvider("Monthly Streamer","Not auto-subscribe,need to be subscribe again after expiry.","250"," 3 GB","30 Days","*117*31#"));
            imageItems.add(new GDataProvider("Monthly Premium","Not auto-subscribe,need to be subscribe again after expiry.","500"," 6 GB","30 Days","*117*30#"));
            imageItems.add(new GDataProvider("Monthly Supreme","Not auto-subscribe,need to be subscribe again after expiry.","800"," 8000 MB","30 Days","*117*32#"));



        }

        // Returns the field itself, not a copy, so the adapter and this fragment share one list.
        return imageItems;
    }

    @Override
    public void onDestroyView() {
        // Each view gets a banner of its own, so it is destroyed with its view.
        adview.destroy();
        super.onDestroyView();
    }

    /**
     * Needs an attached fragment: getActivity() is used directly, and on a null activity this call
     * throws.
     */
    public boolean isOnline() {

        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, for example in
        // airplane mode, so the null check below handles the offline case.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counts a network that is still connecting as online, so the ad area may be shown before
        // a connection is fully up.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }



}
