/*
 * Entry point to the greenDAO login database. It registers the DAO classes for the token-user,
 * user and product-manager tables and hands out LoginDaoSession objects built from the shared
 * DaoConfig map. The nested OpenHelper creates all three tables on first open, and DevOpenHelper
 * adds an upgrade that drops and recreates them. The usual order is: open a helper, wrap its
 * database in a LoginDaoMaster, then call newSession or newDefaultSession.
 */
package com.qualazo.store.model.loginmodel.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import com.qualazo.store.model.prodmanager.data.ProdManagerDBBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the login database.
 */
public class LoginDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the helpers; raising it makes the helper run onUpgrade on
     * existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TokenUserDBBeanDao.createTable(db, ifNotExists);
        UserDBBeanDao.createTable(db, ifNotExists);
        // The product-manager table from another package lives in this same database, so it is
        // created and dropped with the login tables.
        ProdManagerDBBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        TokenUserDBBeanDao.dropTable(db, ifExists);
        UserDBBeanDao.dropTable(db, ifExists);
        ProdManagerDBBeanDao.dropTable(db, ifExists);
    }

    public LoginDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public LoginDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // LoginDaoSession reads exactly these three entries from daoConfigMap, so any DAO added to
        // the session must also be registered here.
        registerDaoClass(TokenUserDBBeanDao.class);
        registerDaoClass(UserDBBeanDao.class);
        registerDaoClass(ProdManagerDBBeanDao.class);
    }

    public LoginDaoSession newSession() {
        // Session scope caches one entity instance per key for the life of that session.
        return new LoginDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public LoginDaoSession newSession(IdentityScopeType type) {
        return new LoginDaoSession(db, type, daoConfigMap);
    }

    /**
     * The session the application keeps.
     */
    public LoginDaoSession newDefaultSession() {
        return newSession();
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with IF EXISTS tolerates tables that were never created; onCreate then
            // rebuilds them empty, so all stored login data is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
