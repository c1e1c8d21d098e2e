// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser): plain, no drawing.
package master.flame.danmaku.danmaku.parser.android;

import android.graphics.Color;
import android.util.Xml;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/** Reads Bilibili XML comments: each {@code <d p="seconds,type,size,color,...">text</d>}. */
public class BiliDanmukuParser extends BaseDanmakuParser {
    @Override
    protected Danmakus parse() {
        Danmakus result = new Danmakus();
        if (mDataSource == null || mContext == null || !(mDataSource.data() instanceof InputStream)) return result;
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput((InputStream) mDataSource.data(), "UTF-8");
            for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e != XmlPullParser.START_TAG || !"d".equals(xml.getName())) continue;
                String[] p = xml.getAttributeValue(null, "p").split(",");
                if (p.length < 4) continue;
                BaseDanmaku d = mContext.mDanmakuFactory.createDanmaku(Integer.parseInt(p[1]));
                if (d == null) continue;
                d.setTime((long) (Float.parseFloat(p[0]) * 1000));
                // Kept as read, unlike the library's parser, which scales the size by the
                // display's density.
                d.textSize = Float.parseFloat(p[2]);
                d.textColor = (int) (Long.parseLong(p[3]) | 0xFF000000L);
                d.textShadowColor = d.textColor <= Color.BLACK ? Color.WHITE : Color.BLACK;
                // Kept as plain text even for type 7, whose text the library's parser reads as a
                // JSON array.
                d.text = xml.nextText();
                result.addItem(d);
            }
        } catch (Exception ignored) {
            // A malformed document keeps the comments read before the fault.
        }
        return result;
    }
}
