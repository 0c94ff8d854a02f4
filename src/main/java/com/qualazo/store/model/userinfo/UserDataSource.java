/*
 * Declares the blocking user operations of the data layer: fetching one customer by id, listing
 * members from a request bean, registering a user and modifying a user. Each returns a response
 * wrapper and lets IOException escape, so every caller must handle network failure itself.
 */
package com.qualazo.store.model.userinfo;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.userinfo.data.CustomerUser;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.model.userinfo.data.ReqMemberManageListBean;
import com.qualazo.store.model.userinfo.data.ReqModifyUserBean;
import com.qualazo.store.model.userinfo.data.ReqRegistBean;

import java.io.IOException;

public interface UserDataSource {
    NetBeanWrapper<CustomerUser> getCustomerUser(String customerUserId) throws IOException;
    /**
     * 获取消费者信息列表
     */
    NetListBeanWrapper<MemberManageBean> getMemberList(ReqMemberManageListBean request) throws IOException;

    NetBaseWrapper regist(ReqRegistBean reqRegistBean) throws IOException;

    /**
     * 修改用户信息
     * */
    NetBaseWrapper modifyUser(ReqModifyUserBean reqModifyUserBean) throws IOException;
}
