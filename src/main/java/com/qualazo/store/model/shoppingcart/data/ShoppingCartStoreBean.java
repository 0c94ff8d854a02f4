package com.qualazo.store.model.shoppingcart.data;

/**
 * 购物车(按店铺)
 */
public class ShoppingCartStoreBean {
}
