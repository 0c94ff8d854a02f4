/*
 * Pairs the consult list view with its presenter, which adds nothing beyond the bundle keys it
 * inherits.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;

public interface ConsultListContract {

    interface ConsultListPresenter extends BundleKeys {

    }

    interface ConsultListView extends MvpView<ConsultListPresenter> {
        void showConfirmDialog();
        void showConsultCreate();
    }
}
