/*
 * Holds two shared default objects, each built around a Resolver over a singleton property source.
 */
package unnamed;

public abstract class DefaultConfigs {
  public static final DefaultConfig defaultConfig = new DefaultConfig(new Resolver(ConfigDefaults.INSTANCE), null, 14);
  public static final DefaultSettings defaultSettings = new DefaultSettings(new Resolver(MonthNumberProperty.INSTANCE), 12, null, 56);
}
