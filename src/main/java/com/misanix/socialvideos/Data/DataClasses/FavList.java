/*
 * Holds one favourite entry as String fields, each with a getter and setter that store and return
 * the value unchanged. Values such as publishedAt stay as text, so any date handling is left to
 * callers. Every field is null until its setter runs.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class FavList {

    private String videoid;

    private String channelId;

    private String desc;

    private String title;

    private String channelTitledata;

    /**
     * videoaddress is a separate field from videoid, so setting one leaves the other unchanged.
     */
    private String videoaddress;

    private String playlistid;

    private String publishedAt;

    private String thumb;

    private String type;

    /**
     * Capitalised accessors exist for desc, thumb, title, type and videoid; the rest use the field
     * name as written, such as getchannelId.
     */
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

    /**
     * getTitle/setTitle and gettitle/settitle read and write the same title field, so either pair
     * can be used and they always agree.
     */
    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public String getVideoid ()
    {
        return videoid;
    }

    public void setVideoid (String videoid)
    {
        this.videoid = videoid;
    }

    public String getchannelId ()
    {
        return channelId;
    }

    public void setchannelId (String channelId)
    {
        this.channelId = channelId;
    }

    public String gettitle ()
    {
        return title;
    }

    public void settitle (String title)
    {
        this.title = title;
    }

    public String getchannelTitledata ()
    {
        return channelTitledata;
    }

    public void setchannelTitledata (String channelTitledata)
    {
        this.channelTitledata = channelTitledata;
    }

    public String getvideoaddress ()
    {
        return videoaddress;
    }

    public void setvideoaddress (String videoaddress)
    {
        this.videoaddress = videoaddress;
    }

    public String getplaylistid ()
    {
        return playlistid;
    }

    public void setplaylistid (String playlistid)
    {
        this.playlistid = playlistid;
    }

    public String getpublishedAt ()
    {
        return publishedAt;
    }

    public void setpublishedAt (String publishedAt)
    {
        this.publishedAt = publishedAt;
    }
}
