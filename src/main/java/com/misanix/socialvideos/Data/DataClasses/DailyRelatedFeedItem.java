package com.misanix.socialvideos.Data.DataClasses;

import java.util.ArrayList;
import java.util.List;

/**
 * list starts empty rather than null, unless setItem is passed null.
 */
public class DailyRelatedFeedItem {
    List<RelatedDAtalistitem> list = new ArrayList<>();

    public List<RelatedDAtalistitem> getItem() {
        return list;
    }

    public void setItem(List<RelatedDAtalistitem> dailyTrendingItemList) {
        this.list = dailyTrendingItemList;
    }


}
