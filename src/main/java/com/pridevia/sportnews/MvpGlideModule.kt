package com.pridevia.sportnews

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide's app module: its annotation processor writes GlideApp, which the older (MVP) version's
 * screens load images with. It keeps Glide's defaults.
 */
@GlideModule
class MvpGlideModule : AppGlideModule()
