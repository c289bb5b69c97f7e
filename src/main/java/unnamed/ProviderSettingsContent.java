/*
 * Holds the bodies of three Compose content lambdas in one Function3, with the branch chosen by a
 * caseIndex that each constructor fixes. Every constructor packs its seven arguments into the same
 * seven Object fields in a different arrangement, and invoke casts them back for its branch, so a
 * field's meaning depends on which constructor built the instance. Branch 0 lays out three
 * weighted toggle items in a column. Branch 1 hands its arguments to
 * LocaleSettingsContent.ShowLocaleSettings. The default branch builds the title, description and
 * identifier label for one provider source and shows them as an ExpandableItem.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ProviderSettingsContent implements Function3 {
    /**
     * Values 0 and 1 select the first two branches of invoke. The first constructor stores 2,
     * which falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * A field's name fits at most one constructor. For example, provider holds a ProviderInfo, a
     * MutableIntState or a ChannelEntity depending on the constructor, so any change to an
     * assignment here must be matched by the cast in invoke.
     */
    public final Object state;
    public final Object provider;
    public final Object viewState;
    public final Object scope;
    public final Object source;
    public final Object extra;
    public final Object holderState;

    public ProviderSettingsContent(
            ProviderInfo providerInfo,
            SourceInfo sourceInfo,
            Router router,
            ProviderSource providerSource,
            ViewState2 viewState,
            Function2 function2,
            MutableState writableState) {
        this.caseIndex = 2;
        this.provider = providerInfo;
        this.source = sourceInfo;
        this.scope = router;
        this.extra = providerSource;
        this.holderState = viewState;
        // In this arrangement, state and viewState take the lambda and the writable setting state,
        // and the default branch reads them back as selectProvider and settingState.
        this.state = function2;
        this.viewState = writableState;
    }

    public ProviderSettingsContent(
            Function2 function2,
            MutableIntState provider,
            MutableState selectedSourceId,
            Function0 onChanged,
            Integer totalProviders,
            Boolean isVariant,
            State isSelected) {
        this.caseIndex = 0;
        this.state = function2;
        this.provider = provider;
        this.viewState = selectedSourceId;
        this.source = onChanged;
        this.scope = totalProviders;
        this.extra = isVariant;
        this.holderState = isSelected;
    }

    public ProviderSettingsContent(
            LocaleUiState uiState,
            ChannelEntity bulletin,
            ViewState2 viewState,
            ViewState2 holderState,
            Function0 onClick,
            Function0 onLongClick,
            Function1 onToggle) {
        this.caseIndex = 1;
        this.state = uiState;
        this.provider = bulletin;
        this.viewState = viewState;
        this.scope = holderState;
        this.source = onClick;
        this.extra = onLongClick;
        this.holderState = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String showProviderSettings;
        switch (this.caseIndex) {
            case 0:
                Function2 function2 = (Function2) this.state;
                MutableIntState mutableIntState = (MutableIntState) this.provider;
                MutableState writableState = (MutableState) this.viewState;
                Function0 noArgFunction = (Function0) this.source;
                Integer totalProviders = (Integer) this.scope;
                Boolean isVariant = (Boolean) this.extra;
                State readableState = (State) this.holderState;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 1–2 are zero, the caller did not report whether columnScope changed,
                // so the composer is asked: 4 marks it changed and 2 marks it the same. For
                // example, intValue 0 with an unchanged scope becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(columnScope) ? 4 : 2;
                }
                // The first argument is false only when the bits under mask 19 equal 18, as with
                // intValue 18. In that case the composer may skip, and skipToGroupEnd steps over
                // the content recorded last time instead of emitting it again.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the State during composition ties this body to it. The first two
                    // toggles show its value as their checked flag, while the third toggle is
                    // always unchecked.
                    boolean booleanValue = ((Boolean) readableState.getValue()).booleanValue();
                    float elevation = ToggleDefaults.elevation;
                    // The first two arguments give this item's position among three; the three
                    // calls below use positions 0, 1 and 2.
                    Modifier asProvider = ToggleDefaults.itemShape(0, 3, PaddingFactory.create(8.0f), composer);
                    // Only the first color component is replaced. The default mask 14 leaves the
                    // last three parameters at their defaults, so the current content color is
                    // copied with 0.38f in that first position.
                    ToggleColors colors = ToggleDefaults.colors(ColorUtil.copy$default(((ColorUtil) composer.consume(ContentColorKt.LocalContentColor)).value, 0.38f, 0.0f, 0.0f, 0.0f, 14), composer);
                    MediumTokens mediumTokens = MediumTokens.INSTANCE;
                    ProvidableItemShape weight = columnScope.weight(mediumTokens, 1.0f);
                    // The action is rebuilt only when a captured value changed or the slot is
                    // still empty; otherwise the remembered instance is reused, which keeps the
                    // toggle's click lambda stable across recompositions. Remembered slots are
                    // read by position, so the three remember steps must stay in this order.
                    boolean changed = composer.changed(function2) | composer.changed(mutableIntState) | composer.changed(writableState) | composer.changed(noArgFunction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The trailing 1 here and 2 below are passed to the same action class with
                        // different captured values, which gives the two toggles distinct actions.
                        rememberedValue = new ProviderToggleAction(function2, noArgFunction, mutableIntState, writableState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // (intValue & 14) passes the change bits that belong to columnScope on to the
                    // toggle.
                    ToggleKt.Toggle(columnScope, false, (Function0) rememberedValue, asProvider, weight, booleanValue, colors, null, null, TestTagModifier.lambda$12, TestTagModifier.lambda$13, composer, (intValue & 14) | 48, 448);
                    boolean booleanValue2 = ((Boolean) readableState.getValue()).booleanValue();
                    ToggleColors colors2 = ToggleDefaults.colors(ColorUtil.copy$default(((ColorUtil) composer.consume(ContentColorKt.LocalContentColor)).value, 0.38f, 0.0f, 0.0f, 0.0f, 14), composer);
                    Modifier asProvider2 = ToggleDefaults.itemShape(1, 3, PaddingFactory.create(8.0f), composer);
                    ProvidableItemShape weight2 = columnScope.weight(mediumTokens, 1.0f);
                    boolean changed2 = composer.changed(mutableIntState) | composer.changed(totalProviders) | composer.changed(writableState) | composer.changed(isVariant);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ProviderToggleAction(totalProviders, isVariant, mutableIntState, writableState, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ToggleKt.Toggle(columnScope, false, (Function0) rememberedValue2, asProvider2, weight2, booleanValue2, colors2, null, null, TestTagModifier.lambda$14, TestTagModifier.lambda$15, composer, (intValue & 14) | 48, 448);
                    Modifier asProvider3 = ToggleDefaults.itemShape(2, 3, PaddingFactory.create(8.0f), composer);
                    ProvidableItemShape weight3 = columnScope.weight(mediumTokens, 1.0f);
                    boolean changed3 = composer.changed(writableState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The third action captures only writableState, so it is keyed on that
                        // alone.
                        rememberedValue3 = new StateAction(11, writableState);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // This toggle passes no colors and instead supplies two composable lambdas
                    // built from OptionContent with indices 0 and 1 over writableState. Their
                    // integer keys must stay fixed so that Compose can match them between
                    // compositions.
                    ToggleKt.Toggle(columnScope, false, (Function0) rememberedValue3, asProvider3, weight3, false, null, null, null, ComposeUtils.composableLambda(-159189862, composer, new OptionContent(0, writableState)), ComposeUtils.composableLambda(-306449816, composer, new OptionContent(1, writableState)), composer, (intValue & 14) | 48, 496);
                }
                return Unit.INSTANCE;
            case 1:
                LocaleUiState uiState = (LocaleUiState) this.state;
                ChannelEntity bulletin = (ChannelEntity) this.provider;
                ViewState2 viewState = (ViewState2) this.viewState;
                ViewState2 holderState = (ViewState2) this.scope;
                Function0 onClick = (Function0) this.source;
                Function0 onLongClick = (Function0) this.extra;
                Function1 onToggle = (Function1) this.holderState;
                BoxScope localeScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // This branch checks no parameter with composer.changed. It can skip only when the
                // bits under mask 17 equal 16, as with intValue 16.
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    LocaleSettingsContent.ShowLocaleSettings(uiState, bulletin, viewState, holderState, onClick, onLongClick, onToggle, composer2, 3456);
                }
                return Unit.INSTANCE;
            default:
                ProviderInfo providerInfo = (ProviderInfo) this.provider;
                SourceInfo sourceInfo = (SourceInfo) this.source;
                Router router = (Router) this.scope;
                ProviderSource providerSource = (ProviderSource) this.extra;
                ViewState2 markerState = (ViewState2) this.holderState;
                Function2 selectProvider = (Function2) this.state;
                State settingState = (MutableState) this.viewState;
                BoxScope providerScope = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // As in branch 1, skipping depends only on the incoming bits under mask 17.
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Only external providers get an identifier label and an identifier-wrapped
                    // description, and only they may show the provider name. Other kinds show the
                    // formatted source name alone.
                    boolean isExternal = providerInfo.kind == SourceType.EXTERNAL;

                    Descriptor descriptor = providerInfo.descriptor;
                    String identifier = descriptor.identifier;
                    String providerName = descriptor.displayName;
                    String sourceName = sourceInfo.name;
                    String sourceId = sourceInfo.id;
                    // Blank names fall back to the identifier. If both the source name and the
                    // display name are blank, both become the identifier, and the provider name is
                    // then not shown.
                    if (StringsKt.isBlank(sourceName)) {
                        sourceName = identifier;
                    }
                    if (StringsKt.isBlank(providerName)) {
                        providerName = identifier;
                    }
                    String shownProviderName = null;
                    // The provider name is added only when it differs from the source name. For an
                    // external provider named the same as its source, shownProviderName stays null
                    // and the title is just the formatted source name.
                    if (isExternal && !providerName.equals(sourceName)) {
                        shownProviderName = providerName;
                    }
                    String title = router.formatName(sourceName);
                    if (shownProviderName == null) {
                        // Each branch opens and closes a group with its own key, even when the
                        // group is empty. This way the getString call in one branch never shifts
                        // the other branch's slots when shownProviderName switches between null
                        // and non-null.
                        composer3.startReplaceableGroup(-1773204972);
                        showProviderSettings = null;
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(-1773204971);
                        showProviderSettings = CursorUtil.getString(R.string.feat_setting_provider_source_with_provider, new Object[]{title, router.formatName(shownProviderName)}, composer3);
                        composer3.endReplaceGroup();
                    }
                    // showProviderSettings is null exactly when shownProviderName is null, so this
                    // fills in the plain formatted source name.
                    if (showProviderSettings == null) {
                        showProviderSettings = title;
                    }
                    String description;
                    if (shownProviderName == null) {
                        composer3.startReplaceableGroup(-1772699114);
                        composer3.endReplaceGroup();
                        description = null;
                    } else {
                        composer3.startReplaceableGroup(-1772699113);
                        // The description uses the same resource and the same formatted source and
                        // provider names as the title. For external entries it is wrapped again
                        // below.
                        description = CursorUtil.getString(R.string.feat_setting_provider_source_with_provider, new Object[]{router.formatName(sourceName), router.formatName(shownProviderName)}, composer3);
                        composer3.endReplaceGroup();
                    }
                    if (description == null) {
                        description = router.formatName(sourceName);
                    }
                    // Both identifier strings are formatted the same way. The label copy is
                    // dropped for non-external providers, and the other copy is used only inside
                    // the external description.
                    String identifierLabel = router.formatIdentifier(identifier);
                    String identifierDescription = router.formatIdentifier(identifier);
                    ProviderKey providerKey = new ProviderKey(identifier, sourceId);
                    ProviderSetting providerSetting = (ProviderSetting) settingState.getValue();
                    // A variant setting counts as selected only when all four checks hold: it is a
                    // ProviderSettingVariant, its provider id and source id equal this entry's,
                    // and this row comes from PROVIDER_VARIANT.
                    boolean isSelectedVariant = (providerSetting instanceof ProviderSettingVariant) && Intrinsics.areEqual(((ProviderSettingVariant) providerSetting).providerId, identifier) && Intrinsics.areEqual(((ProviderSettingVariant) providerSetting).sourceId, sourceId) && providerSource == ProviderSource.PROVIDER_VARIANT;
                    // Apart from that case, the entry is selected when the current setting equals,
                    // by equals, a ProviderKey built from the same identifier and source id.
                    boolean notSelected = !Intrinsics.areEqual((ProviderSetting) settingState.getValue(), providerKey) && !isSelectedVariant;
                    if (!isExternal) {
                        identifierLabel = null;
                    }
                    ImmutableItemIcon rememberItemIcon = DelayKt.rememberItemIcon();
                    if (isExternal) {
                        composer3.startReplaceableGroup(-1770624376);
                        // For external entries, the description built so far becomes the first
                        // argument of one more string resource, and the formatted identifier
                        // becomes the second.
                        description = CursorUtil.getString(R.string.feat_setting_provider_choice_with_identifier_description, new Object[]{description, identifierDescription}, composer3);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(-1770276308);
                        composer3.endReplaceGroup();
                    }
                    // The marker state is passed only for the selected entry; every other entry
                    // gets null.
                    ViewState2 shownMarkerState = notSelected ? null : markerState;
                    // providerInfo and sourceInfo are compared by instance, while the key and the
                    // lambda use changed. A change in any of the four rebuilds the click action.
                    boolean changed4 = composer3.changed(providerKey) | composer3.changed(selectProvider) | composer3.changedInstance(providerInfo) | composer3.changedInstance(sourceInfo);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ProviderChoiceAction(providerKey, selectProvider, providerInfo, sourceInfo, settingState, 3);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    // The item receives the title, icon, click action, marker state, description
                    // and optional identifier label; the remaining arguments take fixed values or
                    // defaults.
                    TvComponentsKt.ExpandableItem(showProviderSettings, rememberItemIcon, (Function0) rememberedValue4, null, false, false, shownMarkerState, false, null, null, 0, description, null, identifierLabel, composer3, 0, 0, 6072);
                }
                return Unit.INSTANCE;
        }
    }
}
