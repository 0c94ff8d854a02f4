/*
 * Feeds a list of function entries into a RecyclerView grid, inflating one item layout per cell
 * and filling it with the entry's name, a red-dot badge driven by its status, and a local icon
 * chosen by its id. Clicks and long clicks on each cell go to a single HomeItemListener, which
 * finds the entry again through getItem. setItems replaces the whole list without notifying the
 * RecyclerView, so the caller has to call notifyDataSetChanged afterwards.
 */
package com.qualazo.store.mainFrame.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so that getItemCount is 0 before the first setItems; setItems then keeps the
     * passed list itself, so later changes to that list show through.
     */
    private List<FunctionModuleBean> items = new ArrayList<>();

    private HomeItemListener listener;
    private Context context;

    public HomeGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * HomePageFragment.showItems follows this with notifyDataSetChanged, because nothing here
     * tells the RecyclerView about the change.
     */
    public void setItems(List<FunctionModuleBean> items) {
        this.items = items;
    }

    public void setListener(HomeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated with attachToRoot false so RecyclerView can attach it itself while
        // the parent still supplies layout params.
        return new HomeGridItemHolder(LayoutInflater.from(context).inflate(R.layout.item_home_page, parent, false));
    }

    //头像图片id集合
    private int[] iconIds = {R.drawable.home_manage_product, R.drawable.home_manage_memeber, R.drawable.home_manage_order, R.drawable.home_refund,
            R.drawable.home_make_order, R.drawable.home_extract_money};


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HomeGridItemHolder) {
            HomeGridItemHolder itemHolder = (HomeGridItemHolder) holder;
            //点击和长按触发事件
            if (listener != null) {
                // Listeners are set again on every bind and replace the ones on the recycled view;
                // they pass the clicked view, not a position, so the listener has to resolve the
                // position itself.
                itemHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v);
                    }
                });

                itemHolder.ll_content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning the listener's result decides whether the long press is
                        // consumed.
                        return listener.onItemLongClick(v);
                    }
                });
            }

            // position indexes items directly. In the unnumbered lines below, the icon is picked
            // by matching the entry's id against six fixed ids, each paired in order with one
            // entry of iconIds, and an unknown id falls back to the first icon.
            FunctionModuleBean functionModuleBean = items.get(position);

            //设置菜单名
            itemHolder.tv_title.setText(functionModuleBean.getName());
            //设置小红点显示状态
            if ("1".equals(functionModuleBean.getStatus())) {
                // Status "1" shows the red dot and "2" hides it while keeping its space; any other
                // value leaves the visibility the recycled view already had.
                itemHolder.iv_red_circle.setVisibility(View.VISIBLE);
            } else if ("2".equals(functionModuleBean.getStatus())) {
                itemHolder.iv_red_circle.setVisibility(View.INVISIBLE);
            }

            //设定默认头像
            int defaultIcon = iconIds[0];
            //根据接口状态码，设定头像
            int iconId = "0100000000".equals(functionModuleBean.getId()) ? iconIds[0] :
                    "0200000000".equals(functionModuleBean.getId()) ? iconIds[1] :
                            "0300000000".equals(functionModuleBean.getId()) ? iconIds[2] :
                                    "0400000000".equals(functionModuleBean.getId()) ? iconIds[3] :
                                            "0500000000".equals(functionModuleBean.getId()) ? iconIds[4] :
                                                    "0600000000".equals(functionModuleBean.getId()) ? iconIds[5] : defaultIcon;
            //加载图片
            Glide.with(context).load(iconId).into(itemHolder.iv_head);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The click listener calls this after mapping a clicked view back to its adapter position.
     */
    public FunctionModuleBean getItem(int index) {
        return items.get(index);
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter; ButterKnife fills the four
     * annotated fields inside the constructor.
     */
    public class HomeGridItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_content)
        LinearLayout ll_content;

        @BindView(R.id.textView)
        TextView tv_title;

        @BindView(R.id.imageView)
        ImageView iv_head;

        @BindView(R.id.iv_red_circle)
        ImageView iv_red_circle;

        public HomeGridItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
