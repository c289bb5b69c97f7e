/*
 * Holds one settings object, created by M3UThemeKt.createSettings and initialised with 0 when the
 * class first loads.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final SettingsValues settings;

    static {
        SettingsValues values;
        values = M3UThemeKt.createSettings();

        values.init(0);

        settings = values;
    }
}
