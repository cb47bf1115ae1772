/*
 * ActiveAndroid row for the "stars" table holding a saved news item's ids, title, date and a
 * timestamp; toNewsItem copies these back into a NewsItem so the saved entry can be handled like
 * any other news item.
 */
package ir.pridevia.pagerApp.aa_models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import ir.pridevia.pagerApp.models.NewsItem;

@Table(name = "stars")
public class Star extends Model {

    /**
     * Indexed, so queries filtering on news_id can use the index.
     */
    @Column(name = "news_id", index = true)
    public String newsId;
    @Column(name = "service_id")
    public String serviceId;
    @Column(name = "cat_id")
    public String catId;
    @Column(name = "sec_id")
    public String secId;
    @Column(name = "title")
    public String title;
    @Column(name = "pdate")
    public String pdate;
    @Column(name = "timestamp")
    public int timestamp;

    /**
     * Copies every column except timestamp; the NewsItem id comes from newsId.
     */
    public NewsItem toNewsItem() {
        NewsItem newsItem = new NewsItem();
        newsItem.id = newsId;
        newsItem.title = title;
        newsItem.pdate = pdate;
        newsItem.serviceId = serviceId;
        newsItem.catId = catId;
        newsItem.secId = secId;

        return newsItem;
    }

}
