// Stand-in for SVGAPlayer (com.opensource.svgaplayer.proto.SpriteEntity): a plain class, not a Wire message.
package com.opensource.svgaplayer.proto;

import java.util.Collections;
import java.util.List;

public final class SpriteEntity {
    public final String imageKey;
    public final List<FrameEntity> frames;
    public final String matteKey;

    public SpriteEntity(String imageKey, List<FrameEntity> frames, String matteKey) {
        this.imageKey = imageKey;
        this.frames = frames == null ? Collections.emptyList() : frames;
        this.matteKey = matteKey;
    }
}
