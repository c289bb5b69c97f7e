/*
 * Compose content lambda whose kind, fixed at construction, picks one of six bodies, each run by
 * the Composer passed as the first argument with an Integer of change flags as the second. Every
 * body first asks the composer whether it must execute and otherwise skips its group, so the
 * output from the last run is kept. Kinds 0 and 2 draw a SelectionIndicator, kind 1 a favourite
 * icon, and kinds 3 and 4 choose and render a vector icon. The default body draws a divider only
 * when the rounded flag is true. Vector icons are built the first time their branch finds the
 * static cache field null, stored there, and reused by later calls while the field stays set.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Implements the raw two-argument Kotlin function type, so invoke receives plain Objects and casts
 * them itself; an argument of the wrong type fails with ClassCastException.
 */
public final class ComposeIconLambda implements Function2 {
    /**
     * Passed straight to the drawing calls in kinds 0, 1 and 2, and used as the branch condition
     * in kind 3, kind 4 and the default body.
     */
    public final boolean rounded;
    /**
     * Selects the switch branch: 0 to 4 have their own bodies, and every other value, including
     * negatives, runs the default body.
     */
    public final int kind;

    /**
     * The boolean comes first and the kind second; for example, (true, 3) builds or reuses the
     * icon whose builder is named Rounded.ExpandLess, while (false, 3) uses Rounded.ExpandMore.
     */
    public ComposeIconLambda(boolean z, int n) {
        this.kind = n;
        this.rounded = z;
    }

