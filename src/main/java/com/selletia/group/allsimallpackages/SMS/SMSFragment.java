/*
 * Lists the bundles for the current value of Util.network in a grid, with a banner ad and a
 * preloaded interstitial, and opens SmsDetailActivity for the tapped bundle. onCreateView sets up
 * both ads, fills the grid from getData and wires the click listener. getData refills imageItems,
 * and SmSAdapter then reads that same list by position. A click copies the tapped item's fields
 * into Intent extras under the keys SmsDetailActivity reads back. onDestroyView releases the
 * banner that onCreateView made.
 */
package com.selletia.group.allsimallpackages.SMS;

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
 * The host must be a MainActivity, because onCreateView casts getActivity() to it and throws
 * ClassCastException otherwise.
 */
public class SMSFragment extends Fragment {

    GridView grid;
    /**
     * This list backs the adapter directly. getData clears it before refilling it.
     */
    ArrayList<SmSDataProvider> imageItems = new ArrayList<>();
    SmSAdapter gridAdapter;
    /**
     * Set in onCreateView and stays null until the first view is built; it serves as the adapter's
     * context and as the source of each detail intent.
     */
    MainActivity mMainActivity;
    /**
     * Replaced on every click, so only the most recently built detail intent is kept.
     */
    Intent intent;
    /**
     * Reassigned in each onCreateView, so onDestroyView always destroys the banner of the view
     * being torn down.
     */
    private AdView adview;

    RelativeLayout rl;
        /**
         * Created in onCreateView; requestNewInterstitial loads into this field, so that method
         * must not run before onCreateView assigns it.
         */
        private InterstitialAd interstitialAd;

