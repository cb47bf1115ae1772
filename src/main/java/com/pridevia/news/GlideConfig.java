/*
 * Gives the builder passed to the second a method an InternalCacheDiskCacheFactory, which keeps
 * Glide's disk cache in the app's internal cache directory with a size of 10444800 bytes; the
 * first a method does nothing.
 */
package com.pridevia.news;

import android.content.Context;

import com.bumptech.glide.e.a_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class GlideConfig implements a_2 {
    @Override
    public void a(Context context, h_2 builder) {
    }

    @Override
    public void a(Context context, i_2 builder) {
        builder.a(new InternalCacheDiskCacheFactory(context, 10444800));
    }
}
