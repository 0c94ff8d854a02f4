/*
 * Hosts the member list under a toolbar that shows the manage_member title and a back button, and
 * opens MemberSearchActivity from the search menu. setContentView has to run before
 * ButterKnife.bind, because binding looks up the toolbar in that layout.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;

public class ManageMemberActivity extends ToolbarBase {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_member);
        ButterKnife.bind(this);
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.manage_member);
        showBackButton(true);

    }

    /**
     * Starts the search screen, then still returns the base class result, so the base handling of
     * the menu click runs as well.
     */
    @Override
    protected boolean onSearchMenuClick() {
        startActivity(new Intent(this, MemberSearchActivity.class));
        return super.onSearchMenuClick();
    }
}
