/*
 * Wraps a list of DailyRelatedVideoDataListitem that starts empty. setItem replaces the whole list
 * reference rather than adding to it.
 */
package com.misanix.socialvideos.Data.DataClasses;

import java.util.ArrayList;
import java.util.List;

public class DailyRelatedFeedItem {
    List<DailyRelatedVideoDataListitem> list = new ArrayList<>();

    public List<DailyRelatedVideoDataListitem> getItem() {
        return list;
    }

    public void setItem(List<DailyRelatedVideoDataListitem> dailyTrendingItemList) {
        this.list = dailyTrendingItemList;
    }


}
