/*
 * Feeds the settings list from the string array R.array.setting_array. Each array entry becomes
 * one row titled with that string, and rows are recycled through a MyHolder kept in the row view's
 * tag.
 */
package com.qualazo.store.appendplug.mine.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;

public class SettingAdapter extends BaseAdapter {
    private Context context;

    private String[] items;

    public SettingAdapter(Context context) {
        this.context = context;
        items = context.getResources().getStringArray(R.array.setting_array);
    }
    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions; the activity's click handler decides what to do by position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder = null;
        // A new row is inflated, and its holder stored as the tag, only when no recycled view is
        // offered. A recycled view already carries its holder, so the lookup is skipped.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_setting, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        //赋值
        holder.tv_title.setText(items[position]);
        return convertView;
    }
    public class MyHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public MyHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }
}
