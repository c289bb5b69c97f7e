/*
 * One Function4 class where kind selects which of three composable bodies runs and payload is the
 * captured value that body needs. Kind 0 calls DvrUi.DvrScreen with the captured constraints and
 * an empty modifier. Kind 1 forwards to a captured content lambda. Any other kind emits a layout
 * node holding an icon, a spacer and a caption chosen by the captured channel type. Kind 1 and the
 * default read change flags from param4 and run their body only when composer.shouldExecute
 * agrees, otherwise skipping the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

public final class SwitchableLambda implements Function4 {
    public final Object payload;
    public final int kind;

    public SwitchableLambda(Object provider, int kind) {
        this.kind = kind;
        this.payload = provider;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        Object yield = Unit.INSTANCE;
        Object local = payload;

        switch(kind) {
            case 0: {
                ConstraintsScope constraints = (ConstraintsScope) local;
                BoxScope scope = (BoxScope) param1;
                Measurable measurable = (Measurable) param2;
                // param3 is the Composer. The null checks on param1, param2 and param4 throw
                // before anything is drawn.
                Composer node = (Composer) param3;
                ((Integer) param4).getClass();
                scope.getClass();
                measurable.getClass();
                DvrUi.DvrScreen(48, node, ModifierOps.EMPTY, constraints);
                return yield;
            }

            case 1: {
                Function3 content = (Function3) local;
                ValueHolder holder = (ValueHolder) param1;
                ((Integer) param2).intValue();
                Composer node = (Composer) param3;
                int changed = (Integer) param4;
                // When neither bit of mask 6 is set, the composer is asked whether holder changed,
                // and 4 is ORed in if it did or 2 if it did not.
                if((changed & 6) == 0) {
                    changed |= ((Composer) node).changed(holder) ? 4 : 2;
                }

                // z is false only when the bits under 0x83 are exactly 0x82. For example, changed
                // 0x82 or 0x86 gives false, while 0x83 or 0x02 gives true. z goes to shouldExecute
                // together with bit 0 of changed.
                boolean z = (changed & 0x83) != 0x82;
                int mask = changed & 1;
                Composer composer = (Composer) node;
                if(composer.shouldExecute(z, mask)) {
                    // content receives changed masked to 14, which keeps only bits 1 to 3.
                    content.invoke(holder, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return yield;
            }

            default:
            {
                ChannelType type = (ChannelType) local;
                Transformer2 transformer = (Transformer2) param1;
                ((Boolean) param2).getClass();
                Composer node = (Composer) param3;
                int changed = (Integer) param4;
                transformer.getClass();
                // Same change-flag handling as kind 1, with transformer as the tracked value.
                if((changed & 6) == 0) {
                    changed |= ((Composer) node).changed(transformer) ? 4 : 2;
                }

                boolean z = (changed & 0x83) != 0x82;
                int mask = changed & 1;
                Composer composer = (Composer) node;
                if(composer.shouldExecute(z, mask)) {
                    ComposeDefaults defaults = AppearanceTokens.defaults;
                    ColorTokens colors = ColorTokens.BASE;
                    // transformer builds the node's modifier from the base colour tokens and the
                    // defaults. The same colors object is also the first argument of
                    // ModifierOps.size and ModifierOps.padding below.
                    Modifier modifier = transformer.transform(colors, defaults);

                    Alignment alignment = AppearanceTokens.alignment;
                    LayoutResult policy = LayoutPolicies.create(ComposeUtils.defaultArrangement, alignment, composer, 0x30);
                    // The composer's version, hashed to an int, becomes the node's composite key
                    // hash below.
                    long version = composer.version;
                    int versionInt = Long.hashCode(version);
                    CompositionLocalMap mode = composer.getMode();
                    Modifier m = ComposeUtils.wrap(composer, modifier);
                    SettingsKeys.settings.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startNode opens the node. createNode builds it with the factory while the
                    // composer is inserting, and useNode reuses the existing one otherwise.
                    // endNode below must close it, so the two calls stay paired on this branch.
                    composer.startNode();
                    if(composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // Applies the measure policy, composition locals, key hash and modifier to the
                    // current node in that order. resetNode runs between the key hash and the
                    // modifier.
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mode);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) versionInt);
                    NodeUpdater.reset(composer, ComposeNodeFactories.resetNode);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), m);
                    ItemIcon icon = Icons.defaultIcon();

                    long background = Palette.background;
                    // An icon box of size 18 drawn in the background colour, then a spacer with
                    // padding 4, come before the caption inside the node.
                    ContentKt.ColorBox(icon, ModifierOps.size(colors, 18.0f), background, composer, 432);
                    LayoutHelpers.Spacer(composer, ModifierOps.padding(colors, 4.0f));

                    // The caption is "Episodes" for ChannelType.SERIES and "Watch" for every other
                    // type.
                    String text = type != ChannelType.SERIES ? "Watch" : "Episodes";
                    PlaylistComponentsKt.SubtitleText(text, null, EmptyModifier.width(15), background, Typography.labelSmall, 0, composer, 0x6180, 34);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return yield;
            }
        }
    }
}
