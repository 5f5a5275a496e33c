package settings;

/**
 * The app's settings, made once by AppConfig.
 */
public class SettingsHolder {
    public final int version;

    public SettingsHolder(int version) {
        this.version = version;
    }
}
