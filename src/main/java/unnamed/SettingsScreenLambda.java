/*
 * Shared composable lambda in which classId selects one of nineteen bodies. Most bodies fill a
 * column on the settings or extension screens with headings, labels or empty-state text. Case 2
 * scales its content to a 960x540 design, case 6 builds the VPN section, case 17 closes a file
 * descriptor, and the default pairs two integers. The column cases read obj as ColumnScope, obj2
 * as Composer and obj3 as changed flags, and skip their group when the flags show nothing changed.
 * Remembered slots keep values across recomposition, such as the detected VPN package and the
 * click handlers.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;

public final class SettingsScreenLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own case, and any other value falls
     * to the default pairing branch.
     */
    public final int classId;

    public SettingsScreenLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // rememberedValue returns this sentinel for a slot that was never written. Comparing
        // against it lets a value be computed once per composition position.
        Object emptyMarker = Composer.Companion.getEmpty();
        AppearanceTokens appearanceTokens = AppearanceTokens.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composeNode = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                Composer composer = (Composer) composeNode;
                // The first argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 skip the body, while 17 or 0 run it.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SectionComposables.Section(SettingsViewModel.sectionContent, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composeNode2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                Composer composer2 = (Composer) composeNode2;
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    long sp = FormComponents.sp(12);
                    long j = TvComponents.AccentColor;
                    float f = TvComponents.smallSpacing;
                    // The hint uses 12 sp text in the accent color. Its first padding value is
                    // smallSpacing plus 2.
                    PlaylistComponentsKt.SubtitleText("★ Favorites: hold OK on any channel to pin it here.", ArrayUtils.padding(appearanceTokens, f + 2.0f, 0.0f, 2), sp, j, null, 0, composer2, 390, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composeNode3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                constraintsScope.getClass();
                // When the caller supplied nothing in bits 1 and 2, the composer is asked whether
                // the scope changed. It records 4 if the scope changed and 2 if it did not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((Composer) composeNode3).changed(constraintsScope) ? 4 : 2;
                }
                Composer composer3 = (Composer) composeNode3;
                // Mask 19 adds the scope bits, so the body is skipped only for 18: scope unchanged
                // (2) plus bit 4, with bit 0 clear.
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    CompositionLocalKey compositionLocalKey = LocalTypography.densityLocal;
                    DensityConverter density = (DensityConverter) composer3.consume(compositionLocalKey);
                    // The maximum constraints are turned into pixels with the current density
                    // before the scale is computed.
                    float maxWidth = density.toPx(constraintsScope.maxWidth());
                    float maxHeight = density.toPx(constraintsScope.maxHeight());
                    // Scale so that a 960x540 layout fills the available space.
                    float scale = maxWidth > 0.0f && maxHeight > 0.0f ? Math.min(maxWidth / 960.0f, maxHeight / 540.0f) : density.getDensity();
                    float fontScale = density.getFontScale();
                    // Font scale is capped at 1.15. A system value of 1.3 becomes 1.15, while 0.9
                    // stays 0.9.
                    float cappedFontScale = fontScale > 1.15f ? 1.15f : fontScale;
                    // ScaledLayoutContent.content runs with densityLocal replaced by
                    // ScaleFactor(scale, cappedFontScale). Children that read that local get the
                    // scaled values instead of the device density.
                    LocalProviders.provide(compositionLocalKey.provides(new ScaleFactor(scale, cappedFontScale)), ScaledLayoutContent.content, composer3, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composeNode4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                Composer composer5 = (Composer) composeNode4;
                if (composer5.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The heading and the subtitle are both string resources read in this
                    // composition.
                    SettingsComposables.LabeledText(StringResources_androidKt.stringResource(R.string.tv_settings_title, composer5, 0), StringResources_androidKt.stringResource(R.string.tv_settings_subtitle, composer5, 0), null, composer5, 0, 4);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composeNode5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                Composer composer6 = (Composer) composeNode5;
                if (composer6.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    SettingsComposables.LabeledText(StringResources_androidKt.stringResource(R.string.feat_setting_extension_plugins, composer6, 0), StringResources_androidKt.stringResource(R.string.tv_extensions_subtitle, composer6, 0), null, composer6, 0, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composeNode6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                Composer composer7 = (Composer) composeNode6;
                if (composer7.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    TextComponents.Text(StringResources_androidKt.stringResource(R.string.feat_setting_extension_no_plugins, composer7, 0), null, ColorPalette.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composeNode7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                Composer composer9 = (Composer) composeNode7;
                if (composer9.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // The Context from localDefaults is used both to look up a VPN app and to
                    // build the two click actions below.
                    Context context = (Context) composer9.consume(TvComponentsKt.localDefaults);
                    Object nextSlot = composer9.rememberedValue();
                    // The package lookup runs only the first time this slot is composed. Its
                    // result, even null, is kept across recompositions, so an app installed later
                    // is not seen until the slot is created again.
                    if (nextSlot == emptyMarker) {
                        nextSlot = VpnApps.vpnPackage(context);
                        composer9.updateRememberedValue(nextSlot);
                    }
                    String str = (String) nextSlot;
                    // This outer column's measure policy comes from a 12-unit spaced arrangement
                    // and columnAlignment. The policy is applied to the node opened below.
                    ColorScheme colorScheme = ColorSchemeProvider.rememberScheme(new SpacedArrangement(12.0f, true, new SpacingAlignment(3)), LayoutTokens.columnAlignment, composer9, 6);
                    int hash = Long.hashCode(composer9.getCompoundKeyHash());
                    CompositionLocalMap currentMode = composer9.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtils.composedModifier(composer9, appearanceTokens);
                    UiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode is followed by createNode on first insertion and by useNode on
                    // later passes. The setters below then apply the measure policy, composition
                    // locals, key hash and modifier to that node.
                    composer9.startNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater.set(composer9, ComposeUiNode.Companion.getSetMeasurePolicy(), colorScheme);
                    NodeUpdater.set(composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMode);
                    NodeUpdater.set(composer9, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    NodeUpdater.init(composer9, ComposeNodeFactories.initNode);
                    NodeUpdater.set(composer9, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The explanatory label is the first child of the column, above the row of
                    // buttons.
                    SettingsComposables.LabeledText("Use a VPN (smoother on mobile data)", "Carriers like T-Mobile, Verizon and AT&T often slow down video on mobile data, which makes live TV stop and buffer. A VPN hides the video from the carrier's throttling, so playback is usually smooth again.", null, composer9, 54, 4);
                    // An inner row with 16-unit spacing is nested in the column, so it is opened
                    // second and must be closed first.
                    LayoutResult layoutResult = LayoutMeasurer.measure(new SpacedArrangement(16.0f, true, new SpacingAlignment(3)), LayoutTokens.rowAlignment, composer9, 6);
                    int hash2 = Long.hashCode(composer9.getCompoundKeyHash());
                    CompositionLocalMap currentMode2 = composer9.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposeUtils.composedModifier(composer9, appearanceTokens);
                    composer9.startNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater.set(composer9, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutResult);
                    NodeUpdater.set(composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMode2);
                    // The row's key hash goes through KeyHashUpdater, while the column uses direct
                    // NodeUpdater calls; both pass initNode.
                    KeyHashUpdater.applyKeyHash(hash2, composer9, ComposeNodeFactories.setKeyHash, composer9, ComposeNodeFactories.initNode);
                    NodeUpdater.set(composer9, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    // A detected package turns the first button into opening the installed app.
                    // Null means none was found, and the button instead offers to get one.
                    boolean hasVpnApp = str != null;
                    String str2 = hasVpnApp ? "Open VPN app" : "Get Proton VPN";
                    ItemIcon icon = VpnIcons.vpnIcon();
                    // The action is rebuilt when the Context instance changes or the slot is new,
                    // so the click handler does not keep an old Context.
                    boolean changedInstance = composer9.changedInstance(context);
                    Object nextSlot2 = composer9.rememberedValue();
                    if (changedInstance || nextSlot2 == emptyMarker) {
                        // ContextAction tag 1 backs the first button and tag 2 backs the settings
                        // button; both capture the same Context.
                        nextSlot2 = new ContextAction(context, 1);
                        composer9.updateRememberedValue(nextSlot2);
                    }
                    SettingsComposables.ExpandableItem(str2, icon, (Function0) nextSlot2, null, false, false, null, false, null, null, 0, null, null, null, composer9, 0, 0, 16376);
                    ItemIcon settingsIcon = SettingsIcons.settingsIcon();
                    boolean changedInstance2 = composer9.changedInstance(context);
                    Object nextSlot3 = composer9.rememberedValue();
                    if (changedInstance2 || nextSlot3 == emptyMarker) {
                        nextSlot3 = new ContextAction(context, 2);
                        composer9.updateRememberedValue(nextSlot3);
                    }
                    SettingsComposables.ExpandableItem("VPN settings", settingsIcon, (Function0) nextSlot3, null, false, false, null, false, null, null, 0, null, null, null, composer9, 6, 0, 16376);
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startNode calls in reverse order.
                    composer9.endNode();
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composeNode8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                Composer composer10 = (Composer) composeNode8;
                if (composer10.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // The confirm dialog title uses 28 sp heading text in the primary color. The
                    // capability and origin headings below use 20 sp.
                    TextLabels.Label(StringResources_androidKt.stringResource(R.string.feat_setting_extension_confirm_title, composer10, 0), ColorPalette.primaryText, FormComponents.sp(28), TextStyleHolder.heading, composer10, 3456, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composeNode9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                Composer composer11 = (Composer) composeNode9;
                if (composer11.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    TextLabels.Label(StringResources_androidKt.stringResource(R.string.feat_setting_extension_requested_capabilities, composer11, 0), ColorPalette.primaryText, FormComponents.sp(20), TextStyleHolder.heading, composer11, 3456, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ColumnScope columnScope9 = (ColumnScope) obj;
                Composer composeNode10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                Composer composer12 = (Composer) composeNode10;
                if (composer12.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // A muted 16 sp dash is shown as a placeholder under its heading; case 11
                    // repeats it under the network origins heading.
                    TextLabels.Label("—", ColorPalette.mutedText, FormComponents.sp(16), null, composer12, 390, 8);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ColumnScope columnScope10 = (ColumnScope) obj;
                Composer composeNode11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                Composer composer13 = (Composer) composeNode11;
                if (composer13.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    TextLabels.Label(StringResources_androidKt.stringResource(R.string.feat_setting_extension_network_origins, composer13, 0), ColorPalette.primaryText, FormComponents.sp(20), TextStyleHolder.heading, composer13, 3456, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ColumnScope columnScope11 = (ColumnScope) obj;
                Composer composeNode12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                columnScope11.getClass();
                Composer composer14 = (Composer) composeNode12;
                if (composer14.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    TextLabels.Label("—", ColorPalette.mutedText, FormComponents.sp(16), null, composer14, 390, 8);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ColumnScope columnScope12 = (ColumnScope) obj;
                Composer composeNode13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScope12.getClass();
                Composer composer15 = (Composer) composeNode13;
                if (composer15.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    TextComponents.Text(StringResources_androidKt.stringResource(R.string.feat_setting_extension_settings_empty, composer15, 0), null, ColorPalette.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131066);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ColumnScope columnScope13 = (ColumnScope) obj;
                Composer composeNode14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                columnScope13.getClass();
                Composer composer16 = (Composer) composeNode14;
                if (composer16.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    SettingsComposables.LabeledText(StringResources_androidKt.stringResource(R.string.feat_setting_data_source_provider, composer16, 0), StringResources_androidKt.stringResource(R.string.feat_setting_playlist_management, composer16, 0), null, composer16, 0, 4);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ColumnScope columnScope14 = (ColumnScope) obj;
                Composer composeNode15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                columnScope14.getClass();
                Composer composer17 = (Composer) composeNode15;
                if (composer17.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    String stringResource = StringResources_androidKt.stringResource(R.string.feat_setting_provider_discovery_loading, composer17, 0);
                    long j3 = ColorPalette.mutedText;
                    Object nextSlot4 = composer17.rememberedValue();
                    // The click handler is created once and remembered. DispatchLambda4 tags 13,
                    // 12 and 11 belong to the loading, empty and failed messages in this order.
                    if (nextSlot4 == emptyMarker) {
                        nextSlot4 = new DispatchLambda4(13);
                        composer17.updateRememberedValue(nextSlot4);
                    }
                    TextComponents.Text(stringResource, ClipModifier.clickable(appearanceTokens, false, (Function1) nextSlot4), j3, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131064);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ColumnScope columnScope15 = (ColumnScope) obj;
                Composer composeNode16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                columnScope15.getClass();
                Composer composer18 = (Composer) composeNode16;
                if (composer18.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.feat_setting_provider_discovery_empty, composer18, 0);
                    long j4 = ColorPalette.mutedText;
                    Object nextSlot5 = composer18.rememberedValue();
                    if (nextSlot5 == emptyMarker) {
                        nextSlot5 = new DispatchLambda4(12);
                        composer18.updateRememberedValue(nextSlot5);
                    }
                    TextComponents.Text(stringResource2, ClipModifier.clickable(appearanceTokens, false, (Function1) nextSlot5), j4, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131064);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ColumnScope columnScope16 = (ColumnScope) obj;
                Composer composeNode17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                columnScope16.getClass();
                Composer composer19 = (Composer) composeNode17;
                if (composer19.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.feat_setting_provider_discovery_failed, composer19, 0);
                    // The failure message uses the error color; the loading and empty messages use
                    // muted text.
                    long j5 = ColorPalette.errorText;
                    Object nextSlot6 = composer19.rememberedValue();
                    if (nextSlot6 == emptyMarker) {
                        nextSlot6 = new DispatchLambda4(11);
                        composer19.updateRememberedValue(nextSlot6);
                    }
                    TextComponents.Text(stringResource3, ClipModifier.clickable(appearanceTokens, false, (Function1) nextSlot6), j5, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131064);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Throwable exception = (Throwable) obj;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj2;
                CoroutineContextElement coroutineContext = (CoroutineContextElement) obj3;
                // The exception and the context are only null-checked. The descriptor is closed
                // whatever error led to this callback.
                exception.getClass();
                coroutineContext.getClass();
                // Errors while closing the descriptor are ignored.
                try {
                    parcelFileDescriptor.close();
                } catch (Throwable unused) {
                }
                return unit;
            }
            default: {
                Integer num = (Integer) obj;
                num.getClass();
                Integer num2 = (Integer) obj2;
                num2.getClass();
                Transform pairFactory = (Transform) obj3;
                pairFactory.getClass();
                // Builds a pair from the first integer and the mapper's result for the second. For
                // example, (3, 5) with a mapper that doubles gives PairedItem(3, 10).
                return new PairedItem(num, pairFactory.mapper.invoke(num2));
            }
        }
    }
}
