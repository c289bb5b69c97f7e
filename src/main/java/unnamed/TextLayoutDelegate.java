/*
 * Adds no behavior of its own and forwards both constructor arguments to TextLayoutBase.
 */
package unnamed;

public final class TextLayoutDelegate extends TextLayoutBase {

	public TextLayoutDelegate(LayoutParams layoutParams, LayoutContext layoutContext) {
		super(layoutParams, layoutContext);
	}
}
