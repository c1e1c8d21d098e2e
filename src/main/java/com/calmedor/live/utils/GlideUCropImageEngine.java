/*
 * Gives the uCrop screen a Glide-backed image engine. The string-path loader, after the same null
 * and valid-context guard used in the selector engine, loads a disk-cached drawable at 300 by 300
 * with one drawable serving as both placeholder and error image.
 */
package com.calmedor.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.calmedor.live.R;
import com.yalantis.ucrop.UCropImageEngine;

public final class GlideUCropImageEngine implements UCropImageEngine {
    @Override // com.yalantis.ucrop.UCropImageEngine
    public void loadImage(Context context, Uri uri, int i, int i2, UCropImageEngine.OnCallbackListener<Bitmap> onCallbackListener) {
    }

    @Override // com.yalantis.ucrop.UCropImageEngine
    public void loadImage(Context context, String str, ImageView imageView) {
        // Returns without loading when the context can no longer take requests.
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).asDrawable().load(str).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_no_tu).error(R.drawable.ic_no_tu).override(300, 300).into(imageView);
    }
}
