/*
 * Maps entities to rows of one SQLite table per entity class. Each row has a column per Dao
 * Property plus a "json" column that holds the Gson form of the whole entity. The constructor
 * collects the Properties by reflection. Every public operation goes through db(), which picks the
 * helper for the current application object and creates the table once per helper. where() turns
 * greenDAO conditions into an AND-joined selection and its bind values. Reads decode only the JSON
 * column. save() fills the other columns from same-named fields, read by reflection.
 */
package com.zennoren.tuolsframework.SQLiteORM;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.zennoren.tuolsframework.CommonApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

/**
 * Stores entities of type T in one SQLite table, on Android's own SQLite API. The columns are the
 * Properties of the entity's Dao (D, named entity class + "Dao"), which the where conditions are
 * built from; each row also keeps the whole entity as JSON, which queries read back.
 */
public abstract class AbsDbService<T, D> {
    /**
     * Name of the extra column. It is appended after the Property columns in CREATE TABLE and is
     * the only column that queries read back.
     */
    private static final String JSON = "json";
    /**
     * Static state shared by every service of every entity type and guarded by the class lock in
     * db(): helper is built for the object in helperContext, and tables names the tables already
     * created through that helper.
     */
    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Set<String> tables = new HashSet<>();

    private final Context context;
    private final Class<T> entityClass;
    private final String table;
    private final List<Property> properties = new ArrayList<>();
    private final Gson gson = new Gson();
    /**
     * Stays null when no Property is marked as primary key, and then save never writes an id back;
     * if several are marked, the last one iterated wins.
     */
    private Property primaryKey;

