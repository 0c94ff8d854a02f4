/*
 * Holds the list of cart item ids to delete and passes it through a Parcel as a string list.
 */
package com.qualazo.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReqDelPFromSCartBean implements Parcelable {

    private List<String> ids = new ArrayList<>();

    public ReqDelPFromSCartBean() {
    }

    /**
     * Duplicates are kept, so adding the same id twice puts it in the list twice.
     */
    public void addDelID(String id){
        this.ids.add(id);
    }

    /**
     * Removes only the first entry that equals the id; an id not in the list leaves the list
     * unchanged.
     */
    public void remDelID(String id){
        this.ids.remove(id);
    }

    public List<String> getIds() {
        return ids;
    }

    /**
     * Replaces the backing list, so later addDelID and remDelID calls change the list the caller
     * passed in.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.ids);
    }

    protected ReqDelPFromSCartBean(Parcel in) {
        this.ids = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ReqDelPFromSCartBean> CREATOR = new Parcelable.Creator<ReqDelPFromSCartBean>() {
        @Override
        public ReqDelPFromSCartBean createFromParcel(Parcel source) {
            return new ReqDelPFromSCartBean(source);
        }

        @Override
        public ReqDelPFromSCartBean[] newArray(int size) {
            return new ReqDelPFromSCartBean[size];
        }
    };
}
