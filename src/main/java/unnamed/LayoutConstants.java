/*
 * Exposes one shared scale value, read from CommonUtils.defaultScale when the class initializes.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final float baseScale = CommonUtils.defaultScale;
}
