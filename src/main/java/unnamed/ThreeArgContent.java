/*
 * Five three-argument callbacks share one class, chosen by kind. The composable branches take a
 * scope, a Composer and change flags, while kind 3 instead fills an outline path for a draw area
 * and layout direction. Each constructor stores its captured values in first to fifth, and invoke
 * casts them back to the types its branch expects, so a constructor's slot order must match how
 * that branch reads the slots. The composable branches share one pattern: decide whether to skip,
 * remember callbacks keyed on their inputs, then emit UI.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

public final class ThreeArgContent implements Function3 {
    /**
     * Kinds 0 to 3 map to their own cases; any other value, including 4, takes the default branch.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * The slot order here is not positional: o goes to first, o1 to fourth, o2 to second, o3 to
     * fifth and o4 to third, which must match how the chosen branch reads the fields back.
     */
    public ThreeArgContent(Object o, Object o1, Object o2, Object o3, Object o4, int i1) {
        this.kind = i1;
        this.first = o;
        this.fourth = o1;
        this.second = o2;
        this.fifth = o3;
        this.third = o4;
    }

    /**
     * Kind 3 slots: the two shape providers go in first and second, the density converter in
     * fifth, the poller in third and the progress state in fourth.
     */
    public ThreeArgContent(ValueProvider f, ValueProvider x, DensityConverter y, Poller z, MutableState i) {
        this.kind = 3;
        this.first = f;
        this.second = x;
        this.fifth = y;
        this.third = z;
        this.fourth = i;
    }

    /**
     * Kind 4 slots, filled in the order the default branch reads them.
     */
    public ThreeArgContent(LocaleUiState f, ViewState2 x, Function1 z, MutableState i, MutableState y) {
        this.kind = 4;
        this.first = f;
        this.second = x;
        this.third = z;
        this.fourth = i;
        this.fifth = y;
    }

    /**
     * In the composable branches o is the scope, o1 the Composer and o2 the change flags; in kind
     * 3 they are the path to fill, the draw area and the layout direction. Every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        float fallback = 0.0F;
        // This sentinel sits in a remember slot that was never filled; comparing against it
        // separates a first composition from a cached value.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean bo = false;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                FocusState navigator = (FocusState)first;
                MutableState state = (MutableState)fourth;
                Function0 action = (Function0)second;
                ActionLambda actionLambda = (ActionLambda)fifth;
                Function1 callback = (Function1)third;

                int flags = (int)o2;
                Transformer2 transformer2 = (Transformer2)o;
                Composer node = (Composer)o1;
                transformer2.getClass();
                // bo stays false only when flags masked with 17 equal exactly 16 (bit 4 set, bit 0
                // clear, e.g. flags 16). Then shouldExecute may let the composer skip, and the
                // else branch jumps to the group end. Flags 0 or 17 force the body to run.
                if ((flags & 0b00010001) != 16) {
                    bo = true;
                }
                Composer composer = (Composer)node;
                if(composer.shouldExecute(bo, (flags&0b1))) {
                    // The second and fourth inset values come from the navigator's top and bottom
                    // paddings, the fourth with 24 added; the others are 0.
                    InsetValues br = ArrayUtils.insets(0.0F, navigator.topPadding(), 0.0F, navigator.bottomPadding() + 24.0F, 5);
                    Modifier c2 = ItemShapes.DEFAULT;
                    // The |= operator does not short-circuit, so changed runs for all four inputs
                    // and each one's slot is consumed. The lambda is rebuilt only if one changed
                    // or the slot is empty, so recompositions with the same inputs reuse the
                    // remembered instance.
                    boolean co = composer.changed(state);
                    co |= composer.changed(action);
                    co |= composer.changed(actionLambda);
                    co |= composer.changed(callback);
                    Object sx = composer.rememberedValue();
                    if(co || sx == empty) {
                        sx = new UiActionLambda(state, action, actionLambda, callback, 2);
                        composer.updateRememberedValue(sx);
                    }
                    SurfaceHelper.render(c2, null,br,null,null,null,false,null,(Function1)sx,composer,6,506);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                DialogState wu = (DialogState)first;
                ListDecoder ju = (ListDecoder)fourth;
                PlayerState g = (PlayerState)second;
                CoroutineScope go = (CoroutineScope)fifth;
                PipController ko = (PipController)third;

                ContentScope nl1 = (ContentScope) o;
                Composer node = (Composer) o1;
                int i = (int) o2;
                nl1.getClass();
                // Same skip rule as kind 0: only (flags & 17) == 16 allows skipping.
                boolean shouldDraw = ((i & 17) != 16);
                Composer composer = (Composer) node;
                if(composer.shouldExecute(shouldDraw, (i&0b1))) {
                    // Both remembers are keyed on the same player state and read consecutive
                    // slots, since rememberedValue is positional. Their order must stay the same
                    // on every composition.
                    boolean co = composer.changed((Object)g);
                    Object sx = composer.rememberedValue();
                    if (co || sx == empty) {
                        sx = new PlayerStateAction(g, 0);
                        composer.updateRememberedValue((Object) sx);
                    }
                    Function0 ug2 = (Function0) sx;

                    co = composer.changed((Object) g);
                    sx = composer.rememberedValue();
                    if (co || sx == empty) {
                        sx = new PlayerStateAction(g, 1);
                        composer.updateRememberedValue((Object) sx);
                    }
                    Function0 ug = (Function0)sx;
                    // The coroutine scope is compared by instance identity through changedInstance
                    // and the controller through changed; a change in either rebuilds the
                    // ScopedAction.
                    co  = composer.changedInstance((Object)go);
                    co |= composer.changed((Object)ko);
                    sx = composer.rememberedValue();
                    if(co || sx == empty) {
                        sx = new ScopedAction(10, go, ko);
                        composer.updateRememberedValue((Object)sx);
                    }
                    // The overlay receives the dialog state, the decoder and the three remembered
                    // callbacks.
                    PlayerOverlay.show(wu, ju, null, ug2, ug, (Function0)sx, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ChannelInfo em = (ChannelInfo) first;
                Boolean b = (Boolean) fourth;
                Function0 ug = (Function0)second;
                LoadState j = (LoadState)fifth;
                Function0 ug2 = (Function0)third;
                WeightScope n = (WeightScope)o;
                Composer ae = (Composer)o1;

                int flags = (int)o2;
                n.getClass();
                // When the caller left bits 1 and 2 clear, the scope's change state is worked out
                // here: 4 if changed, 2 if not. Example: flags 16 with n unchanged becomes 18, and
                // 18 & 19 is 18, so the body may be skipped. With n changed it becomes 20, and 20
                // & 19 is 16, so the body runs.
                if((flags & 0b110) == 0) {
                    flags |= ((((Composer) ae).changed((Object) n))?4:2);
                }
                boolean co = ((flags & 19) != 18);
                Composer composer = (Composer) ae;
                if(composer.shouldExecute(co, (flags&0b1))) {
                    // Both branches open a replaceable group with its own key, even the empty one,
                    // so switching between showing and hiding the title replaces the group instead
                    // of misreading old slots.
                    if(em == null) {
                        composer.startReplaceableGroup(760877129);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(760877130);
                        // The title text uses the bodyStyle read from the TextStylesKey
                        // composition local.
                        TextLayout.text(em.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((TextStyles) composer.consume(TextStylesKey.LOCAL)).bodyStyle, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    // A spacer given weight 1 by the scope sits between the title and the controls
                    // that follow.
                    Spacers.spacer(composer,n.weight(ModifierRoot.INSTANCE,1.0F));
                    // The toggle button appears only when b is non-null. Its icon content is a
                    // ToggleContent built from b and wrapped in a composableLambda with a fixed
                    // key.
                    if(b !=null) {
                        composer.startReplaceableGroup(761132136);
                        IconButtons.iconButton(ug,null, false,null,null, ComposeUtils.composableLambda(-39238191,composer,new ToggleContent(b, 21)),composer,1572864,62);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceableGroup(761626090);
                        composer.endReplaceGroup();
                    }
                    ComposeDefaults z = AppearanceTokens.ALIGNMENT;
                    ArrangementSpec a2 = Arrangements.DEFAULT;
                    LayoutPolicy qw = BoxPolicies.policyFor(z, false);
                    // The key hash, composition locals and materialized modifier are read before
                    // startNode, then pushed into the node, together with the measure policy and
                    // the UPDATE callback, before any children are emitted.
                    Integer integer = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap oz = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtils.materialize(composer, EmptyModifierElement.INSTANCE);
                    SettingsKeys.COMPANION.getClass();
                    Function0 b1 = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // On first insertion a new node is built from the ComposeUiNode constructor;
                    // on recomposition useNode keeps the existing one.
                    if(composer.getInserting()) {
                        composer.createNode(b1);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), qw);
                    NodeUpdater.set(composer,ComposeUiNode.Companion.getSetResolvedCompositionLocals(), oz);
                    NodeUpdater.set(composer,ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    NodeUpdates.apply(composer, ComposeNodeFactories.UPDATE);
                    NodeUpdater.set(composer,ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Inside the box, a LoadingState shows a circular progress indicator; any
                    // other state shows an icon button wired to ug2.
                    if(Intrinsics.areEqual(j, LoadingState.INSTANCE)) {
                        composer.startReplaceableGroup(-842198407);
                        ProgressIndicators.circular(0.0F, 0, 0x7, 0L, composer,null);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceableGroup(-842085629);
                        IconButtons.iconButton(ug2,null, false,null,null, SharedHelpers.DEFAULT_CONTENT,composer,1572864,62);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startNode above, after the children of both
                    // branches.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ValueProvider hq = (ValueProvider)first;
                ValueProvider hq2 = (ValueProvider)second;
                DensityConverter v = (DensityConverter)fifth;
                Poller ge2 = (Poller)third;
                State t = (MutableState)fourth;

                OutlinePath lg1 = (OutlinePath)o;
                DrawArea v1 = (DrawArea)o1;
                Direction cc = (Direction)o2;
                // Outside the FROM_SHAPE/MORPH_TARGET pair, the path switches hard between the two
                // shapes at the poller's halfway mark: below 0.5 the first provider's outline is
                // used, and from 0.5 on the second's. Example: fraction 0.49 uses hq and 0.5 uses
                // hq2.
                if(!(hq == ShapeConstants.FROM_SHAPE && hq2 == ListUtils.MORPH_TARGET)) {
                    boolean bo2 = (ge2.fraction() < 0.5F);
                    OutlineShape cu = ((bo2)?hq:hq2).createOutline(v1.size,cc,v);
                    // Each outline kind maps to its matching path call; any other kind ends in
                    // throwNoWhenBranch.
                    if(cu instanceof RectOutline) {
                        OutlinePath.addRect(lg1,((RectOutline)cu).rect);
                    }
                    else if(cu instanceof RoundedOutline) {
                        OutlinePath.addRoundRect(lg1, ((RoundedOutline)cu).roundRect);
                    }
                    else if(cu instanceof PathOutline) {
                        OutlinePath.addPath(lg1, ((PathOutline)cu).path);
                    }
                    else {
                        Logger2.throwNoWhenBranch();
                    }
                }
                else {
                    // For the special pair, the corner scale is the larger of 1 - fraction and the
                    // stored progress value, with a missing value counted as 0. Example: fraction
                    // 0.25 with no progress gives 0.75, and fraction 0.9 with progress 0.4 gives
                    // 0.4.
                    float fl = 1.0f - ge2.fraction();
                    ProgressValue obj3 = (ProgressValue)t.getValue();
                    float scale = Math.max(fl,obj3==null?fallback:FloatConversions.toFloat(obj3.value()));
                    // The scaled CornerDefaults.RADIUS is converted to pixels through the density
                    // converter.
                    float px = v.toPx(CornerDefaults.RADIUS*scale);
                    // Radii below 0.001 px count as zero and produce a plain rectangle covering
                    // the whole size.
                    if(px < 0.001) {
                        RectBounds i = OutlineShape.rectOf(0L,v1.size);
                        OutlinePath.addRect(lg1,i);
                    }
                    else {
                        RectBounds i = OutlineShape.rectOf(0L,v1.size);
                        // same corner radius on both axes, packed as two float bit patterns
                        long l = (long) Float.floatToRawIntBits(px) << 32
                                | Float.floatToRawIntBits(px) & 0xffffffffL;
                        float px2 = Float.intBitsToFloat((int)(l>>32));
                        float px3 = Float.intBitsToFloat((int)(l&0xFFFFFFFFL));
                        long radius = (long) Float.floatToRawIntBits(px2) << 32
                                | Float.floatToRawIntBits(px3) & 0xffffffffL;
                        // All four corners receive the same packed radius.
                        OutlinePath.addRoundRect(lg1, new RoundRectBounds(i.left,i.top,i.right,i.bottom,radius,radius,radius,radius));
                    }
                }
                return unit;
            }
            default: {
                LocaleUiState f2 = (LocaleUiState)first;
                ViewState2 hb = (ViewState2)second;
                Function1 wg = (Function1)third;
                State t2 = (MutableState)fourth;
                State t3 = (MutableState)fifth;

                ItemScope of = (ItemScope)o;
                Composer pp = (Composer)o1;

                int flags = (int)o2;
                of.getClass();
                boolean co = ((flags&0b10001) != 16);
                Composer composer = (Composer)pp;
                if(composer.shouldExecute(co, (flags & 0b1))){
                    Object value = t2.getValue();
                    ExtensionsState a2=(value instanceof ExtensionsState)?(ExtensionsState)value:null;
                    // hb is passed on only when t2 holds an ExtensionsState whose mode, resolved
                    // with the Boolean in t3, is DEVELOPER_MODE. A value of any other type in t2
                    // makes a2 null, so null is passed instead.
                    bo = (a2 !=null && SettingsComposables.resolveMode(a2.settings, ((Boolean)t3.getValue())) == ExtensionMode.DEVELOPER_MODE);
                    // The label and icon follow f2.developerMode: when it is on, the row offers to
                    // disable developer mode; when off, to enable it.
                    boolean enabled = f2.developerMode;
                    String s2 = ShowLabel.getString((enabled? R.string.tv_extensions_disable_developer_mode : R.string.tv_extensions_enable_developer_mode),composer);
                    IconImage icon = enabled ? ToggleIcons.disableIcon() : DelayKt.enableIcon();
                    String s3 = ShowLabel.getString(R.string.feat_setting_external_extensions,composer);
                    ViewState2 hb1 =(bo?hb:null);
                    // The click action is rebuilt whenever wg or f2 changes, so it captures the
                    // current f2 rather than a stale one.
                    boolean co2  = composer.changed(wg);
                    co2 |= composer.changed(f2);
                    Object sx = composer.rememberedValue();
                    if(co2 || sx == empty) {
                        sx  = new SettingsAction(11, wg, f2);
                        composer.updateRememberedValue(sx);
                    }
                    // enabled is also passed to settingsRow, and s3 supplies the
                    // external-extensions string.
                    ItemIcon.settingsRow(s2, icon, (Function0)sx, null, false, false, hb1, false, null, enabled, 2,s3,null,null,composer,0,0,12728);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
