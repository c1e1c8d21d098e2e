package danmaku.loader;

import android.net.Uri;

import loader.Loader;
import loader.LoaderException;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.android.SJCDdv;

public final class AcfunLoader implements Loader {

    private SJCDdv mDataSource;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null. All callers
     * share one loader, so each load replaces the data source for everyone.
     */
    public static Loader instance() {
        if (mIntance == null) {
            synchronized (AcfunLoader.class) {
                if (mIntance == null) {
                    mIntance = new AcfunLoader();
                }
            }
        }
        return mIntance;
    }

    /**
     * volatile keeps the unlocked first check from seeing a partly constructed instance.
     */
    private static volatile AcfunLoader mIntance = null;

    private AcfunLoader() {

    }

    @Override
    public void load(String uri) throws LoaderException {
        try {
            // If parsing throws, the previous data source is kept.
            mDataSource = new SJCDdv(Uri.parse(uri));
        } catch (Exception e) {
            throw new LoaderException(e);
        }
    }

    @Override
    public SJCDdv getDataSource() {
        return mDataSource;
    }

    @Override
    public void load(InputStream in) throws LoaderException {
        try {
            mDataSource = new SJCDdv(in);
        } catch (Exception e) {
            throw new LoaderException(e);
        }
    }

}
