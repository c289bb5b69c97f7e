/*
 * Composable body for a tab-like item that renders in one of two layouts. When the boolean in
 * contentPadding is true or $selected is false, it hands headline, label and optional leading
 * content to ProgressBarHost.content. Otherwise it builds a layout node by hand and shows an image
 * whose configuration is cached per tabId. In that layout, when $isSelected is true, it also
 * overlays $tabs in a nested, padded node. Node building follows the composer's order: start the
 * node, create or reuse it, set its properties, emit children, then end it.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ToggleContentLambda implements Function3 {
    public final boolean $enabled;
    public final Function0 $endColor;
    public final Spacing $indicatorData;
    public final boolean $isSelected;
    public final String $label;
    public final String $labelStyle;
    public final ProgramEntry2 $programEntry;
    public final boolean $selected;
    public final Function0 $startColor;
    public final ChannelEntity $tab;
    public final Object $tabId;
    public final Function2 $tabs;
    /**
     * Context the cached image configuration is built from.
     */
    public final Context $this_buildRuntimeContext;
    public final Modifier $variant;
    /**
     * MutableState read as a Boolean; it chooses the layout and whether leading content is
     * dropped.
     */
    public final State contentPadding;

    public ToggleContentLambda(boolean z, Function0 noArgFunction, Function0 noArgFunction2, Modifier itemShape, Function2 function2, MutableState writableState, Object obj, ChannelEntity channelEntity, boolean z2, Spacing spacing, Context context, boolean z3, ProgramEntry2 programEntry2, String str, String str2) {
        this.$selected = z;
        this.$startColor = noArgFunction;
        this.$endColor = noArgFunction2;
        this.$variant = itemShape;
        this.$tabs = function2;
        this.contentPadding = writableState;
        this.$tabId = obj;
        this.$tab = channelEntity;
        this.$isSelected = z2;
        this.$indicatorData = spacing;
        this.$this_buildRuntimeContext = context;
        this.$enabled = z3;
        this.$programEntry = programEntry2;
        this.$labelStyle = str;
        this.$label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ToggleScope toggleScope = (ToggleScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        toggleScope.getClass();
        // changed is false only for masks with the 16 bit set and the 1 bit clear; for example, 16
        // skips work if the composer allows it, while 17 runs.
        boolean changed = (intValue & 17) != 16;
        int dirty = intValue & 1;
        Composer composeNode = (Composer) composer;
        if (composeNode.shouldExecute(changed, dirty)) {
            Object tabId = this.$tabId;
            ChannelEntity tab = this.$tab;
            // Worked cases: state false with $selected false takes this branch and keeps leading
            // content. State true also takes this branch but with leading set to null. State false
            // with $selected true takes the node branch.
            if (((Boolean) this.contentPadding.getValue()).booleanValue() || !this.$selected) {
                composeNode.startReplaceableGroup(276541786);
                boolean booleanValue = ((Boolean) this.contentPadding.getValue()).booleanValue();
                // The leading lambda is built on every pass and only then set to null if needed,
                // so the number of remembered lambdas in this group does not depend on the state.
                ComposableContent leading = ComposeUtils.rememberLambda(-210176834, composeNode, new DispatchLambda(tabId, 6));
                if (booleanValue) {
                    leading = null;
                }
                ColorSet colors = Hosts.colors(ColorUtil.defaultColor, 0L, 0L, 0L, 0L, 0L, composeNode, 510);
                // In both layouts the two Function0 values go to PaddingModifier.create, and
                // $variant is chained after them.
                Modifier b4 = PaddingModifier.create(this.$startColor, this.$endColor).then(this.$variant);
                ComposableContent headline = ComposeUtils.rememberLambda(1270263408, composeNode, new DispatchLambda(tab, 7));
                ComposableContent label = ComposeUtils.rememberLambda(-54409907, composeNode, new TabLabelLambda(this.$enabled, tab, this.$programEntry, this.$labelStyle, this.$label));
                ProgressBarHost.content(headline, b4, label, leading, this.$tabs, colors, 0.0f, 0.0f, composeNode, 3078, 388);
                composeNode.endReplaceGroup();
            } else {
                composeNode.startReplaceableGroup(273921821);
                Modifier b5 = PaddingModifier.create(this.$startColor, this.$endColor).then(this.$variant);
                BoxAlignment alignment = AppearanceTokens.contentAlignment;
                RowOverflow rowOverflow = BoxMeasurePolicies.of(alignment, false);
                // The compound key hash, current composition locals and materialized modifier are
                // captured before the node starts, then written to it below.
                int hashCode = Long.hashCode(composeNode.getCompoundKeyHash());
                ModifierCollection currentCompositionLocalScope = composeNode.getCurrentCompositionLocalMap();
                Modifier n0 = ComposeUtils.materializeModifier(composeNode, b5);
                PlaylistHiddenChannels.instance.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode must be matched by endNode after the children. createNode runs
                // only while the composer is inserting; otherwise the existing node is reused.
                composeNode.startReusableNode();
                if (composeNode.getInserting()) {
                    composeNode.createNode(nodeFactory);
                } else {
                    composeNode.useNode();
                }
                // The setters are kept in locals so the nested overlay node can apply the same
                // ones.
                Function2 composeKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composeNode, composeKey, rowOverflow);
                Function2 composeKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composeNode, composeKey2, currentCompositionLocalScope);
                Function2 composeKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Integer valueOf = Integer.valueOf(hashCode);
                NodeUpdater.set(composeNode, composeKey3, valueOf);
                ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.onAttach;
                NodeUpdater.update(composeNode, composeNodeSetter);
                Function2 composeKey4 = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composeNode, composeKey4, n0);
                // The image configuration is rebuilt only when tabId changes or the slot is empty.
                // It carries the context and tabId as data and clears lifecycle, size resolver and
                // scale before build.
                boolean tabIdChanged = composeNode.changed(tabId);
                Object rememberedValue = composeNode.rememberedValue();
                if (tabIdChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    ConfigBuilder configBuilder = new ConfigBuilder(this.$this_buildRuntimeContext);
                    configBuilder.data = tabId;
                    ConfigCache cache = ConfigCache.instance;
                    configBuilder.holder = new ConfigHolder();
                    configBuilder.resolvedLifecycle = null;
                    configBuilder.resolvedSizeResolver = null;
                    configBuilder.resolvedScale = null;
                    rememberedValue = configBuilder.build();
                    composeNode.updateRememberedValue(rememberedValue);
                }
                ConfigState configState = (ConfigState) rememberedValue;
                String name = tab.name;
                ColorTokens base = ColorTokens.base;
                Spacing indicatorData = this.$indicatorData;
                // Passes the tab name with the cached configuration; the ToggleBody lambda
                // receives indicatorData and the tab.
                ImageContent.show(configState, name, SizeModifierFactory.fill(base, 1.0f), SettingsComposables.imageScale, ComposeUtils.rememberLambda(-1867075052, composeNode, new ToggleBody(2, indicatorData, tab)), ImageDefaults.options, composeNode, 1597824, 128936);
                // The indicator overlay appears only when $isSelected is true; otherwise an empty
                // group keeps a group in this position.
                if (this.$isSelected) {
                    composeNode.startReplaceableGroup(-1199910284);
                    // The overlay is padded by indicatorData.padding and aligned with
                    // overlayAlignment inside the outer node. Its own measure policy still uses
                    // the outer contentAlignment.
                    Modifier padded = ArrayUtils.padding(base, indicatorData.padding);
                    BoxAlignment alignment2 = AppearanceTokens.overlayAlignment;
                    Modifier b6 = BoxDefaults.instance.align(padded, alignment2);
                    RowOverflow rowOverflow2 = BoxMeasurePolicies.of(alignment, false);
                    int hashCode2 = Long.hashCode(composeNode.getCompoundKeyHash());
                    ModifierCollection currentCompositionLocalScope2 = composeNode.getCurrentCompositionLocalMap();
                    Modifier n02 = ComposeUtils.materializeModifier(composeNode, b6);
                    composeNode.startReusableNode();
                    if (composeNode.getInserting()) {
                        composeNode.createNode(nodeFactory);
                    } else {
                        composeNode.useNode();
                    }
                    NodeUpdater.set(composeNode, composeKey, rowOverflow2);
                    NodeUpdater.set(composeNode, composeKey2, currentCompositionLocalScope2);
                    // Writes the key hash and runs onAttach in one call, replacing the two
                    // separate steps used for the outer node.
                    ComposerIntSetter.setKeyHash(hashCode2, composeNode, composeKey3, composeNode, composeNodeSetter);
                    NodeUpdater.set(composeNode, composeKey4, n02);
                    // $tabs is emitted as the overlay's only content, with a changed mask of 0.
                    this.$tabs.invoke(composeNode, 0);
                    composeNode.endNode();
                    composeNode.endReplaceGroup();
                } else {
                    composeNode.startReplaceableGroup(-1199667151);
                    composeNode.endReplaceGroup();
                }
                // Closes the outer node after the image and the optional overlay have been emitted
                // into it.
                composeNode.endNode();
                composeNode.endReplaceGroup();
            }
        } else {
            // Inputs are unchanged, so the previous output of this group is kept.
            composeNode.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
