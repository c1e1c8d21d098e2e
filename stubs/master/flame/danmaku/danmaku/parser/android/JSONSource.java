// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.parser.android.JSONSource): plain, no drawing.
package master.flame.danmaku.danmaku.parser.android;

import android.net.Uri;

import master.flame.danmaku.danmaku.parser.IDataSource;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class JSONSource implements IDataSource<JSONArray> {
    private final JSONArray array;

    /**
     * This stub reads every Uri as a local file path. The library also opens http and https Uris
     * over the network.
     */
    public JSONSource(Uri uri) throws IOException, JSONException { this(new FileInputStream(uri.getPath())); }

    public JSONSource(InputStream in) throws IOException, JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        array = new JSONArray(out.toString("UTF-8"));
    }

    @Override
    public JSONArray data() { return array; }

    @Override
    public void release() {}
}
