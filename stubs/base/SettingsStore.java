// Stand-in for the ad SDK's settings store: the device id it holds.
package base;

public class SettingsStore {
    public String deviceId;

    public String loadDeviceId() {
        return deviceId;
    }
}
