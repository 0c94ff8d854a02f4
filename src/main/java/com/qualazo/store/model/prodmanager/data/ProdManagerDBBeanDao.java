/*
 * Maps ProdManagerDBBean objects to the PROD_MANAGER_DBBEAN SQLite table for greenDAO's
 * AbstractDao. Three numberings must agree, all in the column order of createTable: the Properties
 * ordinals 0 to 5, the 1-based bind indexes 1 to 6 in bindValues, and the cursor positions
 * offset+0 to offset+5 in readKey and readEntity. On insert, SQLite assigns a row id when id is
 * null, and updateKeyAfterInsert writes it back. getKey and hasKey let the base class tell stored
 * entities from new ones.
 */
package com.qualazo.store.model.prodmanager.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.qualazo.store.model.loginmodel.data.LoginDaoSession;

/**
 * DAO for table "PROD_MANAGER_DBBEAN".
 */
public class ProdManagerDBBeanDao extends AbstractDao<ProdManagerDBBean, Long> {

    public static final String TABLENAME = "PROD_MANAGER_DBBEAN";

    /**
     * Properties of entity ProdManagerDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the id field lives in the column _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Price = new Property(3, String.class, "price", false, "PRICE");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
        public final static Property QrCode = new Property(5, String.class, "qrCode", false, "QR_CODE");
    }

    public ProdManagerDBBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the LoginDaoSession on to AbstractDao; the other constructor leaves the DAO without a
     * session.
     */
    public ProdManagerDBBeanDao(DaoConfig config, LoginDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table is a no-op
        // instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY becomes an alias of SQLite's rowid, so an insert with no id gets
        // the next row number automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"PROD_MANAGER_DBBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IMAGE\" TEXT," + // 1: image
                "\"NAME\" TEXT," + // 2: name
                "\"PRICE\" TEXT," + // 3: price
                "\"STATUS\" TEXT," + // 4: status
                "\"QR_CODE\" TEXT);"); // 5: qrCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROD_MANAGER_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProdManagerDBBean entity) {
        // Statements are reused across entities, and clearing first makes every field left unbound
        // below NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Example: an entity with id null and name "Tea" binds only index 3; index 1 stays NULL,
        // SQLite assigns, say, row 7, and updateKeyAfterInsert sets id to 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }

        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(6, qrCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProdManagerDBBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }

        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(6, qrCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column; offset lets the entity's columns start anywhere in a
        // wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProdManagerDBBean readEntity(Cursor cursor, int offset) {
        // Argument order matches both the constructor and the column order, so offset+k always
        // feeds column k.
        ProdManagerDBBean entity = new ProdManagerDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // qrCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProdManagerDBBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQrCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ProdManagerDBBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProdManagerDBBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProdManagerDBBean entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