    /**
     * Every branch casts the first argument to Composer and the second to an Integer of flags, and
     * returns Unit; a null second argument fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        // Used only as the receiver of ModifierOps.size, in kind 3 and in the default body.
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        boolean bl = this.rounded;
        Unit unit2 = Unit.INSTANCE;
        switch (n) {
            case 0: {
                int n3 = (Integer) object2;
                // Bits of the changed mask decide whether this group has to be recomposed
                boolean bl2 = (n3 & 3) != 2;
                Composer composer = (Composer) object;
                // With flags 2 the low two bits give false, so the composer may skip; flags 0, 1
                // or 3 give true and the body runs. The lowest bit is also handed over as a
                // separate argument.
                if (composer.shouldExecute(bl2, n3 & 1)) {
                    // Kinds 0 and 2 make the same call, so either kind value gives identical
                    // output.
                    SelectionIndicator.draw(this.rounded, null, false, null, composer, 48, 124);
                } else {
                    // Skipping leaves the group's earlier content in place without running the
                    // call.
                    composer.skipCurrentGroup();
                }
                return unit2;
            }
            case 1: {
                int n24 = (Integer) object2;
                boolean bl6 = (n24 & 3) != 2;
                Composer composer = (Composer) object;
                if (composer.shouldExecute(bl6, n24 & 1)) {
                    // Passes rounded as the first argument, together with a fixed string and the
                    // small settings shape.
                    KeyWrapperKt.ChannelFavouriteIcon(bl, null, null, "channel-item-favourite", SettingsComposables.ShapeSmall, composer, 27648, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit2;
            }
            case 2: {
                int n21 = (Integer) object2;
                boolean bl5 = (n21 & 3) != 2;
                Composer composer = (Composer) object;
                if (composer.shouldExecute(bl5, n21 & 1)) {
                    SelectionIndicator.draw(this.rounded, null, false, null, composer, 48, 124);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit2;
            }
            case 3: {
                int n15 = (Integer) object2;
                boolean bl4 = (n15 & 3) != 2;
                Composer composer = (Composer) object;
                if (composer.shouldExecute(bl4, n15 & 1)) {
                    // A size of 48 is applied here; the composed form of this modifier, worked out
                    // against the composer, is what the node receives below.
                    Modifier modifier = ModifierOps.size(colorTokens, 48.0f);
                    LayoutPolicy layoutPolicy = ScrollableTabRow.measurePolicy(AppearanceTokens.defaultValue, false);
                    // Long.hashCode folds the composer's 64-bit current key into an int, which is
                    // stored on the node as its composite key hash.
                    int n17 = Long.hashCode(composer.currentKey);
                    CompositionLocalMap layoutMeasureMode = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposeUtils.composed(composer, modifier);
                    // Only a null check: this throws NullPointerException if settings is null and
                    // does nothing else with it.
                    SettingsKeys.settings.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode must be matched by the endNode after the icon, so the icon becomes
                    // a child of this node; a new node is created only while the composer is
                    // inserting, and otherwise the existing one is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The layout policy, composition locals, key hash and modifier are all written
                    // to the current node before its child is emitted.
                    ResultKt.set(composer, ComposeNodeFactories.setTabRow, layoutPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMeasureMode);
                    Integer n19 = n17;
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), n19);
                    ResultKt.reset(composer, ComposeNodeFactories.clearCache);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    ItemIcon itemIcon;
                    // When rounded is true the cache in ExpandIcons is used, and when it is false
                    // the one in CheeseUtils; each is filled on the first call that finds it null.
                    if (bl) {
                        itemIcon = ExpandIcons.expandLess;
                        if (itemIcon == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rounded.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = ImageVectorDefaults.DefaultTint;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtil.black);
                            PathDataBuilder pathDataBuilder = new PathDataBuilder(1, false);
                            pathDataBuilder.moveTo(11.29f, 8.71f);
                            pathDataBuilder.lineTo(6.7f, 13.3f);
                            pathDataBuilder.curveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            pathDataBuilder.curveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            pathDataBuilder.lineTo(12.0f, 10.83f);
                            pathDataBuilder.relativeLineTo(3.88f, 3.88f);
                            pathDataBuilder.curveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            pathDataBuilder.curveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathDataBuilder.lineTo(12.7f, 8.71f);
                            pathDataBuilder.curveTo(-0.38f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathDataBuilder.close();
                            // The finished node list is added as one path filled by the black
                            // brush, and build turns the builder into the ItemIcon that is cached.
                            ImageVectorBuilder.addPath(imageVectorBuilder2, pathDataBuilder.nodes, 0, solidColorBrush);
                            itemIcon = imageVectorBuilder2.build();
                            // Once this is stored, later calls skip building the path entirely.
                            ExpandIcons.expandLess = itemIcon;
                        }
                    } else {
                        itemIcon = CheeseUtils.cachedIconF;
                        if (itemIcon == null) {
                            ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Rounded.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = ImageVectorDefaults.DefaultTint;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtil.black);
                            PathDataBuilder pathDataBuilder = new PathDataBuilder(1, false);
                            pathDataBuilder.moveTo(15.88f, 9.29f);
                            pathDataBuilder.lineTo(12.0f, 13.17f);
                            pathDataBuilder.lineTo(8.12f, 9.29f);
                            pathDataBuilder.curveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathDataBuilder.curveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            pathDataBuilder.relativeLineTo(4.59f, 4.59f);
                            pathDataBuilder.curveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            pathDataBuilder.relativeLineTo(4.59f, -4.59f);
                            pathDataBuilder.curveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathDataBuilder.curveTo(-0.39f, -0.38f, -1.03f, -0.39f, -1.42f, 0.0f);
                            pathDataBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder3, pathDataBuilder.nodes, 0, solidColorBrush);
                            itemIcon = imageVectorBuilder3.build();
                            CheeseUtils.cachedIconF = itemIcon;
                        }
                    }
                    // Rendered inside the node opened by startNode, before endNode closes it.
                    ContentRenderer.render(itemIcon, null, null, 0L, composer, 48, 12);
                    composer.endNode();
                } else {
                    composer.skipCurrentGroup();
                }
                return unit2;
            }
            case 4: {
                int n4 = (Integer) object2;
                boolean bl3 = (n4 & 3) != 2;
                Composer composer = (Composer) object;
                if (composer.shouldExecute(bl3, n4 & 1)) {
                    ItemIcon itemIcon;
                    // The flag works the other way round here: false selects the IconCache entry
                    // and true the ComposeUtils2 entry.
                    if (!bl) {
                        itemIcon = IconCache.outlinedNotifications;
                        if (itemIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int n7 = ImageVectorDefaults.DefaultTint;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtil.black);
                            // Unlike the other icons, this path begins with PathBuilder.start at
                            // 12, 22 instead of a new PathDataBuilder followed by moveTo.
                            PathDataBuilder pathDataBuilder = PathBuilder.start(12.0f, 22.0f);
                            pathDataBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathDataBuilder.horizontalLineTo(-4.0f);
                            pathDataBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathDataBuilder.close();
                            pathDataBuilder.moveTo(18.0f, 16.0f);
                            pathDataBuilder.verticalLineTo(-5.0f);
                            pathDataBuilder.curveTo(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                            pathDataBuilder.lineTo(13.5f, 4.0f);
                            pathDataBuilder.curveTo(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                            pathDataBuilder.relativeQuadTo(-1.5f, 0.67f, -1.5f, 1.5f);
                            pathDataBuilder.verticalLineTo(0.68f);
                            pathDataBuilder.curveToSmooth(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                            pathDataBuilder.verticalLineTo(5.0f);
                            pathDataBuilder.relativeLineTo(-2.0f, 2.0f);
                            pathDataBuilder.verticalLineTo(1.0f);
                            pathDataBuilder.horizontalLineTo(16.0f);
                            pathDataBuilder.verticalLineTo(-1.0f);
                            pathDataBuilder.relativeLineTo(-2.0f, -2.0f);
                            pathDataBuilder.close();
                            pathDataBuilder.moveTo(16.0f, 17.0f);
                            pathDataBuilder.lineTo(8.0f, 17.0f);
                            pathDataBuilder.verticalLineTo(-6.0f);
                            pathDataBuilder.curveTo(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                            pathDataBuilder.relativeQuadTo(4.0f, 2.02f, 4.0f, 4.5f);
                            pathDataBuilder.verticalLineTo(6.0f);
                            pathDataBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathDataBuilder.nodes, 0, solidColorBrush);
                            itemIcon = imageVectorBuilder.build();
                            IconCache.outlinedNotifications = itemIcon;
                        }
                    } else {
                        itemIcon = ComposeUtils2.cachedIconC;
                        if (itemIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int n13 = ImageVectorDefaults.DefaultTint;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtil.black);
                            PathDataBuilder pathDataBuilder = new PathDataBuilder(1, false);
                            pathDataBuilder.moveTo(18.0f, 16.0f);
                            pathDataBuilder.verticalLineTo(-5.0f);
                            pathDataBuilder.curveTo(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                            pathDataBuilder.lineTo(13.5f, 4.0f);
                            pathDataBuilder.curveTo(0.0f, -0.83f, -0.68f, -1.5f, -1.51f, -1.5f);
                            pathDataBuilder.quadTo(10.5f, 3.17f, 10.5f, 4.0f);
                            pathDataBuilder.verticalLineTo(0.68f);
                            pathDataBuilder.curveToSmooth(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                            pathDataBuilder.verticalLineTo(5.0f);
                            pathDataBuilder.relativeLineTo(-1.3f, 1.29f);
                            pathDataBuilder.curveTo(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
                            pathDataBuilder.horizontalLineTo(13.17f);
                            pathDataBuilder.curveTo(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f);
                            pathDataBuilder.lineTo(18.0f, 16.0f);
                            pathDataBuilder.close();
                            pathDataBuilder.moveTo(11.99f, 22.0f);
                            pathDataBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathDataBuilder.horizontalLineTo(-4.0f);
                            pathDataBuilder.curveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathDataBuilder.close();
                            pathDataBuilder.moveTo(6.77f, 4.73f);
                            pathDataBuilder.curveTo(0.42f, -0.38f, 0.43f, -1.03f, 0.03f, -1.43f);
                            pathDataBuilder.curveTo(-0.38f, -0.38f, -1.0f, -0.39f, -1.39f, -0.02f);
                            pathDataBuilder.curveToSmooth(3.7f, 4.84f, 2.52f, 6.96f, 2.14f, 9.34f);
                            pathDataBuilder.curveTo(-0.09f, 0.61f, 0.38f, 1.16f, 1.0f, 1.16f);
                            pathDataBuilder.curveTo(0.48f, 0.0f, 0.9f, -0.35f, 0.98f, -0.83f);
                            pathDataBuilder.curveTo(0.3f, -1.94f, 1.26f, -3.67f, 2.65f, -4.94f);
                            pathDataBuilder.close();
                            pathDataBuilder.moveTo(18.6f, 3.28f);
                            pathDataBuilder.curveTo(-0.4f, -0.37f, -1.02f, -0.36f, -1.4f, 0.02f);
                            pathDataBuilder.curveTo(-0.4f, 0.4f, -0.38f, 1.04f, 0.03f, 1.42f);
                            pathDataBuilder.curveTo(1.38f, 1.27f, 2.35f, 3.0f, 2.65f, 4.94f);
                            pathDataBuilder.curveTo(0.07f, 0.48f, 0.49f, 0.83f, 0.98f, 0.83f);
                            pathDataBuilder.curveTo(0.61f, 0.0f, 1.09f, -0.55f, 0.99f, -1.16f);
                            pathDataBuilder.curveTo(-0.38f, -2.37f, -1.55f, -4.48f, -3.25f, -6.05f);
                            pathDataBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathDataBuilder.nodes, 0, solidColorBrush);
                            // Assigns the cache field and the local in one expression, so the
                            // rendered icon and the cached one are the same object.
                            itemIcon = ComposeUtils2.cachedIconC = imageVectorBuilder.build();
                        }
                    }
                    // Kind 4 opens no layout node of its own, so the icon is emitted directly into
                    // the caller's content, unlike in kind 3.
                    ContentRenderer.render(itemIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit2;
            }
            default: {
                int n3 = (Integer) object2;
                boolean bl2 = (n3 & 3) != 2;
                Composer composer = (Composer) object;
                if (composer.shouldExecute(bl2, n3 & 1)) {
                    // Each branch opens a replace group with its own key, so when rounded changes
                    // between recompositions the group's content is replaced instead of reusing
                    // slots from the other branch.
                    if (bl) {
                        composer.startReplaceGroup(-938850403);
                        Modifier modifier = ModifierOps.size(colorTokens, 24.0f);
                        // On the first composition at this position rememberedValue returns Empty,
                        // so the ActionDispatcher is created and stored; later recompositions get
                        // the same instance back.
                        Object object3 = composer.rememberedValue();
                        if (object3 == Composer.Companion.getEmpty()) {
                            object3 = new ActionDispatcher(18);
                            composer.updateRememberedValue(object3);
                        }
                        // The remembered callback is attached with drawBehind to the size-24
                        // modifier, and the divider is drawn with that modifier.
                        DividerKt.drawDivider(ClipModifier.drawBehind(modifier, (Function1) object3), 0L, 2.0f, 0L, 0, 0.0f, composer, 384, 58);
                        composer.endReplaceGroup();
                    } else {
                        // The false branch still opens and closes an empty group, so both branches
                        // leave a group with a key in the same place.
                        composer.startReplaceGroup(-938615919);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit2;
            }
        }
    }
}
