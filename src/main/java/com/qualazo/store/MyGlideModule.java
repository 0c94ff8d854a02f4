/*
 * Configures Glide. Images decode as ARGB_8888, the disk cache lives in an internal cache folder
 * named diskCache, and GlideUrl loads are fetched through OkHttp.
 */
package com.qualazo.store;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        // The size 209715200 bytes is 200 × 1024 × 1024, a 200 MiB cap on that folder.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "diskCache", 209715200));
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        // Registers OkHttp as the loader that turns a GlideUrl into an InputStream.
        registry.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }


}
