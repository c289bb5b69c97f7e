/*
 * Renders one playlist entry with Compose when called with four arguments: a y90 scope, a boolean
 * flag, the Composer and the incoming change flags. kind picks the branch: 0 draws a ChannelEntity
 * payload, passing its image to SectionHeader and showing its title, while any other value draws a
 * String payload through SubtitleText. The boolean argument and the selected field together choose
 * colors, text style and layout. Each branch first folds the argument change states into its dirty
 * bits and asks the Composer whether to run. If not, it calls skipToGroupEnd so the earlier output
 * is kept.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;

public final class PlaylistItemContent implements Function4 {

    /**
     * Branch selector read by invoke: 0 for the channel layout, any other value for the text
     * label.
     */
    public final int kind;

    /**
     * Chooses between the two channel layouts in branch 0, and a different text style and color in
     * the other branch.
     */
    public final boolean selected;

    /**
     * Cast to ChannelEntity when kind is 0 and to String otherwise, so callers must pair kind with
     * the matching payload type.
     */
    public final Object payload;

    public PlaylistItemContent(boolean z, Object obj, int i) {
        this.kind = i;
        this.selected = z;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        w45 modifierCompanion = w45.c;
        // Value ORed into the dirty bits when the boolean argument changed; 16 is used when it did
        // not.
        int i3 = 32;
        Object obj5 = this.payload;
        boolean z = this.selected;
        switch (i) {
            case 0:
                ChannelEntity channelEntity = (ChannelEntity) obj5;
                y90 transformer2 = (y90) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composeNode = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                n60 composeDefaults = fj2.f;
                l60 floatBounds = fj2.H;
                // getClass() throws NullPointerException for a null scope argument.
                transformer2.getClass();
                // Bits 4 and 5 (mask 48) carry the boolean's change state; if the caller left them
                // unset the Composer is asked, giving 32 when it changed and 16 when it did not.
                if ((intValue & 48) == 0) {
                    intValue |= !((Composer) composeNode).changed(booleanValue) ? 16 : i3;
                }
                // Mask 145 covers bits 0, 4 and 7, and the body is skipped only when they read
                // exactly 144; intValue 16 gives 16 & 145 = 16, not 144, so the body still runs.
                // Bit 0 is passed on as the force flag.
                boolean changed = (intValue & 145) != 144;
                int forceFlag = intValue & 1;
                Composer composer = (Composer) composeNode;
                if (composer.shouldExecute(changed, forceFlag)) {
                    // A true flag gives the title color8 and a subtitle derived from color8
                    // through w71.c; a false one gives color9 and color10.
                    long titleColor = booleanValue ? ColorPalette.color8 : ColorPalette.color9;
                    long subtitleColor;
                    if (booleanValue) {
                        subtitleColor = w71.c(ColorPalette.color8, 0.78f, 0.0f, 0.0f, 0.0f, 14);
                    } else {
                        subtitleColor = ColorPalette.color10;
                    }
                    if (z) {
                        // The two layouts use distinct group keys, so flipping selected replaces
                        // the old content rather than reusing its slots.
                        composer.startReplaceGroup(457993852);
                        nu nuVar = new nu(4.0f, true, new ConcurrentModificationGuard(3));
                        z33 fillWidth = qv7.c;
                        Modifier paddedModifier = kv.N0(fillWidth, 8.0f);
                        e91 rowPolicy = d91.a(nuVar, floatBounds, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = h68.n0(composer, paddedModifier);
                        td1.g.getClass();
                        // One node constructor is fetched and reused for every nested node in this
                        // branch.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode is matched by a later endNode; createNode runs on
                        // first composition and useNode on recomposition, and the setters that
                        // follow must run before children are emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(rowHash));
                        fk5.p(composer, sd1.h);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        // Children nest as outer node, then an image node holding SectionHeader,
                        // then a label node holding the title text.
                        ie4 weight = new ie4(1.0f, true);
                        qw4 imagePolicy = n90.d(composeDefaults, false);
                        int imageHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
                        Modifier imageModifier = h68.n0(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), imagePolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), imageLocals);
                        zo5.n(imageHash, composer, sd1.g, composer, sd1.h);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), imageModifier);
                        // SectionHeader is the only child of the image node, which the next
                        // endNode closes.
                        TvComponentsKt.SectionHeader(channelEntity.image, yu1.x(fillWidth, x67.a(8.0f)), composer, 0);
                        composer.endNode();
                        n60 labelAlignment = fj2.y;
                        Modifier labelBox = qv7.f(qv7.c(modifierCompanion, 1.0f), 32.0f, 2);
                        qw4 labelPolicy = n90.d(labelAlignment, false);
                        int labelHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                        Modifier labelModifier = h68.n0(composer, labelBox);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), labelPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), labelLocals);
                        zo5.n(labelHash, composer, sd1.g, composer, sd1.h);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), labelModifier);
                        // Title text at size wf5.l(14): favorites get a star prefix ahead of dw7.G
                        // applied to the name.
                        rm8.b((channelEntity.favorite ? "★ " : "").concat(dw7.G(channelEntity.name)), null, titleColor, wf5.l(14), jd3.A, AppFonts.fontFamily, 0L, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
                        // The first endNode closes the label node and the second the outer node,
                        // before the replace group ends; dropping either would leave the Composer
                        // unbalanced.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // The non-selected layout uses spacing 8 and padding 16, and puts the
                        // image node, the title and the scheme label under one outer node.
                        composer.startReplaceGroup(459265937);
                        nu nuVar2 = new nu(8.0f, true, new ConcurrentModificationGuard(3));
                        Modifier paddedModifier = kv.N0(modifierCompanion, 16.0f);
                        e91 rowPolicy = d91.a(nuVar2, floatBounds, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = h68.n0(composer, paddedModifier);
                        td1.g.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(rowHash));
                        fk5.p(composer, sd1.h);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        qw4 imagePolicy = n90.d(composeDefaults, false);
                        int imageHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
                        Modifier imageModifier = h68.n0(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), imagePolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), imageLocals);
                        zo5.n(imageHash, composer, sd1.g, composer, sd1.h);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), imageModifier);
                        TvComponentsKt.SectionHeader(channelEntity.image, yu1.x(j59.k(qv7.c(modifierCompanion, 1.0f), 0.6666667f), x67.a(8.0f)), composer, 0);
                        // Closing the image node here makes the title and scheme texts direct
                        // children of the outer node.
                        composer.endNode();
                        String title = (channelEntity.favorite ? "★ " : "").concat(dw7.G(channelEntity.name));
                        kc3 fontFamily = AppFonts.fontFamily;
                        // Same title as the selected layout, but at size wf5.l(16).
                        rm8.b(title, null, titleColor, wf5.l(16), jd3.A, fontFamily, 0L, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
                        // stringResource is composable and runs on only one path, so this group
                        // keeps the slot layout the same whether or not it is called.
                        composer.startReplaceGroup(-1979595397);
                        String str = channelEntity.scheme;
                        String schemeLabel;
                        // When v58.a0 is true for the scheme, the localized unknown-scheme string
                        // is shown; otherwise the scheme itself is shown.
                        if (v58.a0(str)) {
                            schemeLabel = StringResources_androidKt.stringResource(R.string.feat_playlist_scheme_unknown, composer, 0);
                        } else {
                            schemeLabel = str;
                        }
                        composer.endReplaceGroup();
                        rm8.b(schemeLabel, null, subtitleColor, wf5.l(12), null, fontFamily, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754);
                        // Closes the outer node before the replace group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    // With nothing changed, the Composer skips this group and keeps its earlier
                    // output.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // In this branch the payload is the label text.
                String str2 = (String) obj5;
                y90 transformer22 = (y90) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Composer composeNode2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                transformer22.getClass();
                int dirty;
                // Bits 1 and 2 (mask 6) record whether the scope argument changed: 4 if it did, 2
                // if not, merged with the incoming flags.
                if ((intValue2 & 6) == 0) {
                    dirty = (((Composer) composeNode2).changed(transformer22) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    if (((Composer) composeNode2).changed(booleanValue2)) {
                        i3 = 32;
                    } else {
                        i3 = 16;
                    }
                    dirty |= i3;
                }
                // Mask 147 covers bits 0, 1, 4 and 7, and the body is skipped only when they read
                // exactly 146; dirty 18 gives 18, so the body still runs.
                boolean changed2 = (dirty & 147) != 146;
                int forceFlag2 = dirty & 1;
                Composer composer2 = (Composer) composeNode2;
                if (composer2.shouldExecute(changed2, forceFlag2)) {
                    long fontSize = wf5.l(11);
                    // selected swaps text style jd3.z for jd3.B.
                    jd3 jd3Var = jd3.z;
                    if (z) {
                        jd3Var = jd3.B;
                    }
                    long textColor;
                    // The boolean argument takes priority over selected, so when both are true the
                    // highlighted color wins.
                    if (booleanValue2) {
                        textColor = LabelColors.highlighted;
                    } else if (z) {
                        textColor = LabelColors.selected;
                    } else {
                        textColor = LabelColors.normal;
                    }
                    // The label is placed through the scope's a method with fj2.y, at size
                    // wf5.l(11).
                    PlaylistComponentsKt.SubtitleText(str2, kv.P0(transformer22.a(modifierCompanion, fj2.y), 7.0f, 0.0f, 2), fontSize, textColor, jd3Var, 0, composer2, 384, 32);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
