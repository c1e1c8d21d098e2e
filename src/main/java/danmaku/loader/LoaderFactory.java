package danmaku.loader;

import loader.Loader;

public final class LoaderFactory {

    public static String TAG_BILI = "bili";
    public static String TAG_ACFUN = "acfun";

    /**
     * Tags match case-insensitively; a null or unknown source returns null.
     */
    public static Loader create(String source) {
        Loader loader = null;
        if (TAG_BILI.equalsIgnoreCase(source)) {
            loader = BiliLoader.instance();
        } else if (TAG_ACFUN.equalsIgnoreCase(source)) {
            loader = AcfunLoader.instance();
        }
        return loader;
    }

}
