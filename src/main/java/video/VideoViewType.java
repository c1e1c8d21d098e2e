package video;

/**
 * Indicates the implementation type of the video view.
 */
public enum VideoViewType {
    /**
     * There are only two kinds, both GL-based, so a switch over this type needs just these two
     * cases.
     */
    GL_TEXTURE_VIEW,
    GL_SURFACE_VIEW
}
