/*
 * Stand-in under the obfuscated name com.bumptech.glide.load.b.b.l, not Glide's own class: the disk
 * cache of the given size in bytes that com.pridevia.news.GlideConfig hands to the options builder
 * (i_2). The served Glide 4 InternalCacheDiskCacheFactory (the app's internal cache folder) builds it.
 */
package com.bumptech.glide.load.b.b;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class l implements DiskCache.Factory {

    private final DiskCache.Factory cache;

    public l(Context context, long size) {
        cache = new InternalCacheDiskCacheFactory(context, size);
    }

    @Override
    public DiskCache build() {
        return cache.build();
    }
}
