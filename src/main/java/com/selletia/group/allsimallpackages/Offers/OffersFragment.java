/*
 * Builds the offers screen each time the fragment's view is created. A banner and an interstitial
 * that reloads itself are set up first. getData then fills the imageItems field for the current
 * Util.network value, and OfferAdapter binds that list to a GridView. Util.network is read only
 * inside onCreateView, so a change to it shows only when the view is next recreated. A tap copies
 * six fields of the tapped entry into an Intent whose keys match what OfferDetailActivity reads.
 * onDestroyView releases the banner made for that view.
 */
package com.selletia.group.allsimallpackages.Offers;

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
 * Fragment that lists offers in a grid. The entries depend on Util.network, and tapping one opens
 * OfferDetailActivity with that offer's fields as extras.
 */
public class OffersFragment extends Fragment {
    /**
     * Created anew in each onCreateView and destroyed in onDestroyView, so it always belongs to
     * the current view only.
     */
    private AdView adview;
    /**
     * Also replaced in every onCreateView, and each new instance gets its own onAdClosed listener
     * that reloads it.
     */
    private InterstitialAd interstitialAd;


    /**
     * Called once per view creation and again whenever an ad is closed, so a new ad starts loading
     * each time the last one is closed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    GridView grid;
    OfferAdapter gridAdapter;
    MainActivity mMainActivity;
    /**
     * Owned by the fragment and outlives its views; getData changes it in place, and the adapter
     * holds this same object.
     */
    ArrayList<OfferDataProvider> imageItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain AddRelativeLayout, adLayout and gridViewO; if one is missing,
        // findViewById returns null and the calls on it below throw NullPointerException.
        View mView = inflater.inflate(R.layout.fragment_others, container, false);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        RelativeLayout aadLayout=mView.findViewById(R.id.AddRelativeLayout);
        LinearLayout adLayout = mView.findViewById(R.id.adLayout);
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is added and requested whether or not a network is up; isOnline only shows or
        // hides its container, once per view.
        adview.loadAd(adRequest);
        if (isOnline()) aadLayout.setVisibility(View.VISIBLE); else aadLayout.setVisibility(View.GONE);

