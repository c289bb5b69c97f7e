package unnamed;

/**
 * Shared min and max presets, created once when the class loads.
 */
public abstract class PresetHolder {
    public static final Preset max;
    public static final Preset min;

    static {
        min = new Preset(MinFunction.MIN);
        max = new Preset(MaxFunction.MAX);
    }
}
