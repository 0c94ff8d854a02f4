/*
 * Implements DBBaseSource over a LoginDaoSession, so one helper works on any entity class passed
 * in rather than on a single table. Each method delegates to the session, and insertAll wraps its
 * batch in a transaction.
 */
package com.qualazo.store.model;

import com.qualazo.store.model.loginmodel.data.LoginDaoSession;

import java.util.List;
import java.util.concurrent.Callable;

public class BaseDBServiceHelper<E> implements DBBaseSource<E> {

    private LoginDaoSession daoSession;

    public BaseDBServiceHelper(LoginDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public LoginDaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public boolean insert(E e) {
        long result = daoSession.insert(e);
        if (result < 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean insertAll(final List<E> data) {
        boolean isOK = true;
        try {

            // callInTx runs the callable in one transaction and rethrows anything it throws; any
            // exception, including one raised inside a single insert, reaches the catch below.
            daoSession.callInTx(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    for (E entity : data) {
                        long result = daoSession.insert(entity);
                        if (result < 0) {
                            // Rolls the whole batch back, so insertAll returns false.
                            throw new IllegalStateException("insert failed");
                        }
                    }
                    // insertAll does not use this count. An empty list commits nothing and still
                    // returns true.
                    return data.size();
                }
            });
        } catch (Exception e) {

            isOK = false;
        }

        return isOK;
    }

    @Override
    public void deleteAll(Class<E> entityClass) {
        daoSession.deleteAll(entityClass);
    }

    @Override
    public void delete(E entity) {
        daoSession.delete(entity);
    }

    @Override
    public void update(E entity) {
        daoSession.update(entity);
    }

    @Override
    public <K> E findOne(Class<E> entityClass, K key) {
        // Loads by primary key; greenDAO returns null when no row has that key.
        return daoSession.load(entityClass, key);
    }

    @Override
    public List<E> findAll(Class<E> entityClass) {
        return daoSession.loadAll(entityClass);
    }
}
