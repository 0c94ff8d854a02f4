/*
 * Shows the caller's bank cards in a list and returns the one the user taps. The cards arrive
 * under "bundleData" and the current choice under "bundleDataAppend". The current choice's row is
 * checked on open. A tap sends that card back under "bundleData" with RESULT_OK and closes the
 * screen.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.cashverify.data.CashInfoBean;

import java.util.List;

public class BankCardListActivity extends ToolbarBase {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listview)
    ListView listView;
    private BankCardListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.check_bank_card);
        showBackButton(true);

        // -1 means no row is checked; it stays -1 when there are no extras, no selected card, or
        // the card is not in the list.
        int selectPosition = -1;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CashInfoBean.CardListBean selectedBank = bundle.getParcelable("bundleDataAppend");
            List<CashInfoBean.CardListBean> bankList = bundle.getParcelableArrayList("bundleData");
            adapter = new BankCardListAdapter(this, bankList);
            if (selectedBank != null) {
                // indexOf matches by CardListBean.equals, so the check mark appears only when the
                // passed card equals one in the list.
                selectPosition = bankList.indexOf(selectedBank);
            }
        } else {
            // Without extras the adapter starts with an empty list, so the screen shows no rows.
            adapter = new BankCardListAdapter(this);
        }

        listView.setAdapter(adapter);
        if (selectPosition >= 0)
            listView.setItemChecked(selectPosition, true);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @OnItemClick(R.id.listview)
    public void clickBankItem(int position) {
        // The position indexes the adapter's list directly, the same list the rows were drawn
        // from.
        CashInfoBean.CardListBean bank = adapter.getCard(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bank);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The caller reads this card in its onActivityResult; backing out instead leaves no
        // RESULT_OK result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
