/*
 * Composable content lambda that receives a child content function, the Composer and a change
 * bitmask. It works out whether the content argument changed and skips the group when the composer
 * allows it. Otherwise it wraps a ContainerLambda in a ComposableLambda and passes the stored
 * title, flags, shape, colors, callbacks and tint to gf0.M.h together with the content. The
 * content's change bits are moved into position for that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class StackedContentLambda implements Function3 {
	public final String title;
	public final boolean showIcon;
	public final boolean showBadge;
	public final pg9 shape;
	public final q85 colors;
	public final boolean selected;
	public final Function2 onClick;
	public final Function2 onLongClick;
	public final Function2 onSecondaryClick;
	public final ki8 tint;
	public final hq7 modifier;

	public StackedContentLambda(String title, boolean showIcon, boolean showBadge, pg9 shape, q85 colors, boolean selected, Function2 onClick, Function2 onLongClick, Function2 onSecondaryClick, ki8 tint, hq7 modifier) {
		this.title = title;
		this.showIcon = showIcon;
		this.showBadge = showBadge;
		this.shape = shape;
		this.colors = colors;
		this.selected = selected;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.onSecondaryClick = onSecondaryClick;
		this.tint = tint;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Function2 content = (Function2) p1;
		Composer composer = (Composer) p2;
		int changed = ((Number) p3).intValue();
		// Bits 1 and 2 (mask 6) being zero means the caller did not report the content's state.
		// The composer is then asked, and 4 marks it changed while 2 marks it the same.
		if (((changed & 6) == 0)) {
			changed |= ((Composer) composer).changedInstance(content) ? 4 : 2;
		}

		// Only the masked value 18 (16 + 2, bit 0 clear) counts as skippable. For example, changed
		// = 0 with unchanged content becomes 2, and 2 & 19 = 2 is not 18, so the group still
		// renders.
		boolean shouldRender = (changed & 19) != 18;
		// Bit 0 is passed on as the force flag, and shouldExecute decides from it and shouldRender
		// whether to compose.
		int forceFlag = changed & 1;
		Composer composerImpl = (Composer) composer;
		if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
			gf0 defaults = gf0.M;
			hq7 modifierValue = modifier;
			boolean showIconValue = showIcon;
			boolean selectedValue = selected;
			q85 colorsValue = colors;
			ki8 tintValue = tint;
			// The container is created under the fixed key -656940872 with this composer and
			// captures the icon, selection, colors, tint and modifier values.
			ComposableLambda container = h68.u0((-656940872), composerImpl, new ContainerLambda(showIconValue, selectedValue, colorsValue, tintValue, modifierValue));
			// (changed << 3) & 112 moves the content's bits 1–3 into bits 4–6 of the mask given to
			// h. For example, 4 becomes 32.
			defaults.h(
					title,
					content,
					showIconValue,
					showBadge,
					shape,
					colorsValue,
					selectedValue,
					onClick,
					onLongClick,
					onSecondaryClick,
					tintValue,
					null,
					container,
					composerImpl,
					(changed << 3) & 112
			);
		} else {
			// When skipped, the previously composed output for this group stays in place.
			composerImpl.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
