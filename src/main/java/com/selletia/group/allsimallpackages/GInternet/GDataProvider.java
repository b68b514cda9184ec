package com.selletia.group.allsimallpackages.GInternet;

import com.selletia.group.allsimallpackages.Call.CallDataProvider;

/**
 * One package as the grid and its detail screen show it; the fields are CallDataProvider's.
 */
public class GDataProvider extends CallDataProvider {

    public GDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
