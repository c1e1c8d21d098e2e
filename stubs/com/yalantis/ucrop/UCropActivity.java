// Stand-in for uCrop, lucksiege fork (UCropActivity): no crop UI; the centre of the image is cropped to the aspect ratio.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the input image to the requested aspect ratio around its centre, writes it to the output
 * uri and returns at once: RESULT_OK with the output, or 96 with the error.
 */
public class UCropActivity extends Activity {
    private static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float rx = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ry = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        try {
            Bitmap src;
            try (InputStream s = getContentResolver().openInputStream(input)) {
                src = BitmapFactory.decodeStream(s);
            }
            if (src == null) throw new IOException("cannot decode " + input);
            int w = src.getWidth();
            int h = src.getHeight();
            if (rx > 0 && ry > 0) {
                if (w * ry > h * rx) w = Math.round(h * rx / ry); else h = Math.round(w * ry / rx);
            }
            int x = (src.getWidth() - w) / 2;
            int y = (src.getHeight() - h) / 2;
            Bitmap cropped = Bitmap.createBitmap(src, x, y, w, h);
            boolean png = output.toString().toLowerCase().endsWith(".png");
            try (OutputStream s = getContentResolver().openOutputStream(output)) {
                cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, s);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) w / h)
                    .putExtra("com.yalantis.ucrop.ImageWidth", w)
                    .putExtra("com.yalantis.ucrop.ImageHeight", h)
                    .putExtra("com.yalantis.ucrop.OffsetX", x)
                    .putExtra("com.yalantis.ucrop.OffsetY", y));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
