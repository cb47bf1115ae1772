/*
 * Pairs an ad with its detail. The detail starts null and is attached later through the setter.
 */
package com.pridevia.sportnews.models;

public class AdDetailMore {

    private Ad adItem;
    private AdDetail adDetailItem;

    public AdDetailMore(Ad adItem) {
        this.adItem = adItem;
    }

    public Ad getAdItem() {
        return adItem;
    }

    public AdDetail getAdDetailItem() {
        return adDetailItem;
    }

    public void setAdDetailItem(AdDetail item) {
        this.adDetailItem = item;
    }
}
