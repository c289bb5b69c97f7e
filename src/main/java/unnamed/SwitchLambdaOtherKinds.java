/*
 * Runs one of many lambda bodies, picked by the int kind fixed at construction, against up to
 * three captured objects and the single invoke argument. Each case casts captured0, captured1 and
 * captured2 back to its own types in its own order, so the values a constructor stores must match
 * the case that reads them. Most cases mutate Compose state, place layouts or draw, and return
 * Unit. Cases 3, 6, 8, 13, 14, 19, 26 and 27 return a computed value instead, and case 17 returns
 * null on the paths where Requirements.fail is called.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import io.ktor.server.config.ApplicationConfig;
import io.ktor.server.engine.ApplicationEnvironmentBuilder;
import io.ktor.server.engine.CommandLineKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.math.MathKt;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.collections.CollectionsKt;

/**
 * The kinds of {@link SwitchLambda} (same numbers) that no file of the first commit constructs,
 * moved out of it: the tree builds SwitchLambda only as kind 24
 * (ServiceDiscoveryListener.java:47). Stays out of the build (build/reasons/merged.tsv). Kind 8 is
 * Ktor's private command-line lambda (CommandLineKt.b, ktor-server-core); kinds 9, 11, 21 and 25
 * are Compose foundation/material3 internals (scroll animation and decay nodes, placements,
 * indicator clip); the others are UI lambdas whose types (ScrollAnimationNode, ElapsedHolder,
 * SemanticsReceiver, PairData, StateRef ...) are in no file of the first commit.
 */
public final class SwitchLambdaOtherKinds implements Function1 {
    /**
     * Selects the branch of invoke. Any value without its own case, including 24, runs the default
     * branch's semantics body.
     */
    public final int kind;
    /**
     * For kind 9 this is the ScrollAnimationNode. For kind 11 it is the holder of the last
     * animated value seen.
     */
    public final Object captured0;
    /**
     * For kind 9 this is the job that case 9 cancels. For kind 11 it is the ScrollConsumer that
     * receives each frame's delta.
     */
    public final Object captured1;
    /**
     * For kind 9 this is the ScrollSession whose logic dispatches the scroll. For kind 11 it is
     * the holder that receives the animation's velocity.
     */
    public final Object captured2;

    /**
     * Builds the kind 9 scroll-animation step. The fields are filled in the order case 9 casts
     * them back, so changing either side makes invoke throw ClassCastException.
     */
    public SwitchLambdaOtherKinds(ScrollAnimationNode node, ScrollTarget target, CancellableJob job, ScrollSession session) {
        this.kind = 9;
        this.captured0 = node;
        this.captured1 = job;
        this.captured2 = session;
    }

    /**
     * Builds the kind 11 decay step. The first holder must start at the animation's initial value,
     * because case 11 measures each frame's delta from it.
     */
    public SwitchLambdaOtherKinds(ElapsedHolder previous, ScrollConsumer consumer, ElapsedHolder velocity, DecaySpec spec) {
        this.kind = 11;
        this.captured0 = previous;
        this.captured1 = consumer;
        this.captured2 = velocity;
    }

