// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    final List<V2TIMImage> imageList = new ArrayList<>();

    public List<V2TIMImage> getImageList() { return imageList; }

    /** One size of the image: type 0 the original, 1 the thumbnail, 2 the large one. */
    public static class V2TIMImage {
        String uuid;
        String url;
        int type;
        int size;
        int width;
        int height;

        public String getUUID() { return uuid; }

        public String getUrl() { return url; }

        public int getType() { return type; }

        public int getSize() { return size; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }
}
