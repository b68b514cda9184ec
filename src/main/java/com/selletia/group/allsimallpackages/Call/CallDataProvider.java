package com.selletia.group.allsimallpackages.Call;

/**
 * One package as the grid and its detail screen show it. All six fields are free text. The other
 * pages' providers extend this one.
 */
public class CallDataProvider {
    private String title;
    private String detail;
    private String price;
    private String volume;
    private String validity;
    private String code;

    public CallDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.price = price;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public String getValidity() {
        return validity;
    }

    public String getCode() {
        return code;
    }
}
