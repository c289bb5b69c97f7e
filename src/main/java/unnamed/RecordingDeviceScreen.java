/*
 * Renders a scrollable, rounded dialog for choosing the device that should receive a recording of
 * a program. It creates one layout node and emits in order: a title, the program and channel line,
 * an explanation, a close button, loading, error and empty-list messages, one row per device, a
 * refresh button, a confirmation block and a sending notice. What appears depends on the shared
 * states for sending, sent, loading, error, device list and selected id. The remembered select,
 * refresh and send actions receive these same states.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;

public final class RecordingDeviceScreen implements Function2 {
    public final ProgramEntry2 program;
    public final ChannelEntity channel;
    public final Function0 onClose;
    public final ViewState2 colors;
    public final ActionScope scope;
    public final Context context;
    public final String selectedId;
    /**
     * Fixed at construction rather than read from selectedDeviceId, so the confirmation block
     * shows whatever device the caller resolved. When it is null, that block is hidden.
     */
    public final DeviceInfo selectedDevice;
    public final String sessionId;
    /**
     * These states are read during composition, so a change to any of them makes the dialog
     * recompose.
     */
    public final MutableState sending;
    public final MutableState sent;
    public final MutableState loadingDevices;
    public final MutableState error;
    public final MutableState devices;
    public final MutableState selectedDeviceId;

    public RecordingDeviceScreen(ProgramEntry2 program, ChannelEntity channel, Function0 onClose, ViewState2 colors, ActionScope scope, Context context, String selectedId, DeviceInfo selectedDevice, String sessionId, MutableState sending, MutableState sent, MutableState loadingDevices, MutableState error, MutableState devices, MutableState selectedDeviceId) {
        this.program = program;
        this.channel = channel;
        this.onClose = onClose;
        this.colors = colors;
        this.scope = scope;
        this.context = context;
        this.selectedId = selectedId;
        this.selectedDevice = selectedDevice;
        this.sessionId = sessionId;
        this.sending = sending;
        this.sent = sent;
        this.loadingDevices = loadingDevices;
        this.error = error;
        this.devices = devices;
        this.selectedDeviceId = selectedDeviceId;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // skip recomposition when nothing changed
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;
        Composer composerImpl = (Composer) composer;
        // changed is true unless the low two bits equal 2; for example, flags 2 gives false and
        // flags 3 gives true. When shouldExecute refuses, the whole body is skipped to the group
        // end.
        if (composerImpl.shouldExecute(changed, forced)) {
            ColorTokens base = ColorTokens.DEFAULT;
            // The modifier wrappers nest from the inside out: sizeIn with 420 and 600 applies
            // first, and the scroll wrapper with remembered scroll state applies last.
            Modifier modifier = OffsetModifier.scroll(ModifierOps.fillDefault(Builders.padding(Builders.background(PaddingModifierFactory.clip(ModifierOps.sizeIn(base, 420.0f, 600.0f), PaddingFactory.rounded(12.0f)), ColorValues.BACKGROUND, ComparisonUtil.DEFAULT_SHAPE), 20.0f), 0.0f,
                    1), OffsetModifier.rememberState(composerImpl), true, true);
            LayoutPolicy policy = ColorSchemeProvider.measurePolicy(new ColorParams(10.0f, true, new Logger2(3)), AppearanceTokens.START, composerImpl, 6);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, then set on the node once it has been created or reused.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composerImpl, modifier);
            NodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node is created when the composer is inserting and reused otherwise. Everything
            // emitted before endNode at the bottom belongs inside this node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.update(composerImpl, ComposeNodeFactories.APPLY_KEY_HASH);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            PlaylistComponentsKt.text("Choose recording device", null, EmptyModifier.sp(20), 0L, TextAlignValue.BOLD, 0, composerImpl, 24966, 42);
            ProgramEntry2 program = this.program;
            String title = program.title;
            long start = program.start;
            ChannelEntity channel = this.channel;
            // The subtitle joins the program title and the channel name with a middle dot. The
            // program start is kept for the availability note further down.
            String subtitle = StringBuilderUtils.join(title, " · ", channel.name);
            long secondary = ColorValues.SECONDARY;
            PlaylistComponentsKt.text(subtitle, null, 0L, secondary, null, 0, composerImpl, 0, 54);
            PlaylistComponentsKt.text(PlaylistComponentsKt.describeProgram(program).concat(". A live show records from now until its end. Receivers were seen within 45 minutes; availability is not guaranteed. No automatic destination."), null, EmptyModifier.sp(12), 0L, null, 0, composerImpl, 384, 58);
            MutableState sendingState = this.sending;
            boolean isSending = ((Boolean) sendingState.getValue()).booleanValue();
            MutableState sentState = this.sent;
            // The close button is shown only while not sending, and its label changes from Cancel
            // to Done once sent is true.
            if (!isSending) {
                // Both branches open a replace group with its own key and share the
                // endReplaceGroup below, so the groups stay balanced whichever branch runs.
                composerImpl.startReplaceGroup(-2135650801);
                String label = ((Boolean) sentState.getValue()).booleanValue() ? "Done" : "Cancel";
                Modifier closeWidth = ModifierOps.width(base, 180.0f);
                PlaylistComponentsKt.button(label, this.onClose, closeWidth, false, 38.0f, 0L, this.colors, null, null, false, composerImpl, 1597824, 936);
            } else {
                composerImpl.startReplaceGroup(-2135519144);
            }
            composerImpl.endReplaceGroup();
            MutableState loadingState = this.loadingDevices;
            if (((Boolean) loadingState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(346755139);
                PlaylistComponentsKt.text("Loading devices…", null, 0L, 0L, null, 0, composerImpl, 6, 62);
            } else {
                composerImpl.startReplaceGroup(-2135468552);
            }
            composerImpl.endReplaceGroup();
            MutableState errorState = this.error;
            String errorText = (String) errorState.getValue();
            // The error text is shown only when it is non-null, at size 13 in the secondary
            // colour.
            if (errorText == null) {
                composerImpl.startReplaceGroup(-2135445241);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2135445240);
                PlaylistComponentsKt.text(errorText, null, EmptyModifier.sp(13), secondary, null, 0, composerImpl, 384, 50);
                composerImpl.endReplaceGroup();
            }
            boolean isLoading = ((Boolean) loadingState.getValue()).booleanValue();
            MutableState devicesState = this.devices;
            // The empty-list hint appears only when nothing is loading, no error is set and the
            // device list is empty.
            if (isLoading || !((List) devicesState.getValue()).isEmpty() || ((String) errorState.getValue()) != null) {
                composerImpl.startReplaceGroup(-2135175912);
            } else {
                composerImpl.startReplaceGroup(346760456);
                PlaylistComponentsKt.text("No eligible recently seen receiver. Update the intended Android TV to CheeseTV 1.1.44 (build 51) or newer, open it with the same login, then refresh.", null, 0L, 0L, null, 0, composerImpl, 6, 62);
            }
            composerImpl.endReplaceGroup();
            // One group wraps the whole device loop, and inside it each device gets a replace
            // group whose key depends on whether the device is selectable.
            composerImpl.startReplaceGroup(346766367);
            Iterator iterator = ((List) devicesState.getValue()).iterator();
            MutableState selectedState = this.selectedDeviceId;
            SlotMarker empty = Composer.Companion.getEmpty();
            while (iterator.hasNext()) {
                DeviceInfo device = (DeviceInfo) iterator.next();
                boolean eligible = device.eligible;
                String deviceId = device.id;
                // A device is shown as plain muted text when it is not eligible, or once sending
                // has started or finished, so selection is locked during and after a send.
                if (!eligible || ((Boolean) sendingState.getValue()).booleanValue() || ((Boolean) sentState.getValue()).booleanValue()) {
                    composerImpl.startReplaceGroup(1446731351);
                    PlaylistComponentsKt.text(StringBuilderUtils.join(device.name(), " · ", device.detail()), null, 0L, ColorValues.MUTED, null, 0, composerImpl, 0, 54);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1898797671);
                    // The label of a selectable row starts with a filled circle when its id equals
                    // the selected id and a hollow one otherwise, followed by the name and detail.
                    String label = (Intrinsics.areEqual((String) selectedState.getValue(), deviceId) ? "●" : "○") + " " + device.name() + " · " + device.detail();
                    boolean selected = Intrinsics.areEqual((String) selectedState.getValue(), deviceId);
                    Modifier fullWidth = ModifierOps.fillMaxWidth(base, 1.0f);
                    // The select callback is rebuilt only when this device instance changed or the
                    // remembered slot is still empty.
                    boolean deviceChanged = composerImpl.changedInstance(device);
                    Object onSelect = composerImpl.rememberedValue();
                    if (deviceChanged || onSelect == empty) {
                        onSelect = new DeviceSelectAction(device, selectedState, 1);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    PlaylistComponentsKt.button(label, (Function0) onSelect, fullWidth, selected, 42.0f, 0L, null, null, null, false, composerImpl, 24960, 992);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endReplaceGroup();
            boolean isSendingNow = ((Boolean) sendingState.getValue()).booleanValue();
            ActionScope scope = this.scope;
            String selectedId = this.selectedId;
            // Refresh is offered only while idle, meaning not sending, not loading and not yet
            // sent.
            if (isSendingNow || ((Boolean) loadingState.getValue()).booleanValue() || ((Boolean) sentState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-2134655112);
            } else {
                composerImpl.startReplaceGroup(346778620);
                boolean scopeChanged = composerImpl.changedInstance(scope);
                Context context = this.context;
                // The non-short-circuit or makes every changed call run, so each input is compared
                // and recorded on every composition.
                boolean inputsChanged = scopeChanged | composerImpl.changedInstance(context) | composerImpl.changed(selectedId);
                Object onRefresh = composerImpl.rememberedValue();
                if (inputsChanged || onRefresh == empty) {
                    // The refresh action receives the loading, selected id, error and device
                    // states, which are the same states this screen reads for its device list.
                    onRefresh = new RefreshAction(scope, context, selectedId, loadingState, selectedState, errorState, devicesState, 1);
                    composerImpl.updateRememberedValue(onRefresh);
                }
                PlaylistComponentsKt.button("Refresh devices", (Function0) onRefresh, ModifierOps.width(base, 230.0f), false, 38.0f, 0L, null, null, null, false, composerImpl, 24966, 1000);
            }
            composerImpl.endReplaceGroup();
            DeviceInfo device = this.selectedDevice;
            // The confirmation block needs a selected device. It is hidden while sending, after
            // sending and while an error is shown.
            if (device == null || ((Boolean) sendingState.getValue()).booleanValue() || ((Boolean) sentState.getValue()).booleanValue() || ((String) errorState.getValue()) != null) {
                composerImpl.startReplaceGroup(-2133223656);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2134539265);
                String prompt = PathBuilder.join("Send to ", device.name(), "?");
                long promptColor = ColorValues.SECONDARY;
                PlaylistComponentsKt.text(prompt, null, 0L, promptColor, null, 0, composerImpl, 0, 54);
                RemoteRecordingSync sync = RemoteRecordingSync.INSTANCE;
                // The note is built from the program start, normalized by the sync helper, and
                // from whether that start is still in the future. A null note emits only an empty
                // group.
                String note = StatusFormatter.availabilityNote(device, RemoteRecordingSync.normalizeTime(start), start > System.currentTimeMillis());
                if (note == null) {
                    composerImpl.startReplaceGroup(-2134297497);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2134297496);
                    PlaylistComponentsKt.text(note, null, EmptyModifier.sp(12), promptColor, null, 0, composerImpl, 384, 50);
                    composerImpl.endReplaceGroup();
                }
                // Scope, selected id, channel, program, device and session id all key the
                // remembered send action, so a change in any of them replaces the action.
                boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(selectedId) | composerImpl.changed(channel) | composerImpl.changed(program) | composerImpl.changedInstance(device);
                String sessionId = this.sessionId;
                boolean sendChanged = inputsChanged | composerImpl.changed(sessionId);
                Object onSend = composerImpl.rememberedValue();
                if (sendChanged || onSend == empty) {
                    onSend = new SendAction(scope, sendingState, sentState, selectedId, channel, program, device, sessionId, errorState);
                    composerImpl.updateRememberedValue(onSend);
                }
                Function0 sendAction = (Function0) onSend;
                Modifier fullWidth = ModifierOps.fillMaxWidth(base, 1.0f);
                long accent = ColorValues.ACCENT;
                PlaylistComponentsKt.button("Confirm send to selected device", sendAction, fullWidth, false, 42.0f, 0L, null, null, new ColorUtil(accent), false, composerImpl, 24966, 744);
                composerImpl.endReplaceGroup();
            }
            // The sending notice appears only while the sending state is true.
            if (((Boolean) sendingState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(346829083);
                PlaylistComponentsKt.text("Sending…", null, 0L, 0L, null, 0, composerImpl, 6, 62);
            } else {
                composerImpl.startReplaceGroup(-2133183976);
            }
            composerImpl.endReplaceGroup();
            // The closing note is always shown, at size 12 in the muted colour.
            PlaylistComponentsKt.text("Sent means waiting for this device, not recording. Video stays there. One connection: only one recording at a time.", null, EmptyModifier.sp(12), ColorValues.MUTED, null, 0, composerImpl, 390, 50);
            // Closes the node opened by startReusableNode; when recomposition is skipped, nothing
            // inside the node is emitted.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
