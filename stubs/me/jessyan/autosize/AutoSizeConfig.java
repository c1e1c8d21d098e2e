// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served): the design size and switches AutoSize reads.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    boolean useDeviceSize;
    boolean baseOnWidth = true;
    boolean customFragment;
    boolean log;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    /** Measures the whole display, system bars included, instead of the app's window area. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    /** Scales so that the design width (else the design height) fills the screen. */
    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    /** The design drawing's size in dp. */
    public static final class UnitsManager {
        float designWidth = 360f;
        float designHeight = 640f;

        public UnitsManager setDesignWidth(float designWidth) {
            this.designWidth = designWidth;
            return this;
        }

        public UnitsManager setDesignHeight(float designHeight) {
            this.designHeight = designHeight;
            return this;
        }
    }
}
