/*
 * Stand-in for ActiveAndroid's Model (com.activeandroid is not served): one row of the table that the
 * subclass's @Table names, its @Column fields the columns, in the application's SQLite database
 * "activeandroid.db". The table is created when it is first used; save() inserts the row, or updates
 * it once it has an id, and delete() removes it.
 */
package com.activeandroid;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Model {

    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    private Long id;

    public final Long getId() {
        return id;
    }

    public final Long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                String name = field.getAnnotation(Column.class).name();
                if (value == null) values.putNull(name);
                else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Float || value instanceof Double) values.put(name, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(name, ((Number) value).longValue());
                else values.put(name, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = tableOf(getClass());
        if (id == null) id = database.insert(table, null, values);
        else database.update(table, values, "Id = ?", new String[]{id.toString()});
        return id;
    }

    public final void delete() {
        if (id != null) database.delete(tableOf(getClass()), "Id = ?", new String[]{id.toString()});
        id = null;
    }

    /** The table of a model class, created with its columns and indexes on first use. */
    public static synchronized String tableOf(Class<?> type) {
        if (database == null) database = application().openOrCreateDatabase("activeandroid.db", Context.MODE_PRIVATE, null);
        String table = type.getAnnotation(Table.class).name();
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                Class<?> kind = field.getType();
                sql.append(", ").append(field.getAnnotation(Column.class).name()).append(kind == String.class ? " TEXT"
                        : kind == float.class || kind == double.class || kind == Float.class || kind == Double.class ? " REAL" : " INTEGER");
            }
            database.execSQL(sql.append(")").toString());
            for (Field field : columns(type)) {
                Column column = field.getAnnotation(Column.class);
                if (column.index()) database.execSQL("CREATE INDEX IF NOT EXISTS index_" + table + "_" + column.name()
                        + " ON " + table + " (" + column.name() + ")");
            }
        }
        return table;
    }

    /** Runs a query on the model tables. */
    public static Cursor query(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    /** The model of the cursor's current row. */
    public static <T extends Model> T load(Class<T> type, Cursor cursor) {
        try {
            // Each load builds a new instance, so loading one row twice gives two objects, where
            // ActiveAndroid hands back the instance it has cached for that id.
            T model = type.getDeclaredConstructor().newInstance();
            ((Model) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Field field : columns(type)) {
                int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                Class<?> kind = field.getType();
                if (cursor.isNull(index)) continue;
                // Any field type not listed here is read as a double, so enum, date or Model
                // fields are not restored as ActiveAndroid restores them.
                if (kind == String.class) field.set(model, cursor.getString(index));
                else if (kind == int.class || kind == Integer.class) field.set(model, cursor.getInt(index));
                else if (kind == long.class || kind == Long.class) field.set(model, cursor.getLong(index));
                else if (kind == boolean.class || kind == Boolean.class) field.set(model, cursor.getInt(index) != 0);
                else if (kind == float.class || kind == Float.class) field.set(model, cursor.getFloat(index));
                else field.set(model, cursor.getDouble(index));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass())
            for (Field field : c.getDeclaredFields())
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
        return fields;
    }

    // ActiveAndroid is started with the application's context; here it is the running application's.
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
