package app.camera3;

public interface CameraModeListener {
    void onCameraOperatingModeUpdated(int cameraId, int operatingMode);
}
