package com.qualazo.store.appendplug.refund.consult.create;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;

/**
 * 退款协商处理协议类
 */

public interface ConsultCreateContract {

    interface ConsultCreateView extends BundleKeys {
    }

    /**
     * ConsultCreateActivity implements this interface, and setPresenter receives a
     * ConsultCreateView.
     */
    interface ConsultCreatePresenter extends MvpView<ConsultCreateView> {
    }
}
