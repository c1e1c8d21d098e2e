/*
 * Static helpers that resolve a color state list and a drawable from a resource id against a given
 * context; the private constructor keeps the class from being instantiated.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.tWK;
import androidx.core.content.ContextCompat;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Drawables are looked up through the shared tWK.get() instance rather than through
        // ContextCompat.
        return tWK.get().getDrawable(context, resId);
    }
}
