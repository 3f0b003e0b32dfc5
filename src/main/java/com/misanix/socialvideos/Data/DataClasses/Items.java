/*
 * Groups one item's id with its Snippet, StatisticClass and ContentDetailClass parts, each
 * reachable through a getter and setter.
 */
package com.misanix.socialvideos.Data.DataClasses;

public class Items {

    private Snippet snippet;

    private String id;

    private StatisticClass statistics;

    public String getid() {
        return id;
    }
    /**
     * Its accessors are named setContent and getContent rather than after the field, and it is
     * null until setContent runs.
     */
    private ContentDetailClass contentDetails;
    public void setContent(ContentDetailClass contentDetails) {
        this.contentDetails = contentDetails;
    }

    public void setid(String id) {
        this.id = id;
    }

    public Snippet getsnippet() {
        return snippet;
    }

    public void setsnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    public StatisticClass getstatistics() {
        return statistics;
    }

    public void setstatistics(StatisticClass statistics) {
        this.statistics = statistics;
    }


    public ContentDetailClass getContent() {
        return contentDetails;
    }
}
