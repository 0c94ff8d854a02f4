/*
 * greenDAO mapping between TokenUserDBBean and the TOKEN_USER_DBBEAN table, with columns _id,
 * TOKEN, AUTH_CODE and USER_ID. Properties gives each column's ordinal, which must match both the
 * bind positions (ordinal plus one) and the cursor offsets in the read methods. On attach it hands
 * the session to the entity, which needs it to resolve its user and to update itself.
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
 * DAO for table "TOKEN_USER_DBBEAN".
 */
public class TokenUserDBBeanDao extends AbstractDao<TokenUserDBBean, Long> {

    public static final String TABLENAME = "TOKEN_USER_DBBEAN";

    /**
     * Properties of entity TokenUserDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to bind index 1 and cursor offset 0; the id is the primary key, stored in
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property AuthCode = new Property(2, String.class, "authCode", false, "AUTH_CODE");
        public final static Property UserId = new Property(3, Long.class, "userId", false, "USER_ID");
    }

    /**
     * Stays null when the config-only constructor is used, so entities attached by such a DAO get
     * no session and no DAO.
     */
    private LoginDaoSession daoSession;

    public TokenUserDBBeanDao(DaoConfig config) {
        super(config);
    }

    public TokenUserDBBeanDao(DaoConfig config, LoginDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept; otherwise CREATE fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting with a null id lets SQLite
        // assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_USER_DBBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOKEN\" TEXT," + // 1: token
                "\"AUTH_CODE\" TEXT," + // 2: authCode
                "\"USER_ID\" INTEGER);"); // 3: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOKEN_USER_DBBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenUserDBBean entity) {
        // Statements are reused, so bindings are cleared first; a null field is then skipped and
        // binds NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String authCode = entity.getAuthCode();
        if (authCode != null) {
            stmt.bindString(3, authCode);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
    }

    /**
     * Same bindings for the raw Android statement type; the two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenUserDBBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String authCode = entity.getAuthCode();
        if (authCode != null) {
            stmt.bindString(3, authCode);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
    }

    @Override
    protected final void attachEntity(TokenUserDBBean entity) {
        // After the base attach, the session is passed to the entity so that getUser and update
        // work on loaded or inserted beans.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the same reader work when these columns start partway through a row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TokenUserDBBean readEntity(Cursor cursor, int offset) {
        TokenUserDBBean entity = new TokenUserDBBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authCode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TokenUserDBBean entity, int offset) {
        // Refreshes an existing instance in place and leaves innerUser alone; a changed userId
        // makes its next getUser reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(TokenUserDBBean entity, long rowId) {
        // Writes SQLite's row id back, so after an insert a bean that had a null id holds its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TokenUserDBBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TokenUserDBBean entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
