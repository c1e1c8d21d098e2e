// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.parser.android.AndroidFileSource): plain, no drawing.
package master.flame.danmaku.danmaku.parser.android;

import android.net.Uri;

import master.flame.danmaku.danmaku.parser.IDataSource;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AndroidFileSource implements IDataSource<InputStream> {
    private final InputStream in;

    public AndroidFileSource(String path) throws FileNotFoundException { in = new FileInputStream(path); }

    public AndroidFileSource(Uri uri) throws FileNotFoundException { this(uri.getPath()); }

    public AndroidFileSource(InputStream stream) { in = stream; }

    @Override
    public InputStream data() { return in; }

    @Override
    public void release() {
        try {
            if (in != null) in.close();
        } catch (IOException ignored) {
        }
    }
}
