/*
 * Saves, deletes and lists plain beans in one SQLite database by reflection. Each call first runs
 * table(), which creates the class's table if it is missing. Columns come from the same field list
 * that values() writes and queryList reads, so columns and fields line up by name. The public
 * methods are synchronized on the instance and share one helper.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Beans kept in SQLite: one table per bean class, named after it, with a column per field of a
 * plain type (text, whole number, true/false, decimal).
 */
public class DhDB {
    private final SQLiteOpenHelper helper;

    public DhDB(Context context) {
        // At version 1 with empty onCreate and onUpgrade, tables are made lazily by table(), and
        // an existing table keeps the columns it was first made with.
        helper = new SQLiteOpenHelper(context, "dhdb.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void save(Object bean) {
        // Inserts every supported field of the bean; a null field is stored as NULL.
        helper.getWritableDatabase().insert(table(bean.getClass()), null, values(bean));
    }

    /**
     * Deletes the rows that hold the same values as the bean.
     */
    public synchronized void delete(Object bean) {
        List<String> where = new ArrayList<>();
        List<String> args = new ArrayList<>();
        ContentValues values = values(bean);
        // Every column is matched, so a bean deletes only rows equal on all fields, duplicates
        // included. For example, name "a", age 3 and ok true give name=? AND age=? AND ok=?, with
        // args "a", "3", "1".
        for (String column : values.keySet()) {
            if (values.get(column) == null) {
                where.add(column + " IS NULL");
            } else {
                where.add(column + "=?");
                args.add(values.getAsString(column));
            }
        }
        helper.getWritableDatabase().delete(table(bean.getClass()), StrUtil.join(where.toArray(), " AND "), args.toArray(new String[0]));
    }

    /**
     * The beans of the class that match the SQL where clause (all of them when it is null), in the
     * order they were saved.
     */
    public synchronized <T> List<T> queryList(Class<T> clazz, String where) {
        List<T> list = new ArrayList<>();
        // The writable database is used because table() may create the table; ordering by rowid
        // gives save order.
        Cursor cursor = helper.getWritableDatabase().query(table(clazz), null, where, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                // The bean class needs an accessible no-argument constructor. Any reflection or
                // cursor failure is rethrown, with the cursor still closed by the finally block.
                T bean = clazz.newInstance();
                for (Field field : fields(clazz)) {
                    int i = cursor.getColumnIndex(field.getName());
                    // A missing column or a NULL value leaves the field at its default.
                    if (i >= 0 && !cursor.isNull(i)) {
                        field.set(bean, read(cursor, i, field.getType()));
                    }
                }
                list.add(bean);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private String table(Class<?> clazz) {
        List<String> columns = new ArrayList<>();
        for (Field field : fields(clazz)) {
            columns.add(field.getName() + " " + sqlType(field.getType()));
        }
        // The simple name is the table name, so two classes with the same simple name share one
        // table.
        String name = clazz.getSimpleName();
        helper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + StrUtil.join(columns.toArray(), ", ") + ")");
        return name;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Subclass fields come first, then those of each superclass up to Object.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only instance fields of types that sqlType maps become columns; char fields,
                // nested objects and the like are ignored.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        // Null marks an unsupported type and drives the filter in fields().
        return null;
    }

    private static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(bean.getClass())) {
                Object value = field.get(bean);
                if (value instanceof Boolean) {
                    // Booleans are stored as 1 or 0 and read back as true when non-zero.
                    value = (Boolean) value ? 1 : 0;
                }
                // Every value is put as a string, and SQLite's column affinity turns "3" into a
                // number in an INTEGER or REAL column.
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(i);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(i);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(i);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(i) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(i);
        }
        // Only double or Double reaches this line, since fields() passes nothing but supported
        // types.
        return cursor.getDouble(i);
    }
}
