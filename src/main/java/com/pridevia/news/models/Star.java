/*
 * ActiveAndroid record for the stars table, holding a copy of a news item's id, title, date and
 * service, category and section ids, plus the time the copy was stored. fromItem copies a NewsItem
 * into a new row and saves it at once; toItem rebuilds a NewsItem from the same six fields and
 * leaves the timestamp out. Because the two methods copy the same field set, a field added to one
 * has to be added to the other.
 */
package com.pridevia.news.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "stars")
public class Star extends Model {

    @Column(name = "news_id", index = true)
    public String newsId;

    @Column(name = "title")
    public String title;

    @Column(name = "pdate")
    public String publishDate;

    @Column(name = "service_id")
    public String serviceId;

    @Column(name = "cat_id")
    public String catId;

    @Column(name = "sec_id")
    public String secId;

    @Column(name = "timestamp")
    public int timestamp;

    public static Star findByNewsId(int newsId) {
        return new Select()
                .from(Star.class)
                .where("news_id = ?", newsId)
                .executeSingle();
    }

    public static Star fromItem(NewsItem item) {
        Star star = new Star();
        star.newsId = item.newsId;
        star.title = item.title;
        star.publishDate = item.publishDate;
        star.serviceId = item.serviceId;
        star.catId = item.catId;
        star.secId = item.secId;
        // seconds since epoch
        star.timestamp = (int) (System.currentTimeMillis() / 1000);
        // Saving a freshly constructed model inserts a new row, so calling fromItem twice for the
        // same item stores two rows.
        star.save();
        return star;
    }

    public NewsItem toItem() {
        NewsItem item = new NewsItem();
        item.newsId = newsId;
        item.title = title;
        item.publishDate = publishDate;
        item.serviceId = serviceId;
        item.catId = catId;
        item.secId = secId;
        return item;
    }

}
