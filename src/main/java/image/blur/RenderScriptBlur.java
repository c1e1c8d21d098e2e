/*
 * Gaussian-blurs a bitmap with the RenderScript blur intrinsic. The bitmap is copied into an input
 * allocation, blurred into an output allocation of the same type, and copied back, so the passed
 * bitmap itself is changed and returned. The finally block releases the contexts and destroys the
 * allocations and the script, even when a step throws.
 */
package image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur {
    /**
     * 利用RenderScript进行高斯模糊渲染
     */
    public static Bitmap blur(Context context, Bitmap bmp, int radius) {
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur gaussianBlue = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, bmp, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(rs, input.getType());
            // U8_4 means four 8-bit channels per pixel. The intrinsic's setRadius accepts values
            // above 0 up to 25 and throws for any other value.
            gaussianBlue = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            gaussianBlue.setInput(input);
            gaussianBlue.setRadius(radius);
            gaussianBlue.forEach(output);
            output.copyTo(bmp);
        } finally {
            if (rs != null) {
                RenderScript.releaseAllContexts();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (gaussianBlue != null) {
                gaussianBlue.destroy();
            }
        }
        return bmp;
    }
}
