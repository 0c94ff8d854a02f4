/*
 * Links the member list screen to its presenter. The presenter loads either the first page or a
 * following page for a ReqMemberManageListBean. The view receives the rows through showMembers for
 * a first page or appendMembers for a later one, and also receives toast messages.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.LoadingCallback;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.model.userinfo.data.ReqMemberManageListBean;

import java.util.List;

public interface ManageMemberContract {
    interface View extends LoadingCallback<Presenter> {
        /**
         * 显示会员列表
         */
        void showMembers(List<MemberManageBean> memberManageBeans);

        void showToastMessage(String msg);

        /**
         * 添加会员列表
         */
        void appendMembers(List<MemberManageBean> memberManageBeans);

        void showToastRes(int resId);
    }

    interface Presenter extends BundleKeys {
        /**
         * 初次加载
         */
        void loadFirstPage(ReqMemberManageListBean bean);

        /**
         * 加载下一页
         */
        void loadNextPage(ReqMemberManageListBean bean);
    }
}
