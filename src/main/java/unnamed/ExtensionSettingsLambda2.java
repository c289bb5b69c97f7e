/*
 * Renders pieces of an extension's settings screen as Compose content lambdas, with cases 0 to 14
 * plus a default picked by an integer selector. Each instance holds one extension's PluginInfo and
 * a TextFormatter. On each call, a branch takes the Composer and changed flags from its second and
 * third arguments, then either emits content or skips its group. Several branches build child
 * instances of this same class, or ExtensionSettingsLambda1, with other selectors and hand them to
 * SettingsComposables containers: for example, 6 nests 12, 10 nests 14 and 13 nests 15. Every
 * branch returns Unit.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;

/**
 * The selector is fixed at construction and all fields are final, so one instance always renders
 * the same branch.
 */
public final class ExtensionSettingsLambda2 implements Function3 {
    /**
     * Chooses the branch in invoke: values 0 through 14 have their own case, and every other
     * value, including the 15 used by case 13, falls to the default.
     */
    public final int selector;
    /**
     * Shared by every branch and copied into each nested instance, so a whole nested subtree
     * renders the same extension.
     */
    public final PluginInfo extensionInfo;
    /**
     * Applied to the user-visible strings built here, such as the version label and both
     * fingerprints, and passed down to nested renderers.
     */
    public final TextFormatter formatter;

    /**
     * The argument order (info, formatter, selector) differs from the field order; every nested
     * instance created in invoke uses this order.
     */
    public ExtensionSettingsLambda2(PluginInfo pluginInfo, TextFormatter textFormatter, int selector) {
        this.selector = selector;
        this.extensionInfo = pluginInfo;
        this.formatter = textFormatter;
    }

