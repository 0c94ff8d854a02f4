/*
 * Holds one grid tile's picture and delete icon, looked up once per inflated view so that
 * ConsultCreateAdapter can reuse them on every bind.
 */
package com.qualazo.store.appendplug.refund.consult.create;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.qualazo.store.R;

public class ConsultCreateItemHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private ImageView deleteView;

    public ConsultCreateItemHolder (Context context, View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.imageview_item);
        deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
    }

    public ImageView getImageView () {
        return imageView;
    }

    public ImageView getDeleteView () {
        return deleteView;
    }

}
