/*
 * ActiveAndroid row recording an ad id. findById returns the first row matching that id, or null
 * when there is none.
 */
package com.pridevia.sportnews.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "reads2")
public class Read2 extends Model {

    @Column(name = "ad_id", index = true) public int id;

    public static Read2 findById(int id) {
        return new Select().from(Read2.class).where("ad_id = ?", id).executeSingle();
    }

}
