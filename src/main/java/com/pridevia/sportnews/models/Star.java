/*
 * Stores a starred news item as an ActiveAndroid row and converts between it and News. create
 * copies the listing fields from a News, stamps the current time in seconds and saves at once.
 * toNews rebuilds a News from those same fields only, without the timestamp.
 */
package com.pridevia.sportnews.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "stars")
public class Star extends Model {

    @Column(name = "news_id", index = true) public String id;
    @Column(name = "title") public String title;
    @Column(name = "pdate") public String pdate;
    @Column(name = "service_id") public String service_id;
    @Column(name = "cat_id") public String cat_id;
    @Column(name = "sec_id") public String sec_id;
    @Column(name = "timestamp") public int timestamp;

    public static Star findById(int id) {
        return new Select().from(Star.class).where("news_id = ?", id).executeSingle();
    }

    public static Star create(News news) {

        Star item = new Star();

        item.id = news.id;
        item.title = news.title;
        item.pdate = news.pdate;
        item.service_id = news.service_id;
        item.cat_id = news.cat_id;
        item.sec_id = news.sec_id;
        // Milliseconds divided by 1000 and narrowed to int, so 5,250 ms becomes 5.
        item.timestamp = (int) (System.currentTimeMillis() / 1000);

        // A fresh Star is saved on every call, so calling create twice for the same news stores
        // two rows.
        item.save();

        return item;
    }

    public News toNews() {

        News news = new News();

        news.id = id;
        news.title = title;
        news.pdate = pdate;
        news.service_id = service_id;
        news.cat_id = cat_id;
        news.sec_id = sec_id;

        return news;
    }
}
