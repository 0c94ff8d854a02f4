package com.qualazo.store.model;

import java.util.List;

public interface DBBaseDaoSource<E> {
    boolean insert(E user);
    void insertAll(Iterable<E> user);
    void deleteAll();
    void delete(E user);
    void update(E user);
    List<E> findAll();
    long count();
}
