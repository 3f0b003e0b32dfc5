/*
 * Holds one related video's values as Strings, all supplied at once through the only constructor,
 * with a getter and setter for each that store and return the value unchanged. There is no
 * no-argument constructor, so every instance is built with all seven values.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class DailyRelatedVideoDataListitem {
    private String duration;
    private String owner;
    private String thumbnail_360_url;
    /**
     * Kept as text, so callers parse it if they need a number.
     */
    private String views_total;
    private String ownerusername;
    private String id;
    private String title;

    /**
     * Argument order differs from field order: ownerusername comes fourth, views_total fifth, id
     * sixth and title last. Because every argument is a String, swapping two of them still
     * compiles.
     */
    public DailyRelatedVideoDataListitem(String duration, String owner, String thumbnail_360_url, String ownerusername, String views_total, String id,String title) {
        this.duration = duration;
        this.owner = owner;
        this.thumbnail_360_url = thumbnail_360_url;
        this.ownerusername = ownerusername;
        this.views_total = views_total;
        this.id = id;
        this.title=title;
    }


    public String getduration() {
        return duration;
    }

    public void setduration(String duration) {
        this.duration = duration;
    }


    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }


    public String getowner() {
        return owner;
    }

    public void setowner(String owner) {
        this.owner = owner;
    }


    public String getownerusername() {
        return ownerusername;
    }

    public void setownerusername(String ownerusername) {
        this.ownerusername = ownerusername;
    }


    public String getthumbnail_360_url() {
        return thumbnail_360_url;
    }

    public void setthumbnail_360_url(String thumbnail_360_url) {
        this.thumbnail_360_url = thumbnail_360_url;
    }

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getviews_total() {
        return views_total;
    }

    public void setviews_total(String views_total) {
        this.views_total = views_total;
    }

}
