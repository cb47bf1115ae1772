/*
 * Stand-in under the obfuscated name com.bumptech.glide.i_2, not Glide's own class: the options builder
 * that the second callback of the options module (e.a_2) gets. a(...) takes the disk cache factory
 * (Glide 4's InternalCacheDiskCacheFactory) and hands it to the served Glide 4 GlideBuilder that this
 * one fills.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;

public class i_2 {

    private final GlideBuilder builder;

    public i_2(GlideBuilder builder) {
        this.builder = builder;
    }

    public void a(DiskCache.Factory diskCache) {
        builder.setDiskCache(diskCache);
    }
}
