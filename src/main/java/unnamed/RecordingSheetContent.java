/*
 * Draws a recording sheet as one scrollable column through the composer passed to invoke. The
 * heading always joins title and subtitle. When the selected-device state holds a string, only
 * that string follows. Otherwise the body builds the device picker: status and error texts, one
 * chip per receiver, a refresh chip, the save target with any conflict warning, duration chips or
 * a fixed time range, a sending notice and a closing note. Live values come from the MutableState
 * objects captured at construction, and the remembered click actions are handed those same states.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;

public final class RecordingSheetContent implements Function2 {
    public final Context $context;
    public final String $deviceId;
    public final MutableState $durationState;
    public final MutableState $errorState;
    public final long $endTimeMillis;
    public final MutableState $loadingState;
    public final MutableState $onSelectState;
    public final MutableState $receiversState;
    public final MutableState $selectedDeviceState;
    public final CoroutineScope2 $viewModel;
    public final boolean $canChooseDuration;
    public final DeviceInfo $saveTarget;
    public final String $subtitle;
    public final long $startTimeMillis;
    public final MutableState $sendingState;
    public final String $title;

    public RecordingSheetContent(String title, String subtitle, CoroutineScope2 viewModel, final Context context, final String deviceId, DeviceInfo saveTarget, long startTimeMillis, boolean canChooseDuration, long endTimeMillis, MutableState selectedDeviceState, MutableState loadingState, MutableState errorState, MutableState receiversState, MutableState sendingState, MutableState onSelectState, MutableState durationState) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$viewModel = viewModel;
        this.$context = context;
        this.$deviceId = deviceId;
        this.$saveTarget = saveTarget;
        this.$startTimeMillis = startTimeMillis;
        this.$canChooseDuration = canChooseDuration;
        this.$endTimeMillis = endTimeMillis;
        this.$selectedDeviceState = selectedDeviceState;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$receiversState = receiversState;
        this.$sendingState = sendingState;
        this.$onSelectState = onSelectState;
        this.$durationState = durationState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final RecordingSheetContent $this_invoke = this;
        final Composer $composer = (Composer) composerArg;
        // The second argument carries the Compose changed flags as a boxed Integer, so the
        // unboxing cast fails if it is null.
        int $dirty = (Integer) changedArg;
        Composer composerImpl = (Composer) $composer;
        // The body runs when the low two bits differ from 2 or the composer cannot skip; otherwise
        // skipToGroupEnd keeps what the previous run emitted.
        if (composerImpl.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier modifier$default$iv = ModifierCompanion.INSTANCE;
            // The column is full width with a height bound. It scrolls with a scroll state
            // remembered in the composer, so the position survives recomposition.
            Modifier $this$invoke_u24lambda_u245_u240 = ScrollModifiers.scroll(SizeModifierFactory.heightIn(SizeModifierFactory.fillMaxWidth(modifier$default$iv, 1.0f), 0.0f, 1), ScrollModifiers.rememberScrollState(composerImpl), true, true);
            // Children are spaced 8 units apart and aligned at the start edge.
            LayoutMeasurer measurePolicy$iv = ColumnLayout.measurePolicy(new SpacedArrangement(8.0f, true, new ArrangementLambda(3)), Alignments.start, composerImpl, 6);
            int compositeKeyHash$iv29 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope$iv38 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier$iv37 = ComposableLambdaFactory.resolveModifier(composerImpl, $this$invoke_u24lambda_u245_u240);
            Function0 materializerOf$iv29 = ComposeUiNode.Companion.getConstructor();
            // startNode must pair with the endNode that closes the executed branch. Between them
            // the layout node is created only while inserting and reused on later passes. The
            // setters that follow bring its measure policy, locals, key hash and modifier up to
            // date.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(materializerOf$iv29);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope$iv38);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash$iv29));
            NodeUpdater.init(composerImpl, ComposeNodeFactories.setMarker);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), resolvedModifier$iv37);
            // Always drawn first; for example, title "News" and subtitle "Ch 5" give "News • Ch
            // 5".
            TextProperties.text(new StringBuilder().append($this_invoke.$title).append(" • ").append($this_invoke.$subtitle).toString(), null, ColorPalette.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
            // A null selection means nothing is chosen yet, so the picker is built; any non-null
            // string is shown on its own by the other branch.
            if ((String) $this_invoke.$selectedDeviceState.getValue() == null) {
                // Each branch opens a replace group with its own key and closes it before leaving,
                // so the composer can tell which branch's content occupies this slot. A missing
                // endReplaceGroup would unbalance the groups.
                composerImpl.startReplaceGroup(1702629867);
                TextProperties.text("Choose the exact device. No device is selected automatically.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                if (((Boolean) $this_invoke.$loadingState.getValue()).booleanValue()) {
                    // Both arms open a group and share the single endReplaceGroup that follows.
                    composerImpl.startReplaceGroup(-1053453484);
                    TextProperties.text("Loading devices…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.startReplaceGroup(1702703430);
                }
                composerImpl.endReplaceGroup();
                String str = (String) $this_invoke.$errorState.getValue();
                if (str == null) {
                    composerImpl.startReplaceGroup(1702732538);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1702732539);
                    TextProperties.text(str, null, ColorPalette.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    composerImpl.endReplaceGroup();
                }
                // The empty notice appears only when loading has finished, the receiver list is
                // empty and no error is set, so it never shows beside the loading text or an
                // error.
                if (!((Boolean) $this_invoke.$loadingState.getValue()).booleanValue() && ((List) $this_invoke.$receiversState.getValue()).isEmpty() && ((String) $this_invoke.$errorState.getValue()) == null) {
                    composerImpl.startReplaceGroup(-1053447942);
                    TextProperties.text("No eligible recently seen receiver. Update CheeseTV on the intended Android TV to 1.1.44 (build 51) or newer, open it with the same login, then refresh. Local recording is unchanged.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.startReplaceGroup(1703034758);
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1053440747);
                // Draws one full-width chip per receiver, all inside one group opened before the
                // loop and closed after it.
                for (Object receiver : (List) $this_invoke.$receiversState.getValue()) {
                    final DeviceInfo receiver2 = (DeviceInfo) receiver;
                    MutableState mutableState2 = $this_invoke.$sendingState;
                    MutableState mutableState22 = $this_invoke.$onSelectState;
                    Modifier $this$RecordingSheetContent_u24lambda_u2410_u240_u240_u241 = SizeModifierFactory.fillMaxWidth(modifier$default$iv, 1.0f);
                    // A chip is enabled only for an available receiver and only while no send is
                    // in progress.
                    boolean z = receiver2.available && !DvrUi.isTrue(mutableState2);
                    // The click action is kept in the composer and rebuilt only when this receiver
                    // instance changes or the slot is still empty; the onSelect state takes no
                    // part in that check.
                    boolean invalid$iv8 = composerImpl.changedInstance(receiver2);
                    Object it$iv = composerImpl.rememberedValue();
                    if (invalid$iv8 || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new ReceiverClickAction(receiver2, mutableState22, 0);
                        composerImpl.updateRememberedValue(it$iv);
                    }
                    UrlParser.chipButton((Function0) it$iv, $this$RecordingSheetContent_u24lambda_u2410_u240_u240_u241, z, null, null, null, ComposableLambdaFactory.composableLambda(-105121923, composerImpl, new ContentLambda(4, receiver2, mutableState22)), composerImpl, 805306416, 504);
                }
                composerImpl.endReplaceGroup();
                // The refresh chip is hidden while loading and disabled while sending.
                if (!((Boolean) $this_invoke.$loadingState.getValue()).booleanValue()) {
                    composerImpl.startReplaceGroup(1703475144);
                    MutableState mutableState23 = $this_invoke.$sendingState;
                    MutableState mutableState24 = $this_invoke.$loadingState;
                    MutableState mutableState25 = $this_invoke.$onSelectState;
                    MutableState mutableState26 = $this_invoke.$errorState;
                    MutableState mutableState27 = $this_invoke.$receiversState;
                    boolean z2 = !DvrUi.isTrue(mutableState23);
                    CoroutineScope2 coroutineScope2 = $this_invoke.$viewModel;
                    // The non-short-circuit | runs every changed check on each pass, so each one
                    // records its value. The refresh action is rebuilt when the scope, the context
                    // or the device id differs.
                    boolean invalid$iv9 = composerImpl.changedInstance(coroutineScope2) | composerImpl.changedInstance($this_invoke.$context) | composerImpl.changed($this_invoke.$deviceId);
                    Object it$iv2 = composerImpl.rememberedValue();
                    if (invalid$iv9 || it$iv2 == Composer.Companion.getEmpty()) {
                        // The refresh action receives the loading, onSelect, error and receivers
                        // states, the same ones this body reads.
                        it$iv2 = new RefreshReceiversAction(coroutineScope2, $this_invoke.$context, $this_invoke.$deviceId, mutableState24, mutableState25, mutableState26, mutableState27, 0);
                        composerImpl.updateRememberedValue(it$iv2);
                    }
                    UrlParser.chipButton((Function0) it$iv2, null, z2, null, null, null, RecordingSheetLambdas.refreshButtonContent, composerImpl, 805306368, 506);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1703565478);
                    composerImpl.endReplaceGroup();
                }
                // The save line, conflict warning, duration choice and time range are drawn only
                // when a save target is set.
                DeviceInfo saveDevice = $this_invoke.$saveTarget;
                if (saveDevice != null) {
                    composerImpl.startReplaceGroup(1703639537);
                    TextProperties.text("Save on: ".concat(saveDevice.displayName()), null, ColorPalette.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    long startTimeMillis = $this_invoke.$startTimeMillis;
                    // The conflict check gets the start converted by fromEpochMillis and whether
                    // the start lies ahead of now. For example, a start ten minutes from now
                    // passes true, and one already past passes false.
                    String warning = RecordingConflicts.recordingConflictMessage(saveDevice, DeviceSettings.fromEpochMillis(startTimeMillis), startTimeMillis > System.currentTimeMillis());
                    // A null message means no warning is drawn.
                    if (warning == null) {
                        composerImpl.startReplaceGroup(1703903656);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1703903657);
                        // When a warning exists, it is drawn in the error colour.
                        TextProperties.text(warning, null, ColorPalette.errorColor, EmptyModifier.dp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                        composerImpl.endReplaceGroup();
                    }
                    // When duration can be chosen, chips come from four fixed options in minutes,
                    // where 0 stands for the end of the show. Otherwise the fixed start–end range
                    // is printed.
                    if ($this_invoke.$canChooseDuration) {
                        composerImpl.startReplaceGroup(1704017396);
                        Iterable $this$filter$iv$iv = CollectionsKt.listOf(new PagesResult[]{new PagesResult("Until the show ends", 0), new PagesResult("30 min", 30), new PagesResult("1 hour", 60), new PagesResult("2 hours", 120)});
                        ArrayList<PagesResult> destination$iv$iv = new ArrayList<>();
                        // Example: with endTimeMillis a minute in the past, the 0 entry is
                        // filtered out and only 30, 60 and 120 remain; with the end still ahead,
                        // all four stay.
                        for (Object element$iv$iv : $this$filter$iv$iv) {
                            PagesResult it2 = (PagesResult) element$iv$iv;
                            // The "until the show ends" option is dropped once the show has ended
                            if (!(((Number) it2.second).intValue() == 0 && $this_invoke.$endTimeMillis <= System.currentTimeMillis())) {
                                destination$iv$iv.add(it2);
                            }
                        }
                        for (final PagesResult next : destination$iv$iv) {
                            final String str2 = (String) next.first;
                            int minutes = ((Number) next.second).intValue();
                            MutableState mutableState28 = $this_invoke.$sendingState;
                            MutableState mutableState29 = $this_invoke.$durationState;
                            Modifier $this$RecordingSheetContent_u24lambda_u2410_u240_u3b_u244_u240 = SizeModifierFactory.fillMaxWidth(modifier$default$iv, 1.0f);
                            boolean z3 = !DvrUi.isTrue(mutableState28);
                            // The duration action is rebuilt only when the minute value changes or
                            // the slot is empty; the duration state takes no part in that check.
                            boolean invalid$iv10 = composerImpl.changed(minutes);
                            Object it$iv3 = composerImpl.rememberedValue();
                            if (invalid$iv10 || it$iv3 == Composer.Companion.getEmpty()) {
                                it$iv3 = new DurationClickAction(minutes, mutableState29);
                                composerImpl.updateRememberedValue(it$iv3);
                            }
                            // The label receives the same duration state as the click action, next
                            // to its own minutes and text.
                            UrlParser.chipButton((Function0) it$iv3, $this$RecordingSheetContent_u24lambda_u2410_u240_u3b_u244_u240, z3, null, null, null, ComposableLambdaFactory.composableLambda(-1004877715, composerImpl, new DurationLabelContent(minutes, str2, mutableState29)), composerImpl, 805306416, 504);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1053391689);
                        // Without a duration choice, the range is the start formatted by
                        // dateFormat, a dash, then the end formatted by formatTime.
                        TextProperties.text(StringJoins.concat(DvrUi.dateFormat.format(new Date($this_invoke.$startTimeMillis)), " – ", PlayerComponents.formatTime($this_invoke.$endTimeMillis)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the group opened for a non-null save target.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1704674534);
                    composerImpl.endReplaceGroup();
                }
                // While sending, a notice names the save target, or passes null in its place when
                // none is set.
                if (!DvrUi.isTrue($this_invoke.$sendingState)) {
                    composerImpl.startReplaceGroup(1704740998);
                } else {
                    composerImpl.startReplaceGroup(-1053388128);
                    TextProperties.text(MathUtils.joinParts("Sending to ", saveDevice != null ? saveDevice.displayName() : null, "…"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                }
                composerImpl.endReplaceGroup();
                // This note closes the picker on every pass, whatever the states hold.
                TextProperties.text("The video stays on the selected device. Sent is not accepted or recording. Only one show can record at a time (one connection).", null, 0L, EmptyModifier.dp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262126);
                composerImpl.endReplaceGroup();
            } else {
                // With a device chosen, its string is the only content after the heading.
                composerImpl.startReplaceGroup(-1053458134);
                String str3 = (String) $this_invoke.$selectedDeviceState.getValue();
                TextProperties.text(str3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
