/*
 * Packs many small two-argument callbacks into one Function2, whose opcode, fixed at construction,
 * picks the branch in invoke and fixes how the captured object and both arguments are cast. Most
 * opcodes are Compose content lambdas that take a Composer and a change mask and either draw text,
 * icons or a progress indicator, or skip the group when nothing changed. The others bridge to
 * services: an extension health call, rectangle tests, a matcher filter, a database-backed stream
 * flow, observer registration, list mapping, sink pushes and reference-counted lock release.
 * Shared state touched here includes icon vectors cached in static fields and the observer hub's
 * lazily created Zero.
 */
package unnamed;

import android.graphics.RectF;

import com.m3u.extension.transport.android.ipc.IExtensionResultCallback;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DispatchLambda implements Function2 {
    /**
     * Object the selected branch works on; its runtime type must match the cast in that opcode's
     * branch, or invoke throws ClassCastException. Opcode 6 hands it to drawing code without a
     * cast.
     */
    public final Object captured;
    /**
     * Branch selector: values 0 to 27 have their own cases, and every other value, negatives
     * included, falls through to the composition-local provider branch.
     */
    public final int opcode;

    public DispatchLambda(Object obj, int i) {
        this.opcode = i;
        this.captured = obj;
    }

    /**
     * Stores the same two fields as the other constructor, taking opcode and captured in the
     * reverse order.
     */
    public DispatchLambda(int flags, int opcode, Object captured) {
        this.opcode = opcode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Returned by every side-effect-only branch; opcodes 1, 5, 8, 14, 15, 20 and 25 return a
        // computed value instead.
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0: {
                Semaphores semaphores = (Semaphores) this.captured;
                String processName = (String) p0;
                IExtensionResultCallback callback = (IExtensionResultCallback) p1;
                // Passes the process name and callback to the extension service's health call;
                // since this branch returns Unit, any answer can only come back through the
                // callback.
                semaphores.service.health(processName, callback);
                return unit;
            }
            case 1: {
                Buffers buffers = (Buffers) this.captured;
                RectF rect = (RectF) p0;
                RectF area = (RectF) p1;
                Bounds bounds1 = RectBridge.toBounds(rect);
                Bounds bounds2 = RectBridge.toBounds(area);
                // Mode 11 asks whether the first rectangle contains the second, and any other mode
                // asks whether the second intersects the first, so argument order matters.
                switch (buffers.mode) {
                    case 11:
                        return Boolean.valueOf(bounds1.contains(bounds2));
                    default:
                        return Boolean.valueOf(bounds2.intersects(bounds1.toRect()));
                }
            }
            case 2: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.captured;
                Composer node = (Composer) p0;
                ((Integer) p1).getClass();
                PaddingModifier.apply(channelViewModel, node, CursorUtil.flag(1));
                return unit;
            }
            case 3: {
                NavItem navItem = (NavItem) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                // Change mask test: when the low two bits equal 2 the caller reports no changed
                // inputs, so shouldExecute may return false and the group is skipped. For example,
                // changed 2 gives false, while 0 or 3 gives true. Bit 0 goes along as the dirty
                // flag, and later branches repeat this test.
                int shouldRun = (changed & 3) != 2 ? 1 : 0;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun != 0, dirty)) {
                    // Resolves navItem.content against the composer into text and draws it with
                    // default styling.
                    TextLayout.Text(CursorUtil.resolveContent(navItem.content, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                TextStyle customStyle = (TextStyle) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                int shouldRun = (changed & 3) != 2 ? 1 : 0;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun != 0, dirty)) {
                    // Draws using the lazily resolved font held in Fonts.font together with the
                    // captured custom style.
                    TextLayout.TextStyled((FontFamily) Fonts.font.getValue(), null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null, customStyle, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Matcher matcher = (Matcher) this.captured;
                Receiver receiver = (Receiver) p0;
                Long it = (Long) p1;
                // Works as a filter: the same Long comes back when the matcher accepts it,
                // otherwise null, and the receiver is not consulted.
                return Matchers.matches(matcher, it.longValue()) ? it : null;
            }
            case 6: {
                Composer backButton = (Composer) p0;
                int changed = (Integer) p1;
                int shouldRun = (changed & 3) != 2 ? 1 : 0;
                int dirty = changed & 1;
                Composer composer = (Composer) backButton;
                if (composer.shouldExecute(shouldRun != 0, dirty)) {
                    Modifier modifier = ModifierOps.size(ColorTokens.primary, 56.0f);
                    // The captured object is drawn as given, inside a modifier sized 56, with no
                    // color filter.
                    FloatMath.draw(this.captured, null, modifier, ColorFilters.none, composer, 1573296, 4024);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ChannelEntity channel = (ChannelEntity) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                int shouldRun = (changed & 3) != 2 ? 1 : 0;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun != 0, dirty)) {
                    // The channel title is converted to plain text first, and titleStyle comes
                    // from the typography provided in the current composition.
                    String plainTitle = StringUtils.toText(channel.title).toString();
                    TextStyle smallTitleStyle = ((Typography) composer.consume(TypographyKey.local)).titleStyle;
                    TextLayout.Text(plainTitle, null, 0L, 0L, FontWeights.title, null, 0L, null, 0L, 2, false, 1, 0, null, smallTitleStyle, composer, 1572864, 24960, 110526);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                PlayerViewModel pvm = (PlayerViewModel) this.captured;
                Playlist pl = (Playlist) p0;
                ChannelEntity ch = (ChannelEntity) p1;
                // A missing playlist or channel yields an empty flow instead of a query, so
                // nothing is read until both are known.
                if (pl == null) {
                    return new EmptyFlow(null, 4);
                }
                if (ch == null) {
                    return new EmptyFlow(null, 4);
                }
                StreamRepository streamRepository = pvm.repository;
                int id = ch.id;
                String playlistUrl = pl.url;
                String channelUrl = ch.url;
                // These getClass calls throw NullPointerException early if the repository or
                // either URL is null.
                streamRepository.getClass();
                playlistUrl.getClass();
                channelUrl.getClass();
                RecordingService recordingService = (RecordingService) streamRepository.database;
                recordingService.getClass();
                // Returns a flow built from the recording service's database, the streams table
                // name and a ChannelQueryFunction keyed by channel id, playlist URL and channel
                // URL.
                return DelayKt.createFlow(recordingService.database, false, new String[]{"streams"}, new ChannelQueryFunction(id, playlistUrl, channelUrl, 0));
            }
            case 9: {
                State readableState = (State) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedArgs = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(changedArgs, dirty)) {
                    ImageVector icon;
                    // A true state shows the filled star; otherwise the outlined star below is
                    // used, read from DelayUtils.cachedIcon after its first build.
                    if ((Boolean) readableState.getValue()) {
                        icon = StarIcons.filled();
                    } else {
                        icon = DelayUtils.cachedIcon;
                        // Build the outlined star once and cache it
                        if (icon == null) {
                            // The vector is a 24 by 24 viewport filled with a solid
                            // ColorUtil.surface brush, and its outline is given by the path
                            // commands that follow.
                            IconBuilder builder = new IconBuilder("Rounded.StarBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            long color = ColorUtil.surface;
                            SolidColor solidColor = new SolidColor(color);
                            PathNodes path = new PathNodes(1, false);
                            path.moveTo(19.65f, 9.04f);
                            path.relativeLineTo(-4.84f, -0.42f);
                            path.relativeLineTo(-1.89f, -4.45f);
                            path.relativeCurveTo(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
                            path.lineTo(9.19f, 8.63f);
                            path.relativeLineTo(-4.83f, 0.41f);
                            path.relativeCurveTo(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
                            path.relativeLineTo(3.67f, 3.18f);
                            path.relativeLineTo(-1.1f, 4.72f);
                            path.relativeCurveTo(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
                            path.relativeLineTo(4.15f, -2.5f);
                            path.relativeLineTo(4.15f, 2.51f);
                            path.relativeCurveTo(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
                            path.relativeLineTo(-1.1f, -4.73f);
                            path.relativeLineTo(3.67f, -3.18f);
                            path.relativeCurveTo(0.67f, -0.58f, 0.32f, -1.68f, -0.56f, -1.75f);
                            path.close();
                            path.moveTo(12.0f, 15.4f);
                            path.relativeLineTo(-3.76f, 2.27f);
                            path.relativeLineTo(1.0f, -4.28f);
                            path.relativeLineTo(-3.32f, -2.88f);
                            path.relativeLineTo(4.38f, -0.38f);
                            path.lineTo(12.0f, 6.1f);
                            path.relativeLineTo(1.71f, 4.04f);
                            path.relativeLineTo(4.38f, 0.38f);
                            path.relativeLineTo(-3.32f, 2.88f);
                            path.relativeLineTo(1.0f, 4.28f);
                            path.lineTo(12.0f, 15.4f);
                            path.close();
                            // Adds the finished path to the builder and stores the built vector in
                            // the static field, so later calls reuse it instead of rebuilding.
                            IconBuilder.addPath(builder, path.nodes, 0, solidColor);
                            icon = builder.build();
                            DelayUtils.cachedIcon = icon;
                        }
                    }
                    // The same state value also picks the label and tint, so icon, description and
                    // color always agree: true gives the remove label in Palette.primary.
                    ContentRenderer.render(icon, ((Boolean) readableState.getValue()).booleanValue() ? "Remove from Favorites" : "Add to Favorites", null, ((Boolean) readableState.getValue()).booleanValue() ? Palette.primary : ColorUtil.onSurface, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                CodecPackState codecPackState = (CodecPackState) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedArgs = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(changedArgs, dirty)) {
                    // Each branch opens its own replaceable group with a distinct key, so toggling
                    // visibility replaces the indicator as a whole; the hidden branch opens an
                    // empty group to keep the structure balanced.
                    if (codecPackState.visible) {
                        composer.startReplaceableGroup(729372417);
                        CircularIndicator.show(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(729444492);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                IconEntry iconEntry = (IconEntry) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                int shouldRun = (changed & 3) != 2 ? 1 : 0;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun != 0, dirty)) {
                    // Draws the entry's icon with its label as the content description and the
                    // default tint.
                    ContentRenderer.render(iconEntry.icon, iconEntry.label, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ObserverHub observerHub = (ObserverHub) this.captured;
                ((Integer) p0).getClass();
                // These type checks are independent, not exclusive, so an object of several
                // matching types gets each action in this order: subscribe, dispatch, dispose.
                if (p1 instanceof Subscriber) {
                    Subscriber subscriber = (Subscriber) p1;
                    Zero zero = observerHub.zero;
                    // The Zero is created on the first subscription and kept on the hub, so later
                    // subscribers join the same instance; each subscriber is also registered with
                    // the hub's registry.
                    if (zero == null) {
                        Defaults defaults = Defaults.DEFAULT;
                        zero = new Zero();
                        observerHub.zero = zero;
                    }
                    zero.add(subscriber);
                    observerHub.registry.register(subscriber);
                }
                if (p1 instanceof Notification) {
                    observerHub.dispatch((Notification) p1);
                }
                if (p1 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) p1).dispose();
                }
                return unit;
            }
            case 13: {
                UrlSource urlSource = (UrlSource) this.captured;
                Composer node = (Composer) p0;
                ((Integer) p1).getClass();
                // As with opcode 2, the mask is only type-checked and a fresh CursorUtil.flag(1)
                // is passed to the parser.
                UrlParser.parse(urlSource, node, CursorUtil.flag(1));
                return unit;
            }
            case 14: {
                TextValue textValue = (TextValue) this.captured;
                Composer node = (Composer) p0;
                ((Integer) p1).getClass();
                Composer composer = (Composer) node;
                // Reads the text inside its own replaceable group and returns the string itself,
                // so this branch yields a value instead of Unit.
                composer.startReplaceableGroup(666084174);
                String text = textValue.text;
                composer.endReplaceGroup();
                return text;
            }
            case 15: {
                ItemMapper itemMapper = (ItemMapper) this.captured;
                Receiver receiver = (Receiver) p0;
                ItemList items = ((ListHolder) p1).items;
                // The destination is presized to the list length and filled in index order, so
                // output matches input one-for-one; an empty list gives an empty ArrayList.
                int size = items.size();
                ArrayList destination = new ArrayList(size);
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    ListItem item = (ListItem) items.get(i);
                    // Each item goes through the captured mapper with the same receiver.
                    destination.add(((Function2) itemMapper.mapper).invoke(receiver, item));
                }
                return destination;
            }
            case 16: {
                ContentSlot contentSlot = (ContentSlot) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedArgs = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(changedArgs, dirty)) {
                    Function3 content = (Function3) contentSlot.content;
                    // A null content slot still opens a group, under a different key, so the
                    // endReplaceGroup below always has a matching start.
                    if (content == null) {
                        composer.startReplaceableGroup(1117801240);
                    } else {
                        composer.startReplaceableGroup(590247433);
                        content.invoke((SlotScope) contentSlot.receiver, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Marked marked = (Marked) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedArgs = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(changedArgs, dirty)) {
                    DataSourceMarker dataSourceMarker = marked.marker;
                    composer.startReplaceableGroup(-1569812260);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Renderable renderable = (Renderable) this.captured;
                Composer node = (Composer) p0;
                ((Integer) p1).getClass();
                // Delegates rendering with a fresh CursorUtil.flag(1), ignoring the incoming mask
                // value.
                renderable.render(CursorUtil.flag(1), node);
                return unit;
            }
            case 19: {
                Labelled labelled = (Labelled) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                int shouldRun = (changed & 3) != 2 ? 1 : 0;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun != 0, dirty)) {
                    String label = null;
                    // A null labelled object or a null label draws an empty string.
                    if (labelled != null) {
                        label = labelled.label;
                    }
                    TextLayout.Text(label == null ? "" : label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                LockEntry lock = (LockEntry) this.captured;
                String str = (String) p0;
                LockEntry lockEntry = (LockEntry) p1;
                // The key is only null-checked.
                str.getClass();
                // An entry other than the captured one is reported and yields null.
                if (lockEntry != lock) {
                    ConcurrentModificationGuard.report("EPG lock entry changed while it was retained");
                    return null;
                }
                // Release one reference; the entry is dropped once nobody holds it
                int remaining = lock.refCount.decrementAndGet();
                // Reaching zero yields null; a positive count returns the same entry, so a count
                // of 2 drops to 1 and the lock is returned.
                if (remaining == 0) {
                    return null;
                }
                // Only negative counts reach this test, since zero returned above; they are
                // reported and also yield null.
                if (!(1 <= remaining ? remaining <= Integer.MAX_VALUE : false)) {
                    ConcurrentModificationGuard.report("EPG lock entry reference count became negative");
                    return null;
                }
                return lock;
            }
            case 21: {
                Boolean bool = (Boolean) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedArgs = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(changedArgs, dirty)) {
                    ImageVector icon;
                    // A favorite shows the filled heart; otherwise the outlined heart is read from
                    // PlayerUtils.clearIcon after its first build.
                    if (bool) {
                        icon = UrlParser.favoriteFilled();
                    } else {
                        icon = PlayerUtils.clearIcon;
                        // Build the outlined heart once and cache it
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Rounded.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            long color = ColorUtil.surface;
                            SolidColor solidColor = new SolidColor(color);
                            PathNodes path = Paths.start(19.66f, 3.99f);
                            path.relativeCurveTo(-2.64f, -1.8f, -5.9f, -0.96f, -7.66f, 1.1f);
                            path.relativeCurveTo(-1.76f, -2.06f, -5.02f, -2.91f, -7.66f, -1.1f);
                            path.relativeCurveTo(-1.4f, 0.96f, -2.28f, 2.58f, -2.34f, 4.29f);
                            path.relativeCurveTo(-0.14f, 3.88f, 3.3f, 6.99f, 8.55f, 11.76f);
                            path.relativeLineTo(0.1f, 0.09f);
                            path.relativeCurveTo(0.76f, 0.69f, 1.93f, 0.69f, 2.69f, -0.01f);
                            path.relativeLineTo(0.11f, -0.1f);
                            path.relativeCurveTo(5.25f, -4.76f, 8.68f, -7.87f, 8.55f, -11.75f);
                            path.relativeCurveTo(-0.06f, -1.7f, -0.94f, -3.32f, -2.34f, -4.28f);
                            path.close();
                            path.moveTo(12.1f, 18.55f);
                            path.relativeLineTo(-0.1f, 0.1f);
                            path.relativeLineTo(-0.1f, -0.1f);
                            path.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                            path.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                            path.relativeCurveTo(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                            path.relativeHorizontalLineTo(1.87f);
                            path.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                            path.relativeCurveTo(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                            path.relativeCurveTo(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                            path.close();
                            // The built heart is stored in PlayerUtils.clearIcon, so the path work
                            // above runs only while that field is null.
                            IconBuilder.addPath(builder, path.nodes, 0, solidColor);
                            icon = builder.build();
                            PlayerUtils.clearIcon = icon;
                        }
                    }
                    String label2 = bool.booleanValue() ? "Remove from favorites" : "Add to favorites";
                    long tint;
                    // Favorites get a fixed color value, while others take the accent from the
                    // theme colors provided in the composition, read inside their own group.
                    if (bool) {
                        composer.startReplaceableGroup(946815138);
                        composer.endReplaceGroup();
                        tint = ComposeUtils.fromLong(4293212496L);
                    } else {
                        composer.startReplaceableGroup(946816698);
                        tint = ((ThemeColors) composer.consume(ThemeColorsKey.key)).accent;
                        composer.endReplaceGroup();
                    }
                    ContentRenderer.render(icon, label2, null, tint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Candidate candidate = (Candidate) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                int shouldRun = (changed & 3) != 2 ? 1 : 0;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun != 0, dirty)) {
                    String description = candidate.description;
                    // A missing description draws an empty string, styled with the secondary style
                    // from the current typography.
                    TextLayout.Text(description == null ? "" : description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKey.local)).secondaryStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Draggable draggable = (Draggable) this.captured;
                Composer node = (Composer) p0;
                ((Integer) p1).getClass();
                // Binds the draggable with a fresh CursorUtil.flag(1); the mask is only
                // type-checked.
                draggable.bind(CursorUtil.flag(1), node);
                return unit;
            }
            case 24: {
                PlayerPanel player = (PlayerPanel) this.captured;
                Composer node = (Composer) p0;
                ((Integer) p1).getClass();
                // Binds the player panel with a fresh CursorUtil.flag(1); the mask is only
                // type-checked.
                PlayerBinder.bind(player, node, CursorUtil.flag(1));
                return unit;
            }
            case 25: {
                KeyedLockEntry lock2 = (KeyedLockEntry) this.captured;
                KeyedLockEntry keyedLockEntry = (KeyedLockEntry) p1;
                // Same release rules as opcode 20, with its own messages: the key is only
                // null-checked, a mismatched entry is reported, zero yields null, and a negative
                // count is reported.
                p0.getClass();
                if (keyedLockEntry != lock2) {
                    ConcurrentModificationGuard.report("Keyed lock entry changed while it was still retained");
                    return null;
                }
                int remaining2 = lock2.refCount.decrementAndGet();
                if (remaining2 == 0) {
                    return null;
                }
                if (!(1 <= remaining2 ? remaining2 <= Integer.MAX_VALUE : false)) {
                    ConcurrentModificationGuard.report("Keyed lock entry reference count became negative");
                    return null;
                }
                return lock2;
            }
            case 26: {
                Sink sink = (Sink) this.captured;
                Frame payload = (Frame) p0;
                // Only the value field of the second argument reaches the sink.
                sink.push(((Timestamped) p1).value);
                return unit;
            }
            case 27: {
                Renderable renderable2 = (Renderable) this.captured;
                Composer node = (Composer) p0;
                ((Integer) p1).getClass();
                // Same delegation as opcode 18, with a fresh CursorUtil.flag(1).
                renderable2.render(CursorUtil.flag(1), node);
                return unit;
            }
            default: {
                // Every opcode without its own case lands here and casts captured to
                // LocalProvider.
                LocalProvider provider = (LocalProvider) this.captured;
                Composer node = (Composer) p0;
                int changed = (Integer) p1;
                boolean changedArgs = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(changedArgs, dirty)) {
                    // Runs the provider's content with the composition local map that is current
                    // at this point in composition.
                    composer.invokeContent(provider, composer.getCurrentCompositionLocalMap(), null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
