package video;

/**
 * Class that stores video size.
 *
 */
public final class VideoSize {
    private final int videoWidth;
    private final int videoHeight;

    /**
     * Stores both values exactly as given, without checking for zero or negative sizes; both
     * fields are final.
     */
    public VideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * Returns the video height.
     */
    public final int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Returns the video width.
     */
    public final int getVideoWidth() {
        return videoWidth;
    }
}
