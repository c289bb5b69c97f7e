/*
 * Holds one three-argument callback whose body is chosen by the integer variant fixed at
 * construction. invoke switches on that variant: some bodies are written inline and others are
 * delegated to private methods. Nearly every body follows one pattern. It reads the captured
 * values from first, second and third, and casts the call arguments to a scope, a Composer and an
 * int of change flags. Then it either emits UI or calls skipToGroupEnd. Layout bodies open a
 * reusable node, set its measure policy, composition locals, key hash and modifier in that order,
 * emit children, and close it with endNode. Variants 0 and 12 emit no UI: variant 0 passes an
 * undelivered element to a handler, and variant 12 reacts to a channel pick on a view model.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * One Function3 shared by many call sites. The variant picks which body runs, and each body
 * casts first, second and third to its own types. The constructor arguments must therefore match
 * what that variant casts to, or invoke throws ClassCastException. Every variant of 16 or more
 * runs the default body.
 */
public final class ComposeLambda2 implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 9 and 11 run inline branches, and 10 and 12 to 15
     * call private methods. Every other int, negatives included, falls through to the default
     * branch.
     */
    public final int variant;
    /**
     * The three captured values are stored as given, without checks. Each branch casts them again
     * on every invoke, so a wrong type only shows up when that branch actually runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores references only and performs no validation. Two instances with different variants can
     * share the same captured objects.
     */
    public ComposeLambda2(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 10 renders a padded row whose text comes from an observable UiText, with an optional
     * status icon placed before the text. ResourceText is formatted from its resource id and
     * flattened, remembered arguments, and PlainText is used as is. Any other UiText subtype makes
     * the method throw whatever MiscHelpers.noBranch returns.
     */
    private final Object statusBanner(Object arg1, Object arg2, Object arg3) {
        RowDimens dimens = (RowDimens) this.first;
        // The cast requires second to be a MutableObservableValue, even though this method only
        // reads from it through getValue.
        ObservableValue message = (MutableObservableValue) this.second;
        ObservableValue showIcon = (ObservableValue) this.third;
        RowContentScope scope = (RowContentScope) arg1;
        Composer composerContext = (Composer) arg2;
        int flags = (Integer) arg3;
        // getClass is called only so that a null scope throws NullPointerException here. The scope
        // is not used anywhere else in this method.
        scope.getClass();
        // The body may be skipped only when, after masking, bit 4 is set and bit 0 is clear. For
        // example, flags 16 gives 16 & 0x11 = 16, so changedParams is false. Flags 17 gives 17 and
        // flags 0 gives 0, so both force execution.
        boolean changedParams = (flags & 0x11) != 16;
        int force = flags & 1;
        Composer composer = (Composer) composerContext;
        // When shouldExecute returns false, the else path calls skipToGroupEnd, which keeps the
        // output from the previous composition for this group.
        if (composer.shouldExecute(changedParams, force)) {
            UiText value = (UiText) message.getValue();
            // A null UiText in the observable throws NullPointerException here, before any replace
            // group has been started.
            value.getClass();
            String text;
            if (value instanceof ResourceText) {
                // Each branch opens a replace group with its own key. Switching a value between
                // ResourceText and PlainText therefore replaces the slot contents instead of
                // reusing them.
                composer.startReplaceGroup(402953404);
                ResourceText resourceText = (ResourceText) value;
                Object[] args = resourceText.args;
                // The flattened argument array is remembered in the slot table. It is rebuilt only
                // when Composer.changed reports a new args array, or on first composition, when
                // rememberedValue returns the empty marker.
                boolean argsChanged = composer.changed(args);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == Composer.Companion.getEmpty()) {
                    // Flatten nested array and collection arguments before formatting.
                    ArrayList list = new ArrayList<>();
                    // Iterates the raw args. A null args array would already have gone through
                    // changed and would then throw NullPointerException at this loop.
                    for (Object arg : args) {
                        // Each argument is expanded in place. An Object[] or a Collection is
                        // turned into a list, normalized, and then appended. Any other value is
                        // appended as a one-element list. For args {5, new Object[]{x, y}}, the
                        // list first receives 5 and then the normalized form of [x, y].
                        CollectionOps.addAll(arg instanceof Object[] ? CollectionOps.normalized(ComposeUtils.asList((Object[]) arg))
                                : arg instanceof Collection ? CollectionOps.normalized(CollectionOps.toList((Iterable) arg)) : ListOps.listOf(arg), list);
                    }
                    // Converted to an array because it is later spread as varargs into the
                    // formatter. This array, not the list, is what gets stored in the slot.
                    remembered = list.toArray(new Object[0]);
                    composer.updateRememberedValue(remembered);
                }
                Object[] flatArgs = (Object[]) remembered;
                // Arrays.copyOf hands the formatter a fresh array, so the remembered instance is
                // never passed out of this method.
                text = StringResources.formatted(resourceText.resId, Arrays.copyOf(flatArgs, flatArgs.length), composer);
                composer.endReplaceGroup();
            } else {
                if (!(value instanceof PlainText)) {
                    // Reached only for a UiText that is neither ResourceText nor PlainText. No
                    // replace group is open at this point, because the resource branch's group was
                    // never started on this path.
                    throw MiscHelpers.noBranch(composer, 1259923436, false);
                }
                // An empty group is opened and closed so that the plain-text path still occupies a
                // group of its own, separate from the resource branch.
                composer.startReplaceGroup(1259938217);
                composer.endReplaceGroup();
                text = ((PlainText) value).text;
            }
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            // dimens.horizontal serves twice: as the gap between the row's children, and as the
            // first value given to padding. dimens.vertical is the second padding value.
            float spacing = dimens.horizontal;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new AlignmentLambda(3));
            Modifier modifier = ComposeUtils.padding(Modifier.Companion, spacing, dimens.vertical);
            RowPolicy policy = RowPolicies.of(arrangement, alignment, composer, 48);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high and low
            // halves. For example, key 0x0000000100000002 becomes 1 ^ 2 = 3. That int is stored on
            // the node below.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, modifier);
            NodeSupport.COMPANION.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be followed by createNode when inserting for the first time,
            // or by useNode when an existing node is reused. The properties set afterwards apply
            // to that node, and children emitted before endNode become its content.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node's properties are set in this fixed order: measure policy, composition
            // locals, key hash, then the modifier. Each setter takes the composer and the value
            // for the current node.
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdates.apply(composer, NodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The icon is drawn only while showIcon holds true. The cast to Boolean and its
            // unboxing throw if the observable holds something else or null.
            if ((Boolean) showIcon.getValue()) {
                composer.startReplaceGroup(779444202);
                // The icon call receives the composer along with fixed arguments. It runs inside
                // its own replace group, so toggling showIcon swaps between this group and the
                // empty one below.
                IconView.icon(UiParts.statusIcon(), null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(779647531);
                composer.endReplaceGroup();
            }
            // The text style is bodyMedium from the typography composition local. A strong font
            // weight is passed as a separate argument alongside that style.
            TextStyleSpec style = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyMedium;
            FontWeightValue weight = FontWeightValue.STRONG;
            ModifierSource source = ModifierSources.DEFAULT;
            // The text is wrapped in a SourceModifier built from ModifierSources.DEFAULT. All
            // other styling arguments are left at their zero or null values.
            MaterialText.text(text, new SourceModifier(source), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131004);
            // Closes the row opened by startReusableNode above. Every executed path needs exactly
            // one endNode per started node, or later groups attach to the wrong parent.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 12 handles a channel pick given the channel, its content type and a list. Non-series
     * content for which ContentRegistry.lookup returns null goes straight to openChannel together
     * with the list. Series content, or content with a registry entry, resets the selection state
     * on the view model and starts a coroutine instead.
     */
    private final Object onChannelSelected(Object arg1, Object arg2, Object arg3) {
        ChannelsViewModel viewModel = (ChannelsViewModel) this.first;
        PairCallback openChannel = (PairCallback) this.second;
        MutableObservableValue selected = (MutableObservableValue) this.third;
        ChannelEntry channel = (ChannelEntry) arg1;
        ContentType type = (ContentType) arg2;
        List list = (List) arg3;
        // All three arguments are null-checked through getClass before anything is invoked or any
        // state is changed.
        channel.getClass();
        type.getClass();
        list.getClass();
        // The short path needs both conditions: type is not SERIES, and the registry has no entry
        // for the channel URL. For example, a LIVE channel whose URL is not registered calls
        // openChannel and returns at once.
        if (type != ContentType.SERIES) {
            ContentRegistry registry = ContentRegistry.INSTANCE;
            if (ContentRegistry.lookup(channel.url) == null) {
                openChannel.invoke(channel, list);
                return Unit.INSTANCE;
            }
        }
        // The previous selection job is cancelled first, so its work does not overlap with the
        // coroutine launched below for the new channel.
        ChannelWidgets.cancelJob(viewModel.selectionJob);
        // The panel is hidden and the channel is stored as selected before the episodes state is
        // reset. Readers of the selected value therefore see the new channel immediately.
        viewModel.panel.setVisible(false);
        selected.setValue(channel);
        FlowState episodes = viewModel.episodesState;
        episodes.getClass();
        // Episodes are set to LoadingState before the launch, so that state is already in place
        // when the launched block begins running.
        episodes.update(null, LoadingState.INSTANCE);
        // A LaunchBlock of kind 11 captures the view model and the channel. EmptyCoroutineContext
        // adds nothing to the view model scope's context, and CoroutineStart.DEFAULT schedules the
        // block right away.
        BuildersKt.launch(ViewModels.scope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(11, null, viewModel, channel));
        return Unit.INSTANCE;
    }

    /**
     * Variant 13 lays out a settings form beside or above a preview panel, depending on
     * spec.compact. When compact, a centered column with 32 spacing stacks the form and then a
     * full-width preview that receives spec.previewHeight. Otherwise a vertically centered row
     * with 48 spacing gives the form weight 1 and the preview weight 0.88.
     */
    private final Object settingsLayout(Object arg1, Object arg2, Object arg3) {
        LayoutSpec spec = (LayoutSpec) this.first;
        Action onDismiss = (Action) this.second;
        ValueAction onChange = (ValueAction) this.third;
        ColumnContentScope scope = (ColumnContentScope) arg1;
        Composer composerContext = (Composer) arg2;
        int flags = (Integer) arg3;
        scope.getClass();
        // The skip rule is the same as in statusBanner: the body may be skipped only when flags &
        // 0x11 equals 16.
        boolean changedParams = (flags & 0x11) != 16;
        int force = flags & 1;
        Composer composer = (Composer) composerContext;
        if (composer.shouldExecute(changedParams, force)) {
            boolean compact = spec.compact;
            Modifier base = Modifier.Companion;
            float fullWeight = 1.0F;
            if (compact) {
                // The two layouts use different replace-group keys. When compact flips, the old
                // column or row is discarded rather than reused as the other kind of node.
                composer.startReplaceGroup(-1338569130);
                SpacedArrangement arrangement = new SpacedArrangement(32.0F, true, new AlignmentLambda(3));
                Modifier modifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                ColumnPolicy policy = ColumnPolicies.of(arrangement, Alignments.CENTER_HORIZONTALLY, composer, 6);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalsMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeSupport.materialize(composer, modifier);
                NodeSupport.COMPANION.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                NodeUpdates.apply(composer, NodeSetters.APPLY_KEY_HASH);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Passes true as the compact flag and no modifier. The row branch passes false and
                // a weight modifier instead.
                ScreenParts.settingsForm(true, onDismiss, onChange, null, composer, 390, 8);
                float previewHeight = spec.previewHeight;
                // The preview fills the width and is bounded through sizeIn with 0 and 640. It
                // also gets a HeightSpec built from spec.previewHeight, which the row branch
                // leaves null.
                ScreenParts.previewPanel(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 640.0F, 1), new HeightSpec(previewHeight), composer, 6, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1337951734);
                SpacedArrangement arrangement = new SpacedArrangement(48.0F, true, new AlignmentLambda(3));
                VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                Modifier modifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                RowPolicy policy = RowPolicies.of(arrangement, alignment, composer, 54);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalsMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeSupport.materialize(composer, modifier);
                NodeSupport.COMPANION.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                NodeUpdates.apply(composer, NodeSetters.APPLY_KEY_HASH);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                // The form's weight is clamped to Float.MAX_VALUE. With fullWeight at 1.0, it
                // stays 1.0.
                ScreenParts.settingsForm(false, onDismiss, onChange, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true), composer, 390, 0);
                if (!(0.88F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // The preview weight is 0.88 against the form's 1.0. Before the sizeIn limits of 0
                // and 420 apply, leftover width therefore splits about 53% to the form and 47% to
                // the preview (1 / 1.88 and 0.88 / 1.88).
                ScreenParts.previewPanel(SizeModifiers.sizeIn(new WeightModifier(!(0.88F > Float.MAX_VALUE) ? 0.88F : maxWeight, true), 0.0F, 420.0F, 1), null, composer, 0, 2);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 14 builds a row holding a weighted column, followed by two buttons. The column shows
     * the playlist heading and a channel count. The buttons are a subscribe button using
     * onSubscribe and an add-playlist button using onAddPlaylist.
     */
    private final Object playlistHeader(Object arg1, Object arg2, Object arg3) {
        Action onSubscribe = (Action) this.first;
        Action onAddPlaylist = (Action) this.second;
        PlaylistSummary summary = (PlaylistSummary) this.third;
        ColumnContentScope scope = (ColumnContentScope) arg1;
        Composer composerContext = (Composer) arg2;
        int flags = (Integer) arg3;
        scope.getClass();
        boolean changedParams = (flags & 0x11) != 16;
        int force = flags & 1;
        Composer composer = (Composer) composerContext;
        if (composer.shouldExecute(changedParams, force)) {
            RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(16.0F, true, new AlignmentLambda(3)), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            // The row itself gets the plain modifier. Only the inner column carries weight 1, so
            // the buttons keep their own width and the column takes what is left.
            Modifier rowModifier = ComposeSupport.materialize(composer, Modifier.Companion);
            NodeSupport.COMPANION.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions are fetched once here and reused for both the row node and the
            // nested column node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            NodeUpdates.apply(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, rowModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.of(ComposeSupport.ARRANGE_TOP, Alignments.CENTER_HORIZONTALLY, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeSupport.materialize(composer, weight);
            // Starts the column as a child of the row. The first endNode below closes this column,
            // and the second closes the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            // InlineHelpers.setKeyHash performs the column's key-hash step with the shared setter
            // and the apply step. The row above does the same work with separate set and apply
            // calls.
            InlineHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, setModifier, columnModifier);
            Playlist playlist = summary.playlist;
            List channels = summary.channels;
            String title;
            String name;
            // Both playlist and its title must be non-null for prettify to run. Otherwise name is
            // null.
            if (playlist != null && (title = playlist.title) != null) {
                name = TextFormat.prettify(title);
            } else {
                name = null;
            }
            // A missing name becomes the empty string, so tvText always receives non-null text.
            String heading = name == null ? "" : name;
            long primaryColor = TvColors.PRIMARY_TEXT;
            long fontSize = Units.sp(30);
            FontWeightValue fontWeight = FontWeightValue.STRONG;
            FontFamilyRef fontFamily = AppFonts.PRIMARY;
            TvText.tvText(heading, null, primaryColor, fontSize, fontWeight, fontFamily, 0L, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
            // channels.size() both chooses the plural form and fills the format argument. For
            // example, 3 channels selects the form for 3 and inserts 3. An empty list gives the
            // form for 0.
            TvText.tvText(StringResources.plural(R.plurals.tv_channel_count, channels.size(), new Object[]{channels.size()}, composer), null, TvColors.SECONDARY_TEXT, Units.sp(14),
                    null, fontFamily, 0L, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122802);
            // Closes the column, so the buttons that follow become children of the row, not of the
            // column.
            composer.endNode();
            TvButtons.button(StringResources_androidKt.stringResource(R.string.feat_setting_label_subscribe, composer, 0), MoreIcons.subscribeIcon(), onSubscribe, null, false, false, null, false, null,
                    null, 0, null, null, null, composer, 0, 0, 16376);
            // This button's label is a literal string, while the subscribe label comes from a
            // string resource.
            TvButtons.button("Add playlist", ComposeUtils.addIcon(), onAddPlaylist, null, false, false, null, false, null, null, 0, null, null, null, composer, 6,
                    0, 16376);
            // Closes the row node started at the top of this body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 15 builds a full-width row, spaced between and aligned to the top. It holds the
     * extension-settings title in a weighted, padded text, followed by a cancel button.
     */
    private final Object extensionHeader(Object arg1, Object arg2, Object arg3) {
        ValueAction onSelect = (ValueAction) this.first;
        Action onCancel = (Action) this.second;
        String selection = (String) this.third;
        ColumnContentScope scope = (ColumnContentScope) arg1;
        Composer composerContext = (Composer) arg2;
        int flags = (Integer) arg3;
        scope.getClass();
        boolean changedParams = (flags & 0x11) != 16;
        int force = flags & 1;
        Composer composer = (Composer) composerContext;
        if (composer.shouldExecute(changedParams, force)) {
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            RowPolicy policy = RowPolicies.of(ComposeSupport.ARRANGE_SPACE_BETWEEN, Alignments.TOP, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, modifier);
            NodeSupport.COMPANION.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdates.apply(composer, NodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = StringResources_androidKt.stringResource(R.string.feat_setting_extension_settings, composer, 0);
            long primaryColor = TvColors.PRIMARY_TEXT;
            long fontSize = Units.sp(24);
            FontWeightValue fontWeight = FontWeightValue.STRONG;
            // The title carries weight 1 plus padding of 16 on one side, so it takes the free
            // width and the button stays at its own size.
            TvText.tvText(title, ComposeUtils.paddingEach(new WeightModifier(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11), primaryColor, fontSize, fontWeight, null, 0L, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131024);
            // onCancel is always passed as the third argument. The seventh argument is onSelect
            // only when selection is null; any non-null selection passes null there instead.
            TvButtons.button(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), ScreenParts.closeIcon(), onCancel, null, false, false, selection != null ? null : onSelect, false,
                    null, null, 0, null, null, null, composer, 0, 0, 16312);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant and returns Unit from every path, including the delegated ones. The
     * base modifier, the empty marker and Unit are read once up front for the inline branches to
     * share.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        Modifier base = Modifier.Companion;
        // The value ORed into variant 9's flags when the composer reports the position as
        // unchanged. A change ORs 4 instead.
        int unchangedBit = 2;
        // rememberedValue returns this sentinel when nothing has been stored yet. Branches compare
        // against it by identity to decide whether to build and store a value.
        EmptySlot empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Variant 0 does no composition. Its casts fix the expected types: a
                    // ChannelBuffer in second, a SelectHandle in third, and a Throwable and a
                    // CoroutineEnv in arg1 and arg3.
                    ChannelBuffer buffer = (ChannelBuffer) second;
                    SelectHandle handle = (SelectHandle) third;
                    Throwable cause = (Throwable) arg1;
                    CoroutineEnv env = (CoroutineEnv) arg3;
                    // The element in first is passed to the buffer's onUndelivered handler only
                    // when it is not the NO_ELEMENT marker. The select state's context goes along
                    // with it. The SelectState cast requires third to be of that type as well.
                    if (first != ChannelMarkers.NO_ELEMENT) {
                        UndeliveredHandlers.call(buffer.onUndelivered, first, ((SelectState) handle).context);
                    }
                    return unit;
                }
            case 1:
                {
                    ImageSource source = (ImageSource) first;
                    ImageBounds bounds = (ImageBounds) second;
                    Action onClick = (Action) third;
                    BoxContentScope scope = (BoxContentScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // When bits 1 and 2 are both clear, the caller gave no change information for
                    // the scope. The composer is asked directly: 4 is ORed in if the scope
                    // changed, 2 if not. For example, flags 16 with an unchanged scope becomes 18.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerContext).changed(scope) ? 4 : 2;
                    }
                    // Skippable only when the masked value is exactly 18, meaning bits 1 and 4 set
                    // and bit 0 clear. If the scope changed, 16 | 4 = 20 masks to 20 and forces
                    // execution.
                    boolean changedParams = (flags & 0x13) != 18;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, flags & 1)) {
                        boolean boundsChanged = composer.changed(bounds);
                        Object remembered = composer.rememberedValue();
                        // The alignment transform is rebuilt only when bounds changes, so an
                        // unchanged bounds object keeps the same lambda instance across
                        // recompositions.
                        if (boundsChanged || remembered == empty) {
                            remembered = new BoundsLambda(bounds, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The image is aligned inside the box scope using the remembered
                        // transform. Its content lambda, created through ComposeSupport.lambda
                        // with a fixed key, captures onClick.
                        ImageViews.image(source, scope.align(base, (LayoutTransform) remembered), null, null, ComposeSupport.lambda(1822329844, composer, new ContentLambda(onClick, 1)), composer, 24576, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) first;
                    ObservableValue usedBytes = (MutableObservableValue) second;
                    ObservableValue freeBytes = (MutableObservableValue) third;
                    ColumnContentScope scope = (ColumnContentScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, flags & 1)) {
                        // Produces "Storage used: X  •  Free: Y", with both counts passed through
                        // ByteFormat. Both observables must hold Numbers, which are read as long
                        // values.
                        String storage = MiscHelpers.concat4("Storage used: ", ByteFormat.format(((Number) usedBytes.getValue()).longValue()),
                                "  \u2022  Free: ", ByteFormat.format(((Number) freeBytes.getValue()).longValue()));
                        long mutedColor = Palette.MUTED;
                        long fontSize = Units.sp(13);
                        MaterialText.text(storage, ComposeUtils.padding(base, 16.0F, 4.0F), mutedColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24624, 0, 262120);
                        RecordingPermissions permissions = RecordingPermissions.INSTANCE;
                        // Both permission checks run against the context on every execution of
                        // this body. The results are not remembered between recompositions.
                        boolean exactAlarms = RecordingPermissions.canScheduleExactAlarms(context);
                        boolean batteryExempt = RecordingPermissions.isIgnoringBatteryOptimizations(context);
                        // Nothing is shown when exact alarms are allowed and battery optimisation
                        // is already ignored. The empty group keeps a slot for this branch.
                        if (exactAlarms && batteryExempt) {
                            composer.startReplaceGroup(957093849);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(956191036);
                            // The hint lists only what is missing: battery first, then alarms. For
                            // example, with alarms allowed but battery optimisation active, only
                            // the battery sentence follows the prefix. With both missing, both
                            // sentences appear in that order.
                            StringBuilder builder = new StringBuilder("For scheduled recordings to start on time with the screen off: ");
                            if (!batteryExempt) {
                                builder.append("turn off battery optimization. ");
                            }
                            if (!exactAlarms) {
                                builder.append("Allow \"Alarms & reminders\".");
                            }
                            String hint = builder.toString();
                            long warningColor = Palette.WARNING;
                            long hintSize = Units.sp(12);
                            Modifier padded = ComposeUtils.padding(base, 16.0F, 4.0F);
                            RoundedShape shape = ShapeFactory.rounded(8.0F);
                            // The settings click lambda is rebuilt only when a different context
                            // instance arrives. changedInstance compares by identity.
                            boolean contextChanged = composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (contextChanged || remembered == empty) {
                                remembered = new SettingsLambda(context, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            // The hint sits inside a clickable surface with 8 rounding, whose
                            // action is the remembered lambda. Extra padding of 6 is added around
                            // the surface.
                            MaterialText.text(hint, ComposeUtils.paddingAll(ListWidgets.clickableSurface(padded, shape, 0.0F, null, (Action) remembered, 6), 6.0F), warningColor, hintSize, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ItemAction onOpen = (ItemAction) first;
                    WatchViewModel viewModel = (WatchViewModel) second;
                    ObservableValue entries = (ObservableValue) third;
                    ItemContentScope scope = (ItemContentScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, flags & 1)) {
                        // The current entries are read from the observable on each run. Their
                        // removal goes through a bound method reference on viewModel.
                        List value = (List) entries.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The reference is recreated only for a different viewModel instance.
                        // Otherwise the same FunctionReferenceImpl is handed to the row, so the
                        // row sees a stable callback.
                        if (viewModelChanged || remembered == empty) {
                            remembered = new MethodRef(1, viewModel, WatchViewModel.class, "removeFromContinue",
                                    "removeFromContinue(Lcom/m3u/data/cheese/CheeseWatchHistory$Entry;)V", 0, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        ContinueWatchingViews.row(value, onOpen, (ItemAction) (FunctionReferenceImpl) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    WatchViewModel viewModel = (WatchViewModel) first;
                    ContentType type = (ContentType) second;
                    ObservableValue state = (MutableObservableValue) third;
                    ItemContentScope scope = (ItemContentScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, flags & 1)) {
                        // Groups and the selected group are read from two separate getValue calls
                        // on the same observable. Both must come from a ChannelsUiState.
                        List groups = ((ChannelsUiState) state.getValue()).groups;
                        String selectedGroup = ((ChannelsUiState) state.getValue()).selectedGroup;
                        // The selection lambda depends on the viewModel identity and on the type's
                        // ordinal. The bitwise OR evaluates both checks, so each is recorded in
                        // the slot table.
                        boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(type.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new GroupSelectLambda(24, viewModel, type);
                            composer.updateRememberedValue(remembered);
                        }
                        ListWidgets.groupChips(groups, selectedGroup, (ItemAction) remembered, ComposeUtils.paddingEach(Modifier.Companion, 0.0F, 0.0F, 0.0F, 4.0F, 7), composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String kindLabel = (String) first;
                    Action onAddSource = (Action) second;
                    ObservableValue state = (MutableObservableValue) third;
                    ItemContentScope scope = (ItemContentScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, flags & 1)) {
                        // Three mutually exclusive empty states are checked in order. First, a
                        // selected group exactly equal to the favorites label. Second, no sources
                        // while not loading. Third, everything else: loading, or sources present
                        // but an empty list.
                        if (Intrinsics.areEqual(((ChannelsUiState) state.getValue()).selectedGroup, "\u2605 Favorites")) {
                            composer.startReplaceGroup(-336227962);
                            ListWidgets.emptyState("No favorites yet",
                                    "Long-press any channel, or tap the star in the player, to add it here.", null,
                                    false, null, composer, 54, 28);
                            composer.endReplaceGroup();
                        } else if (!((ChannelsUiState) state.getValue()).hasSources && !((ChannelsUiState) state.getValue()).loading) {
                            composer.startReplaceGroup(-336218695);
                            ListWidgets.emptyState("Nothing here yet", "Add an M3U playlist or Xtream Codes login to see " + kindLabel + ".",
                                    null, false, new EmptyAction("Add playlist / Xtream login", onAddSource), composer, 6, 12);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-336207837);
                            // While loading, the title is "Loading…" and the loading flag is
                            // passed as true. Otherwise the title is "No " plus kindLabel plus "
                            // found"; for example, kindLabel "channels" gives "No channels found".
                            ListWidgets.emptyState(((ChannelsUiState) state.getValue()).loading ? "Loading\u2026" : StringJoin.concat3("No ", kindLabel, " found"),
                                    ((ChannelsUiState) state.getValue()).loading ? "Hang tight, your list is downloading."
                                    : "The list is empty. Pull down to refresh.", null, ((ChannelsUiState) state.getValue()).loading, null,
                                    composer, 0, 20);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ChannelEntry channel = (ChannelEntry) first;
                    ItemAction onClick = (ItemAction) second;
                    ObservableValue state = (MutableObservableValue) third;
                    ColumnContentScope scope = (ColumnContentScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, flags & 1)) {
                        boolean isLive;
                        // isLive is true only when the list state's content type is LIVE. Every
                        // other type yields false.
                        if (((ListState) state.getValue()).contentType == ContentType.LIVE) {
                            isLive = true;
                        } else {
                            isLive = false;
                        }
                        // The programme is looked up by the channel's guideId. A key absent from
                        // the map yields null, and that null is passed on to channelRow.
                        Programme programme = (Programme) ((ListState) state.getValue()).programmes.get(channel.guideId);
                        // The current time is read on each execution of this body and is not
                        // remembered.
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean inputsChanged = composer.changed(onClick) | composer.changed(channel);
                        Object remembered = composer.rememberedValue();
                        // The click lambda is rebuilt when onClick or channel changes. Both checks
                        // run because the OR is bitwise.
                        if (inputsChanged || remembered == empty) {
                            remembered = new ChannelClickLambda(onClick, channel, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        ListWidgets.channelRow(channel, isLive, programme, currentTimeMillis, (Action) remembered, ComposeUtils.paddingEach(Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer,
                                196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ChannelEntry channel = (ChannelEntry) first;
                    PairCallback loadProgramme = (PairCallback) second;
                    Context context = (Context) third;
                    CardContentScope scope = (CardContentScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, flags & 1)) {
                        ProvidableCompositionLocal colorsKey;
                        // The title uses onSurface from the colors local with weight 700. The
                        // local's key is kept in colorsKey so the second label reads the same
                        // local.
                        CardText.label(channel.title, null, new SpanStyleSpec(((ThemeColors) composer.consume(colorsKey = ThemeLocals.COLORS)).onSurface, null, new WeightSpec(700), 122), 1, composer, 3072, 2);
                        Integer guideId = channel.guideId;
                        boolean inputsChanged = composer.changedInstance(loadProgramme) | composer.changed(channel);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            // The producer block is rebuilt when loadProgramme's identity or the
                            // channel changes. It captures both and is then passed to
                            // StateProducers.produce keyed by guideId.
                            remembered = new LoadProgrammeBlock(12, null, loadProgramme, channel);
                            composer.updateRememberedValue(remembered);
                        }
                        Programme value = (Programme) StateProducers.produce(null, guideId, (PairCallback) remembered, composer, 6).getValue();
                        // When the produced value is null, only the title line is drawn, and an
                        // empty group stands in for the programme line.
                        if (value == null) {
                            composer.startReplaceGroup(1243744495);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1243744496);
                            TimeInstant zero = TimeInstant.ZERO;
                            TimeInstant start = Instants.fromEpochMillis(value.startMillis);
                            TimeZoneRef.Companion.getClass();
                            LocalStamp localStart = DateTimes.toLocalDateTime(start, TimeZones.systemDefault());
                            // The first locale of the context's configuration is used to format
                            // the start time.
                            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                            locale.getClass();
                            // The second line reads "[<start time>] <programme title>". The start
                            // is converted from epoch milliseconds to local date-time in the
                            // system default zone.
                            String line = MiscHelpers.concat4("[", TimeFormat.format(localStart, true, true, locale), "] ", value.title);
                            // The color is a copy of onSurface, resolved against the context and
                            // derived with factor 0.65. It is then wrapped as a FixedColor for a
                            // 12sp, weight 500 label.
                            long dimmedColor = ColorValue.copy(((ThemeColors) composer.consume(colorsKey)).onSurface.resolve(context), 0.65F, 0.0F, 0.0F, 0.0F, 14);
                            FixedColor color = new FixedColor(dimmedColor);
                            long fontSize = Units.sp(12);
                            CardText.label(line, null, new SpanStyleSpec(color, new FontSizeSpec(fontSize), new WeightSpec(500), 120), 1, composer, 3072, 2);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Map tracks = (Map) first;
                    TabState tabs = (TabState) second;
                    ScopeRef scopeRef = (ScopeRef) third;
                    SegmentedRowScope scope = (SegmentedRowScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerContext).changed(scope) ? 4 : 2;
                    }
                    boolean changedParams = (flags & 0x13) != 18;
                    int force = flags & 1;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, force)) {
                        int index = 0;
                        // index follows the map's iteration order. Tab positions therefore match
                        // that order, and the entry whose index equals the pager page is shown as
                        // selected.
                        for (Object entry : tracks.entrySet()) {
                            int nextIndex = index + 1;
                            // index turns negative only after it is incremented past
                            // Integer.MAX_VALUE. In that case the loop throws rather than
                            // continuing with a wrong index.
                            if (index < 0) {
                                ListOps.throwIndexOverflow();
                                throw null;
                            }
                            // Keys must be Numbers. The values 1, 2 and 3 each get their own icon
                            // and label; any other key gets the unknown-device icon and the
                            // "other" label.
                            int trackType = ((Number) ((Map.Entry) entry).getKey()).intValue();
                            VectorIcon icon;
                            // Icon vectors are built once and cached in static fields.
                            if (trackType != 1) {
                                if (trackType != 2) {
                                    if (trackType != 3) {
                                        icon = DeviceIcons.deviceUnknown;
                                        if (icon == null) {
                                            // Builds a filled 24 by 24 vector named
                                            // Rounded.DeviceUnknown on first use. Every later
                                            // iteration and recomposition takes the stored field
                                            // instead.
                                            VectorBuilder builder = new VectorBuilder("Rounded.DeviceUnknown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                    false, 96);
                                            int fillType = VectorDefaults.FILL_TYPE;
                                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                                            PathSteps path = new PathSteps(1, false);
                                            path.moveTo(17.0F, 1.0F);
                                            path.lineTo(7.0F, 1.0F);
                                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                            path.verticalLineToRelative(18.0F);
                                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                            path.horizontalLineToRelative(10.0F);
                                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                            path.lineTo(19.0F, 3.0F);
                                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                            MiscHelpers.lineToPair(path, 17.0F, 19.0F, 7.0F, 19.0F);
                                            path.lineTo(7.0F, 5.0F);
                                            path.horizontalLineToRelative(10.0F);
                                            path.verticalLineToRelative(14.0F);
                                            path.close();
                                            path.moveTo(11.0F, 16.0F);
                                            path.horizontalLineToRelative(2.0F);
                                            path.verticalLineToRelative(2.0F);
                                            path.horizontalLineToRelative(-2.0F);
                                            path.close();
                                            path.moveTo(9.52F, 10.19F);
                                            path.horizontalLineToRelative(0.13F);
                                            path.curveToRelative(0.33F, 0.0F, 0.59F, -0.23F, 0.7F, -0.54F);
                                            path.curveToRelative(0.24F, -0.69F, 0.91F, -1.21F, 1.66F, -1.21F);
                                            path.curveToRelative(0.93F, 0.0F, 1.75F, 0.82F, 1.75F, 1.75F);
                                            path.curveToRelative(0.0F, 1.32F, -1.49F, 1.55F, -2.23F, 2.82F);
                                            path.horizontalLineToRelative(-0.01F);
                                            path.curveToRelative(-0.08F, 0.14F, -0.14F, 0.29F, -0.2F, 0.45F);
                                            path.curveToRelative(-0.01F, 0.02F, -0.02F, 0.03F, -0.02F, 0.05F);
                                            path.curveToRelative(-0.01F, 0.02F, -0.01F, 0.04F, -0.01F, 0.05F);
                                            path.curveToRelative(-0.1F, 0.31F, -0.16F, 0.66F, -0.16F, 1.08F);
                                            path.horizontalLineToRelative(1.76F);
                                            path.curveToRelative(0.0F, -0.25F, 0.04F, -0.47F, 0.12F, -0.67F);
                                            path.curveToRelative(0.54F, -1.47F, 2.77F, -1.86F, 2.48F, -4.18F);
                                            path.curveToRelative(-0.19F, -1.55F, -1.43F, -2.84F, -2.98F, -3.04F);
                                            path.curveToRelative(-1.77F, -0.23F, -3.29F, 0.78F, -3.81F, 2.3F);
                                            path.curveToRelative(-0.2F, 0.56F, 0.23F, 1.14F, 0.82F, 1.14F);
                                            path.close();
                                            VectorBuilder.addPath(builder, path.nodes, 0, fill);
                                            icon = builder.build();
                                            DeviceIcons.deviceUnknown = icon;
                                        }
                                    } else {
                                        icon = CaptionIcons.closedCaption;
                                        if (icon == null) {
                                            // The closed-caption vector is built the same way and
                                            // stored in CaptionIcons, so this path construction
                                            // runs only while the field is still null.
                                            VectorBuilder builder = new VectorBuilder("Rounded.ClosedCaption", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                    false, 96);
                                            int fillType = VectorDefaults.FILL_TYPE;
                                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                                            PathSteps path = new PathSteps(1, false);
                                            path.moveTo(19.0F, 4.0F);
                                            path.lineTo(5.0F, 4.0F);
                                            path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                            path.verticalLineToRelative(12.0F);
                                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                            path.horizontalLineToRelative(14.0F);
                                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                            path.lineTo(21.0F, 6.0F);
                                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                            path.close();
                                            path.moveTo(11.0F, 10.5F);
                                            path.curveToRelative(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
                                            path.lineTo(10.0F, 11.0F);
                                            path.curveToRelative(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
                                            path.horizontalLineToRelative(-2.0F);
                                            path.verticalLineToRelative(3.0F);
                                            path.horizontalLineToRelative(2.0F);
                                            path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                                            path.horizontalLineToRelative(0.5F);
                                            path.curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                                            path.verticalLineToRelative(0.5F);
                                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                            path.lineTo(7.0F, 15.0F);
                                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                            path.verticalLineToRelative(-4.0F);
                                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                            path.horizontalLineToRelative(3.0F);
                                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                            path.verticalLineToRelative(0.5F);
                                            path.close();
                                            path.moveTo(18.0F, 10.5F);
                                            path.curveToRelative(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
                                            path.lineTo(17.0F, 11.0F);
                                            path.curveToRelative(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
                                            path.horizontalLineToRelative(-2.0F);
                                            path.verticalLineToRelative(3.0F);
                                            path.horizontalLineToRelative(2.0F);
                                            path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                                            path.horizontalLineToRelative(0.5F);
                                            path.curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                                            path.verticalLineToRelative(0.5F);
                                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                            path.horizontalLineToRelative(-3.0F);
                                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                            path.verticalLineToRelative(-4.0F);
                                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                            path.horizontalLineToRelative(3.0F);
                                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                            path.verticalLineToRelative(0.5F);
                                            path.close();
                                            VectorBuilder.addPath(builder, path.nodes, 0, fill);
                                            icon = builder.build();
                                            CaptionIcons.closedCaption = icon;
                                        }
                                    }
                                } else {
                                    // The video icon comes from a getter instead of being built
                                    // inline here.
                                    icon = VideoIcons.videoTrack();
                                }
                            } else {
                                icon = ScreenParts.audiotrackIcon;
                                if (icon == null) {
                                    // The audiotrack vector is stored on ScreenParts after its
                                    // first build, so later calls skip this path construction.
                                    VectorBuilder builder = new VectorBuilder("Rounded.Audiotrack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = VectorDefaults.FILL_TYPE;
                                    SolidFill fill = new SolidFill(ColorValue.BLACK);
                                    PathSteps path = new PathSteps(1, false);
                                    path.moveTo(12.0F, 5.0F);
                                    path.verticalLineToRelative(8.55F);
                                    path.curveToRelative(-0.94F, -0.54F, -2.1F, -0.75F, -3.33F, -0.32F);
                                    path.curveToRelative(-1.34F, 0.48F, -2.37F, 1.67F, -2.61F, 3.07F);
                                    path.curveToRelative(-0.46F, 2.74F, 1.86F, 5.08F, 4.59F, 4.65F);
                                    path.curveToRelative(1.96F, -0.31F, 3.35F, -2.11F, 3.35F, -4.1F);
                                    path.verticalLineTo(7.0F);
                                    path.horizontalLineToRelative(2.0F);
                                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                                    path.horizontalLineToRelative(-2.0F);
                                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                    path.close();
                                    VectorBuilder.addPath(builder, path.nodes, 0, fill);
                                    icon = builder.build();
                                    ScreenParts.audiotrackIcon = icon;
                                }
                            }
                            int groupKey;
                            int labelRes;
                            // The group key and the label resource are chosen by the same 1, 2 and
                            // 3 mapping used for the icon. Each track type therefore keeps its own
                            // label group.
                            if (trackType != 1) {
                                if (trackType != 2) {
                                    if (trackType != 3) {
                                        groupKey = -2139264561;
                                        labelRes = R.string.feat_channel_track_type_other;
                                    } else {
                                        groupKey = -2139267250;
                                        labelRes = R.string.feat_channel_track_type_text;
                                    }
                                } else {
                                    groupKey = -2139270385;
                                    labelRes = R.string.feat_channel_track_type_video;
                                }
                            } else {
                                groupKey = -2139273553;
                                labelRes = R.string.feat_channel_track_type_audio;
                            }
                            String label = InlineHelpers.groupString(composer, groupKey, labelRes, composer, false);
                            // An entry is selected when its index equals the pager's current page.
                            // Both sides are zero-based positions.
                            boolean isSelected = index == ((PagerPosition) tabs.holder.value).currentPage();
                            float borderWidth = SegmentDefaults.BORDER_WIDTH;
                            RoundedShape shape = ShapeFactory.rounded(8.0F);
                            // The segment shape is derived from the entry's position and the total
                            // number of entries, starting from an 8-rounded shape.
                            SegmentShape segmentShape = SegmentDefaults.shape(index, tracks.size(), shape, composer);
                            // The content color local is copied with 0.38, and the result is
                            // passed on to the segment colors.
                            SegmentColors colors = SegmentDefaults.colors(ColorValue.copy(((ColorValue) composer.consume(ColorLocals.CONTENT)).value, 0.38F, 0.0F, 0.0F, 0.0F, 14), composer);
                            Modifier weighted = scope.weight(base, 1.0F);
                            // The tab-select lambda captures index, so it is rebuilt whenever
                            // index, tabs or the scopeRef identity changes.
                            boolean inputsChanged = composer.changedInstance(scopeRef) | composer.changed(tabs) | composer.changed(index);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new TabSelectLambda(index, scopeRef, tabs);
                                composer.updateRememberedValue(remembered);
                            }
                            // flags & 0xe passes bits 1 to 3 of this body's flags, which carry the
                            // scope's change state, with bit 0 cleared. The icon and text are
                            // given as lambdas with fixed keys.
                            SegmentedButtons.button(scope, isSelected, (Action) remembered, segmentShape, weighted, false, colors, null, null,
                                    ComposeSupport.lambda(-2108665493, composer, new IconLambda(icon, label, 0)), ComposeSupport.lambda(476192989, composer, new TextLambda(label, 19)),
                                    composer, flags & 0xe, 464);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    PagedItems items = (PagedItems) first;
                    List selectedIds = (List) second;
                    ItemAction onClick = (ItemAction) third;
                    // Variant 9 renders one item by position: arg1 is an Integer position, not a
                    // scope.
                    int position = (Integer) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    if ((flags & 6) == 0) {
                        // As in the box variant, the change state is filled in from the composer
                        // when bits 1 and 2 are clear. Here it checks the position, ORing 4 if it
                        // changed and unchangedBit if not.
                        flags |= ((Composer) composerContext).changed(position) ? 4 : unchangedBit;
                    }
                    boolean changedParams = (flags & 0x13) != 18;
                    int force = flags & 1;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, force)) {
                        // When peek yields null, an empty group is emitted instead of a row. Each
                        // outcome has its own group key.
                        Programme programme = (Programme) items.peek(position);
                        if (programme != null) {
                            composer.startReplaceGroup(-1939707495);
                            // List.contains compares programme.id against the selected ids using
                            // equals.
                            boolean contains = selectedIds.contains(programme.id);
                            boolean inputsChanged = composer.changed(onClick) | composer.changed(programme);
                            Object remembered = composer.rememberedValue();
                            // The click lambda is rebuilt when onClick or the programme changes,
                            // so it never holds a stale programme.
                            if (inputsChanged || remembered == empty) {
                                remembered = new ProgrammeClickLambda(onClick, programme, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            ChannelWidgets.programmeRow(programme, contains, null, (Action) remembered, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1939442321);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variants 10 and 12 to 15 keep their bodies in the private methods above. They
            // receive the same arguments unchanged.
            case 10:
                return statusBanner(arg1, arg2, arg3);
            case 11:
                {
                    String title = (String) first;
                    EntryState entry = (EntryState) second;
                    String subtitle = (String) third;
                    TextBlockScope scope = (TextBlockScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    // Bit 0 forces execution even when nothing changed, as in the other branches.
                    int force = 1 & flags;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, force)) {
                        ProvidableCompositionLocal typographyKey = TypographyLocals.LOCAL;
                        // The title is always drawn in labelLarge passed through
                        // TextStyleSpec.copy. The subtitle below depends on entry.expanded.
                        MaterialText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.copy(((TypographySet) composer.consume(typographyKey)).labelLarge, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679),
                                composer, 0, 0, 131070);
                        // The subtitle is shown only while entry.expanded is true. It uses the
                        // current content-color local and labelSmall.
                        if (entry.expanded) {
                            composer.startReplaceGroup(1226178760);
                            MaterialText.text(subtitle, null, ((ContentColor) composer.consume(ContentColorLocals.LOCAL)).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((TypographySet) composer.consume(typographyKey)).labelSmall, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1226400751);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                return onChannelSelected(arg1, arg2, arg3);
            case 13:
                return settingsLayout(arg1, arg2, arg3);
            case 14:
                return playlistHeader(arg1, arg2, arg3);
            case 15:
                return extensionHeader(arg1, arg2, arg3);
            default:
                {
                    // The default branch serves any variant below 0 or above 15. It shows up to
                    // three lines: an optional header, a trial notice, and an optional error in
                    // hint style.
                    String header = (String) first;
                    XtreamInfo info = (XtreamInfo) second;
                    String error = (String) third;
                    TextBlockScope scope = (TextBlockScope) arg1;
                    Composer composerContext = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean changedParams = (flags & 0x11) != 16;
                    int force = 1 & flags;
                    Composer composer = (Composer) composerContext;
                    if (composer.shouldExecute(changedParams, force)) {
                        // A null header emits an empty group, so the trial and error groups that
                        // follow keep their positions.
                        if (header == null) {
                            composer.startReplaceGroup(815094113);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(815094114);
                            UiParts.line(header, null, null, 1, composer, 0, 6);
                            composer.endReplaceGroup();
                        }
                        // Intrinsics.areEqual is null-safe. A null trialFlag, or any value other
                        // than "1", skips the trial line.
                        if (Intrinsics.areEqual(info.trialFlag, "1")) {
                            composer.startReplaceGroup(815321902);
                            UiParts.line(StringResources_androidKt.stringResource(R.string.feat_playlist_configuration_xtream_trial, composer, 0), null, null, 0, composer, 0,
                                    14);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(815546776);
                            composer.endReplaceGroup();
                        }
                        if (error == null) {
                            composer.startReplaceGroup(815587726);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(815587727);
                            // The error text is drawn with ChannelWidgets.hintStyle. Like the
                            // header, it is limited by the fourth argument 1.
                            UiParts.line(error, null, ChannelWidgets.hintStyle(), 1, composer, 0, 2);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
