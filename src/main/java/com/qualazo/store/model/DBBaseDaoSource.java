/*
 * Contract for single-table access, implemented by BaseDBDaoServiceHelper through one greenDAO
 * dao.
 */
package com.qualazo.store.model;

import java.util.List;

public interface DBBaseDaoSource<E> {
    boolean insert(E entity);
    void insertAll(Iterable<E> list);
    void deleteAll();
    void delete(E entity);
    void update(E entity);
    List<E> findAll();
    long count();
}
