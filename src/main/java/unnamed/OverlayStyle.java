/*
 * Two overlay layouts: one along the bottom, one as a side rail.
 */
package unnamed;

public enum OverlayStyle {
    BottomOverlay,
    SideRail
}
