package com.selletia.group.allsimallpackages;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Util {

    /**
     * The network picked on the home screen, whose packages the pages show: 0 Zong, 1 Warid,
     * 2 Ufone, 3 Telenor, 4 Jazz. It starts at 0.
     */
    public static int network = 0;

    /**
     * Starts an ACTION_CALL intent. Android 6 and later grant CALL_PHONE at run time, so where it
     * is missing this asks for it instead, and the activity's onRequestPermissionsResult taps
     * Activate again once it is granted.
     */
    public static void call(Activity activity, Intent intent) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
