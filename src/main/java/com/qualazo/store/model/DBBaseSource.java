package com.qualazo.store.model;

import java.util.List;

public interface DBBaseSource<E> {
    boolean insert(E e);

    /**
     * 批量插入
     *
     * @param list
     * @return
     */
    boolean insertAll(List<E> list);

    /**
     * 根据entity class删除
     *
     * @param entityClass
     */
    void deleteAll(Class<E> entityClass);

    void delete(E entity);

    void update(E entity);

    /**
     * 根据id主键查询
     *
     * @param entityClass
     * @param key
     * @return
     */
    <K> E findOne(Class<E> entityClass, K key);

    /**
     * 根据 class查询所有
     *
     * @param entityClass
     * @return
     */
    List<E> findAll(Class<E> entityClass);
}
