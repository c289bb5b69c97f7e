package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SettingsComposables {

    public static final float[][] linearRgbToLmsMatrix = {
            new float[]{0.401288f, 0.650173f, -0.051461f},
            new float[]{-0.250268f, 1.204414f, 0.045854f},
            new float[]{-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Inverse of linearRgbToLmsMatrix to float precision. Row 0 times column 0 gives about
     * 1.000001, and row 0 times column 1 about 0.0. Change both together.
     */
    public static final float[][] lmsToLinearRgbMatrix = {
            new float[]{1.8620678f, -1.0112547f, 0.14918678f},
            new float[]{0.38752654f, 0.62144744f, -0.00897398f},
            new float[]{-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * X, Y, Z of the reference white scaled so that Y is 100. Keep it consistent with
     * srgbToXyzMatrix.
     */
    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};

    /**
     * Row sums reproduce d65WhitePoint / 100. Row 0 sums to 0.95047, row 1 to 1.0 and row 2 to
     * 1.08883, so white (1, 1, 1) maps to the reference white. The matrix applies to linear, not
     * gamma-encoded, components.
     */
    public static final float[][] srgbToXyzMatrix = {
            new float[]{0.41233894f, 0.35762063f, 0.18051042f},
            new float[]{0.2126f, 0.7152f, 0.0722f},
            new float[]{0.01932141f, 0.11916382f, 0.9503448f}
    };

    public static final tb1 titleContent;
    public static final tb1 subtitleContent;
    public static final tb1 iconContent;
    public static final tb1 actionContent;
    public static final tb1 trailingContent;
    public static final tb1 placeholderContent;
    public static final p40 defaultSpec;
    public static final nq7 primarySpec;
    public static final float itemSpacing;
    public static final gw3 defaultConfig;
    public static final nq7 secondarySpec;
    public static final s81 defaultStyle;
    public static final float horizontalInset;
    public static final float verticalInset;
    public static final s81 titleStyle;
    public static final nq7 tertiarySpec;
    public static final s81 bodyStyle;
    public static final s81 captionStyle;

    // Position of the entry matching (str, str2), counted after the header rows and the extra entries; null if absent.
    public static final Integer findLocalItemPosition(List items, boolean z, ArrayList extraItems, String str, String str2) {
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks "not found" and becomes null below, which also covers an empty list.
                i = -1;
                break;
            }
            du5 next = (du5) it.next();
            String first = (String) next.c;
            String second = (String) next.f;
            if (l44.w(first, str) && l44.w(second, str2)) {
                break;
            } else {
                i++;
            }
        }
        Integer num = i;
        if (i < 0) {
            num = null;
        }
        Integer localItemIndex = num;
        if (localItemIndex != null) {
            int intValue = localItemIndex.intValue();
            int size = extraItems.size();
            if (size >= 0) {
                if (intValue >= 0) {
                    // The first matching entry wins. With z true, two extra items and a match at
                    // index 4, the result is 1 + 3 + 2 + 4 = 10.
                    return (z ? 1 : 0) + 3 + size + intValue;
                }
                h.o("Failed requirement.");
                return null;
            }
            h.o("Failed requirement.");
        }
        return null;
    }

    public static final void SurfaceLabel(String str, hq7 shape, long color, long contentColor, ae1 composeNode, int i) {
        ii3 ii = (ii3) composeNode;
        ii.F0(906724727);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (ii.g(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        if ((i & 384) == 0) {
            i2 |= 128;
        }
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        int i3 = i & 24576;
        w45 companion = w45.c;
        if (i3 == 0) {
            i2 |= ii.g(companion) ? 16384 : 8192;
        }
        hq7 resolvedShape;
        // 9363 is bit 0 plus the low bit of the five slots. With i = 0 and both g() calls false,
        // i2 = 2 + 16 + 128 + 1024 + 8192 = 9362, so the second argument is false.
        if (ii.r0(i2 & 1, (i2 & 9363) != 9362)) {
            ii.w0();
            int i4;
            // Only when bit 0 of i is set are the caller's shape, color and contentColor kept.
            // Otherwise all three are replaced by theme defaults, even when the caller passed
            // them.
            if ((i & 1) != 0 && !ii.P()) {
                ii.u0();
                // ~0x1ff0 clears bits 4-12, the slots of shape, color and contentColor, because
                // their values may have just changed.
                i4 = i2 & ~0x1ff0;
                resolvedShape = shape;
            } else {
                // Defaults come from the theme's shapes and color scheme.
                w defaultShape = d20.a(((d08) ii.m(e08.a)).b);
                q48 colorSchemeLocal = u81.a;
                color = ((n81) ii.m(colorSchemeLocal)).a;
                contentColor = u81.a((n81) ii.m(colorSchemeLocal), color);
                i4 = i2 & ~0x1ff0;
                resolvedShape = defaultShape;
            }
            ii.w();
            // i4 >> 12 & 0xe moves the companion slot (bits 13-15) to bits 1-3 for
            // SurfaceContainer's first argument. 0x6000 fills the fifth argument's slot for the
            // content lambda.
            SurfaceContainer(companion, resolvedShape, color, contentColor, h68.u0(-573720725, ii, new StringContentLambda(str, 0)), ii, i4 >> 12 & 0xe | 0x6000, 0);
        } else {
            ii.u0();
            resolvedShape = shape;
        }
        dx6 dx = ii.D();
        if (dx == null) {
            return;
        }
        // The restart captures the resolved shape and colors, not necessarily the ones passed in.
        dx.d = new SurfaceLabelRestartLambda(str, resolvedShape, color, contentColor, i);
    }

    public static final void StatusContent(StatusType statusType, LocaleUiState uiState, ug3 onDefaultTabAction, wg3 onItemSelected,
            ug3 onAlternateTabAction, wg3 onFavoriteSelected, ug3 onDefaultTabSecondaryAction, wg3 onSettingSelected,
            lh3 onSettingValueChange, lh3 onSettingValidate, wg3 onSettingCheck, lh3 onSettingFieldCheck, lh3 onSettingSave,
            wg3 onSettingIndexCheck, wg3 onSettingRemove, ug3 onSettingsRefresh, mh3 settingsShapeProvider,
            ug3 onSettingsReset, kh3 settingsIconProvider, wg3 onExtensionInstall, ug3 onExtensionsReload,
            wg3 onExtensionRemove, wg3 onExtensionUpdate, kh3 onExtensionSettingChange, ug3 onSettingsClose,
            ug3 onNavigate, ae1 composeNode, int i) {
        // Each getClass() call throws NullPointerException right away for a null argument, before
        // anything is composed.
        statusType.getClass();
        uiState.getClass();
        onDefaultTabAction.getClass();
        onItemSelected.getClass();
        onAlternateTabAction.getClass();
        onFavoriteSelected.getClass();
        onDefaultTabSecondaryAction.getClass();
        onSettingSelected.getClass();
        onSettingValueChange.getClass();
        onSettingValidate.getClass();
        onSettingCheck.getClass();
        onSettingFieldCheck.getClass();
        onSettingSave.getClass();
        onSettingIndexCheck.getClass();
        onSettingRemove.getClass();
        onSettingsRefresh.getClass();
        settingsShapeProvider.getClass();
        onSettingsReset.getClass();
        settingsIconProvider.getClass();
        onExtensionInstall.getClass();
        onExtensionsReload.getClass();
        onExtensionRemove.getClass();
        onExtensionUpdate.getClass();
        onExtensionSettingChange.getClass();
        onSettingsClose.getClass();
        ii3 ii = (ii3) composeNode;
        ii.F0(483010871);
        // Each parameter owns a three-bit slot, with bit 0 kept apart. uiState uses bits 4-6,
        // onDefaultTabAction bits 7-9, and so on up to onSettingValidate at bits 28-30.
        // statusType's slot (bits 1-3) is never computed here and comes only from the caller's i.
        int i1 = i | (ii.g(uiState) ? 32 : 16) | (ii.i(onDefaultTabAction) ? 256 : 128)
                | (ii.i(onItemSelected) ? 2048 : 1024) | (ii.i(onAlternateTabAction) ? 16384 : 8192)
                | (ii.i(onFavoriteSelected) ? 131072 : 65536);
        int i2 = i1 | (ii.i(onDefaultTabSecondaryAction) ? 1048576 : 524288);
        int i3 = i2 | (ii.i(onSettingSelected) ? 8388608 : 4194304);
        int i4 = i3 | (ii.i(onSettingValueChange) ? 67108864 : 33554432);
        int i5 = i4 | (ii.i(onSettingValidate) ? 536870912 : 268435456);
        // i7 and i8 start fresh at bit 1 for the next ten and six parameters, so bit 0 is always
        // clear in them.
        int i7 = (ii.i(onSettingCheck) ? 4 : 2) | (ii.i(onSettingFieldCheck) ? 32 : 16) | (ii.i(onSettingSave) ? 256 : 128)
                | (ii.i(onSettingIndexCheck) ? 2048 : 1024) | (ii.i(onSettingRemove) ? 16384 : 8192)
                | (ii.i(onSettingsRefresh) ? 131072 : 65536) | (ii.i(settingsShapeProvider) ? 1048576 : 524288)
                | (ii.i(onSettingsReset) ? 8388608 : 4194304) | (ii.i(settingsIconProvider) ? 67108864 : 33554432)
                | (ii.i(onExtensionInstall) ? 536870912 : 268435456);
        int i8 = (!ii.i(onExtensionsReload) ? 2 : 4) | (ii.i(onExtensionRemove) ? 32 : 16)
                | (ii.i(onExtensionUpdate) ? 256 : 128) | (ii.i(onExtensionSettingChange) ? 2048 : 1024)
                | (ii.i(onSettingsClose) ? 16384 : 8192) | (ii.i(onNavigate) ? 131072 : 65536);
        // 0x12492493 selects bit 0 plus the low bit of each of ten slots, and 306783378 is the
        // same pattern without bit 0. The second argument is false only when bit 0 of i5 is clear
        // and every slot in i5, i7 and i8 carries its low flag. i8 holds only six slots, so its
        // masks stop at bit 16.
        if (ii.r0(i5 & 1, (i5 & 0x12492493) != 306783378 || (i7 & 0x12492493) != 306783378 || (i8 & 0x12493) != 74898)) {
            z33 fillModifier = qv7.c;
            qw4 measurePolicy = n90.d(fj2.z, false);
            int hashCode = Long.hashCode(ii.T);
            oz5 localMap = ii.o();
            z45 modifier = h68.n0(ii, fillModifier);
            td1.g.getClass();
            bf1 nodeFactory = sd1.b;
            ii.H0();
            if (ii.S) {
                ii.n(nodeFactory);
            } else {
                ii.S0();
            }
            fk5.q(ii, sd1.f, measurePolicy);
            fk5.q(ii, sd1.e, localMap);
            Integer integer = hashCode;
            fk5.q(ii, sd1.g, integer);
            fk5.p(ii, sd1.h);
            fk5.q(ii, sd1.d, modifier);
            // An empty item list still shows content for StatusType.Status; every other type falls
            // back to the navigation icon alone.
            if (!uiState.items.isEmpty() || statusType == StatusType.Status) {
                ii.D0(1482873313);
                // Branches follow the declaration order of StatusType, so reordering its constants
                // changes which screen each value shows.
                switch (statusType.ordinal()) {
                    case 0: {
                        ii.D0(-2030375514);
                        int i10 = i5 >> 6;
                        // Moves slots into DefaultTabContent's layout. i5 >> 3 puts uiState,
                        // onDefaultTabAction and onItemSelected at bits 1-9, and i5 >> 6 puts
                        // onFavoriteSelected (bits 16-18) at bits 10-12 and
                        // onDefaultTabSecondaryAction (bits 19-21) at bits 13-15.
                        DefaultTabContent(i5 >> 3 & 0x3fe | i10 & 0x1c00 | i10 & 0xe000, ii, onDefaultTabAction,
                                onDefaultTabSecondaryAction, onItemSelected, onFavoriteSelected, uiState);
                        ii.v(false);
                        break;
                    }
                    case 1:
                        ii.D0(-2030357091);
                        // Only onFavoriteSelected's slot is forwarded: bits 16-18 >> 6 become bits
                        // 10-12, the fourth argument's slot.
                        FavoritesSection(lk5.o(net.watchcheesetv.player.R.string.tv_favorites_title, ii),
                                lk5.o(net.watchcheesetv.player.R.string.tv_favorites_subtitle, ii), uiState.favorites,
                                onFavoriteSelected, ii, i5 >> 6 & 0x1c00);
                        ii.v(false);
                        break;
                    case 2: {
                        ii.D0(-2030366301);
                        int i10 = i5 >> 6;
                        // uiState goes to bits 1-3, and onItemSelected, onAlternateTabAction and
                        // onFavoriteSelected shift down by 6. onNavigate comes from i8 bits 16-18
                        // and lands at bits 13-15.
                        AlternateTabContent(i5 >> 3 & 0xe | i10 & 0x70 | i10 & 0x380 | i10 & 0x1c00 | i8 >> 3 & 0xe000, ii,
                                onAlternateTabAction, onNavigate, onItemSelected, onFavoriteSelected, uiState);
                        ii.v(false);
                        break;
                    }
                    case 3: {
                        ii.D0(-2030346109);
                        int i10 = i5 >> 18;
                        int i11 = i7 << 12;
                        int i12 = i8 << 12;
                        // The two flag ints repack the three-bit slots of this call into the
                        // callee's argument order, ten slots per int. For example, i5 >> 18 moves
                        // onSettingSelected from bits 22-24 to bits 4-6, and i7 << 12 moves
                        // onSettingCheck from bits 1-3 to bits 13-15. The second int starts again
                        // at bit 1 with settingsShapeProvider. Reordering SettingsScreen's
                        // parameters means redoing every shift and mask here.
                        SettingsScreen(uiState, onSettingSelected, onSettingValueChange, onSettingValidate, onSettingCheck,
                                onSettingFieldCheck, onSettingSave, onSettingIndexCheck, onSettingRemove, onSettingsRefresh,
                                settingsShapeProvider, onSettingsReset, settingsIconProvider, onExtensionInstall,
                                onExtensionsReload, onExtensionRemove, onExtensionUpdate, onExtensionSettingChange,
                                onSettingsClose, ii,
                                i5 >> 3 & 0xe | i10 & 0x70 | i10 & 0x380 | i10 & 0x1c00 | i11 & 0xe000
                                | i11 & 0x70000 | i11 & 0x380000 | i11 & 0x1c00000 | i11 & 0xe000000
                                | i11 & 0x70000000,
                                i7 >> 18 & 0x1ffe | i12 & 0xe000 | i12 & 0x70000 | i12 & 0x380000 | i12 & 0x1c00000
                                | i12 & 0xe000000);
                        ii.v(false);
                        break;
                    }
                    default:
                        throw wc3.d(ii, -2030375359, false);
                }
                ii.v(false);
            } else {
                ii.D0(1482712392);
                // onNavigate's slot in i8 (bits 16-18) shifted by 15 becomes bits 1-3, the first
                // argument's slot.
                drawNavIcon(onNavigate, ii, i8 >> 15 & 0xe);
                ii.v(false);
            }
            ii.v(true);
        } else {
            ii.u0();
        }
        dx6 dx = ii.D();
        if (dx == null) {
            return;
        }
        dx.d = new StatusContentRestartLambda(statusType, uiState, onDefaultTabAction, onItemSelected, onAlternateTabAction,
                onFavoriteSelected, onDefaultTabSecondaryAction, onSettingSelected, onSettingValueChange, onSettingValidate,
                onSettingCheck, onSettingFieldCheck, onSettingSave, onSettingIndexCheck, onSettingRemove, onSettingsRefresh,
                settingsShapeProvider, onSettingsReset, settingsIconProvider, onExtensionInstall, onExtensionsReload,
                onExtensionRemove, onExtensionUpdate, onExtensionSettingChange, onSettingsClose, onNavigate, i);
    }

    public static final void HintText(String str, ae1 composeNode, int i) {
        ii3 ii = (ii3) composeNode;
        ii.F0(-1598395189);
        int i1 = i | (ii.g(str) ? 4 : 2);
        int i2 = 1;
        if (ii.r0(i1 & 1, (i1 & 3) != 2)) {
            long textColor = k19.g;
            long fontSize = wf5.l(14);
            int i3 = i1 & 0xe;
            // i4 is 1 only when the str slot reads exactly 4. In that case, or when nothing is
            // stored yet, the semantics lambda is rebuilt.
            int i4 = i3 != 4 ? 0 : i2;
            Object o = ii.m0();
            if (i4 != 0 || o == zd1.a) {
                o = new StringLambda(str, 23);
                ii.P0(o);
            }
            wg3 semantics = (wg3) o;
            rm8.b(str, oi7.b(w45.c, false, semantics), textColor, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, null, ii,
                    i3 | 0xc00, 0, 131056);
        } else {
            ii.u0();
        }
        dx6 dx = ii.D();
        if (dx == null) {
            return;
        }
        dx.d = new StringRestartLambda(str, i, 20);
    }

    public static final void ExtensionSettingRow(ExtensionSettingField field, String value, boolean secretConfigured,
            hb3 focusRequester, String errorText, wg3 onValueChange, wg3 onCommit, ae1 composeNode, int i) {
        ii3 ii = (ii3) composeNode;
        ii.F0(1752260776);
        int i1;
        if ((i & 6) == 0) {
            i1 = (ii.i(field) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= ii.g(value) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= ii.h(secretConfigured) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= ii.g(focusRequester) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= ii.g(errorText) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= ii.i(onValueChange) ? 131072 : 65536;
        }
        int i2 = (0x180000 & i) == 0 ? i1 | (ii.i(onCommit) ? 1048576 : 524288) : i1;
        if (ii.r0(i2 & 1, (i2 & 0x92493) != 599186)) {
            String requiredError = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_error_required, ii);
            String saveLabel = lk5.o(net.watchcheesetv.player.R.string.feat_setting_extension_setting_save, ii);
            String clearLabel = lk5.o(net.watchcheesetv.player.R.string.feat_setting_extension_setting_clear, ii);
            xx8 translator = wz7.o(ii);
            xa3 focusManager = (xa3) ii.m(ff1.i);
            String label = field.label;
            boolean networkOrigin = field.networkOrigin;
            boolean required = field.required;
            ExtensionFieldType type = field.type;
            String displayLabel = wz7.t(label);
            Context context = (Context) ii.m(td.b);
            String fieldDescription;
            // The description spoken for required fields combines the label with the
            // required-field error text.
            if (required) {
                fieldDescription = context.getString(
                        net.watchcheesetv.player.R.string.feat_setting_extension_field_required_description,
                        displayLabel, requiredError);
            } else {
                fieldDescription = displayLabel;
            }
            fieldDescription.getClass();
            String labelText = field.label;
            // Required fields get " *" appended before translator.b, so "Token" becomes "Token *".
            String title = translator.b(required ? aw5.f(labelText, " *") : labelText);
            e91 columnPolicy = d91.a(new nu(8.0f, true, new h(3)), fj2.H, ii, 6);
            int hashCode = Long.hashCode(ii.T);
            oz5 localMap = ii.o();
            w45 companion = w45.c;
            z45 columnModifier = h68.n0(ii, companion);
            td1.g.getClass();
            bf1 nodeFactory = sd1.b;
            ii.H0();
            if (ii.S) {
                ii.n(nodeFactory);
            } else {
                ii.S0();
            }
            ll setMeasurePolicy = sd1.f;
            fk5.q(ii, setMeasurePolicy, columnPolicy);
            ll setLocalMap = sd1.e;
            fk5.q(ii, setLocalMap, localMap);
            Integer integer = hashCode;
            ll setCompositeKeyHash = sd1.g;
            fk5.q(ii, setCompositeKeyHash, integer);
            sd setReuse = sd1.h;
            fk5.p(ii, setReuse);
            ll setModifier = sd1.d;
            fk5.q(ii, setModifier, columnModifier);
            long titleColor = k19.i;
            rm8.b(title, null, titleColor, wf5.l(16), null, null, 0L, 0L, 0, false, 0, 0, null, null, ii, 3072, 0, 131058);
            String description = field.description;
            if (description == null) {
                ii.D0(-462717237);
                ii.v(false);
            } else {
                ii.D0(-462717236);
                rm8.b(translator.b(description), null, k19.j, wf5.l(14), null, null, 0L, 0L, 0, false, 0, 0, null, null, ii,
                        3072, 0, 131058);
                ii.v(false);
            }
            // An error text replaces the network-origin notice instead of showing both.
            if (networkOrigin && errorText == null) {
                ii.D0(-462458727);
                rm8.b(lk5.o(net.watchcheesetv.player.R.string.feat_setting_extension_network_origin_save_notice, ii),
                        null, k19.g, wf5.l(14), null, null, 0L, 0L, 0, false, 0, 0, null, null, ii, 3072, 0, 131058);
                ii.v(false);
            } else {
                ii.D0(-462252112);
                ii.v(false);
            }
            qd8 empty = zd1.a;
            // Ordinals 0, 1 and 3 share the text-field layout, 4 shows options, and 2 a toggle.
            // This depends on ExtensionFieldType's declaration order, as does keyboardType below.
            switch (type.ordinal()) {
                case 0:
                case 1:
                case 3: {
                    int multilineMaxLines = 4;
                    ii.D0(-459718079);
                    Object o = ii.m0();
                    if (o == empty) {
                        o = bf5.t(Boolean.FALSE);
                        ii.P0(o);
                    }
                    y95 focusedState = (y95) o;
                    boolean idChanged = ii.g(field.id);
                    Object rememberedRequester = ii.m0();
                    hb3 fieldRequester = (hb3) (idChanged || rememberedRequester == empty ? zo5.b(ii) : rememberedRequester);
                    boolean singleLine;
                    // Only non-network TEXT fields may span lines, up to multilineMaxLines (4).
                    // All others are limited to one line.
                    if (type == ExtensionFieldType.TEXT && !networkOrigin) {
                        singleLine = false;
                    } else {
                        singleLine = true;
                    }
                    ExtensionFieldType secretType = ExtensionFieldType.SECRET;
                    if (type == secretType && secretConfigured) {
                        ii.D0(-459507310);
                        rm8.b(lk5.o(net.watchcheesetv.player.R.string.feat_setting_extension_secret_configured, ii), null,
                                k19.j, wf5.l(14), null, null, 0L, 0L, 0, false, 0, 0, null, null, ii, 3072, 0, 131058);
                        ii.v(false);
                    } else {
                        ii.D0(-459263216);
                        ii.v(false);
                    }
                    float defaultBorder = 1.0f;
                    z45 fullWidth = qv7.c(companion, 1.0f);
                    boolean focusChanged = ii.i(focusManager) | ii.g(fieldRequester);
                    Object keyHandler = ii.m0();
                    if (focusChanged || keyHandler == empty) {
                        keyHandler = new FocusManagerLambda(15, focusManager, fieldRequester);
                        ii.P0(keyHandler);
                    }
                    z45 boxModifier = ef0.I(fullWidth, (wg3) keyHandler);
                    qw4 boxPolicy = n90.d(fj2.f, false);
                    int hashCode1 = Long.hashCode(ii.T);
                    oz5 boxLocalMap = ii.o();
                    z45 boxNodeModifier = h68.n0(ii, boxModifier);
                    ii.H0();
                    if (ii.S) {
                        ii.n(nodeFactory);
                    } else {
                        ii.S0();
                    }
                    fk5.q(ii, setMeasurePolicy, boxPolicy);
                    fk5.q(ii, setLocalMap, boxLocalMap);
                    zo5.n(hashCode1, ii, setCompositeKeyHash, ii, setReuse);
                    fk5.q(ii, setModifier, boxNodeModifier);
                    z45 fieldSize = qv7.f(qv7.c(companion, 1.0f), 52.0f, 2);
                    z45 focusModifier;
                    // Without a focusRequester, or when ay.w yields null, the field uses the plain
                    // companion modifier.
                    if (focusRequester == null || (focusModifier = ay.w(companion, focusRequester)) == null) {
                        focusModifier = companion;
                    }
                    z45 combined = fieldSize.O(focusModifier);
                    Object focusListener = ii.m0();
                    y95 stateRef;
                    // The focus listener is stored once and always writes to the same focusedState
                    // stored above.
                    if (focusListener == empty) {
                        focusListener = new MutableStateLambda(11, stateRef = focusedState);
                        ii.P0(focusListener);
                    } else {
                        stateRef = focusedState;
                    }
                    z45 focusedModifier = i67.O(combined, (wg3) focusListener);
                    // (i2 & 0xe000) == 16384 tests errorText's slot, since the semantics lambda
                    // captures errorText.
                    boolean semanticsChanged = ii.g(fieldDescription) | ii.i(field) | (i2 & 0xe000) == 16384;
                    Object fieldSemantics = ii.m0();
                    t38 focusState;
                    if (!semanticsChanged && fieldSemantics != empty) {
                        focusState = stateRef;
                    } else {
                        focusState = stateRef;
                        SettingFieldLambda semanticsLambda = new SettingFieldLambda(fieldDescription, field, errorText, false, 24);
                        ii.P0(semanticsLambda);
                        fieldSemantics = semanticsLambda;
                    }
                    // Focused fields get a thicker border in the accent color.
                    z45 fieldModifier = kv.O0(qt7.q(oi7.b(focusedModifier, false, (wg3) fieldSemantics),
                            ((Boolean) focusState.getValue()).booleanValue() ? 3.0f : defaultBorder,
                            ((Boolean) focusState.getValue()).booleanValue() ? k19.e : k19.k, x67.a(10.0f)), 14.0f, 12.0f);
                    on8 textStyle = new on8(titleColor, wf5.l(16), null, null, 0L, 0, 0, 0L, 16777212);
                    int ordinal1 = type.ordinal();
                    // Ordinal 1 gives 7, ordinal 3 gives 9, anything else 1.
                    int keyboardType = ordinal1 != 1 ? ordinal1 != 3 ? 1 : 9 : 7;
                    // value's slot (bits 4-6) >> 3 lands at bits 1-3 and onValueChange's (bits
                    // 16-18) >> 12 at bits 4-6, matching the first two arguments.
                    i50.b(value, onValueChange, fieldModifier, false, false, textStyle, new sa4(keyboardType, 0, 121), null,
                            singleLine, singleLine ? 1 : multilineMaxLines, 1, type == secretType ? new lx5() : gf0.m0, null,
                            null, null, null, ii, i2 >> 3 & 0xe | i2 >> 12 & 0x70, 6, 61592);
                    ii.v(true);
                    df0.b(null, new nu(20.0f, true, new h(3)), new nu(8.0f, true, new h(3)), null, 0, 0,
                            h68.u0(2143471382, ii, new SettingActionsContent(saveLabel, onCommit, value, fieldRequester,
                                    secretConfigured, clearLabel, context, displayLabel)), ii, 1573296, 57);
                    ii.v(false);
                    break;
                }
                case 4: {
                    ii.D0(-461182488);
                    nu nu1 = new nu(20.0f, true, new h(3));
                    nu nu2 = new nu(8.0f, true, new h(3));
                    df0.b(wf5.q(companion), nu1, nu2, null, 0, 0,
                            h68.u0(-1791036203, ii, new SettingOptionsContent(field, translator, value, focusRequester,
                                    onCommit, errorText, context, displayLabel, requiredError)), ii, 1573302, 56);
                    ii.v(false);
                    break;
                }
                case 2: {
                    ii.D0(-462135025);
                    Boolean parsed = v58.F0(value);
                    Boolean trueValue = Boolean.TRUE;
                    String stateLabel = lk5.o(l44.w(parsed, trueValue)
                            ? net.watchcheesetv.player.R.string.feat_setting_extension_state_enabled
                            : net.watchcheesetv.player.R.string.feat_setting_extension_state_disabled, ii);
                    dx3 icon = ma0.D();
                    boolean checked = l44.w(v58.F0(value), trueValue);
                    // The toggle captures value and onCommit, so it is rebuilt when value's slot
                    // reads 32 or onCommit's reads 0x100000.
                    int invalidated = ((i2 & 0x70) == 32 ? 1 : 0) | ((i2 & 0x380000) == 1048576 ? 1 : 0);
                    Object toggle = ii.m0();
                    if (invalidated != 0 || toggle == empty) {
                        toggle = new CallbackStringLambda(4, onCommit, value);
                        ii.P0(toggle);
                    }
                    // focusRequester's slot (bits 10-12) << 9 becomes bits 19-21, the seventh
                    // argument. errorText's (bits 13-15) >> 6 becomes bits 7-9 of the second int,
                    // which starts at argument eleven, so that is errorText's position.
                    s19.g(stateLabel, icon, (ug3) toggle, null, false, false, focusRequester, false, null, checked, 2,
                            fieldDescription, errorText, null, ii, i2 << 9 & 0x380000, i2 >> 6 & 0x380, 8632);
                    ii.v(false);
                    break;
                }
                default:
                    throw wc3.d(ii, 539285509, false);
            }
            ii.v(true);
        } else {
            ii.u0();
        }
        dx6 dx = ii.D();
        if (dx == null) {
            return;
        }
        dx.d = new SettingFieldRecord2(field, value, secretConfigured, focusRequester, errorText, onValueChange, onCommit, i);
    }

}