    /**
     * The argument's runtime type depends on the kind: an entity, a placement scope, a Float, a
     * Uri, a list and so on. A mismatched argument fails at the cast, before any state is touched.
     */
    @Override
    public final Object invoke(Object arg) {
        // One shared Unit value, returned by every branch that produces no result.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ChannelPlayer player = (ChannelPlayer) this.captured0;
                MutableState items = (MutableState) this.captured1;
                MutableState mode = (MutableState) this.captured2;
                ChannelEntity channel = (ChannelEntity) arg;
                // Empties the item list before starting playback, then switches the mode to the
                // player. Callers observing mode therefore never see the player mode while the old
                // items are still shown.
                items.setValue(NoItems.INSTANCE);
                player.play(channel);
                mode.setValue(MediaMode.Player);
                return unit;
            }
            case 1: {
                MeasuredItem badge = (MeasuredItem) this.captured0;
                DensityScope density = (LayoutScope) this.captured1;
                MeasuredItem content = (MeasuredItem) this.captured2;
                PlacementContext placement = (PlacementContext) arg;
                boolean wide = true;
                // The badge counts as wide when its pixel width exceeds 6 dp. At density 2 that is
                // 12 px, so a 20 px badge is wide and uses offsets of 12 and 14 dp, while a 10 px
                // badge uses 6 and 6.
                if (badge.width <= density.roundToPx(6.0F)) {
                    wide = false;
                }
                float horizontalOffset = wide ? 12.0F : 6.0F;
                float verticalOffset = wide ? 14.0F : 6.0F;
                PlacementContext.place(placement, content, 0, 0);
                // The x value is content width minus the horizontal offset, capped by the
                // horizontal alignment line minus the badge width. The default is positive
                // infinity, so without that line the first term wins. Example: width 100 px, 12 dp
                // at density 2 gives 24 px, so x = 76.
                int x = Math.min(content.width - density.roundToPx(horizontalOffset),
                        (int) placement.lineOrDefault(AlignmentLines.HORIZONTAL, Float.POSITIVE_INFINITY) - badge.width);
                // The y value is the vertical offset minus the badge height, floored by the
                // vertical alignment line, whose negative-infinity default leaves the first term.
                // Example: 14 dp at density 2 is 28 px and the badge height is 16 px, so y = 12.
                int y = Math.max(density.roundToPx(verticalOffset) + -badge.height,
                        (int) placement.lineOrDefault(AlignmentLines.VERTICAL, Float.NEGATIVE_INFINITY));
                PlacementContext.place(placement, badge, x, y);
                return unit;
            }
            case 2: {
                String label = (String) this.captured0;
                CoroutineScope scope = (CoroutineScope) this.captured1;
                PreventInputController controller = (PreventInputController) this.captured2;
                // Adds a custom accessibility action labelled with the captured label. The
                // ButtonClickHandler (kind 6) receives the scope and controller to act on when the
                // action is performed.
                SemanticsHelper.customAction((SemanticsReceiver) arg, label, new ButtonClickHandler(6, scope, controller));
                return unit;
            }
            case 3: {
                List refs = (List) this.captured0;
                DirectionMode direction = (DirectionMode) this.captured1;
                State colorState = (State) this.captured2;
                ResultScope scope = (ResultScope) arg;
                // Pre-sizes the list from refs' size, or 10 when refs is not a Collection. The
                // result holds one pair per ref, in the same order.
                ArrayList<PairedItem> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(refs, 10));
                for (ItemRef ref : (Iterable<ItemRef>) refs) {
                    // Each ref is resolved for the captured direction first. The resolved item,
                    // not the raw ref, is what is combined with the current colour and looked up
                    // among the scope's current candidates.
                    ItemRef resolved = ComposeUtils.resolveItem(ref, direction);
                    PairValue pair = ComposeUtils.buildPair(
                            ComposeUtils.combine(((ColorUtil) colorState.getValue()).value, resolved),
                            resolved,
                            ComposeUtils.lookupEntry(scope.candidates.current(), resolved));
                    pairs.add(new PairedItem(resolved, pair));
                }
                // Completes the scope with the pair list wrapped in a ListResult, and returns
                // whatever complete returns, not Unit.
                return scope.complete(new ListResult(1, pairs));
            }
            case 4: {
                List items = (List) this.captured0;
                String query = (String) this.captured1;
                Function1 onSelect = (Function1) this.captured2;
                ContentBuilder builder = (ContentBuilder) arg;
                // Emits a fixed "__all" header item ahead of the per-element items. Its
                // FilterLambda gets the same onSelect and query as the rows.
                FilterLambda allLambda = new FilterLambda(0, onSelect, query);
                ContentBuilder.item(builder, "__all", ComposableLambdaKt.composableLambdaInstance(1164085011, true, allLambda), 2);
                KeyLambda keyLambda = new KeyLambda(6);
                int size = items.size();
                ContentLambda2 keys = new ContentLambda2(keyLambda, items, 2);
                ContentLambda2 types = new ContentLambda2(items, 3);
                ContentLambda3 content = new ContentLambda3(items, query, onSelect, 0);
                // Registers one lazy item per element, with keys and content types computed per
                // index by the helper lambdas over the same list. Items must not change size
                // between this call and composition.
                builder.items(size, keys, types, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                return unit;
            }
            case 5: {
                IntState tabIndex = (IntState) this.captured0;
                Function1 onToggle = (Function1) this.captured1;
                Context context = (Context) this.captured2;
                ChannelEntity channel = (ChannelEntity) arg;
                ((IntStateImpl) tabIndex).setInt(0);
                onToggle.invoke(channel);
                // Reads isFavorite from the argument object after onToggle has run. A true value
                // produces the removal text, so the message follows the value that object carries.
                // Duration 0 is Toast.LENGTH_SHORT.
                String msg = channel.isFavorite ?
                        "Removed from Favorites" : "Added to Favorites";
                Toast.makeText(context, msg, 0).show();
                return unit;
            }
            case 6: {
                State channelState = (MutableState) this.captured1;
                GuideViewModel guideViewModel = (GuideViewModel) this.captured0;
                State watchedState = (State) this.captured2;
                Candidate candidate = (Candidate) arg;
                ChannelEntity channel = (ChannelEntity) channelState.getValue();
                // The result is false when no channel is selected or the watched set is empty.
                // Otherwise the candidate counts as watched only if its episode-tagged key is
                // among the history store's watched keys.
                boolean watched = false;
                if (channel != null && !((Set) watchedState.getValue()).isEmpty()) {
                    WatchHistoryStore watchHistoryStore = guideViewModel.watchHistory;
                    // The key is the channel's key, built with the flag set to true, then tagged
                    // with the candidate's episode id. A different flag or episode id yields a
                    // different key and so a false result.
                    String contentKey = WatchHistoryStore.withEpisodeTag(WatchHistoryStore.keyOf(channel, true), candidate.episodeId);
                    if (((Set) watchHistoryStore.watchedKeys.getValue()).contains(contentKey)) {
                        watched = true;
                    }
                }
                // Returns a Boolean rather than Unit; it autoboxes here.
                return watched;
            }
            case 7: {
                List items = (List) this.captured0;
                Function1 firstAction = (Function1) this.captured1;
                Function1 secondAction = (Function1) this.captured2;
                ContentBuilder builder = (ContentBuilder) arg;
                // Same lazy-list build as case 4, but without a header item. Keys come from an
                // IndexedLambda and the rows get both action callbacks.
                KeyLambda keyLambda = new KeyLambda(29);
                int size = items.size();
                IndexedLambda keys = new IndexedLambda(6, keyLambda, items);
                ContentLambda2 types = new ContentLambda2(items, 9);
                ContentLambda3 content = new ContentLambda3(items, firstAction, secondAction, 1);
                builder.items(size, keys, types, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                return unit;
            }
            case 8:
                // Forwards the captured command-line options, argument array and config, plus the
                // environment builder argument, to Ktor's CommandLineKt.b, and returns its result
                // unchanged.
                return CommandLineKt.b((CommandLineOptions) this.captured0, (String[]) this.captured1,
                        (ApplicationConfig) this.captured2, (ApplicationEnvironmentBuilder) arg);
            case 9: {
                ScrollAnimationNode node = (ScrollAnimationNode) this.captured0;
                CancellableJob job = (CancellableJob) this.captured1;
                ScrollSession session = (ScrollSession) this.captured2;
                float delta = (Float) arg;
                float sign = 1.0F;
                // When the node is not running forward, the delta is negated on the way in and the
                // consumed amount is negated on the way out, so consumed and delta compare in the
                // same sign.
                if (!node.forward) {
                    sign = -1.0F;
                }
                float scaled = sign * delta;
                ScrollLogic logic = node.scrollLogic;
                // Converts the scaled float into an offset along the scroll axis, applying the
                // logic's reversal if its layout needs it, before handing it to the session's
                // dispatch.
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollLogic sessionLogic = session.logic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(
                        sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1))) * sign;
                // Cancels the animation's job when less scroll was consumed than requested.
                // Example: with delta 10, forward, and dispatch consuming only 4, consumed is 4,
                // which is less than 10, so the job is cancelled. Full consumption leaves the job
                // running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel(ErrorFactory.create("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")", null));
                }
                return unit;
            }
            case 10: {
                SelectionState selectionState = (SelectionState) this.captured0;
                long range = ((RangeHolder) this.captured1).range;
                TextLayoutHelper layoutHelper = (TextLayoutHelper) this.captured2;
                DrawingScope drawScope = (DrawingScope) arg;
                // Nothing, not even the text, is drawn while there is no current selection.
                TextSelection selection = selectionState.currentSelection();
                if (selection != null) {
                    DrawingCanvas canvas = drawScope.getDrawingContext().getCanvas();
                    long highlight = ((TextRangeValue) selectionState.highlightRange.getValue()).packed;
                    long composing = ((TextRangeValue) selectionState.composingRange.getValue()).packed;
                    TextLayoutData textLayout = selection.layoutResult;
                    PaintHolder paint = selectionState.paint;
                    long selectedColor = selectionState.selectionColor;
                    // Only one highlight is painted, chosen in priority order: the non-collapsed
                    // highlight range, else the composing range, else the captured range. Offsets
                    // are mapped through the layout helper first.
                    if (!TextRangeValue.isCollapsed(highlight)) {
                        paint.setColor(selectedColor);
                        int start = layoutHelper.mapOffset(TextRangeValue.getMin(highlight));
                        int end = layoutHelper.mapOffset(TextRangeValue.getMax(highlight));
                        // The mapped offsets can coincide even when the raw range was not
                        // collapsed. A zero-width path is then skipped.
                        if (start != end) {
                            canvas.drawPath(textLayout.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(composing)) {
                        long textColor = textLayout.layoutInput.textStyle.getColor();
                        // 16 is the packed value of an unspecified color
                        long color = textColor != 16L ? textColor : ColorUtil.DEFAULT_TEXT;
                        // The composing range is tinted with the text colour at one fifth of its
                        // alpha. Example: a fully opaque colour, alpha 1.0, is painted at 0.2.
                        paint.setColor(ColorUtil.copyDefault(color, ColorUtil.alpha(color) * 0.2F, 0.0F, 0.0F, 0.0F, 14));
                        int start = layoutHelper.mapOffset(TextRangeValue.getMin(composing));
                        int end = layoutHelper.mapOffset(TextRangeValue.getMax(composing));
                        if (start != end) {
                            canvas.drawPath(textLayout.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(range)) {
                        paint.setColor(selectedColor);
                        int start = layoutHelper.mapOffset(TextRangeValue.getMin(range));
                        int end = layoutHelper.mapOffset(TextRangeValue.getMax(range));
                        if (start != end) {
                            canvas.drawPath(textLayout.getPathForRange(start, end), paint);
                        }
                    }
                    // The text layout is drawn after the highlight so the glyphs sit on top of it.
                    ShaderHelper.drawLayout(canvas, textLayout);
                }
                return unit;
            }
            case 11: {
                ElapsedHolder holder = (ElapsedHolder) this.captured0;
                ScrollConsumer consumer = (ScrollConsumer) this.captured1;
                ElapsedHolder holder2 = (ElapsedHolder) this.captured2;
                AnimationScope animation = (AnimationScope) arg;
                // The delta is the change in the animated value since the previous frame. Example:
                // with the last value 100 and the current value 130, delta is 30.
                float delta = ((Number) animation.valueState.getValue()).floatValue() - holder.elapsed;
                float consumed = consumer.scrollBy(delta);
                // The stored value is updated only after scrollBy, so the next frame measures from
                // this frame's value even when the consumer took less. The velocity is sampled at
                // the animation's current play time.
                holder.elapsed = ((Number) animation.valueState.getValue()).floatValue();
                holder2.elapsed = ((Number) animation.spec.velocityFunction.invoke(animation.playTime)).floatValue();
                // Stops the decay when the consumer leaves more than half a pixel unconsumed.
                // Example: delta 30 with 29.4 consumed leaves 0.6, so the animation is cancelled.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animation.cancelAnimation();
                }
                return unit;
            }
            case 12: {
                ActionGroup group = (ActionGroup) this.captured0;
                Context context = (Context) this.captured1;
                ContextAction action = (ContextAction) this.captured2;
                ActionBuilder builder = (ActionBuilder) arg;
                List items = group.items;
                int size = items.size();
                // Walks the group's entries in order, so the menu keeps the group's ordering.
                // Entries of any other type are skipped.
                for (int index = 0; index < size; index++) {
                    ActionEntry item = (ActionEntry) items.get(index);
                    if (item instanceof ButtonEntry) {
                        ButtonEntry button = (ButtonEntry) item;
                        LabelLambda label = new LabelLambda(button, 14);
                        ComposableLambda icon;
                        // An iconRes of 0 means the button has no icon, and it is added with a
                        // null icon lambda.
                        if (button.iconRes == 0) {
                            icon = null;
                        } else {
                            icon = ComposableLambdaKt.composableLambdaInstance(-1930700965, true, new CallbackWrapper(button, 0));
                        }
                        ActionBuilder.addItem(builder, label, icon, new ButtonClickHandler(24, button, action), 6);
                    } else if (item instanceof TextClassificationEntry) {
                        // Text-classification entries are added only on API 28 or higher and only
                        // with a non-null context. Otherwise they are dropped silently.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationEntry classificationEntry = (TextClassificationEntry) item;
                            if (context != null) {
                                int actionIndex = classificationEntry.index;
                                TextClassification classification = classificationEntry.classification;
                                // A negative index means the entry stands for the classification
                                // itself: its label, its optional icon and a ContextLambda that
                                // acts on it. A non-negative index picks one of its RemoteActions
                                // and must lie within getActions().
                                if (actionIndex < 0) {
                                    ClassificationLambda label = new ClassificationLambda(classification, 15);
                                    Drawable drawable = classification.getIcon();
                                    ComposableLambda icon;
                                    if (drawable != null) {
                                        icon = ComposableLambdaKt.composableLambdaInstance(-1123224187, true, new CallbackWrapper(drawable, 4));
                                    } else {
                                        icon = null;
                                    }
                                    ActionBuilder.addItem(builder, label, icon, new ContextLambda(2, context, classification), 6);
                                } else {
                                    RemoteAction remoteAction = classification.getActions().get(actionIndex);
                                    boolean primary = actionIndex == 0;
                                    ClassificationLambda label = new ClassificationLambda(remoteAction, 16);
                                    ComposableLambda icon;
                                    // The primary action (index 0) always shows its icon. Other
                                    // actions show one only when the RemoteAction asks for it.
                                    if (!primary && !remoteAction.shouldShowIcon()) {
                                        icon = null;
                                    } else {
                                        icon = ComposableLambdaKt.composableLambdaInstance(-1261173016, true, new CallbackWrapper(remoteAction, 5));
                                    }
                                    ActionBuilder.addItem(builder, label, icon, new RemoteActionLambda(remoteAction, 14), 6);
                                }
                            }
                        }
                    } else if (item instanceof SeparatorEntry) {
                        builder.entries.add(MenuEntries.SEPARATOR);
                    }
                }
                return unit;
            }
            case 13: {
                MapperData mapperData = (MapperData) this.captured0;
                SourceMarker sourceMarker = (SourceMarker) this.captured1;
                MapperHolder mapperHolder = (MapperHolder) this.captured2;
                List source = (List) arg;
                // Maps every element through the holder's mapper. The output has exactly the
                // input's size and order, and each result must be a MappedItem or the cast fails.
                ArrayList<MappedItem> result = new ArrayList<>(source.size());
                int size = source.size();
                for (int index = 0; index < size; index++) {
                    Object item = source.get(index);
                    Object mapped = ((Function1) mapperHolder.mapper).invoke(item);
                    result.add((MappedItem) mapped);
                }
                // The mapped list is returned wrapped together with the captured mapper data and
                // source marker.
                return new ListWrapper(result, mapperData, sourceMarker);
            }
            case 14: {
                ActionList actionList = (ActionList) this.captured0;
                ActionItem item = (ActionItem) this.captured1;
                ListenerOwner owner = (ListenerOwner) this.captured2;
                // Ignores the argument. Each invocation appends the item again, so invoking twice
                // leaves it in the list twice. The returned SubscriptionFlow carries the owner,
                // the item and the list.
                actionList.add(item);
                return new SubscriptionFlow(0, owner, item, actionList);
            }
            case 15: {
                IntrinsicScope layoutScope = (LayoutScope) this.captured0;
                ScrollContext scrollContext = (ScrollContext) this.captured1;
                MeasuredItem image = (MeasuredItem) this.captured2;
                PlacementContext placement = (PlacementContext) arg;
                boolean lookingAhead = layoutScope.isLookingAhead();
                AnchoredDragState dragState = scrollContext.draggableState;
                float offset;
                // During lookahead the offset is the anchor position of the drag state's target
                // value. Otherwise it is the current offset, which requireOffset demands to be
                // initialised.
                if (lookingAhead) {
                    offset = dragState.anchors().positionOf(scrollContext.draggableState.targetValue.getValue());
                } else {
                    offset = dragState.requireOffset();
                }
                Axis axis = scrollContext.orientation;
                // The offset is applied only along the orientation's axis and rounded to whole
                // pixels. Example: 12.6 on a horizontal axis places the image at x 13, y 0.
                float x = axis == Axis.Horizontal ? offset : 0.0F;
                float y = axis != Axis.Vertical ? 0.0F : offset;
                // The layer flag is set only around this placement and then cleared, so later
                // placements in the same scope are unaffected.
                placement.placingLayer = true;
                placement.placeWithLayer(image, MathKt.roundToInt(x), MathKt.roundToInt(y), 0.0F);
                placement.placingLayer = false;
                return unit;
            }
            case 16: {
                Function1 play = (Function1) this.captured0;
                String key = (String) this.captured1;
                Playlist playlist = (Playlist) this.captured2;
                boolean isChecked = (Boolean) arg;
                // Forwards the checked state as a Request carrying the captured key and the
                // playlist's id. play receives one request per toggle.
                play.invoke(new Request(key, playlist.id, isChecked));
                return unit;
            }
            case 17: {
                List listItems = (List) this.captured0;
                ItemRepository repository = (ItemRepository) this.captured1;
                LinkedHashSet keys = (LinkedHashSet) this.captured2;
                List fetchItems = ((ListHolder) arg).items;
                // The fetched batch passes only if it is no larger than the list, every entry
                // matches the repository's key set, and its keys are distinct. Any failure reaches
                // Requirements.fail.
                if (fetchItems.size() <= listItems.size()) {
                    // An empty batch skips the key checks: its distinct key count, 0, equals its
                    // size, so it passes.
                    if (!fetchItems.isEmpty()) {
                        Iterator iterator = fetchItems.iterator();
                        while (iterator.hasNext()) {
                            if (!ItemRepository.matchesKey(repository, (ResourceEntry) iterator.next(), keys)) {
                                Requirements.fail("Failed requirement.");
                                return null;
                            }
                        }
                    }
                    ArrayList entryKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fetchItems, 10));
                    Iterator iterator = fetchItems.iterator();
                    while (iterator.hasNext()) {
                        entryKeys.add(((ResourceEntry) iterator.next()).key);
                    }
                    // Duplicate keys fail here. Example: keys a, b and a give 2 distinct keys
                    // against 3 entries.
                    if (CollectionHelpers.distinctOf(CollectionHelpers.toFlatList(entryKeys)).size() == fetchItems.size()) {
                        return unit;
                    }
                    Requirements.fail("Failed requirement.");
                } else {
                    Requirements.fail("Failed requirement.");
                }
                return null;
            }
            case 18: {
                String onText = (String) this.captured0;
                String offText = (String) this.captured2;
                State state = (MutableState) this.captured1;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // Describes the switch to accessibility services with onText while the state is
                // true and offText while it is false.
                SemanticsHelper.stateDescription(receiver, !((Boolean) state.getValue()).booleanValue() ? offText : onText);
                return unit;
            }
            case 19: {
                String key = (String) this.captured0;
                PreferenceStore store = (PreferenceStore) this.captured1;
                String preferenceKey = (String) this.captured2;
                SettingsState state = (SettingsState) arg;
                Map entries = state.entries;
                // Commits the draft for key: its value is written under preferenceKey only when an
                // entry exists and its value is non-null.
                SettingEntry entry = (SettingEntry) entries.get(key);
                String value = null;
                if (entry != null) {
                    value = entry.value;
                }
                if (value != null) {
                    store.editor.putString(preferenceKey, value);
                }
                // Returns a copy of the state with key removed from both drafts and entries,
                // whether or not a value was written.
                return SettingsState.copyWith(state, MapUtils.without(key, state.drafts), MapUtils.without(key, entries), 1);
            }
            case 20: {
                SelectPaintHolder paintHolder = (SelectPaintHolder) this.captured0;
                BrushHelper paintHelper = (BrushHelper) this.captured1;
                LineProperties properties = (LineProperties) this.captured2;
                DrawingScope drawScope = (DrawingScope) arg;
                ((DrawTransform) drawScope.getDrawingContext().transform).inset(1.0F, 1.0F);
                try {
                    DrawingCanvas canvas = drawScope.getDrawingContext().getCanvas();
                    canvas.save();
                    PaintHelper.fillPath(canvas, paintHolder, paintHelper);
                    ShaderHelper.strokePath(canvas, paintHolder, properties.stroke);
                    canvas.restore();
                } finally {
                    ((DrawTransform) drawScope.getDrawingContext().transform).inset(-1.0F, -1.0F);
                }
                return unit;
            }
            case 21: {
                State trigger = (MutableState) this.captured1;
                ArrayList placements = (ArrayList) this.captured0;
                List extraPlacements = (List) this.captured2;
                PlacementContext placement = (PlacementContext) arg;
                placement.placingLayer = true;
                // Places every modifier in the first list, then every one in the second, all with
                // the layer flag set.
                int size = placements.size();
                for (int index = 0; index < size; index++) {
                    ((PlacementModifier) placements.get(index)).placeIn(placement);
                }
                int extraSize = extraPlacements.size();
                for (int index = 0; index < extraSize; index++) {
                    ((PlacementModifier) extraPlacements.get(index)).placeIn(placement);
                }
                placement.placingLayer = false;
                // Read so that placement observes this state
                trigger.getValue();
                return unit;
            }
            case 22: {
                MutableState uriState = (MutableState) this.captured1;
                Context context = (Context) this.captured0;
                MutableState nameState = (MutableState) this.captured2;
                Uri uri = (Uri) arg;
                // A null Uri, for example a cancelled picker, changes neither state.
                if (uri != null) {
                    Object result;
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        result = UriUtils.queryDisplayName(uri, contentResolver);
                    } catch (Throwable e) {
                        // Any failure while querying the display name is kept as a Result failure
                        // and then treated as no name, so the Uri is still stored.
                        result = new Failure(e);
                    }
                    String displayName = (String) (result instanceof Failure ? null : result);
                    if (displayName != null && !StringsKt.isBlank(displayName)) {
                        String sanitized = TextTruncation.truncate(256, 1024, displayName);
                        // Strips the last extension. When there is no dot the whole name is kept.
                        // Example: "news.m3u" becomes "news". For ".m3u" the part before the dot
                        // is blank, so ".m3u" is kept.
                        String last = StringsKt.substringBeforeLast(sanitized, ".", sanitized);
                        nameState.setValue(!StringsKt.isBlank(last) ?
                                last : sanitized);
                    }
                    // The Uri is stored even when no usable name was found. In that case the name
                    // state keeps its previous value.
                    uriState.setValue(uri);
                }
                return unit;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) this.captured0;
                ModalSheetState sheetState = (ModalSheetState) this.captured1;
                Function0 onDismiss = (Function0) this.captured2;
                float velocity = (Float) arg;
                // Launches the sheet's velocity-driven coroutine on the captured scope. The
                // completion callback receives the sheet state and onDismiss once that coroutine
                // finishes.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FloatSuspendLambda(sheetState, velocity, null, 2)).invokeOnCompletion(
                        new ModalCallback(sheetState, onDismiss, 1));
                return unit;
            }
            case 25: {
                StateRef sizeRef = (StateRef) this.captured0;
                PaddingSpec padding = (PaddingSpec) this.captured1;
                HorizontalAlign alignment = (HorizontalAlign) this.captured2;
                ContentDrawingScope drawScope = (ContentDrawingScope) arg;
                long packedSize = ((SizeValue) sizeRef.get()).packed;
                // Reads the indicator's width from the high 32 bits and its height from the low 32
                // bits of the packed size. A width of 0 or less means no indicator, and the
                // content is drawn unclipped.
                float indicatorWidth = Float.intBitsToFloat((int) (packedSize >> 32));
                if (indicatorWidth > 0.0F) {
                    float margin = drawScope.toPx(4.0F);
                    CanvasScope canvasScope = drawScope.canvasScope;
                    float startPadding = drawScope.toPx(padding.startPadding(drawScope.getLayoutDirection()));
                    float endPadding = drawScope.toPx(padding.endPadding(drawScope.getLayoutDirection()));
                    // Aligns the rounded indicator width within the canvas width minus both
                    // paddings, then shifts it by the start padding.
                    float start = alignment.align(MathKt.roundToInt(indicatorWidth),
                            MathKt.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - startPadding - endPadding),
                            drawScope.getLayoutDirection()) + startPadding;
                    float halfWidth = indicatorWidth / 2.0F;
                    float center = start + halfWidth;
                    // Since center minus halfWidth equals start, the clip spans the indicator plus
                    // a 4 dp margin on each side, clamped to the canvas. Example: start 20, width
                    // 40 and a margin of 8 px at density 2 clip from 12 to 68.
                    float left = center - halfWidth - margin;
                    float clipLeft = left < 0.0F ? 0.0F : left;
                    float right = center + halfWidth + margin;
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float clipRight = right > canvasWidth ? canvasWidth : right;
                    float indicatorHeight = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                    // The vertical clip is centred on y 0 and spans the indicator's height.
                    float clipTop = -indicatorHeight / 2.0F;
                    float clipBottom = indicatorHeight / 2.0F;
                    DrawingContext drawingContext = canvasScope.context;
                    long savedSize = drawingContext.getSize();
                    drawingContext.getCanvas().save();
                    try {
                        ((DrawTransform) drawingContext.transform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                        drawScope.drawContent();
                    } finally {
                        // Restores the canvas and the saved size in finally, even if drawContent
                        // throws.
                        DrawContextUtils.restore(drawingContext, savedSize);
                    }
                } else {
                    drawScope.drawContent();
                }
                return unit;
            }
            case 26: {
                ListenerRegistry registry = (ListenerRegistry) this.captured0;
                Function1 callback = (Function1) this.captured1;
                View view = (View) this.captured2;
                ViewClickListener listener = null;
                // A listener is created and registered only when a registry exists. The returned
                // Emitter then carries a null listener and a null registry.
                if (registry != null) {
                    listener = new ViewClickListener(callback, view);
                    registry.addListener(listener);
                }
                return new Emitter(7, listener, registry);
            }
            case 27: {
                Playlist playlist = (Playlist) this.captured0;
                String title = (String) this.captured1;
                Function0 onBack = (Function0) this.captured2;
                TopBarScope scope = (TopBarScope) arg;
                // Prefers the playlist's name, truncated and non-blank, over the captured title. A
                // null playlist, a null name or a blank result keeps the title.
                if (playlist != null) {
                    String name = playlist.name;
                    if (name != null) {
                        String cleared = TextTruncation.truncate(256, 1024, name);
                        if (StringsKt.isBlank(cleared)) {
                            cleared = null;
                        }
                        if (cleared != null) {
                            title = cleared;
                        }
                    }
                }
                ScreenStateStore.title.setValue(new TitleValue(title));
                // Resets the shared top-bar store: no actions, an empty subtitle, and the same
                // default colour for both background and content.
                ScreenStateStore.actions.setValue(NoItems.INSTANCE);
                ScreenStateStore.subtitle.setValue("");
                long barColor = ColorUtil.DEFAULT_BAR;
                ScreenStateStore.setBackgroundColor(barColor);
                ScreenStateStore.setContentColor(barColor);
                TopBarAction backAction = null;
                // A back navigation icon is set only when onBack is provided. Otherwise null
                // clears it.
                if (onBack != null) {
                    backAction = new TopBarAction(NavItem.Foryou, TopBarIcons.back(),
                            R.string.ui_cd_top_bar_on_back_pressed, onBack);
                }
                ScreenStateStore.setNavigationIcon(backAction);
                return new ResultHolder(scope, backAction, 1);
            }
            case 28: {
                List mediaModeTrackState = (List) this.captured0;
                MutableState networkState = (MutableState) this.captured1;
                MutableState selectedTrackIndex = (MutableState) this.captured2;
                String newTrack = (String) arg;
                networkState.setValue(newTrack);
                // Stores the new track, then records its position in the captured list. Example:
                // for [a, b, c], "b" gives PairBox(1, 1), while a name not in the list gives
                // PairBox(null, 0).
                int index = mediaModeTrackState.indexOf(newTrack);
                PairBox box;
                if (index != -1) {
                    box = new PairBox(Integer.valueOf(index), 1);
                } else {
                    box = new PairBox(null, 0);
                }
                selectedTrackIndex.setValue(box);
                return unit;
            }
            default: {
                String description = (String) this.captured0;
                PairData pairData = (PairData) this.captured1;
                Function0 inputChangedListener = (Function0) this.captured2;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // Sets the description and role 0, uses the pair's first value as the state
                // description, and registers onClick labelled with the pair's second value, which
                // runs the input-changed listener.
                SemanticsHelper.contentDescription(receiver, description);
                SemanticsHelper.role(receiver, 0);
                SemanticsHelper.stateDescription(receiver, pairData.first);
                SemanticsHelper.onClick(receiver, pairData.second, new ActionCallback(inputChangedListener, 13));
                return unit;
            }
        }
    }
}
