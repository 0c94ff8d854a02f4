/*
 * greenDAO mapping between UserDBBean and USER_DBBEAN: six columns, _id followed by LOGIN, NAME,
 * IMAGE, PHONE and STORE_ID. Writes bind each field at its property ordinal plus one, and reads
 * take the cursor column at offset plus ordinal. So Properties, createTable, both bindValues and
 * both readEntity methods must list the columns in the same order. Unlike TokenUserDBBeanDao it
 * keeps no session reference and does not override attachEntity.
 */
package com.qualazo.store.model.loginmodel.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DBBEAN".
 */
public class UserDBBeanDao extends AbstractDao<UserDBBean, Long> {

    public static final String TABLENAME = "USER_DBBEAN";

    /**
     * Properties of entity UserDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Login = new Property(1, String.class, "login", false, "LOGIN");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
        /**
         * Phone has ordinal 4, so it binds at index 5 and reads from cursor offset plus 4.
         */
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property StoreId = new Property(5, String.class, "storeId", false, "STORE_ID");
    }

    public UserDBBeanDao(DaoConfig config) {
        super(config);
    }

    public UserDBBeanDao(DaoConfig config, LoginDaoSession daoSession) {
        // The session is passed only to the base class; this class keeps no field for it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked; without it, a second createTable on the same
        // database fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite fills the id on insert when it is bound
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DBBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOGIN\" TEXT," + // 1: login
                "\"NAME\" TEXT," + // 2: name
                "\"IMAGE\" TEXT," + // 3: image
                "\"PHONE\" TEXT," + // 4: phone
                "\"STORE_ID\" TEXT);"); // 5: storeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDBBean entity) {
        // Clears earlier bindings so skipped null fields end up as SQL NULL, not as values left
        // from a previous row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String login = entity.getLogin();
        if (login != null) {
            stmt.bindString(2, login);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        // The storeId is kept as TEXT, and LoginResponse.StoreBean receives it unchanged.
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(6, storeId);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the Android statement type; keep both in step
     * when adding a column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDBBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String login = entity.getLogin();
        if (login != null) {
            stmt.bindString(2, login);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(6, storeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at the given offset; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserDBBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean through the full constructor; each NULL column becomes a null field,
        // not a default value.
        UserDBBean entity = new UserDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // login
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // storeId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserDBBean entity, int offset) {
        // Overwrites every field of an existing instance, including its id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStoreId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserDBBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the bean holds its key after an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserDBBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserDBBean entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this entity.
        return true;
    }

}
