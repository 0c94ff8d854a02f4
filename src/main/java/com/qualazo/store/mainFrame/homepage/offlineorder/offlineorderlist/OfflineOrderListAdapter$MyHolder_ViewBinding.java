/*
 * Fills a MyHolder's six text views from a row view and clears them again on unbind; unbind works
 * once, then throws.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class OfflineOrderListAdapter$MyHolder_ViewBinding<T extends OfflineOrderListAdapter.MyHolder>
        implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is absent from source or the view is not a TextView, so the row
     * layout must contain all six ids.
     */
    public OfflineOrderListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_store_name = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.order_money = finder.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
        target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so this marks a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_order_num = null;
        target.tv_store_name = null;
        target.tv_state = null;
        target.order_money = null;
        target.tv_phone = null;
        target.tv_time = null;

        // Clearing target last makes any later unbind hit the guard above.
        this.target = null;
    }
}
