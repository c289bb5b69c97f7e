/*
 * Holds fixed color constants, each computed once at class load by ComposeUtils.color.
 */
package unnamed;

public abstract class ColorPalette {
    /**
     * These values exceed Integer.MAX_VALUE, so they must be written as long literals with the L
     * suffix.
     */
    public static final long color1 = ComposeUtils.color(4278585876L);
    public static final long color2 = ComposeUtils.color(4278916656L);
    public static final long color3 = ComposeUtils.color(4279311155L);
    public static final long color4 = ComposeUtils.color(4279904071L);
    public static final long color5 = ComposeUtils.color(4294296130L);
    /**
     * color5 and color6 come from the same value, so they compare equal.
     */
    public static final long color6 = ComposeUtils.color(4294296130L);//same as color5
    public static final long color7 = ComposeUtils.color(4294937216L);
    public static final long color8 = ComposeUtils.color(4279898880L);
    public static final long color9 = ComposeUtils.color(4294244091L);
    public static final long color10 = ComposeUtils.color(4289640396L);
    public static final long color11 = ComposeUtils.color(4285429905L);
}
