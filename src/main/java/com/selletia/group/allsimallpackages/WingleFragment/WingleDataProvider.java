package com.selletia.group.allsimallpackages.WingleFragment;

import com.selletia.group.allsimallpackages.Call.CallDataProvider;

/**
 * One package as the grid and its detail screen show it; the fields are CallDataProvider's.
 */
public class WingleDataProvider extends CallDataProvider {

    public WingleDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
