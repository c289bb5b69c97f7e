/*
 * Two-argument composable callback whose kind picks one of three bodies: a countdown renderer, an
 * item renderer, or the recording-switch prompt card. The prompt card, built by the first
 * constructor, lays out a column holding a title, a message with the seconds left and a row of two
 * buttons whose click actions are remembered per RecordingInfo. Nodes are opened with
 * startReusableNode, configured through NodeUpdater setters and closed by the two endNode calls at
 * the end, so the column-then-row nesting must stay balanced.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class RecordingSwitchPrompt implements Callback2 {
    public final int kind;
    public final Object arg;
    public final Object callback;
    public final long secondsLeft;

    public RecordingSwitchPrompt(RecordingInfo info, long secondsLeft, StateHandle state) {
        // This constructor always builds the prompt card (kind 2); the other constructor takes its
        // kind from variant.
        this.kind = 2;
        this.arg = info;
        this.secondsLeft = secondsLeft;
        this.callback = state;
    }

    public RecordingSwitchPrompt(long j, Object obj, AnyCallback anyCallback, int i, int variant) {
        this.kind = variant;
        this.secondsLeft = j;
        this.arg = obj;
        this.callback = anyCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The locals swap names: arg holds the callback field and callback holds the arg field.
        Object arg = this.callback;
        Object callback = this.arg;
        switch (this.kind) {
            case 0:
                {
                    // Case 0 passes secondsLeft, the arg field as a Modifier and the callback
                    // field as a Callback0 to CountdownContent.render.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CountdownContent.render(this.secondsLeft, (Modifier) callback, (Callback0) arg, (Composer) obj, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ItemData item = (ItemData) callback;
                    Callback2 content = (Callback2) arg;
                    // Case 1 treats the arg field as ItemData and the callback field as the
                    // Callback2 content.
                    ItemContent.render(this.secondsLeft, item, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            default:
                {
                    RecordingInfo info = (RecordingInfo) callback;
                    StateHandle state = (StateHandle) arg;
                    // The second argument is the changed-flags int, and active is false only when
                    // its low two bits equal 2, so 2 gives shouldExecute(false, 0) and 3 gives
                    // shouldExecute(true, 1).
                    int changedFlags = ((Integer) obj2).intValue();
                    boolean active = (changedFlags & 3) != 2;
                    int dirty = changedFlags & 1;
                    Composer composer = (Composer) ((Composer) obj);
                    if (!composer.shouldExecute(active, dirty)) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // Card modifier, applied outer to inner: width held between 320 and 560,
                        // clipped to a rounded shape of 12, filled with the surface colour, then
                        // padded by 20.
                        Modifier cardModifier = ModifierUtils.padding(ModifierUtils.background(ClipUtils.clip(SizeUtils.widthRange(root, 320f, 560f), ShapeFactory.rounded(12f)), Palette.surface, ListUtils.DEFAULT_SHAPE), 20f);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(6f, true, new ConcurrentModificationGuard(3)), Alignments.columnAlign, composer, 6);
                        int hash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValues locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                        NodeFactoryHolder.COMPANION.getClass();
                        // The node constructor is fetched once and reused for the inner row.
                        NodeConstructor factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // A fresh node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run after the node is opened, so they apply to this column
                        // node.
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
                        ComposeUtils.applyUpdate(composer, NodeSetters.applyHash);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        String channelName = info.title;
                        String target = info.target;
                        // Title line, e.g. ● Recording "News" starts now for a title of News, at
                        // 18 sp and heavy weight.
                        PromptWidgets.SubtitleText(StringUtils.concat("● Recording \"", channelName, "\" starts now"), null, TextUnits.sp(18), Palette.primaryText, FontWeightValue.HEAVY, 0, composer, 24960, 34);
                        // Message built from target and secondsLeft: a target of Sports and 5
                        // seconds give Switch to Sports? Your plan allows 1 connection, so in 5 s
                        // live TV stops and the recording continues.
                        StringBuilder sb = new StringBuilder("Switch to ");
                        sb.append(target);
                        sb.append("? Your plan allows 1 connection, so in ");
                        sb.append(this.secondsLeft);
                        sb.append(" s live TV stops and the recording continues.");
                        PromptWidgets.SubtitleText(sb.toString(), null, TextUnits.sp(13), Palette.secondaryText, null, 0, composer, 384, 50);
                        SpacedArrangement rowArrangement = new SpacedArrangement(10f, true, new ConcurrentModificationGuard(3));
                        // The button row sits 10 below the message and spaces its buttons by 10.
                        Modifier rowModifier = ModifierUtils.paddingWithDefaults(root, 0f, 10f, 0f, 0f, 13);
                        RowPolicy rowPolicy = RowPolicies.create(rowArrangement, Alignments.rowAlign, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        ComposerIntSetter.updateHash(rowHash, composer, NodeSetters.setHash, composer, NodeSetters.applyHash);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                        StringBuilder sb2 = new StringBuilder("Switch to ");
                        sb2.append(target);
                        // The button label is Switch to plus the target, passed through
                        // TextClipper.truncate with a limit of 28.
                        String text = TextClipper.truncate(28, sb2.toString());
                        long containerColor = Palette.accent;
                        Modifier buttonModifier = SizeUtils.width(root, 220f);
                        long fontSize = TextUnits.sp(14);
                        // The click action is rebuilt only when info changes or the remembered
                        // slot is still empty, so recompositions with the same info reuse it.
                        boolean changed = composer.changed(info);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            remembered = new PromptAction(info, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // Only this first button receives the state handle.
                        PromptWidgets.PlaylistCard(text, (Callback0) remembered, buttonModifier, false, 38f, fontSize, state, null, new ColorValue(containerColor), false, composer, 221568, 648);
                        boolean changed2 = composer.changed(info);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            // The second action uses PromptAction variant 1 under the same
                            // remember rule.
                            remembered2 = new PromptAction(info, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        PromptWidgets.PlaylistCard("Keep watching (skip)", (Callback0) remembered2, SizeUtils.width(root, 200f), false, 38f, TextUnits.sp(14), null, null, null, false, composer, 221574, 968);
                        // Closes the row node, then the column node, in reverse order of opening.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