    /**
     * Starts a new load with a default request; the close listener calls it again so that a
     * freshly loaded ad is ready after each one is dismissed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Takes no arguments because the fragment reads what to list from Util.network when its view
     * is built, not from a Bundle.
     */
    public static SMSFragment newInstance() {
        return new SMSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View mView=inflater.inflate(R.layout.fragment_sms, container, false);
        mMainActivity=(MainActivity)getActivity();



        // The ad unit id is set before the first load, since loadAd needs it.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();            }
        });
        final RelativeLayout aadLayout = mView.findViewById(R.id.AddRelativeLayout);

        LinearLayout adLayout = mView.findViewById(R.id.adLayout);
        // A fresh banner for each view; its size and unit id are set before loadAd, which needs
        // both, and it sits in adLayout inside the container toggled below.
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());

        // The whole ad container is hidden when isOnline finds no connected or connecting network,
        // although the banner has already been asked to load either way.
        if (isOnline()) {
            aadLayout.setVisibility(View.VISIBLE);
        } else {
            aadLayout.setVisibility(View.GONE);
        }

        grid = mView.findViewById(R.id.gridViewS);
        // getData runs before the adapter is built, so the grid starts filled for the current
        // Util.network; for example, 2 gives ten cells and 3 gives fourteen.
        gridAdapter = new SmSAdapter(mMainActivity, R.layout.sms_adapter, getData());
        grid.setAdapter(gridAdapter);

        mMainActivity.gridAnimation(grid);


        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                // getItemAtPosition returns the adapter's entry at this index, which is the
                // SmSDataProvider at the same position in imageItems.
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);



                // These extra keys must match the getStringExtra keys in SmsDetailActivity;
                // "charges" carries the raw getPrice value, and the detail screen adds the
                // currency text itself.
                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                intent.putExtra("detail" , item.getDetail());
                intent.putExtra("validity" , item.getValidity());
                intent.putExtra("volume" , item.getVolume());
                intent.putExtra("charges" , item.getPrice());
                intent.putExtra("code" , item.getCode());
                intent.putExtra("title" , item.getTitle());

                if (id % 2 != 0) {
                    startActivity(intent);

                } else {
                    startActivity(intent);
                }
            }
        });

        return mView;
    }
    /**
     * Refills imageItems with the entries chosen by Util.network. Only the values 0 to 4 add anything;
     * any other value returns it empty. Within a branch, the order of the add calls is the order shown in the
     * grid.
     */
    private ArrayList<SmSDataProvider> getData() {
        // Clearing first stops entries from doubling when onCreateView runs again, because
        // imageItems belongs to the fragment and outlives each of its views.
        imageItems.clear();

        // The branches are separate ifs, but Util.network holds one value, so at most one branch
        // adds entries; this one adds five.
        if(Util.network==0){
            imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle","This Bundle is auto recursive.","3.99","500 SMS,100 MMS, 1 MB+30 MB Whatsapp","Midnight same day","*700#"));
            imageItems.add(new SmSDataProvider("Zulu SMS Bundle", "This Bundle is auto recursive." ,"2.50","500 SMS,1 MB/day","Midnight same day","*704#"));
            imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "This Bundle is auto recursive.","14", "1200 SMS,1 MB/day+200 MB Whatsapp","7 Days","*702#"));
            imageItems.add(new SmSDataProvider("Monthly SMS + Whatsapp Bundle", "This Bundle is auto recursive.","50","500 SMS/day for 30 Days,30 MB/day for 30 Days","30 Days","*705#"));
            imageItems.add(new SmSDataProvider("Fortnightly SMS Bundle", "On Exceeding limit additional charges charged " ,"50","500 SMS/day for 15 Days","15 Days","*703#"));

        }
        // Adds six entries; the first and the last carry an empty string in their final argument.
        if(Util.network==1){
            imageItems.add(new SmSDataProvider("Warid Daily SMS Bundle","Type DS And send it to 3333","3.5+tax","500 SMS", "1 Day",""));
            imageItems.add(new SmSDataProvider("Warid Glow Daily Bundle 1","Daily bundle is auto-renewed after offer auto-expiry of the bundle.","1.5" ,"500 SMS", "1 Day","*777*500#"));
            imageItems.add(new SmSDataProvider("Warid Glow Daily Bundle 2", "Daily bundle is auto-renewed after offer auto-expiry of the bundle." ,"2.99","400 SMS", "1 Day","*777*400#"));
            imageItems.add(new SmSDataProvider("Warid 3 Day Sms","Offer is for one day","5+tax", "500 SMS + 50 MB for WhatsApp", "3 Day","*32*30#"));
            imageItems.add(new SmSDataProvider("Glow Weekly Bundle", "Offer is for 7 day" ,"7.99","1000 SMS", "7 Days","*777*1000#"));
            imageItems.add(new SmSDataProvider("Glow Monthly Sms", "Offer is for 30 days","70","10,000 SMS+500 Mbps for whatsapp", "30 Days",""));



        }
        // Adds ten entries; their final arguments hold text such as SMS Sub to 605 rather than a
        // star code.
        if(Util.network==2){
            imageItems.add(new SmSDataProvider("Ufone Daily", "This Bundle will automatically re-subscribe after 24 hours." ,"3.99","1500 SMS", "24 Hours","SMS Sub to 605"));
            imageItems.add(new SmSDataProvider("Ufone Daily On-net", "This Bundle will automatically re-subscribe after 24 hours." ,"2","500 SMS", "24 Hours","SMS Sub to 611"));
            imageItems.add(new SmSDataProvider("Ufone Uth Daily", "This Bundle will automatically re-subscribe after 24 hours." ,"1.99","600 SMS", "24 Hours","SMS Sub to 612"));
            imageItems.add(new SmSDataProvider("Fortnightly Package", "Ufone Fortnightly Package offers 10,000 SMS for 14 days.","30","1000 SMS", "14 Days","SMS Sub to 603"));
            imageItems.add(new SmSDataProvider("Weekly SMS Package", "Ufone Uth Package customers can enjoy 1200 SMS in Rs. 10 + tax for a week." ,"10","1200 SMS", "7 Days","SMS Sub to 608"));
            imageItems.add(new SmSDataProvider("Monthly Unlimited Package", "Here are the subscription details of Monthly Unlimited Ufone SMS Package." ,"80","20000 SMS", "30 Days","SMS Sub to 607"));
            imageItems.add(new SmSDataProvider("Monthly Uth FnF Package", "Ufone offers unlimited number of SMS to its Uth Package customers." ,"5","Unlimited", "30 Days","SMS Sub to 604"));
            imageItems.add(new SmSDataProvider("Yearly SMS Package", "Fair Usage Policy of 100,000 SMS apply.." ,"666","Unlimited", "1 Year","SMS Sub to 601"));
            imageItems.add(new SmSDataProvider("Night SMS Package", "Re.1 + Tax is applicable on un-subscription of night package." ,"1","300 SMS", "8 hours","SMS Sub to 609"));
            imageItems.add(new SmSDataProvider("45 Days SMS Package", "Ufone customers can enjoy 45 days SMS package." ,"99","30000 SMS", "45 Days","SMS Sub to 614"));


        }
        // Adds fourteen entries, a run of six followed by a run of eight, all shown in one grid in
        // this order.
        if(Util.network==3){
            imageItems.add(new SmSDataProvider("Daily SMS Bundle", "TalkShawk customers can subscribe this offer." ,"4","200 SMS", "1 Day","*345*116#"));
            imageItems.add(new SmSDataProvider("5 Day SMS Bundle", "TalkShawk customers can subscribe this offer." ,"7","300 SMS", "5 Days","*345*015#"));
            imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "TalkShawk customers can subscribe this offer." ,"7","1000 SMS", "7 Days","*345*117#"));
            imageItems.add(new SmSDataProvider("15 Day Economy SMS Bundle", "TalkShawk customers can subscribe this offer." ,"14.50","600 SMS", "12 Days","*345*112#"));
            imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "TalkShawk customers can subscribe this offer." ,"40","5000 SMS", "30 Days","*345*363#"));
            imageItems.add(new SmSDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer " ,"350","500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days","N/A"));

            imageItems.add(new SmSDataProvider("Daily Messaging Bundle", "Dujuice customers can subscribe this offer." ,"2","300 SMS", "Daily","*2*2*1#"));
            imageItems.add(new SmSDataProvider("Weekly Messaging Bundle", "Dujuice customers can subscribe this offer.,100 MB WhatsApp " ,"10","1200 SMS", "7 Days","*2*2*2#"));
            imageItems.add(new SmSDataProvider("15 Day Messaging Bundle", "200 MB WhatsApp " ,"35","3500 SMS", "15 Days","*2*2*5#"));
            imageItems.add(new SmSDataProvider("Monthly Messaging Bundle", "300 MB WhatsApp/Facebook " ,"40","10000 SMS", "30 Days","*2*2*3#"));
            imageItems.add(new SmSDataProvider("SMS Minutes Bundle", "Djuice customers can subscribe this offer,12 Telenor Minutes." ,"11.95","700 SMS", "7 Days","*345*105#"));
            imageItems.add(new SmSDataProvider("SMS Bundle 30", "All Pospaid customers are eligible for this offer." ,"30","250 SMS", "Basic Monthly","*345*761#"));
            imageItems.add(new SmSDataProvider("SMS Bundle 60", "All Pospaid customers are eligible for this offer." ,"60","600 SMS", "Monthly","*345*762#"));
            imageItems.add(new SmSDataProvider("SMS Bundle 200", "All Pospaid customers are eligible for this offer." ,"200","6000 SMS", "Monthly","*345*763#"));

        }
        // Adds five entries; the unsubscribe codes appear only inside the descriptive text, not as
        // a separate argument.
        if(Util.network==4){
            imageItems.add(new SmSDataProvider("Daily SMS Bundle","Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*101*4*01#" ,"4.77","1200 SMS", "1 Day","*101*1*01#"));
            imageItems.add(new SmSDataProvider("SMS Plus Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*106*1#" ,"2.38","500 SMS", "1 Day","*106*1#"));
            imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*334*4#","5.98", "1500 SMS + 10 MB for WhatsApp", "1 Day","*334#"));
            imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "To Unsubscribe dial:*101*4*07#" ,"13.13" ,"1000 SMS + 25 MB for WhatsApp","7 Day","*101*1*07#"));
            imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "To Unsubscribe dial:*101*4*02#" ,"47.79","10000 SMS + WhatsApp Unlimited", "30 Days","*101*1*02#"));



        }
        // The field itself is returned, so onCreateView hands SmSAdapter the very list this method
        // just refilled.
        return imageItems;
    }

    @Override
    public void onDestroyView() {
        // Each view gets a banner of its own, so it is destroyed with its view.
        adview.destroy();
        super.onDestroyView();
    }

    /**
     * Called from onCreateView while the fragment is attached, so getActivity() is not null here.
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline,
     * and a network that is still connecting counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

}
