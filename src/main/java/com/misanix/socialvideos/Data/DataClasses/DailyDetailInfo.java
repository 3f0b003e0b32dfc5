/*
 * Holds the details for one video and its owner as String fields, each with a getter and setter
 * that store and return the value unchanged. The owner values ownervideos_total,
 * owneravatar_120_url and ownerusername sit alongside owner, channelid and channelname as separate
 * fields, so setting one never fills another. title and channelname are declared after the
 * accessors of the first seven fields but work the same way.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class DailyDetailInfo {
    /**
     * ownervideos_total and views_total are counts stored as Strings, so callers must parse them
     * to compare or add them.
     */
    private String ownervideos_total;
    private String owneravatar_120_url;
    private String channelid;
    private String description;
    private String views_total;
    private String ownerusername;
    private String owner;

    public String getownervideos_total() {
        return this.ownervideos_total;
    }

    public void setownervideos_total(String ownervideos_total) {
        this.ownervideos_total = ownervideos_total;
    }

    public String getowneravatar_120_url() {
        return this.owneravatar_120_url;
    }

    public void setowneravatar_120_url(String owneravatar_120_url) {
        this.owneravatar_120_url = owneravatar_120_url;
    }

    public String getchannelid() {
        return this.channelid;
    }

    public void setchannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getdescription() {
        return this.description;
    }

    public void setdescription(String description) {
        this.description = description;
    }

    public String getviews_total() {
        return this.views_total;
    }

    public void setviews_total(String views_total) {
        this.views_total = views_total;
    }

    public String getownerusername() {
        return this.ownerusername;
    }

    public void setownerusername(String ownerusername) {
        this.ownerusername = ownerusername;
    }

    public String getowner() {
        return this.owner;
    }

    public void setowner(String owner) {
        this.owner = owner;
    }
    private String title;

    public String gettitle() {
        return this.title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    private String channelname;

    public String getchannelname() {
        return this.channelname;
    }

    public void setchannelname(String channelname) {
        this.channelname = channelname;
    }

}
