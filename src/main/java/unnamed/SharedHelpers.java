/*
 * Holds app-wide constants and static helpers. The constants are color and type roles, and 46 tb1
 * entries, each pairing a lambda object with false and its own constant int. The helpers are a hex
 * formatter, a bounds mapper, one-line modifier factories and three render functions. Each render
 * function follows the same cycle: open a group on the composer and pack per-argument change bits
 * into `dirty`. It then either builds its nodes or skips, and last stores a restart lambda that
 * re-calls it with the same arguments. Two tree searches share a child key through `tb3.N` and a
 * ja7 registry entry named "pfc" plus the node's key. `assignPfcIndex` writes that key and
 * `hasMatchingDescendant` reads it back.
 */
package unnamed;

import android.content.ClipData;
import android.content.res.Configuration;
import android.graphics.PathMeasure;
import android.os.SystemClock;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Its media3/appcompat/compose-ui statics are in SharedHelpersLibraryCopies.
public abstract class SharedHelpers {
    public static final be0 sharedCache = new be0();
    /**
     * Mutable static state; this class neither reads nor writes these three fields.
     */
    public static StateHolder sharedState;
    public static long lastSyncTime;
    public static boolean isInitialized;
    public static final s81 primaryColorRole = s81.Surface;
    public static final s81 onPrimaryColorRole = s81.OnSurface;
    public static final s81 surfaceContainerRole = s81.SurfaceContainer;
    public static final s81 onSurfaceVariantRole = s81.OnSurfaceVariant;
    /**
     * Aliases the role declared earlier; static initializers run in textual order, so
     * `onPrimaryColorRole` is already set when this line runs, and both fields name the same s81
     * constant.
     */
    public static final s81 secondaryColorRole = onPrimaryColorRole;
    public static final s81 tertiaryColorRole = onSurfaceVariantRole;
    /**
     * Each of the 46 entries through typeKeyAt is built once at class load from a fresh lambda
     * object, false and a constant int. No two entries in the table share that int. The lambda's
     * own number can repeat across classes, as with ScreenContentLambda(19) and
     * ComposeLambda3(19), so it identifies an entry only together with the lambda class.
     */
    public static final tb1 typeKeyA = new tb1(new ScreenContentLambda(7), false, 968986619);
    public static final tb1 typeKeyB = new tb1(new ScreenContentLambda(8), false, -1092669838);
    public static final tb1 typeKeyC = new tb1(new ScreenContentLambda(9), false, -923418253);
    public static final tb1 typeKeyD = new tb1(new ScreenContentLambda(10), false, -586135252);
    public static final tb1 typeKeyE = new tb1(new ScreenContentLambda(11), false, 1675029906);
    public static final tb1 typeKeyF = new tb1(new ScreenContentLambda(12), false, 1017934253);
    public static final tb1 typeKeyG = new tb1(new ScreenContentLambda(13), false, 1752680420);
    public static final tb1 typeKeyH = new tb1(new ScreenContentLambda(14), false, 47617738);
    public static final tb1 typeKeyI = new tb1(new ScreenContentLambda(15), false, -1766174965);
    public static final tb1 typeKeyJ = new tb1(new ScreenContentLambda(16), false, -61112283);
    public static final tb1 typeKeyK = new tb1(new ScreenContentLambda(17), false, 1412098020);
    public static final tb1 typeKeyL = new tb1(new ScreenContentLambda(18), false, 581444386);
    public static final tb1 typeKeyM = new tb1(new ComposeLambda3(19), false, -1263002947);
    public static final tb1 typeKeyN = new tb1(new ScreenContentLambda(19), false, -318504421);
    public static final tb1 typeKeyO = new tb1(new ScreenContentLambda(20), false, 287270361);
    public static final tb1 typeKeyP = new tb1(new ComposeLambda3(20), false, -1927260493);
    public static final tb1 typeKeyQ = new tb1(new ScreenContentLambda(21), false, -485907928);
    public static final tb1 typeKeyR = new tb1(new ScreenContentLambda(22), false, -852342813);
    public static final tb1 typeKeyS = new tb1(new ComposeLambda3(21), false, 1666189884);
    public static final tb1 typeKeyT = new tb1(new ComposeLambda3(25), false, 814301885);
    public static final tb1 typeKeyU = new tb1(new SlotContentLambda(2), false, -206746541);
    public static final tb1 typeKeyV = new tb1(new ComposeLambda3(26), false, 1678232922);
    public static final tb1 typeKeyW = new tb1(new FrameFactory(11), false, 246589830);
    public static final tb1 typeKeyX = new tb1(new ModelFactory(10), false, 1941006067);
    public static final tb1 typeKeyY = new tb1(new FrameFactory(14), false, -450688214);
    public static final tb1 typeKeyZ = new tb1(new ModelFactory(12), false, 1360561559);
    public static final tb1 typeKeyAa = new tb1(new FrameFactory(15), false, -330318481);
    public static final tb1 typeKeyAb = new tb1(new ModelFactory(13), false, 211080092);
    public static final tb1 typeKeyAc = new tb1(new FrameFactory(16), false, 1218345730);
    public static final tb1 typeKeyAd = new tb1(new ModelFactory(14), false, 1781759215);
    public static final tb1 typeKeyAe = new tb1(new FrameFactory(18), false, -1449814028);
    public static final tb1 typeKeyAf = new tb1(new ModelFactory(15), false, -886400543);
    public static final tb1 typeKeyAg = new tb1(new FrameFactory(17), false, 1357725449);
    public static final tb1 typeKeyAh = new tb1(new ModelFactory(16), false, -1125992074);
    public static final tb1 typeKeyAi = new tb1(new FrameFactory(19), false, 1445509);
    public static final tb1 typeKeyAj = new tb1(new ModelFactory(17), false, 1812695282);
    public static final tb1 typeKeyAk = new tb1(new ModelFactory(18), false, -871114259);
    public static final tb1 typeKeyAl = new tb1(new FrameFactory(20), false, 1694149762);
    public static final tb1 typeKeyAm = new tb1(new FrameFactory(21), false, 441436888);
    public static final tb1 typeKeyAn = new tb1(new FrameFactory(22), false, 237613036);
    public static final tb1 typeKeyAo = new tb1(new ModelFactory(19), false, 1244573643);
    public static final tb1 typeKeyAp = new tb1(new ModelFactory(9), false, 1875534963);
    public static final tb1 typeKeyAq = new tb1(new ModelFactory(11), false, 1533856049);
    public static final tb1 typeKeyAr = new tb1(new FrameFactory(12), false, -1549465460);
    public static final tb1 typeKeyAs = new tb1(new FrameFactory(13), false, -386472614);
    public static final tb1 typeKeyAt = new tb1(new CodecFactory(5), false, -664093053);
    public static final ServerDispatchLambda serverDispatcher = new ServerDispatchLambda(4);
    public static final nq7 defaultCornerSize = nq7.CornerMedium;
    public static final float defaultSizeDp = 40f;
    /**
     * Plain monitor object; nothing in this class synchronizes on it or on `monitorA`.
     */
    public static final Object placeholderLock = new Object();
    public static final h69 labelMediumType = h69.LabelMedium;
    public static final s81 inverseSurfaceRole = s81.InverseSurface;
    public static final nq7 cornerExtraSmallSize = nq7.CornerExtraSmall;
    public static final s81 inverseOnSurfaceRole = s81.InverseOnSurface;
    public static final h69 bodySmallType = h69.BodySmall;
    public static final StateBox stateBox = new StateBox();
    public static final Object monitorA = new Object();
    /**
     * Two fixed 14-byte tables, shared by reference with every caller.
     */
    public static final byte[] paddingBytesA = new byte[]{0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
    public static final byte[] paddingBytesB = new byte[]{0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    /** Formats the value as unsigned hexadecimal without leading zeros. */
    public static final String toHexString(int value) {
        // Without this case the stripping loop below would skip all eight digits, leaving start at
        // 8 and an empty range.
        if (value == 0) {
            return "0";
        }
        // The digit for each 4-bit group is looked up in this table by its value 0..15. The
        // leading-zero loop compares with the char '0', so stripping relies on entry 0 of the
        // table being that char.
        char[] digits = ay.b;
        char[] chars = new char[8];
        // Groups are taken from most to least significant. The `>>` shift copies the sign bit, but
        // `& 15` keeps only four bits, so negative input prints in unsigned form: -1 yields eight
        // copies of `digits[15]` and nothing is stripped.
        chars[0] = digits[(value >> 28) & 15];
        chars[1] = digits[(value >> 24) & 15];
        chars[2] = digits[(value >> 20) & 15];
        chars[3] = digits[(value >> 16) & 15];
        chars[4] = digits[(value >> 12) & 15];
        chars[5] = digits[(value >> 8) & 15];
        chars[6] = digits[(value >> 4) & 15];
        chars[7] = digits[value & 15];
        // Worked example: 416 (0x1A0) gives groups 0,0,0,0,0,1,10,0, so start stops at 5 and the
        // result is `digits[1]`, `digits[10]`, `digits[0]`.
        int start = 0;
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        // Passes the whole buffer with the first kept index and 8.
        return c68.v(chars, start, 8);
    }

    /**
     * Maps a rectangle between two bc4 coordinate holders.
     * @return qx6.e unless both holders pass C()
     */
    public static final qx6 intersectBounds(qx6 boundsRect, bc4 parentBbox, bc4 childBbox) {
        // The nested checks act as one AND; if either holder fails C(), the fixed qx6.e is
        // returned without reading `boundsRect`.
        if (parentBbox.C()) {
            if (childBbox.C()) {
                // The size is read from `boundsRect.h()` and handed to the child's R together with
                // the parent's h68.V value. tp5.a then combines that result with `boundsRect.g()`.
                long size = boundsRect.h();
                return tp5.a(childBbox.R(h68.V(parentBbox), size), boundsRect.g());
            }
        }
        return qx6.e;
    }

    /** Chains an h44 element wrapping the callback onto the modifier. */
    public static final z45 withClickCallback(z45 itemShape, f44 callback) {
        return itemShape.O(new h44(callback));
    }

    /** @return a w with the same radius and the value 65 for all four corners */
    public static final w allCornersRadius(float radius) {
        return new w(radius, 65, radius, 65, radius, 65, radius, 65);
    }

    /** Draws the paged items as a horizontal list, passing header and footer content to each item. */
    public static final void getSpecialCategoryHeader(
            cj4 items,
            int index,
            p73 pagingState,
            ChannelEntity category,
            boolean expanded,
            boolean enabled,
            Function1 onItemClicked,
            Function1 onItemLongPressed,
            Function2 drawHeader,
            Function2 drawFooter,
            z45 itemShape,
            zq5 focusState,
            ae1 composeNode,
            int flags) {
        ii3 composer = (ii3) composeNode;
        composer.F0(-1203753094);
        // `dirty` packs one 3-bit slot per argument: `items` gets 4 if the composer reports a
        // change, else 2; `index` gets 32 or 16; `pagingState` 256 or 128, and so on up to
        // `drawFooter`. For index, category, expanded and enabled, a slot already set in `flags`
        // by the caller is kept, and the composer is not asked.
        int dirty = (composer.g(items) ? 4 : 2) | flags;
        dirty = ((flags & 48) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) | (composer.g(pagingState) ? 256 : 128);
        if ((flags & 3072) == 0) {
            dirty |= composer.g(category) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.h(expanded) ? 16384 : 8192;
        }
        dirty = ((flags & 196608) == 0 ? dirty | (composer.h(enabled) ? 131072 : 65536) : dirty)
                | (composer.i(onItemClicked) ? 1048576 : 524288)
                | (composer.i(onItemLongPressed) ? 8388608 : 4194304)
                | (composer.g(drawHeader) ? 67108864 : 33554432)
                | (composer.g(drawFooter) ? 536870912 : 268435456);
        // `focusState` goes into a second word that starts at 6. With an unchanged `focusState`
        // (16), `(22 & 19) == 18`; with a changed one (32), `(38 & 19) == 2`, which fails the skip
        // test.
        int dirtyExtra = 6 | (composer.g(focusState) ? 32 : 16);
        z45 usedModifier;
        // The mask 306783379 keeps bit 0 and the low "same" bit of each slot. The masked value
        // equals 306783378 only when every slot reports the unchanged value (2, 16, 128, ...) and
        // bit 0 is clear. In that case the second argument is false and the else branch may run,
        // calling u0 and keeping `itemShape`.
        if (composer.r0(dirty & 1, (dirty & 306783379) != 306783378 || (dirtyExtra & 19) != 18)) {
            d08 spacing = (d08) composer.m(e08.a);
            y95 pageCountState = nj6.g(k44.M, null, composer, 0, 2);
            int enabledBits = 458752 & dirty;
            // The value is 1 when the `enabled` slot reads 131072 (changed) or the `index` slot
            // reads 32 (changed). Moving from index 3 to index 5, for example, sets it, so the
            // initial page and the list state below are both rebuilt.
            int pageKeyChanged = (enabledBits == 131072 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object remembered = composer.m0();
            qd8 emptyMarker = zd1.a;
            // Remembered values are read with m0 and stored with P0 in a fixed sequence, and
            // `zd1.a` marks a slot with nothing stored yet. The remember blocks in this method
            // must keep their order and conditions so that each read meets the value it stored on
            // the last pass.
            if (pageKeyChanged != 0 || remembered == emptyMarker) {
                remembered = bf5.j(new InitialPageLambda(index, pageCountState, enabled));
                composer.P0(remembered);
            }
            t38 initialPage = (t38) remembered;
            ei4 pagingItems = gi4.a(pagingState, composer);
            y95 headerState = bf5.x(drawHeader, composer);
            y95 footerState = bf5.x(drawFooter, composer);
            z45 fillModifier = qv7.c;
            float horizontalPadding = spacing.c;
            // Pads only the left and right edges, by the spacing value `c`.
            z45 paddedModifier = kv.R0(fillModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            m77 rowPolicy = k77.a(new nu(4.0F, true, new h(3)), fj2.E, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            oz5 localMap = composer.o();
            z45 materializedModifier = h68.n0(composer, paddedModifier);
            td1.g.getClass();
            bf1 nodeFactory = sd1.b;
            // Opens the wrapper node closed by `v(true)` further down. When S is set the node is
            // created from `nodeFactory`; otherwise the existing one is reused via S0. The fk5
            // calls then write policy, locals, key and modifier onto it.
            composer.H0();
            if (composer.S) {
                composer.n(nodeFactory);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, rowPolicy);
            fk5.q(composer, sd1.e, localMap);
            Integer keyValue = compositeKey;
            fk5.q(composer, sd1.g, keyValue);
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, materializedModifier);
            Object rememberedListState = composer.m0();
            if (pageKeyChanged != 0 || rememberedListState == emptyMarker) {
                // Seeds the list state with the current value of `initialPage`. It is rebuilt
                // under the same condition as `initialPage`, so a new index or enabled flag resets
                // the scroll position to the recomputed page.
                rememberedListState = new u28(((Number) initialPage.getValue()).intValue());
                composer.P0(rememberedListState);
            }
            u28 listState = (u28) rememberedListState;
            float itemSpacing = spacing.c;
            nu arrangement = new nu(itemSpacing, true, new h(3));
            br5 contentPadding = cr5.z(kv.r(0.0F, itemSpacing, 1), focusState, composer);
            z45 weightedModifier = fillModifier.O(new ie4(1.0F, true));
            // Uses `|` rather than `||`, so every composer.i and composer.g call runs on every
            // pass, even when an earlier test is already true. The slot tests here cover category,
            // expanded, both callbacks and enabled.
            boolean contentChanged = enabledBits == 131072 | (composer.i(pagingItems) | composer.g(headerState)
                    | composer.g(footerState) | (dirty & 7168) == 2048 | (57344 & dirty) == 16384
                    | (3670016 & dirty) == 1048576 | (29360128 & dirty) == 8388608);
            Object content = composer.m0();
            if (contentChanged || content == emptyMarker) {
                PagedRowContent rowContent = new PagedRowContent(pagingItems, headerState, footerState, category, expanded,
                        onItemClicked, onItemLongPressed, enabled);
                composer.P0(rowContent);
                content = rowContent;
            }
            // `dirty << 6 & 896` moves the items slot (bits 0-2) into bits 6-8, the slot of
            // db4.d's third argument; a changed `items` (4) becomes 256.
            db4.d(listState, weightedModifier, items, contentPadding, itemSpacing, arrangement, null, false, null,
                    (Function1) content, composer, dirty << 6 & 896);
            composer.v(true);
            // The restart lambda gets `w45.c` when content was built, and the caller's `itemShape`
            // when the pass was skipped.
            usedModifier = w45.c;
        } else {
            composer.u0();
            usedModifier = itemShape;
        }
        // D() may return null. When it does not, `scope.d` stores a lambda that calls this method
        // again with the same arguments and the original `flags`.
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new PagedRowRestart(items, index, pagingState, category, expanded, enabled, onItemClicked,
                    onItemLongPressed, drawHeader, drawFooter, usedModifier, focusState, flags);
        }
    }

    /** Wraps a new PathMeasure in an mg. */
    public static final mg createPathMeasure() {
        return new mg(new PathMeasure());
    }

    /** Renders pinned categories with pin, unpin, and hide controls */
    public static final void renderPinnedActions(
            String folderName,
            List playlistIds,
            boolean expanded,
            zq5 focusState,
            Function1 onPinList,
            List allPinnedPlaylistIds,
            Function1 onUnpinList,
            Function1 onHideList,
            Function0 onShowCategoryOptions,
            z45 itemShape,
            ae1 composeNode,
            int flags) {
        // The same shape is used for both the expanded and the collapsed list backgrounds below.
        cd9 borderShape = l44.W;
        ii3 composer = (ii3) composeNode;
        composer.F0(-1045207903);
        // `flags` comes first, then one slot per argument through `onShowCategoryOptions`. The
        // constant 805306368 sets both bits 28 and 29 in the slot of `itemShape` without asking
        // the composer. Because bit 28 is in the skip mask, that slot always reads as unchanged.
        int dirty = flags | (composer.g(folderName) ? 4 : 2) | (composer.g(playlistIds) ? 32 : 16)
                | (composer.h(expanded) ? 256 : 128) | (composer.g(focusState) ? 2048 : 1024)
                | (composer.i(onPinList) ? 16384 : 8192) | (composer.g(allPinnedPlaylistIds) ? 131072 : 65536)
                | (composer.i(onUnpinList) ? 1048576 : 524288) | (composer.i(onHideList) ? 8388608 : 4194304)
                | (composer.i(onShowCategoryOptions) ? 67108864 : 33554432) | 805306368;
        z45 usedModifier;
        if (composer.r0(dirty & 1, (dirty & 306783379) != 306783378)) {
            d08 spacing = (d08) composer.m(e08.a);
            // `hostCallback` is read from a composition local and takes part in `listChanged`
            // below.
            hn3 hostCallback = (hn3) composer.m(ff1.l);
            // One list state is shared by the scroll effect and whichever list branch is drawn.
            yh4 listState = bi4.a(0, 3, composer);
            String pinLabel = lk5.o(net.watchcheesetv.player.R.string.ui_action_pin, composer);
            String unpinLabel = lk5.o(net.watchcheesetv.player.R.string.ui_action_unpin, composer);
            String hideLabel = lk5.o(net.watchcheesetv.player.R.string.ui_action_hide, composer);
            String optionsLabel = lk5.o(net.watchcheesetv.player.R.string.ui_action_category_options, composer);
            String expandLabel = lk5.o(net.watchcheesetv.player.R.string.ui_action_expand_categories, composer);
            String collapseLabel = lk5.o(net.watchcheesetv.player.R.string.ui_action_collapse_categories, composer);
            String expandedState = lk5.o(net.watchcheesetv.player.R.string.ui_state_expanded, composer);
            String collapsedState = lk5.o(net.watchcheesetv.player.R.string.ui_state_collapsed, composer);
            String pinnedState = lk5.o(net.watchcheesetv.player.R.string.ui_state_pinned, composer);
            // Pairs the text for the current state with the action that toggles it: expanded gives
            // the expanded text and the collapse action, and collapsed gives the collapsed text
            // and the expand action.
            ExpandLabels expandLabels = expanded
                    ? new ExpandLabels(expandedState, collapseLabel)
                    : new ExpandLabels(collapsedState, expandLabel);
            qw4 boxPolicy = n90.d(fj2.f, false);
            int compositeKey = Long.hashCode(composer.T);
            oz5 localMap = composer.o();
            w45 emptyModifier = w45.c;
            z45 boxModifier = h68.n0(composer, emptyModifier);
            td1.g.getClass();
            bf1 nodeFactory = sd1.b;
            // Opens the outer box node, which is closed by the last `v(true)` in this branch. The
            // column opened further down closes first, so the dialog is placed inside the box
            // after the column.
            composer.H0();
            if (composer.S) {
                composer.n(nodeFactory);
            } else {
                composer.S0();
            }
            ll setPolicy = sd1.f;
            fk5.q(composer, setPolicy, boxPolicy);
            ll setLocalMap = sd1.e;
            fk5.q(composer, setLocalMap, localMap);
            Integer keyValue = compositeKey;
            ll setCompositeKey = sd1.g;
            fk5.q(composer, setCompositeKey, keyValue);
            sd applyCompositeKey = sd1.h;
            fk5.p(composer, applyCompositeKey);
            ll setModifier = sd1.d;
            fk5.q(composer, setModifier, boxModifier);
            // With no inputs, the saveable value is created only once, by SaveableInitLambda(9).
            // It holds a String or null, and a non-null value later opens the options dialog.
            Object[] inputs = new Object[0];
            Object remembered = composer.m0();
            qd8 emptyMarker = zd1.a;
            if (remembered == emptyMarker) {
                remembered = new SaveableInitLambda(9);
                composer.P0(remembered);
            }
            y95 selectedOptionsState = (y95) te5.n(inputs, (Function0) remembered, composer, 48);
            // Builds the per-item button content once per pass under a constant key. It captures
            // every label and callback and is handed to PinnedListContent.
            tb1 rowContent = h68.u0(1282012526, composer, new PlaylistActionButtons(expandLabels, onShowCategoryOptions,
                    onUnpinList, onHideList, selectedOptionsState, optionsLabel, unpinLabel, pinLabel, hideLabel,
                    allPinnedPlaylistIds, expanded));
            // Slot values 32 and 4 mean `playlistIds` and `folderName` changed.
            int idsBits = dirty & 112;
            int nameBits = dirty & 14;
            boolean scrollChanged = idsBits == 32 | nameBits == 4 | composer.g(listState);
            Object scrollEffect = composer.m0();
            // The scroll effect is rebuilt when ids, name or the list state change. kv.e then runs
            // it keyed on `folderName`.
            if (scrollChanged || scrollEffect == emptyMarker) {
                TaskContinuation taskContinuation = new TaskContinuation(playlistIds, folderName, listState, null, 6);
                composer.P0(taskContinuation);
                scrollEffect = taskContinuation;
            }
            kv.e(composer, (Function2) scrollEffect, folderName);
            // Also uses non-short-circuit `|`, so each composer check runs every pass. The slot
            // tests add `allPinnedPlaylistIds` (131072), `expanded` (256) and `onPinList` (16384).
            boolean listChanged = idsBits == 32 | nameBits == 4 | (458752 & dirty) == 131072
                    | composer.g(selectedOptionsState) | (dirty & 896) == 256 | (57344 & dirty) == 16384
                    | composer.i(hostCallback) | composer.g(optionsLabel) | composer.g(pinnedState);
            Object listContent = composer.m0();
            if (listChanged || listContent == emptyMarker) {
                PinnedListContent pinnedListContent = new PinnedListContent(playlistIds, rowContent, folderName,
                        allPinnedPlaylistIds, expanded, selectedOptionsState, onPinList, hostCallback, optionsLabel,
                        pinnedState);
                composer.P0(pinnedListContent);
                listContent = pinnedListContent;
            }
            Function1 itemsContent = (Function1) listContent;
            ju verticalArrangement = h68.i;
            l60 horizontalAlignment = fj2.H;
            e91 columnPolicy = d91.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            oz5 columnLocalMap = composer.o();
            z45 columnModifier = h68.n0(composer, emptyModifier);
            composer.H0();
            if (composer.S) {
                composer.n(nodeFactory);
            } else {
                composer.S0();
            }
            fk5.q(composer, setPolicy, columnPolicy);
            fk5.q(composer, setLocalMap, columnLocalMap);
            zo5.n(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
            fk5.q(composer, setModifier, columnModifier);
            // The two branches open groups with different keys, which keeps their remembered slots
            // apart when `expanded` flips.
            if (expanded) {
                composer.D0(581402381);
                float gap = spacing.a;
                nu arrangement = new nu(gap, true, new h(3));
                // `dirty >> 3 & 896` moves the `focusState` slot (2048/1024) down to bits 6-8
                // (256/128), matching na4.a's third argument; 196608 is then added as a constant.
                na4.a(dw4.G(kv.D(wf5.q(qv7.c), ((n81) composer.m(u81.a)).p, borderShape), (rn3) composer.m(ip4.a)),
                        listState, focusState, arrangement, horizontalAlignment, null, false, null, itemsContent, composer,
                        dirty >> 3 & 896 | 196608, 456);
                composer.v(false);
            } else {
                composer.D0(582002572);
                m60 verticalAlignment = fj2.F;
                float gap = spacing.a;
                nu arrangement = new nu(gap, true, new h(3));
                q48 colorsKey = u81.a;
                z45 background = kv.D(emptyModifier, ((n81) composer.m(colorsKey)).p, borderShape);
                long color = ((n81) composer.m(colorsKey)).p;
                // `getClass()` here only forces a null check on `background` before it is wrapped
                // by h68.H with the same color.
                background.getClass();
                na4.b(wf5.q(qv7.c(h68.H(background, new v70(color, nd2.a)), 1.0F)), listState, null, arrangement,
                        verticalAlignment, null, false, null, itemsContent, composer, 196608, 460);
                composer.v(false);
            }
            cf0.c(0.0F, 0, 7, 0L, composer, null);
            composer.v(true);
            // The dialog is shown exactly when the saved option value is non-null.
            boolean showOptions = (String) selectedOptionsState.getValue() != null;
            u10 dialogProperties = new u10(of0.y());
            boolean stateChanged = composer.g(selectedOptionsState);
            Object onDismiss = composer.m0();
            // The dismiss lambda captures the state object and is rebuilt only when that object
            // changes.
            if (stateChanged || onDismiss == emptyMarker) {
                onDismiss = new DismissLambda(20, selectedOptionsState);
                composer.P0(onDismiss);
            }
            x10.a(showOptions, dialogProperties, (Function0) onDismiss, composer, 0);
            composer.v(true);
            usedModifier = emptyModifier;
        } else {
            composer.u0();
            usedModifier = itemShape;
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new PinnedActionsRestart(folderName, playlistIds, expanded, focusState, onPinList,
                    allPinnedPlaylistIds, onUnpinList, onHideList, onShowCategoryOptions, usedModifier, flags);
        }
    }

    /** Renders one row whose content alpha follows the state flags. */
    public static final void renderToggleRow(
        String title,
        boolean active,
        boolean highlighted,
        boolean emphasized,
        boolean faded,
        boolean checked,
        Function0 onClick,
        Function0 onLongClick,
        String label,
        String trailingText,
        z45 itemShape,
        ae1 composeNode,
        int flags) {
        ii3 composer = (ii3) composeNode;
        composer.F0(2016076764);
        // Ten slots, one per argument from `title` to `trailingText`; `itemShape` gets none. The
        // same 306783379 skip test applies.
        int dirty = flags | (composer.g(title) ? 4 : 2) | (composer.h(active) ? 32 : 16)
                | (composer.h(highlighted) ? 256 : 128) | (composer.h(emphasized) ? 2048 : 1024)
                | (composer.h(faded) ? 16384 : 8192) | (composer.h(checked) ? 131072 : 65536)
                | (composer.i(onClick) ? 1048576 : 524288) | (composer.i(onLongClick) ? 8388608 : 4194304)
                | (composer.g(label) ? 67108864 : 33554432) | (composer.g(trailingText) ? 536870912 : 268435456);
        z45 usedModifier;
        if (composer.r0(dirty & 1, (306783379 & dirty) != 306783378)) {
            d08 spacing = (d08) composer.m(e08.a);
            Object remembered = composer.m0();
            q85 interactionSource = (q85) (remembered == zd1.a ? jc4.g(composer) : remembered);
            jf1 contentColorKey = zk1.a;
            long color = ((w71) composer.m(contentColorKey)).a;
            // `emphasized` forces full alpha. Otherwise `faded` wins over `active`: faded gives
            // 0.25, and not faded but inactive gives 0.65. For example, `emphasized=false,
            // faded=false, active=false` yields 0.65.
            float alpha = 1.0F;
            if (!emphasized) {
                if (faded) {
                    alpha = 0.25F;
                } else if (!active) {
                    alpha = 0.65F;
                }
            }
            // Copies the current content color with the computed alpha and provides it under the
            // same local key. The row built by ToggleRowContent then reads the dimmed color.
            zl9.a(jc4.h(w71.c(color, alpha, 0.0F, 0.0F, 0.0F, 14), contentColorKey),
                    h68.u0(482011292, composer, new ToggleRowContent(faded, checked, emphasized, active, highlighted,
                            trailingText, interactionSource, label, onLongClick, onClick, spacing, title)),
                    composer, 56);
            usedModifier = w45.c;
        } else {
            composer.u0();
            usedModifier = itemShape;
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new ToggleRowRestart(title, active, highlighted, emphasized, faded, checked, onClick, onLongClick,
                    label, trailingText, usedModifier, flags);
        }
    }

    /**
     * Installs the tk6 handler for the pivot, enabled only when {@code enabled} is set and the
     * pivot's a() is not a g10; the handler uses the latest {@code onClick}.
     */
    public static final void renderDivider(final ii6 pivot, final boolean enabled, final Function0 onClick, ae1 composeNode, final int flags) {
        ii3 composer = (ii3) composeNode;
        composer.F0(698755635);
        // Three slots. Mask 147 keeps bits 0, 1, 4 and 7, and 146 is the all-unchanged pattern
        // (2|16|128). For example, a changed pivot adds 4 instead of 2 and clears bit 1, so the
        // test fails and the content branch runs.
        int dirty = (composer.g(pivot) ? 4 : 2) | flags | (composer.h(enabled) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.r0(dirty & 1, (dirty & 147) != 146)) {
            // Holding `onClick` in a state object lets the handler read the newest callback. A new
            // `onClick` on its own therefore does not force the handler to be rebuilt.
            y95 onClickState = bf5.x(onClick, composer);
            // Opens a group keyed by the pivot, closed by `v(false)` below.
            composer.y0(1489276985, pivot);
            pivot.getClass();
            boolean active = enabled && !(pivot.a() instanceof g10);
            // Slot value 4 means the composer reported a new pivot.
            boolean pivotChanged = (dirty & 14) == 4;
            boolean changed = composer.g(onClickState) | pivotChanged;
            Object handler = composer.m0();
            if (changed || handler == zd1.a) {
                handler = new SuspendBlockLambda(7, null, pivot, onClickState);
                composer.P0(handler);
            }
            tk6.c(active, (Function2) handler, composer, 0);
            composer.v(false);
        } else {
            composer.u0();
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new RestartGroupLambda(pivot, enabled, onClick, flags, 0);
        }
    }

    /** Throws if the offset and byte count do not fit in the given size. */
    public static final void checkBounds(long j, long j2, long j3) {
        // `(j2 | j3) < 0` is negative exactly when either value is negative, since OR keeps both
        // sign bits. Comparing `j - j2 < j3` instead of `j2 + j3 > j` cannot overflow. Example:
        // size 10, offset 4, count 7 throws because 6 < 7, while count 6 passes.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            StringBuilder message = aw5.j("size=", " offset=", j);
            message.append(j2);
            message.append(" byteCount=");
            message.append(j3);
            throw new ArrayIndexOutOfBoundsException(message.toString());
        }
    }

    /** Chains an lb3 element built from the hb3 onto the modifier. */
    public static final z45 withListener(z45 itemShape, hb3 semanticsNode) {
        return itemShape.O(new lb3(semanticsNode));
    }

    /** Returns the shared e4, creating it on first use. */
    public static e4 getSharedInstance() {
        // Check-then-create on the static field: the first call builds an e4 with argument 2, and
        // later calls return the same object.
        if (e4.g == null) {
            e4.g = new e4(2);
        }
        e4 textMeasureDensity = e4.g;
        // `getClass()` fails with a NullPointerException if the field were null.
        textMeasureDensity.getClass();
        return textMeasureDensity;
    }

    /** Converts a b24 into an fy2 with the same two values. */
    public static final fy2 toRange(b24 binderLogger) {
        return new fy2(binderLogger.a, binderLogger.b);
    }

    /** Returns a new b44 element. */
    public static final z45 createEmptyModifier() {
        return new b44();
    }

    /**
     * Returns a new array of the same component type and length {@code index} when {@code arr} is shorter;
     * otherwise returns {@code arr}, with a null written at {@code index} when it is longer.
     */
    public static Object[] resizeArray(Object[] arr, int index) {
        // Worked cases: length 3 with index 5 returns a new length-5 array of nulls, without the
        // old elements. Length 5 with index 3 writes null into slot 3 and returns `arr`. Equal
        // lengths return `arr` untouched.
        Object[] removedElement;
        if (arr.length < index) {
            // Make a new array of larger size
            int newSize = index;
            removedElement = (Object[]) Array.newInstance(arr.getClass().getComponentType(), newSize);
        } else {
            removedElement = arr;
            if (arr.length > index) {
                // Null-terminate
                removedElement[index] = null;
            }
        }

        return removedElement;
    }

    /**
     * Loads the child key saved under "pfc" plus this node's key, then searches the tb3 descendants
     * for the node with that key.
     * @return whether that node's own search succeeds, or its z1().a holds and E1(7) succeeds
     */
    public static final boolean hasMatchingDescendant(tb3 handler) {
        // Load the saved child key into handler.N when it is not set yet
        if (handler.N == null) {
            // The registry is found through the node's la7.a local; when there is none, N stays
            // unset and the method returns false.
            ja7 configHolder = (ja7) j59.o(handler, la7.a);
            if (configHolder != null) {
                // Builds the key from "pfc" and the node's own key value, e.g. B = 12 gives
                // "pfc12", the same form that `assignPfcIndex` writes.
                Object pfcValueRaw = configHolder.e("pfc" + yu1.V(handler).B);
                if (pfcValueRaw != null) {
                    handler.N = (Integer) pfcValueRaw;
                }
            }
        }

        if (handler.N != null) {
            if (!handler.c.H) o04.b("visitChildren called on an unattached node");

            // Depth-first search over an explicit stack with room for 16 entries. Field `i` is the
            // count, `b` pushes, and `k(size - 1)` takes the last entry, so children pushed last
            // are visited first.
            ca5 nodesToProcessStack = new ca5(new y45[16], 0);
            y45 initialChild = handler.c;
            y45 firstChild = initialChild.z;
            // With no first child in the chain, yu1.j pushes the node's children instead.
            if (firstChild == null) {
                yu1.j(nodesToProcessStack, initialChild);
            } else {
                nodesToProcessStack.b(firstChild);
            }

            while (true) {
                int size = nodesToProcessStack.i;
                if (size == 0) {
                    return false;
                }
                y45 nextNodeToSearch = (y45) nodesToProcessStack.k(size - 1);
                // If bit 1024 is absent from a node's x field, no node in its chain is examined;
                // only its children are pushed for later.
                if ((nextNodeToSearch.x & 1024) == 0) {
                    yu1.j(nodesToProcessStack, nextNodeToSearch);
                    continue;
                }
                // Walks along the z chain to the first node whose own i field has bit 1024.
                for (y45 node = nextNodeToSearch; node != null; node = node.z) {
                    if ((node.i & 1024) != 0) {
                        ca5 secondaryChildStack = null;
                        while (node != null) {
                            if (node instanceof tb3) {
                                tb3 target = (tb3) node;
                                if (target.H) {
                                    int frameId = yu1.V(target).B;
                                    Integer savedId = handler.N;
                                    // The first attached match ends the whole search. It succeeds
                                    // when the match's own saved child is found again, or when its
                                    // z1().a holds and E1(7) succeeds.
                                    if (savedId != null && frameId == savedId.intValue()) {
                                        return hasMatchingDescendant(target) || target.z1().a && target.E1(7);
                                    }
                                }
                            } else if ((node.i & 1024) != 0 && node instanceof h32) {
                                y45 child = ((h32) node).J;
                                int traversedNodeCount = 0;
                                for (; child != null; child = child.z) {
                                    if ((child.i & 1024) != 0) {
                                        if (++traversedNodeCount == 1) {
                                            node = child;
                                        } else {
                                            if (secondaryChildStack == null) {
                                                secondaryChildStack = new ca5(new y45[16], 0);
                                            }
                                            if (node != null) {
                                                secondaryChildStack.b(node);
                                                node = null;
                                            }
                                            secondaryChildStack.b(child);
                                        }
                                    }
                                }
                                if (traversedNodeCount == 1) {
                                    // Continue with the single matching child
                                    continue;
                                }
                            }
                            // Takes the next pending node from `secondaryChildStack`; the inner
                            // loop ends when this yields null.
                            node = yu1.l(secondaryChildStack);
                        }
                        // Only the first chain node with bit 1024 is expanded this way. The outer
                        // loop then takes the next stacked node.
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Finds the first tb3 descendant whose C1().a() holds and saves its key in N and in the ja7
     * registry under "pfc" plus this node's key.
     * @return whether such a descendant was found
     */
    public static final boolean assignPfcIndex(tb3 startNode) {
        // The search runs only when the starting node's own C1().a() holds; otherwise the method
        // returns false without touching N or the registry.
        if (startNode.C1().a()) {
            if (!startNode.c.H) o04.b("visitChildren called on an unattached node");
            ca5 stack = new ca5(new y45[16], 0);
            y45 first = startNode.c;
            first = first.z;
            if (first == null) {
                yu1.j(stack, startNode.c);
            } else {
                stack.b(first);
            }

            while (stack.i != 0) {
                y45 next = (y45) stack.k(stack.i - 1);
                if ((next.x & 1024) == 0) {
                    yu1.j(stack, next);
                    continue;
                }

                for (y45 node = next; node != null; node = node.z) {
                    if ((node.i & 1024) != 0) {
                        ca5 pending = null;
                        while (node != null) {
                            if (node instanceof tb3) {
                                tb3 target = (tb3) node;
                                // The first tb3 met in stack order whose C1().a() holds wins. N is
                                // set before the registry lookup, so N still changes when no ja7
                                // is found.
                                if (target.C1().a()) {
                                    int id = yu1.V(target).B;
                                    startNode.N = id;
                                    ja7 pfcEntry = (ja7) j59.o(startNode, la7.a);
                                    if (pfcEntry != null) {
                                        // The entry is stored under the same "pfc" key string that
                                        // `hasMatchingDescendant` reads.
                                        pfcEntry.a("pfc" + yu1.V(startNode).B, new mb3(id));
                                    }
                                    return true;  // key saved
                                }
                            } else if ((node.i & 1024) != 0 && (node instanceof h32)) {
                                y45 child = ((h32) node).J;
                                int count = 0;
                                while (child != null) {
                                    if ((child.i & 1024) != 0) {
                                        if (++count == 1) {
                                            node = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new ca5(new y45[16], 0);
                                            }
                                            if (node != null) {
                                                pending.b(node);
                                                node = null;
                                            }
                                            pending.b(child);
                                        }
                                    }
                                    // Same child scan as in `hasMatchingDescendant`, written as a
                                    // while loop that advances along z.
                                    child = child.z;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = yu1.l(pending);
                        }
                        break;
                    }
                }
            }
        }
        // If the search loop fails to find some node, validate with false
        return false;
    }

    /** Chains a wh8 element built from the arguments onto the modifier. */
    public static final z45 withDragHandlers(z45 itemShape, ks8 state, Function1 drawItem, pk8 flow, Function1 onMove) {
        return itemShape.O(new wh8(state, drawItem, flow, onMove));
    }

    /**
     * wraps a Clipboard Object
     * @return a y51 holding the clip data
     */
    public static final y51 wrapClipData(ClipData clipData) {
        return new y51(clipData);
    }

    /** Returns a new z51. */
    public static final z51 createDefaultState() {
        return new z51();
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves unchanged.
     * Declaring RuntimeException as the return type lets a caller write `throw sneakyThrow(e)` to
     * satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
