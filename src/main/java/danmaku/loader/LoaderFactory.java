/*
 * Maps a source tag to its shared loader by matching "bili" or "acfun" without regard to case, so
 * "BILI" gives BiliLoader; any other value, including null, yields null.
 */
package danmaku.loader;

import master.flame.danmaku.danmaku.loader.ILoader;

public final class LoaderFactory {

    public static String TAG_BILI = "bili";
    public static String TAG_ACFUN = "acfun";

    public static ILoader create(String source) {
        ILoader loader = null;
        if (TAG_BILI.equalsIgnoreCase(source)) {
            loader = BiliLoader.instance();
        } else if (TAG_ACFUN.equalsIgnoreCase(source)) {
            loader = AcfunLoader.instance();
        }
        return loader;
    }

}
