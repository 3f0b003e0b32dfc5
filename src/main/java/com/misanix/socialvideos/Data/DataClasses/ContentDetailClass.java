/*
 * Holds five content-detail values, definition, caption, licensedContent, duration and dimension,
 * each as a String with a plain getter and setter. duration and licensedContent are kept as text
 * rather than as a number or boolean, and each field is null until set.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class ContentDetailClass {

    private String definition;

    private String caption;

    private String licensedContent;

    /**
     * Parsing this text into a length is left to callers.
     */
    private String duration;

    private String dimension;

    public String getdefinition ()
    {
        return definition;
    }

    public void setdefinition (String definition)
    {
        this.definition = definition;
    }

    public String getcaption ()
    {
        return caption;
    }

    public void setcaption (String caption)
    {
        this.caption = caption;
    }

    public String getlicensedContent ()
    {
        return licensedContent;
    }

    public void setlicensedContent (String licensedContent)
    {
        this.licensedContent = licensedContent;
    }

    public String getduration ()
    {
        return duration;
    }

    public void setduration (String duration)
    {
        this.duration = duration;
    }

    public String getdimension ()
    {
        return dimension;
    }

    public void setdimension (String dimension)
    {
        this.dimension = dimension;
    }

}
