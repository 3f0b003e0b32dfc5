/*
 * Wraps a list of DailyItems that starts empty, so getItem returns null only after setItem is
 * given null.
 */
package com.misanix.socialvideos.Data.DataClasses;

import java.util.ArrayList;
import java.util.List;

public class DailyFeedItem {
    List<DailyItems> list = new ArrayList<>();

    public List<DailyItems> getItem() {
        return list;
    }

    public void setItem(List<DailyItems> dailyTrendingItemList) {
        this.list = dailyTrendingItemList;
    }
}
