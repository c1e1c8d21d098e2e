/*
 * Builds the linear gradient shader for a ShapeDrawable each time the drawable is resized. The
 * gradient axis is chosen from the orientation of the text view passed in, and the colors are
 * spread along that axis.
 */
package com.calmedor.live.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    final SeeGradientStrokeTextView view;
    final int[] colors;

    public GradientShaderFactory(SeeGradientStrokeTextView view, int[] colors) {
        this.view = view;
        this.colors = colors;
    }

    @Override
    public Shader resize(int i, int i1) {
        FlowDirection direction = FlowDirection.Companion.fromValue(view.getOrientation());
        // start x, start y, end x, end y of the gradient
        List<Float> vector = null;
        switch (direction) {
            case LEFT_TO_RIGHT: {
                vector = CollectionsKt.listOf(0F, 0F, (float) i, 0F);
                break;
            }
            case TOP_TO_BOTTOM: {
                vector = CollectionsKt.listOf(0F, 0F, 0F, (float) i1);
                break;
            }
            case TOP_RIGHT_TO_BOTTOM_LEFT: {
                // For example, a 200 by 50 drawable runs from (200, 0) to (0, 50), so the gradient
                // goes down and to the left.
                vector = CollectionsKt.listOf((float) i, 0F, 0F, (float) i1);
                break;
            }
            default: {
                // Any other direction throws here, so vector is never null when the shader is
                // built below.
                throw new NoWhenBranchMatchedException();
            }
        }
        // With null positions the colors are spaced evenly along the vector, and CLAMP repeats the
        // end colors beyond both endpoints.
        return new LinearGradient(vector.get(0), vector.get(1), vector.get(2), vector.get(3), colors, null, Shader.TileMode.CLAMP);
    }
}
