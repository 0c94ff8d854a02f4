/*
 * Adapts score records to item_score rows, each showing a way label, a formatted date and an
 * amount. setItems replaces the backing list with the caller's list object, and addItems appends
 * into it. The fragment calls notifyDataSetChanged after either call. In onBindViewHolder, the
 * record's type code selects both the label and the amount format.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.util.DateUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class ScoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before the first setItems.
     */
    private List<MyScoreListBean> items = new ArrayList<>();
    private Context context;

    public ScoreListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MyScoreListBean> beanlist) {
        // The caller's list becomes the backing list without a copy. Because addItems later adds
        // into it, it must be a mutable list.
        this.items = beanlist;
    }

    public void addItems(List<MyScoreListBean> beanlist) {
        items.addAll(beanlist);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new ScoreHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_score, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScoreHolder scoreHolder = (ScoreHolder) holder;
        MyScoreListBean myScoreListBean = items.get(position);
        String type = myScoreListBean.getType();
        // A type code outside 1 to 5 leaves both the label and the amount empty.
        String way = "";
        String countStr = "";
        // Type 1 uses the plain score unit, types 2 and 3 the add form, and types 4 and 5 the
        // minus form, each formatted with the point string.
        if ("1".equals(type)) {
            way = context.getString(R.string.all);
            countStr = context.getString(R.string.score_unit, myScoreListBean.getPoint());
        } else if ("2".equals(type)) {
            way = context.getString(R.string.give_as_present);
            countStr = context.getString(R.string.score_add_unit, myScoreListBean.getPoint());
        } else if ("3".equals(type)) {
            way = context.getString(R.string.shift_into);
            countStr = context.getString(R.string.score_add_unit, myScoreListBean.getPoint());
        } else if ("4".equals(type)) {
            way = context.getString(R.string.roll_out);
            countStr = context.getString(R.string.score_minus_unit, myScoreListBean.getPoint());
        } else if ("5".equals(type)) {
            way = context.getString(R.string.consume);
            countStr = context.getString(R.string.score_minus_unit, myScoreListBean.getPoint());
        }
        scoreHolder.tv_way.setText(way);

        String timeStr = myScoreListBean.getTime();
        scoreHolder.tv_date.setText(DateUtils.formatDate(timeStr));

        // tv_count shows the amount only when point is non-empty, and is cleared otherwise.
        if(!Strings.isNullOrEmpty(myScoreListBean.getPoint())) {
            scoreHolder.tv_count.setText(countStr);
        } else {
            scoreHolder.tv_count.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ScoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_way) TextView tv_way;
        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.tv_count) TextView tv_count;

        public ScoreHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
