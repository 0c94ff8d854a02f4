package com.qualazo.store.appendplug.refund.consult.create;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;

/**
 * 退款协商处理协议类
 */

public interface ConsultCreateContract {

    interface ConsultCreatePresenter extends BundleKeys {
    }

    /**
     * ConsultCreateActivity implements this interface, and setPresenter receives a
     * ConsultCreatePresenter.
     */
    interface ConsultCreateView extends MvpView<ConsultCreatePresenter> {
    }
}
