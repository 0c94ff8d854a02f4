/*
 * Pairs the score screen's view and presenter roles. The presenter has one action, loadScore. The
 * view receives the resulting MyScoreBean or an error, plus loading, toast and refresh callbacks.
 */
package com.qualazo.store.appendplug.mine.myscore;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreBean;

public interface  MyScoreContract {
    interface View extends MvpView<Presenter> {
        void showScore(MyScoreBean data);
        void showError(String errorMsg);
        void showToast(int resId);
        void showLoading(boolean isLoading);
        void finishRefresh();
    }
    interface Presenter extends BundleKeys {
        void loadScore();
    }
}
