/*
 * Hosts a list of withdrawal records that is filtered by typed search conditions instead of by
 * date range. The toolbar's search callback forwards each condition to the CashVerifyListFragment
 * found under the tag cashverify. On creation it hides that fragment's status filter bar.
 */
package com.qualazo.store.appendplug.cashverify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.SearchToolbarActivity;

/**
 * 提现审核搜索
 */
public class CashVerifySearchActivity extends SearchToolbarActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_verify_search);
        ButterKnife.bind(this);

        initToolbar(toolbar);

        // If no fragment is registered under this tag yet, the bar is left as it is and nothing
        // fails.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("cashverify");
        if (fragment!=null){
            ((CashVerifyListFragment) fragment).hideSelect();
        }
    }

    @Override
    protected void onSearch(String condition) {
        // The cast assumes the fragment with this tag is a CashVerifyListFragment. Conditions are
        // dropped silently if no fragment is found.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("cashverify");
        if (fragment!=null){
            ((CashVerifyListFragment) fragment).search(condition);
        }
    }


}
