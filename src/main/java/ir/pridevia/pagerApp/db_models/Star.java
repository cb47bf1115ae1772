/*
 * Starred news item stored through LitePal, with two factories and a conversion back to NewsItem.
 * The aa_models factory copies fields and that record's own timestamp but stores an empty image;
 * the NewsItem factory copies the image and stamps the current time in seconds. toNews fills read
 * and like state from AppPrefs at call time, since neither is a column here.
 */
package ir.pridevia.pagerApp.db_models;

import ir.pridevia.pagerApp.AppPrefs;
import ir.pridevia.pagerApp.model.NewsItem;

import org.litepal.crud.DataSupport;

public class Star extends DataSupport {

    private String newsId;
    private String catId;
    private String secId;
    private String title;
    private String pdate;
    private String serviceId;
    private String nvimg;
    private Long timestamp;

    /**
     * Copies a record of the other Star type; its timestamp passes through Integer.valueOf before
     * widening to long, so it must fit in an int.
     */
    public static Star create(ir.pridevia.pagerApp.aa_models.Star data) {
        Star star = new Star();
        star.setNewsId(data.newsId);
        star.setTitle(data.title);
        star.setPdate(data.pdate);
        star.setServiceId(data.serviceId);
        star.setCatId(data.catId);
        star.setSecId(data.secId);
        star.setNvimg("");
        star.setTimestamp(Integer.valueOf(data.timestamp).longValue());
        return star;
    }

    /**
     * Unlike the other factory, timestamp here is the moment of creation rather than a value taken
     * from the source.
     */
    public static Star create(NewsItem newsItem) {
        Star star = new Star();
        star.setNewsId(newsItem.getNewsId());
        star.setTitle(newsItem.getTitle());
        star.setPdate(newsItem.getPdate());
        star.setServiceId(newsItem.getServiceId());
        star.setCatId(newsItem.getCatId());
        star.setSecId(newsItem.getSecId());
        star.setNvimg(newsItem.getImage());
        star.setTimestamp(System.currentTimeMillis() / 1000);
        return star;
    }

    public String getCatId() {
        return this.catId;
    }

    /**
     * Row id that LitePal keeps for this object, returned as a primitive long.
     */
    public long getId() {
        return getBaseObjId();
    }

    /**
     * Null maps to "", so toNews never sets a null image; rows from the aa_models factory already
     * hold "".
     */
    public String getImage() {
        return nvimg == null ? "" : nvimg;
    }

    public String getNewsId() {
        return this.newsId;
    }

    public String getPdate() {
        return this.pdate;
    }

    public String getSecId() {
        return this.secId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNvimg(String nvimg) {
        this.nvimg = nvimg;
    }

    public void setPdate(String pdate) {
        this.pdate = pdate;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NewsItem toNews() {
        NewsItem newsItem = new NewsItem();
        newsItem.newsId = getNewsId();
        newsItem.title = getTitle();
        newsItem.pdate = getPdate();
        newsItem.serviceId = getServiceId();
        newsItem.catId = getCatId();
        newsItem.secId = getSecId();
        // Looked up by newsId on each call, so the result follows the current preferences rather
        // than the state at the time of starring.
        newsItem.readState = AppPrefs.getReadState(getNewsId());
        newsItem.likeState = AppPrefs.getLikeState(getNewsId());
        newsItem.image = getImage();
        return newsItem;
    }
}
