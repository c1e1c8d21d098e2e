/*
 * A single shared loader that turns a URI string or an input stream into a JSONSource and keeps it
 * for getDataSource. A successful load replaces the stored source. A failed load wraps the cause
 * in IllegalDataException and leaves the previous source in place.
 */
package danmaku.loader;

import android.net.Uri;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.android.JSONSource;

public final class AcfunLoader implements ILoader {

    private JSONSource mDataSource;

    /**
     * Double-checked locking: because the field is volatile, the unlocked first read sees only a
     * fully built instance, and the second check inside the lock stops two threads from both
     * creating one.
     */
    public static ILoader instance() {
        if (mIntance == null) {
            synchronized (AcfunLoader.class) {
                if (mIntance == null) {
                    mIntance = new AcfunLoader();
                }
            }
        }
        return mIntance;
    }

    private static volatile AcfunLoader mIntance = null;

    private AcfunLoader() {

    }

    @Override
    public void load(String uri) throws IllegalDataException {
        try {
            mDataSource = new JSONSource(Uri.parse(uri));
        } catch (Exception e) {
            throw new IllegalDataException(e);
        }
    }

    @Override
    public JSONSource getDataSource() {
        // Returns null until some load call has succeeded.
        return mDataSource;
    }

    @Override
    public void load(InputStream in) throws IllegalDataException {
        try {
            mDataSource = new JSONSource(in);
        } catch (Exception e) {
            throw new IllegalDataException(e);
        }
    }

}
