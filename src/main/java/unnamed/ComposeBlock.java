/*
 * Implements a Kotlin two-argument function whose behaviour is picked by an integer fixed at
 * construction. Many kinds emit a piece of Jetpack Compose UI, and ten forward to another
 * composable with fixed change flags. The rest are a channel-selection callback, a call into a
 * Ktor response helper, staggered-grid lane sizing, and a fallback that applies a drag position to
 * a scroll. The constructors store the kind and three captured objects, and invoke casts them and
 * its own two arguments to the types that kind expects. Kinds that build a layout node follow one
 * protocol: check the change flags, open the node, set its policy, locals, key hash and modifier,
 * emit children, then close the node.
 */
package unnamed;

import android.content.Context;

import io.ktor.http.content.OutgoingContent;
import io.ktor.server.engine.BaseApplicationResponse;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared body for many small composable blocks and callbacks; {@link #kind} selects which one
 * runs and the three captured values are read according to it.
 */
public final class ComposeBlock implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 28 each have a case and any other value runs the default
     * scroll branch. It is final, so one instance always does the same job.
     */
    public final int kind;
    /**
     * The captured values' types depend on kind. invoke casts them without checking, so storing
     * the wrong type only fails with ClassCastException when the instance is invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 9, the six-header row. first supplies the padding, second is the title that keys
     * the remembered modifier callback, and third holds the header texts.
     */
    public ComposeBlock(Spacing first, String second, List third) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form: i becomes kind, and the three objects are stored in order to be cast later by
     * the matching case.
     */
    public ComposeBlock(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same as the four-argument form, except that the stored kind is the second int, i2.
     */
    public ComposeBlock(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 26: a column holding a primary text and, when second is non-null, a secondary text
     * passed through the TextFormatter in third. It returns Unit on every path, so invoke can
     * return its result directly.
     */
    private final Object renderLabels(Object obj, Object obj2) {
        String text = (String) this.first;
        String secondaryText = (String) this.second;
        TextFormatter textFormatter = (TextFormatter) this.third;
        Composer composeNode = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Compose change-flag check: a low two-bit value of 2 is the case in which shouldExecute
        // may allow skipping, and bit 0 is passed along with it. When it declines, skipToGroupEnd
        // keeps the slot table in step without emitting anything.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composer = (Composer) composeNode;
        if (composer.shouldExecute(z, i)) {
            ColumnPolicy columnPolicy = PainterFactory.rememberPainter(new SpacedArrangement(2.0f, true, new ArrangementAlignment(3)), AppearanceTokens.iconColors, composer, 6);
            // The compound key hash is a long, and Long.hashCode folds it to the int that the node
            // setter takes.
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap layoutMode = composer.getCurrentCompositionLocalMap();
            Modifier itemShapeMaterialize = ComposeUtils.materialize(composer, ColorTokens.base);
            SettingsKeys.settings.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the node. Every path through this branch must reach endNode, or the composer's
            // group stack goes out of balance.
            composer.startNode();
            // Inserting is true on the first composition at this position, so a fresh node is
            // built from the factory. On recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties are pushed only after the node is current, in this order: measure
            // policy, composition locals, key hash, then the materialized modifier.
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
            ComposeNodeUpdater.reconcile(composer, ComposeNodeFactories.setInvalidate);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize);
            ProvidableCompositionLocal typeScaleKey = ColorSchemeKey.key;
            TextLayout.drawText(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, TextStyleSpec.copy(((TypeScale) composer.consume(typeScaleKey)).primaryStyle, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679), composer, 0, 24960, 110590);
            // Both branches open a replace group with its own key, the empty one included. This
            // lets the composer tell which branch ran last time and swap content when second turns
            // null or non-null.
            if (secondaryText == null) {
                composer.startReplaceGroup(-1094187481);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1094187480);
                // The secondary line formats its text with the captured TextFormatter and reads
                // secondaryStyle from the same TypeScale local consumed for the primary line.
                TextLayout.drawText(textFormatter.format(secondaryText), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, TextStyleSpec.copy(((TypeScale) composer.consume(typeScaleKey)).secondaryStyle, 0L, 0L, null, null, 0L, null, 1, 0L, null, null, 16711679), composer, 0, 24960, 110590);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied to locals once. obj and obj2 mean different things per kind: a
        // Composer and Integer flags for composable cases, a ChannelEntity and List for kind 2, a
        // String and List for kind 5, a density and constraints for kind 22, and two Floats for
        // the default branch.
        int i2 = this.kind;
        // Sentinel that rememberedValue returns for a slot never written. Each cached-object step
        // below compares against it to decide whether to build its object.
        Object emptyMarker = Composer.Companion.getEmpty();
        ColorTokens colorTokens = ColorTokens.base;
        Unit unit = Unit.INSTANCE;
        Object obj6 = this.third;
        Object obj7 = this.second;
        Object obj8 = this.first;
        switch (i2) {
            // Kind 0: a box whose modifier is fillMaxSize padded with the holder's info, with the
            // Function3 content invoked inside the node for the ContentItem.
            case 0:
                ExtensionInfoHolder extensionInfoHolder = (ExtensionInfoHolder) obj8;
                Function3 function3 = (Function3) obj7;
                ContentItem contentItem = (ContentItem) obj6;
                Composer composeNode = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z2 = (intValue & 3) != 2;
                int i4 = intValue & 1;
                Composer composer = (Composer) composeNode;
                if (composer.shouldExecute(z2, i4)) {
                    Modifier postThread = LayoutUtils.withPadding(ModifierOps.fillMaxSize, extensionInfoHolder.info);
                    TabRowColors d = ScrollableTabRow.boxPolicy(AppearanceTokens.surface, false);
                    int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap layoutMode = composer.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize = ComposeUtils.materialize(composer, postThread);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), d);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                    ComposeNodeUpdater.reconcile(composer, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize);
                    // The content runs after the modifier is set and before endNode, so whatever
                    // it emits attaches as children of this box.
                    function3.invoke(contentItem, composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kind 1: like kind 0, but the modifier gains a callback built around the captured
            // MutableState and the children come from the ComposableLambda.
            case 1:
                Modifier itemShape = (Modifier) obj8;
                MutableState writableState = (MutableState) obj7;
                ComposableLambda composableLambda2 = (ComposableLambda) obj6;
                Composer composeNode2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z3 = (intValue2 & 3) != 2;
                int i6 = intValue2 & 1;
                Composer composer2 = (Composer) composeNode2;
                if (composer2.shouldExecute(z3, i6)) {
                    // StateCallback is remembered with no keys. It is built only on the first
                    // composition of this slot and reused after that.
                    Object objNextSlot = composer2.rememberedValue();
                    if (objNextSlot == emptyMarker) {
                        objNextSlot = new StateCallback(0, writableState);
                        composer2.updateRememberedValue(objNextSlot);
                    }
                    Modifier postThread2 = CheeseTTs.postThread(itemShape, (Function1) objNextSlot);
                    TabRowColors d2 = ScrollableTabRow.boxPolicy(AppearanceTokens.surface, true);
                    int iHashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap layoutMode2 = composer2.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize2 = ComposeUtils.materialize(composer2, postThread2);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), d2);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode2);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode2));
                    ComposeNodeUpdater.reconcile(composer2, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize2);
                    ZoSetter.invokeAndEnd(0, composableLambda2, composer2, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Kind 2 is a plain callback, not composable: it receives a channel and a list. The
            // getClass calls throw NullPointerException on a null argument before any state is
            // touched.
            case 2:
                ChannelViewModel channelViewModel = (ChannelViewModel) obj8;
                MutableState writableState2 = (MutableState) obj7;
                MutableState writableState3 = (MutableState) obj6;
                ChannelEntity channelEntity = (ChannelEntity) obj;
                List list = (List) obj2;
                channelEntity.getClass();
                list.getClass();
                // Order matters here: the list lands in the first state, then the view model
                // handles the channel, and only then does the mode state switch to Player.
                writableState2.setValue(list);
                channelViewModel.handleEvent(channelEntity);
                writableState3.setValue(MediaMode.Player);
                return unit;
            // Kind 3: renders the scaffold for the session state and poller. Its callback is
            // remembered keyed on the coroutine scope, by instance, and on the poller. A new scope
            // or poller rebuilds it, and otherwise the cached lambda is handed over again.
            case 3:
                SessionState sessionState = (SessionState) obj8;
                Poller poller = (Poller) obj7;
                CoroutineScope coroutineScope = (CoroutineScope) obj6;
                Composer composeNode3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean z4 = (intValue3 & 3) != 2;
                int i8 = intValue3 & 1;
                Composer composer3 = (Composer) composeNode3;
                if (composer3.shouldExecute(z4, i8)) {
                    ScaffoldHolder scaffoldHolder = ScaffoldHolder.instance;
                    boolean zChanged = composer3.changedInstance(coroutineScope) | composer3.changed(poller);
                    Object objNextSlot2 = composer3.rememberedValue();
                    if (zChanged || objNextSlot2 == emptyMarker) {
                        objNextSlot2 = new DispatchLambda3(3, coroutineScope, poller);
                        composer3.updateRememberedValue(objNextSlot2);
                    }
                    // Top and bottom bars are fixed values from CheeseTTs. The content is a
                    // remembered composable lambda under its fixed group key, capturing the same
                    // poller and scope as the callback.
                    scaffoldHolder.render(sessionState, poller, (Function1) objNextSlot2, null, false, null, CheeseTTs.noTopBar, ComposeUtils.rememberComposableLambda(1416009472, composer3, new ScaffoldContentLambda(0, poller, coroutineScope)), CheeseTTs.noBottomBar, null, null, null, composer3, 918552576);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Kinds 4, 8, 10, 11, 13, 20, 21, 23, 25 and 27 share one shape. The incoming flags
            // are only null-checked, and the captured values are forwarded with a fixed value run
            // through updateChangedFlags. This one targets FlowRunner.runFlow.
            case 4:
                final ComposableLambda composableLambda22 = (ComposableLambda) obj8;
                final Modifier itemShape2 = (Modifier) obj7;
                final ComposableLambda composableLambda23 = (ComposableLambda) obj6;
                Composer grandparentContainer = (Composer) obj;
                ((Integer) obj2).getClass();
                FlowRunner.runFlow(composableLambda22, itemShape2, composableLambda23, grandparentContainer, RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
            case 5:
                // Kind 5 is not composable: it returns whatever BaseApplicationResponse.b gives
                // for the captured header target, content and response plus the String and List
                // arguments.
                return BaseApplicationResponse.b((HeaderTarget) obj8, (OutgoingContent) obj7, (BaseApplicationResponse) obj6, (String) obj, (List) obj2);
            // Kind 6: a button whose click runs the captured Function0. Its third argument is the
            // negation of DvrUi.isTrue on the first state, and its content lambda is built around
            // the second state.
            case 6:
                final Function0 noArgFunction = (Function0) obj8;
                MutableState writableState4 = (MutableState) obj7;
                final MutableState writableState5 = (MutableState) obj6;
                Composer grandparentContainer2 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean z5 = (intValue4 & 3) != 2;
                int i10 = intValue4 & 1;
                Composer composer4 = (Composer) grandparentContainer2;
                if (composer4.shouldExecute(z5, i10)) {
                    UrlParser.renderButton(noArgFunction, null, !DvrUi.isTrue(writableState4), null, null, null, ComposeUtils.rememberComposableLambda(-2127574760, composer4, new SettingsItemLambda(4, writableState5)), composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Kind 7: a button whose action is a CatalogAction over the context, the entry and the
            // state. It is rebuilt only when the context or entry instance changes; the state is
            // captured but is not a key.
            case 7:
                final Context context = (Context) obj8;
                final CatalogEntry catalogEntry = (CatalogEntry) obj7;
                final MutableState writableState6 = (MutableState) obj6;
                Composer grandparentContainer3 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean z6 = (intValue5 & 3) != 2;
                int i12 = intValue5 & 1;
                Composer composer5 = (Composer) grandparentContainer3;
                if (composer5.shouldExecute(z6, i12)) {
                    boolean zChanged2 = composer5.changedInstance(context) | composer5.changedInstance(catalogEntry);
                    Object objNextSlot3 = composer5.rememberedValue();
                    if (zChanged2 || objNextSlot3 == emptyMarker) {
                        objNextSlot3 = new CatalogAction(context, catalogEntry, writableState6, 0);
                        composer5.updateRememberedValue(objNextSlot3);
                    }
                    UrlParser.renderButton((Function0) objNextSlot3, null, false, null, null, null, SharedHelpers.typeKeyN, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Kind 8 forwards the track list and the two Function1 callbacks to
            // ContentScreensKt.renderTrackActions.
            case 8:
                final List tracks = (List) obj8;
                final Function1 onShuffle = (Function1) obj7;
                final Function1 onRadio = (Function1) obj6;
                final Composer grandparentContainer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentScreensKt.renderTrackActions(tracks, onShuffle, onRadio, grandparentContainer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 9: a padded full-width row whose modifier carries a callback built from the
            // title, holding exactly six section headers.
            case 9:
                Spacing spacing = (Spacing) obj8;
                final String title = (String) obj7;
                List items = (List) obj6;
                final Composer grandparentContainer5 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                boolean z7 = (intValue6 & 3) != 2;
                int i15 = intValue6 & 1;
                Composer composer6 = (Composer) grandparentContainer5;
                if (composer6.shouldExecute(z7, i15)) {
                    // spacing.padding is given for both padding arguments of the full-width
                    // modifier.
                    Modifier postThread3 = LayoutUtils.padding(ModifierOps.fillMaxWidth(colorTokens, 1.0f), spacing.padding, spacing.padding);
                    boolean titleChanged = composer6.changed(title);
                    Object objNextSlot4 = composer6.rememberedValue();
                    // Only a title that differs by equals, or an empty slot, rebuilds the
                    // callback. Otherwise the cached one is reused across recompositions.
                    if (titleChanged || objNextSlot4 == emptyMarker) {
                        objNextSlot4 = new DatabaseQueryAction(title, 18);
                        composer6.updateRememberedValue(objNextSlot4);
                    }
                    Modifier padding = OffsetModifier.withProperties(postThread3, (Function1) objNextSlot4);
                    VerticalAlignment alignment = AppearanceTokens.alignment;
                    LayoutResult layoutResultMeasure = LayoutMeasurer.measure(ComposeUtils.defaultPolicy, alignment, composer6, 48);
                    int iHashCode3 = Long.hashCode(composer6.getCompoundKeyHash());
                    CompositionLocalMap layoutMode3 = composer6.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize3 = ComposeUtils.materialize(composer6, padding);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer6.startNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(composer6, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutResultMeasure);
                    NodeUpdater.set(composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode3);
                    NodeUpdater.set(composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode3));
                    ComposeNodeUpdater.reconcile(composer6, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer6, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize3);
                    composer6.startReplaceGroup(1929607715);
                    // The loop bound makes six headers every time, and items past index 5 are
                    // never read. Any index for which getOrNull yields null becomes an empty
                    // string. For example, if it yields null for 2 to 5 on a two-item list, those
                    // four headers render blank.
                    for (int i16 = 0; i16 < 6; i16++) {
                        String str = (String) ListUtils.getOrNull(i16, items);
                        if (str == null) {
                            str = "";
                        }
                        CheeseUtils.renderSectionHeader(str, new BorderStyle(1.0f, true), composer6, 0);
                    }
                    composer6.endReplaceGroup();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Kind 10 forwards the modifier, the section config and the content lambda to
            // UrlParser.renderSection.
            case 10:
                final Modifier itemShape3 = (Modifier) obj8;
                final SectionConfig sectionConfig = (SectionConfig) obj7;
                final ComposableLambda composableLambda24 = (ComposableLambda) obj6;
                Composer grandparentContainer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                UrlParser.renderSection(itemShape3, sectionConfig, composableLambda24, grandparentContainer6, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            // Kind 11 forwards the collapsible state, the Function0 and the modifier to
            // SectionUtils.renderCollapsible.
            case 11:
                final CollapsibleState collapsibleState = (CollapsibleState) obj8;
                final Function0 noArgFunction2 = (Function0) obj7;
                final Modifier itemShape4 = (Modifier) obj6;
                Composer grandparentContainer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionUtils.renderCollapsible(collapsibleState, noArgFunction2, itemShape4, grandparentContainer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 12: a column listing each map entry as a playlist row with its Boolean value,
            // the title and the change callback. An empty map shows a single default icon item
            // instead.
            case 12:
                Map map = (Map) obj8;
                final String title2 = (String) obj7;
                final Function1 onChange = (Function1) obj6;
                Composer grandparentContainer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                boolean z8 = (intValue7 & 3) != 2;
                int i18 = intValue7 & 1;
                Composer composer7 = (Composer) grandparentContainer8;
                if (composer7.shouldExecute(z8, i18)) {
                    ColumnPolicy painterRememberPainter = PainterFactory.rememberPainter(ComposeUtils.topArrangement, AppearanceTokens.iconColors, composer7, 0);
                    int iHashCode4 = Long.hashCode(composer7.getCompoundKeyHash());
                    CompositionLocalMap layoutMode4 = composer7.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize4 = ComposeUtils.materialize(composer7, colorTokens);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                    composer7.startNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeFactory4);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(composer7, ComposeUiNode.Companion.getSetMeasurePolicy(), painterRememberPainter);
                    NodeUpdater.set(composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode4);
                    NodeUpdater.set(composer7, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode4));
                    ComposeNodeUpdater.reconcile(composer7, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer7, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize4);
                    // Empty and filled maps use replace groups with different keys, so switching
                    // between them replaces the content rather than reusing the other branch's
                    // slots.
                    if (map.isEmpty()) {
                        composer7.startReplaceGroup(-761219463);
                        IconPainterHolder.icon(IconDefaults.defaultPainter, null, null, null, null, ElevatedModifier.defaultColors(ColorUtil.defaultColor, 0L, 0L, 0L, 0L, 0L, composer7, 510), 0.0f, 0.0f, composer7, 6, 446);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-760532255);
                        Iterator it = map.entrySet().iterator();
                        // Index guard: a negative index means the counter wrapped past
                        // Integer.MAX_VALUE, and throwIndexOverflow reports it before the entry is
                        // used.
                        int i20 = 0;
                        while (it.hasNext()) {
                            int i21 = i20 + 1;
                            if (i20 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Map.Entry entry = (Map.Entry) it.next();
                            Playlist playlist = (Playlist) entry.getKey();
                            CheeseUtils.renderPlaylistItem(title2, playlist, (Boolean) entry.getValue(), onChange, null, composer7, 0);
                            // A spacer follows every entry but the last. With three entries,
                            // indices 0 and 1 get a spacer and index 2 gets an empty group, giving
                            // two dividers. The empty group keeps the group shape the same either
                            // way.
                            if (i20 != map.size() - 1) {
                                composer7.startReplaceGroup(-602102819);
                                StateFactory.spacer(0.0f, 6, 6, 0L, composer7, LayoutUtils.paddingEdges(colorTokens, 16.0f, 0.0f, 0.0f, 0.0f, 14));
                                composer7.endReplaceGroup();
                            } else {
                                composer7.startReplaceGroup(-601930800);
                                composer7.endReplaceGroup();
                            }
                            i20 = i21;
                        }
                        composer7.endReplaceGroup();
                    }
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Kind 13 forwards the slot, the LinkedHashSet and the formatter to
            // ExtensionSettingsComposables.renderSelection.
            case 13:
                final ContentSlot contentSlot = (ContentSlot) obj8;
                final LinkedHashSet linkedHashSet = (LinkedHashSet) obj7;
                final TextFormatter textFormatter = (TextFormatter) obj6;
                Composer grandparentContainer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ExtensionSettingsComposables.renderSelection(contentSlot, linkedHashSet, textFormatter, grandparentContainer9, RecomposeScopeImplKt.updateChangedFlags(513));
                return unit;
            // Kind 14: a column of two origin lists. Each list has a header that shows only when
            // the list has rows, and the second header is followed by an explanation in the
            // subdued theme color. A spacer separates the two lists only when both have rows.
            case 14:
                final List list2 = (List) obj8;
                final List list3 = (List) obj7;
                final TextFormatter textFormatter2 = (TextFormatter) obj6;
                Composer grandparentContainer10 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                boolean z9 = (intValue8 & 3) != 2;
                int i23 = intValue8 & 1;
                Composer composer8 = (Composer) grandparentContainer10;
                if (composer8.shouldExecute(z9, i23)) {
                    ColumnPolicy painterRememberPainter2 = PainterFactory.rememberPainter(ComposeUtils.topArrangement, AppearanceTokens.iconColors, composer8, 0);
                    int iHashCode5 = Long.hashCode(composer8.getCompoundKeyHash());
                    CompositionLocalMap layoutMode5 = composer8.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize5 = ComposeUtils.materialize(composer8, colorTokens);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory5 = ComposeUiNode.Companion.getConstructor();
                    composer8.startNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory5);
                    } else {
                        composer8.useNode();
                    }
                    NodeUpdater.set(composer8, ComposeUiNode.Companion.getSetMeasurePolicy(), painterRememberPainter2);
                    NodeUpdater.set(composer8, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode5);
                    NodeUpdater.set(composer8, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode5));
                    ComposeNodeUpdater.reconcile(composer8, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer8, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize5);
                    if (list2.isEmpty()) {
                        composer8.startReplaceGroup(-2050389394);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(-2050607541);
                        // The declared-origins header appears only above a non-empty first list.
                        // The loop below then does nothing for an empty list, so that list
                        // contributes nothing at all.
                        ExtensionSettingsComposables.sectionHeader(StringResources_androidKt.stringResource(R.string.feat_setting_extension_network_origins_declared, composer8, 0), composer8, 0);
                        composer8.endReplaceGroup();
                    }
                    composer8.startReplaceGroup(1457880663);
                    Iterator it2 = list2.iterator();
                    int i26 = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int i27 = i26 + 1;
                        if (i26 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ExtensionOrigin extensionOrigin = (ExtensionOrigin) next;
                        // Each origin becomes an icon item whose content is a remembered lambda
                        // rendering that origin with the captured formatter.
                        IconPainterHolder.icon(ComposeUtils.rememberComposableLambda(-116366666, composer8, new OriginRowRenderer(extensionOrigin, textFormatter2, 0, (byte) 0)), null, null, AnimatedIndicatorBuilder.defaultIndicator, null, ElevatedModifier.defaultColors(ColorUtil.defaultColor, 0L, 0L, 0L, 0L, 0L, composer8, 510), 0.0f, 0.0f, composer8, 24582, 430);
                        // Same last-item rule as kind 12: n rows give n − 1 spacers.
                        if (i26 != list2.size() - 1) {
                            composer8.startReplaceGroup(1889025280);
                            StateFactory.spacer(0.0f, 6, 6, 0L, composer8, LayoutUtils.paddingAxes(colorTokens, 16.0f, 0.0f, 2));
                            composer8.endReplaceGroup();
                        } else {
                            composer8.startReplaceGroup(1889127146);
                            composer8.endReplaceGroup();
                        }
                        i26 = i27;
                    }
                    composer8.endReplaceGroup();
                    // Trace with two declared origins and one from settings: header, D0, spacer,
                    // D1, this between-lists spacer, second header, explanation, S0. If either
                    // list is empty, no spacer is added here.
                    if (!list2.isEmpty() && !list3.isEmpty()) {
                        composer8.startReplaceGroup(-2049521332);
                        StateFactory.spacer(0.0f, 6, 6, 0L, composer8, LayoutUtils.paddingAxes(colorTokens, 16.0f, 0.0f, 2));
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(-2049427154);
                        composer8.endReplaceGroup();
                    }
                    if (list3.isEmpty()) {
                        composer8.startReplaceGroup(-2048736722);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(-2049361372);
                        ExtensionSettingsComposables.sectionHeader(StringResources_androidKt.stringResource(R.string.feat_setting_extension_network_origins_from_settings, composer8, 0), composer8, 0);
                        String strStringRes = StringResources_androidKt.stringResource(R.string.feat_setting_extension_network_origin_settings_explanation, composer8, 0);
                        TextStyleSpec textStyle = ((TypeScale) composer8.consume(ColorSchemeKey.key)).secondaryStyle;
                        long textColor = ((ThemeColors) composer8.consume(ThemeColorsKeys.key)).subdued;
                        TextLayout.drawText(strStringRes, LayoutUtils.padding(colorTokens, 16.0f, 8.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer8, 48, 0, 131064);
                        composer8.endReplaceGroup();
                    }
                    composer8.startReplaceGroup(1457933639);
                    Iterator it3 = list3.iterator();
                    int i30 = 0;
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        int i32 = i30 + 1;
                        if (i30 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Rows of the second list are cast to ItemEntry and drawn by originRow, a
                        // different renderer from the first list's icon items.
                        ExtensionSettingsComposables.originRow((ItemEntry) next2, textFormatter2, composer8, 64);
                        if (i30 != list3.size() - 1) {
                            composer8.startReplaceGroup(1214106921);
                            StateFactory.spacer(0.0f, 6, 6, 0L, composer8, LayoutUtils.paddingAxes(colorTokens, 16.0f, 0.0f, 2));
                            composer8.endReplaceGroup();
                        } else {
                            composer8.startReplaceGroup(1214208787);
                            composer8.endReplaceGroup();
                        }
                        i30 = i32;
                    }
                    composer8.endReplaceGroup();
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Kind 15: draws the title in upper case with an emphasized weight, using a copy of
            // the captured style. The formatter and the title are null-checked first, so a null
            // title throws before anything is drawn.
            case 15:
                TextFormatter textFormatter3 = (TextFormatter) obj8;
                final String title3 = (String) obj7;
                final TextStyleSpec textStyle2 = (TextStyleSpec) obj6;
                Composer grandparentContainer11 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                boolean z10 = (intValue9 & 3) != 2;
                int i34 = intValue9 & 1;
                Composer composer9 = (Composer) grandparentContainer11;
                if (composer9.shouldExecute(z10, i34)) {
                    textFormatter3.getClass();
                    title3.getClass();
                    String strUppercase = TextCaser.uppercase(title3);
                    TextStyleSpec textStyle3 = TextStyleSpec.copy(textStyle2, 0L, 0L, null, null, 0L, null, 1, 0L, null, null, 16711679);
                    TextLayout.drawText(strUppercase, null, 0L, 0L, null, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer9, 0, 0, 130942);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Kind 16: a button with a minimum height of 48, tagged with the given test tag, whose
            // label lambda shows the summary.
            case 16:
                final Function0 noArgFunction3 = (Function0) obj8;
                final String testTag = (String) obj7;
                final String summary = (String) obj6;
                Composer grandparentContainer12 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                boolean z11 = (intValue10 & 3) != 2;
                int i36 = intValue10 & 1;
                Composer composer10 = (Composer) grandparentContainer12;
                if (composer10.shouldExecute(z11, i36)) {
                    Modifier itemShapeZ = TestTagModifier.testTag(ModifierOps.minHeight(colorTokens, 48.0f, 2), testTag);
                    UrlParser.renderButton(noArgFunction3, itemShapeZ, false, null, null, null, ComposeUtils.rememberComposableLambda(-1278660479, composer10, new SummaryLabelLambda(summary, 7)), composer10, 805306368, 508);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Kind 17: an identity-disclosure switch row bound to the Boolean state, followed by
            // an animated section driven by that same state.
            case 17:
                final MutableState writableState7 = (MutableState) obj8;
                ContentSlot contentSlot2 = (ContentSlot) obj7;
                TextFormatter textFormatter4 = (TextFormatter) obj6;
                Composer grandparentContainer13 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                boolean z12 = (intValue11 & 3) != 2;
                int i38 = intValue11 & 1;
                Composer composer11 = (Composer) grandparentContainer13;
                if (composer11.shouldExecute(z12, i38)) {
                    ColumnPolicy painterRememberPainter3 = PainterFactory.rememberPainter(ComposeUtils.topArrangement, AppearanceTokens.iconColors, composer11, 0);
                    int iHashCode6 = Long.hashCode(composer11.getCompoundKeyHash());
                    CompositionLocalMap layoutMode6 = composer11.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize6 = ComposeUtils.materialize(composer11, colorTokens);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory6 = ComposeUiNode.Companion.getConstructor();
                    composer11.startNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(nodeFactory6);
                    } else {
                        composer11.useNode();
                    }
                    NodeUpdater.set(composer11, ComposeUiNode.Companion.getSetMeasurePolicy(), painterRememberPainter3);
                    NodeUpdater.set(composer11, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode6);
                    NodeUpdater.set(composer11, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode6));
                    ComposeNodeUpdater.reconcile(composer11, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer11, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize6);
                    String strStringRes2 = StringResources_androidKt.stringResource(R.string.feat_setting_extension_identity, composer11, 0);
                    String strStringRes3 = StringResources_androidKt.stringResource(R.string.feat_setting_extension_identity_summary, composer11, 0);
                    ItemIcon identityIcon = SettingsIcons.identityIcon();
                    // The switch reads the state's current value during composition, so a toggle
                    // that writes the state recomposes this block with the new value.
                    boolean zBooleanValue = ((Boolean) writableState7.getValue()).booleanValue();
                    // The toggle callback is keyed on the state object itself, so a different
                    // MutableState instance rebuilds it.
                    boolean zChanged3 = composer11.changed(writableState7);
                    Object objNextSlot5 = composer11.rememberedValue();
                    if (zChanged3 || objNextSlot5 == emptyMarker) {
                        objNextSlot5 = new StateCallback(13, writableState7);
                        composer11.updateRememberedValue(objNextSlot5);
                    }
                    ExtensionSettingsComposables.switchRow(strStringRes2, strStringRes3, identityIcon, zBooleanValue, (Function1) objNextSlot5, "extension-authorization-identity-disclosure", false, composer11, 196608, 64);
                    // The visibility and the switch read the same state, which keeps the revealed
                    // content in step with the switch position.
                    VisibilityAnimations.animatedVisibility((Boolean) writableState7.getValue(), null, null, null, null, ComposeUtils.rememberComposableLambda(-1565633422, composer11, new ExtensionSettingsLambda2(contentSlot2, textFormatter4, 1)), composer11, 1572870, 30);
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Kind 18: a column with an optional origin line followed by a save notice. When first
            // is null, only the notice is drawn.
            case 18:
                final String str2 = (String) obj8;
                final ProviderApprovalStatus providerApprovalStatus = (ProviderApprovalStatus) obj7;
                final String summary2 = (String) obj6;
                Composer grandparentContainer14 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                boolean z13 = (intValue12 & 3) != 2;
                int i41 = intValue12 & 1;
                Composer composer12 = (Composer) grandparentContainer14;
                if (composer12.shouldExecute(z13, i41)) {
                    ColumnPolicy painterRememberPainter4 = PainterFactory.rememberPainter(new SpacedArrangement(4.0f, true, new ArrangementAlignment(3)), AppearanceTokens.iconColors, composer12, 6);
                    int iHashCode7 = Long.hashCode(composer12.getCompoundKeyHash());
                    CompositionLocalMap layoutMode7 = composer12.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize7 = ComposeUtils.materialize(composer12, colorTokens);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory7 = ComposeUiNode.Companion.getConstructor();
                    composer12.startNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(nodeFactory7);
                    } else {
                        composer12.useNode();
                    }
                    NodeUpdater.set(composer12, ComposeUiNode.Companion.getSetMeasurePolicy(), painterRememberPainter4);
                    NodeUpdater.set(composer12, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode7);
                    NodeUpdater.set(composer12, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode7));
                    ComposeNodeUpdater.reconcile(composer12, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer12, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize7);
                    if (str2 == null) {
                        composer12.startReplaceGroup(930112206);
                        composer12.endReplaceGroup();
                    } else {
                        composer12.startReplaceGroup(930112207);
                        long j2;
                        // Each color choice sits in its own replace group: accent when
                        // SectionUtils.isExpanded holds for the approval status, subdued
                        // otherwise.
                        if (SectionUtils.isExpanded(providerApprovalStatus)) {
                            composer12.startReplaceGroup(593804101);
                            j2 = ((ThemeColors) composer12.consume(ThemeColorsKeys.key)).accent;
                            composer12.endReplaceGroup();
                        } else {
                            composer12.startReplaceGroup(593936378);
                            j2 = ((ThemeColors) composer12.consume(ThemeColorsKeys.key)).subdued;
                            composer12.endReplaceGroup();
                        }
                        // The tag appends the third value to a fixed prefix. String.concat throws
                        // on null, so the summary must be non-null whenever the origin text is.
                        Modifier itemShapeZ2 = TestTagModifier.testTag(colorTokens, "extension-setting-origin-state:".concat(summary2));
                        Object objNextSlot6 = composer12.rememberedValue();
                        // The property callback has no keys and is built once per slot.
                        if (objNextSlot6 == emptyMarker) {
                            objNextSlot6 = new KtorConfigLambda(4);
                            composer12.updateRememberedValue(objNextSlot6);
                        }
                        TextLayout.drawText(str2, OffsetModifier.withMergedProperties(itemShapeZ2, false, (Function1) objNextSlot6), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262136);
                        composer12.endReplaceGroup();
                    }
                    TextLayout.drawText(StringResources_androidKt.stringResource(R.string.feat_setting_extension_network_origin_save_notice, composer12, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Kind 19: wraps a remembered content lambda, built from the channel, the callback and
            // the context, in ContainerComposables.container.
            case 19:
                ChannelEntity channelEntity2 = (ChannelEntity) obj8;
                Function2 function2 = (Function2) obj7;
                final Context context2 = (Context) obj6;
                Composer grandparentContainer15 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                boolean z14 = (intValue13 & 3) != 2;
                int i43 = intValue13 & 1;
                Composer composer13 = (Composer) grandparentContainer15;
                if (composer13.shouldExecute(z14, i43)) {
                    ContainerComposables.container(3072, 7, ComposeUtils.rememberComposableLambda(-1327475268, composer13, new ComposeLambda2(7, channelEntity2, function2, context2)), composer13, null);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Kind 20 forwards the list, the item Function2 and the options to
            // SerializationUtil.renderList.
            case 20:
                List list4 = (List) obj8;
                Function2 function22 = (Function2) obj7;
                ListOptions listOptions = (ListOptions) obj6;
                Composer grandparentContainer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                SerializationUtil.renderList(list4, function22, listOptions, grandparentContainer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 21 forwards the Function0, the modifier and the Function2 to
            // CheeseTTs.renderAt.
            case 21:
                final Function0 noArgFunction4 = (Function0) obj8;
                final Modifier itemShape5 = (Modifier) obj7;
                final Function2 function23 = (Function2) obj6;
                Composer grandparentContainer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                CheeseTTs.renderAt(noArgFunction4, itemShape5, function23, grandparentContainer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 22 sizes staggered-grid lanes for a density and constraints pair. The width
            // left after horizontal content padding is split into spanCount lanes with spacing
            // between them, and the result pairs the lane positions with their sizes.
            case 22:
                final ContentPadding paddingValues = (ContentPadding) obj8;
                final SpanConfig spanConfig = (SpanConfig) obj7;
                final StaggeredGridLayout staggeredGridLayout = (StaggeredGridLayout) obj6;
                DensityConverter densityConverter = (DensityConverter) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                // An unbounded parent width is only logged; the calculation still runs, starting
                // from Integer.MAX_VALUE.
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    LogHelper.logWarning("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // Padding is resolved for left-to-right only. Start plus end gives the total
                // horizontal padding, which is converted to pixels below.
                LayoutDir layoutDirection = LayoutDir.Ltr;
                float fResolveStart = LayoutUtils.resolveStart(paddingValues, layoutDirection);
                float horizontalPadding = LayoutUtils.resolveEnd(paddingValues, layoutDirection) + fResolveStart;
                int availableWidth = LayoutConstraints.maxWidth(constraints.value) - densityConverter.toPixels(horizontalPadding);
                int spacingPx = densityConverter.toPixels(staggeredGridLayout.getSpacing());
                // spanCount is used as a divisor below, so it must be at least 1.
                int spanCount = spanConfig.count;
                // Width left for the lanes once the gaps between them are taken out.
                int remaining = availableWidth - (spanCount - 1) * spacingPx;
                // Remainder pixels go one each to the first lanes. Example: available 1000,
                // spacing 16, three lanes: remaining = 1000 − 32 = 968, base 322, extra 2, so the
                // sizes are 323, 323 and 322, summing back to 968.
                int baseSize = remaining / spanCount;
                int extra = remaining % spanCount;
                int[] sizes = new int[spanCount];
                for (int span = 0; span < spanCount; span++) {
                    // A negative base, which happens when the width is smaller than the gaps,
                    // clamps every lane to 0.
                    sizes[span] = baseSize < 0 ? 0 : (span < extra ? 1 : 0) + baseSize;
                }
                int[] positions = new int[spanCount];
                // arrange is handed the freshly allocated positions array, the same length as
                // sizes, together with the sizes, and that array is what the result returns.
                staggeredGridLayout.arrange(densityConverter, availableWidth, sizes, layoutDirection, positions);
                // The pair carries positions first, then sizes.
                return new TaggedPair(28, positions, sizes);
            // Kind 23 forwards the key array, the saver and the cache function to
            // LayoutUtils.rememberSaved.
            case 23:
                Object[] objArr = (Object[]) obj8;
                SaverSpec saverSpec = (SaverSpec) obj7;
                final Function1 cache = (Function1) obj6;
                Composer grandparentContainer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                LayoutUtils.rememberSaved(objArr, saverSpec, cache, grandparentContainer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 24: a padded row holding a 24-size icon, a divider whose width is the spacing's
            // height, and the title at 14 sp.
            case 24:
                final ItemIcon itemIcon = (ItemIcon) obj8;
                final Spacing spacing2 = (Spacing) obj7;
                final String title4 = (String) obj6;
                Composer grandparentContainer19 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                boolean z15 = (intValue14 & 3) != 2;
                int i46 = intValue14 & 1;
                Composer composer14 = (Composer) grandparentContainer19;
                if (composer14.shouldExecute(z15, i46)) {
                    Modifier itemShapeO02 = LayoutUtils.padding(colorTokens, 10.0f, 5.0f);
                    LayoutResult layoutResultMeasure2 = LayoutMeasurer.measure(ComposeUtils.iconRowArrangement, AppearanceTokens.alignment, composer14, 54);
                    int iHashCode8 = Long.hashCode(composer14.getCompoundKeyHash());
                    CompositionLocalMap layoutMode8 = composer14.getCurrentCompositionLocalMap();
                    Modifier itemShapeMaterialize8 = ComposeUtils.materialize(composer14, itemShapeO02);
                    SettingsKeys.settings.getClass();
                    Function0 nodeFactory8 = ComposeUiNode.Companion.getConstructor();
                    composer14.startNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(nodeFactory8);
                    } else {
                        composer14.useNode();
                    }
                    NodeUpdater.set(composer14, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutResultMeasure2);
                    NodeUpdater.set(composer14, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMode8);
                    NodeUpdater.set(composer14, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode8));
                    ComposeNodeUpdater.reconcile(composer14, ComposeNodeFactories.setInvalidate);
                    NodeUpdater.set(composer14, ComposeUiNode.Companion.getSetModifier(), itemShapeMaterialize8);
                    ContentRenderer.renderIcon(itemIcon, null, ModifierOps.size(colorTokens, 24.0f), 0L, composer14, 432, 8);
                    DividerComposables.divider(composer14, ModifierOps.width(colorTokens, spacing2.height));
                    TextComposables.text(title4, null, 0L, EmptyModifier.sp(14), 0L, 0L, 0, false, 0, null, null, composer14, 3072);
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Kind 25 forwards the label, the modifier and the content lambda to
            // ComposeUtils2.renderLabeled.
            case 25:
                String str3 = (String) obj8;
                Modifier itemShape6 = (Modifier) obj7;
                final ComposableLambda composableLambda25 = (ComposableLambda) obj6;
                Composer grandparentContainer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils2.renderLabeled(str3, itemShape6, composableLambda25, grandparentContainer20, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 26:
                return renderLabels(obj, obj2);
            // Kind 27 forwards the playlist data, the actions and the modifier to
            // IconDefaults.playlistCard.
            case 27:
                final PlaylistData playlistData = (PlaylistData) obj8;
                final PlaylistActions playlistActions = (PlaylistActions) obj7;
                final Modifier itemShape7 = (Modifier) obj6;
                Composer grandparentContainer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                IconDefaults.playlistCard(playlistData, playlistActions, itemShape7, grandparentContainer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Kind 28: one text line showing the given description, or a resource string when it
            // is null. Its color follows the refresh mode's ordinal: 3 uses primary, 4 uses
            // accent, and any other ordinal the fallback color.
            case 28:
                String str4 = (String) obj8;
                RefreshMode refreshMode = (RefreshMode) obj7;
                ThemeColors themeColors = (ThemeColors) obj6;
                Composer grandparentContainer22 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                boolean z16 = (intValue15 & 3) != 2;
                int i48 = intValue15 & 1;
                Composer composer15 = (Composer) grandparentContainer22;
                if (composer15.shouldExecute(z16, i48)) {
                    // The non-null branch opens and closes an empty replace group. The null branch
                    // asks ZoSetter.resolveString for the resource text under a different key.
                    if (str4 == null) {
                        str4 = ZoSetter.resolveString(composer15, -1426816693, R.string.feat_playlist_configuration_refresh_playlist_description, composer15, false);
                    } else {
                        composer15.startReplaceGroup(-1426817406);
                        composer15.endReplaceGroup();
                    }
                    int ordinal = refreshMode.ordinal();
                    TextLayout.drawText(str4, null, ordinal != 3 ? ordinal != 4 ? ColorUtil.fallbackColor : themeColors.accent : themeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Default branch: applies a drag position to a scroll. obj is the position and obj2 is
            // only null-checked. The movement since the last consumed position is dispatched, and
            // the tracker then advances by what the scroll consumed.
            default:
                DragTracker dragTracker = (DragTracker) obj8;
                ScrollLogic scrollLogic = (ScrollLogic) obj7;
                ScrollScopeHolder scrollScopeHolder = (ScrollScopeHolder) obj6;
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // Example: a tracker offset of 10 and a position of 25 give a delta of 15.
                // reverseIfNeeded is applied here and again to the consumed amount, so both sides
                // stay in the same direction.
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(floatValue - dragTracker.offset));
                ScrollLogic logic = scrollScopeHolder.logic;
                float consumed = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1)));
                // Only the consumed amount is added, so unconsumed movement stays in the next
                // delta. If 15 is dispatched and 5 consumed, the offset becomes 15, and a repeat
                // position of 25 asks for 10 again.
                dragTracker.offset += consumed;
                return unit;
        }
    }
}
