/*
 * Stand-in for ActiveAndroid's query builder (com.activeandroid is not served): a SELECT on one model's
 * table, with a WHERE clause whose ? marks take the given values as parameters.
 */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;

public class Select {

    private Class<? extends Model> type;
    private String where;
    private String[] args = new String[0];

    public Select from(Class<? extends Model> table) {
        type = table;
        return this;
    }

    public Select where(String clause, Object... values) {
        where = clause;
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) args[i] = String.valueOf(values[i]);
        return this;
    }

    /** The first row that matches, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        String sql = "SELECT * FROM " + Model.tableOf(type) + (where == null ? "" : " WHERE " + where) + " LIMIT 1";
        try (Cursor cursor = Model.query(sql, args)) {
            return cursor.moveToFirst() ? (T) Model.load(type, cursor) : null;
        }
    }
}
