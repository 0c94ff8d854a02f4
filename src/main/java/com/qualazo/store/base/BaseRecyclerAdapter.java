/*
 * Base RecyclerView adapter that holds a list of items, plus an inflater and context for
 * subclasses that create and bind the view holders. setData keeps the caller's list itself, so
 * later changes to that list show through. None of the data methods notify the adapter, so callers
 * must call notifyDataSetChanged afterwards.
 */
package com.qualazo.store.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter基类
 */

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> data;//数据源
    protected LayoutInflater inflater;
    protected Context context;

    public BaseRecyclerAdapter(Context context) {
        this.data = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setData(List<T> datas) {
        if (this.data != null) {
            this.data = datas;
        }
    }

    public void addData(List<T> ts) {
        if (this.data != null) {
            this.data.addAll(ts);
        }
    }

    public void clearData() {
        this.data.clear();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }
}
