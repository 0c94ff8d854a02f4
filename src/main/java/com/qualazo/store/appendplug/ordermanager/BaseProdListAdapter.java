/*
 * Abstract RecyclerView adapter that shows a list of items as a flat list of rows described by
 * ConverType records. setItems stores the items and asks the subclass's buildConverTypes to build
 * the rows. Row count and view type come from converTypes, not from items, so one item can produce
 * several rows. Each ConverType holds a view type, the index of its item, an index inside that
 * item and a check flag, and it can be written to and read from a Parcel.
 */
package com.qualazo.store.appendplug.ordermanager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.qualazo.store.mainFrame.homepage.HomeItemListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProdListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Both lists start empty, so getItemCount returns 0 until setItems is called.
     */
    protected List<T> items = new ArrayList<>();
    /**
     * Entry n describes adapter position n. Subclasses use outPosition and innerPosition to find
     * the data for that row.
     */
    protected List<ConverType> converTypes = new ArrayList<>();
    protected HomeItemListener listener;
    protected LayoutInflater inflater;

    public BaseProdListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }


    /**
     * This rebuilds the rows but does not notify observers. Callers follow it with
     * notifyDataSetChanged, as the detail activity does.
     */
    public void setItems(List<T> items) {
        if (this.items != null) {
            this.items = items;
            this.converTypes = buildConverTypes(this.items);
        }
    }

    /**
     * 工厂模式拼接数据
     */
    protected abstract List<BaseProdListAdapter.ConverType> buildConverTypes(List<T> items);

    public void setListener(HomeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of converTypes throws, so the row list must be rebuilt whenever
        // items change.
        return converTypes.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return converTypes.size();
    }


    public ConverType getConverType(int position) {
        return converTypes.get(position);
    }


    /**
     * Example from the detail adapter: an item at index 0 with two products gives (title,0,-1),
     * (prod,0,0) and (prod,0,1).
     */
    public static final class ConverType implements Parcelable {
        public static final Creator<ConverType> CREATOR = new Creator<ConverType>() {
            public BaseProdListAdapter.ConverType createFromParcel(Parcel in) {
                return new BaseProdListAdapter.ConverType(in);
            }

            public BaseProdListAdapter.ConverType[] newArray(int size) {
                return new BaseProdListAdapter.ConverType[size];
            }
        };
        private int type;
        /**
         * 对应list<?>的位置
         */
        private int outPosition;
        /**
         * 对应bean里面包含的 list<T>的位置
         */
        private int innerPosition;
        private boolean check;


        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public ConverType(int type, int outPosition, int innerPosition) {
            this.type = type;
            this.outPosition = outPosition;
            this.innerPosition = innerPosition;
        }

        /**
         * check is not compared, so two rows that differ only in their checked state are equal.
         */
        public boolean equals(Object other) {
            boolean result = false;
            if (other != null && other instanceof BaseProdListAdapter.ConverType) {
                BaseProdListAdapter.ConverType p = (BaseProdListAdapter.ConverType) other;
                result = this.type == p.type && this.outPosition == p.outPosition && this.innerPosition == p.innerPosition;
            }
            return result;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOutPosition() {
            return outPosition;
        }

        public void setOutPosition(int outPosition) {
            this.outPosition = outPosition;
        }

        public int getInnerPosition() {
            return innerPosition;
        }

        public void setInnerPosition(int innerPosition) {
            this.innerPosition = innerPosition;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written as type, outPosition, innerPosition, and then check as one byte. The
         * Parcel constructor must read them in that same order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.outPosition);
            dest.writeInt(this.innerPosition);
            dest.writeByte(this.check ? (byte) 1 : 0);
        }

        protected ConverType(Parcel in) {
            this.type = in.readInt();
            this.outPosition = in.readInt();
            this.innerPosition = in.readInt();
            this.check = in.readByte() != 0;
        }
    }

}
