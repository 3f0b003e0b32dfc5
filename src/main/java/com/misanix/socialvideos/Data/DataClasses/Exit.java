/*
 * Holds a list of Ads that stays null until setAds is called.
 */
package com.misanix.socialvideos.Data.DataClasses;

import java.util.List;

public class Exit {
    private List<Ads> Ads;

    public List<Ads> getAds() {
        return this.Ads;
    }

    public void setAds(List<Ads> Ads) {
        this.Ads = Ads;
    }
}
