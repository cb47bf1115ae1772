/*
 * ActiveAndroid record for the reads2 table, one indexed integer ad id per row; findByAdId returns
 * the matching row or null, and AdView picks its row background by which of the two it gets.
 */
package com.pridevia.news.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "reads2")
public class Read2 extends Model {

    @Column(name = "ad_id", index = true)
    public int adId;

    public static Read2 findByAdId(int adId) {
        return new Select()
                .from(Read2.class)
                .where("ad_id = ?", adId)
                .executeSingle();
    }

}
