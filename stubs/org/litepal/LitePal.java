// Stand-in for the LitePal ORM library: a small object store that keeps model objects in
// Android's SQLite (database "litepal.db"), one table per model class, filled by reflection.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

/**
 * Offers only initialize, order, update and delete, plus the internal save and query, far fewer
 * than LitePal's findAll, where, count and others.
 */
public class LitePal {
    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Set<String> createdTables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext && helper != null) {
            helper.close();
            helper = null;
            createdTables.clear();
        }
        appContext = app;
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return database(modelClass).update(tableName(modelClass), values, "id = ?",
                new String[] {String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(tableName(modelClass), "id = ?", new String[] {String.valueOf(id)});
    }

    /** Internal, used by LitePalSupport.save(): inserts or replaces the row and returns its id (-1 on failure). */
    public static long saveModel(LitePalSupport model) {
        Class<?> type = model.getClass();
        Map<String, Field> fields = columns(type);
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields.values()) {
                if (!f.getName().equals("id")) {
                    putValue(values, f.getName(), f.get(model));
                }
            }
            Field idField = fields.get("id");
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) {
                values.put("id", id);
            }
            long rowId = database(type).insertWithOnConflict(tableName(type), null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId > 0 && idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(model, (int) rowId);
                } else {
                    idField.set(model, rowId);
                }
            }
            return rowId;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> query(Class<T> modelClass, String orderBy) {
        Map<String, Field> fields = columns(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor c = database(modelClass).query(tableName(modelClass), null, null, null, null, null, orderBy)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T item = constructor.newInstance();
                for (Field f : fields.values()) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(item, readValue(c, i, f.getType()));
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            // The database name and version are fixed here, and onCreate and onUpgrade do nothing,
            // unlike LitePal, which takes them from litepal.xml and upgrades tables when the
            // version rises. Because CREATE TABLE IF NOT EXISTS leaves an existing table as it is,
            // a field added to a model later gets no column.
            helper = new SQLiteOpenHelper(appContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(modelClass);
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass).values()) {
                if (!f.getName().equals("id")) {
                    sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Declared non-static, non-transient fields of a supported type, from the class up to LitePalSupport. */
    private static Map<String, Field> columns(Class<?> modelClass) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || fields.containsKey(f.getName())) {
                    continue;
                }
                if (f.getName().equals("id") && !(f.getType() == int.class || f.getType() == long.class
                        || f.getType() == Integer.class || f.getType() == Long.class)) {
                    continue;
                }
                f.setAccessible(true);
                fields.put(f.getName(), f);
            }
        }
        return fields;
    }

    /**
     * Only String, int, long, boolean, float, double, their boxed types and Date map to columns,
     * so fields of other types such as short or char are skipped, where LitePal also stores them.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void putValue(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof String) {
            values.put(key, (String) v);
        } else if (v instanceof Integer) {
            values.put(key, (Integer) v);
        } else if (v instanceof Long) {
            values.put(key, (Long) v);
        } else if (v instanceof Boolean) {
            values.put(key, (Boolean) v ? 1 : 0);
        } else if (v instanceof Float) {
            values.put(key, (Float) v);
        } else if (v instanceof Double) {
            values.put(key, (Double) v);
        } else if (v instanceof Date) {
            values.put(key, ((Date) v).getTime());
        }
    }

    private static Object readValue(Cursor c, int i, Class<?> t) {
        if (t == String.class) {
            return c.getString(i);
        } else if (t == int.class || t == Integer.class) {
            return c.getInt(i);
        } else if (t == long.class || t == Long.class) {
            return c.getLong(i);
        } else if (t == boolean.class || t == Boolean.class) {
            return c.getInt(i) != 0;
        } else if (t == float.class || t == Float.class) {
            return c.getFloat(i);
        } else if (t == double.class || t == Double.class) {
            return c.getDouble(i);
        }
        return new Date(c.getLong(i));
    }
}
