/*
 * Pairs the refund list presenter, which brings in the bundle keys, with its view, which adds
 * showOrders to MvpView.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;

import java.util.List;

public interface RefundListContract {

    interface RefundListPresenter extends BundleKeys{



    }

    interface RefundListView extends MvpView<RefundListPresenter> {


        void showOrders(List<OrderManagerStoreBean> orders);

    }

}
