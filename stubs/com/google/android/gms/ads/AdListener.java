// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the ad event callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
