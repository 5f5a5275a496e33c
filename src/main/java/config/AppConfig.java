/*
 * Holds one shared SettingsHolder, created once with argument 1, for app-wide use.
 */
package config;

import settings.SettingsHolder;

public abstract class AppConfig {

    public static final SettingsHolder settings = new SettingsHolder(1);

}
