package app.music;

/**
 * Play modes of the room music player and the play states its view model shows.
 */
public final class PlayerEnums {
    private PlayerEnums() {
    }

    public enum PlayMode {
        LOOP_ALL, SINGLE_LOOP, SHUFFLE
    }

    public enum PlayState {
        Playing, Paused
    }
}
