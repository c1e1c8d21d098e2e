// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACache): plain, nothing is drawn; a parse completes with an empty entity.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGACache {
    public enum Type { DEFAULT, FILE }

    private static Type type = Type.DEFAULT;

    public static void onCreate(Context context, Type type) { SVGACache.type = type; }
}
