/*
 * Supplies the picture selector's ImageEngine by loading URLs or paths into ImageViews through
 * Glide. Each load first returns silently when the context or view is null or ActivityCompatHelper
 * rejects the context, then builds a drawable request cached on disk with DiskCacheStrategy.ALL.
 * Album covers and grid thumbnails add a placeholder and error drawable and a fixed 300 by 300
 * size; the general loaders do not, and of those only the five-argument one resizes.
 */
package com.calmedor.live.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.calmedor.live.R;

public final class GlideImageEngine implements ImageEngine {
    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String str, ImageView imageView) {
        // The null checks run first, so assertValidRequest is never handed a null context.
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).asDrawable().load(str).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String str, int i, int i2) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // i and i2 become Glide's override width and height, so the image is decoded at that size
        // rather than at the view's size.
        Glide.with(context).asDrawable().load(str).diskCacheStrategy(DiskCacheStrategy.ALL).override(i, i2).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String str, ImageView imageView) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).asDrawable().load(str).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_no_tu).error(R.drawable.ic_no_tu).override(300, 300).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String str, ImageView imageView) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).asDrawable().load(str).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_no_tu).error(R.drawable.ic_no_tu).override(300, 300).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
    }
}
