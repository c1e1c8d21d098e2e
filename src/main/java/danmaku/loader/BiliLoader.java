/*
 * A single shared loader that builds an AndroidFileSource from a URI string or an input stream and
 * keeps the most recent one for getDataSource, which returns null before any load.
 */
package danmaku.loader;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

public final class BiliLoader implements ILoader {

    private AndroidFileSource mDataSource;

    /**
     * Creates the instance on the first call; this check takes no lock.
     */
    public static BiliLoader instance() {
        if (_instance == null) {
            _instance = new BiliLoader();
        }
        return _instance;
    }

    private static BiliLoader _instance = null;

    private BiliLoader() {

    }

    @Override
    public void load(String uri) throws IllegalDataException {
        try {
            // Any failure is wrapped in IllegalDataException and leaves the previous data source in
            // place.
            mDataSource = new AndroidFileSource(uri);
        } catch (Exception e) {
            throw new IllegalDataException(e);
        }
    }

    @Override
    public AndroidFileSource getDataSource() {
        return mDataSource;
    }

    /**
     * Unlike the string overload, this one does not wrap exceptions from AndroidFileSource, so
     * they reach the caller as thrown.
     */
    @Override
    public void load(InputStream in) {
        mDataSource = new AndroidFileSource(in);
    }

}
