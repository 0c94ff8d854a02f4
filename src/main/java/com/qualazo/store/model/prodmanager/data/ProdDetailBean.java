package com.qualazo.store.model.prodmanager.data;

/**
 * 商品详情
 */
public class ProdDetailBean {
}
