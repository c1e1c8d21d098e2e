// Stand-in for SVGAPlayer (com.opensource.svgaplayer.proto.FrameEntity): a plain class, not a Wire message.
package com.opensource.svgaplayer.proto;

public final class FrameEntity {
}
