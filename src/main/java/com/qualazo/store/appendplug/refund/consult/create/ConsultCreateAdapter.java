/*
 * Backs the create screen's image grid. The list starts with one add tile, and picked images are
 * inserted before it. The activity calls addImage or removeItem and then notifies; getImageUrls
 * collects the image tiles' URLs for the request. Each bound tile forwards image taps to the
 * listener with its position, and getItemCount caps how many tiles the grid shows.
 */
package com.qualazo.store.appendplug.refund.consult.create;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualazo.store.R;
import com.qualazo.store.base.ItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ConsultCreateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types, which are also the type stored in each ConsultItem; getItemViewType returns that
     * value directly.
     */
    public final static int TYPE_ADD   = 1;
    public final static int TYPE_IMAGE = 2;

    /**
     * All tiles, including any beyond the visible cap.
     */
    private List<ConsultItem>  items;
    private ItemClickListener  listener;
    private LayoutInflater     inflater;
    private Context  context;

    public ConsultCreateAdapter (Context context) {
        super();
        items = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // The add tile is added here, so the list is not empty when the grid first lays out.
        ConsultItem item = new ConsultItem();
        item.setType(TYPE_ADD);
        item.setResId(R.drawable.icon_add);
        items.add(item);
    }

    public void addImage (String imageUrl) {
        int position = items.size();
        ConsultItem item = new ConsultItem();
        item.setType(TYPE_IMAGE);
        item.setUrl(imageUrl);
        // Inserting one place before the end keeps the add tile last. For example, from [add] the
        // size is 1, so the image goes to index 0, giving [image, add].
        items.add(position - 1, item);
    }

    /**
     * Walks every item, not only the shown ones, and keeps list order.
     */
    public List<String> getImageUrls () {
        List<String> urls = new ArrayList<>();
        for (ConsultItem item : items) {
            if (item.getType() == TYPE_IMAGE) {
                urls.add(item.getUrl());
            }
        }
        return urls;
    }

    public void removeItem (int position) {
        // Removes by index without checking the type; the activity only calls this for image
        // tiles.
        items.remove(position);
    }

    public void setOnItemClickListener (ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // Both types share one layout; onBindViewHolder tells them apart.
        View view = inflater.inflate(R.layout.item_consult, parent, false);
        return new ConsultCreateItemHolder(context, view);
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, final int position) {
        ConsultCreateItemHolder consultHolder = (ConsultCreateItemHolder) holder;
        final ImageView imageView = consultHolder.getImageView();
        ImageView deleteView = consultHolder.getDeleteView();
        ConsultItem item = items.get(position);

        // The delete icon is hidden on the add tile and shown on image tiles.
        if (item.getType() == TYPE_ADD) {
            deleteView.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.icon_add).into(imageView);
        } else if (item.getType() == TYPE_IMAGE) {
            deleteView.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getUrl()).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                if (listener != null) {
                    // position is fixed at bind time, so after the list changes the caller must
                    // rebind (the activity calls notifyDataSetChanged) for taps to report current
                    // positions.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount () {
        // at most five items are shown
        return items.size() > 5 ? 5 : items.size();
    }

    @Override
    public int getItemViewType (int position) {
        return items.get(position).getType();
    }

    /**
     * One tile: its view type, plus a URL for image tiles; resId is set on the add tile.
     */
    public static class ConsultItem {

        private int type;
        private String url;
        private int resId;

        public int getType () {
            return type;
        }

        public void setType (int type) {
            this.type = type;
        }

        public int getResId () {
            return resId;
        }

        public void setResId (int resId) {
            this.resId = resId;
        }

        public String getUrl () {
            return url;
        }

        public void setUrl (String url) {
            this.url = url;
        }
    }
}
