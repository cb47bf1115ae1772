/*
 * Stand-in under the obfuscated name com.bumptech.glide.e.a_2, not Glide's own type: the options module
 * that com.pridevia.news.GlideConfig implements, with the two callbacks it overrides (the first gets an
 * h_2, the second an i_2 to set options on).
 */
package com.bumptech.glide.e;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;

public interface a_2 {

    void a(Context context, h_2 builder);

    void a(Context context, i_2 builder);
}
