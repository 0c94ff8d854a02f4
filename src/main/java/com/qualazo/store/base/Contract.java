/*
 * Pairs the view and presenter interfaces: a view exposes its Activity, and a presenter takes one
 * string to load, such as the logout token that BaseActivity passes.
 */
package com.qualazo.store.base;

import android.app.Activity;

/**
 * 契约类，用于统一管理P--Presenter,V--view
 */

public class Contract {

    /**
     *  T：表示Presenter的类型
     */
    public interface View<T> {
        Activity getActivity();
    }

    public interface Presenter extends BundleKeys{

        void loadData(String data);
    }
}
