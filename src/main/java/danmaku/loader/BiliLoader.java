package danmaku.loader;

import loader.Loader;
import loader.LoaderException;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.android.H_2;

public final class BiliLoader implements Loader {

    private H_2 mDataSource;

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
    public void load(String uri) throws LoaderException {
        try {
            // Any failure is wrapped in LoaderException and leaves the previous data source in
            // place.
            mDataSource = new H_2(uri);
        } catch (Exception e) {
            throw new LoaderException(e);
        }
    }

    @Override
    public H_2 getDataSource() {
        return mDataSource;
    }

    @Override
    public void load(InputStream in) {
        // Unlike the URI variant, exceptions here are not wrapped and reach the caller unchanged.
        mDataSource = new H_2(in);
    }

}
