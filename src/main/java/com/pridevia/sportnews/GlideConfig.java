/*
 * Sets up Glide through a GlideModule that registers no extra components and caches images on disk
 * in the app's internal cache directory, capped at 15 * 696320 = 10,444,800 bytes.
 */
package com.pridevia.sportnews;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideConfig implements GlideModule {
    @Override
    public void registerComponents(Context context, Glide glide) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Disk cache size in bytes
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 15 * 696320));
    }
}
