/*
 * Row holder that shows one entry's pictures as a horizontal strip. bind stores the URL list in a
 * field, sizes the nested RecyclerView to a quarter of the screen width plus 20 dp, and attaches a
 * new horizontal layout manager and an ImageAdapter that reads that field. Each image is a square
 * a quarter of the screen wide, so about four fit across at once. The context must be an Activity,
 * because the screen width is read through its window manager.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ConsultImageHolder extends RecyclerView.ViewHolder {

    /**
     * Number of images per screen width; the screen width is divided by this for both the row
     * height and each image's side.
     */
    private static final int VISIBLE_COUNT = 4;

    @BindView(R.id.item_recyclerview)
    RecyclerView recyclerView;

    private Context context;

    /**
     * Shared with ImageAdapter, which reads its size and entries; bind sets it before attaching
     * the adapter.
     */
    private List<String> imageUrls;

    public ConsultImageHolder (Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind (List<String> imageUrls, int position) {
        this.imageUrls = imageUrls;

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // For example, a 1080 px wide screen at density 3 gives 1080 / 4 + 60 = 330 px, which is
        // 60 px taller than one image.
        params.height= getScreenWidth((Activity)context) / VISIBLE_COUNT + dpToPx(20);
        recyclerView.setLayoutParams(params);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setBackgroundResource(R.color.white);
        // A new adapter on every bind, so a recycled holder shows the new list and not the old
        // one.
        recyclerView.setAdapter(new ImageAdapter(context));
    }

    private class ImageItemHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ImageItemHolder (View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageview_item);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Square tiles: on a 1080 px wide screen both sides become 270 px.
            params.height = params.width = getScreenWidth((Activity) context) / VISIBLE_COUNT;
            imageView.setLayoutParams(params);
        }

        public void bind (String url, int position) {
            // The logo is shown while Glide loads the URL.
            Glide.with(context).load(url).placeholder(R.drawable.logo).into(imageView);
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter {

        protected Context context;
        protected LayoutInflater inflater;

        public ImageAdapter (Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
            return createImageItemHolder(parent, viewType);
        }

        public ImageItemHolder createImageItemHolder (ViewGroup parent, int viewType) {
            return new ImageItemHolder(inflater.inflate(R.layout.item_imageview, parent, false));
        }

        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
            ImageItemHolder itemHolder = (ImageItemHolder) holder;
            bindItem(itemHolder, position);
        }

        public void bindItem (ImageItemHolder holder, int position) {
            holder.bind(imageUrls.get(position), position);
        }

        @Override
        public int getItemCount () {
            // imageUrls must be non-null by the time the nested list counts its items.
            return imageUrls.size();
        }
    }


    private int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Uses the default display's full width in pixels, not the width of the holder or the
        // list.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private int dpToPx(float dp) {
        // applyDimension multiplies dp by the density, and adding 0.5 before the int cast rounds
        // to the nearest pixel. For example, 20 dp at density 2.625 gives 52.5 + 0.5, which
        // becomes 53.
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f;
        return (int)scale;
    }
}
