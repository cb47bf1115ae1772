/*
 * Stand-in under the obfuscated name com.bumptech.glide.h_2, not Glide's own class: the argument of the
 * first callback of the options module (e.a_2). The built caller (com.pridevia.news.GlideConfig) calls
 * nothing on it.
 */
package com.bumptech.glide;

public class h_2 {
}
