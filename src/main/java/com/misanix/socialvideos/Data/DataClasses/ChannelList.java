/*
 * Holds one channel's data as plain String fields, each with a getter and setter and no checks or
 * conversions in between. Counts such as followers_total, videos_total and views_total are kept as
 * text, so callers parse them if they need numbers. Accessor names mix casing: getCheck, getDesc,
 * getThumb and getType are capitalised, while the rest keep the field name as written, e.g.
 * getavatar_120_url.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class ChannelList {



    private String avatar_120_url;

    private String channelId;

    private String channelTitledata;

    private String description;

    /**
     * description and desc are separate fields with separate accessors, so setting one does not
     * change the other.
     */
    private String desc;

    private String check;

    private String thumb;



    private String screenname;

    /**
     * Stored as text exactly as set, with no numeric form or default; it is null until
     * setfollowers_total is called.
     */
    private String followers_total;

    private String videos_total;

    private String views_total;

    private String type;


    public String getCheck ()
    {
        return check;
    }

    public void setCheck (String check)
    {
        this.check = check;
    }

    public String getDesc ()
    {
        return desc;
    }

    public void setDesc (String desc)
    {
        this.desc = desc;
    }

    public String getThumb ()
    {
        return thumb;
    }

    public void setThumb (String thumb)
    {
        this.thumb = thumb;
    }

    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public String getavatar_120_url ()
    {
        return avatar_120_url;
    }

    public void setavatar_120_url (String avatar_120_url)
    {
        this.avatar_120_url = avatar_120_url;
    }

    public String getchannelId ()
    {
        return channelId;
    }

    public void setchannelId (String channelId)
    {
        this.channelId = channelId;
    }

    public String getchannelTitledata ()
    {
        return channelTitledata;
    }

    public void setchannelTitledata (String channelTitledata)
    {
        this.channelTitledata = channelTitledata;
    }

    public String getdescription ()
    {
        return description;
    }

    public void setdescription (String description)
    {
        this.description = description;
    }

    public String getscreenname ()
    {
        return screenname;
    }

    public void setscreenname (String screenname)
    {
        this.screenname = screenname;
    }

    public String getfollowers_total ()
    {
        return followers_total;
    }

    public void setfollowers_total (String followers_total)
    {
        this.followers_total = followers_total;
    }

    public String getvideos_total ()
    {
        return videos_total;
    }

    public void setvideos_total (String videos_total)
    {
        this.videos_total = videos_total;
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
