/*
 * Builds a scrolling grid of call-package offers for the network chosen in Util.network, adds
 * banner and interstitial ads, and opens CallDetailActivity for the offer the user taps.
 * onCreateView does the work in order: it creates and loads the ads, shows or hides the ad area
 * using isOnline, fills the grid from getData, and installs a click handler that copies the tapped
 * item's fields into intent extras. getData refills the imageItems field in place, so the list
 * outlives each view while the ad objects and adapter are rebuilt with every view. onDestroyView
 * releases the banner that onCreateView created.
 */
package com.selletia.group.allsimallpackages.Call;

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
import android.widget.Button;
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
 * Each time the view is rebuilt, onCreateView replaces the banner, interstitial, grid and adapter
 * references. Only imageItems survives across rebuilds, and getData refills it each time.
 */
public class CallFragment extends Fragment {
    /**
     * Holds the intent from the most recent tap. Each click builds a new one and overwrites this
     * field before starting the activity.
     */
    Intent intent;
    RelativeLayout Show, rl;
    ArrayList<CallDataProvider> imageItems = new ArrayList<>();
    /**
     * Created anew in every onCreateView. requestNewInterstitial may only run after this is
     * assigned, or the load call fails on null.
     */
    private InterstitialAd interstitialAd;

    GridView grid;
    /**
     * Set in onCreateView and then used as the context for the adapter and for each detail intent,
     * so it is valid only once a view has been created.
     */
    MainActivity mMainActivity;
    CallAdapter gridAdapter;

    Button Back, Next;
    private AdView adview;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty. All setup happens in onCreateView instead.
     */
    public CallFragment() {
    }

    /**
     * Builds a default AdRequest and loads it into the current interstitialAd. It runs once at
     * view creation and again each time a shown ad is closed, so a loaded ad is normally ready.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * The instance carries no arguments Bundle. Which list it shows depends only on Util.network at the
     * time the view is created.
     */
    public static CallFragment newInstance() {
        return new CallFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_call, container, false);

        // Uses the host activity as the ad's context, so this needs the fragment to be attached,
        // which is true during onCreateView.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));

        requestNewInterstitial();
        // Reloads on close because an interstitial can be shown only once per load. Without this,
        // later showings would have no fresh ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        RelativeLayout aadLayout = mView.findViewById(R.id.AddRelativeLayout);
        LinearLayout adLayout = mView.findViewById(R.id.adLayout);
        // Creates the banner in code rather than in the layout. Its size and unit id must be set
        // before loadAd, which is why the loadAd call comes after adding the view.
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        // The banner gets its own request, separate from the one requestNewInterstitial builds for
        // the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // Connectivity is checked only once, when the view is built. For example, a view created
        // offline keeps the ad area GONE even if the network returns later, until the view is
        // recreated. The banner load above runs in both cases.
        if (isOnline()) {
            aadLayout.setVisibility(View.VISIBLE);
        } else {
            aadLayout.setVisibility(View.GONE);
        }
        // The cast requires the fragment to be hosted by MainActivity; any other host activity
        // throws ClassCastException here.
        mMainActivity = (MainActivity) getActivity();

