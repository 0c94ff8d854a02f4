/*
 * Pairs the refund detail view, which can open the consult list, with a presenter that adds no
 * methods.
 */
package com.qualazo.store.appendplug.refund.detail;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;

public interface RefundDetailContract {

    interface RefundDetailPresenter extends BundleKeys {

    }

    interface RefundDetailView extends MvpView<RefundDetailPresenter> {
        void showConsultList();
    }
}
