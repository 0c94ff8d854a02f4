/*
 * Holds the image, name, price and quantity views of one product row. The adapter loads the
 * product image into getImage with Glide and sets the text of the others on each bind.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualazo.store.R;

/**
 * item数据中商品的数据.
 *
 */
public class ProdViewHolder extends RecyclerView.ViewHolder {

    /**
     * 商品图片.
     */
    private ImageView image;

    /**
     * 商品名字.
     */
    private TextView name;

    /**
     * 商品价格.
     */
    private TextView price;

    /**
     * 商品数量.
     */
    private TextView sales;

    /**
     * Every view is looked up once from the inflated order_manager_prod layout; an id missing
     * there leaves its getter returning null.
     */
    public ProdViewHolder(View itemView) {
        super(itemView);

        image = (ImageView) itemView.findViewById(R.id.prod_img);
        name = (TextView) itemView.findViewById(R.id.prod_name);
        price = (TextView) itemView.findViewById(R.id.prod_price);
        sales = (TextView) itemView.findViewById(R.id.prod_num);
    }

    public ImageView getImage() {
        return image;
    }


    public TextView getName() {
        return name;
    }


    public TextView getPrice() {
        return price;
    }

    public TextView getSales() {
        return sales;
    }
}
