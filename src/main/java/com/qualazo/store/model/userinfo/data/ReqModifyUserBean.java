package com.qualazo.store.model.userinfo.data;

/**
 * 修改会员信息的请求参数
 */
public class ReqModifyUserBean {
}
