/*
 * Fetches a member consumption list in the background by handing a stored request to the user
 * repository, and turns any thrown failure into a list wrapper that carries a localized message.
 * loadInBackground only delegates to loadMemberList, which can also be called directly.
 */
package com.qualazo.store.model.userinfo.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.userinfo.UserRepository;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.model.userinfo.data.ReqMemberManageListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class MemberListLoader extends BaseSupportLoader {
    private UserRepository repository;
    /**
     * Set once at construction and passed unchanged to every load, so repeated loads send the same
     * request.
     */
    private ReqMemberManageListBean request;
    /**
     * The repository is built on the application context, not on the context given here.
     */
    public MemberListLoader(Context context, ReqMemberManageListBean request) {
        super(context);
        repository = new UserRepository(context.getApplicationContext());
        this.request = request;
    }

    @Override
    public Object loadInBackground() {
        // Declared as Object, so whoever receives the result casts it back to the list wrapper
        // type.
        return loadMemberList();
    }

    /**
     * Never throws. Any failure yields a list wrapper with a localized message, so callers only
     * need to inspect the result.
     */
    public NetListBeanWrapper<MemberManageBean> loadMemberList() {
        NetListBeanWrapper<MemberManageBean> result;
        try {
            result = repository.getMemberList(request);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e){
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e){
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