    /**
     * The second argument must be a Composer and the third an Integer of changed flags; otherwise
     * the casts in each branch throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Used by cases 0 and 2, which run the same version logic under different group keys.
        String validAppVersion;
        switch (this.selector) {
            case 0:
                Composer $composer = (Composer) obj2;
                int it = (Integer) obj3;
                // The test is false only when the flags have bit 16 set and bit 1 clear: with it =
                // 16, (16 & 17) == 16, so the composer may skip; with it = 17 or it = 0, the test
                // is true and the body runs.
                if ($composer.shouldExecute((it & 17) != 16, it & 1)) {
                    SettingsComposables.ensureInfo(this.extensionInfo, $composer, 0);
                    validAppVersion = this.extensionInfo.version;
                    // A version that is null, or for which v58.a0 returns true, is treated as
                    // absent, so no label is emitted.
                    if (validAppVersion == null || v58.a0(validAppVersion)) {
                        validAppVersion = null;
                    }
                    if (validAppVersion == null) {
                        // Each branch opens a replace group with its own key (1355635659 when
                        // empty, 1355635660 with text), so the composer can tell the two apart
                        // when the version appears or disappears between recompositions.
                        $composer.startReplaceGroup(1355635659);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1355635660);
                        // A version of 1.2 becomes "v1.2" before formatting; both style arguments
                        // are read from the same composition local u81.a.
                        SettingsComposables.Text(this.formatter.format("v".concat(validAppVersion)), ((n81) $composer.consume(u81.a)).r, ((n81) $composer.consume(u81.a)).s, 0, $composer, 0, 8);
                        $composer.endReplaceGroup();
                    }
                } else {
                    // When skipping, the whole group is still consumed, so later slots stay
                    // aligned.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj2;
                int it2 = (Integer) obj3;
                if ($composer2.shouldExecute((it2 & 17) != 16, it2 & 1)) {
                    // Column layout node, emitted inline
                    e91 measurePolicy = d91.a(h68.i, fj2.H, $composer2, 0);
                    // The long compound key hash is narrowed to an int here and boxed below for
                    // the node setter.
                    int compositeKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    // The same companion seeds both this node's modifier and the notice's modifier
                    // further down.
                    w45 modifierCompanion = w45.c;
                    Modifier modifier = h68.n0($composer2, modifierCompanion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The node is opened here. On first composition a new node is built from
                    // factory, and otherwise the existing node is reused. Either way this must
                    // happen before any property is set.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    // Properties are set after the node exists and before children are emitted, so
                    // the Row and the notice below become children of this node.
                    NodeUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = compositeKeyHash;
                    NodeUpdater.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    fk5.p($composer2, sd1.h);
                    NodeUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Row is emitted first inside the node, ahead of the optional notice.
                    SettingsComposables.Row(this.extensionInfo, this.formatter, $composer2, 64);
                    // The repin notice appears only when a pinned fingerprint exists. The pinned
                    // value is the first format argument and the current fingerprint the second.
                    String pinnedFingerprint = this.extensionInfo.pinnedFingerprint;
                    if (pinnedFingerprint == null) {
                        $composer2.startReplaceGroup(1868887640);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(1868887641);
                        // Both fingerprints are shown in space-separated blocks of 16 characters
                        String repinNotice = lk5.p(R.string.feat_setting_extension_certificate_repin,
                                new Object[]{this.formatter.format(p71.I0(v58.M(pinnedFingerprint, 16), " ", null, null, null, 62)),
                                this.formatter.format(p71.I0(v58.M(this.extensionInfo.fingerprint, 16), " ", null, null, null, 62))}, $composer2);
                        SettingsComposables.Notice(48, 0, $composer2, kv.N0(modifierCompanion, 16.0F), repinNotice);
                        $composer2.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode. Because it sits after the
                    // replace group, it runs on both the null and the non-null fingerprint paths.
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj2;
                int it3 = (Integer) obj3;
                if ($composer3.shouldExecute((it3 & 17) != 16, it3 & 1)) {
                    // Same logic as case 0, but the groups use keys -1187930665 and -1187930664,
                    // so the two call sites keep distinct group identities.
                    SettingsComposables.ensureInfo(this.extensionInfo, $composer3, 0);
                    validAppVersion = this.extensionInfo.version;
                    if (validAppVersion == null || v58.a0(validAppVersion)) {
                        validAppVersion = null;
                    }
                    if (validAppVersion == null) {
                        $composer3.startReplaceGroup(-1187930665);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(-1187930664);
                        SettingsComposables.Text(this.formatter.format("v".concat(validAppVersion)), ((n81) $composer3.consume(u81.a)).r, ((n81) $composer3.consume(u81.a)).s, 0, $composer3, 0, 8);
                        $composer3.endReplaceGroup();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj2;
                int it4 = (Integer) obj3;
                if ($composer4.shouldExecute((it4 & 17) != 16, it4 & 1)) {
                    SettingsComposables.Row(this.extensionInfo, this.formatter, $composer4, 64);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) obj2;
                int it5 = (Integer) obj3;
                if ($composer5.shouldExecute((it5 & 17) != 16, it5 & 1)) {
                    // Both boolean arguments are fixed to false at this call site.
                    SettingsComposables.Details(this.extensionInfo, this.formatter, false, false, $composer5, 64, 12);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) obj2;
                int it6 = (Integer) obj3;
                if ($composer6.shouldExecute((it6 & 17) != 16, it6 & 1)) {
                    SettingsComposables.Section(this.extensionInfo, this.formatter, $composer6, 64);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) obj2;
                int it7 = (Integer) obj3;
                if ($composer7.shouldExecute((it7 & 17) != 16, it7 & 1)) {
                    // The nested instance with selector 12, which renders chips, is wrapped by
                    // h68.u0 under key 336744676 and passed as the Status content. Cases 7 to 9
                    // follow the same pattern with selectors 11, 13 and 10.
                    SettingsComposables.Status(h68.u0(336744676, $composer7, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 12)), $composer7, 6);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) obj2;
                int it8 = (Integer) obj3;
                if ($composer8.shouldExecute((it8 & 17) != 16, it8 & 1)) {
                    // Selector 11 draws the divider inside Status.
                    SettingsComposables.Status(h68.u0(2092101998, $composer8, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 11)), $composer8, 6);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) obj2;
                int it9 = (Integer) obj3;
                if ($composer9.shouldExecute((it9 & 17) != 16, it9 & 1)) {
                    // Selector 13 produces the requested-capabilities block.
                    SettingsComposables.Status(h68.u0(-27081527, $composer9, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 13)), $composer9, 6);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) obj2;
                int it10 = (Integer) obj3;
                if ($composer10.shouldExecute((it10 & 17) != 16, it10 & 1)) {
                    // Selector 10 produces the network-origins block.
                    SettingsComposables.Status(h68.u0(580021056, $composer10, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 10)), $composer10, 6);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) obj2;
                int it11 = (Integer) obj3;
                if ($composer11.shouldExecute((it11 & 17) != 16, it11 & 1)) {
                    // A titled block whose content is selector 14, which lists the network
                    // origins.
                    SettingsComposables.Block(StringResources_androidKt.stringResource(R.string.feat_setting_extension_network_origins, $composer11, 0), h68.u0(-1745867708, $composer11, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 14)), $composer11, 48);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) obj2;
                int it12 = (Integer) obj3;
                if ($composer12.shouldExecute((it12 & 17) != 16, it12 & 1)) {
                    SettingsComposables.Divider(this.extensionInfo, this.formatter, $composer12, 64);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) obj2;
                int it13 = (Integer) obj3;
                if ($composer13.shouldExecute((it13 & 17) != 16, it13 & 1)) {
                    SettingsComposables.Chips(this.extensionInfo, this.formatter, $composer13, 64);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) obj2;
                int it14 = (Integer) obj3;
                if ($composer14.shouldExecute((it14 & 17) != 16, it14 & 1)) {
                    // Selector 15 has no case of its own, so this content runs the default branch.
                    SettingsComposables.Block(StringResources_androidKt.stringResource(R.string.feat_setting_extension_requested_capabilities, $composer14, 0), h68.u0(864351949, $composer14, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 15)), $composer14, 48);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) obj2;
                int it15 = (Integer) obj3;
                if ($composer15.shouldExecute((it15 & 17) != 16, it15 & 1)) {
                    SettingsComposables.NetworkOriginList(this.extensionInfo, this.formatter, $composer15, 64);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer16 = (Composer) obj2;
                int it16 = (Integer) obj3;
                if ($composer16.shouldExecute((it16 & 17) != 16, it16 & 1)) {
                    // The default branch handles selector 15 and any other unmatched value. It
                    // draws a be8.a container with values read from the composition locals er7.a
                    // and u81.a, and its content is ExtensionSettingsLambda1 with selector 1.
                    be8.a(null, ((cr7) $composer16.consume(er7.a)).e, ((n81) $composer16.consume(u81.a)).F, 0L, 0.0F, 0.0F, null, h68.u0(-463372696, $composer16, new ExtensionSettingsLambda1(this.extensionInfo, this.formatter, 1)), $composer16, 12582912, 121);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
