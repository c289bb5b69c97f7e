/*
 * Composable slot body with three parameters, where kind picks one of three screens built from six
 * captured arguments. Kind 0 builds a remote control surface: back handling, a playback item from
 * a flow, and a channel panel driven by the view model's status and state flows. Kind 1 draws a
 * bordered card for the selected channel slot, or nothing when none is selected. Any other kind,
 * including the one the six-argument constructor sets, renders TopBar.i with a top bar state and
 * five callbacks. Every branch checks the composer flags first and skips its group when nothing
 * changed.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;

public final class ScreenSlotLambda implements Function3 {

    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * What arg0 to arg5 and p1 hold depends on this value, as each branch's casts show.
     */
    public final int kind;

    public ScreenSlotLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg5 = this.arg5;
        Object arg0 = this.arg0;
        boolean fallback = false;
        switch (i) {
            case 0: {
                LaunchScope coroutineScope = (LaunchScope) arg0;
                Poller poller = (Poller) arg1;
                Flow flow = (Flow) arg2;
                RemoteControlViewModel remoteControlViewModel = (RemoteControlViewModel) arg3;
                PipController pipController = (PipController) arg4;
                Function0 callback = (Function0) arg5;
                ContainerScope containerScope = (ContainerScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                containerScope.getClass();
                // changed is false only when bit 4 is set and bit 0 is clear, and shouldExecute
                // then decides whether to run or skip.
                boolean changed = (flags & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    // Compose reads remembered slots in call order, so these rememberedValue calls
                    // must run in the same order on every composition. Reordering or skipping one
                    // would hand a lambda the wrong slot.
                    boolean backChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(poller);
                    Object backAction = composerImpl.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The back action is rebuilt only on first composition or when the scope
                    // instance or the poller changes.
                    if (backChanged || backAction == emptyMarker) {
                        backAction = new ScopeLambda(coroutineScope, poller, 0);
                        composerImpl.updateRememberedValue(backAction);
                    }
                    BackPressHandler.a(false, (Function0) backAction, composerImpl, 0, 1);
                    DrawState drawState = DrawStateFactory.T(composerImpl);
                    // The UI action depends on four inputs, and a change in any of them replaces
                    // the lambda so it never holds a stale view model, controller or callback.
                    boolean actionChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(remoteControlViewModel) | composerImpl.changed(pipController) | composerImpl.changed(callback);
                    Object uiAction = composerImpl.rememberedValue();
                    if (actionChanged || uiAction == emptyMarker) {
                        uiAction = new UiActionLambda(coroutineScope, remoteControlViewModel, pipController, callback, 0);
                        composerImpl.updateRememberedValue(uiAction);
                    }
                    Function1 onAction = (Function1) uiAction;
                    Object reset = composerImpl.rememberedValue();
                    // ResetCallback and both ChildLambda instances depend on no inputs, so each is
                    // created once and then reused.
                    if (reset == emptyMarker) {
                        reset = new ResetCallback(5);
                        composerImpl.updateRememberedValue(reset);
                    }
                    Function1 onReset = (Function1) reset;
                    Object firstChild = composerImpl.rememberedValue();
                    if (firstChild == emptyMarker) {
                        firstChild = new ChildLambda(2, 1, null);
                        composerImpl.updateRememberedValue(firstChild);
                    }
                    Function2 firstContent = (Function2) firstChild;
                    Object secondChild = composerImpl.rememberedValue();
                    if (secondChild == emptyMarker) {
                        secondChild = new ChildLambda(2, 2, null);
                        composerImpl.updateRememberedValue(secondChild);
                    }
                    WeakHashMap weakHashMap = WeakMapHolder.w;
                    // Passes the flow, the UI action, the reset callback and both child lambdas,
                    // with a color resolved from the current theme locals.
                    SharedHelpers.drawPlaybackItem(drawState, 1, flow, null, false, false, onAction, onReset, firstContent, (Function2) secondChild, null, ColorResolver.n(LocalsProvider.f(composerImpl).c, composerImpl), composerImpl, 12807216);
                    // Both view model flows are collected into state here, so a new status or
                    // playlist state recomposes this slot and rebuilds the panel below.
                    MutableState statusState = StateCollectors.m(remoteControlViewModel.statusFlow, composerImpl, 0, 7);
                    State playlistStateHolder = StateCollectors.m(remoteControlViewModel.stateFlow, composerImpl, 0, 7);
                    // These casts assume statusFlow carries ChannelEntity values and stateFlow
                    // carries PlaylistState values.
                    ChannelEntity channel = (ChannelEntity) statusState.getValue();
                    PlaylistState playlistState = (PlaylistState) playlistStateHolder.getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(remoteControlViewModel);
                    Object firstHandler = composerImpl.rememberedValue();
                    if (viewModelChanged || firstHandler == emptyMarker) {
                        firstHandler = new ViewModelActionLambda(remoteControlViewModel, 0);
                        composerImpl.updateRememberedValue(firstHandler);
                    }
                    Function0 onFirst = (Function0) firstHandler;
                    // statusState is a key here, so the select handler is rebuilt whenever the
                    // collected state holder changes identity.
                    boolean selectChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(statusState) | composerImpl.changed(pipController) | composerImpl.changedInstance(remoteControlViewModel) | composerImpl.changed(callback);
                    Object selectHandler = composerImpl.rememberedValue();
                    if (selectChanged || selectHandler == emptyMarker) {
                        ChannelActionLambda channelAction = new ChannelActionLambda(coroutineScope, statusState, pipController, remoteControlViewModel, callback);
                        composerImpl.updateRememberedValue(channelAction);
                        selectHandler = channelAction;
                    }
                    Function1 onSelect = (Function1) selectHandler;
                    // The second ViewModelActionLambda uses variant 1 and its own slot, so the
                    // first and last handlers are separate objects.
                    boolean viewModelChangedAgain = composerImpl.changedInstance(remoteControlViewModel);
                    Object lastHandler = composerImpl.rememberedValue();
                    if (viewModelChangedAgain || lastHandler == emptyMarker) {
                        lastHandler = new ViewModelActionLambda(remoteControlViewModel, 1);
                        composerImpl.updateRememberedValue(lastHandler);
                    }
                    // The six nulls leave the remaining parameters to HashIndexing.c.
                    HashIndexing.c(channel, playlistState, onFirst, onSelect, (Function0) lastHandler, null, null, null, null, null, null, composerImpl, 0, 2016);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Spacing spacing = (Spacing) arg0;
                State readableState = (MutableState) arg1;
                List list = (List) arg2;
                Function1 function13 = (Function1) arg3;
                Function1 function14 = (Function1) arg4;
                Locale locale = (Locale) arg5;
                ListContent listContent = (ListContent) p1;
                Composer composer2 = (Composer) p2;
                int flags2 = (Integer) p3;
                // Throws NullPointerException if the list scope is null.
                listContent.getClass();
                boolean changed2 = (flags2 & 17) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed2, flags2 & 1)) {
                    // The slot is read from state on each run, so selecting or clearing a channel
                    // recomposes this card.
                    ChannelSlot channelSlot = (ChannelSlot) readableState.getValue();
                    if (channelSlot != null) {
                        // Distinct group keys for the two branches keep the slot table apart when
                        // the slot flips between null and non-null.
                        composerImpl2.startReplaceGroup(176540251);
                        long color = ((ThemeColors) composerImpl2.consume(ThemeColorsRegistry.a)).F;
                        // The border is width 1 in theme color A and the fill uses theme color F,
                        // both read from the current theme.
                        BorderStroke borderStroke = DensityHelper.C(1.0f, ((ThemeColors) composerImpl2.consume(ThemeColorsRegistry.a)).A);
                        // One FixedCornerSize of 4 is shared by all four corners, so the rounding
                        // is the same on each.
                        FixedCornerSize cornerSize = new FixedCornerSize(4.0f);
                        FourCornerShape shape = new FourCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
                        // The card content is a LazyItemLambda of variant 0 carrying spacing, the
                        // slot, both callbacks, locale and list, and the card's padding comes from
                        // spacing.c.
                        AbstractAdapter.a(PaddingOps.N0(Modifier.Companion, spacing.c), shape, color, 0L, 0.0f, 0.0f, borderStroke, ComposeUtils.u0(-883799660, composerImpl2, new LazyItemLambda(0, spacing, channelSlot, function13, function14, locale, list)), composerImpl2, 12582912, 56);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(182117368);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TopBarState topBarState = (TopBarState) arg0;
                // arg5 holds the first callback TopBar.i receives, ahead of arg1 to arg4.
                Function0 function02 = (Function0) arg5;
                Function0 function03 = (Function0) arg1;
                Function0 function04 = (Function0) arg2;
                Function0 function05 = (Function0) arg3;
                Function0 function06 = (Function0) arg4;
                ScaffoldScope scaffoldScope = (ScaffoldScope) p1;
                Composer composer3 = (Composer) p2;
                int flags3 = (Integer) p3;
                scaffoldScope.getClass();
                // fallback stays false, so this gives the same test as the other branches.
                boolean changed3 = (flags3 & 17) != 16 ? true : fallback;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(changed3, flags3 & 1)) {
                    TopBar.i(topBarState, function02, function03, function04, function05, function06, null, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind to 2, which lands in the default branch. The first callback goes to arg5 to match
     * the order that branch reads.
     */
    public ScreenSlotLambda(TopBarState arg0, Function0 arg5, Function0 arg1, Function0 arg2, Function0 arg3, Function0 arg4) {
        this.kind = 2;
        this.arg0 = arg0;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
