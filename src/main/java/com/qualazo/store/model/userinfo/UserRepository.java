/*
 * Implements the user data source on top of a Retrofit service. Each method builds a service
 * through ServiceGenerator, sends one request synchronously with execute(), and passes the raw
 * response to an inherited check method that produces the returned wrapper. The base repository's
 * token goes with every call except registration. Because execute() blocks, these methods must run
 * off the main thread, as the customer loader does.
 */
package com.qualazo.store.model.userinfo;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.userinfo.api.UserService;
import com.qualazo.store.model.userinfo.data.CustomerUser;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.model.userinfo.data.ReqMemberManageListBean;
import com.qualazo.store.model.userinfo.data.ReqModifyUserBean;
import com.qualazo.store.model.userinfo.data.ReqRegistBean;

import java.io.IOException;

import retrofit2.Call;

public class UserRepository extends BaseTokenRepository implements UserDataSource {

    public UserRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<CustomerUser> getCustomerUser(String customerUserId) throws IOException {
        UserService service = ServiceGenerator.createService(UserService.class);
        return checkResponseBean(service.getCustomerUser(getToken(), customerUserId).execute());
    }

    @Override
    public NetListBeanWrapper<MemberManageBean> getMemberList(ReqMemberManageListBean request) throws IOException {
        UserService service = ServiceGenerator.createService(UserService.class);
        // The request bean is serialised to a JSON string, which the service places in the URL
        // path rather than in a request body.
        String json = ServiceGenerator.objToJson(request);
        Call<NetListBeanWrapper<MemberManageBean>> call = service.getConsumeList(getToken(), json);
        return checkResponseList(call.execute());
    }

    @Override
    public NetBaseWrapper regist(ReqRegistBean reqRegistBean) throws IOException {
        // Registration and modification wrap the bean in a request wrapper that is sent as the
        // JSON body.
        NetReqBeanWrapper<ReqRegistBean> wrapper = new NetReqBeanWrapper<>(reqRegistBean);
        UserService service = ServiceGenerator.createService(UserService.class);
        Call<NetBaseWrapper> registCall = service.regist(
                wrapper
        );
        // execute() throws IOException on a transport failure, and it reaches the caller unchanged
        // because nothing here catches it.
        return checkResponseBase(registCall.execute());
    }

    @Override
    public NetBaseWrapper modifyUser(ReqModifyUserBean reqModifyUserBean) throws IOException {
        NetReqBeanWrapper<ReqModifyUserBean> wrapper = new NetReqBeanWrapper<>(reqModifyUserBean);
        UserService service = ServiceGenerator.createService(UserService.class);
        Call<NetBaseWrapper> modifyUserCall = service.modifyUser(
                getToken(),
                wrapper
        );
        return checkResponseBase(modifyUserCall.execute());
    }
}
