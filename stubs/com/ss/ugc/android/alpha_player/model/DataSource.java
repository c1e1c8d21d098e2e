// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.model.DataSource): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player.model;

public class DataSource {
    private String baseDir;
    private String portPath;
    private String landPath;
    private ScaleType portScaleType;
    private ScaleType landScaleType;
    private boolean looping;

    public String getBaseDir() { return baseDir; }

    public void setBaseDir(String baseDir) { this.baseDir = baseDir; }

    public String getPortPath() { return portPath; }

    public void setPortPath(String portPath) { this.portPath = portPath; }

    public String getLandPath() { return landPath; }

    public void setLandPath(String landPath) { this.landPath = landPath; }

    public ScaleType getPortScaleType() { return portScaleType; }

    public void setPortScaleType(ScaleType portScaleType) { this.portScaleType = portScaleType; }

    public ScaleType getLandScaleType() { return landScaleType; }

    public void setLandScaleType(ScaleType landScaleType) { this.landScaleType = landScaleType; }

    public boolean getLooping() { return looping; }

    public void setLooping(boolean looping) { this.looping = looping; }
}
