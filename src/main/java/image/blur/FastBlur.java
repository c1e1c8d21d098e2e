/*
 * Blurs a bitmap's RGB channels with a sliding window that weights pixels by their distance from
 * the center, and keeps each pixel's alpha. A horizontal pass reads the packed pixels and writes
 * per-channel averages into three int buffers. A vertical pass reads those buffers and packs the
 * results back into the pixel array, which is then written to the bitmap. Both passes share the
 * ring buffer, the division lookup table and the vmin cache, so the horizontal pass has to run
 * first.
 */
package image.blur;

import android.graphics.Bitmap;

public final class FastBlur {
    /**
     * Blurs the bitmap with a horizontal pass into per-channel buffers, then a vertical
     * pass back into the pixels. Returns null when the radius is below 1.
     */
    public static Bitmap blur(Bitmap image, int radius, boolean fromImageView) {
        Bitmap result;
        // With fromImageView the caller's bitmap is changed in place; otherwise a mutable copy in
        // the same config is blurred and the input stays as it was.
        if (fromImageView) {
            result = image;
        } else {
            result = image.copy(image.getConfig(), true);
        }
        if (radius < 1) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        int roundRadius = radius + radius;
        // The window spans 2 * radius + 1 pixels centered on the current one.
        int windowSize = roundRadius + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        int[] vmin = new int[Math.max(width, height)];
        // Each weight is radius + 1 minus the distance from the center, and the weights sum to
        // (radius + 1) squared. divisorBase equals radius + 1: radius 2 gives weights 1, 2, 3, 2,
        // 1 and a divisor of 9.
        int divisorBase = (roundRadius + 2) >> 1;
        int divisor = divisorBase * divisorBase;
        // The lookup table replaces a division per channel per pixel. The largest weighted sum is
        // 255 * divisor, so divisor * 256 entries cover every index: for radius 2, the maximum
        // 2295 is below 2304.
        int[] dividerTable = new int[divisor * 256];
        for (int i = 0; i < dividerTable.length; i++) {
            dividerTable[i] = i / divisor;
        }
        // Ring buffer holding the window's RGB values; the slot at stackpointer holds the center
        // pixel.
        int[][] stack = new int[windowSize][3];
        int centerOffset = radius + 1;
        int yi = 0;
        int yw = 0;
        for (int y = 0; y < height; y++) {
            // rin sums the pixels right of the center, rout sums the center and the pixels left of
            // it, and rsum is the weighted sum of the whole window.
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int rout = 0;
            int gout = 0;
            int bout = 0;
            int rin = 0;
            int gin = 0;
            int bin = 0;
            // Fills the window for x = 0. Indices left of the row start are clamped to the first
            // pixel, and indices past the row end to the last pixel.
            for (int i = -radius; i <= radius; i++) {
                int pixel = pixels[yi + Math.min(maxX, Math.max(i, 0))];
                int[] sir = stack[i + radius];
                sir[0] = (pixel & 0xff0000) >> 16;
                sir[1] = (pixel & 0xff00) >> 8;
                sir[2] = pixel & 0xff;
                int weight = centerOffset - Math.abs(i);
                rsum += sir[0] * weight;
                gsum += sir[1] * weight;
                bsum += sir[2] * weight;
                if (i > 0) {
                    rin += sir[0];
                    gin += sir[1];
                    bin += sir[2];
                } else {
                    rout += sir[0];
                    gout += sir[1];
                    bout += sir[2];
                }
            }
            int stackpointer = radius;
            for (int x = 0; x < width; x++) {
                reds[yi] = dividerTable[rsum];
                greens[yi] = dividerTable[gsum];
                blues[yi] = dividerTable[bsum];
                // One step of the slide: subtracting rout lowers every left-half weight by one,
                // and the oldest pixel leaves rout. The new right-edge pixel joins rin, adding rin
                // raises the right-half weights, and the new center moves from rin to rout.
                rsum -= rout;
                gsum -= gout;
                bsum -= bout;

                // Adding windowSize keeps the index non-negative. This slot holds the pixel that
                // leaves the window and is reused for the pixel that enters.
                int stackstart = stackpointer - radius + windowSize;
                int[] sir = stack[stackstart % windowSize];

                rout -= sir[0];
                gout -= sir[1];
                bout -= sir[2];

                // The clamped right-edge column for each x is computed on the first row only and
                // reused by every later row.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, maxX);
                }
                int pixel = pixels[yw + vmin[x]];

                sir[0] = (pixel & 0xff0000) >> 16;
                sir[1] = (pixel & 0xff00) >> 8;
                sir[2] = pixel & 0xff;

                rin += sir[0];
                gin += sir[1];
                bin += sir[2];

                rsum += rin;
                gsum += gin;
                bsum += bin;

                stackpointer = (stackpointer + 1) % windowSize;
                sir = stack[stackpointer % windowSize];

                rout += sir[0];
                gout += sir[1];
                bout += sir[2];

                rin -= sir[0];
                gin -= sir[1];
                bin -= sir[2];

                yi++;
            }
            yw += width;
        }
        for (int x = 0; x < width; x++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int rout = 0;
            int gout = 0;
            int bout = 0;
            int rin = 0;
            int gin = 0;
            int bin = 0;
            // yp starts radius rows above the top, and Math.max clamps those rows to row 0.
            int yp = -radius * width;
            for (int i = -radius; i <= radius; i++) {
                int yi2 = Math.max(0, yp) + x;

                int[] sir = stack[i + radius];

                sir[0] = reds[yi2];
                sir[1] = greens[yi2];
                sir[2] = blues[yi2];

                int weight = centerOffset - Math.abs(i);

                rsum += reds[yi2] * weight;
                gsum += greens[yi2] * weight;
                bsum += blues[yi2] * weight;

                if (i > 0) {
                    rin += sir[0];
                    gin += sir[1];
                    bin += sir[2];
                } else {
                    rout += sir[0];
                    gout += sir[1];
                    bout += sir[2];
                }
                if (i < maxY) {
                    yp += width;
                }
            }
            yi = x;
            int stackpointer = radius;
            for (int y = 0; y < height; y++) {
                // The original alpha byte is kept, and only RGB takes the blurred values.
                pixels[yi] = (0xff000000 & pixels[yi]) | (dividerTable[rsum] << 16)
                        | (dividerTable[gsum] << 8) | dividerTable[bsum];

                rsum -= rout;
                gsum -= gout;
                bsum -= bout;

                int stackstart = stackpointer - radius + windowSize;
                int[] sir = stack[stackstart % windowSize];

                rout -= sir[0];
                gout -= sir[1];
                bout -= sir[2];

                // vmin is rebuilt here as clamped row offsets (row times width), overwriting the
                // column values left by the horizontal pass.
                if (x == 0) {
                    vmin[y] = Math.min(y + centerOffset, maxY) * width;
                }
                int p = x + vmin[y];

                sir[0] = reds[p];
                sir[1] = greens[p];
                sir[2] = blues[p];

                rin += sir[0];
                gin += sir[1];
                bin += sir[2];

                rsum += rin;
                gsum += gin;
                bsum += bin;

                stackpointer = (stackpointer + 1) % windowSize;
                sir = stack[stackpointer];

                rout += sir[0];
                gout += sir[1];
                bout += sir[2];

                rin -= sir[0];
                gin -= sir[1];
                bin -= sir[2];

                yi += width;
            }
        }
        // Writes the blurred pixels into the bitmap that is returned.
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return (result);
    }
}
