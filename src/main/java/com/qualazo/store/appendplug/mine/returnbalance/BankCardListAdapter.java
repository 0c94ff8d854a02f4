/*
 * Adapts a list of bank cards for a ListView. Each row is a CheckedTextView showing the card's
 * name and number through bank_text_format. Recycled row views keep their holder in the view tag,
 * so binding happens once per inflated row.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.cashverify.data.CashInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the list passed in, not a copy, so later changes to the caller's list show on the next
     * redraw.
     */
    private List<CashInfoBean.CardListBean> cardList = new ArrayList<>();

    public BankCardListAdapter(Context context) {
        this.context = context;
    }

    public BankCardListAdapter(Context context, List<CashInfoBean.CardListBean> cardList) {
        this.context = context;
        // A null list keeps the empty ArrayList, so getCount returns 0 instead of failing.
        if (cardList != null)
            this.cardList = cardList;
    }

    @Override
    public int getCount() {
        return (null == cardList) ? 0 : cardList.size();
    }

    @Override
    public Object getItem(int position) {
        return getCard(position);
    }

    public CashInfoBean.CardListBean getCard(int position) {
        return cardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position; it does not identify the card itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and bound only when the ListView has no recycled view to reuse.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_check_text, null);
            MyHolder holder = new MyHolder(convertView);
            convertView.setTag(holder);
        }

        // Both new and recycled rows carry their holder in the tag, so this cast always finds the
        // bound text view.
        MyHolder mHolder = (MyHolder) convertView.getTag();
        CashInfoBean.CardListBean bankCard = getCard(position);
        mHolder.tv_title.setText(context.getString(R.string.bank_text_format, bankCard.getName(), bankCard.getNumber()));
        return convertView;
    }

    public class MyHolder {
        @BindView(R.id.tv_title)
        CheckedTextView tv_title;

        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
