/*
 * Holds one feed video as String fields, each with a getter and setter that store and return the
 * value as given. Two thumbnail sizes are kept separately, and the accessors for the larger one do
 * not carry its field name: getthumb and setthumb read and write thumbnail_360_url.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class DailyItems {

    private String id;
    private String channelname;
    private String channelid;
    private String owner;
    private String title;
    /**
     * Reachable only through getthumb/setthumb; setThumbnail_240_url never changes it.
     */
    private String thumbnail_360_url;
    /**
     * views_total and duration are kept as text exactly as set, with no parsing and no default.
     */
    private String views_total;
    private String duration;
    private String thumbnail_240_url;



    public String getThumbnail_240_url ()
    {
        return thumbnail_240_url;
    }

    public void setThumbnail_240_url (String thumbnail_240_url)
    {
        this.thumbnail_240_url = thumbnail_240_url;
    }

    public String getchannelid ()
    {
        return channelid;
    }

    public void setchannelid (String channelid)
    {
        this.channelid = channelid;
    }

    public String getchannelname ()
    {
        return channelname;
    }

    public void setchannelname (String channelname)
    {
        this.channelname = channelname;
    }

    public String getduration ()
    {
        return duration;
    }

    public void setduration (String duration)
    {
        this.duration = duration;
    }

    public String getid ()
    {
        return id;
    }

    public void setid (String id)
    {
        this.id = id;
    }

    public String getowner ()
    {
        return owner;
    }

    public void setowner (String owner)
    {
        this.owner = owner;
    }

    /**
     * Returns the 360 thumbnail, so a caller that wants the 240 one must use getThumbnail_240_url.
     */
    public String getthumb ()
    {
        return thumbnail_360_url;
    }

    public void setthumb (String thumbnail_360_url)
    {
        this.thumbnail_360_url = thumbnail_360_url;
    }

    public String gettitle ()
    {
        return title;
    }

    public void settitle (String title)
    {
        this.title = title;
    }

    public String getviews_total ()
    {
        return views_total;
    }

    public void setviews_total (String views_total)
    {
        this.views_total = views_total;
    }

}
