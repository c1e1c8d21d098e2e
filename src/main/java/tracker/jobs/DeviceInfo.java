/*
 * Device description exposing a JSON form and a device id string.
 */
package tracker.jobs;

import app.json.JsonMap;

public interface DeviceInfo
{
    JsonMap toJson();

    String getDeviceId();
}
