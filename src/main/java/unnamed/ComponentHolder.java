/*
 * Holds one shared instance each of the primary, secondary and tertiary components, all created
 * when the class loads.
 */
package unnamed;

public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();
    public static final PrimaryComponent primary = new PrimaryComponent();
    public static final SecondaryComponent secondary = new SecondaryComponent();
    public static final TertiaryComponent tertiary = new TertiaryComponent();
}