        // The host activity must be a MainActivity, or this cast throws ClassCastException; it is
        // also used as the adapter's context, which OfferAdapter casts to Activity.
        mMainActivity = (MainActivity) getActivity();
        grid = mView.findViewById(R.id.gridViewO);
        // getData() refills the imageItems field and returns that same list, so the adapter and
        // the field share one list object.
        gridAdapter = new OfferAdapter(mMainActivity, R.layout.offer_adapter, getData());
        grid.setAdapter(gridAdapter);
        mMainActivity.gridAnimation(grid);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItemAtPosition asks the adapter for the entry at the tapped position, which
                // is the object stored at that index of imageItems.
                OfferDataProvider item = (OfferDataProvider) parent.getItemAtPosition(position);
                // Each tap builds a new Intent and overwrites the intent field with it.
                intent = new Intent(mMainActivity, OfferDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price goes out under the key charges, which the detail screen shows as
                // Rs.<charges>/-.
                intent.putExtra("charges", item.getPrice());
                // The detail screen dials this value when Activate is tapped and calls replace on
                // it, so a null code would fail there.
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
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
     * Holds the Intent from the most recent tap only.
     */
    Intent intent;

    /**
     * Refills imageItems with the entries for the current Util.network value, 0 to 4, and returns it.
     * The checks are separate ifs, but Util.network holds one value at a time, so at most one block runs.
     * Any other value adds nothing. Grid order follows the order of the add calls.
     */
    private ArrayList<OfferDataProvider> getData() {
        // onCreateView can run more than once on the same fragment, for example when its view is
        // rebuilt after a back-stack return. Without this clear, the entries would be appended
        // again and each offer would appear twice.
        imageItems.clear();
        // Eleven entries are added in this block; their index here is their grid position and the
        // position passed to onItemClick.
        if (Util.network == 0) {
            imageItems.add(new OfferDataProvider("International Raabta Ticket", "Afghanistan,Iran,Iraq in Rs.2.49/15 Sec and Saudia Arabia,Oman,QatarYemen,Bahrain,QatarSri Lanka,UAE 2.22/15 Sec.", "2.22", "2.22+tax/15 Sec.", "1 Day", "*747#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Per Min Offer", "Call KSA in just Rs.5/min", "25", "Rs.5+tax/min", "30 Days", "*3626#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 1", "Get 15 Min in Rs.100 for 7 days", "100", "15 Minutes", "7 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 2", "Get 30 Min in Rs.200 for 15 days", "200", "30 Minutes", "15 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 3", "Get 75 Min in Rs.500 for 1 Month", "500", "75 Minutes", "30 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 4", "Get 150 Min in Rs.1000 for 1 Month", "1000", "150 Minutes", "30 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Daily", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "10", "12 Minutes", "1 Day", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Weekely", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "50", "60 Minutes", "7 Days", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight 15 Days", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "100", "120 Minutes", "15 Days", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Monthly 1", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "500", "600 Minutes", "30 Days", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Monthly 2", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "1000", "1200 Minutes", "30 Days", "*138#"));
        }
        // Eighteen entries for value 1. The entries added at positions 4 and 13 have identical
        // arguments, so that offer shows in two cells.
        if (Util.network == 1) {
            imageItems.add(new OfferDataProvider("Warid Balance Check", "Check Balance", "*100#", "Balance Check info", " Check Balance", "*100#"));
            imageItems.add(new OfferDataProvider("Warid Remaining Mbps", "chech Remaining Mbps", "*200*4#", "Internet Check info", "Check MBPS", "*200*4#"));
            imageItems.add(new OfferDataProvider("Warid Remaining Sms", "Check Remaining Sms", "*200#", "Sms check info", "Check sms", "*200#"));
            imageItems.add(new OfferDataProvider("Warid Minutes Checking", "Check Remaining Minutes", "*202#", "Call Minutes Info", "Check Minutes", "*202#"));
            imageItems.add(new OfferDataProvider("For Number Checking", "For Your Number Checking", "Type Mno AND send to 6060", "Check Your Number Info", "Number Info", ""));
            imageItems.add(new OfferDataProvider("For free facebook", "Free facebook", "type fw and send to 7777", "For free facebook", "Free Offer", ""));
            imageItems.add(new OfferDataProvider("Sim Lgao Offers Offer", "Apni Bnad sim dobara Lgaen", "Type Y and send to 3733", "Sim lgao offer", "Band sim dobara lgao", ""));
            imageItems.add(new OfferDataProvider("Advance Balance Offer", "For getting advance balance", "type ab and send it to 7676", "Advance Balance Offer", "Advance Balance", ""));
            imageItems.add(new OfferDataProvider("Balance Share", "To share Your Balnce With your Beloved Ones", "B<Space><Number><Space><Amount> to 1414", "Share Your Balance", "Balance Share Code", ""));
            imageItems.add(new OfferDataProvider("Type Internet Setting", "To get Iny=ternet Settings on your Warid Sim", "type all and set it to 2333", "For Internet Settings", "To get Internet Settings", ""));
            imageItems.add(new OfferDataProvider("Billing Information postpaid", "To get Your Billing Information", "Type B and send it to 321", "Billing Info", "Check Your Billing Info", ""));
            imageItems.add(new OfferDataProvider("For tarrif Confirmation", "Confiramtion of Your Tarrif", "Type triff and send to 321", "Checking of terif", "Teriff Info", ""));
            imageItems.add(new OfferDataProvider("GPRS Activation", "For Activation of Gprs", "Type Gprs and send it to 7070", "GPRS Activation", "For activation Of Internet Gprs", ""));
            imageItems.add(new OfferDataProvider("For Number Checking", "For Your Number Checking", "Type Mno AND send to 6060", "Check Your Number Info", "Number Info", ""));
            imageItems.add(new OfferDataProvider("Missed Call Alert Activation", "For Activation Of Missed Alert", "type MCA and send to 129", "Alert For Missed Call", "Missed Call Alert", ""));
            imageItems.add(new OfferDataProvider("International Roaming Sms Activation", "To Activate International Roaming SMs", "Type YIRSMSON and send to 129", "International Roaming SMS", "sms Internationally", ""));
            imageItems.add(new OfferDataProvider("For Help Manu", "For getting Manu for help", "Type HELP and send it to 321", "For Help MANUE", "Help Manue from Office", ""));
            imageItems.add(new OfferDataProvider("For Friends And Family List", "To see Your Friend And family List", "Type List And send to 321", "Friend And Family lIST", "TO SEE YOUR FRIEND AND FAMILY LIST", ""));
        }
        // Ten entries for value 2, in grid order.
        if (Util.network == 2) {
            imageItems.add(new OfferDataProvider("Sim Lagao Offer", "Call Set Up Charges will be 15 paisa/ Call", "0", "Onnet Min:100 Daily,Offnet Min & SMS:50 Daily", "15 Days", "*5000#"));
            imageItems.add(new OfferDataProvider("1 Paisa IDD Offer", "Canada,USA and UK only.", "4.99", "1 paisa/Sec.", "Any time", "*2288#"));
            imageItems.add(new OfferDataProvider("International SMS Bucket", "Lowest SmS rates to various destinations of the world.", "4.99", "100 SMS", "24 Hours", "*6055#"));
            imageItems.add(new OfferDataProvider("Uk,USA, Canada Aadha Ghanta", "Add 22 before dialing your desire number and start talking as you can.", "12.50", "30 Minutes", "Any Time when you want to call", "N/A"));
            imageItems.add(new OfferDataProvider("Saudi Arabia, UAE,Iran", "For both landline and mobile numbers", "2.99", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("Bahrain % Kuwait", "For both landline and mobile numbers", "1.99", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("Qatar Offer", "For both landline and mobile numbers", "3.99", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("India & Bangladesh", "For both landline and mobile numbers", "1.20", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("Afghanistan Offer", "For onlu Etisalat Afghanistan", "3.50", "20 Seconds", "Till mid-night", "N/A"));
            imageItems.add(new OfferDataProvider("Gujrat To Europe", "2 Paisa/Sec, 24 hours a day", "0", "2 Paisa/Sec", "Any Time", "*2267#"));
        }
        // Ten entries for value 3, in grid order.
        if (Util.network == 3) {
            imageItems.add(new OfferDataProvider("Afghanistan Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110093xxxxxx. ", "0", "Rs.3.99+Tax/20 Sec", " Unlimited", "N/A"));
            imageItems.add(new OfferDataProvider("USA, Canada and UK Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 999 before the number. i.e. 9990017xxxxxx. ", "0", "Rs. 4.99+Tax/15 Min", "24 Hours", "N/A"));
            imageItems.add(new OfferDataProvider("UAE Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110097xxxxxx. ", "Rs.0", "3.50+Tax/20 Sec", "24 Hours", "N/A"));
            imageItems.add(new OfferDataProvider("International Discount Offer-KSA", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number", "2.50+Tax/20Sec", "10 Telenor minutes on every call", "Unlimited", "*345*6##"));
            imageItems.add(new OfferDataProvider("IDD Daily Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece. ", "12/-", "10 International Minutes", "1 Day", "*345*7#"));
            imageItems.add(new OfferDataProvider("IDD Weekly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "85/-", "70 International Minutes", "7 Days", "*345*8#"));
            imageItems.add(new OfferDataProvider("IDD Monthly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "350/-", "300 International Minutes", "30 Days", "*345*9#"));
            imageItems.add(new OfferDataProvider("Talkshawk SIM Lagao Offer", "All Talkshawk & Dujuice customer sare can subscribe this offer.", "Rs.0", "Min:1500 Onnet, SMS:1500,1500MB", "30 Days", "*2222#"));
            imageItems.add(new OfferDataProvider("5544 Offer", "All Talkshawk and djuice subscribers are eligible for this offer.", "7", "Complete usage solution for one day as per your requirement.", "1 Day", "Dial:5544"));
            imageItems.add(new OfferDataProvider("Telenor EasyCard", "All Talkshawk customers are eligible for this offer", "350", "Min offnet:50, Min Onnet:500,SMS:500,500MB", "30 Days", "*555*xxxxxxxxxxxx#"));
        }
        // Nine entries for value 4, in grid order.
        if (Util.network == 4) {
            imageItems.add(new OfferDataProvider("Haftawaar All Rounder Offer", "With this weekly hybrid offer, you get SMS, loads of Jazz minutes and internet.", "84", "700 Jazz Min,50 Offnet Min,700 SMS and 250 MB", " 7 Days", "*747#"));
            imageItems.add(new OfferDataProvider("Punjab Offer", "Pakistan\u2019s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Punjab.", "7.2", "100 Jazz Min", " Same day mid-night", "*6000#"));
            imageItems.add(new OfferDataProvider("Sindh Offer", "Pakistan\u2019s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Sindh.", "7", "200 Jazz Min", " Same day mid-night", "*522#"));
            imageItems.add(new OfferDataProvider("Supreme Offer", "Pakistan\u2019s number 1 Network,Jazz,comes up with an exciting offer for the proud residents of Quetta,Mandi Bahauddin,Dinga & other areas.", "299", "1000 Jazz Min,100 Offnet Min, 100 MB", " x+29 days", "*3500#"));
            imageItems.add(new OfferDataProvider("New Sim Offer", "Now buy a new Jazz + Warid SIM and get an amazing deal by dialing *191#.", "7", "700 Jazz+Warid Min,700 SMS, 700 MB", "30 Days", "*191#"));
            imageItems.add(new OfferDataProvider("SIM Lagao Offer", "With the SIM Lagao Offer, Jazz brings you a brand new reactivation offer!", "0.06", "3000Mins (Jazz+Warid) 50 mins /day 3000 MB,SMS", "60 Days", "*551#"));
            imageItems.add(new OfferDataProvider("Full Control Offer", "Dial *444# now and select the offer that best suits your requirements!", "N/A", "N/A", "N/A", "*444#"));
            imageItems.add(new OfferDataProvider("Saudi Arabia & UAE Offer", "Pakistan\u2019s favorite cellular network presents a special IDD offer for the Kingdom of Saudia Arabia & UAE!", "0", "KSA Rates: Rs. 2.38/15Sec,UAE Rates: Rs. 3.57/15Sec", "Life Time", "*452#"));
            imageItems.add(new OfferDataProvider("456 Offer (USA/Canada/UK)", "Add 456 before number", "5.98", "Rs.5.98/15 Min", "Life Time", "N/A"));
        }
        // Returns the field itself rather than a copy, which is why the adapter and imageItems
        // share one list. When Util.network matches none of the blocks, the list is empty and the
        // grid shows no cells.
        return imageItems;
    }

    @Override
    public void onDestroyView() {
        // Each view gets a banner of its own, so it is destroyed with its view.
        adview.destroy();
        // The banner is released before the base class tears down the view hierarchy that holds
        // it.
        super.onDestroyView();
    }

    /**
     * Called from onCreateView while the fragment is attached, so getActivity() returns the host
     * there. It returns true only when an active network is connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }
}
