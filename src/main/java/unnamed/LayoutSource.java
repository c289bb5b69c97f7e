/*
 * Contract for producing a layout, its metrics and a width measurement from constraints.
 */
package unnamed;

public interface LayoutSource {

    LayoutResult createLayout(LayoutConstraints constraints);

    LayoutMetrics getMetrics();

    long measureWidth(LayoutConstraints constraints);
}
