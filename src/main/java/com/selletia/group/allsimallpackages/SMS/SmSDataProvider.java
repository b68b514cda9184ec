package com.selletia.group.allsimallpackages.SMS;

import com.selletia.group.allsimallpackages.Call.CallDataProvider;

/**
 * One package as the grid and its detail screen show it; the fields are CallDataProvider's.
 */
public class SmSDataProvider extends CallDataProvider {

    public SmSDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
