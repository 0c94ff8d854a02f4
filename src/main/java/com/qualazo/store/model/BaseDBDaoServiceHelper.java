/*
 * Wraps one greenDAO AbstractDao so callers get the DBBaseDaoSource operations for a single entity
 * type, each passed straight to that dao.
 */
package com.qualazo.store.model;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BaseDBDaoServiceHelper<E> implements DBBaseDaoSource<E> {

    private AbstractDao<E, ?> dao;

    public BaseDBDaoServiceHelper(AbstractDao<E, ?> dao) {
        this.dao = dao;
    }

    public AbstractDao getDao() {
        return dao;
    }

    @Override
    public boolean insert(E e) {
        long result = dao.insert(e);
        // greenDAO insert returns the new row id, and only a negative id is reported as false.
        if (result < 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void insertAll(Iterable<E> list) {
        // insertInTx writes the whole iterable in one transaction.
        dao.insertInTx(list);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public void delete(E entity) {
        dao.delete(entity);
    }

    @Override
    public void update(E entity) {
        dao.update(entity);
    }

    @Override
    public List<E> findAll() {
        return dao.loadAll();
    }

    @Override
    public long count() {
        return dao.count();
    }
}
