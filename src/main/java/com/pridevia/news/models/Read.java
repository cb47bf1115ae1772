/*
 * ActiveAndroid record for the reads table: one indexed integer news id per row, with a static
 * lookup that returns the matching row or null.
 */
package com.pridevia.news.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "reads")
public class Read extends Model {

    @Column(name = "news_id", index = true)
    public int newsId;


    public static Read findByNewsId(int newsId) {
        return new Select()
                .from(Read.class)
                .where("news_id = ?", newsId)
                .executeSingle();
    }

}
