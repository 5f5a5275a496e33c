// Stand-in for the ad SDK's app context: its settings store.
package base;

public class AppContext {
    public static AppContext instance = new AppContext();
    public Object store = new SettingsStore();
}
