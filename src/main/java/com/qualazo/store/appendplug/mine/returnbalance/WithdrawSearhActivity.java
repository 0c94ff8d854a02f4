/*
 * Hosts the withdrawal keyword search screen around a ReturnBalanceListFragment found by the tag
 * "withdrawList". At creation it hides that fragment's select bar, and it forwards each search
 * keyword to the fragment's search method. The fragment's pull-to-refresh does not load here, so
 * rows appear only after a search.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.SearchToolbarActivity;

public class WithdrawSearhActivity extends SearchToolbarActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.withdraw_list_search);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        // If no fragment has the tag yet, nothing is hidden here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("withdrawList");
        if(fragment!= null){
            ((ReturnBalanceListFragment)fragment).hideSelectBar();
        }

    }

    @Override
    protected void onSearch(String keyWord) {
        // Keywords reach the list only when the fragment is found; its search ignores empty
        // keywords and loads in progress.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("withdrawList");
        if(fragment!=null){
            ((ReturnBalanceListFragment)fragment).search(keyWord);
        }
    }
}
