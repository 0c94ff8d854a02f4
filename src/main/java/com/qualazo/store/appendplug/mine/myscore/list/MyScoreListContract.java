/*
 * Declares the two sides of the score-list screen. The View shows a first page, appends later
 * pages, shows toasts and toggles a loading flag. The Presenter accepts a request object for the
 * first or the next page.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.LoadingCallback;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;

import java.util.List;

public interface MyScoreListContract {

    interface View extends LoadingCallback<Presenter> {
        void showList(List<MyScoreListBean> beanlist);

        void showToastMessage(String message);

        void onFragmentVisible();

        void appendList(List<MyScoreListBean> beanlist);

        void showToastRes(int stringRes);

        @Override
        void setLoading(boolean loading);

        void onLoadEnd();
    }

    interface Presenter extends BundleKeys {
        /**
         * Both load methods take a fully built request; the caller sets type, time range, page
         * size and page number before calling.
         */
        void loadFirstPage(MyScoreListReqBean reqBean);

        void loadNextPage(MyScoreListReqBean reqBean);
    }
}
