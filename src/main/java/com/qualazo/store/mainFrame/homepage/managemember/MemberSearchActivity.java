/*
 * Search screen that reuses the member list fragment tagged managemember. At creation it calls
 * hideSelectView on that fragment, and each submitted query is passed to the fragment's search.
 * Both steps do nothing when no fragment has that tag.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.SearchToolbarActivity;

public class MemberSearchActivity extends SearchToolbarActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_search);
        ButterKnife.bind(this);
        initToolbar(toolbar);


        // The fragment is looked up after setContentView. The cast fails if the fragment with this
        // tag is not a ManageMemberFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("managemember");

        if (fragment != null) {
            ((ManageMemberFragment) fragment).hideSelectView();
        }
    }

    @Override
    protected void onSearch(String query) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("managemember");

        if (fragment != null) {
            ((ManageMemberFragment) fragment).search(query);
        }
    }
}
