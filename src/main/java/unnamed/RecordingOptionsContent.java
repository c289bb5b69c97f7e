/*
 * Composable content for a recording-options panel about one program on one channel. Compose calls
 * it with a composer and change flags. It lays out a padded, rounded card column holding a
 * heading, a channel-and-time line, an optional description, a scheduled marker and a padding
 * hint, then a nested column of buttons. Which buttons appear depends on channelView, scheduled, a
 * remote device id, the channel's server URL and the program's end time. Record and cancel actions
 * are kept in composer slots and rebuilt when their inputs change.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;

public final class RecordingOptionsContent implements Function2 {
    public final ProgramEntry2 program;
    public final ChannelEntity channel;
    public final boolean scheduled;
    public final boolean channelView;
    public final Context context;
    public final Function0 onClose;
    public final ViewState2 buttonTextStyle;
    /**
     * When this is null, the remote-device button is not shown.
     */
    public final String remoteDeviceId;
    /**
     * Only programs ending after this time get the remote-device button.
     */
    public final long lastRecordableTime;
    public final Function0 onWatch;
    /**
     * Passed to the action behind the remote-device button.
     */
    public final MutableState remoteDeviceSource;

    public RecordingOptionsContent(ProgramEntry2 program, ChannelEntity channel, boolean scheduled, boolean channelView, Context context, Function0 onClose, ViewState2 buttonTextStyle, String remoteDeviceId, long lastRecordableTime, Function0 onWatch, MutableState remoteDeviceSource) {
        this.program = program;
        this.channel = channel;
        this.scheduled = scheduled;
        this.channelView = channelView;
        this.context = context;
        this.onClose = onClose;
        this.buttonTextStyle = buttonTextStyle;
        this.remoteDeviceId = remoteDeviceId;
        this.lastRecordableTime = lastRecordableTime;
        this.onWatch = onWatch;
        this.remoteDeviceSource = remoteDeviceSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits equal 2, nothing has changed and the body may be skipped; any
        // other value asks for composition. The low bit is passed along as well.
        boolean needsCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(needsCompose, changedBit)) {
            Modifier emptyModifier = Modifier.Companion;
            // The card's size is limited to the range 420 to 560. It is clipped to rounded corners
            // of 12, given the panel background, and padded by 20 inside.
            ModifierChain cardModifier = ModifierExt.padding(ModifierExt.background(EmptyArrays.clip(ModifierOps.sizeRange(emptyModifier, 420.0F, 560.0F), PaddingFactory.roundedCorners(12.0F)), AppColors.panelBackground, ListUtils.DEFAULT_SHAPE), 20.0F);
            // Children of the card column are spaced 6 apart.
            SpacedArrangement columnArrangement = new SpacedArrangement(6.0F, true, new ConcurrentModificationGuard(3));
            HorizontalAlignment alignment = AppearanceTokens.startAlignment;
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, alignment, composer, 6);
            // The key hash, the composition locals and the materialized modifier are captured
            // before startNode, so they describe this position.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain columnModifier = ComposeUtils.materializeModifier(composer, cardModifier);
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created; otherwise the existing node is reused. Every
            // startNode needs a matching endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash, attach action and modifier are each applied to
            // the open node.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKeyHash, boxedKeyHash);
            NodeAttachAction onAttach = ComposeNodeFactories.onAttach;
            NodeUpdater.apply(composer, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, columnModifier);
            ProgramEntry2 program = this.program;
            String title = program.title;
            boolean titleBlank = StringsKt.isBlank(title);
            ChannelEntity channel = this.channel;
            // fall back to the channel name when the program has no title
            String heading = titleBlank ? channel.name : title;
            long headingSize = TextUnits.sp(20);
            TextWeight weight = TextWeight.strong;
            PlaylistKt.SubtitleText(heading, null, headingSize, 0L, weight, 0, composer, 24960, 42);
            // The second line joins the channel name and the program's time range with a spaced
            // dot.
            PlaylistKt.SubtitleText(ComposerIntSetter.concat(channel.name, "  \u00b7  ", PlaylistKt.timeRange(program)), null, TextUnits.sp(13), AppColors.secondaryText, null, 0, composer, 384, 50);
            if (!StringsKt.isBlank(program.description)) {
                // Each branch opens a group with its own key, and both close at the shared
                // endReplaceGroup below. This keeps the slot table balanced whether or not the
                // text is shown.
                composer.startReplaceableGroup(-1261890258);
                PlaylistKt.SubtitleText(program.description, null, TextUnits.sp(12), AppColors.tertiaryText, null, 0, composer, 384, 50);
            } else {
                composer.startReplaceableGroup(-463834672);
            }
            composer.endReplaceGroup();
            boolean scheduled = this.scheduled;
            if (scheduled) {
                composer.startReplaceableGroup(-1261887415);
                PlaylistKt.SubtitleText("\u25cf Scheduled to record", null, TextUnits.sp(13), AppColors.recordAccent, weight, 0, composer, 24966, 34);
            } else {
                composer.startReplaceableGroup(-463720592);
            }
            composer.endReplaceGroup();
            boolean channelView = this.channelView;
            Context context = this.context;
            if (channelView) {
                composer.startReplaceableGroup(-463689096);
                // The hint's wording follows the padding setting, read from the context on each
                // composition.
                PlaylistKt.SubtitleText(Settings.isPaddingEnabled(context) ? "Starts 2 min early, ends 5 min late" : "Exact guide times (padding off)", null,
                        TextUnits.sp(11), AppColors.hintText, null, 0, composer, 384, 50);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-463481520);
                composer.endReplaceGroup();
            }
            // Buttons are spaced 8 apart, under 10 of top padding.
            SpacedArrangement buttonArrangement = new SpacedArrangement(8.0F, true, new ConcurrentModificationGuard(3));
            ModifierChain buttonPadding = ModifierExt.paddingWithDefaults(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            LayoutPolicy buttonPolicy = ColumnLayout.measurePolicy(buttonArrangement, alignment, composer, 6);
            int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain buttonColumnModifier = ComposeUtils.materializeModifier(composer, buttonPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonPolicy);
            NodeUpdater.set(composer, setLocalMap, buttonLocalMap);
            ComposerIntSetter.setCompositeKey(buttonKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(composer, setModifier, buttonColumnModifier);
            Function0 onClose = this.onClose;
            ViewState2 buttonStyle = buttonTextStyle;
            SentinelValue emptySlot = ComposerSentinel.EMPTY;
            // Record appears only in channel view when the program is not scheduled, and cancel
            // only in channel view when it is, so at most one of the two is shown.
            if (channelView && !scheduled) {
                composer.startReplaceableGroup(-2102286725);
                long recordColor = AppColors.recordAccent;
                ModifierChain recordModifier = ModifierOps.width(emptyModifier, 190.0F);
                long recordTextSize = TextUnits.sp(14);
                // The non-short-circuit | makes every changed call run, so each input's slot is
                // updated on every pass. The action is rebuilt when any input differs or the slot
                // is still empty.
                boolean inputsChanged = composer.changedInstance(context) | composer.changed(channel) | composer.changed(program) | composer.changed(onClose);
                Object recordAction = composer.rememberedValue();
                if (inputsChanged || recordAction == emptySlot) {
                    // The last argument is 1 here and 2 in the cancel branch; otherwise the two
                    // actions are built from the same inputs.
                    recordAction = new RecordingStarter(context, channel, program, onClose, 1);
                    composer.updateRememberedValue(recordAction);
                }
                PlaylistKt.PlaylistCard("\u25cf Record this show", (Function0) recordAction, recordModifier, false, 38.0F, recordTextSize, buttonStyle, null, new ColorUtil(recordColor), false, composer,
                        1794438, 648);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2102041670);
                composer.endReplaceGroup();
            }
            if (channelView && scheduled) {
                composer.startReplaceableGroup(-2101987606);
                long cancelColor = AppColors.cancelColor;
                ModifierChain cancelModifier = ModifierOps.width(emptyModifier, 190.0F);
                long cancelTextSize = TextUnits.sp(14);
                boolean inputsChanged = composer.changedInstance(context) | composer.changed(channel) | composer.changed(program) | composer.changed(onClose);
                Object cancelAction = composer.rememberedValue();
                if (inputsChanged || cancelAction == emptySlot) {
                    cancelAction = new RecordingStarter(context, channel, program, onClose, 2);
                    composer.updateRememberedValue(cancelAction);
                }
                PlaylistKt.PlaylistCard("Cancel recording", (Function0) cancelAction, cancelModifier, false, 38.0F, cancelTextSize, buttonStyle, null, new ColorUtil(cancelColor), false, composer, 1794438,
                        648);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2101603206);
                composer.endReplaceGroup();
            }
            String serverUrl;
            // The remote button needs a device id, a non-blank server URL on the channel, and a
            // program ending after lastRecordableTime. For example, an end of 1000 with a limit of
            // 900 shows it.
            if (remoteDeviceId != null && (serverUrl = channel.serverUrl) != null && !StringsKt.isBlank(serverUrl) && program.endTime > lastRecordableTime) {
                composer.startReplaceableGroup(-206337158);
                Object remoteAction = composer.rememberedValue();
                // This action depends only on the state object, so it is created once, when the
                // slot is empty, and is not rebuilt on input changes.
                if (remoteAction == emptySlot) {
                    remoteAction = new SetStateAction(1, remoteDeviceSource);
                    composer.updateRememberedValue(remoteAction);
                }
                PlaylistKt.PlaylistCard("Record on another device\u2026", (Function0) remoteAction, ModifierOps.width(emptyModifier, 320.0F), false, 38.0F, 0L, null, null, null,
                        false, composer, 25014, 1000);
            } else {
                composer.startReplaceableGroup(-2101375046);
            }
            composer.endReplaceGroup();
            // In channel view the button reads "Watch channel" and drops the button text style;
            // otherwise it reads "Watch now" and keeps that style.
            String watchLabel = channelView ? "Watch channel" : "Watch now";
            ViewState2 watchStyle = channelView ? null : buttonStyle;
            ModifierChain watchModifier = ModifierOps.width(emptyModifier, 150.0F);
            long watchTextSize = TextUnits.sp(14);
            PlaylistKt.PlaylistCard(watchLabel, onWatch, watchModifier, false, 38.0F, watchTextSize, watchStyle, null, null, false, composer, 221568, 904);
            PlaylistKt.PlaylistCard("Close", onClose, ModifierOps.width(emptyModifier, 100.0F), false, 38.0F, TextUnits.sp(14), null, null, null, false, composer, 221574, 968);
            // Closes the button column and then the card column, in reverse order of their
            // startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
