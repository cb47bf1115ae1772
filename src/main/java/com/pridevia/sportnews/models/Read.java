/*
 * ActiveAndroid row recording a news id. findById returns the first row matching that id, or null
 * when there is none.
 */
package com.pridevia.sportnews.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "reads")
public class Read extends Model {

    @Column(name = "news_id", index = true) public int id;

    public static Read findById(int id) {
        return new Select().from(Read.class).where("news_id = ?", id).executeSingle();
    }

}
