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
        long result = dao.f(e);
        if (result < 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void insertAll(Iterable<E> list) {
        dao.a(list);
    }

    @Override
    public void deleteAll() {
        dao.m();
    }

    @Override
    public void delete(E user) {
        dao.j(user);
    }

    @Override
    public void update(E user) {
        dao.m(user);
    }

    @Override
    public List<E> findAll() {
        return dao.k();
    }

    @Override
    public long count() {
        return dao.p();
    }
}
