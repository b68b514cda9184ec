/*
 * Each test picks one network, turns to one category's page and checks the grid's first row. It
 * then taps that row and checks the intent's extras, the detail screen's toolbar title, fields and
 * banner. Last it taps Activate. The shared open helper takes the six expected fields in EXTRAS'
 * order. For call, SMS, internet and offers, assertActivateDials checks that the dial waits for
 * CALL_PHONE. For wingle, Activate only shows a toast. App.started takes queued intents one at a
 * time, so every intent a step queues must be taken before the next step is checked.
 */
package com.selletia.group.allsimallpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Each category from the home screen: the grid's first row, its detail screen and Activate.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    /**
     * The extra keys in the order the fields are passed. The grid sends index 2 under "charges",
     * not "price", as the loop in open shows.
     */
    private static final String[] EXTRAS = {"title", "detail", "price", "volume", "validity", "code"};

    @Test
    public void callPackageOpensItsDetailAndActivateDialsItsCode() {
        Activity detail = open(R.id.zongPackages, 0, "All Call Packages",
                new int[]{R.id.call_title, R.id.call_detail, R.id.call_charges, R.id.call_volume, R.id.call_validity, R.id.call_code},
                "Supreme Offer", "Recharge Required Rs 750,Send 'unsub 750' to 6464 to unsubscribe Supreme offer.",
                "568.28", "Onnet Min,SMS,MBs:3000, Offnet Min:300", "30 Days", "*3030#");
        // In the tel URI, '#' is percent-encoded as %23, so the code "*3030#" is dialled as
        // "tel:*3030%23".
        assertActivateDials(detail, "tel:*3030%23");
    }

    @Test
    public void smsBundleOpensItsDetailAndActivateDialsItsCode() {
        Activity detail = open(R.id.telenorePackages, 1, "All SMS Packages",
                new int[]{R.id.sms_title, R.id.sms_detail, R.id.sms_charges, R.id.sms_volume, R.id.sms_validity, R.id.sms_code},
                "Daily SMS Bundle", "TalkShawk customers can subscribe this offer.", "4", "200 SMS", "1 Day", "*345*116#");
        assertActivateDials(detail, "tel:*345*116%23");
    }

    @Test
    public void internetPackageOpensItsDetailAndActivateDialsItsCode() {
        Activity detail = open(R.id.jazzPackages, 2, "All Internet Packages",
                new int[]{R.id.gg_title, R.id.gg_detail, R.id.gg_charges, R.id.gg_volume, R.id.gg_validity, R.id.gg_code},
                "Daily Browser", "Not auto-subscribe,need to be subscribe again after expiry.", "12", " 50 MB", "1 Day", "*117*11#");
        assertActivateDials(detail, "tel:*117*11%23");
    }

    @Test
    public void offerOpensItsDetailAndActivateDialsItsCode() {
        Activity detail = open(R.id.ufonePackages, 3, "All Offers Detail",
                new int[]{R.id.offer_title, R.id.offer_detail, R.id.offer_charges, R.id.offer_volume, R.id.offer_validity, R.id.offer_code},
                "Sim Lagao Offer", "Call Set Up Charges will be 15 paisa/ Call", "0",
                "Onnet Min:100 Daily,Offnet Min & SMS:50 Daily", "15 Days", "*5000#");
        assertActivateDials(detail, "tel:*5000%23");
    }

    @Test
    public void wingleOpensItsDetailAndActivateShowsTheFranchiseToast() {
        // The wingle detail screen uses the same sms_ view ids as the SMS detail screen.
        Activity detail = open(R.id.waridPackages, 4, "All Wingle Info",
                new int[]{R.id.sms_title, R.id.sms_detail, R.id.sms_charges, R.id.sms_volume, R.id.sms_validity, R.id.sms_code},
                "Warid Wingle Smart", "15 Gb data per month", "1500", "15 Gbps", "1 Month", "4G");
        detail.findViewById(R.id.bt_activate).performClick();
        assertEquals("Go to Nearest Zong Framchise", ShadowToast.getTextOfLatestToast());
        // Activate on wingle starts no activity: no permission request and no call.
        assertNull(App.started());
    }

    /**
     * Picks the network on the home screen, checks the first row of the page's grid, taps it and
     * checks the detail screen it opens. The fields come in EXTRAS' order.
     */
    private static Activity open(int network, int page, String toolbarTitle, int[] fieldIds, String... fields) {
        MainActivity main = App.open(network);
        GridView grid = App.grid(main, page);
        // The grid's parent is the page view that holds the banner views.
        App.assertBanner((View) grid.getParent());
        View row = grid.getChildAt(0);
        assertEquals(fields[0], text(row, R.id.pkg_title));
        // The grid row writes the price with a space, "Rs. 568.28/-", while the detail screen
        // writes it without one, "Rs.568.28/-".
        assertEquals("Rs. " + fields[2] + "/-", text(row, R.id.price));
        assertEquals(fields[3], text(row, R.id.volume));

        grid.performItemClick(row, 0, grid.getItemIdAtPosition(0));
        Intent intent = App.started();
        for (int i = 0; i < EXTRAS.length; i++) {
            // At i equal to 2 the key is "charges". Every other index uses its own EXTRAS key.
            assertEquals(fields[i], intent.getStringExtra(i == 2 ? "charges" : EXTRAS[i]));
        }
        Activity detail = App.follow(intent);
        // Each category's detail screen has its own toolbar title, such as "All Call Packages".
        assertEquals(toolbarTitle, ((AppCompatActivity) detail).getSupportActionBar().getTitle());
        for (int i = 0; i < EXTRAS.length; i++) {
            assertEquals(i == 2 ? "Rs." + fields[i] + "/-" : fields[i], text(detail.getWindow().getDecorView(), fieldIds[i]));
        }
        App.assertBanner(detail.getWindow().getDecorView());
        return detail;
    }

    /**
     * Without CALL_PHONE, which Android 6 and later grant at run time, Activate asks for it and
     * dials only once it is granted.
     */
    private static void assertActivateDials(Activity detail, String uri) {
        detail.findViewById(R.id.bt_activate).performClick();
        // The first queued intent is the permission request. The next is null, so nothing is
        // dialled before the answer arrives.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, App.started().getAction());
        assertNull(App.started());
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // With the permission denied, no call intent is queued.
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(App.started());
        // The permission is granted on the application before the granted result is delivered, so
        // the app's permission state agrees with the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = App.started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(uri, call.getDataString());
    }

    /**
     * Reads a TextView's text by id under the given view.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
