package ir.pridevia.pagerApp.models;

/**
 * One news item of the pager app, as a star keeps it.
 */
public class NewsItem {

    public String id;
    public String title;
    public String pdate;
    public String serviceId;
    public String catId;
    public String secId;
}
