package ir.pridevia.pagerApp.model;

/**
 * One news item of the pager app's lists, with the reader's read and like states of it (from AppPrefs).
 */
public class NewsItem {

    public String newsId;
    public String title;
    public String pdate;
    public String serviceId;
    public String catId;
    public String secId;
    public String image;
    public int readState;
    public int likeState;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getPdate() {
        return pdate;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getCatId() {
        return catId;
    }

    public String getSecId() {
        return secId;
    }

    public String getImage() {
        return image;
    }
}
