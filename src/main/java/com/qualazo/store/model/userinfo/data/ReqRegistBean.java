package com.qualazo.store.model.userinfo.data;

/**
 * 注册会员的请求参数
 */
public class ReqRegistBean {
}