        grid = mView.findViewById(R.id.gridViewCall);
        // The adapter receives the list built by getData for the current Util.network value. The grid's
        // contents are fixed when the view is created.
        gridAdapter = new CallAdapter(mMainActivity, R.layout.call_adapter, getData());
        grid.setAdapter(gridAdapter);
        // Runs the host's grid animation once, after the adapter is attached, so the animation
        // applies to the filled grid.
        mMainActivity.gridAnimation(grid);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item is fetched by position, not by title, so duplicate titles in the list
                // still resolve to the tapped entry. For example, the two "Din Bhar Offer" entries
                // for network 2 each open their own price.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, CallDetailActivity.class);
                // The key strings here must match what CallDetailActivity reads. Renaming one key
                // on only one side makes that extra arrive missing.
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price is stored under the key "charges", not "price", so the receiver must
                // look it up by that name.
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Both branches start the same intent, so every tap opens the detail screen
                // whatever the row id is.
                if (id % 2 != 0) {
                    startActivity(intent);

                } else {
                    startActivity(intent);
                }
            }
        });
        // The returned view becomes the fragment's view. The adview created above is tied to it
        // and is released in onDestroyView.
        return mView;
    }

    /**
     * Refills the imageItems field, which is created once per fragment instance and outlives its
     * view, so it is cleared first. The returned list is that same field object, not a copy.
     */
    private ArrayList<CallDataProvider> getData() {
        // Without the clear, a second onCreateView with network 0 would append another 25 entries,
        // and the grid would show 50.
        imageItems.clear();
// 1st Array
        if (Util.network == 0) {
            // Every entry passes six strings in one fixed order across all blocks. A new entry
            // must keep that order, because the click handler reads the fields back through the
            // matching getters to fill the intent.
            imageItems.add(new CallDataProvider("Supreme Offer", "Recharge Required Rs 750,Send 'unsub 750' to 6464 to unsubscribe Supreme offer.", "568.28", "Onnet Min,SMS,MBs:3000, Offnet Min:300", "30 Days", "*3030#"));
            imageItems.add(new CallDataProvider("Combo Pack", "With Combo Pack, meet both your data and voice calling.", "200", "Get 3,000 MB and 50 All-network minutes for 15 days.", "15 Days", "*15#"));
            imageItems.add(new CallDataProvider("All-in-1 Weekly", "Unsub weekly150", "113.66", "Onnet Min:500+Offnet min:40+SMS,MBs:500", "7 Days", "*6464#"));
            imageItems.add(new CallDataProvider("All-in-1 Monthly", "To facilitate customers, All-in-1 Bundles are auto renewable,Unsub monthly500", "378.85", "Onnet Min:1500+Offnet min:150+SMS,MBs:1500", "30 Days", "*6464#"));

            imageItems.add(new CallDataProvider("Shandaar Offer", "The offer will not be auto-recursive and will expire at midnight", "8", "Onnet Min:Unlimited,SMS:500,MBs:50", "1 Day", "*999#"));
            imageItems.add(new CallDataProvider("Shandaar Haftawaar Offer", "The offer will not be auto-recursive and will expire at midnight", "75", "Onnet Min,SMS:1000,Offnet Min:50 MBs:350", "7 Days", "*7#"));
            imageItems.add(new CallDataProvider("Shandaar Mahana Offer", "This is an auto-recursive offer", "473.14", "Onnet Min,SMS,MBs:1000,Offnet Min:100", "30 Days", "*1000#"));

            imageItems.add(new CallDataProvider("Super Student Bundle", "Bundle is not auto recursive", "5", "Onnet Min:Unlimited,MBs:30", "2 Hours", "*5555#"));

            imageItems.add(new CallDataProvider("Daily Mehran", "These offers are available in entire Sindh province except Karachi", "12.86", "Unlimited Calls, SMS:500,MBS:25", "1 day (Till 12:00 night)", "*2345#"));
            imageItems.add(new CallDataProvider("Weekly Mehran", "These offers are available in entire Sindh province except Karachi", "64.34", "Unlimited Calls, SMS:500/day,MBS:200", "7 Days", "*2345#"));
            imageItems.add(new CallDataProvider("Monthly Mehran", "These offers are available in entire Sindh province except Karachi", "223.00", "Unlimited Calls, SMS:500/day,MBS:1000", "30 Days", "*2345#"));

            imageItems.add(new CallDataProvider("Zong Unlimited Daily", "Daily Offer subs will get 1 MB mobile internet", "12", "Zong to Zong Unlimited Calls", "Midnight same day", "*522#"));
            imageItems.add(new CallDataProvider("Zong Unlimited Weekly", "Weekly Offer subscriber will get an additional incentive of 150 SMS/day", "63", "Zong to Zong Unlimited Calls", "7 Days", "*522#"));
            imageItems.add(new CallDataProvider("Zong Unlimited Monthly", "Monthly Offer subscribers will also get 500 SMS/day", "225", "Zong to Zong Unlimited Calls", "30 Days", "*522#"));

            imageItems.add(new CallDataProvider("Student Bundle", "The offer will not auto-recursive.", "3", "Onnet Min:120", "Next 2 hours", "*3000#"));
            imageItems.add(new CallDataProvider("Hello", "The offer will be auto-recursive.", "8", "Onnet Min,SMS:100, 50 MBs Facebook", "Midnight same day", "*2200*1#"));
            imageItems.add(new CallDataProvider("Flutter", "The offer will be auto-recursive.", "8", "Onnet Min:90,SMS:100, 1 MB", "Midnight same day", "*369#"));
            imageItems.add(new CallDataProvider("Full Gup", "The offer will be auto-recursive.", "5", "Onnet Min:75,SMS:100, 30 MB Whatsapp", "Midnight same day", "118*1#"));
            imageItems.add(new CallDataProvider("Sixer Plus", "The offer will be auto-recursive.", "8", "Onnet Min:Unlimited,SMS:500, 1 MB", "Midnight same day", "*666#"));
            imageItems.add(new CallDataProvider("Non Stop Offer", "The offer will be auto-recursive.", "10", "Onnet Min:Unlimited", "Midnight same day", "*777#"));
            imageItems.add(new CallDataProvider("Perfect package", "The offer will be auto-recursive.", "12", "Onnet Min:Unlimited, SMS:500,MBs:40", "Midnight same day", "*118*2#"));

            imageItems.add(new CallDataProvider("Z300", "Minimum Security Deposit Rs.1000", "300", "Onnet Min,SMS:500,Offnet Min:100, MBs:1000", "Monthly","N/A"));
            imageItems.add(new CallDataProvider("Z500", "Minimum Security Deposit Rs.1000", "500", "Onnet Min:1500,Offnet Min:250, MBs:2000,SMS:1000", "Monthly","N/A"));
            imageItems.add(new CallDataProvider("Z900", "Minimum Security Deposit Rs.2000", "900", "Onnet Min:Unlimited,Offnet Min:500, MBs:4000,SMS:2000", "Monthly","N/A"));
            imageItems.add(new CallDataProvider("Z1500", "Minimum Security Deposit Rs.3000", "1500", "Onnet Min:Unlimited,Offnet Min:800, MBs:8000,SMS:4000", "Monthly","N/A"));


        }

        //Second Array
        if (Util.network == 1) {
            imageItems.add(new CallDataProvider("Warid Hourly Packae", "Type find and send ti 2742", "3+tax", "4+tax/hour", "11pm to 7pm,(4+tax),7pm to 11pm(8+tax/hour)", ""));
            imageItems.add(new CallDataProvider("Warid Ghanta Offer", "type Gh and send to 3333", "2.99+tax", "Rs 5 daily charges+12am to 6pm(2.9+tax/hour)", "1 Day", ""));
            imageItems.add(new CallDataProvider("Warid Pakistan Offer", "type pk and send to 4377", "12", "Unlimited calls from 6pm_8pm", "1 Day", ""));
            imageItems.add(new CallDataProvider("Warid Power Pack", "Type p and send to 7777", "4.99+tax", "5 On net Minutes+100sms+5mb", "1 Day", ""));
            imageItems.add(new CallDataProvider("Warid Daily Bundle", "Dial *99*11#", "30+tax", "250 minutes", "12am-12pm", "*281#"));
            imageItems.add(new CallDataProvider("Warid 3 Day Bundle", "*99*1#", "70+tax", "300 on net 30 offnet 500sms+500mb", "3 Days", ""));
            imageItems.add(new CallDataProvider("Warid 7 Day offer", "Dial *99*7#", "110+tax", "700 on net Minutes+70 offnet minutes+700 sms+700mb", "7 Day", ""));
            imageItems.add(new CallDataProvider("Warid Pora Hafta Offer", "Type wo and send to 3333", "80+tax", "100 on net (mon-sat)+250 offnet(sunday)+1000sms+250mps", "7 Days", ""));
            imageItems.add(new CallDataProvider("Warid Mahana Offer", "Dial *99*33#", "520+tax", "1500 on net +1500 off net +1500MB+1500SMS", "30 Days", ""));
        }

        // Third
        if (Util.network == 2) {
            imageItems.add(new CallDataProvider("UWon", "Additional charges of 15 paisa per call will be charged.Ucircle is not available with this offer", "2", "Rs.2/min on all network", "Unlimited", "*444*1#"));
            imageItems.add(new CallDataProvider("24 Ghanty Offer", "Additional charges of 15 paisaper call will be charged.", "11.99", "Unlimited on-net minutes.", "24 Hours", "*2424#"));
            imageItems.add(new CallDataProvider("Super Sasta Package", "Additional charges of 15 paisa per call will be charged.", "0.85", "Rs.0.85+tax/30 sec", "24 Hours", "*5678#"));
            imageItems.add(new CallDataProvider("Din Bhar Offer", "Additional charges of 15 paisa per call will be charged.", "7", "Unlimited calls to all Ufone, PTCL and Vfone numbers from 9am-5pm", "24 Hours", "*445#"));
            imageItems.add(new CallDataProvider("Super 5 Offer", "Additional charges of 15 paisa per call will be charged.", "5", "Unlimited calls to Ufone, PTCL, Vfone+Unlimited SMS(valid from 5am-5pm)", "24 Hours", "*5252#"));
            imageItems.add(new CallDataProvider("Daily Pakistan Offer", "Additional charges of 15 paisa per call will be charged.", "18", "Unlimited on-net minutes+Unlimited MBs", "24 Hours", "*888#"));
            imageItems.add(new CallDataProvider("Power Pack (Asli Chapphar Phar Offer)", "Additional charges of 15 paisa per call will be charged.", "80", "100 on-net mins+100 SMS+1000 MBs", "7 Days", "*5050#"));
            imageItems.add(new CallDataProvider("Weekly Pakistan Offer", "Additional charges of 15 paisa per call will be charged.", "100", "Unlimited on-net minutes+100 MBs", "7 Days", "*8888#"));
            imageItems.add(new CallDataProvider("Super Card", "Additional charges of 15 paisa per call will be charged.", "499", "1000-net minutes+1000 SMS+150 off-net min+1000 MB", "30 Days", "Load Ufone Super Card"));
            imageItems.add(new CallDataProvider("Super Card Plus", "Additional charges of 15 paisa per call will be charged.", "599", "1200-net minutes+1200 SMS+200 off-net min+1200 MB", "30 Days", "Load Ufone Super Card"));
            imageItems.add(new CallDataProvider("Din Bhar Offer", "Additional charges of 15 paisa per call will be charged.", "150", "Unlimited calls to all Ufone, PTCL and Vfone numbers from 9am-5pm", "Daily", "*4455#"));
            imageItems.add(new CallDataProvider("Monthly Pakistan Offer", "Additional charges of 15 paisa per call will be charged.", "418", "Unlimited calls to all Ufone, PTCL and Vfone numbers+ 400 MBs", "30 Days", "*8888#"));
            imageItems.add(new CallDataProvider("3 pe 3", "Additional charges of 15 paisa per call will be charged.", "5", "Unlimited calls for 3 hours to all ufone, PTCL, vfone numbers(except 5pm-9pm)", "3 Hours from Subscription", "*343#"));
            imageItems.add(new CallDataProvider("Postpay Super Load", "Additional charges of 15 paisa per call will be charged.", "999", "2000 on-net min+2000 SMS+2000 MBs+300 off-net mins", "3 Hours from Subscription", "*6699#"));
            imageItems.add(new CallDataProvider("Uth Student Offer", "Additional charges of 15 paisa per call will be charged.Ucircle is not available with this offer", "3", "Ufone to Ufone Rs.0.75/Hour", "24 Hours", "*202#"));
            imageItems.add(new CallDataProvider("30 Paisa Offer", "Additional charges of 15 paisa per call will be charged.Ucircle is not available with this offer", "0", "30 Paisa/30 Sec", "Unlimited", "*3030#"));
            imageItems.add(new CallDataProvider("Super Call Offer", "Additional charges of 15 paisa per call will be charged.Ucircle is not available with this offer", "10", "Rs.3.89/hour Ufone to Ufone", "24 Hours", "*45#"));


        }


        //Fourth
        if (Util.network == 3) {
            imageItems.add(new CallDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer ", "350", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days","N/A"));
            imageItems.add(new CallDataProvider("Talkshawk Good Time Offer", "All TalkShawk customers can subscribe this offer ", "5.50", "2 hours free calls", "Daily", "*345*20#"));
            imageItems.add(new CallDataProvider("Talkshawk Full Day Offer", "TalkShawk customers can subscribe this offer ", "13", "Unlimited Telenor Calls,60MB", "1 Day", "*5*250#"));
            imageItems.add(new CallDataProvider("Saat Se Saat Offer", "TalkShawk customers can subscribe this offer ", "10", "Unlimited on-net 12AM-7PM", "1 Day", "*5*727#"));
            imageItems.add(new CallDataProvider("Talkshawk Superhit Offer", "TalkShawk customers can subscribe this offer ", "15", "Free Calls except 7pm-10pm", "1 Day", "*345*011#"));
            imageItems.add(new CallDataProvider("Haftawaar Chappar Phaar Offer", "TalkShawk customersare can subscribe this offer ", "50/-", "1200 Onnet Mins,70 MB", "7 Days", "*5*700#"));
            imageItems.add(new CallDataProvider("3 Day Din Bhar Offer", "All TalkShawk customers can subscribe this offer ", "24.50", "6 AM to 6 PM free calls", "3 Days", "*345*626#"));
            imageItems.add(new CallDataProvider("Talkshawk 2 Paisa Weekly Offer", "All TalkShawk customer can subscribe this offer", "4.78", "2paisa/sec for all network", "7 Days", "*345*227#"));
            imageItems.add(new CallDataProvider("3 Day Super hit", "All TalkShawk customer can subscribe this offer", "34", "Free calls except 7pm-10pm", "3 Days", "*345*299#"));
            imageItems.add(new CallDataProvider("Talkshawk 2 Paisa Daily", "All TalkShawk customer can subscribe this offer", "1.20", "Rs. 0.02/Sec (incl. Tax)", "1 Day", "*020#"));
            imageItems.add(new CallDataProvider("24 hr Poora Pakistan Offer", "All TalkShawk customer can subscribe this offer", "16.73", "75 Minutes", "1 Day", "*345*24#"));
            imageItems.add(new CallDataProvider("Haftawar Sahulat Offer", "All TalkShawk customer can subscribe this offer", "95", "Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack", "7 Days", "*5*7#"));
            imageItems.add(new CallDataProvider("3 Din Sahulat Offer", "All TalkShawk customer can subscribe this offer", "40", "25 Offnet Minutes,250 Minutes,SMS:250,50MB Internet along with 100MB for WhatsApp, Twitter & Facebook", "3 Days", "*5*3#"));
            imageItems.add(new CallDataProvider("Daily Hybrid Bundle", "All Djuice customer can subscribe this offer", "10", "50 Telenor Minutes,10 MB", "1 Day", "*345*700#"));
            imageItems.add(new CallDataProvider("3 Day Onnet Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "25", "50 Telenor Minutes,10 MB", "3 Days", "*730#"));
            imageItems.add(new CallDataProvider("Prime Time Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "5", "Free Onnet FNF Calls 9PM - 9AM", "1 Day", "*345*929#"));
            imageItems.add(new CallDataProvider("djuice Team Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "6", "Free djuice and FNF calls,Free Facebook, WhatsApp, Twitter, line, Instagram", "1 Day", "*345*11#"));
            imageItems.add(new CallDataProvider("On Net Bundle 250", "All Postpaid customres are eligible for this offer", "250", "800 On-Net Minutes", "Daily", "*345*832#"));
            imageItems.add(new CallDataProvider("On Net Bundle 100", "All Postpaid customres are eligible for this offer", "100", "200 On-Net Minutes", "Daily", "*345*831#"));
            imageItems.add(new CallDataProvider("Any Network Voice Bundle 50", "All Postpaid customres are eligible for this offer", "50", "40 Minutes", "N/A", "*345*821#"));
            imageItems.add(new CallDataProvider("Any Network Voice Bundle 250", "All Postpaid customres are eligible for this offer", "250", "200 Minutes", "30 Days", "*345*822#"));
            imageItems.add(new CallDataProvider("Any Network Voice Bundle 550", "All Postpaid customres are eligible for this offer", "550", "550 Minutes", "Daily", "*345*823#"));
            imageItems.add(new CallDataProvider("On Net Bundle 550", "All Postpaid customres are eligible for this offer", "550", "2500 Onnet Minutes", "Monthly", "*345*833#"));
        }

        //Fifth

        if (Util.network == 4) {
            imageItems.add(new CallDataProvider("Student Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "3.6", "Unlimited Minutes", "All Day except 6PM to 9Pm", "*3000#"));
            imageItems.add(new CallDataProvider("Day Bundle(12am-7pm)", "Call Setup fee of R.0.12 will be charged on the first + for each call", "10", "On-net Unlimited Minutes +200 Mb + 150 SMS", "1 Day (12am-7pm)", "*340#"));
            imageItems.add(new CallDataProvider("Super Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "13", "250 Jazz & Warid Minutes", "1 Day", "*212#"));
            imageItems.add(new CallDataProvider("Har 30 Second ", "This offer does not apply on FNF numbers", "6", "Rs. 0.78/30Sec", "30 Days", "*750#"));
            imageItems.add(new CallDataProvider("12 Ghantay Bundle (12am-12pm)", "Call Setup fee of R.0.12 will be charged on the first + for each call", "6", "250 minutes", "12am-12pm", "*281#"));
            imageItems.add(new CallDataProvider("Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "0", "On-net free after 3 minutes", "Lifetime", "*326#"));
            imageItems.add(new CallDataProvider("Har Din Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "21.51", "On-net 500 Minutes + 50 MB", "1 Day", "*114*4#"));
            imageItems.add(new CallDataProvider("3 Day Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "36", "On-net 500 Minutes", "48 hours", "*211#"));
            imageItems.add(new CallDataProvider("Haftawar Offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "75", "700 Jazz & Warid Minutes +70MB+700SMS", "7 Days", "*407#"));
            imageItems.add(new CallDataProvider("Monthly Hybrid Bunble", "Call Setup fee of R.0.12 will be charged on the first + for each call", "359", "6000 Jazz & Warid Minutes(daily 200 minutes) +600MB", "30 Days", "*430#"));
            imageItems.add(new CallDataProvider("Weekly All Network Offer", "All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 7th calander day.", "120", "On-net:700 Mins_ Off-net:50 Min+200 MB_700SMS", "7 Days", "*700#"));
            imageItems.add(new CallDataProvider("Monthly All Network Offer", "All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.", "380", "On-net:1200 Mins_ Off-net:100 Mins + 1 GB + 1200 SMS", "30 Days", "*7000#"));
        }

        // The caller gets the field itself, so the adapter and this fragment share one list. For
        // example, with Util.network set to 5, the grid receives an empty list and shows nothing.
        return imageItems;
    }

    @Override
    public void onDestroyView() {
        // Each view gets a banner of its own, so it is destroyed with its view.
        adview.destroy();
        // The banner is destroyed before calling super, while this fragment's view and the adview
        // reference it holds are both still current.
        super.onDestroyView();
    }

    /**
     * Reports whether any network is active or becoming active. onCreateView uses the result to
     * show or hide the ad container.
     */
    public boolean isOnline() {
        // This needs an attached activity to reach the system service; onCreateView calls it only
        // after getActivity has already been used.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This returns null when no network is active, for example in airplane mode, and the check
        // below treats that case as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so the ad area may appear before a
        // connection is actually usable.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }
}
