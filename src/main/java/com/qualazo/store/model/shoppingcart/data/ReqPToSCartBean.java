package com.qualazo.store.model.shoppingcart.data;

/**
 * 加入购物车请求体
 */
public class ReqPToSCartBean {
}
