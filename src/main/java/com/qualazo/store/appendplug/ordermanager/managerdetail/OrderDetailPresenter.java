/*
 * Fetches an order's detail and its shipping info, and submits order changes, each through its own
 * loader, then routes the result to the view. Each public load method packs the order id, plus the
 * request for a change, into a Bundle and restarts the loader for its id. onCreateLoader reads
 * that Bundle back to build the matching loader, and onLoadFinished uses loader.getId() to pick
 * the view call. The constructor registers itself with the view through setPresenter.
 */
package com.qualazo.store.appendplug.ordermanager.managerdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;
import com.qualazo.store.model.ordermanager.data.ShipBean;
import com.qualazo.store.model.ordermanager.loaders.ModifyOrderLoader;
import com.qualazo.store.model.ordermanager.loaders.OrderDetailLoader;
import com.qualazo.store.model.ordermanager.loaders.ShipDetailLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class OrderDetailPresenter implements LoaderManager.LoaderCallbacks,
		OrderManagerDetailContract.Presenter {
	/**
	 * Loader ids, one per kind of request, so restarting one kind never cancels the other two;
	 * onLoadFinished matches on the same constants.
	 */
	private static final int LOADER_ORDER_DETAIL = 1;
	private static final int LOADER_SHIP_INFO = 2;
	private static final int LOADER_MODIFY_ORDER = 3;
	private OrderManagerDetailContract.OrderDetailView view;
	private LoaderManager loaderManager;

	public OrderDetailPresenter(@NonNull OrderManagerDetailContract.OrderDetailView view, @NonNull LoaderManager loaderManager) {
		this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
		this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
		view.setPresenter(this);
	}

	@Override
	public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
		// Every loader created here turns the view's refresh indicator on, and onLoadFinished
		// turns it off through dismissProgress; an id other than the three constants returns null.
		view.setRefreshing(true);
		BaseSupportLoader loader = null;
		if (id == LOADER_ORDER_DETAIL) {
			// The key "bundleData" must match the key the load methods put into the Bundle.
			String orderId = args.getString("bundleData");
			loader = new OrderDetailLoader(view.getContext(), orderId);
		} else if (id == LOADER_SHIP_INFO) {
			String orderId = args.getString("bundleData");
			loader = new ShipDetailLoader(view.getContext(), orderId);
		} else if (id == LOADER_MODIFY_ORDER) {
			String orderId = args.getString("bundleData");
			ReqModifyOrder reqModifyOrder = args.getParcelable("bundleDataSecond");
			loader = new ModifyOrderLoader(view.getContext(), orderId, reqModifyOrder);
		}
		return loader;
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		view.dismissProgress();
		// Every result is read first as a NetBaseWrapper, so an auth-code error shows the dialog
		// whatever the loader id; handling by id still runs afterwards.
		NetBaseWrapper netWrapper = (NetBaseWrapper) data;
		if (netWrapper.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
			((BaseActivity) view.getContext()).showAuthFailDialog(netWrapper.getAllErrMSg());
		}
		int id = loader.getId();
		if (id == LOADER_ORDER_DETAIL) {
			NetBeanWrapper wrapper = (NetBeanWrapper) data;
			// Three outcomes: success with usable data shows it, success without usable data shows
			// a toast, and any failure passes the combined error message to the view.
			if (wrapper.isAllSuccess()) {
				if (wrapper.isDataOK()) {
					OrderDetailBean bean = (OrderDetailBean) wrapper.getData();
					view.showOrderDetail(bean);
				} else {
					ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
				}
			} else {
				view.showError(wrapper.getAllErrMSg());
			}
		} else if (id == LOADER_SHIP_INFO) {
			NetBeanWrapper wrapper = (NetBeanWrapper) data;
			if (wrapper.isAllSuccess()) {
				if (wrapper.isDataOK()) {
					ShipBean bean = (ShipBean) wrapper.getData();
					view.showShipUrl(bean);
				} else {
					ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
				}
			} else {
				view.showError(wrapper.getAllErrMSg());
			}
		} else if (id == LOADER_MODIFY_ORDER) {
			// A change returns no payload to show, so only success or failure is checked.
			if (netWrapper.isAllSuccess()) {
				view.onShipSuccess();
			} else {
				view.showError(netWrapper.getAllErrMSg());
			}
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {

	}

	@Override
	public void loadOrderDetail(String orderId) {
		Bundle bundle = new Bundle();
		bundle.putString("bundleData", orderId);
		// restartLoader drops any existing loader with the same id, so a second call for another
		// order replaces the earlier request instead of reusing its result.
		loaderManager.restartLoader(LOADER_ORDER_DETAIL, bundle, this);
	}

	@Override
	public void loadShipUrl(String orderId) {
		Bundle bundle = new Bundle();
		bundle.putString("bundleData", orderId);
		loaderManager.restartLoader(LOADER_SHIP_INFO, bundle, this);
	}

	@Override
	public void modifyOrder(String orderId, ReqModifyOrder request) {
		Bundle bundle = new Bundle();
		bundle.putString("bundleData", orderId);
		bundle.putParcelable("bundleDataSecond", request);
		loaderManager.restartLoader(LOADER_MODIFY_ORDER, bundle, this);
	}
}
