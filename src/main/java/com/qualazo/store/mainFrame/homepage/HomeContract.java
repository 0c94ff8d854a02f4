/*
 * Declares the two sides of the home screen's presenter-view pair. The view calls the presenter
 * interface to load the function list and to change one function's status. The presenter drives
 * the view interface to toggle the refresh spinner, show items or toasts, and open the QR-code
 * display or QR scan screens.
 */
package com.qualazo.store.mainFrame.homepage;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.qualazo.store.model.functionmodel.data.ReqFuncStatusBean;

import java.util.List;

/**
 * 首页接口
 */
public class HomeContract {

    interface HomeContractPresenter extends BundleKeys {
        /**
         * 加载功能列表项
         */
        void loadItems();

        /**
         * 更新状态
         * @param functionId 进行切换状态的功能id
         * @param reqFuncStatusBean 请求参数bean
         */
        void updateStatus(String functionId, ReqFuncStatusBean reqFuncStatusBean);
    }

    interface HomeContractView extends MvpView<HomeContractPresenter> {
        /**
         * 设定刷新状态
         * @param isRefreshing 刷新状态
         */
        void setRefreshing(boolean isRefreshing);

        /**
         * 显示item项
         * @param items item集合
         */
        void showItems(List<FunctionModuleBean> items);

        /**
         * Shows a toast with literal text, such as a network error message passed through from the
         * presenter.
         */
        void showToastMessage(String msg);

        /**
         * Shows a toast whose text is looked up from a string resource id.
         */
        void showToastRes(int resId);

        /**
         * 跳转到收银码页面
         */
        void showQRCode();

        /**
         * 跳转到扫码点单界面
         */
        void showQRScan();

    }
}