    protected AbsDbService(Context context, Class<T> entityClass) {
        // Keeping the application context rather than the one passed in means the service does not
        // hold a caller's activity.
        this.context = context.getApplicationContext();
        this.entityClass = entityClass;
        // For example, an entity class User gives the table USER.
        this.table = entityClass.getSimpleName().toUpperCase();
        try {
            // For an entity com.x.Model.User this loads the nested class
            // com.x.Model.UserDao$Properties, so entity and Dao must share package and naming.
            Class<?> propertiesClass = Class.forName(entityClass.getName() + "Dao$Properties");
            for (Field field : propertiesClass.getFields()) {
                // The fields are static, hence get(null); any public field of the Properties class
                // that is not a Property fails this cast.
                Property property = (Property) field.get(null);
                properties.add(property);
                if (property.primaryKey) {
                    primaryKey = property;
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing Dao or unreadable field fails at construction, not at the first query.
            throw new IllegalStateException("no Dao properties for " + entityClass.getName(), e);
        }
    }

    public Context getAppContext() {
        return context;
    }

    /**
     * The database of the running application; a new application (as each test has) opens its own.
     */
    private SQLiteDatabase db() {
        // Prefers the running CommonApplication and falls back to this service's application
        // context when getInstance returns null.
        Context app = CommonApplication.getInstance() != null ? CommonApplication.getInstance() : context;
        synchronized (AbsDbService.class) {
            // Compared by reference: another application object gets a new helper on the same
            // "tuols.db" file, and the table set is reset so tables are checked again.
            if (helperContext != app) {
                // Version 1 with empty callbacks, since tables are created lazily below; because
                // CREATE TABLE IF NOT EXISTS is used, an existing table keeps its columns when a
                // Dao's Properties change.
                helper = new SQLiteOpenHelper(app, "tuols.db", null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
                helperContext = app;
                tables.clear();
            }
            SQLiteDatabase db = helper.getWritableDatabase();
            // add returns false once this table was created through the current helper, so the DDL
            // runs once per table per helper.
            if (tables.add(table)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
                for (Property property : properties) {
                    // The key becomes INTEGER PRIMARY KEY, an alias of rowid. For UserDao this
                    // builds CREATE TABLE IF NOT EXISTS USER ("_id" INTEGER PRIMARY KEY,
                    // "IS_CURRENT" INTEGER, json TEXT).
                    sql.append('"').append(property.columnName).append("\" ")
                            .append(property.primaryKey ? "INTEGER PRIMARY KEY" : sqlType(property.type)).append(", ");
                }
                db.execSQL(sql.append(JSON).append(" TEXT)").toString());
            }
            return db;
        }
    }

    /**
     * Column affinity for non-key columns: String maps to TEXT, float and double to REAL, and
     * everything else, booleans included, to INTEGER.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    /**
     * Returns null for no conditions, which SQLite reads as no WHERE clause. The null prefix
     * leaves column names unqualified, and the bind values are collected in placeholder order.
     */
    private String where(WhereCondition[] conditions, List<Object> values) {
        if (conditions.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (WhereCondition condition : conditions) {
            if (builder.length() > 0) {
                builder.append(" AND ");
            }
            condition.appendTo(builder, null);
            condition.appendValuesTo(values);
        }
        return builder.toString();
    }

    /**
     * Each bind value becomes its String.valueOf; no values give an empty array.
     */
    private static String[] args(List<Object> values) {
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(values.get(i));
        }
        return args;
    }

    /**
     * Each matching row's JSON is decoded into a new entityClass instance, in no set order since
     * there is no ORDER BY. The result is empty when nothing matches, and the cursor is closed
     * even if Gson throws.
     */
    public List<T> queryBuild(WhereCondition... conditions) {
        List<Object> values = new ArrayList<>();
        String where = where(conditions, values);
        List<T> result = new ArrayList<>();
        Cursor cursor = db().query(table, new String[]{JSON}, where, args(values), null, null, null);
        try {
            while (cursor.moveToNext()) {
                result.add(gson.fromJson(cursor.getString(0), entityClass));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Loads every match and returns the first, or null when there are none.
     */
    public T query(WhereCondition... conditions) {
        List<T> result = queryBuild(conditions);
        return result.isEmpty() ? null : result.get(0);
    }

    public List<T> queryAll() {
        return queryBuild();
    }

    /**
     * Inserts the entity, or replaces the row with its id; an entity without an id gets the new
     * row's.
     */
    public void save(T entity) {
        // A null entity is ignored.
        if (entity == null) {
            return;
        }
        SQLiteDatabase db = db();
        ContentValues row = new ContentValues();
        // Booleans are stored as 1/0, floats as double, other numbers as long, and anything else
        // as its toString; for example isCurrent true gives IS_CURRENT 1.
        for (Property property : properties) {
            Object value = read(entity, property.name);
            if (value == null) {
                row.putNull(property.columnName);
            } else if (value instanceof Boolean) {
                row.put(property.columnName, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                row.put(property.columnName, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                row.put(property.columnName, ((Number) value).longValue());
            } else {
                row.put(property.columnName, value.toString());
            }
        }
        // Serialised before the insert, so an entity without an id has none in this JSON; the
        // update below corrects that.
        row.put(JSON, gson.toJson(entity));
        // CONFLICT_REPLACE deletes a row with the same key and inserts this one; with a null key
        // SQLite picks a new rowid, which is returned.
        long rowId = db.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE);
        // A primitive field is read boxed and is never null, so only a boxed id triggers this.
        // Example: saving a User with a null id into an empty table gets rowid 1, sets id to 1 and
        // rewrites its JSON.
        if (primaryKey != null && read(entity, primaryKey.name) == null) {
            write(entity, primaryKey.name, rowId);
            ContentValues json = new ContentValues();
            json.put(JSON, gson.toJson(entity));
            db.update(table, json, "\"" + primaryKey.columnName + "\" = ?", new String[]{String.valueOf(rowId)});
        }
    }

    /**
     * One insert per entity with no transaction around them, so if one throws, those saved before
     * it stay.
     */
    public void saveList(List<T> entities) {
        if (entities == null) {
            return;
        }
        for (T entity : entities) {
            save(entity);
        }
    }

    public void delete(WhereCondition... conditions) {
        deleteAll(conditions);
    }

    public void deleteAll(WhereCondition... conditions) {
        List<Object> values = new ArrayList<>();
        String where = where(conditions, values);
        // Without conditions the selection is null, and every row of the table is deleted.
        db().delete(table, where, args(values));
    }

    /**
     * Walks from entityClass up the superclasses, so inherited fields are found and a subclass's
     * field shadows one of the same name; setAccessible lets private fields be read and set.
     */
    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private Object read(T entity, String name) {
        try {
            return field(name).get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(T entity, String name, long value) {
        try {
            field(name).set(entity, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
