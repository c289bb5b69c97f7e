/*
 * Builds settings, playlist and extension-management screens as Jetpack Compose functions written
 * directly against the Composer. Most composables open a restart group and fold per-argument
 * change bits into a dirty mask. The body runs only when some argument changed or a run is forced;
 * otherwise it skips to the group end. Bodies emit layout nodes by hand (start a node, create or
 * reuse it, then set measure policy, locals, key hash and modifier) and cache lambdas and state in
 * remembered slots keyed on those dirty bits. Each composable ends by registering a restart lambda
 * that replays the call with the same arguments. The larger screens keep dialog and scroll state
 * in remembered holders and compose one dialog or list at a time, while plain helpers format
 * durations and status text and search sorted keys.
 */
package unnamed;
import java.util.HashSet;
import android.content.Context;
import java.util.Iterator;
import java.util.List;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;
import java.util.Map;
import android.util.Pair;
import android.view.View;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Set;
import net.watchcheesetv.player.R;
import java.util.Collection;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.accessibility.AccessibilityEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class SettingsComposables {
    public static IconVector primaryIconCache;
    public static IconVector secondaryIconCache;
    public static final ThemeToken FIRST_TOKEN;
    public static final ThemeToken SECOND_TOKEN;
    public static final ThemeToken THIRD_TOKEN;
    public static final ThemeToken FOURTH_TOKEN;
    public static final ThemeToken FIFTH_TOKEN;
    public static final ThemeToken SIXTH_TOKEN;
    public static final ThemeToken SEVENTH_TOKEN;
    public static final ThemeToken EIGHTH_TOKEN;
    public static final ProvidableCompositionLocal FIRST_LOCAL;
    public static final ProvidableCompositionLocal SECOND_LOCAL;
    public static final LocalProvider LOCAL_PROVIDER;
    public static final ProvidableCompositionLocal THIRD_LOCAL;
    public static final float DEFAULT_FLOAT;
    public static final ProvidableCompositionLocal FOURTH_LOCAL;
    public static final ProvidableCompositionLocal FIFTH_LOCAL;
    public static final ProvidableCompositionLocal SIXTH_LOCAL;

    /**
     * Lays out a full-width box with 16 horizontal padding, puts a column capped at 720 wide
     * inside it, and composes content in that column. Apart from these two containers nothing is
     * drawn here. Both levels are emitted by hand, so the sequence startNode, create or reuse,
     * setters, nested content, endNode has to be kept intact at each level or the node tree goes
     * out of step.
     */
    public static final void CircularProgressIndicator(Function2 content, Composer composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(770793776);
        // content is never compared here, so only the caller's bits decide. With changed = 2
        // (content reported unchanged, no force), 2 & 3 equals 2 and the body is skipped. With 4
        // (content marked changed), or any odd value that forces a run, the body executes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ColorTokens companion = ColorTokens.empty;
            Modifier padded = ArrayUtils.paddingSymmetric(ModifierOps.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            BoxLayoutPolicy drawBehind = ScrollableTabRow.boxPolicy(AppearanceTokens.boxAlignment, false);

            // Key hash, current composition locals and the materialized modifier are all read
            // before the node starts. They are pushed onto it through the setters after the
            // create-or-reuse step.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap provideProgressIndicatorLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, padded);
            SettingsKeys.instance.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // getInserting is true when this position is composed for the first time, so a node is
            // built from the factory. On later passes the node already in place is reused and the
            // setters below bring it up to date.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash with the
            // keyHashUpdater action right after it, and the modifier last. The column below
            // repeats the same sequence.
            ResultKt.setValue(composer, ComposeNodeFactories.setMeasurePolicy, drawBehind);
            ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, provideProgressIndicatorLocals);
            Integer valueOf = hashCode;
            ResultKt.setValue(composer, ComposeNodeFactories.setCompositeKeyHash, valueOf);
            ResultKt.runAction(composer, ComposeNodeFactories.keyHashUpdater);
            ResultKt.setValue(composer, ComposeNodeFactories.setModifier, materialized);
            // Inner column modifier: sizeRange with 0 and 720 is applied first and the full-width
            // fill after it, so the 720 bound is already in the chain when the column stretches to
            // the box width.
            Modifier padded2 = ModifierOps.fillMaxWidth(ModifierOps.sizeRange(companion, 0.0F, 720.0F, 1), 1.0F);

            // The column policy combines the top arrangement with the start column alignment
            // token. The trailing 0 is passed as its changed bits.
            ColumnLayoutPolicy materializeProgressIndicator = ColumnPolicies.columnPolicy(ComposeUtils.topArrangement, AppearanceTokens.columnAlignment, composer, 0);

            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap provideProgressIndicatorLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeUtils.materializeModifier(composer, padded2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultKt.setValue(composer, ComposeNodeFactories.setMeasurePolicy, materializeProgressIndicator);
            ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, provideProgressIndicatorLocals2);
            // For the column, the key hash and keyHashUpdater go through a single
            // ComposerIntSetter.applyKeyHash call. The box used setValue followed by runAction for
            // the same two values.
            ComposerIntSetter.applyKeyHash(hashCode2, composer, ComposeNodeFactories.setCompositeKeyHash, composer, ComposeNodeFactories.keyHashUpdater);
            ResultKt.setValue(composer, ComposeNodeFactories.setModifier, materialized2);

            // content is composed inside the column only after both nodes are fully configured,
            // and it receives 6 as its changed bits.
            content.invoke(composer, 6);

            // The first endNode closes the column and the second closes the box. Each must pair
            // with one startNode above, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup hands back a scope, a ContentRestarter holding the caller's
        // original changed bits and content is registered, so this call can later be replayed on
        // its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(changed, content));
        }
    }

    /**
     * Pushes the shared node properties onto a node the caller has already started: local map,
     * modifier, density, lifecycle owner, view settings, layout direction and key hash. ActionRow
     * calls it right after create or reuse and before its own view-specific setters and endNode,
     * so it must never be called outside an open node.
     */
    public static final void provideSettingsLocals(Composer composer, Modifier modifier, int compositeKeyHash, DensityConverter density, LifecycleOwner lifecycleOwner, ViewSettings viewSettings, LayoutDirection layoutDirection, CompositionLocalMap localMap) {
        SettingsKeys.instance.getClass();
        ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, localMap);
        ResultKt.setValue(composer, UiNodeSetters.modifierSetter, modifier);
        ResultKt.setValue(composer, UiNodeSetters.densitySetter, density);
        ResultKt.setValue(composer, UiNodeSetters.lifecycleOwnerSetter, lifecycleOwner);
        ResultKt.setValue(composer, UiNodeSetters.viewSettingsSetter, viewSettings);
        ResultKt.setValue(composer, UiNodeSetters.layoutDirectionSetter, layoutDirection);
        ResultKt.setValue(composer, ComposeNodeFactories.setCompositeKeyHash, compositeKeyHash);
    }

    public static final void SettingsText(String str, Modifier modifier, Composer composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(-75183402);
        // The modifier argument is always treated as left at its default.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | 0x30;
        Modifier resolvedModifier;
        // Mask 19 reads bit 0 and the low bits of slots 0 and 1, and slot 1 always carries 0x30,
        // which contributes 16. With str reported unchanged (2) and no force, the masked value is
        // 18 and the body is skipped. With str marked changed (4), it is 16 and the body runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The text style is the color scheme's title style and the color is the theme's
            // primary color. Both are read from composition locals on every run of the body.
            TextStyle textStyle = ((ColorScheme) composer.consume(ColorSchemeKey.local)).titleStyle;
            long textColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).primary;
            ColorTokens colorTokens = ColorTokens.empty;
            // The modifier is full width, then paddingEach with 16, 24, 16 and 8 as its four
            // sides, in the order paddingEach takes them.
            Modifier padded = ArrayUtils.paddingEach(ModifierOps.fillMaxWidth(colorTokens, 1.0F), 16.0F, 24.0F, 16.0F, 8.0F);
            Object object = composer.rememberedValue();
            // The semantics block is created only when the slot is empty. ActionDispatcher(16)
            // captures no argument of this call, so nothing ever requires rebuilding it.
            if (object == Composer.Companion.getEmpty()) {
                object = new ActionDispatcher(16);
                composer.updateRememberedValue(object);
            }
            // dirty & 14 forwards only str's change bits as the renderer's slot 0. The many zero
            // and null arguments leave the renderer's other parameters unset here.
            TextLayout.render(str, ClipModifier.semantics(padded, false, (Function1) object), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 131064);
            // When the body ran, the restart lambda receives colorTokens rather than the caller's
            // modifier. Only the skip branch keeps modifier, so a replay after a skip carries what
            // the caller passed.
            resolvedModifier = colorTokens;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestarter(str, resolvedModifier, changed, 1));
        }
    }

    /**
     * Renders one playlist as a list row. The headline is the formatted title; the supporting area
     * holds either the clipped description or the source kind's label, plus a pluralized channel
     * count; the leading icon is chosen by source kind. enabled controls both the 0.38 alpha fade
     * and whether clicks reach onClick.
     */
    public static final void ChannelCountHeader(Playlist playlist, int channelCount, String description, boolean enabled, NoArgFunction onClick, Modifier modifier, Composer composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(1349943071);
        int dirty = changed | (composer.changed(playlist) ? 4 : 2) | (composer.changed(channelCount) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 reads bit 0 and the low bit of each of the six argument slots. 74898 equals 2 +
        // 16 + 128 + 1024 + 8192 + 65536, the six unchanged values without bit 0, so the row is
        // skipped only when every argument came out unchanged and no forced run was requested.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            TextFormatter formatter = FormatterProvider.remember(composer);
            String title = playlist.title;
            SourceKind sourceKind = playlist.sourceKind;
            // The title goes to the formatter with 256 as the first argument. The description
            // reaches the same formatter only after clipping and the blank check below.
            String headline = formatter.format(256, title);
            String supporting = null;
            if (description != null) {
                // clip receives 256, 1024 and the description. A blank clip result becomes null,
                // so a description of only spaces falls back to the source label exactly like a
                // missing one.
                String clipped = TextTruncation.clip(256, 1024, description);
                if (StringUtils.isBlank(clipped)) {
                    clipped = null;
                }
                if (clipped != null) {
                    supporting = formatter.format(256, clipped);
                }
            }
            // Falls back to the source kind's label when there is no usable description.
            if (supporting == null) {
                // Both branches open a replace group with distinct keys. The stringResource call
                // therefore exists only inside the fallback group and does not shift the groups
                // composed after it.
                composer.startReplaceGroup(215182308);
                supporting = StringResources_androidKt.stringResource(sourceKind.labelRes, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(215178154);
                composer.endReplaceGroup();
            }
            // channelCount is used twice: as the quantity that picks the plural form and as the
            // single format argument. For example, 1 selects the singular text and 12 selects the
            // plural text with 12 inserted.
            String channelCountText = CursorUtil.pluralStringResource(net.watchcheesetv.player.R.plurals.feat_setting_playlist_channel_count, channelCount, new Object[]{channelCount}, composer);
            // Icon choice: the first two source kinds tested each get their own vector, the next
            // three share DelayKt.icon(), and every other kind gets FallbackIcon.
            IconVector iconResId = ListUtils.areEqual(sourceKind, DataSourceType.M3U) ? PlaylistFileIcon.vector() : ListUtils.areEqual(sourceKind, DataSourceType.XTREAM) ? SerializationUtil.icon() : (ListUtils.areEqual(sourceKind, DataSourceType.EMBY) || ListUtils.areEqual(sourceKind, DataSourceType.JELLYFIN) || ListUtils.areEqual(sourceKind, DataSourceType.PROVIDER)) ? DelayKt.icon() : FallbackIcon.vector();
            // The list item colors use the theme surface color as the container; the five other
            // colors are passed as 0 and left to listItemColors.
            SearchBarDefaults defaultListItemColors = Hosts.listItemColors(((ThemeColors) composer.consume(ThemeColorsKey.local)).surface, 0L, 0L, 0L, 0L, 0L, composer, 510);
            // The modifier chain is full width, at least 64 tall, alpha 1.0 or 0.38 depending on
            // enabled, then clickable with the same enabled flag and onClick. A disabled row is
            // therefore both faded and unresponsive.
            Modifier rowModifier = PaddingModifier.clickable(ComposeUiUtils.alpha(ModifierOps.minimumHeight(ModifierOps.fillMaxWidth(modifier, 1.0F), 64.0F, 2), enabled ? 1.0f : 0.38f), enabled, null, new ItemSemantics(0), onClick, 10);

            SettingsListItem.render(
                    ComposeUtils.composableLambda(-552434435, composer, new StringContent(headline, 8)),
                    rowModifier,
                    ComposeUtils.composableLambda(-63477376, composer, new SupportingContent(supporting, channelCountText, 3)),
                    ComposeUtils.composableLambda(-1332147455, composer, new IconContent(iconResId, 4)),
                    SharedHelpers.trailingContent,
                    defaultListItemColors,
                    0.0f,
                    0.0f,
                    composer,
                    224262,
                    388
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter stores every argument plus the caller's original changed bits, not
            // dirty, so a replay recomputes all comparisons from scratch.
            scope.updateScope(new PlaylistRowRestarter(channelCount, changed, onClick, modifier, playlist, description, enabled));
        }
    }

    /**
     * Shows a colored status card for a playlist subscription: a localized label per status, an
     * optional source-kind label, a clipped and formatted message, and whatever
     * PlaylistStatusContent draws with the three callbacks. The container and content colors are
     * picked from the theme according to the status ordinal.
     */
    public static final void PlaylistSubscriptionStatus(HostScope state, boolean enabled, NoArgFunction onPrimaryAction, NoArgFunction onSecondaryAction, Function1 onAction, Modifier modifier, Composer composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(-594462508);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onPrimaryAction) ? 256 : 128) | (composer.changedInstance(onSecondaryAction) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            SubscriptionState subscriptionStatus = state.status;
            // IDLE draws nothing. The restart group is closed and a restart lambda registered
            // right here, because returning without endRestartGroup would leave the group open.
            if (subscriptionStatus == SubscriptionState.IDLE) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LambdaAdapter(state, enabled, onPrimaryAction, onSecondaryAction, onAction, modifier, changed, 0));
                }
                return;
            }
            TextFormatter formatter = FormatterProvider.remember(composer);
            String statusLabel;
            // Ordinal 0 also exits early, after an empty replace group, with its own restart
            // registration. Ordinals 1 to 5 pick the queued, running, succeeded, failed and
            // cancelled strings, each inside its own group key. Any other ordinal throws through
            // MessageFormat.unexpectedGroup.
            switch (subscriptionStatus.ordinal()) {
                case 0:
                    composer.startReplaceGroup(-1481992632);
                    composer.endReplaceGroup();
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new LambdaAdapter(state, enabled, onPrimaryAction, onSecondaryAction, onAction, modifier, changed, 1));
                    }
                    return;
                case 1:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47804078, net.watchcheesetv.player.R.string.feat_setting_subscription_status_queued, composer, false);
                    break;
                case 2:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47800237, net.watchcheesetv.player.R.string.feat_setting_subscription_status_running, composer, false);
                    break;
                case 3:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47796299, net.watchcheesetv.player.R.string.feat_setting_subscription_status_succeeded, composer, false);
                    break;
                case 4:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47792398, net.watchcheesetv.player.R.string.feat_setting_subscription_status_failed, composer, false);
                    break;
                case 5:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47788491, net.watchcheesetv.player.R.string.feat_setting_subscription_status_cancelled, composer, false);
                    break;
                default:
                    throw MessageFormat.unexpectedGroup(composer, -47807550, false);
            }
            // The source label is resolved only when a source kind exists. The two group keys
            // differ by one, so each branch keeps its own slot layout.
            SourceKind hostCountry = state.sourceKind;
            String formattedMessage = null;
            String sourceLabel;
            if (hostCountry == null) {
                composer.startReplaceGroup(-1481337665);
                composer.endReplaceGroup();
                sourceLabel = null;
            } else {
                composer.startReplaceGroup(-1481337664);
                sourceLabel = StringResources_androidKt.stringResource(hostCountry.labelRes, composer, 0);
                composer.endReplaceGroup();
            }
            String str = state.message;

            // This is the same clip, blank check and format as the playlist row description: a
            // message made only of spaces ends up null, and then no message is handed to the
            // content.
            if (str != null) {
                String clipped = TextTruncation.clip(256, 1024, str);
                if (StringUtils.isBlank(clipped)) {
                    clipped = null;
                }
                if (clipped != null) {
                    formattedMessage = formatter.format(256, clipped);
                }
            }
            boolean actionable = state.isActionable();

            long selectedColor;
            // Container color by status ordinal: 0 and 5 are neutral, 1 and 2 tertiary, 3 primary,
            // 4 error. Ordinals 0 and 5 reuse one group key because they run identical code.
            switch (subscriptionStatus.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(-47761592);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).neutralContainer;
                    composer.endReplaceGroup();
                    break;
                }
                case 1:
                case 2: {
                    composer.startReplaceGroup(-47772539);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).tertiaryContainer;
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-47769244);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).primaryContainer;
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(-47766078);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).errorContainer;
                    composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(-47761592);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).neutralContainer;
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    throw MessageFormat.unexpectedGroup(composer, -47776776, false);
                }
            }

            long onSelectedColor;
            // The content color follows the same ordinal grouping, so each status pairs a
            // container with its matching on-color. For example, ordinal 4 gives errorContainer
            // with onErrorContainer, and ordinals 1 and 2 both use the tertiary pair.
            switch (subscriptionStatus.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(-47744131);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onSurface;
                    composer.endReplaceGroup();
                    break;
                }
                case 1:
                case 2: {
                    composer.startReplaceGroup(-47755257);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onTertiaryContainer;
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-47751898);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onPrimaryContainer;
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(-47748668);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onErrorContainer;
                    composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(-47744131);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onSurface;
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    throw MessageFormat.unexpectedGroup(composer, -47759501, false);
                }
            }

            // The card takes the theme's medium shape and tags its full-width modifier with
            // playlist-subscription-status, so tests can locate it.
            Shape avatarShape = ((Shapes2) composer.consume(ShapesKey.local)).medium;
            Modifier tagged = TestTagModifier.testTag(ModifierOps.fillMaxWidth(modifier, 1.0F), "playlist-subscription-status");
            // The semantics block captures statusLabel, so it is rebuilt whenever the label text
            // changes, for instance when the status moves from queued to running.
            boolean changedStatusLabel = composer.changed(statusLabel);
            Object semanticsBlock = composer.rememberedValue();
            if (changedStatusLabel || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new DatabaseAction(statusLabel, 20);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Everything the inner content needs travels in one PlaylistStatusContent lambda:
            // actionable, the content color, state, the formatted message, source and status
            // labels, all three callbacks and enabled.
            StatusSurface.render(
                    ClipModifier.semantics(tagged, false, (Function1) semanticsBlock),
                    avatarShape,
                    selectedColor,
                    onSelectedColor,
                    0.0f,
                    0.0f,
                    null,
                    ComposeUtils.composableLambda(1674532761, composer, new PlaylistStatusContent(actionable, onSelectedColor, state, formattedMessage, sourceLabel, statusLabel, onPrimaryAction, onSecondaryAction, onAction, enabled)),
                    composer,
                    12582912,
                    112
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // LambdaAdapter's last argument is 0, 1 or 2 at the three exits of this function: IDLE,
        // ordinal 0 and the normal end.
        scope.updateScope(new LambdaAdapter(state, enabled, onPrimaryAction, onSecondaryAction, onAction, modifier, changed, 2));
    }

    /**
     * Draws text at 14 sp in color7, with a semantics block that holds the text. This function
     * attaches no click handling itself.
     */
    public static final void ClickableLabel(String text, Composer composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(480715473);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Only text is compared. With changed 0 and text unchanged, dirty is 2 and 2 & 3 equals 2,
        // so the body is skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long color7 = ColorPalette.color7;
            long scaledFontSize = EmptyModifier.sp(14);

            Object object = composer.rememberedValue();
            // (dirty & 14) == 4 means text changed, so the semantics block built around the old
            // text is replaced with one holding the new text. In every other case the stored block
            // is reused.
            if ((dirty & 14) == 4 || object == Composer.Companion.getEmpty()) {
                object = new WorkDatabaseOperation(text, 20);
                composer.updateRememberedValue(object);
            }
            Function1 semanticsBlock = (Function1) object;

            PlainText.render(
                    text,
                    ClipModifier.semantics(ColorTokens.empty, false, semanticsBlock),
                    color7,
                    scaledFontSize,
                    null,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (dirty & 14) | 0xC00,
                    0,
                    131056
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringContent(text, changed, 19));
        }
    }

    /**
     * Bordered card (1-wide border in color7, 12 corner radius, 16 padding, 10 spacing) telling
     * the user a provider playlist needs signing in again. It holds a headline with the playlist
     * title, a summary with server name, user name and base URL, an optional owner notice, and a
     * reauthenticate item bound to onReauthenticate and viewState.
     */
    public static final void ProviderReauthenticationCard(ProviderAccountSummary summary, ViewState2 viewState, NoArgFunction onReauthenticate, Composer composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(620381417);
        int dirty = changed | (composer.changed(summary) ? 4 : 2) | (composer.changed(viewState) ? 32 : 16) | (composer.changedInstance(onReauthenticate) ? 256 : 128);
        // 0x93 reads bit 0 and the low bits of slots 0 to 2. 146 equals 2 + 16 + 128, so the card
        // is skipped only when summary, viewState and onReauthenticate all read unchanged and
        // nothing forces a run.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Every user-supplied value passes through the router before it is placed into a
            // resource string: text for the title, server and user name, and link for the base
            // URL.
            Router router = RouterProvider.remember(composer);
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, true, new ConcurrentModificationGuard(3));
            Modifier modifier = ArrayUtils.paddingAll(BorderModifier.border(ModifierOps.fillMaxWidth(ColorTokens.empty, 1.0F), 1.0f, ColorPalette.color7, PaddingFactory.roundedCorner(12.0f)), 16.0f);
            ColumnLayoutPolicy policy = ColumnPolicies.columnPolicy(arrangement, AppearanceTokens.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            SettingsKeys.instance.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultKt.setValue(composer, ComposeNodeFactories.setMeasurePolicy, policy);
            ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, localMap);
            Integer valueOf = hashCode;
            ResultKt.setValue(composer, ComposeNodeFactories.setCompositeKeyHash, valueOf);
            ResultKt.runAction(composer, ComposeNodeFactories.keyHashUpdater);
            ResultKt.setValue(composer, ComposeNodeFactories.setModifier, materialized);

            PlainText.render(
                    CursorUtil.formattedStringResource(net.watchcheesetv.player.R.string.feat_setting_provider_reauthentication_required, new Object[]{router.text(summary.playlistTitle)}, composer),
                    null,
                    ColorPalette.color9,
                    EmptyModifier.sp(18),
                    FontWeights.emphasized,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131026
            );
            PlainText.render(
                    CursorUtil.formattedStringResource(net.watchcheesetv.player.R.string.feat_setting_provider_account_summary, new Object[]{router.text(summary.serverName), router.text(summary.username), router.link(summary.baseUrl)}, composer),
                    null,
                    ColorPalette.color10,
                    EmptyModifier.sp(14),
                    null,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131058
            );
            // The owner notice appears only when requiresExtensionOwnerConfirmation is set. The
            // empty group on the other side gives both cases a group at this position, so
            // ExpandableItem sits at the same place either way.
            if (summary.requiresExtensionOwnerConfirmation) {
                composer.startReplaceGroup(-400622982);
                PlainText.render(
                        StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_provider_owner_claim_notice, composer, 0),
                        null,
                        ColorPalette.color10,
                        EmptyModifier.sp(14),
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-400418289);
                composer.endReplaceGroup();
            }

            // Flag remap for ExpandableItem: dirty & 0x380 keeps onReauthenticate in slot 2, and
            // (dirty << 15) & 0x380000 moves viewState from slot 1 (bits 4-6) to slot 6 (bits
            // 19-21), which is viewState's position in ExpandableItem's argument list.
            TvComponentsKt.ExpandableItem(
                    StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_provider_reauthenticate, composer, 0),
                    ReauthIcon.vector(),
                    onReauthenticate,
                    null,
                    false,
                    false,
                    viewState,
                    false,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    (dirty & 0x380) | ((dirty << 15) & 0x380000),
                    0,
                    16312
            );

            // A single endNode is used because this function opened only the column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ProviderCardRestarter receives the caller's original bits, the constant 3 and the
            // three arguments.
            scope.updateScope(new ProviderCardRestarter(changed, 3, summary, viewState, onReauthenticate));
        }
    }

    public static final tb1 firstContent;
    public static final tb1 secondContent;
    public static final tb1 thirdContent;
    public static final tb1 fourthContent;
    public static final tb1 fifthContent;
    public static final tb1 sixthContent;
    public static final tb1 seventhContent;
    public static final tb1 eighthContent;
    public static final tb1 ninthContent;
    public static final p40 defaultSpec;
    public static final gw3 defaultConfig;
    public static final s81 firstPreset;
    public static final s81 secondPreset;
    public static final h69 firstLayout;
    public static final float firstSize;
    public static final s81 thirdPreset;
    public static final h69 secondLayout;
    public static final float secondSize;
    public static final nq7 layoutOptions;
    public static final float thirdSize;
    public static final s81 fourthPreset;
    public static final s81 fifthPreset;
    public static final s81 sixthPreset;

    /**
     * Shows one provider notice as 16 sp text. Credentials-required and subscription-failed
     * notices use the error color, a ProviderAddedNotice uses the accent color, and any other
     * notice type ends in the throw built by wc3.d.
     */
    public static final void ProviderStatusMessage(ProviderNotice state, ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(1156161121);
        // Only state is compared. Its change bits land in slot 0 and are combined with the
        // caller's i.
        final int changed = (q.g(state) ? 4 : 2) | i;
        if (q.r0(changed & 1, (changed & 3) != 2)) {
            du5 message;
            if (l44.w(state, CredentialsRequiredNotice.INSTANCE)) {
                q.D0(-1325686251);
                String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_credentials_required, q);
                long color = ColorPalette.errorColor;
                // In each branch the text and the boxed color are packed into one du5 value, so
                // the rendering code after the branch is shared by all three notice types.
                w71 boxedColor = new w71(color);
                message = new du5(text, boxedColor);
                q.v(false);
            } else if (l44.w(state, SubscriptionFailedNotice.INSTANCE)) {
                q.D0(-1325681548);
                String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_subscription_failed, q);
                long color = ColorPalette.errorColor;
                w71 boxedColor = new w71(color);
                message = new du5(text, boxedColor);
                q.v(false);
            } else {
                if (!(state instanceof ProviderAddedNotice)) {
                    throw wc3.d(q, -1325688694, false);
                }
                q.D0(-1325676827);
                String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_added, q);
                long color = ColorPalette.accentColor;
                w71 boxedColor = new w71(color);
                message = new du5(text, boxedColor);
                q.v(false);
            }
            // The color is read back from the boxed w71, and the font size is fixed at 16.
            String text = (String) message.c;
            long color = ((w71) message.f).a;
            long fontSize = wf5.l(16);
            // MessageSemanticsBlock captures no argument, so it is built only when q.m0() returned
            // zd1.a and is then handed to q.P0.
            Object semantics = q.m0();
            if (semantics == zd1.a) {
                semantics = new MessageSemanticsBlock(0);
                q.P0(semantics);
            }
            wg3 semanticsBlock = (wg3) semantics;
            rm8.b(text, oi7.b(w45.c, false, semanticsBlock), color, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null,
                    null, q, 3072, 0, 131056);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            // IndexedComposeLambda receives the original i, the constant 18 and the notice.
            scope.updateScope(new IndexedComposeLambda(i, 18, state));
        }
    }

    /**
     * Builds the provider subscription form. It contains a header row with the provider name, the
     * matching playlist name and a cancel button; playlist chips when more than one playlist
     * exists; a title field; one SettingField per provider field with a default hint and error;
     * discovery status with retry; the notice; and the subscribe button. While isSubscribing is
     * true every button is disabled, and subscribe also requires availability AVAILABLE.
     */
    public static final void ProviderSettingsDialog(ProviderSubscriptionForm entry, String providerName, List playlists,
            String playlistLabel, final boolean isSubscribing, AvailabilityState availability, ProviderNotice notice,
            ug3 onDismiss, wg3 onTitleChange, wg3 onPlaylistSelected, kh3 onTextChanged, ug3 onDiscoveryRetry,
            ug3 onSubscribe, ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(250078382);
        // changed packs i with ten compared arguments in slots 0 to 9, from entry at 4/2 up to
        // onPlaylistSelected at 536870912/268435456. availability is compared through its ordinal
        // rather than as an object.
        int changed1 = i | (q.i(entry) ? 4 : 2) | (q.g(providerName) ? 32 : 16);
        final int changed = changed1 | (q.g(playlists) ? 256 : 128) | (q.g(playlistLabel) ? 2048 : 1024)
                | (q.h(isSubscribing) ? 16384 : 8192) | (q.e(availability.ordinal()) ? 131072 : 65536)
                | (q.g(notice) ? 1048576 : 524288) | (q.i(onDismiss) ? 8388608 : 4194304)
                | (q.i(onTitleChange) ? 67108864 : 33554432) | (q.i(onPlaylistSelected) ? 536870912 : 268435456);
        // changed2 holds onTextChanged, onDiscoveryRetry and onSubscribe in slots 0 to 2 and
        // merges no caller bits. The onDiscoveryRetry test is written negated but yields the same
        // 32/16 mapping as the others.
        final int changed2 = (q.i(onTextChanged) ? 4 : 2) | (!q.i(onDiscoveryRetry) ? 16 : 32)
                | (q.i(onSubscribe) ? 256 : 128);
        // The body runs when either word shows a difference. 306783378 is the sum of the ten
        // unchanged values of changed, and 146 is 2 + 16 + 128 for the three slots of changed2.
        if (q.r0(changed & 1, (changed & 0x12492493) != 306783378 || (changed2 & 0x93) != 146)) {
            final Router navigator = RouterProvider.current(q);
            Object obj = q.m0();
            qd8 empty = zd1.a;
            // focusRequester is the value from q.m0() unless that equals zd1.a, in which case
            // zo5.b(q) supplies it.
            hb3 focusRequester = (hb3) (obj == empty ? zo5.b(q) : obj);
            // The title field is described by a SettingEntry with key playlist_title, the
            // localized title placeholder and type TEXT. A new entry object is created on every
            // run.
            final SettingEntry titleEntry = new SettingEntry("playlist_title",
                    lk5.o(net.watchcheesetv.player.R.string.feat_setting_placeholder_title, q), SettingType.TEXT);
            final String serviceId = entry.providerId;
            final String initialValue = entry.playlistId;
            // The provider id and playlist id are wrapped and passed to kv.f together with the
            // FocusRequestEffect that holds focusRequester.
            ExtensionId extensionId = new ExtensionId(serviceId);
            PlaylistId playlistKey = new PlaylistId(initialValue);
            Object focusEffect = q.m0();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestEffect(focusRequester, null, 1);
                q.P0(focusEffect);
            }
            kv.f(extensionId, playlistKey, (kh3) focusEffect, q);
            w45 base = w45.c;
            z45 fillWidth = qv7.c(base, 1.0F);
            // Outer column: full width, 16 spacing, start alignment. The header row, fields,
            // status lines and buttons below are all its children.
            nu columnSpacing = new nu(16.0F, true, new h(3));
            l60 start = fj2.H;
            e91 columnPolicy = d91.a(columnSpacing, start, q, 6);
            int hashCode = Long.hashCode(q.T);
            oz5 locals = q.o();
            z45 columnModifier = h68.n0(q, fillWidth);
            bf1 factory = sd1.b;
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            ll setPolicy = sd1.f;
            fk5.q(q, setPolicy, columnPolicy);
            ll setLocals = sd1.e;
            fk5.q(q, setLocals, locals);
            Integer num = hashCode;
            ll setHash = sd1.g;
            fk5.q(q, setHash, num);
            sd h1 = sd1.h;
            fk5.p(q, h1);
            ll setModifier = sd1.d;
            fk5.q(q, setModifier, columnModifier);
            z45 headerWidth = qv7.c(base, 1.0F);
            // Header row: a title column with weight 1 and 16 end padding, followed by the cancel
            // button.
            m77 rowPolicy = k77.a(h68.z, fj2.E, q, 54);
            int rowHash = Long.hashCode(q.T);
            oz5 rowLocals = q.o();
            z45 rowModifier = h68.n0(q, headerWidth);
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, setPolicy, rowPolicy);
            fk5.q(q, setLocals, rowLocals);
            zo5.n(rowHash, q, setHash, q, h1);
            fk5.q(q, setModifier, rowModifier);
            z45 titleBlock = kv.R0(new ie4(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            e91 titlePolicy = d91.a(new nu(4.0F, true, new h(3)), start, q, 6);
            int titleHash = Long.hashCode(q.T);
            oz5 titleLocals = q.o();
            z45 titleModifier = h68.n0(q, titleBlock);
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, setPolicy, titlePolicy);
            fk5.q(q, setLocals, titleLocals);
            zo5.n(titleHash, q, setHash, q, h1);
            fk5.q(q, setModifier, titleModifier);
            rm8.b(navigator.resolve(providerName), null, ColorPalette.primaryTextColor, wf5.l(24), jd3.A, null, 0L, 0L,
                    0, false, 0, 0, null, null, q, 199680, 0, 131026);
            // Linear search over playlists for the pair whose first component equals
            // entry.playlistId. When the iterator runs out, candidate is set to null before the
            // loop breaks.
            Iterator iterator = playlists.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!l44.w((String) ((du5) candidate).c, initialValue));
            du5 selected = (du5) candidate;
            String name;
            String resolved;
            // The subtitle is the resolved name of the matched playlist. No match, or a null name,
            // gives an empty string, so a subtitle text node is always emitted.
            if (selected != null && (name = (String) selected.f) != null) {
                resolved = navigator.resolve(name);
            } else {
                resolved = null;
            }
            String subtitle = resolved == null ? "" : resolved;
            rm8.b(subtitle, null, ColorPalette.secondaryTextColor, wf5.l(14), null, null, 0L, 0L, 0, false, 0, 0, null,
                    null, q, 3072, 0, 131058);
            q.v(true);
            String cancelLabel = lk5.o(android.R.string.cancel, q);
            dx3 icon = cancelIcon();
            // enabled is shared by cancel, the playlist chips and retry, so all of them lock while
            // a subscription runs.
            boolean enabled = !isSubscribing;
            // changed >> 15 & 0x380 moves onDismiss's bits from slot 7 (bits 22-24) down to slot 2
            // (bits 7-9), the position onDismiss has among LabelButton's arguments.
            ClickableLabelHolder.LabelButton(cancelLabel, icon, onDismiss, null, enabled, false, null, false, null, null,
                    0, null, null, null, q, changed >> 15 & 0x380, 0, 16360);
            q.v(true);
            // Chips are shown only for two or more playlists. With one playlist or none, an empty
            // group holds the place instead.
            if (playlists.size() > 1) {
                q.D0(419052461);
                nu chipSpacing = new nu(20.0F, true, new h(3));
                nu lineSpacing = new nu(12.0F, true, new h(3));
                // The chip content receives playlists, navigator, entry, isSubscribing,
                // availability and onPlaylistSelected in one lambda.
                df0.b(wf5.q(base), chipSpacing, lineSpacing, null, 0, 0,
                        h68.u0(269436324, q, new PlaylistChipsContent(playlists, navigator, entry, isSubscribing,
                                availability, onPlaylistSelected)),
                        q, 1573302, 56);
                q.v(false);
            } else {
                q.D0(420062782);
                q.v(false);
            }
            String titleError;
            // A title error appears only for a CredentialsRequiredNotice while v58.a0 holds for
            // playlistLabel. Every other combination leaves titleError null and adds no error
            // line.
            if (l44.w(notice, CredentialsRequiredNotice.INSTANCE) && v58.a0(playlistLabel)) {
                q.D0(420195369);
                titleError = formatStatus(ProviderStatusKind.REQUIRED, q);
                q.v(false);
            } else {
                q.D0(420283874);
                q.v(false);
                titleError = null;
            }
            // (changed & 0xe000000) == 67108864 means onTitleChange in slot 8 changed, which
            // forces a new ValueChangeForwarder around the new callback.
            int titleChanged = (changed & 0xe000000) == 67108864 ? 1 : 0;
            Object titleCallback = q.m0();
            if (titleChanged != 0 || titleCallback == empty) {
                titleCallback = new ValueChangeForwarder(13, onTitleChange);
                q.P0(titleCallback);
            }
            // Flag remap for SettingField: changed >> 6 & 0x70 moves playlistLabel from slot 3 to
            // slot 1, changed >> 9 & 0x70000 moves onTitleChange from slot 8 to slot 5, and 0xd80
            // fixes slots 2 and 3.
            SettingField(titleEntry, playlistLabel, false, focusRequester, titleError, onTitleChange, (wg3) titleCallback,
                    q, changed >> 6 & 0x70 | 0xd80 | changed >> 9 & 0x70000);
            // The error under the title goes through ClickableLabel, the same renderer that
            // per-field errors use below.
            if (titleError == null) {
                q.D0(420682719);
            } else {
                q.D0(420682720);
                ClickableLabel(titleError, q, 0);
            }
            q.v(false);
            q.D0(-263521763);
            // For each provider field: an error derived from its status, the value with fallbacks,
            // two per-field callbacks, the SettingField, a default hint when isDefault() holds,
            // and the error line.
            for (ProviderSettingField field : (List<ProviderSettingField>) entry.fields) {
                ProviderStatusKind status = field.status;
                String fieldError;
                // A null status means no error; any other status is turned into text by
                // formatStatus.
                if (status == null) {
                    q.D0(-219280281);
                    q.v(false);
                    fieldError = null;
                } else {
                    q.D0(-219280280);
                    fieldError = formatStatus(status, q);
                    q.v(false);
                }
                SettingEntry fieldEntry = field.entry;
                String value = field.value;
                // The value falls back from field.value to field.defaultValue() to the empty
                // string, so SettingField never receives null.
                if (value == null) {
                    value = field.defaultValue();
                    if (value == null) {
                        value = "";
                    }
                }
                // callbackChanged == 4 means onTextChanged in changed2 slot 0 changed. Combined
                // with the check on field, it decides whether each of the two per-field callbacks
                // is rebuilt.
                int callbackChanged = changed2 & 0xe;
                boolean changeInvalid = callbackChanged == 4 | q.i(field);
                Object changeCallback = q.m0();
                if (changeInvalid || changeCallback == empty) {
                    // The two FieldCallbackLambda instances wrap onTextChanged and the field and
                    // differ only in their last argument: 1 for the change callback and 2 for the
                    // commit callback.
                    changeCallback = new FieldCallbackLambda(onTextChanged, field, 1);
                    q.P0(changeCallback);
                }
                wg3 onFieldChange = (wg3) changeCallback;
                boolean commitInvalid = callbackChanged == 4 | q.i(field);
                Object commitCallback = q.m0();
                if (commitInvalid || commitCallback == empty) {
                    commitCallback = new FieldCallbackLambda(onTextChanged, field, 2);
                    q.P0(commitCallback);
                }
                // 3456 is the same 0xd80 used for the title field, fixing slots 2 and 3 for the
                // false flag and the null focus requester.
                SettingField(fieldEntry, value, false, null, fieldError, onFieldChange, (wg3) commitCallback, q, 3456);
                if (field.isDefault()) {
                    q.D0(-218747483);
                    rm8.b(lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_value_default, q), null,
                            ColorPalette.secondaryTextColor, wf5.l(14), null, null, 0L, 0L, 0, false, 0, 0, null, null,
                            q, 3072, 0, 131058);
                    q.v(false);
                } else {
                    q.D0(-218524531);
                    q.v(false);
                }
                if (fieldError == null) {
                    q.D0(-218498802);
                } else {
                    q.D0(-218498801);
                    ClickableLabel(fieldError, q, 0);
                }
                q.v(false);
            }
            q.v(false);
            // Availability ordinal 0 shows nothing. Ordinal 1 shows a loading line in secondary
            // color. Ordinal 2 shows an unavailable line in error color followed by a retry
            // button. Any other ordinal ends in the throw from wc3.d.
            int ordinal = availability.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw wc3.d(q, -263492705, false);
                    }
                    q.D0(422202433);
                    String line = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_selected_unavailable, q);
                    long color = ColorPalette.errorColor;
                    long fontSize = wf5.l(16);
                    Object semantics = q.m0();
                    if (semantics == empty) {
                        semantics = new StatusSemanticsBlock(29);
                        q.P0(semantics);
                    }
                    rm8.b(line, oi7.b(base, false, (wg3) semantics), color, fontSize, null, null, 0L, 0L, 0, false, 0,
                            0, null, null, q, 3072, 0, 131056);
                    // changed2 << 3 & 0x380 moves onDiscoveryRetry from slot 1 to slot 2. Like
                    // cancel, retry is disabled while subscribing.
                    ClickableLabelHolder.LabelButton(
                            lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_discovery_retry, q), pa4.B(),
                            onDiscoveryRetry, null, enabled, false, null, false, null, null, 0, null, null, null, q,
                            changed2 << 3 & 0x380, 0, 16360);
                    q.v(false);
                } else {
                    q.D0(421788428);
                    String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_discovery_loading, q);
                    long color = ColorPalette.secondaryTextColor;
                    long fontSize = wf5.l(16);
                    Object semantics = q.m0();
                    if (semantics == empty) {
                        semantics = new StatusSemanticsBlock(28);
                        q.P0(semantics);
                    }
                    rm8.b(text, oi7.b(base, false, (wg3) semantics), color, fontSize, null, null, 0L, 0L, 0, false, 0,
                            0, null, null, q, 3072, 0, 131056);
                    q.v(false);
                }
            } else {
                q.D0(-263491288);
                q.v(false);
            }
            // The notice goes to ProviderStatusMessage with caller bits 0, so that function
            // compares the notice on its own.
            if (notice == null) {
                q.D0(422844597);
            } else {
                q.D0(422844598);
                ProviderStatusMessage(notice, q, 0);
            }
            q.v(false);
            // The label switches to the subscribing string while isSubscribing. The button is
            // enabled only when not subscribing and AVAILABLE, and isSubscribing is passed again
            // in the next argument. onSubscribe keeps its changed2 bits at 0x380, and
            // isSubscribing moves from slot 4 to slot 5 with << 3.
            ClickableLabelHolder.LabelButton(lk5.o(isSubscribing ? net.watchcheesetv.player.R.string.feat_setting_label_subscribing
                    : net.watchcheesetv.player.R.string.feat_setting_label_subscribe, q), ma0.D(), onSubscribe, null,
                    !isSubscribing && availability == AvailabilityState.AVAILABLE, isSubscribing, null, false, null, null,
                    0, null, null, null, q, changed2 & 0x380 | changed << 3 & 0x70000, 0, 16328);
            q.v(true);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            // The restart lambda stores all thirteen arguments and the original i.
            scope.updateScope(new ProviderSettingsDialogRestart(entry, providerName, playlists, playlistLabel, isSubscribing,
                    availability, notice, onDismiss, onTitleChange, onPlaylistSelected, onTextChanged, onDiscoveryRetry,
                    onSubscribe, i));
        }
    }

    /**
     * Wraps first in a composable lambda and places it, together with spacing and buttons, inside
     * ProviderSurface.
     */
    public static final void PillButtonRow(PillItems first, float spacing, ug3 buttons, z45 modifier, ae1 composer,
            final int i) {
        ii3 q = (ii3) composer;
        q.F0(-228618691);
        // modifier is never compared; 0xc00 fills its slot with fixed bits. Skipping needs 0x493
        // to read 1170, meaning first, spacing and buttons all report unchanged.
        int dirty = (q.g(first) ? 4 : 2) | i | (q.d(spacing) ? 32 : 16) | (q.i(buttons) ? 256 : 128) | 0xc00;
        if (q.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            tb1 content = h68.u0(-1055375704, q, new IndexedComposeLambda(first, 3));
            int dirty2 = dirty >> 3;
            // dirty2 = dirty >> 3 shifts spacing from slot 1 to slot 0 and buttons from slot 2 to
            // slot 1, matching ProviderSurface's first two parameters. 0x180 and 0xc00 fill its
            // modifier and root slots.
            ProviderSurface(spacing, buttons, content, q, dirty2 & 0x70 | (dirty2 & 0xe | 0xc00) | 0x180);
            // After the body runs, modifier becomes w45.c, so the restart lambda replays with that
            // value instead of the caller's.
            modifier = w45.c;
        } else {
            q.u0();
        }
        z45 safeRun = modifier;
        dx6 scope = q.D();
        if (scope != null) {
            scope.updateScope(new PillButtonRowRestart(first, spacing, buttons, safeRun, i));
        }
    }

    /**
     * Fills a box with a content lambda built from content, errorImage and cover. When the nj6.g
     * state reads false, an image request for the URL str is composed first at 0.78 size, and the
     * content is then drawn through zl9.a.
     */
    public static final void RemoteImageWithFallback(final String str, tb1 content, lh3 errorImage, tb1 cover,
            ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(-1889397063);
        int dirty = (q.g(str) ? 4 : 2) | i;
        // errorImage is compared only when the caller left its slot 2 bits at 0. content and cover
        // get no comparison of their own here.
        if ((i & 0x180) == 0) {
            dirty |= q.i(errorImage) ? 256 : 128;
        }
        if (q.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) q.m(td.b);
            d08 shapes = (d08) q.m(e08.a);
            t38 fallbackOnly = nj6.g(k44.M, null, q, 0, 2);
            z33 fillMax = qv7.c;
            qw4 boxPolicy = n90.d(fj2.f, false);
            int hashCode = Long.hashCode(q.T);
            oz5 locals = q.o();
            z45 boxModifier = h68.n0(q, fillMax);
            bf1 factory = sd1.b;
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, sd1.f, boxPolicy);
            fk5.q(q, sd1.e, locals);
            Integer num = hashCode;
            fk5.q(q, sd1.g, num);
            fk5.p(q, sd1.h);
            fk5.q(q, sd1.d, boxModifier);
            // contentPadding is a composable lambda built from shapes, content, errorImage and
            // cover, not a padding value. Both branches below compose it.
            tb1 contentPadding = h68.u0(1509060711, q, new ImageContentLambda(shapes, content, errorImage, cover, 8));
            // Without the flag set, the remote image is drawn behind the content.
            if (!(Boolean) fallbackOnly.getValue()) {
                q.D0(-1689904166);
                // urlChanged holds when str's slot reads 4. A new URL builds a fresh request from
                // the context, str and kp1(1600); otherwise the earlier request object is reused.
                int urlChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object request = q.m0();
                qd8 empty = zd1.a;
                if (urlChanged != 0 || request == empty) {
                    ww3 builder = new ww3(context);
                    builder.c = str;
                    builder.g_2 = new kp1(1600);
                    request = builder.a();
                    q.P0(request);
                }
                xw3 imageRequest = (xw3) request;
                z45 sized = qv7.c(w45.c, 0.78F);
                z90 box = z90.a;
                z45 aligned = box.a(box.b(sized), fj2.x);
                // ImageLayerBlock captures nothing from the arguments and is created only once.
                Object layerBlock = q.m0();
                if (layerBlock == empty) {
                    layerBlock = new ImageLayerBlock(2);
                    q.P0(layerBlock);
                }
                ei5.a(imageRequest, null, zl9.y(aligned, (wg3) layerBlock), pl1.a, q, 1572912, 4024);
                jf1 brush = zk1.a;
                zl9.a(jc4.h(w71.e, brush), h68.u0(2139567258, q, new WrappedContentLambda(contentPadding, 6)), q, 56);
                q.v(false);
            } else {
                q.D0(-1688996827);
                // In this branch the same content lambda is invoked directly with 6, without any
                // image or wrapping.
                contentPadding.invoke(q, Integer.valueOf(6));
                q.v(false);
            }
            q.v(true);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            scope.updateScope(new RemoteImageRestart(str, content, errorImage, cover, i));
        }
    }

    /**
     * Passes buttons as the first argument of ma0.b, inside a full-width outlined surface. The
     * shape comes from the theme shapes, the border is 1 wide in a scheme color, and root is the
     * content. spacing reaches the modifier through SpacingBlockLambda.
     */
    public static final void ProviderSurface(final float spacing, final ug3 buttons, tb1 root, ae1 composer,
            final int i) {
        ii3 q = (ii3) composer;
        q.F0(1939860207);
        int dirty;
        // Each of the four slots is compared only when the caller left it at 0. Slot 2 compares
        // w45.c, the modifier this function always uses.
        if ((i & 6) == 0) {
            dirty = (q.d(spacing) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= q.i(buttons) ? 32 : 16;
        }
        int modifierFlags = i & 0x180;
        w45 base = w45.c;
        if (modifierFlags == 0) {
            dirty |= q.g(base) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= q.i(root) ? 2048 : 1024;
        }
        if (q.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            w shape = d20.a(((d08) q.m(e08.a)).c);
            k80 border = k44.C(1.0F, ((n81) q.m(u81.a)).s);
            // SpacingBlockLambda captures spacing, so it is rebuilt whenever spacing's slot reads
            // 4, for example when spacing changes from 8 to 12.
            int spacingChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object block = q.m0();
            if (spacingChanged != 0 || block == zd1.a) {
                block = new SpacingBlockLambda(4, spacing);
                q.P0(block);
            }
            // dirty >> 3 & 0xe moves buttons from slot 1 to slot 0, its position in ma0.b, and
            // 0x6000000 is added as a fixed flag.
            ma0.b(buttons, qv7.b(j59.A(base, (wg3) block), 1.0F).O(base), false, shape, null, null, border,
                    h68.u0(738676250, q, new SurfaceContentLambda(root, 3)), q, dirty >> 3 & 0xe | 0x6000000, 180);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            scope.updateScope(new ProviderSurfaceRestart(spacing, buttons, root, i));
        }
    }

    /**
     * Renders a clickable card whose modifier is title followed by a size: j59.k with 1.18 when
     * state is defaulted, or qv7.f with state.height otherwise. hasState tells the card whether
     * state is present, and the click handler is a stored EmptyClickLambda.
     */
    public static final void ToggleSwitchRow(z45 title, ToggleState modifier, ae1 composer, final int i,
            final int i2) {
        ii3 q = (ii3) composer;
        q.F0(-1153264045);
        int dirty0;
        if ((i & 6) == 0) {
            dirty0 = (q.g(title) ? 4 : 2) | i;
        } else {
            dirty0 = i;
        }
        // Bit 2 of i2 marks the state argument as defaulted. Its slot is then set to 0x30 without
        // comparison, and once the body runs state becomes null, which selects the j59.k sizing.
        int modifierDefault = i2 & 2;
        int dirty;
        ToggleState state;
        if (modifierDefault != 0) {
            dirty = dirty0 | 0x30;
            state = modifier;
        } else {
            state = modifier;
            dirty = dirty0 | (q.g(modifier) ? 32 : 16);
        }
        // 0x13 against 18 covers bit 0 and slots 0 and 1: the card is skipped only when title
        // reads unchanged (2) and the state slot reads 16.
        if (q.r0(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                state = null;
            }
            w45 base = w45.c;
            z45 size = state == null ? j59.k(base, 1.18F) : qv7.f(base, state.height, 2);
            boolean hasState = state != null;
            z45 cardModifier = title.O(size);
            w67 shape = x67.a(16.0F);
            Object onClick = q.m0();
            if (onClick == zd1.a) {
                onClick = new EmptyClickLambda(2);
                q.P0(onClick);
            }
            ClickableLabelHolder.ClickableCard((ug3) onClick, cardModifier, false, null, false, hasState, shape, null,
                    0.0F, 0.0F, 0L, null, null, null, null, null, null, MathUtils.cardContent, q, 24582, 12582960,
                    128908);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            // The restart lambda gets state, which is null after a defaulted run, together with
            // both flag words.
            scope.updateScope(new ToggleSwitchRowRestart(title, state, i, i2));
        }
    }

    /**
     * A row with 12 spacing: a small accent-colored rounded marker built from size 8 and a 4
     * corner shape, followed by str in 14 sp secondary text.
     */
    public static final void SettingsHeader(String str, ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(-303367485);
        // Only the caller's bits in i are tested. str gets no slot comparison of its own here.
        if (q.r0(i & 1, (i & 3) != 2)) {
            nu spacing = new nu(12.0F, true, new h(3));
            m60 alignment = fj2.F;
            w45 base = w45.c;
            z45 fillWidth = qv7.c(base, 1.0F);
            m77 rowPolicy = k77.a(spacing, alignment, q, 54);
            int hashCode = Long.hashCode(q.T);
            oz5 locals = q.o();
            z45 rowModifier = h68.n0(q, fillWidth);
            bf1 factory = sd1.b;
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, sd1.f, rowPolicy);
            fk5.q(q, sd1.e, locals);
            Integer num = hashCode;
            fk5.q(q, sd1.g, num);
            fk5.p(q, sd1.h);
            fk5.q(q, sd1.d, rowModifier);
            n90.a(kv.D(yu1.x(qv7.k(base, 8.0F), x67.a(4.0F)), ColorPalette.accentColor, l44.W), q, 0);
            rm8.b(str, null, ColorPalette.secondaryTextColor, wf5.l(14), null, y19.a, 0L, 0L, 2, false, 2, 0, null,
                    null, q, 3078, 3120, 120754);
            q.v(true);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            // StringRestartLambda receives str, the original i and 21.
            scope.updateScope(new StringRestartLambda(str, i, 21));
        }
    }

    public static SharedState sharedState;

    public static final ThemeToken firstToken;
    public static final ThemeToken secondToken;
    public static final ThemeToken thirdToken;
    public static final ThemeToken fourthToken;
    public static final ThemeToken fifthToken;
    public static final ThemeToken sixthToken;
    public static final ThemeToken seventhToken;
    public static final ThemeToken eighthToken;
    public static final ThemeToken ninthToken;
    public static final float baseDimension;
    public static final LayoutSpec layoutSpec;
    public static final PaletteSpec paletteSpec;
    public static final float secondaryDimension;
    public static final float tertiaryDimension;

    /**
     * Root of the extension settings screen. It keeps remembered UI state, derives row counts and
     * scroll indices from state, and keys a scroll effect and an activation effect on them. It
     * then composes exactly one of: the action dialog, the detail dialog, the error dialog, the
     * detail page, the removal confirmation, or the main list. Early exits jump to the shared
     * restart assignment at the end through the labelled block.
     */
    public static final void ExtensionSettingsScreen(ExtensionSettingsState state, Handler onItemAction, Listener onRemoveConfirm,
            Listener onRemoveRequest, Handler onAccountAction, Listener onActionDialogConfirm, Listener onDetailDialogConfirm,
            Handler onOpenAction, Handler onShareAction, Action onDismiss, ErrorHandler onErrorAction, Action onBack,
            Block onListEvent, Handler onProviderAction, Action onDetailClose, Handler onDetailSelect, Handler onDetailOption,
            Block onDetailEvent, Action onDetailExtra, Composer composer, int changed, int changed1) {
        ComposerEngine composerImpl = (ComposerEngine) composer;
        composerImpl.startRestartGroup(-1237811689);
        int dirty;
        // state and 18 callbacks fill ten slots of dirty and nine of dirty1. Each is compared only
        // when the caller left its slot at 0.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onItemAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onRemoveConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onRemoveRequest) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onAccountAction) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onActionDialogConfirm) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onDetailDialogConfirm) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onOpenAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onShareAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onErrorAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onListEvent) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onProviderAction) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDetailClose) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDetailSelect) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDetailOption) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDetailEvent) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDetailExtra) ? 67108864 : 33554432;
        }
        SettingsScreenRestart restart;
        ScopeUpdateScope restartScope;
        done: {
            // dirty1 holds nine slots, so its mask 0x2492493 is compared with 38347922, one slot
            // shorter than dirty's 306783378.
            if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
                ScreenController controller = UiRemembers.rememberController(composerImpl);
                ScreenDensity density = (ScreenDensity) composerImpl.consume(UiLocals.localDensity);
                ScaleInfo scale = UiUtils.toScale(density.densityValue());
                // 28 converted to pixels through the density becomes the scroll offset handed to
                // the scroll effect and its keys.
                int scrollOffsetPx = density.toPixels(28.0F);
                EmptySlot empty = ComposerMarkers.empty;

                // Nine remembered holders follow in a fixed order: removal candidate, removal in
                // progress, action dialog entry, detail dialog entry, screen scope, scroll target,
                // and the pending, highlight and scrolled flags. Remembered values are matched by
                // position, so inserting a slot in between would hand later reads the wrong
                // holder.
                Object slot = composerImpl.rememberedValue();
                if (slot == empty) {
                    slot = StateFactory.create(null);
                    composerImpl.updateRememberedValue(slot);
                }
                MutableValue removalCandidate = (MutableValue) slot;

                Object slot1 = composerImpl.rememberedValue();
                if (slot1 == empty) {
                    slot1 = StateFactory.create(Boolean.FALSE);
                    composerImpl.updateRememberedValue(slot1);
                }
                MutableValue removalInProgress = (MutableValue) slot1;

                Object slot2 = composerImpl.rememberedValue();
                if (slot2 == empty) {
                    slot2 = StateFactory.create(null);
                    composerImpl.updateRememberedValue(slot2);
                }
                MutableValue actionDialogEntry = (MutableValue) slot2;

                Object slot3 = composerImpl.rememberedValue();
                if (slot3 == empty) {
                    slot3 = StateFactory.create(null);
                    composerImpl.updateRememberedValue(slot3);
                }
                MutableValue detailDialogEntry = (MutableValue) slot3;

                Object slot4 = composerImpl.rememberedValue();
                // The screen scope comes from ScopeFactory.rememberScope whenever the slot is
                // empty. No updateRememberedValue call appears at this point.
                ScreenScope screenScope = (ScreenScope) (slot4 == empty ? ScopeFactory.rememberScope(composerImpl) : slot4);

                Object slot5 = composerImpl.rememberedValue();
                if (slot5 == empty) {
                    slot5 = StateFactory.create(null);
                    composerImpl.updateRememberedValue(slot5);
                }
                MutableValue scrollTarget = (MutableValue) slot5;

                Object slot6 = composerImpl.rememberedValue();
                if (slot6 == empty) {
                    slot6 = StateFactory.create(Boolean.FALSE);
                    composerImpl.updateRememberedValue(slot6);
                }
                MutableValue pendingFlag = (MutableValue) slot6;

                Object slot7 = composerImpl.rememberedValue();
                if (slot7 == empty) {
                    slot7 = StateFactory.create(Boolean.FALSE);
                    composerImpl.updateRememberedValue(slot7);
                }
                MutableValue highlightFlag = (MutableValue) slot7;

                Object slot8 = composerImpl.rememberedValue();
                if (slot8 == empty) {
                    slot8 = StateFactory.create(Boolean.FALSE);
                    composerImpl.updateRememberedValue(slot8);
                }
                MutableValue scrolledFlag = (MutableValue) slot8;

                // listState and failureText are read on every run. failureText feeds both the
                // error dialog and the list content.
                ListScrollState listState = ListStates.remember(0, 3, composerImpl);
                String failureText = StringResources.getString(
                        net.watchcheesetv.player.R.string.feat_setting_extension_operation_failed, composerImpl);
                boolean hasOverlay;
                // hasOverlay is true while any dialog entry or removal candidate is set, or while
                // state carries an error or a detail. It is one of the scroll effect's keys.
                if ((ExtensionEntry) actionDialogEntry.getValue() == null && (ExtensionEntry) detailDialogEntry.getValue() == null
                        && (ExtensionEntry) removalCandidate.getValue() == null && state.errorInfo == null && state.detail == null) {
                    hasOverlay = false;
                } else {
                    hasOverlay = true;
                }
                Iterable accounts = state.accounts;
                // footerRows is 1 on failure and 0 otherwise. It adds a row to itemCount and
                // decides whether the error dialog receives failureText.
                int footerRows = state.hasFailure ? 1 : 0;
                ProviderState provider = state.provider;
                LoadState loadState = state.loadState;
                ArrayList enabledAccounts = new ArrayList<>();
                // Only enabled accounts enter the row counts, the target search and the list
                // content.
                for (Object account : accounts) {
                    if (((AccountItem) account).enabled) {
                        enabledAccounts.add(account);
                    }
                }
                int providerRows;
                if (provider != null) {
                    providerRows = 1;
                } else {
                    providerRows = 0;
                }

                // Number of list rows taken by the provider options
                int optionRows;
                // Loading or Idle take 1 row, Failed takes 2, and Loaded takes the total of
                // enabled options over all groups. Any other state calls noWhenBranchMatched and
                // returns.
                if (!EqualityUtils.areEqual(loadState, LoadingState.INSTANCE) && !EqualityUtils.areEqual(loadState, IdleState.INSTANCE)) {
                    if (loadState instanceof FailedState) {
                        optionRows = 2;
                    } else {
                        if (!(loadState instanceof LoadedState)) {
                            BranchUtils.noWhenBranchMatched();
                            return;
                        }
                        optionRows = 0;
                        for (Object group : ((LoadedState) loadState).groups) {
                            List options = ((ProviderGroup) group).info.options;
                            int enabledCount;
                            // An empty options list counts 0 straight away. Otherwise each enabled
                            // option adds one, and a count that wraps below zero calls
                            // throwCountOverflow.
                            if (options != null && options.isEmpty()) {
                                enabledCount = 0;
                            } else {
                                enabledCount = 0;
                                for (Object option : options) {
                                    if (((ProviderOption) option).enabled && ++enabledCount < 0) {
                                        CountUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            optionRows += enabledCount;
                        }
                    }
                } else {
                    optionRows = 1;
                }
                int accountCount = enabledAccounts.size();
                // Both checks make sure neither count is negative before they are added into
                // itemCount.
                if (accountCount < 0) {
                    Helpers.fail("Failed requirement.");
                    return;
                }
                if (optionRows < 0) {
                    Helpers.fail("Failed requirement.");
                    return;
                }
                // Row index of the first account entry
                int firstAccountIndex = providerRows + 3;
                // Worked example: a provider (1), two enabled accounts, three enabled options and
                // a failure give firstAccountIndex 1 + 3 = 4 and itemCount 4 + 2 + 3 + 1 + 1 = 11.
                int itemCount = firstAccountIndex + accountCount + optionRows + 1 + footerRows;
                LoadedState loaded;
                if (loadState instanceof LoadedState) {
                    loaded = (LoadedState) loadState;
                } else {
                    loaded = null;
                }
                List optionNames;
                // optionNames flattens every loaded group's enabled options into NamePair(group
                // name, option name), in group order. Other load states produce the empty list.
                if (loaded != null) {
                    optionNames = new ArrayList<>();
                    for (ProviderGroup group : (Iterable<ProviderGroup>) loaded.groups) {
                        Iterable options = group.info.options;
                        ArrayList enabledOptions = new ArrayList<>();
                        for (Object option : options) {
                            if (((ProviderOption) option).enabled) {
                                enabledOptions.add(option);
                            }
                        }
                        // The pair list is presized from the enabled option count, with 10 as the
                        // fallback that sizeOrDefault receives.
                        ArrayList pairs = new ArrayList<>(IterableUtils.sizeOrDefault(10, enabledOptions));
                        for (ProviderOption option : (ArrayList<ProviderOption>) enabledOptions) {
                            pairs.add(new NamePair(group.info.name, option.name));
                        }
                        ListUtils.addAll(pairs, optionNames);
                    }
                } else {
                    optionNames = null;
                }
                if (optionNames == null) {
                    optionNames = EmptyLists.EMPTY;
                }

                DialogTarget target = (DialogTarget) scrollTarget.getValue();
                AccountTarget accountTarget;
                if (target instanceof AccountTarget) {
                    accountTarget = (AccountTarget) target;
                } else {
                    accountTarget = null;
                }
                TargetKind accountKind = TargetKind.ACCOUNT_ACTION;
                TargetKind targetKind;
                // An account target counts as ACCOUNT_ACTION only when the provider is not a
                // VariantProviderState and the account id is among the enabled accounts; otherwise
                // it is treated as PROVIDER_VARIANT. With no account target, targetKind stays
                // null.
                if (accountTarget != null) {
                    boolean variantProvider = provider instanceof VariantProviderState;
                    boolean found = false;
                    for (AccountItem account : (ArrayList<AccountItem>) enabledAccounts) {
                        if (EqualityUtils.areEqual(account.id, accountTarget.accountId)) {
                            found = true;
                            break;
                        }
                    }
                    targetKind = !variantProvider && found ? accountKind : TargetKind.PROVIDER_VARIANT;
                } else {
                    targetKind = null;
                }

                DialogTarget target1 = (DialogTarget) scrollTarget.getValue();
                Integer targetIndex;
                // Target index: a VariantTarget, or an AccountTarget that is not an account
                // action, goes through optionIndex with its group and item keys. An account action
                // maps to firstAccountIndex plus its position, so the second enabled account with
                // firstAccountIndex 4 gives 5.
                if (target1 instanceof VariantTarget) {
                    VariantTarget variantTarget = (VariantTarget) target1;
                    targetIndex = optionIndex(optionNames, providerRows != 0, enabledAccounts, variantTarget.groupKey,
                            variantTarget.itemKey);
                } else if (target1 instanceof AccountTarget) {
                    if (targetKind == accountKind) {
                        Iterator iterator = enabledAccounts.iterator();
                        int position = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (EqualityUtils.areEqual(((AccountItem) iterator.next()).id, ((AccountTarget) target1).accountId)) {
                                break;
                            }
                            position++;
                        }
                        // position is always found when targetKind is ACCOUNT_ACTION, because that
                        // kind was chosen only after the same id matched an enabled account.
                        if (position < 0) {
                            Helpers.fail("Failed requirement.");
                            return;
                        }
                        targetIndex = firstAccountIndex + position;
                    } else {
                        AccountTarget optionTarget = (AccountTarget) target1;
                        targetIndex = optionIndex(optionNames, providerRows != 0, enabledAccounts, optionTarget.groupKey,
                                optionTarget.itemKey);
                    }
                } else {
                    targetIndex = null;
                }

                DialogTarget target2 = (DialogTarget) scrollTarget.getValue();
                ExtensionSelection selection;
                if (target2 instanceof ExtensionSelection) {
                    selection = (ExtensionSelection) target2;
                } else {
                    selection = null;
                }
                Number selectedPosition;
                if (selection != null) {
                    // The selection is looked up in state.extensions by both key and variant. A
                    // miss turns selectedPosition into null.
                    Iterator iterator = state.extensions.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        ExtensionEntry entry = (ExtensionEntry) iterator.next();
                        if (entry.key.equals(selection.key) && entry.variant.equals(selection.variant)) {
                            break;
                        }
                        position++;
                    }
                    selectedPosition = position;
                    if (position < 0) {
                        selectedPosition = null;
                    }
                } else {
                    selectedPosition = null;
                }
                ExtensionEntry selectedEntry;
                if (selectedPosition != null) {
                    selectedEntry = (ExtensionEntry) state.extensions.get(selectedPosition.intValue());
                } else {
                    selectedEntry = null;
                }
                Integer selectedIndex;
                if (selectedPosition != null) {
                    // Extensions come after itemCount plus one further row. With itemCount 11, the
                    // first extension is at index 12 and the third at 14.
                    selectedIndex = itemCount + 1 + selectedPosition.intValue();
                } else {
                    selectedIndex = null;
                }
                // selectionMatches is true only when a selected entry exists and
                // UiUtils.matchesKey accepts its extension key against the selection signature. A
                // missing entry compares null with TRUE and yields false.
                boolean selectionMatches = selection != null
                        ? EqualityUtils.areEqual(selectedEntry != null
                                ? Boolean.valueOf(UiUtils.matchesKey(extensionKey(selectedEntry), selection.signature)) : null,
                                Boolean.TRUE)
                        : false;

                // These eight values are the keys passed with the scroll effect to
                // Effects.launchedEffect.
                Object[] keys = new Object[8];
                keys[0] = hasOverlay;
                keys[1] = (Boolean) highlightFlag.getValue();
                keys[2] = (DialogTarget) scrollTarget.getValue();
                keys[3] = (Boolean) pendingFlag.getValue();
                keys[4] = itemCount;
                keys[5] = targetIndex;
                keys[6] = selectedIndex;
                keys[7] = selectionMatches;
                // The effect object is rebuilt on a narrower set: hasOverlay, targetIndex,
                // listState, scrollOffsetPx, itemCount and selectedIndex. The scroll target and
                // the flags are handed over as holders.
                boolean scrollChanged = composerImpl.changed(hasOverlay) | composerImpl.changed(targetIndex)
                        | composerImpl.changed(listState) | composerImpl.changed(scrollOffsetPx)
                        | composerImpl.changed(itemCount) | composerImpl.changed(selectedIndex);
                Object scrollEffect = composerImpl.rememberedValue();
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = new ScrollEffect(hasOverlay, targetIndex, listState, scrollOffsetPx, itemCount, selectedIndex,
                            scrolledFlag, scrollTarget, highlightFlag, pendingFlag, screenScope, null);
                    composerImpl.updateRememberedValue(scrollEffect);
                }
                Effects.launchedEffect(keys, (Block) scrollEffect, composerImpl);

                Boolean active = state.active;
                int stateBits = dirty & 0xe;
                // The activation effect is rebuilt when state (slot 0 reading 4) or onDismiss
                // (slot 9, 0x70000000 reading 536870912) changed. state.active is passed as its
                // key to launchedEffectFor.
                boolean activationChanged = (stateBits == 4) | ((dirty & 0x70000000) == 536870912);
                Object activationEffect = composerImpl.rememberedValue();
                if (activationChanged || activationEffect == empty) {
                    activationEffect = new ActivationEffect(state, onDismiss, removalCandidate, removalInProgress,
                            actionDialogEntry, detailDialogEntry, scrollTarget, pendingFlag, null);
                    composerImpl.updateRememberedValue(activationEffect);
                }
                Effects.launchedEffectFor(composerImpl, (Block) activationEffect, active);

                // The action dialog takes priority over everything else. When it is set, only that
                // dialog is composed, and the function returns after closing the restart group.
                ExtensionEntry actionEntry = (ExtensionEntry) actionDialogEntry.getValue();
                if (actionEntry != null) {
                    composerImpl.startReplaceGroup(951034490);
                    // (dirty & 0x70000) == 131072 is onActionDialogConfirm's slot reading changed.
                    // The dismiss handler captures only holders, so it is built once.
                    boolean confirmChanged = (dirty & 0x70000) == 131072 | composerImpl.changedInstance(actionEntry);
                    Object confirm = composerImpl.rememberedValue();
                    if (confirmChanged || confirm == empty) {
                        confirm = new DialogConfirmHandler(onActionDialogConfirm, actionEntry, pendingFlag, actionDialogEntry, 1);
                        composerImpl.updateRememberedValue(confirm);
                    }
                    Action onConfirm = (Action) confirm;
                    Object dismiss = composerImpl.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DialogDismissHandler(pendingFlag, actionDialogEntry, 4);
                        composerImpl.updateRememberedValue(dismiss);
                    }
                    ExtensionActionDialog(actionEntry, onConfirm, (Action) dismiss, composerImpl, 384);
                    composerImpl.endReplaceGroup();
                    ScopeUpdateScope endScope = composerImpl.endRestartGroup();
                    if (endScope != null) {
                        restart = new SettingsScreenRestart(state, onItemAction, onRemoveConfirm, onRemoveRequest, onAccountAction,
                                onActionDialogConfirm, onDetailDialogConfirm, onOpenAction, onShareAction, onDismiss,
                                onErrorAction, onBack, onListEvent, onProviderAction, onDetailClose, onDetailSelect,
                                onDetailOption, onDetailEvent, onDetailExtra, changed, changed1, 2);
                        restartScope = endScope;
                        break done;
                    }
                    return;
                }
                // Each dialog check has an empty replace group on its not-taken side, so the
                // groups after it keep their positions.
                composerImpl.startReplaceGroup(951034489);
                composerImpl.endReplaceGroup();

                ExtensionEntry detailEntry = (ExtensionEntry) detailDialogEntry.getValue();
                if (detailEntry != null) {
                    composerImpl.startReplaceGroup(951579098);
                    // (dirty & 0x380000) == 1048576 is onDetailDialogConfirm's slot. As with the
                    // action dialog, dismiss is built once.
                    boolean confirmChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(detailEntry);
                    Object confirm = composerImpl.rememberedValue();
                    if (confirmChanged || confirm == empty) {
                        confirm = new DialogConfirmHandler(onDetailDialogConfirm, detailEntry, pendingFlag, detailDialogEntry, 0);
                        composerImpl.updateRememberedValue(confirm);
                    }
                    Action onConfirm = (Action) confirm;
                    Object dismiss = composerImpl.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DialogDismissHandler(pendingFlag, detailDialogEntry, 5);
                        composerImpl.updateRememberedValue(dismiss);
                    }
                    ExtensionDetailDialog(detailEntry, onConfirm, (Action) dismiss, composerImpl, 384);
                    composerImpl.endReplaceGroup();
                    ScopeUpdateScope endScope = composerImpl.endRestartGroup();
                    if (endScope != null) {
                        restart = new SettingsScreenRestart(state, onItemAction, onRemoveConfirm, onRemoveRequest, onAccountAction,
                                onActionDialogConfirm, onDetailDialogConfirm, onOpenAction, onShareAction, onDismiss,
                                onErrorAction, onBack, onListEvent, onProviderAction, onDetailClose, onDetailSelect,
                                onDetailOption, onDetailEvent, onDetailExtra, changed, changed1, 3);
                        restartScope = endScope;
                        break done;
                    }
                    return;
                }
                composerImpl.startReplaceGroup(951579097);
                composerImpl.endReplaceGroup();

                ErrorInfo errorInfo = state.errorInfo;
                if (errorInfo != null) {
                    composerImpl.startReplaceGroup(952129472);
                    // The error dialog receives failureText only on failure. Its flags move
                    // onDismiss from slot 9 to slot 2 with >> 21 and onErrorAction from dirty1
                    // slot 0 to slot 3 with << 9, plus the constant 8.
                    ExtensionErrorDialog(errorInfo, footerRows != 0 ? failureText : null, onDismiss, onErrorAction, composerImpl,
                            dirty >> 21 & 0x380 | 8 | dirty1 << 9 & 0x1c00);
                    composerImpl.endReplaceGroup();
                    ScopeUpdateScope endScope = composerImpl.endRestartGroup();
                    if (endScope != null) {
                        restart = new SettingsScreenRestart(state, onItemAction, onRemoveConfirm, onRemoveRequest, onAccountAction,
                                onActionDialogConfirm, onDetailDialogConfirm, onOpenAction, onShareAction, onDismiss,
                                onErrorAction, onBack, onListEvent, onProviderAction, onDetailClose, onDetailSelect,
                                onDetailOption, onDetailEvent, onDetailExtra, changed, changed1, 4);
                        restartScope = endScope;
                        break done;
                    }
                    return;
                }
                composerImpl.startReplaceGroup(952129471);
                composerImpl.endReplaceGroup();

                DetailItem detail = state.detail;
                if (detail != null) {
                    composerImpl.startReplaceGroup(952582103);
                    DetailResult result = state.detailResult;
                    // A result is kept only when its id equals the detail's id, so a result left
                    // over from another item is dropped.
                    if (result == null || !EqualityUtils.areEqual(result.id, detail.id)) {
                        result = null;
                    }
                    boolean loading = loadState instanceof LoadingState;
                    boolean available = AvailabilityUtils.isAvailable(loadState, detail);
                    boolean busy = state.busy;
                    Availability availability;
                    // Availability is LOADING while loading, AVAILABLE when not busy and
                    // AvailabilityUtils reports the detail available, and UNAVAILABLE otherwise,
                    // which includes the busy case.
                    if (loading) {
                        availability = Availability.LOADING;
                    } else if (!busy && available) {
                        availability = Availability.AVAILABLE;
                    } else {
                        availability = Availability.UNAVAILABLE;
                    }
                    SpacedArrangement arrangement = new SpacedArrangement(24.0F, true, new Helpers(3));
                    ContentPadding padding = new ContentPadding(48.0F, 48.0F, 64.0F, 48.0F);
                    ModifierChain modifier = SizeModifiers.fillMax(BaseModifier.EMPTY);
                    // The detail content is rebuilt when detail, result, state or availability
                    // change. It is also rebuilt when onDetailClose, onDetailSelect,
                    // onDetailOption, onDetailEvent, onBack or onDetailExtra change, which are
                    // dirty1 slots 4, 5, 6, 7, 1 and 8.
                    boolean detailChanged = composerImpl.changedInstance(detail) | composerImpl.changedInstance(result)
                            | stateBits == 4 | composerImpl.changed(availability.ordinal())
                            | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072
                            | (dirty1 & 0x380000) == 1048576 | (dirty1 & 0x1c00000) == 8388608
                            | (dirty1 & 0x70) == 32 | (dirty1 & 0xe000000) == 67108864;
                    Object content = composerImpl.rememberedValue();
                    if (detailChanged || content == empty) {
                        content = new DetailContent(detail, result, state, availability, onDetailClose, onDetailSelect,
                                onDetailOption, onDetailEvent, onBack, onDetailExtra);
                        composerImpl.updateRememberedValue(content);
                    }
                    // The detail page uses the same spacing and padding as the main list but
                    // passes null in place of listState.
                    LazyListLayout.column(modifier, null, padding, arrangement, null, null, false, null, (Handler) content,
                            composerImpl, 24966, 490);
                    composerImpl.endReplaceGroup();
                    ScopeUpdateScope endScope = composerImpl.endRestartGroup();
                    if (endScope != null) {
                        restart = new SettingsScreenRestart(state, onItemAction, onRemoveConfirm, onRemoveRequest, onAccountAction,
                                onActionDialogConfirm, onDetailDialogConfirm, onOpenAction, onShareAction, onDismiss,
                                onErrorAction, onBack, onListEvent, onProviderAction, onDetailClose, onDetailSelect,
                                onDetailOption, onDetailEvent, onDetailExtra, changed, changed1, 5);
                        restartScope = endScope;
                        break done;
                    }
                    return;
                }
                composerImpl.startReplaceGroup(952582102);
                composerImpl.endReplaceGroup();

                ExtensionEntry candidate = (ExtensionEntry) removalCandidate.getValue();
                ExtensionEntry confirmEntry;
                // The removal confirmation appears only while state.active is true. While
                // inactive, the candidate stays stored and the list is shown.
                if (candidate != null && state.active) {
                    confirmEntry = candidate;
                } else {
                    confirmEntry = null;
                }
                if (confirmEntry != null) {
                    composerImpl.startReplaceGroup(954730899);
                    boolean inProgress = (Boolean) removalInProgress.getValue();
                    // The confirm handler is rebuilt when the entry, onRemoveRequest (slot 3) or
                    // onRemoveConfirm (slot 2) change.
                    boolean confirmChanged = composerImpl.changedInstance(confirmEntry) | (dirty & 0x1c00) == 2048
                            | (dirty & 0x380) == 256;
                    Object confirm = composerImpl.rememberedValue();
                    if (confirmChanged || confirm == empty) {
                        confirm = new ConfirmHandler(confirmEntry, pendingFlag, removalInProgress, removalCandidate,
                                onRemoveRequest, onRemoveConfirm);
                        composerImpl.updateRememberedValue(confirm);
                    }
                    Action onConfirm = (Action) confirm;
                    Object dismiss = composerImpl.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new ConfirmDismissHandler(pendingFlag, removalCandidate, removalInProgress);
                        composerImpl.updateRememberedValue(dismiss);
                    }
                    RemoveExtensionDialog(3072, composerImpl, onConfirm, (Action) dismiss, confirmEntry, inProgress);
                    composerImpl.endReplaceGroup();
                    ScopeUpdateScope endScope = composerImpl.endRestartGroup();
                    if (endScope != null) {
                        restart = new SettingsScreenRestart(state, onItemAction, onRemoveConfirm, onRemoveRequest, onAccountAction,
                                onActionDialogConfirm, onDetailDialogConfirm, onOpenAction, onShareAction, onDismiss,
                                onErrorAction, onBack, onListEvent, onProviderAction, onDetailClose, onDetailSelect,
                                onDetailOption, onDetailEvent, onDetailExtra, changed, changed1, 0);
                        restartScope = endScope;
                        break done;
                    }
                    return;
                }
                composerImpl.startReplaceGroup(954730898);
                composerImpl.endReplaceGroup();

                SpacedArrangement arrangement = new SpacedArrangement(24.0F, true, new Helpers(3));
                ContentPadding padding = new ContentPadding(48.0F, 48.0F, 64.0F, 48.0F);
                ModifierChain modifier = SizeModifiers.fillMax(BaseModifier.EMPTY);
                // The list content captures most of the screen, so its rebuild check covers state,
                // scale, enabledAccounts and targetKind (its ordinal, or -1 when null). It also
                // covers onProviderAction, onBack, controller, onListEvent, failureText,
                // onItemAction, onAccountAction, onShareAction and onOpenAction.
                boolean listChanged = stateBits == 4 | composerImpl.changedInstance(scale)
                        | composerImpl.changedInstance(enabledAccounts)
                        | composerImpl.changed(targetKind == null ? -1 : targetKind.ordinal());
                listChanged = listChanged | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0x70) == 32
                        | composerImpl.changedInstance(controller);
                listChanged = listChanged | (dirty1 & 0x380) == 256 | composerImpl.changed(failureText);
                listChanged = listChanged | (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384
                        | (dirty & 0xe000000) == 67108864 | (dirty & 0x1c00000) == 8388608;
                Object content = composerImpl.rememberedValue();
                if (listChanged || content == empty) {
                    content = new SettingsListContent(state, enabledAccounts, scale, screenScope, onProviderAction, targetKind,
                            scrollTarget, onBack, controller, onListEvent, failureText, onItemAction, pendingFlag,
                            onAccountAction, onShareAction, onOpenAction, removalCandidate, removalInProgress, highlightFlag,
                            actionDialogEntry, detailDialogEntry);
                    composerImpl.updateRememberedValue(content);
                }
                // The main list is the branch that receives listState, the same object given to
                // the scroll effect.
                LazyListLayout.column(modifier, listState, padding, arrangement, null, null, false, null, (Handler) content,
                        composerImpl, 24966, 488);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ScopeUpdateScope endScope = composerImpl.endRestartGroup();
            if (endScope == null) {
                return;
            }
            restart = new SettingsScreenRestart(state, onItemAction, onRemoveConfirm, onRemoveRequest, onAccountAction,
                    onActionDialogConfirm, onDetailDialogConfirm, onOpenAction, onShareAction, onDismiss, onErrorAction,
                    onBack, onListEvent, onProviderAction, onDetailClose, onDetailSelect, onDetailOption, onDetailEvent,
                    onDetailExtra, changed, changed1, 1);
            restartScope = endScope;
        }
        // Every path that registered a restart lambda meets here with restart and restartScope
        // set. The block is assigned directly instead of through updateScope.
        restartScope.block = restart;
    }

    public static final tb1 titleContent;
    public static final tb1 subtitleContent;
    public static final tb1 iconContent;
    public static final tb1 actionContent;
    public static final tb1 trailingContent;
    public static final tb1 placeholderContent;
    public static final nq7 primarySpec;
    public static final float itemSpacing;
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
        // Worked example: items [(a, x), (b, y)] searched for (b, y), with z true and two extra
        // items, returns 1 + 3 + 2 + 1 = 7. A pair that is not present returns null.
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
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
                    return (z ? 1 : 0) + 3 + size + intValue;
                }
                h.o("Failed requirement.");
                return null;
            }
            h.o("Failed requirement.");
        }
        return null;
    }

    /**
     * Shows str inside SurfaceContainer with a shape and two colors. When the default path runs,
     * the theme shape and the scheme colors replace the arguments.
     */
    public static final void SurfaceLabel(String str, hq7 shape, long color, long contentColor, ae1 composeNode, int i) {
        ii3 ii = (ii3) composeNode;
        ii.F0(906724727);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (ii.g(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        // shape, color and contentColor are never compared; when the caller left their slots at 0
        // they get fixed bits 16, 128 and 1024. The modifier slot compares w45.c.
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
        if (ii.r0(i2 & 1, (i2 & 9363) != 9362)) {
            ii.w0();
            int i4;
            // Bit 0 of i set together with ii.P() false keeps the given shape and colors. Any
            // other case takes the default branch.
            if ((i & 1) != 0 && !ii.P()) {
                ii.u0();
                // ~0x1ff0 clears bits 4-12, the slots of shape, color and contentColor, in both
                // branches.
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
            // i4 >> 12 & 0xe moves the modifier slot from bits 13-15 down to slot 0, and 0x6000 is
            // added for SurfaceContainer.
            SurfaceContainer(companion, resolvedShape, color, contentColor, h68.u0(-573720725, ii, new StringContentLambda(str, 0)), ii, i4 >> 12 & 0xe | 0x6000, 0);
        } else {
            ii.u0();
            resolvedShape = shape;
        }
        dx6 dx = ii.D();
        if (dx == null) {
            return;
        }
        // The restart lambda stores resolvedShape and the possibly replaced colors, so a replay
        // uses the resolved values.
        dx.d = new SurfaceLabelRestartLambda(str, resolvedShape, color, contentColor, i);
    }

    /**
     * Top-level content switch inside a full-size box. When uiState has items, or statusType is
     * Status, it shows the default tab, favorites, alternate tab or settings screen by statusType
     * ordinal 0 to 3. Otherwise it shows drawNavIcon with onNavigate.
     */
    public static final void StatusContent(StatusType statusType, LocaleUiState uiState, ug3 onDefaultTabAction, wg3 onItemSelected,
            ug3 onAlternateTabAction, wg3 onFavoriteSelected, ug3 onDefaultTabSecondaryAction, wg3 onSettingSelected,
            lh3 onSettingValueChange, lh3 onSettingValidate, wg3 onSettingCheck, lh3 onSettingFieldCheck, lh3 onSettingSave,
            wg3 onSettingIndexCheck, wg3 onSettingRemove, ug3 onSettingsRefresh, mh3 settingsShapeProvider,
            ug3 onSettingsReset, kh3 settingsIconProvider, wg3 onExtensionInstall, ug3 onExtensionsReload,
            wg3 onExtensionRemove, wg3 onExtensionUpdate, kh3 onExtensionSettingChange, ug3 onSettingsClose,
            ug3 onNavigate, ae1 composeNode, int i) {
        // getClass on each argument throws NullPointerException for a null one before any
        // composition starts.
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
        // statusType is never compared; its slot comes from i. The other 25 arguments fill i5
        // slots 1 to 9, i7 slots 0 to 9 and i8 slots 0 to 5.
        int i1 = i | (ii.g(uiState) ? 32 : 16) | (ii.i(onDefaultTabAction) ? 256 : 128)
                | (ii.i(onItemSelected) ? 2048 : 1024) | (ii.i(onAlternateTabAction) ? 16384 : 8192)
                | (ii.i(onFavoriteSelected) ? 131072 : 65536);
        int i2 = i1 | (ii.i(onDefaultTabSecondaryAction) ? 1048576 : 524288);
        int i3 = i2 | (ii.i(onSettingSelected) ? 8388608 : 4194304);
        int i4 = i3 | (ii.i(onSettingValueChange) ? 67108864 : 33554432);
        int i5 = i4 | (ii.i(onSettingValidate) ? 536870912 : 268435456);
        int i7 = (ii.i(onSettingCheck) ? 4 : 2) | (ii.i(onSettingFieldCheck) ? 32 : 16) | (ii.i(onSettingSave) ? 256 : 128)
                | (ii.i(onSettingIndexCheck) ? 2048 : 1024) | (ii.i(onSettingRemove) ? 16384 : 8192)
                | (ii.i(onSettingsRefresh) ? 131072 : 65536) | (ii.i(settingsShapeProvider) ? 1048576 : 524288)
                | (ii.i(onSettingsReset) ? 8388608 : 4194304) | (ii.i(settingsIconProvider) ? 67108864 : 33554432)
                | (ii.i(onExtensionInstall) ? 536870912 : 268435456);
        int i8 = (!ii.i(onExtensionsReload) ? 2 : 4) | (ii.i(onExtensionRemove) ? 32 : 16)
                | (ii.i(onExtensionUpdate) ? 256 : 128) | (ii.i(onExtensionSettingChange) ? 2048 : 1024)
                | (ii.i(onSettingsClose) ? 16384 : 8192) | (ii.i(onNavigate) ? 131072 : 65536);
        // The body is skipped only when all three words read unchanged: i5 and i7 against
        // 306783378, and i8's six slots against 74898.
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
            // With no items, only the Status type still reaches the switch; every other type falls
            // through to drawNavIcon.
            if (!uiState.items.isEmpty() || statusType == StatusType.Status) {
                ii.D0(1482873313);
                switch (statusType.ordinal()) {
                    case 0: {
                        ii.D0(-2030375514);
                        int i10 = i5 >> 6;
                        DefaultTabContent(i5 >> 3 & 0x3fe | i10 & 0x1c00 | i10 & 0xe000, ii, onDefaultTabAction,
                                onDefaultTabSecondaryAction, onItemSelected, onFavoriteSelected, uiState);
                        ii.v(false);
                        break;
                    }
                    case 1:
                        ii.D0(-2030357091);
                        // Favorites receive the localized title and subtitle, uiState.favorites
                        // and onFavoriteSelected. onFavoriteSelected's bits move from i5 slot 5 to
                        // slot 3 with >> 6.
                        FavoritesSection(lk5.o(net.watchcheesetv.player.R.string.tv_favorites_title, ii),
                                lk5.o(net.watchcheesetv.player.R.string.tv_favorites_subtitle, ii), uiState.favorites,
                                onFavoriteSelected, ii, i5 >> 6 & 0x1c00);
                        ii.v(false);
                        break;
                    case 2: {
                        ii.D0(-2030366301);
                        int i10 = i5 >> 6;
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
                        // SettingsScreen receives uiState and 18 callbacks. Its first flag word
                        // starts with uiState moved from slot 1 to slot 0 and onSettingSelected
                        // moved from slot 7 to slot 1 through i5 >> 18; the remaining slots come
                        // from i7 and i8 shifted by 12.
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
                // i8 >> 15 & 0xe moves onNavigate from slot 5 of i8 to slot 0.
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
        // All 26 arguments and the original i are stored for replay.
        dx.d = new StatusContentRestartLambda(statusType, uiState, onDefaultTabAction, onItemSelected, onAlternateTabAction,
                onFavoriteSelected, onDefaultTabSecondaryAction, onSettingSelected, onSettingValueChange, onSettingValidate,
                onSettingCheck, onSettingFieldCheck, onSettingSave, onSettingIndexCheck, onSettingRemove, onSettingsRefresh,
                settingsShapeProvider, onSettingsReset, settingsIconProvider, onExtensionInstall, onExtensionsReload,
                onExtensionRemove, onExtensionUpdate, onExtensionSettingChange, onSettingsClose, onNavigate, i);
    }

    /**
     * Draws str at 14 sp in the k19.g color, with a StringLambda semantics block built around str.
     */
    public static final void HintText(String str, ae1 composeNode, int i) {
        ii3 ii = (ii3) composeNode;
        ii.F0(-1598395189);
        int i1 = i | (ii.g(str) ? 4 : 2);
        int i2 = 1;
        if (ii.r0(i1 & 1, (i1 & 3) != 2)) {
            long textColor = k19.g;
            long fontSize = wf5.l(14);
            int i3 = i1 & 0xe;
            // i4 is 1 exactly when str's slot reads 4, so a changed string rebuilds the semantics
            // block.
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

    /**
     * Renders one extension setting: a title with " *" when required, an optional description, and
     * a network-origin save notice when relevant and no error is shown. An editor chosen by field
     * type follows: ordinals 0, 1 and 3 get a bordered text field with save and clear actions,
     * ordinal 4 a flow of options from SettingOptionsContent, and ordinal 2 an enabled or disabled
     * toggle.
     */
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
        // 0x92493 against 599186 covers bit 0 and all seven slots. Every slot is compared only
        // when the caller left it at 0.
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
            // For required fields, fieldDescription combines the display label with the
            // required-error text; otherwise it is the label alone. It feeds the text field's
            // semantics and the toggle.
            if (required) {
                fieldDescription = context.getString(
                        net.watchcheesetv.player.R.string.feat_setting_extension_field_required_description,
                        displayLabel, requiredError);
            } else {
                fieldDescription = displayLabel;
            }
            fieldDescription.getClass();
            String labelText = field.label;
            // The visible title appends " *" to the label before translation for required fields,
            // so a label Host becomes "Host *".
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
            // The network-origin notice is hidden while errorText is set, so at most one of the
            // two shows under the description.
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
            switch (type.ordinal()) {
                case 0:
                case 1:
                // Ordinals 0, 1 and 3 share the text editor. The keyboard type computed below is 1
                // for ordinal 0, 7 for ordinal 1 and 9 for ordinal 3.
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
                    // When field.id changes, zo5.b(ii) is called again instead of reusing the slot
                    // value, so a row reused for another field gets a fresh requester.
                    hb3 fieldRequester = (hb3) (idChanged || rememberedRequester == empty ? zo5.b(ii) : rememberedRequester);
                    boolean singleLine;
                    // Only TEXT fields without network origin may span lines, up to 4. Every other
                    // case here is single-line with a limit of 1.
                    if (type == ExtensionFieldType.TEXT && !networkOrigin) {
                        singleLine = false;
                    } else {
                        singleLine = true;
                    }
                    ExtensionFieldType secretType = ExtensionFieldType.SECRET;
                    // A SECRET that is already configured shows a configured note above the field.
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
                    // The key handler captures focusManager and fieldRequester and is rebuilt when
                    // either one changes.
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
                    // The caller's focusRequester is attached when given. A null argument, or a
                    // null result from ay.w, leaves the plain companion modifier.
                    if (focusRequester == null || (focusModifier = ay.w(companion, focusRequester)) == null) {
                        focusModifier = companion;
                    }
                    z45 combined = fieldSize.O(focusModifier);
                    Object focusListener = ii.m0();
                    y95 stateRef;
                    if (focusListener == empty) {
                        focusListener = new MutableStateLambda(11, stateRef = focusedState);
                        ii.P0(focusListener);
                    } else {
                        stateRef = focusedState;
                    }
                    z45 focusedModifier = i67.O(combined, (wg3) focusListener);
                    // Semantics are rebuilt when fieldDescription, field or errorText (slot 4,
                    // 0xe000 reading 16384) change. The same focus state holder is used in both
                    // cases.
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
                    int keyboardType = ordinal1 != 1 ? ordinal1 != 3 ? 1 : 9 : 7;
                    // Secret fields pass an lx5 instance in this argument and other types pass
                    // gf0.m0. Flags: i2 >> 3 & 0xe moves value from slot 1 to slot 0, and i2 >> 12
                    // & 0x70 moves onValueChange from slot 5 to slot 1.
                    i50.b(value, onValueChange, fieldModifier, false, false, textStyle, new sa4(keyboardType, 0, 121), null,
                            singleLine, singleLine ? 1 : multilineMaxLines, 1, type == secretType ? new lx5() : gf0.m0, null,
                            null, null, null, ii, i2 >> 3 & 0xe | i2 >> 12 & 0x70, 6, 61592);
                    ii.v(true);
                    // Save and clear actions sit in a flow row with 20 and 8 spacing. They capture
                    // onCommit, value, this row's requester, secretConfigured, both labels,
                    // context and the display label.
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
                    // value goes through v58.F0, and only a result equal to TRUE counts as
                    // enabled. null or any other result shows the disabled label and an unchecked
                    // toggle.
                    Boolean parsed = v58.F0(value);
                    Boolean trueValue = Boolean.TRUE;
                    String stateLabel = lk5.o(l44.w(parsed, trueValue)
                            ? net.watchcheesetv.player.R.string.feat_setting_extension_state_enabled
                            : net.watchcheesetv.player.R.string.feat_setting_extension_state_disabled, ii);
                    dx3 icon = ma0.D();
                    boolean checked = l44.w(v58.F0(value), trueValue);
                    // The toggle callback captures onCommit and value, so it is rebuilt when value
                    // (slot 1 reading 32) or onCommit (slot 6 reading 1048576) change.
                    int invalidated = ((i2 & 0x70) == 32 ? 1 : 0) | ((i2 & 0x380000) == 1048576 ? 1 : 0);
                    Object toggle = ii.m0();
                    if (invalidated != 0 || toggle == empty) {
                        toggle = new CallbackStringLambda(4, onCommit, value);
                        ii.P0(toggle);
                    }
                    // i2 << 9 & 0x380000 moves focusRequester from slot 3 to slot 6 of the first
                    // flag word, and i2 >> 6 & 0x380 moves errorText from slot 4 to slot 2 of the
                    // second.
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
        // The restart record holds all seven arguments and the original i.
        dx.d = new SettingFieldRecord2(field, value, secretConfigured, focusRequester, errorText, onValueChange, onCommit, i);
    }

    public static final p40 sharedSpec;
    public static final float sharedFactor;
    public static final s81 firstEntry;
    public static final nq7 sharedModel;
    public static final s81 secondEntry;
    public static final h69 sharedHolder;
    public static final s81 thirdEntry;
    public static final s81 fourthEntry;
    public static final s81 fifthEntry;
    public static final s81 sixthEntry;
    public static final s81 seventhEntry;
    public static final s81 eighthEntry;
    public static final s81 ninthEntry;
    public static final s81 tenthEntry;
    public static final s81 eleventhEntry;

    /**
     * Column with 4 spacing whose look follows a stored boolean created through bf5.t. True gives
     * a faint tinted background, a 3-wide border and the full border color; false gives the plain
     * background and a 1-wide faint border. StateWriter receives the state, and label is composed
     * inside.
     */
    public static final void ToggleChip(tb1 label, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(266021376);
        // label is never compared; only the caller's bits in i decide skipping.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Object it = composer.rememberedValue();
            qd8 empty = zd1.a;
            if (it == empty) {
                it = bf5.t(Boolean.FALSE);
                composer.updateRememberedValue(it);
            }
            y95 state = (y95) it;
            w67 shape = x67.a(12.0f);
            // The background, border width and border color all read the same state, so a single
            // flip of the boolean changes all three together.
            z45 padding1 = kv.O0(qt7.q(kv.D(qv7.c(w45.c, 1.0f),
                    ((Boolean) state.getValue()).booleanValue() ? w71.c(w71.e, 0.1f, 0.0f, 0.0f, 0.0f, 14) : w71.h, shape),
                    ((Boolean) state.getValue()).booleanValue() ? 3.0f : 1.0f,
                    ((Boolean) state.getValue()).booleanValue() ? w71.e : w71.c(w71.e, 0.08f, 0.0f, 0.0f, 0.0f, 14), shape),
                    16.0f, 12.0f);
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = new FocusTracker(1);
                composer.updateRememberedValue(it2);
            }
            z45 clip = oi7.b(padding1, true, (wg3) it2);
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                it3 = new StateWriter(10, state);
                composer.updateRememberedValue(it3);
            }
            z45 clip2 = qt7.A(i67.O(clip, (wg3) it3), false, 3);
            e91 measurePolicy = d91.a(new nu(4.0f, true, new h(3)), fj2.H, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 currentLocals = composer.o();
            z45 modifier = h68.n0(composer, clip2);
            bf1 constructor = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(constructor);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, measurePolicy);
            fk5.q(composer, sd1.e, currentLocals);
            fk5.q(composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, modifier);
            zo5.m(6, label, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaBlock(label, i, 13);
        }
    }

    /**
     * Text with the same state-driven background and border as ToggleChip, drawn in color j at
     * size j2 with an optional value argument.
     */
    public static final void Label(String str, long j, long j2, jd3 value, ae1 $composer, int i, int i2) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(927074825);
        int dirty = ((i & 6) == 0 ? (composer.g(str) ? 4 : 2) | i : i) | (composer.f(j) ? 32 : 16);
        // Bit 3 of i2 marks value as defaulted. Its slot then gets 0xc00 without comparison, and
        // the body uses null.
        int valueDefault = i2 & 8;
        jd3 value2;
        if (valueDefault != 0) {
            dirty |= 0xc00;
            value2 = value;
        } else if ((i & 0xc00) == 0) {
            value2 = value;
            dirty |= composer.g(value) ? 2048 : 1024;
        } else {
            value2 = value;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            value2 = valueDefault != 0 ? null : value2;
            Object it = composer.rememberedValue();
            qd8 empty = zd1.a;
            if (it == empty) {
                it = bf5.t(Boolean.FALSE);
                composer.updateRememberedValue(it);
            }
            y95 state = (y95) it;
            w67 shape = x67.a(12.0f);
            z45 padding1 = kv.O0(qt7.q(kv.D(qv7.c(w45.c, 1.0f),
                    ((Boolean) state.getValue()).booleanValue() ? w71.c(w71.e, 0.1f, 0.0f, 0.0f, 0.0f, 14) : w71.h, shape),
                    ((Boolean) state.getValue()).booleanValue() ? 3.0f : 1.0f,
                    ((Boolean) state.getValue()).booleanValue() ? w71.e : w71.c(w71.e, 0.08f, 0.0f, 0.0f, 0.0f, 14), shape),
                    16.0f, 12.0f);
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = new ScrollSource(24);
                composer.updateRememberedValue(it2);
            }
            z45 clip = oi7.b(padding1, true, (wg3) it2);
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                it3 = new StateWriter(8, state);
                composer.updateRememberedValue(it3);
            }
            rm8.b(str, qt7.A(i67.O(clip, (wg3) it3), false, 3), j, j2, value2, null, 0L, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | dirty << 3 & 0x380 | 0xc00 | dirty << 6 & 0x70000, 0, 131024);
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelUpdate(str, j, j2, value2, i, i2);
        }
    }

    /**
     * Emits a view-backed node whose factory comes from rememberViewBinding. With leading present,
     * the node gets leading, overflow and trailing through one setter set; without it, only
     * overflow and trailing through another. Both branches share provideSettingsLocals, and
     * trailing falls back to tc.J when defaulted.
     */
    public static final void ActionRow(wg3 onLongClick, z45 modifier, wg3 leading, wg3 trailing, wg3 overflow, ae1 $composer, int i, int i2) {
        wg3 trailingValue = tc.J;
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(-180024211);
        x applier = composer.a;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.i(onLongClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // Bits 2 and 3 of i2 mark leading and trailing as defaulted. Their slots are filled with
        // fixed bits, and the real values are chosen after the skip test.
        int leadingDefault = i2 & 4;
        wg3 leadingValue;
        if (leadingDefault != 0) {
            dirty |= 0x180;
            leadingValue = leading;
        } else if ((i & 0x180) == 0) {
            leadingValue = leading;
            dirty |= composer.i(leading) ? 256 : 128;
        } else {
            leadingValue = leading;
        }
        int trailingDefault = i2 & 8;
        wg3 trailingArgument;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailingArgument = trailing;
        } else if ((i & 0xc00) == 0) {
            trailingArgument = trailing;
            dirty |= composer.i(trailing) ? 2048 : 1024;
        } else {
            trailingArgument = trailing;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.i(overflow) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (leadingDefault != 0) {
                leadingValue = null;
            }
            if (trailingDefault == 0) {
                trailingValue = trailingArgument;
            }
            int compositeKeyHash = Long.hashCode(composer.T);
            // The caller's modifier is extended with four fixed elements before it is
            // materialized.
            z45 resolved = h68.n0(composer, modifier.O(ma3.c).O(sb3.c).O(ub3.c).O(qb3.c));
            v32 density = (v32) composer.m(ff1.h);
            cc4 layoutDirection = (cc4) composer.m(ff1.n);
            oz5 currentLocals = composer.o();
            fk4 lifecycleOwner = (fk4) composer.m(lp4.a);
            xa7 focusManager = (xa7) composer.m(pp4.a);
            if (leadingValue != null) {
                composer.startReplaceGroup(1313917368);
                // rememberViewBinding receives onLongClick with its slot-0 bits, so the factory is
                // rebuilt when that callback changes.
                ug3 rememberViewBinding = rememberViewBinding(onLongClick, composer, dirty & 0xe);
                if (!(applier instanceof l79)) {
                    i67.F();
                    throw null;
                }
                composer.H0();
                if (composer.S) {
                    composer.n(rememberViewBinding);
                } else {
                    composer.S0();
                }
                provideSettingsLocals(composer, resolved, compositeKeyHash, density, lifecycleOwner, focusManager, layoutDirection, currentLocals);
                fk5.q(composer, pj.i, leadingValue);
                fk5.q(composer, pj.x, overflow);
                fk5.q(composer, pj.y, trailingValue);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1314774735);
                ug3 rememberViewBinding2 = rememberViewBinding(onLongClick, composer, dirty & 0xe);
                if (!(applier instanceof l79)) {
                    i67.F();
                    throw null;
                }
                composer.z0();
                if (composer.S) {
                    composer.n(rememberViewBinding2);
                } else {
                    composer.S0();
                }
                provideSettingsLocals(composer, resolved, compositeKeyHash, density, lifecycleOwner, focusManager, layoutDirection, currentLocals);
                fk5.q(composer, pj.z, overflow);
                fk5.q(composer, pj.A, trailingValue);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // On skip, trailingValue is reset to the caller's argument so the restart lambda
            // replays with what was passed.
            trailingValue = trailingArgument;
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionRowUpdate(onLongClick, modifier, leadingValue, trailingValue, overflow, i, i2, 0);
        }
    }

    /**
     * Shows the channel name, or an empty string, through RemoteImageWithFallback, with an
     * ElapsedTimeLabel and a ProviderContent for the channel.
     */
    public static final void MessageHeader(MessageData item, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(-1786183336);
        int dirty = (composer.g(item) ? 4 : 2) | i;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Channel channel = item.channel;
            // The mc2 value is recomputed only when channel.id changes; otherwise the stored one
            // is reused.
            boolean changed = composer.f(channel.id);
            Object it = composer.rememberedValue();
            if (changed || it == zd1.a) {
                d24 clock = e24.a.k();
                mc2 elapsedTime = new mc2(clock.a(j59.u(channel.id)));
                composer.updateRememberedValue(elapsedTime);
                it = elapsedTime;
            }
            long j = ((mc2) it).c;
            String str = item.channel.name;
            RemoteImageWithFallback(str == null ? "" : str, hz4.g, h68.u0(680419599, composer, new ElapsedTimeLabel(j)),
                    h68.u0(18830126, composer, new ProviderContent(0, channel)), composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MessageHeaderUpdate(i, 4, item);
        }
    }

    /**
     * Box with an animated background color and content color, horizontal padding from the theme
     * spacing, and content composed under a text style and a content color. A defaulted shape,
     * color or content color is taken from the theme spacing and the color scheme.
     */
    public static final void Badge(z45 modifier, hq7 shape, long j, long j2, tb1 content, ae1 $composer, int i, int i2) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(-2101159500);
        int modifierDefault = i2 & 1;
        int dirty;
        z45 badgeModifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
            badgeModifier = modifier;
        } else if ((i & 6) == 0) {
            badgeModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | i;
        } else {
            badgeModifier = modifier;
            dirty = i;
        }
        hq7 badgeShape = shape;
        if ((i & 0x30) == 0) {
            // A defaulted argument is never compared and always gets the unchanged-style bit (16,
            // 128 or 1024).
            dirty |= (i2 & 2) == 0 && composer.g(shape) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= (i2 & 4) == 0 && composer.f(j) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= (i2 & 8) == 0 && composer.f(j2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.w0();
            w45 companion = w45.c;
            // With bit 0 of i set and composer.P() false, the passed values are kept and only the
            // bits of defaulted slots are cleared. Otherwise the defaults are resolved here.
            if ((i & 1) != 0 && !composer.P()) {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (i2 & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    badgeModifier = companion;
                }
                if ((i2 & 2) != 0) {
                    badgeShape = d20.a(((Spacing) composer.m(SpacingLocal.LOCAL)).base);
                    dirty &= ~0x70;
                }
                if ((i2 & 4) != 0) {
                    j = ((n81) composer.m(u81.a)).a;
                    dirty &= ~0x380;
                }
                if ((i2 & 8) != 0) {
                    // The default content color is derived from j after j itself may have been
                    // defaulted, so these two blocks must keep their order.
                    j2 = u81.a((n81) composer.m(u81.a), j);
                    dirty &= ~0x1c00;
                }
            }
            composer.w();
            Spacing spacing = (Spacing) composer.m(SpacingLocal.LOCAL);
            // dirty >> 6 & 0xe moves j from slot 2 to slot 0, and dirty >> 9 & 0xe moves j2 from
            // slot 3 to slot 0, for the two animations labelled color and content-color.
            t38 animateColor = av7.a(j, null, "color", composer, dirty >> 6 & 0xe | 0x180, 10);
            t38 animateContentColor = av7.a(j2, null, "content-color", composer, dirty >> 9 & 0xe | 0x180, 10);
            z45 background = kv.D(yu1.x(companion, badgeShape), ((w71) animateColor.getValue()).a, l44.W);
            float padding = spacing.base;
            // The caller's modifier is applied after the background and the padding.
            z45 modifierR = kv.R0(background, padding, 0.0f, padding, 1.0f, 2).O(badgeModifier);
            qw4 measurePolicy = n90.d(fj2.z, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 currentLocals = composer.o();
            z45 modifier3 = h68.n0(composer, modifierR);
            bf1 constructor = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(constructor);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, measurePolicy);
            fk5.q(composer, sd1.e, currentLocals);
            fk5.q(composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, modifier3);
            // Two values are provided: a text style derived from typography and the animated
            // content color. content runs under both.
            mp6[] provided = new mp6[2];
            on8 textStyle = on8.a(((g69) composer.m(j69.a)).k, 0L, 0L, null, null, 0L, null, 0, 0L, null, new yk4(0, vk4.b, 0),
                    15728639);
            provided[0] = sm8.a.a(textStyle);
            jf1 contentColorLocal = zk1.a;
            provided[1] = jc4.h(((w71) animateContentColor.getValue()).a, contentColorLocal);
            zl9.b(provided, h68.u0(-55015250, composer, new ComposeLambdaBlock(content, 1)), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BadgeUpdate(badgeModifier, badgeShape, j, j2, content, i, i2);
        }
    }

    /**
     * Shows the literal title EXPERIMENTAL through SettingTitle. modifier is never compared (0x30)
     * and is reset to w45.c when the body runs, which is what the restart lambda then stores.
     */
    public static final void ExperimentalBanner(z45 modifier, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(1013890133);
        int dirty = i | 0x30;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SettingTitle("EXPERIMENTAL", null, 0L, 0L, composer, 24576);
            modifier = w45.c;
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BannerUpdate(modifier, i, 0);
        }
    }

    /**
     * Grid of items with xl3(168) columns, 16 spacing between items and lines, and padding from
     * kv.t. Each cell is drawn by itemContent, and listState may be null.
     */
    public static final void LoadingList(List items, wg3 itemContent, z45 modifier, hb3 listState, ae1 $composer, int i, int i2) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(862520298);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.g(items) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.i(itemContent) ? 32 : 16;
        }
        // Bits 2 and 3 of i2 mark modifier and listState as defaulted; in that case modifier
        // becomes qv7.c and listState becomes null.
        int modifierDefault = i2 & 4;
        z45 itemShape;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            itemShape = modifier;
        } else if ((i & 0x180) == 0) {
            itemShape = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            itemShape = modifier;
        }
        int stateDefault = i2 & 8;
        hb3 state;
        if (stateDefault != 0) {
            dirty |= 0xc00;
            state = listState;
        } else if ((i & 0xc00) == 0) {
            state = listState;
            dirty |= composer.g(listState) ? 2048 : 1024;
        } else {
            state = listState;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                itemShape = qv7.c;
            }
            if (stateDefault != 0) {
                state = null;
            }
            xl3 columns = new xl3(168.0f);
            nu spacing = new nu(16.0f, true, new h(3));
            nu itemSpacing = new nu(16.0f, true, new h(3));
            br5 contentPadding = kv.t(0.0f, 0.0f, 0.0f, 32.0f, 7);
            z45 gridModifier = qt7.y(itemShape);
            // The grid content is rebuilt when items (slot 0), itemContent (slot 1) or listState
            // (slot 3 reading 2048) change.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object it = composer.rememberedValue();
            if (invalid || it == zd1.a) {
                GridItemsContent gridContent = new GridItemsContent(items, itemContent, state, false, 22);
                composer.updateRememberedValue(gridContent);
                it = gridContent;
            }
            ef0.e(columns, gridModifier, null, contentPadding, itemSpacing, spacing, null, false, null, (wg3) it, composer, 1772544, 916);
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LoadingListUpdate(items, itemContent, itemShape, state, i, i2, 1);
        }
    }

    /**
     * Sets showingState to false first, then stores a DialogState built from the slot's name, its
     * id and updateState into dialogState.
     */
    public static final void updateState(ContentSlot contentSlot, y95 showingState, y95 dialogState, UpdateState updateState) {
        showingState.setValue(false);
        dialogState.setValue(new DialogState(contentSlot.name, contentSlot.id, updateState));
    }

    /**
     * Column padded 48, 48, 64 and 48 with 16 spacing. It shows title and description through
     * LabeledText, then a LoadingList fed with a listState remembered here; an effect keyed on the
     * item count receives items and listState.
     */
    public static final void Section(String title, String description, List items, wg3 itemComposable, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(594249585);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.g(items) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.i(itemComposable) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object it = composer.rememberedValue();
            qd8 empty = zd1.a;
            hb3 listState = (hb3) (it == empty ? zo5.b(composer) : it);
            Integer size = items.size();
            // The ListSizeEffect object captures items, so it is rebuilt when items' slot 2 reads
            // 256.
            boolean itemsChanged = (dirty & 0x380) == 256;
            Object it2 = composer.rememberedValue();
            if (itemsChanged || it2 == empty) {
                it2 = new ListSizeEffect(items, listState, null);
                composer.updateRememberedValue(it2);
            }
            // Re-runs the effect whenever the number of items changes.
            kv.e(composer, (kh3) it2, size);
            nu padding = new nu(16.0f, true, new h(3));
            z45 size2 = qt7.y(kv.Q0(qv7.c, 48.0f, 48.0f, 64.0f, 48.0f));
            e91 columnMeasurePolicy = d91.a(padding, fj2.H, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 currentLocals = composer.o();
            z45 modifier = h68.n0(composer, size2);
            bf1 constructor = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(constructor);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, columnMeasurePolicy);
            fk5.q(composer, sd1.e, currentLocals);
            fk5.q(composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, modifier);
            // dirty & 0x7e passes title and description bits in slots 0 and 1, and the last
            // argument 4 marks a defaulted parameter of LabeledText.
            TvComponentsKt.LabeledText(title, description, null, composer, dirty & 0x7e, 4);
            int shifted = dirty >> 6;
            // shifted & 0xe and shifted & 0x70 move items and itemComposable from slots 2 and 3 to
            // slots 0 and 1. 0xc00 fills listState's slot, and 4 marks modifier defaulted, so
            // LoadingList uses qv7.c.
            LoadingList(items, itemComposable, null, listState, composer, shifted & 0xe | 0xc00 | shifted & 0x70, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionUpdate(title, description, items, itemComposable, i, 6);
        }
    }

    /**
     * Lazy column padded 48/8/48/8 with 16 spacing. Its content lambda holds items, listState,
     * itemContent and onClick and is rebuilt when items or itemContent change.
     */
    public static final void ItemColumn(List items, wg3 itemContent, wg3 onClick, hb3 listState, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.startRestartGroup(-315668764);
        int dirty = i | (composer.g(items) ? 4 : 2) | (composer.i(itemContent) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            nu padding = new nu(16.0f, true, new h(3));
            br5 contentPadding = new br5(48.0f, 8.0f, 48.0f, 8.0f);
            z45 listModifier = qt7.y(w45.c);
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object it = composer.rememberedValue();
            if (invalid || it == zd1.a) {
                it = new UiActionLambda(items, listState, itemContent, onClick, 24);
                composer.updateRememberedValue(it);
            }
            na4.b(listModifier, null, contentPadding, padding, null, null, false, null, (wg3) it, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemColumnUpdate(items, itemContent, onClick, listState, i, 18);
        }
    }

    /**
     * Returns the value read from holder when it is not null. A null value ends in the exception
     * built by jc4.f with the message "Required value was null.".
     */
    public static final ff9 requireValue(yc4 holder) {
        ff9 value = holder.K;
        if (value == null) {
            throw jc4.f("Required value was null.");
        }
        return value;
    }

    public static final ComposableLambda titleSlot;
    public static final ComposableLambda subtitleSlot;
    public static final ComposableLambda iconSlot;
    public static final ComposableLambda leadingSlot;
    public static final ComposableLambda trailingSlot;
    public static final ComposableLambda actionSlot;
    public static final ComposableLambda headerSlot;
    public static final ComposableLambda footerSlot;
    public static final ComposableLambda labelSlot;
    public static final ComposableLambda placeholderSlot;
    public static final ComposableLambda badgeSlot;
    public static final ConstantHolder defaultConstant;
    public static final LocalProvider themeLocal;
    public static final LocalProviderSet localProviders;
    public static final LocalProvider contentLocal;
    public static final LocalProvider styleLocal;
    public static final LocalProvider colorLocal;
    public static final LocalProvider shapeLocal;
    public static final LocalProvider spacingLocal;
    public static final LocalProvider typographyLocal;

    /**
     * Shows a media entry's title with its duration as colon-separated hours, minutes and seconds,
     * with leading zero units dropped, through RemoteImageWithFallback. A negative duration passes
     * no duration slot at all.
     */
    public static final void drawDuration(TimeSpan timeSpan, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1696954520);
        int dirty = (composerImpl.changed(timeSpan) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MediaEntry entry = timeSpan.entry;
            long durationMillis = timeSpan.durationMillis;
            boolean durationChanged = composerImpl.changed(durationMillis);
            Object remembered = composerImpl.rememberedValue();
            // The formatted string is recomputed only when durationMillis changes.
            if (durationChanged || remembered == Composer.Companion.getEmpty()) {
                Object[] parts = new Object[3];
                long duration = DurationConversions.toDuration(durationMillis, TimeUnitKind.MILLISECONDS);
                long hours = DurationParts.inWholeUnits(duration, TimeUnitKind.HOURS);
                int minutes = DurationParts.minutesComponent(duration);
                int seconds = DurationParts.secondsComponent(duration);
                parts[0] = hours;
                parts[1] = minutes;
                parts[2] = seconds;
                Iterable iterable = ListFactory.listOf(parts);
                ArrayList list = new ArrayList<>();
                // Leading zero components are skipped; everything after the first non-zero one is kept.
                boolean started = false;
                for (Object part : iterable) {
                    if (started) {
                        list.add(part);
                        continue;
                    }
                    // intValue is taken from the hours Long as well, so the zero test works on the
                    // narrowed int.
                    if (((Number) part).intValue() == 0) {
                        continue;
                    }
                    list.add(part);
                    started = true;
                }
                // Worked example: 125000 ms gives hours 0, minutes 2 and seconds 5. The leading 0
                // is dropped, and 2 and 5 are joined with ":" after NumberFormatLambda formats
                // each one. A zero duration leaves the list empty and yields an empty string.
                remembered = JoinHelpers.joinToString(list, ":", null, null, new NumberFormatLambda(4), 30);
                composerImpl.updateRememberedValue(remembered);
            }
            String formatted = (String) remembered;
            String title = entry.title;
            String headline = title == null ? "" : title;
            ComposableLambda leadingIcon = IconSlots.leadingIcon;
            // Only negative durations lose the duration slot; a duration of 0 still passes the
            // formatted text, even when it is empty.
            boolean hasDuration = durationMillis >= 0L;
            ComposableLambda durationContent = ComposeUtils.rememberComposableLambda(269847552, composerImpl,
                    new TextContentLambda(formatted, 17));
            RemoteImageWithFallback(headline, leadingIcon, hasDuration ? durationContent : null,
                    ComposeUtils.rememberComposableLambda(553517166, composerImpl, new EntryContentLambda(1, entry)),
                    composerImpl, 3120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimeSpanRestartLambda(changed, 6, timeSpan));
        }
    }

    /**
     * Empty-library screen: a centered column with the logo at 120 in a 24-rounded clip, the app
     * title at 48 sp bold, an empty-library heading at 28 sp, an instruction line, and a contact
     * line in the accent color. Below them a button column holds the add-playlist button bound to
     * onAddPlaylist and focusRequester.
     */
    public static final void drawEmptyLibrary(boolean wideLayout, NoArgFunction onAddPlaylist, ViewState2 focusRequester,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-648178236);
        // Only onAddPlaylist and modifier are compared; wideLayout and focusRequester rely on the
        // caller's bits.
        int dirty = changed | (composerImpl.changedInstance(onAddPlaylist) ? 32 : 16);
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        if (composerImpl.shouldExecute((dirtyWithModifier & 0x493) != 1170, dirtyWithModifier & 1)) {
            BaseItemShape base = BaseItemShape.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            SpacedArrangement columnArrangement = new SpacedArrangement(16.0F, true, new SharedHelpers(3));
            HorizontalAlignment alignment = Alignments.horizontal;
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, alignment, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composerImpl, resolvedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setCompositeKeyHash, hash);
            NodeHashCheck hashCheck = ComposeNodeFactories.checkHash;
            NodeUpdater.applyCheck(composerImpl, hashCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ImageComposables.Image(PainterResources.painterResource(net.watchcheesetv.player.R.drawable.tv_cheesetv_logo, composerImpl),
                    "StreamBox",
                    ClipModifiers.clip(SizeModifiers.size(base, 120.0F).then(ModifierExtras.decorate(base)), CornerShapes.rounded(24.0F)),
                    null, null, 0.0F, composerImpl, 56);
            String title = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.tv_home_title, composerImpl, 0);
            long titleColor = AppColors.titleText;
            long titleSize = TextUnits.sp(48);
            FontWeight bold = FontWeight.Bold;
            FontFamily fontFamily = AppFonts.primary;
            TextComposables.Text(title, null, titleColor, titleSize, bold, fontFamily, 0L, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 0, 130962);
            TextComposables.Text(StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.tv_empty_library_title, composerImpl, 0),
                    null, titleColor, TextUnits.sp(28), FontWeight.SemiBold, fontFamily,
                    0L, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130962);
            long bodyColor = AppColors.bodyText;
            long bodySize = TextUnits.sp(17);
            long bodyLineHeight = TextUnits.sp(25);
            // The instruction text fills the whole width on wide layouts and 82% of it otherwise.
            TextComposables.Text("Choose Add playlist to sign in with the Xtream Codes login from your provider, or add an M3U playlist link.",
                    SizeModifiers.fillMaxWidth(base, wideLayout ? 1.0F : 0.82F), bodyColor, bodySize, null, fontFamily, 0L,
                    bodyLineHeight, 0, false, 0, 0, null, null, composerImpl, 3078, 6, 129968);
            TextComposables.Text("Visit streambox.example  \u2022  Support: support@streambox.example", null, AppColors.accent,
                    TextUnits.sp(17), null, fontFamily,
                    0L, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 130994);
            SpacedArrangement buttonArrangement = new SpacedArrangement(8.0F, true, new SharedHelpers(3));
            // The button column takes the full width capped at 720 on wide layouts, and 72% of the
            // width capped at 420 otherwise.
            Modifier buttonColumnModifier = SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(base, !wideLayout ? 0.72F : 1.0F),
                    0.0F, wideLayout ? 720.0F : 420.0F, 1);
            MeasurePolicy buttonPolicy = ColumnMeasurePolicies.columnMeasurePolicy(buttonArrangement, alignment, composerImpl, 6);
            int buttonHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposeUtils.materializeModifier(composerImpl, buttonColumnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, buttonPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, buttonLocalMap);
            ComposerEmpty.setCompositeKeyHash(buttonHash, composerImpl, setCompositeKeyHash, composerImpl, hashCheck);
            NodeUpdater.set(composerImpl, setModifier, buttonMaterialized);
            // dirtyWithModifier << 3 & 0x380 moves onAddPlaylist from slot 1 to slot 2, its
            // position in PrimaryButton.
            ButtonComposables.PrimaryButton("Add playlist / Xtream login", ArrayUtils.addIcon(), onAddPlaylist, null, false, false,
                    focusRequester, false, null, null, 0, null, null,
                    null, composerImpl, dirtyWithModifier << 3 & 0x380 | 0x180006, 0, 16312);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyLibraryRestartLambda(wideLayout, onAddPlaylist, focusRequester, resolvedModifier, changed,
                    defaults));
        }
    }

    /**
     * Full-size lazy column with 48/48/64/48 padding whose content is built from the host state,
     * onBack and a focus requester. An effect keyed on Unit receives the focus requester.
     */
    public static final void drawNavIcon(NoArgFunction onBack, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-902996163);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            HostState hostState = HostStates.from(((HostOwner) composerImpl.consume(CompositionLocals.localHost)).getHandle());
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ViewState2 focusRequester = (ViewState2) (remembered == empty ? ComposerEmpty.rememberFocusRequester(composerImpl) : remembered);
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestLambda(focusRequester, null, 19);
                composerImpl.updateRememberedValue(focusEffect);
            }
            ArrayUtils.launchedEffect(composerImpl, (Function2) focusEffect, Unit.INSTANCE);
            Object arrangement = ComposeUtils.defaultArrangement;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(48.0F, 48.0F, 64.0F, 48.0F);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The content lambda is rebuilt when the host state instance changes or onBack's slot
            // 0 reads 4.
            boolean invalid = composerImpl.changedInstance(hostState) | (dirty & 0xe) == 4;
            Object content = composerImpl.rememberedValue();
            if (invalid || content == empty) {
                content = new ListContentLambda(23, hostState, onBack, focusRequester);
                composerImpl.updateRememberedValue(content);
            }
            LazyLists.LazyColumn(fillMaxSize, null, contentPadding, arrangement, null, null, false, null, (Function1) content,
                    composerImpl, 24966, 490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavIconRestartLambda(onBack, changed));
        }
    }

    /**
     * Lists EPG sources and confirms deletions. The list content can put a source into
     * pendingDelete; while one is set, an alert dialog shows its shortened URL with confirm and
     * dismiss buttons.
     */
    public static final void drawEpgSourcesDialog(List sources, NoArgFunction onAddSource, Function1 onDeleteSource,
            boolean wideLayout, Modifier modifier, ConstraintsScope contentPadding, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1876954373);
        // modifier is never compared; wideLayout sits in slot 3 and contentPadding in slot 5.
        int dirty = changed | (composerImpl.changed(sources) ? 4 : 2) | (composerImpl.changedInstance(onAddSource) ? 32 : 16)
                | (composerImpl.changedInstance(onDeleteSource) ? 256 : 128) | (composerImpl.changed(wideLayout) ? 2048 : 1024)
                | (composerImpl.changed(contentPadding) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StateFactories.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState pendingDelete = (MutableState) remembered;
            TextShortener shortener = TextShorteners.remember(composerImpl);
            Modifier listModifier = UiHelpers.testTag(modifier.then(SizeModifiers.fillMaxSize), "playlist-list:epg-sources");
            PaddingValuesImpl padding = PaddingCombiner.combine(contentPadding, ArrayUtils.paddingValues(0.0F, 16.0F, 1), composerImpl);
            // The list content is rebuilt when sources, onAddSource, wideLayout or the shortener
            // instance change.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | composerImpl.changedInstance(shortener);
            Object content = composerImpl.rememberedValue();
            if (invalid || content == empty) {
                content = new EpgListContentLambda(sources, onAddSource, wideLayout, shortener, pendingDelete, 2);
                composerImpl.updateRememberedValue(content);
            }
            LazyLists.LazyColumn(listModifier, null, padding, null, null, null, false, null, (Function1) content, composerImpl, 0, 506);
            EpgSource source = (EpgSource) pendingDelete.getValue();
            if (source == null) {
                composerImpl.startReplaceGroup(-165576056);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-165576055);
                String url = source.url;
                // The URL is truncated with bounds 256 and 1024, then shortened with 256, before
                // it reaches the dialog text.
                String shortened = shortener.shorten(256, Truncation.truncate(256, 1024, url));
                Modifier dialogModifier = UiHelpers.testTag(BaseItemShape.INSTANCE, "playlist-delete-epg-dialog");
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss lambda holds only pendingDelete, so it is built once.
                    dismiss = new DismissLambda(12, pendingDelete);
                    composerImpl.updateRememberedValue(dismiss);
                }
                UiHelpers.AlertDialog((NoArgFunction) dismiss,
                        ComposeUtils.rememberComposableLambda(-866107632, composerImpl,
                                new ConfirmButtonLambda(onDeleteSource, source, wideLayout, pendingDelete, 7)),
                        dialogModifier,
                        ComposeUtils.rememberComposableLambda(-1207786546, composerImpl, new DismissButtonLambda(6, pendingDelete)),
                        DialogSlots.deleteIcon,
                        ComposeUtils.rememberComposableLambda(-1720304917, composerImpl, new DialogTextLambda(shortened, 3)), null,
                        0L, 0L, 0L, 0L, null, composerImpl, 1772982, 16272);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpgListRestartLambda(sources, onAddSource, onDeleteSource, wideLayout, modifier, contentPadding,
                    changed));
        }
    }

    public static final ComposableLambda ShapeLarge;
    public static final ComposableLambda accentStyle;
    public static final ComposableLambda bodyStyle2;
    public static final ComposableLambda buttonStyle3;
    public static final ComposableLambda buttonStyle2;
    public static final ComposableLambda captionStyle3;
    public static final ComposableLambda captionTextStyle;
    public static final TypographyToken labelTextStyle;
    public static final ColorToken scrimColor;
    public static final ColorToken inversePrimaryColor;
    public static final ColorToken outlineColor;
    public static final ColorToken surfaceTintColor;
    public static final ColorToken shadowColor;
    public static final Object MARKER;

    /**
     * Identity confirmation screen for an extension. It formats identity lines (id, grouped
     * fingerprint, display name, publisher, source URL), repin lines when a pinned fingerprint
     * exists, capability rows, permission lines and network-origin lines, each remembered on its
     * inputs. It then draws them with confirm and dismiss in a list surface, and back press calls
     * onDismiss.
     */
    public static final void showConfirmIdentityDialog(
        int changedFlags,
        Composer composeNode,
        NoArgFunction onConfirm,
        NoArgFunction onDismiss,
        PluginInfo pluginInfo,
        boolean inProgress
    ) {
        String id = pluginInfo.id;
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(1131015483);
        int dirty = changedFlags
            | (composer.changed(pluginInfo) ? 4 : 2)
            | (composer.changed(inProgress) ? 32 : 16)
            | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Router router = RouterProvider.rememberRouter(composer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ViewState2 viewState2 = (ViewState2) (rememberedValue == empty
                ? ComposerIntSetter.createViewState(composer)
                : rememberedValue);
            CoroutineScopeHolder coroutineScopeHolderRememberScope = RememberHelper.rememberScope(0, 3, composer);
            Set networkOrigins = pluginInfo.networkOrigins;
            Set permissions = pluginInfo.permissions;
            Iterable capabilities = pluginInfo.capabilities;
            String fingerprint = pluginInfo.certificateFingerprint;
            String idText = router.ltr(id);
            // The fingerprint is split into 16-character chunks joined by spaces, so a
            // 64-character value shows as four groups of 16.
            String fingerprintText = router.ltr(
                CollectionUtils2.joinToString(
                    StringUtils.chunked(fingerprint, 16),
                    " ",
                    null,
                    null,
                    null,
                    62
                )
            );
            String displayName = pluginInfo.displayName;
            String displayNameText = router.natural(displayName == null ? "" : displayName);
            String publisher = pluginInfo.publisher;
            String publisherText = router.natural(publisher == null ? "" : publisher);
            String sourceUrl = pluginInfo.sourceUrl;
            String identityText = CursorUtil.formatString(
                R.string.feat_setting_extension_confirm_identity,
                new Object[] { idText, fingerprintText, displayNameText, publisherText, router.ltr(
                    sourceUrl == null ? "" : sourceUrl
                ) },
                composer
            );
            boolean identityChanged = composer.changed(identityText);
            Object rememberedIdentityLines = composer.rememberedValue();
            if (identityChanged || rememberedIdentityLines == empty) {
                // identityLines is rebuilt only when the formatted identity text changes.
                rememberedIdentityLines = StringUtils.asList(identityText);
                composer.updateRememberedValue(rememberedIdentityLines);
            }
            List identityLines = (List) rememberedIdentityLines;
            String pinnedFingerprint = pluginInfo.pinnedCertificateFingerprint;
            String repinText;
            // Repin text exists only with a pinned fingerprint. It shows the pinned fingerprint
            // and the current one, both grouped into 16-character chunks.
            if (pinnedFingerprint == null) {
                composer.startReplaceableGroup(64708990);
                composer.endReplaceGroup();
                repinText = null;
            } else {
                composer.startReplaceableGroup(64708991);
                repinText = CursorUtil.formatString(
                    R.string.feat_setting_extension_certificate_repin,
                    new Object[] {
                        router.ltr(
                            CollectionUtils2.joinToString(
                                StringUtils.chunked(pinnedFingerprint, 16),
                                " ",
                                null,
                                null,
                                null,
                                62
                            )
                        ),
                        router.ltr(
                            CollectionUtils2.joinToString(
                                StringUtils.chunked(fingerprint, 16),
                                " ",
                                null,
                                null,
                                null,
                                62
                            )
                        )
                    },
                    composer
                );
                composer.endReplaceGroup();
            }
            boolean repinChanged = composer.changed(repinText);
            Object rememberedRepinLines = composer.rememberedValue();
            EmptyItemList emptyLines = EmptyItemList.EMPTY;
            if (repinChanged || rememberedRepinLines == empty) {
                List lines;
                if (repinText != null) {
                    lines = StringUtils.asList(repinText);
                } else {
                    lines = null;
                }
                // No repin text gives EmptyItemList.EMPTY, so the content always receives a list.
                if (lines == null) {
                    rememberedRepinLines = emptyLines;
                } else {
                    rememberedRepinLines = lines;
                }
                composer.updateRememberedValue(rememberedRepinLines);
            }
            List repinLines = (List) rememberedRepinLines;
            String requiredLabel = StringResources_androidKt.stringResource(R.string.feat_setting_extension_capability_required,composer,0);
            String optionalLabel = StringResources_androidKt.stringResource(R.string.feat_setting_extension_capability_optional,composer,0);
            composer.startReplaceableGroup(279206159);
            // The map capacity follows the capability count but never drops below 16.
            int expectedCapacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(10, capabilities));
            int capacity = expectedCapacity >= 16 ? expectedCapacity : 16;
            LinkedHashMap capabilityLabels = new LinkedHashMap<>(capacity);
            for (CapabilityItem capabilityItem : (Iterable<CapabilityItem>) capabilities) {
                String key = capabilityItem.key;
                Number nameRes;
                // Known capability keys map to localized names, while an unknown key shows the key
                // itself through router.ltr. Each label ends with the required or optional marker
                // in parentheses, in the form name (marker).
                if (ListUtils.isSame(key, CapabilityKeys.NETWORK)) {
                    nameRes = R.string.feat_setting_extension_capability_name_network;
                } else if (ListUtils.isSame(key, CapabilityKeys.CREDENTIAL_READ)) {
                    nameRes = R.string.feat_setting_extension_capability_name_credential_read;
                } else if (ListUtils.isSame(key, CapabilityKeys.CREDENTIAL_WRITE)) {
                    nameRes = R.string.feat_setting_extension_capability_name_credential_write;
                } else if (ListUtils.isSame(key, CapabilityKeys.SUBSCRIPTION_READ)) {
                    nameRes = R.string.feat_setting_extension_capability_name_subscription_read;
                } else if (ListUtils.isSame(key, CapabilityKeys.SUBSCRIPTION_WRITE)) {
                    nameRes = R.string.feat_setting_extension_capability_name_subscription_write;
                } else if (ListUtils.isSame(key, CapabilityKeys.PLAYBACK_RESOLVE)) {
                    nameRes = R.string.feat_setting_extension_capability_name_playback_resolve;
                } else if (ListUtils.isSame(key, CapabilityKeys.EPG_READ)) {
                    nameRes = R.string.feat_setting_extension_capability_name_epg_read;
                } else if (ListUtils.isSame(key, CapabilityKeys.METADATA_WRITE)) {
                    nameRes = R.string.feat_setting_extension_capability_name_metadata_write;
                } else if (ListUtils.isSame(key, CapabilityKeys.SETTINGS_CONTRIBUTE)) {
                    nameRes = R.string.feat_setting_extension_capability_name_settings_contribute;
                } else if (ListUtils.isSame(key, CapabilityKeys.SEARCH_READ)) {
                    nameRes = R.string.feat_setting_extension_capability_name_search_read;
                } else if (ListUtils.isSame(key, CapabilityKeys.BACKGROUND_TASK)) {
                    nameRes = R.string.feat_setting_extension_capability_name_background_task;
                } else {
                    nameRes = null;
                }
                String name;
                if (nameRes == null) {
                    composer.startReplaceableGroup(-507860781);
                    composer.endReplaceGroup();
                    name = null;
                } else {
                    composer.startReplaceableGroup(-507860780);
                    name = StringResources_androidKt.stringResource(nameRes.intValue(), composer, 0);
                    composer.endReplaceGroup();
                }
                capabilityLabels.put(
                    key,
                    (name != null ? router.natural(name) :
                        router.ltr(key)) +
                    " (" +
                        (capabilityItem.required ? requiredLabel : optionalLabel) +
                        ")"
                );
            }
            composer.endReplaceGroup();
            boolean capabilityRowsChanged = composer.changed(capabilities)
                | composer.changed(capabilityLabels)
                | composer.changed(router);
            Object rememberedCapabilityRows = composer.rememberedValue();
            // Capability rows are rebuilt when capabilities, the label map or the router change.
            // Each capability adds one PairedItem per value split out by splitEach, all sharing
            // that capability's label.
            if (capabilityRowsChanged || rememberedCapabilityRows == empty) {
                ArrayList rows = new ArrayList<>();
                rememberedCapabilityRows = rows;
                for (CapabilityItem capabilityItem : (Iterable<CapabilityItem>) capabilities) {
                    String label = (String) capabilityLabels.get(capabilityItem.key);
                    if (label == null) {
                        ConcurrentModificationGuard.logError("Required value was null.");
                        return;
                    }
                    Iterable values = RouterProvider.splitEach(capabilityItem.values, new FunctionAdapter(11));
                    ArrayList valueRows = new ArrayList<>(IterableUtils.sizeOrDefault(10, values));
                    for (String value : (Iterable<String>) values) {
                        valueRows.add(new PairedItem(label, router.natural(value)));
                    }
                    CollectionUtils2.addAll(valueRows, rows);
                }
                composer.updateRememberedValue(rememberedCapabilityRows);
            }
            List capabilityRows = (List) rememberedCapabilityRows;
            boolean permissionLinesChanged = composer.changed(permissions) | composer.changed(router);
            Object rememberedPermissionLines = composer.rememberedValue();
            // Each permission is split by splitEach, and every part passes through router.ltr. The
            // lines are rebuilt when permissions or the router change.
            if (permissionLinesChanged || rememberedPermissionLines == empty) {
                Iterable permissionList = CollectionUtils2.toList(permissions);
                ArrayList lines = new ArrayList<>();
                rememberedPermissionLines = lines;
                for (String permission : (Iterable<String>) permissionList) {
                    Iterable parts = RouterProvider.splitEach(permission, new FunctionAdapter(11));
                    ArrayList partLines = new ArrayList<>(IterableUtils.sizeOrDefault(10, parts));
                    for (String part : (Iterable<String>) parts) {
                        partLines.add(router.ltr(part));
                    }
                    CollectionUtils2.addAll(partLines, lines);
                }
                composer.updateRememberedValue(rememberedPermissionLines);
            }
            List permissionLines = (List) rememberedPermissionLines;
            String originsText;
            // With no network origins there is no origin text. Otherwise the origins are joined
            // with router.ltr applied to each and placed into the origin-settings string.
            if (networkOrigins.isEmpty()) {
                composer.startReplaceableGroup(66889035);
                composer.endReplaceGroup();
                originsText = null;
            } else {
                composer.startReplaceableGroup(66641965);
                List originList = CollectionUtils2.toList(networkOrigins);
                boolean routerChanged = composer.changedInstance(router);
                Object rememberedTransform = composer.rememberedValue();
                if (routerChanged || rememberedTransform == empty) {
                    rememberedTransform = new ReceiverFunction(1, router, Router.class, "ltr", "ltr(Ljava/lang/String;)Ljava/lang/String;", 0, 16);
                    composer.updateRememberedValue(rememberedTransform);
                }
                originsText = CursorUtil.formatString(
                    R.string.feat_setting_extension_network_origin_settings,
                    new Object[] { CollectionUtils2.joinToString(
                        originList,
                        null,
                        null,
                        null,
                        (SingleArgFunction) rememberedTransform,
                        31
                    ) },
                    composer
                );
                composer.endReplaceGroup();
            }
            boolean originLinesChanged = composer.changed(originsText) | composer.changed(router);
            Object rememberedOriginLines = composer.rememberedValue();
            if (originLinesChanged || rememberedOriginLines == empty) {
                // No origin text gives the empty list, so the content always receives a list.
                List lines = originsText != null ? CollectionUtils.singletonList(originsText) : null;
                if (lines == null) {
                    lines = emptyLines;
                }
                composer.updateRememberedValue(lines);
                rememberedOriginLines = lines;
            }
            List originLines = (List) rememberedOriginLines;
            BackPressHandler.install(false, onDismiss, composer, 48, 1);
            // The effect keys are the id, version, fingerprint and inProgress. The effect object
            // itself is rebuilt only when the coroutine scope holder changes.
            Object[] effectKeys = { id, pluginInfo.version, fingerprint, inProgress };
            boolean listStateChanged = composer.changed(coroutineScopeHolderRememberScope);
            Object rememberedEffect = composer.rememberedValue();
            if (listStateChanged || rememberedEffect == empty) {
                rememberedEffect = new ScopeEffect(coroutineScopeHolderRememberScope, viewState2, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            ArrayUtils.launchEffect(
                effectKeys,
                (TwoArgFunction) rememberedEffect,
                composer
            );
            ProgressSpec progressSpec = new ProgressSpec(20.0f, true, new ConcurrentModificationGuard(3));
            ContentPadding contentPadding = new ContentPadding(48.0f, 48.0f, 64.0f, 48.0f);
            Modifier modifierCreate = AnimatedIndicatorBuilder.create(EmptyUiModifier.INSTANCE);
            // The content is rebuilt when any of the line lists, pluginInfo (slot 0), inProgress
            // (slot 1) or onConfirm (slot 2) changes.
            boolean contentChanged = composer.changed(identityLines) |
                composer.changed(repinLines) |
                ((dirty & 0xe) == 4) |
                composer.changed(capabilityRows) |
                composer.changed(permissionLines) |
                composer.changed(originLines) |
                ((dirty & 0x70) == 32) |
                ((dirty & 0x380) == 256);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                ProviderListRenderer providerListRenderer = new ProviderListRenderer(
                    identityLines,
                    repinLines,
                    pluginInfo,
                    capabilityRows,
                    permissionLines,
                    originLines,
                    onDismiss,
                    viewState2,
                    inProgress,
                    onConfirm
                );
                composer.updateRememberedValue(providerListRenderer);
                rememberedContent = providerListRenderer;
            }
            SurfaceHelper.drawSurface(
                modifierCreate,
                coroutineScopeHolderRememberScope,
                contentPadding,
                progressSpec,
                null,
                null,
                false,
                null,
                (SingleArgFunction) rememberedContent,
                composer,
                24966,
                488
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            ConfirmIdentityRecorder confirmIdentityRecorder =
                new ConfirmIdentityRecorder(pluginInfo, inProgress, onConfirm, onDismiss, changedFlags);
            scopeUpdateRecordEndRestartGroup.updateScope(confirmIdentityRecorder);
        }
    }

    /**
     * Returns a remembered ViewBindingHolder built from context, content, parent composition,
     * network client, key hash and view. A change in any of them builds a new holder.
     */
    public static final NoArgFunction rememberViewBinding(
        SingleArgFunction content,
        Composer node,
        int changedFlags
    ) {
        Composer composer = (Composer) node;
        int iHashCode = Long.hashCode(composer.key);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        ParentComposition parentComposition = composer.getCompositionContext();
        NetworkClient networkClient = (NetworkClient) composer.consume(NetworkConfigHolder.client);
        View view = (View) composer.consume(CompositionLocals.localView);
        boolean contextChanged = composer.changedInstance(context);
        // content is compared only when (flags & 0xe) ^ 6 > 4, which holds for 0 and for values
        // with bit 3 set. A value of 4 counts as changed, while 2 or 6 count as unchanged: flags 2
        // reuse the holder unless something else changed.
        boolean zChanged = (((changedFlags & 0xe ^ 6) > 4 && composer.changed(content)) || (changedFlags & 6) == 4) |
            contextChanged |
            composer.changedInstance(parentComposition) |
            composer.changedInstance(networkClient) |
            composer.changed(iHashCode) |
            composer.changedInstance(view);
        Object rememberedValue = composer.rememberedValue();
        if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
            ViewBindingHolder viewBindingHolder =
                new ViewBindingHolder(context, content, parentComposition, networkClient, iHashCode, view);
            composer.updateRememberedValue(viewBindingHolder);
            rememberedValue = viewBindingHolder;
        }
        return (NoArgFunction) rememberedValue;
    }

    /**
     * Clear-data confirmation: passes pluginInfo, the clear-data title, body and button label, and
     * both callbacks to showSettingDialog.
     */
    public static final void showClearDataDialog(PluginInfo pluginInfo, NoArgFunction onConfirm, NoArgFunction onDismiss, Composer composeNode, int changedFlags) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(113802675);
        int dirty = changedFlags | (composer.changed(pluginInfo) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty & 0xe keeps pluginInfo in slot 0, dirty << 9 & 0xe000 moves onConfirm from
            // slot 1 to slot 4, and 0x30000 fills onDismiss's slot so showSettingDialog does not
            // compare it.
            showSettingDialog(
                pluginInfo,
                StringResources_androidKt.stringResource(R.string.feat_setting_extension_clear_data_title,composer,0),
                StringResources_androidKt.stringResource(R.string.feat_setting_extension_clear_data_body,composer,0),
                StringResources_androidKt.stringResource(R.string.feat_setting_extension_clear_data, composer, 0),
                onConfirm,
                onDismiss,
                composer,
                0x30000 | (dirty << 9 & 0xe000 | dirty & 0xe)
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            DialogUpdateRecorder dialogUpdateRecorder = new DialogUpdateRecorder(
                pluginInfo,
                onConfirm,
                onDismiss,
                changedFlags,
                0
            );
            scopeUpdateRecordEndRestartGroup.updateScope(dialogUpdateRecorder);
        }
    }

    /**
     * Generic confirmation screen for one extension. It builds header lines from the display name
     * and id and body lines split from body, keys an effect on id, version, title, item count and
     * a 28-pixel offset, and draws a list surface with title, confirm button and dismiss. Back
     * press calls onDismiss.
     */
    public static final void showSettingDialog(
        PluginInfo pluginInfo,
        String title,
        String body,
        String confirmLabel,
        NoArgFunction onConfirm,
        NoArgFunction onDismiss,
        Composer composeNode,
        int changedFlags
    ) {
        String displayName = pluginInfo.displayName;
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(2059504655);
        int dirty = (composer.changed(pluginInfo) ? 4 : 2)
            | changedFlags
            | (composer.changed(title) ? 32 : 16)
            | (composer.changed(body) ? 256 : 128)
            | (composer.changed(confirmLabel) ? 2048 : 1024);
        // onConfirm and onDismiss are compared only when their slots came in at 0. The two wrapper
        // dialogs fill onDismiss's slot, so only onConfirm is compared when this is called through
        // them.
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Router router = RouterProvider.rememberRouter(composer);
            BackPressHandler.install(false, onDismiss, composer, dirty >> 12 & 0x70, 1);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ViewState2 viewState2 = (ViewState2) (rememberedValue == empty
                ? ComposerIntSetter.createViewState(composer)
                : rememberedValue);
            CoroutineScopeHolder coroutineScopeHolderRememberScope =
                RememberHelper.rememberScope(0, 3, composer);
            int iPx = ((DensityConverter) composer.consume(LocalTypography.density)).toPx(
                28.0f
            );
            String id = pluginInfo.id;
            boolean headerChanged = composer.changed(displayName) | composer.changed(id) | composer.changed(router);
            Object rememberedHeaderLines = composer.rememberedValue();
            // Header lines are rebuilt when displayName, id or the router change. The display
            // name, when present, is split with natural and the id with ltr, and both are
            // collected into one immutable list in that order.
            if (headerChanged || rememberedHeaderLines == empty) {
                SynchronizedStringCollector synchronizedStringCollector = CollectionUtils.newStringCollector();
                if (displayName != null) {
                    synchronizedStringCollector.addAll(
                        RouterProvider.splitEach(
                            displayName,
                            new ReceiverFunction(
                                1,
                                router,
                                Router.class,
                                "natural",
                                "natural(Ljava/lang/String;)Ljava/lang/String;",
                                0,
                                17
                            )
                        )
                    );
                }
                synchronizedStringCollector.addAll(
                    RouterProvider.splitEach(
                        id,
                        new ReceiverFunction(
                            1,
                            router,
                            Router.class,
                            "ltr",
                            "ltr(Ljava/lang/String;)Ljava/lang/String;",
                            0,
                            18
                        )
                    )
                );
                rememberedHeaderLines = CollectionUtils.toImmutableList(synchronizedStringCollector);
                composer.updateRememberedValue(rememberedHeaderLines);
            }
            List headerLines = (List) rememberedHeaderLines;
            boolean bodyChanged = (dirty & 0x380) == 256;
            Object rememberedBodyLines = composer.rememberedValue();
            if (bodyChanged || rememberedBodyLines == empty) {
                rememberedBodyLines = RouterProvider.splitEach(body, new FunctionAdapter(11));
                composer.updateRememberedValue(rememberedBodyLines);
            }
            List bodyLines = (List) rememberedBodyLines;
            // itemCount counts the body and header lines plus one, so 2 header lines and 3 body
            // lines give 6.
            int itemCount = bodyLines.size() + headerLines.size() + 1;
            Object[] effectKeys = {
                id,
                pluginInfo.version,
                title,
                itemCount,
                iPx
            };
            boolean effectChanged = composer.changed(coroutineScopeHolderRememberScope) |
                composer.changed(itemCount) |
                composer.changed(iPx);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new LayoutEffect(
                    coroutineScopeHolderRememberScope,
                    itemCount,
                    iPx,
                    viewState2,
                    null
                );
                composer.updateRememberedValue(rememberedEffect);
            }
            ArrayUtils.launchEffect(effectKeys, (TwoArgFunction) rememberedEffect, composer);
            Modifier modifierCreate = AnimatedIndicatorBuilder.create(EmptyUiModifier.INSTANCE);
            ContentPadding contentPadding = new ContentPadding(48.0f, 48.0f, 64.0f, 72.0f);
            ProgressSpec progressSpec = new ProgressSpec(20.0f, true, new ConcurrentModificationGuard(3));
            // The content is rebuilt when title (slot 1), the header or body lines, onDismiss
            // (slot 5), confirmLabel (slot 3) or onConfirm (slot 4) change.
            boolean contentChanged = ((dirty & 0x70) == 32) |
                composer.changed(headerLines) |
                composer.changed(bodyLines) |
                ((0x70000 & dirty) == 131072) |
                ((dirty & 0x1c00) == 2048) |
                ((dirty & 0xe000) == 16384);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                ProviderRow providerRow = new ProviderRow(
                    headerLines,
                    bodyLines,
                    title,
                    onDismiss,
                    viewState2,
                    confirmLabel,
                    onConfirm,
                    5
                );
                composer.updateRememberedValue(providerRow);
                rememberedContent = providerRow;
            }
            SurfaceHelper.drawSurface(
                modifierCreate,
                coroutineScopeHolderRememberScope,
                contentPadding,
                progressSpec,
                null,
                null,
                false,
                null,
                (SingleArgFunction) rememberedContent,
                composer,
                24966,
                488
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            SettingDialogRecorder settingDialogRecorder = new SettingDialogRecorder(
                pluginInfo,
                title,
                body,
                confirmLabel,
                onConfirm,
                onDismiss,
                changedFlags,
                4
            );
            scopeUpdateRecordEndRestartGroup.updateScope(settingDialogRecorder);
        }
    }

    /**
     * Forget confirmation: like the clear-data dialog but with the forget title and body and the
     * revoke label. Its restart record passes 1 where the clear-data one passes 0.
     */
    public static final void showForgetDialog(PluginInfo pluginInfo, NoArgFunction onConfirm, NoArgFunction onDismiss, Composer composeNode, int changedFlags) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(1243846485);
        int dirty = changedFlags | (composer.changed(pluginInfo) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            showSettingDialog(
                pluginInfo,
                StringResources_androidKt.stringResource(R.string.feat_setting_extension_forget_title,composer,0),
                StringResources_androidKt.stringResource(R.string.feat_setting_extension_forget_body,composer,0),
                StringResources_androidKt.stringResource(R.string.feat_setting_extension_revoke, composer, 0),
                onConfirm,
                onDismiss,
                composer,
                0x30000 | (dirty << 9 & 0xe000 | dirty & 0xe)
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            DialogUpdateRecorder dialogUpdateRecorder = new DialogUpdateRecorder(
                pluginInfo,
                onConfirm,
                onDismiss,
                changedFlags,
                1
            );
            scopeUpdateRecordEndRestartGroup.updateScope(dialogUpdateRecorder);
        }
    }

    /**
     * Appends one element wrapping block after the existing chain, so block comes after everything
     * already in modifier.
     */
    public static final Modifier applyModifier(
        Modifier modifier,
        SingleArgFunction block
    ) {
        return modifier.then(
            new ModifierWrapper(new FunctionDelegateHolder(block))
        );
    }

    /**
     * Filled by createBlockIcon on its first call and returned as is on later calls.
     */
    public static VectorIcon cachedBlockIcon;
    public static VectorIcon cachedSecondaryIcon;
    public static final StyleToken alphaToken;
    public static final StyleToken betaToken;
    public static final StyleToken gammaToken;
    public static final StyleToken deltaToken;
    public static final StyleToken epsilonToken;
    public static final StyleToken zetaToken;
    public static final StyleToken etaToken;
    public static final StyleToken thetaToken;
    public static final StyleToken iotaToken;
    public static final StyleToken kappaToken;
    public static final float alphaScale;
    public static final StyleSpec alphaSpec;
    public static final StyleSpec betaSpec;
    public static final StyleSpec gammaSpec;
    public static final StyleSpec deltaSpec;
    public static final StyleSpec epsilonSpec;
    public static final StyleSpec zetaSpec;
    public static final StyleSpec etaSpec;
    public static final float betaScale;

    /** Renders the management card of one extension. */
    public static final void extensionCard(
            final ContentSlot item,
            final UiKind highlightedKind,
            final ViewState2 viewState,
            final NoArgFunction onEnable,
            final NoArgFunction onReauthorize,
            final NoArgFunction onDisable,
            final NoArgFunction onRevoke,
            final NoArgFunction onSettings,
            final NoArgFunction onClearData,
            final NoArgFunction onExportDiagnostics,
            Composer composerArg,
            final int changedFlags
    ) {
        // shownKind starts as the requested highlight and is cleared below unless the extension
        // offers that action.
        UiKind shownKind = highlightedKind;
        var composer = (Composer) composerArg;
        composer.startRestartGroup(-2143909898);
        // Ten compared arguments fill slots 0 to 9. highlightedKind is compared through its
        // ordinal, with -1 standing for null.
        int flags = changedFlags | (composer.changed(item) ? 4 : 2)
                | (composer.changed(highlightedKind == null ? -1 : highlightedKind.ordinal()) ? 32 : 16)
                | (composer.changed(viewState) ? 256 : 128)
                | (composer.changedInstance(onEnable) ? 2048 : 1024) | (composer.changedInstance(onReauthorize) ? 16384 : 8192)
                | (composer.changedInstance(onDisable) ? 131072 : 65536)
                | (composer.changedInstance(onRevoke) ? 1048576 : 524288) | (composer.changedInstance(onSettings) ? 8388608 : 4194304)
                | (composer.changedInstance(onClearData) ? 67108864 : 33554432)
                | (composer.changedInstance(onExportDiagnostics) ? 536870912 : 268435456);
        if (composer.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            var router = RouterProvider.get(composer);
            var actions = availableActions(item);
            String extensionId = item.id;
            String displayName = item.displayName;
            // The title uses the display name through router.wrap when present, or the id through
            // router.ltr. The headline text below repeats the same expression.
            String title = displayName != null ? router.wrap(displayName) : router.ltr(extensionId);
            String settingsLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_settings, composer, 0);
            String disableLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_disable, composer, 0);
            String enableLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_enable, composer, 0);
            String revokeLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_revoke, composer, 0);
            String reauthorizeLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_reauthorize, composer, 0);
            String exportLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_export_diagnostics, composer, 0);
            String clearDataLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_clear_data, composer, 0);
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            String absent = null;
            // Only keep the highlighted action when this extension offers it
            if (highlightedKind == null || !ActionChecks.isAvailable(actions, highlightedKind)) {
                shownKind = null;
            }
            var arrangement = new BorderSpec(8.0F, true, new ConcurrentModificationGuard(3));
            var modifier = ModifierOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            var measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            var localMap = composer.getCurrentCompositionLocalMap();
            var materialized = ComposedModifiers.materialize(composer, modifier);
            var factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy);
            Updater.set(composer, NodeOps.setLocalMap, localMap);
            Integer boxedHash = hashCode;
            Updater.set(composer, NodeOps.setKeyHash, boxedHash);
            Updater.update(composer, NodeOps.applyPending);
            Updater.set(composer, NodeOps.setModifier, materialized);
            Texts.text(displayName != null ? router.wrap(displayName) : router.ltr(extensionId), null, Palette.textPrimary,
                    TextUnits.sp(20), FontWeights.titleWeight, null, 0L, 0L, 2, false, 2, 0, null,
                    null, composer, 199680, 3120, 120786);
            String publisher = item.publisher;
            String publisherText = publisher != null ? router.wrap(publisher) : null;
            String version = item.version;
            // The subtitle joins the publisher and "v" plus the version with " · ", skipping
            // nulls. Version 2.1 alone gives "v2.1", and neither part gives an empty string.
            String subtitle = CollectionUtils2.joinToString(ArrayUtils.listOfNotNull(new String[]{publisherText,
                    version != null ? router.ltr("v".concat(version)) : absent}), " \u00b7 ", null, null, null, 62);
            long secondaryColor = Palette.textSecondary;
            Texts.text(subtitle, null, secondaryColor, TextUnits.sp(14), null, null, 0L, 0L, 2, false, 3, 0, null, null,
                    composer, 3072, 3120, 120818);
            // State ordinal 0 shows enabled, 1 disabled, 2 incompatible and 3 unhealthy. Anything
            // else calls Failures.noWhenBranch and returns.
            int ordinal = item.state.ordinal();
            int stateLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Failures.noWhenBranch();
                            return;
                        }
                        stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_unhealthy;
                    } else {
                        stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_incompatible;
                    }
                } else {
                    stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_disabled;
                }
            } else {
                stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_enabled;
            }
            Texts.text(StringResources_androidKt.stringResource(stateLabel, composer, 0), null, secondaryColor, TextUnits.sp(14), null, null, 0L, 0L,
                    0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            Texts.text(router.ltr(item.summary), null, Palette.textTertiary, TextUnits.sp(12), null, null, 0L, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            // Up to four warnings follow in a fixed order: signature changed, network
            // reauthorization, inspection failure and not installed, each in its own keyed group.
            if (item.signatureChanged) {
                composer.startReplaceGroup(-1930289711);
                warningText(StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_signature_changed,composer,0), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1930150366);
                composer.endReplaceGroup();
            }
            // Requested and added hosts are combined. The reauthorization warning needs the flag
            // and a non-empty set, and it lists the hosts sorted, each passed through router.ltr.
            Set hosts = SetOps.plus(item.requestedHosts, (Iterable) item.addedHosts);
            if (item.networkReauthorizationNeeded && !((Collection) hosts).isEmpty()) {
                composer.startReplaceGroup(-1929978626);
                List sortedHosts = CollectionUtils2.sorted((Iterable) hosts);
                boolean routerChanged = composer.changedInstance(router);
                Object ltrReference = composer.rememberedValue();
                if (routerChanged || ltrReference == Composer.Companion.getEmpty()) {
                    ltrReference = new FunctionRef(1, router, BidiRouter.class, "ltr",
                            "ltr(Ljava/lang/String;)Ljava/lang/String;", 0, 19);
                    composer.updateRememberedValue(ltrReference);
                }
                warningText(StringResources.format(
                        net.watchcheesetv.player.R.string.feat_setting_extension_network_reauthorization_required,
                        new Object[]{CollectionUtils2.joinToString(sortedHosts, null, null, null,
                                (Callback) (ReferenceFunction) ltrReference, 31)}, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1929667262);
                composer.endReplaceGroup();
            }
            if (item.inspectionError == null) {
                composer.startReplaceGroup(-1929629908);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1929629907);
                warningText(StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_inspection_failed,composer,0), composer, 0);
                composer.endReplaceGroup();
            }
            if (!item.installed) {
                composer.startReplaceGroup(-1929450603);
                warningText(StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_extension_not_installed,composer,0), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1929315102);
                composer.endReplaceGroup();
            }
            // All actions sit in a flow row with 20 and 8 spacing. ActionButtonsContent receives
            // the offered actions, each label and callback, context, title, viewState and
            // shownKind.
            FlowLayouts.flowRow(null, new BorderSpec(20.0F, true, new ConcurrentModificationGuard(3)),
                    new BorderSpec(8.0F, true, new ConcurrentModificationGuard(3)), null, 0, 0,
                    ComposedModifiers.composableLambda(747623547, composer,
                            new ActionButtonsContent(actions, settingsLabel, onSettings, disableLabel, onDisable, enableLabel,
                                    onEnable, revokeLabel, onRevoke, reauthorizeLabel, onReauthorize, exportLabel,
                                    onExportDiagnostics, clearDataLabel, onClearData, context, title, viewState, shownKind)),
                    composer, 1573296, 57);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        var endToken = composer.endRestartGroup();
        if (endToken != null) {
            endToken.block = new ExtensionCardRestarter(item, highlightedKind, viewState, onEnable, onReauthorize, onDisable,
                    onRevoke, onSettings, onClearData, onExportDiagnostics, changedFlags, 2);
        }
    }

    /**
     * Returns the cached block icon, building it on the first call: a 24 by 24 vector whose three
     * subpaths are added as one path filled with black.
     */
    public static final VectorIcon createBlockIcon() {
        var cached = cachedBlockIcon;
        if (cached != null) return cached;
        
        var builder = new VectorBuilder("Rounded.Block", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        int defaultFill = VectorDefaults.defaultFillType;
        var fillColor = new SolidColor(ColorUtil.black);
        
        var nodes = PathStarts.startAt(12f, 2f);
        nodes.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f);
        nodes.quadTo(4.48f, 10f, 10f, 10f);
        nodes.quadTo(10f, -4.48f, 10f, -10f);
        nodes.lineTo(17.52f, 2f, 12f, 2f);
        nodes.close();
        
        nodes.moveTo(4f, 12f);
        nodes.relativeCurveTo(0f, -4.42f, 3.58f, -8f, 8f, -8f);
        nodes.relativeCurveTo(1.85f, 0f, 3.55f, 0.63f, 4.9f, 1.69f);
        nodes.relativeLineTo(5.69f, 16.9f);
        nodes.curveTo(4.63f, 15.55f, 4f, 13.85f, 4f, 12f);
        nodes.close();
        
        nodes.moveTo(12f, 20f);
        nodes.relativeCurveTo(-1.85f, 0f, -3.55f, -0.63f, -4.9f, -1.69f);
        nodes.relativeLineTo(18.31f, 7.1f);
        nodes.curveTo(19.37f, 8.45f, 20f, 10.15f, 20f, 12f);
        nodes.relativeCurveTo(0f, 4.42f, -3.58f, 8f, -8f, 8f);
        nodes.close();
        
        VectorBuilder.addPath(builder, nodes.nodes, 0, fillColor);
        
        var vector = builder.build();
        cachedBlockIcon = vector;
        return vector;
    }

    /**
     * value is the first format argument and key the second, which is the order the resource
     * string receives them in.
     */
    public static final String formatActionFieldDescription(final Context context, final String key, final String value) {
        return context.getString(net.watchcheesetv.player.R.string.feat_setting_extension_action_field_description, value, key);
    }

    /**
     * Settings list for one extension. It remembers a map of current non-secret values and two
     * empty maps, runs two effects (one keyed on section, one on the extension id), and then draws
     * a lazy column with the section, the maps and the callbacks. All three maps are recreated
     * when the extension id changes.
     */
    public static final void extensionSettingsSection(
        final SettingSection section,
        final String defaultState,
        final NoArgFunction identity,
        final ValueProvider2 format,
        Composer composerArg,
        final int changedFlags
    ) {
        var providers = section.groups;
        var composer = (Composer) composerArg;
        composer.startRestartGroup(-439432718);
        
        int flags;
        if ((changedFlags & 6) == 0) {
            // Bit 3 of the caller's bits selects instance comparison for section instead of
            // equality.
            flags = (((changedFlags & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) flags |= composer.changed(defaultState) ? 32 : 16;
        if ((changedFlags & 384) == 0) flags |= composer.changedInstance(identity) ? 256 : 128;
        if ((changedFlags & 3072) == 0) flags |= composer.changedInstance(format) ? 2048 : 1024;

        if (!composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            var router = RouterProvider.get(composer);
            var nullableState = composer.rememberedValue();
            var emptyMarker = Composer.Companion.getEmpty();
                
            var state = (ViewState2) (nullableState == emptyMarker ? ComposerIntSetter.createState(composer) : nullableState);
            var extensionId = section.extensionId;
            
            // Key of the first field of the first group that has one
            String firstValidKey = null;
            // The search stops at the first group that has any field, so groups [empty, (a, b)]
            // give the key built from the second group's id and field a. With no fields anywhere,
            // the key stays null.
            for (var group : (ArrayList<SettingGroup>) providers) {
                var firstField = (SettingField) CollectionUtils2.firstOrNull(group.schema.fields);
                if (firstField != null) {
                    firstValidKey = SettingKeys.buildSettingKey(group.id, firstField.key);
                }
                if (firstValidKey != null) break;
            }

            var changed = composer.changed(extensionId);
            var cachedMap = composer.rememberedValue();
                
            ValueMap baseMap;
            // Base values are built once per extension id. Each non-SECRET field maps to "true" or
            // "false" when its value reads as a boolean, otherwise to its string value, otherwise
            // to an empty string.
            if (changed || cachedMap == emptyMarker) {
                baseMap = new ValueMap();
                for (var group : (ArrayList<SettingGroup>) providers) {
                    for (var field : (List<SettingField>) group.schema.fields) {
                        var fullKey = SettingKeys.buildSettingKey(group.id, field.key);
                        if (field.type == SettingType.SECRET) continue;
                        
                        var capturedValue = section.values.entries.get(fullKey);
                        String escapedValue;
                        
                        if (capturedValue instanceof SettingValue sv) {
                            var boolVal = SettingValueUtil.asBoolean(sv);
                            if (boolVal != null) {
                                escapedValue = String.valueOf(boolVal.booleanValue());
                            } else {
                                var strVal = SettingValueUtil.asString(sv);
                                escapedValue = strVal != null ? strVal : "";
                            }
                        } else {
                            escapedValue = "";
                        }
                        baseMap.put(fullKey, escapedValue);
                    }
                }
                composer.updateRememberedValue(baseMap);
            } else {
                baseMap = (ValueMap) cachedMap;
            }
                
            changed = composer.changed(extensionId);
            cachedMap = composer.rememberedValue();
            // launchMap and collectionsMap start empty and are replaced only when the extension id
            // changes.
            if (changed || cachedMap == emptyMarker) {
                cachedMap = new ValueMap();
                composer.updateRememberedValue(cachedMap);
            }
            var launchMap = (ValueMap) cachedMap;

            changed = composer.changed(extensionId);
            cachedMap = composer.rememberedValue();
            if (changed || cachedMap == emptyMarker) {
                cachedMap = new ValueMap();
                composer.updateRememberedValue(cachedMap);
            }
            var collectionsMap = (ValueMap) cachedMap;

            int sectionBits = flags & 14;
            // The collection effect is rebuilt when section or any of the three maps changes.
            boolean extCallback = (sectionBits == 4 || (flags & 8) != 0 && composer.changedInstance(section))
                    | composer.changed(collectionsMap) | composer.changed(baseMap) | composer.changed(launchMap);
            var cachedCallback = composer.rememberedValue();
            
            if (extCallback || cachedCallback == emptyMarker) {
                cachedCallback = new ConfigCollectionLambda(section, baseMap, launchMap, collectionsMap, null, 1);
                composer.updateRememberedValue(cachedCallback);
            }
            ArrayUtils.compose(composer, (Function2) cachedCallback, section);
            
            // The error effect is keyed on the wrapped extension id and built only once.
            var stateCallback = new ExtensionId(extensionId);
            var newCached = composer.rememberedValue();
            if (newCached == emptyMarker) {
                newCached = new ErrorLambda(state, null, 0);
                composer.updateRememberedValue(newCached);
            }
            ArrayUtils.compose(composer, (Function2) newCached, stateCallback);

            var fillModifier = AnimatedIndicatorBuilder.fillMaxWidth(ModifierOps.fillWidth);
            var contentPadding = new PaddingValues(48.0F, 48.0F, 64.0F, 48.0F);
            var border = new BorderSpec(16.0F, true, new ConcurrentModificationGuard(3));
            String selectedKey = firstValidKey;

            // The list content is rebuilt when identity, selectedKey, section, defaultState, the
            // router, any of the maps, or format changes.
            boolean keyChanged = (flags & 0x380) == 256 | composer.changed(selectedKey)
                    | (sectionBits == 4 || (flags & 8) != 0 && composer.changedInstance(section)) | (flags & 0x70) == 32
                    | composer.changedInstance(router) | composer.changed(baseMap) | composer.changed(launchMap)
                    | composer.changed(collectionsMap) | (flags & 0x1c00) == 2048;
            var surfaceCallback = composer.rememberedValue();
            
            if (keyChanged || surfaceCallback == emptyMarker) {
                surfaceCallback = new SettingsListLambda(section, defaultState, state, identity, selectedKey, router, baseMap, collectionsMap, launchMap, format);
                composer.updateRememberedValue(surfaceCallback);
            }
            SurfaceHelper.lazyColumn(fillModifier, null, contentPadding, border, null, null, false, null, (Callback) surfaceCallback, composer, 24966, 490);
        }
        
        var endToken = composer.endRestartGroup();
        if (endToken != null) endToken.block = new ReloadLambda(section, defaultState, identity, format, changedFlags);
    }

    public static final CachedValue FIRST_CACHED_VALUE;
    public static final CachedValue SECOND_CACHED_VALUE;
    public static final CachedValue THIRD_CACHED_VALUE;
    public static final CachedValue FOURTH_CACHED_VALUE;
    public static final CachedValue FIFTH_CACHED_VALUE;
    public static final CachedValue SIXTH_CACHED_VALUE;
    public static final CachedValue SEVENTH_CACHED_VALUE;
    public static final CachedValue EIGHTH_CACHED_VALUE;
    public static final CachedValue NINTH_CACHED_VALUE;
    public static final CachedValue TENTH_CACHED_VALUE;
    public static final CachedValue ELEVENTH_CACHED_VALUE;
    public static final TextStyleSpec TEXT_STYLE_SPEC;
    public static final ShapeSpec FIRST_SHAPE_SPEC;
    public static final float SPACING;
    public static final ShapeSpec SECOND_SHAPE_SPEC;
    public static final ColorRole FIRST_COLOR_ROLE;
    public static final ColorRole SECOND_COLOR_ROLE;
    public static final ColorRole THIRD_COLOR_ROLE;
    public static final ColorRole FOURTH_COLOR_ROLE;
    public static final ColorRole FIFTH_COLOR_ROLE;
    public static final ColorRole SIXTH_COLOR_ROLE;
    public static final ColorRole SEVENTH_COLOR_ROLE;
    public static final ColorRole EIGHTH_COLOR_ROLE;
    public static final ColorRole NINTH_COLOR_ROLE;

    /**
     * Resume button. Its label and content depend on whether a channel exists (resume) or not
     * (open library). Clicks go through an ActionClick built from a stored action kind and a
     * PrimaryActionHandler, and key handling through ActionKeyHandler. Layout direction and
     * display scale feed the sizing and the content.
     */
    public static final void drawResumeButton(LocaleUiState state, Channel channel, SemanticsHandler semantics, SemanticsHandler focusSemantics, ClickCallback onPrimaryClick, ClickCallback onSecondaryClick, Callback onEvent, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1009394696);
        // semantics and focusSemantics are never compared. The click callbacks sit in slots 4 and
        // 5 and onEvent in slot 6.
        int dirty = changed | (comp.changed(state) ? 4 : 2) | (comp.changed(channel) ? 32 : 16) | (comp.changedInstance(onPrimaryClick) ? 16384 : 8192) | (comp.changedInstance(onSecondaryClick) ? 131072 : 65536)
                | (comp.changedInstance(onEvent) ? 1048576 : 524288);
        if (comp.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean rtl;
            if (comp.consume(LocalKeys.LAYOUT_DIRECTION) == LayoutDir.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            ButtonSizing sizing = ButtonMetrics.forScale(((DisplayInfo) comp.consume(LocalKeys.DISPLAY_INFO)).scale());
            int primaryBits = 0xe000 & dirty;
            // The handler is rebuilt when onEvent (slot 6), state (slot 0), channel (slot 1),
            // onPrimaryClick (slot 4) or onSecondaryClick (slot 5) changes.
            int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0)
                    | (((dirty & 0x70) == 32 ? 1 : 0) | (primaryBits == 16384 ? 1 : 0)) | ((0x70000 & dirty) == 131072 ? 1 : 0));
            Object handlerSlot = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || handlerSlot == empty) {
                PrimaryActionHandler handler = new PrimaryActionHandler(channel, onPrimaryClick, state, onSecondaryClick, onEvent);
                comp.updateRememberedValue(handler);
                handlerSlot = handler;
            }
            ClickCallback primaryAction = (ClickCallback) handlerSlot;
            boolean channelChanged = comp.changed(channel != null ? Integer.valueOf(channel.id) : null);
            Object kindSlot = comp.rememberedValue();
            ActionKind kind = ActionKind.PRIMARY;
            if (channelChanged || kindSlot == empty) {
                // The action kind state starts at PRIMARY and is replaced whenever the channel id
                // changes, so a new channel always begins on the primary action.
                kindSlot = StateFactory.newState(kind);
                comp.updateRememberedValue(kindSlot);
            }
            StateHolder kindState = (StateHolder) kindSlot;
            boolean hasChannel;
            if (channel != null) {
                hasChannel = true;
            } else {
                hasChannel = false;
            }
            // Without a channel, the kind stays PRIMARY whatever the stored state holds.
            if (hasChannel) {
                kind = (ActionKind) kindState.getValue();
            }
            String libraryLabel = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.tv_action_open_library, comp, 0);
            String label;
            if (channel == null) {
                comp.startReplaceGroup(-1810388982);
                comp.endReplaceGroup();
                label = libraryLabel;
            } else {
                label = StringBuilderUtils.getStringInGroup(comp, -1810350573, net.watchcheesetv.player.R.string.tv_action_resume, comp, false);
            }
            RoundedShape shape = ShapeFactory.rounded(16.0F);
            long containerColor = ColorUtil.CONTAINER_COLOR;
            Modifier sized = SizeModifierFactory.height(SizeModifierFactory.fillWidth(ColorTokens.EMPTY, 1.0F), sizing.height, 2);
            Object callbackSlot = comp.rememberedValue();
            if (callbackSlot == empty) {
                // The focus callback holds only focusSemantics and is built once.
                callbackSlot = new HandlerCallback(focusSemantics, 2);
                comp.updateRememberedValue(callbackSlot);
            }
            Modifier modifier = attachCallback(sized, (Callback) callbackSlot);
            boolean clickChanged = comp.changed(kind.ordinal()) | comp.changed(primaryAction) | primaryBits == 16384;
            Object clickSlot = comp.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ActionClick(1, kind, primaryAction, onPrimaryClick);
                comp.updateRememberedValue(clickSlot);
            }
            ClickCallback onClick = (ClickCallback) clickSlot;
            // The key handler is rebuilt when hasChannel, the kind, rtl or the kind state changes.
            boolean keyChanged = comp.changed(hasChannel) | comp.changed(kind.ordinal()) | comp.changed(rtl) | comp.changed(kindState);
            Object keySlot = comp.rememberedValue();
            if (keyChanged || keySlot == empty) {
                keySlot = new ActionKeyHandler(hasChannel, kind, rtl, kindState);
                comp.updateRememberedValue(keySlot);
            }
            ButtonComposables.button(onClick, modifier, false, null, false, false, shape, semantics, 1.0F, 0.0F, containerColor, null, null, null, null, null, (Callback) keySlot,
                    ComposableLambdaFactory.rememberLambda(-814506385, comp, new ResumeButtonContent(channel, rtl, sizing, libraryLabel, label, kind)), comp, 918552576, 12582918, 63548);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResumeButtonUpdate(state, channel, semantics, focusSemantics, onPrimaryClick, onSecondaryClick, onEvent, changed));
        }
    }

    /**
     * UnsupportedState gives true. Idle, Loading or null give false at once, and any other value,
     * Cleared included, calls Defaults.fail() and then returns false.
     */
    public static final boolean isUnsupportedState(SyncStatus status) {
        boolean unsupported = status instanceof UnsupportedState;
        int one = 1;
        if (unsupported) {
            return true;
        }
        if ((!((ObjectUtil.areEqual(status, IdleState.INSTANCE) ? true : ObjectUtil.areEqual(status, LoadingState.INSTANCE)) ? true : ObjectUtil.areEqual(status, ClearedState.INSTANCE)) && status != null ? 0 : one) != 0) {
            return false;
        }
        Defaults.fail();
        return false;
    }

    /**
     * Pill item 48 tall with 24 corners. Selected uses the selected background, a 3-wide full
     * border and the selected content color; otherwise it gets an 86% idle background and a 1-wide
     * faint border. Expanded adds 8 spacing, 16 horizontal padding instead of 12, and the text
     * label.
     */
    public static final void drawSwitchItem(String text, IconAsset icon, boolean selected, boolean expanded, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1230070498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(expanded) ? 2048 : 1024;
        }
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float f = expanded ? 8.0F : 0.0F;
            RippleSpec nu1 = new RippleSpec(f, true, new Logger2(3));
            VerticalAlign alignment = AlignmentTokens.CENTER_VERTICAL;
            ColorTokens element = ColorTokens.EMPTY;
            Modifier periphery = Builders.background(ClipModifiers.clip(SizeModifierFactory.height(element, 48.0F, 2), ShapeFactory.rounded(24.0F)),
                    selected ? ColorPalette2.SELECTED_BACKGROUND : ColorUtil.copyColor(ColorPalette2.IDLE_BACKGROUND, 0.86F, 0.0F, 0.0F, 0.0F, 14), ObjectUtil.DEFAULT_SHAPE);
            float f1 = selected ? 3.0F : 1.0F;
            Stroke stroke = StrokeFactory.of(f1, selected ? ColorUtil.BORDER_COLOR : ColorUtil.copyColor(ColorUtil.BORDER_COLOR, 0.08F, 0.0F, 0.0F, 0.0F, 14));
            RoundedShape shape = ShapeFactory.rounded(24.0F);
            float strokeWidth = stroke.width;
            BrushSpec brush = stroke.brush;
            Modifier z = Builders.paddingSymmetric(periphery.then(new BorderElement(strokeWidth, brush, shape)), expanded ? 16.0F : 12.0F, 8.0F);
            ArrangementSpec spec = MeasurePolicyFactory.create(nu1, alignment, comp, 48);
            int geometryHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposableLambdaFactory.materializeModifier(comp, z);
            SettingsKeys.settings.getClass();
            Function0 b1 = ComposeUiNode.Companion.getConstructor();
            comp.startNode();
            if (comp.getInserting()) {
                comp.createNode(b1);
            } else {
                comp.useNode();
            }
            ResultKt.set(comp, ComposeNodeFactories.SET_MEASURE_POLICY, spec);
            ResultKt.set(comp, ComposeNodeFactories.SET_LOCAL_MAP, localMap);
            Integer integer = geometryHash;
            ResultKt.set(comp, ComposeNodeFactories.SET_COMPOSITE_KEY, integer);
            ResultKt.setDefault(comp, ComposeNodeFactories.SET_DEFAULTS);
            ResultKt.set(comp, ComposeNodeFactories.SET_MODIFIER, materialized);
            long contentColor = selected ? ColorPalette2.SELECTED_CONTENT : ColorPalette2.IDLE_CONTENT;
            // dirty >> 3 & 0xe moves icon from slot 1 to slot 0.
            ContentKt.drawIcon(icon, SizeModifierFactory.size(element, 24.0F), contentColor, comp, dirty >> 3 & 0xe | 0x1b0);
            if (expanded) {
                comp.startReplaceGroup(1146191152);
                TextComposables.text(text, null, selected ? ColorPalette2.SELECTED_CONTENT : ColorPalette2.IDLE_CONTENT, TextUnits.sp(14), TextWeights.ACTION, LabelFonts.DEFAULT, 0L, 0L, 2, false, 1, 0, null, null, comp,
                        0xe & dirty | 0x30c00, 3120, 120722);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1146523968);
                comp.endReplaceGroup();
            }
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchItemUpdate(text, icon, selected, expanded, changed));
        }
    }

    /**
     * Hidden categories list: passes the empty flag, the localized empty text, an icon, the test
     * tag, modifier, padding and a ChannelListCallback to SelectableOption.
     */
    public static final void drawHiddenCategoriesList(List list, BiCallback onToggle, boolean enabled, Modifier modifier, ContentPadding contentPadding, Composer composer, int changed) {
        list.getClass();
        onToggle.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-952330685);
        int dirty = changed | (comp.changed(list) ? 4 : 2) | (comp.changedInstance(onToggle) ? 32 : 16) | (comp.changed(enabled) ? 256 : 128) | (comp.changed(contentPadding) ? 16384 : 8192);
        boolean unchanged = false;
        if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            TextFormatter formatter = TextFormatterProvider.rememberTextFormatter(comp);
            boolean empty = list.isEmpty();
            String formattedText = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_playlist_hidden_categories_empty, comp, 0);
            IconAsset iconRes = SurfaceFactory.create();
            // The callback is rebuilt when list, the formatter instance, onToggle or enabled
            // changes.
            boolean invalid = (dirty & 0xe) == 4 | comp.changedInstance(formatter) | (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 ? true : unchanged);
            Object remembered = comp.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ChannelListCallback callback = new ChannelListCallback(list, formatter, onToggle, enabled, 2);
                comp.updateRememberedValue(callback);
                remembered = callback;
            }
            // dirty << 3 & 0x70000 moves contentPadding from slot 4 to slot 5, and 0x6c00 fixes
            // slots 3 and 4.
            SelectableOption(empty, formattedText, iconRes, "playlist-list:hidden-categories", modifier, contentPadding, (Callback) remembered, comp, 0x6c00 | dirty << 3 & 0x70000);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListUpdateRecord(list, onToggle, enabled, modifier, contentPadding, changed, 6));
        }
    }

    public static final PairMap buildPairedMap(PairEntry... ks) {
        ArrayList list = new ArrayList<>(ks.length);
        if (ks.length > 0) {
            PairEntry k = ks[0];
            throw null;
        }
        PagesResult[] dus = (PagesResult[]) list.toArray(new PagesResult[0]);
        LinkedHashMap map = MapUtils.toLinkedMap(Arrays.copyOf(dus, dus.length));
        return new PairMap(map);
    }

    /**
     * Works like the categories list, with the hidden-channels text, another icon, its own test
     * tag and 3 as ChannelListCallback's last argument.
     */
    public static final void drawHiddenChannelsList(List list, Callback onToggle, boolean enabled, Modifier modifier, ContentPadding contentPadding, Composer composer, int changed) {
        list.getClass();
        onToggle.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(587211341);
        int dirty = changed | (comp.changed(list) ? 4 : 2) | (comp.changedInstance(onToggle) ? 32 : 16) | (comp.changed(enabled) ? 256 : 128) | (comp.changed(contentPadding) ? 16384 : 8192);
        boolean unchanged = false;
        if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            TextFormatter formatter = TextFormatterProvider.rememberTextFormatter(comp);
            boolean empty = list.isEmpty();
            String formattedText = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.feat_setting_playlist_hidden_channels_empty, comp, 0);
            IconAsset iconRes = ChannelStateFactory.create();
            boolean invalid = (dirty & 0xe) == 4 | comp.changedInstance(formatter) | (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 ? true : unchanged);
            Object remembered = comp.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ChannelListCallback callback = new ChannelListCallback(list, formatter, onToggle, enabled, 3);
                comp.updateRememberedValue(callback);
                remembered = callback;
            }
            SelectableOption(empty, formattedText, iconRes, "playlist-list:hidden-channels", modifier, contentPadding, (Callback) remembered, comp, 0x6c00 | dirty << 3 & 0x70000);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListUpdateRecord(list, onToggle, enabled, modifier, contentPadding, changed, 7));
        }
    }

    /**
     * Channel picker list. Candidates are the channels plus the current one, unique by id and at
     * most ten. The selection defaults through a chain of fallbacks, and an effect keyed on Unit
     * receives a semantics handler and a focused flag.
     */
    public static final void drawChannelPicker(int changed, Composer composer, ClickCallback onSelect, ClickCallback onBack, Callback onFocus, Callback onKey, LocaleUiState state) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(44246915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onFocus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onBack) ? 16384 : 8192;
        }
        if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Channel current = state.currentChannel;
            List channels = state.channels;
            boolean channelsChanged = comp.changed(current) | comp.changed(channels);
            Object remembered = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (channelsChanged || remembered == empty) {
                // channels plus the current one, unique by id, at most ten
                ArrayList combined = CollectionUtils2.plus(channels, CollectionUtils.listOfNotNull(current));
                HashSet seenIds = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                // HashSet.add returns false for a repeated id, so the first occurrence wins:
                // channels [A(1), B(2)] with current B give [A, B].
                for (Object item : combined) {
                    if (seenIds.add(((Channel) item).id)) {
                        unique.add(item);
                    }
                }
                // take(10) keeps the first ten unique entries, so the current channel is left out
                // when the channels already supply ten distinct ids.
                remembered = CollectionUtils2.take(10, unique);
                comp.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            Object selectionSlot = comp.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = StateFactory.newState(null);
                comp.updateRememberedValue(selectionSlot);
            }
            StateHolder selection = (StateHolder) selectionSlot;
            Channel value = (Channel) selection.getValue();
            // Selection falls back from the stored choice to the first candidate, then to current,
            // then to the first channel. It is null only when all of these are empty.
            if (value == null) {
                value = (Channel) CollectionUtils2.firstOrNull(list);
                if (value == null) {
                    value = current == null ? (Channel) CollectionUtils2.firstOrNull(channels) : current;
                }
            }
            Object firstSlot = comp.rememberedValue();
            SemanticsHandler hb = (SemanticsHandler) (firstSlot == empty ? StringBuilderUtils.rememberSemantics(comp) : firstSlot);
            Object secondSlot = comp.rememberedValue();
            SemanticsHandler hb1 = (SemanticsHandler) (secondSlot == empty ? StringBuilderUtils.rememberSemantics(comp) : secondSlot);
            Object flagSlot = comp.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = StateFactory.newState(Boolean.FALSE);
                comp.updateRememberedValue(flagSlot);
            }
            StateHolder focused = (StateHolder) flagSlot;
            Object effectSlot = comp.rememberedValue();
            if (effectSlot == empty) {
                effectSlot = new FocusRequestEffect(20, null, hb, focused);
                comp.updateRememberedValue(effectSlot);
            }
            Builders.launchEffect(comp, (BiCallback) effectSlot, EffectKeys.UNIT);
            RippleSpec nu1 = new RippleSpec(20.0F, true, new Logger2(3));
            BorderBounds bounds = new BorderBounds(48.0F, 48.0F, 64.0F, 24.0F);
            Modifier modifier = FocusGroups.group(SizeModifierFactory.FILL);
            // The rows are rebuilt when state, the chosen value, the list or any callback changes.
            boolean rowsChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | comp.changed(value)) | (0xe000 & dirty) == 16384
                    | (dirty & 0x1c00) == 2048 | comp.changed(list) | (dirty & 0x380) == 256;
            Object rowsSlot = comp.rememberedValue();
            if (rowsChanged || rowsSlot == empty) {
                ChannelRowCallback rows = new ChannelRowCallback(list, state, value, hb, hb1, onSelect, onBack, onKey, selection, onFocus);
                comp.updateRememberedValue(rows);
                rowsSlot = rows;
            }
            SurfaceHelper.render(modifier, null, bounds, nu1, null, null, false, null, (Callback) rowsSlot, comp, 24966, 490);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowUpdate(state, onSelect, onFocus, onKey, onBack, changed));
        }
    }

    /**
     * Playlist row page. It picks the current EPG item or the first listed one, starts an effect
     * for it, and draws a lazy column whose rows hold state, the EPG item, the callbacks and a
     * semantics handler.
     */
    public static final void drawPlaylistRow(int changed, Composer composer, ClickCallback onSelect, ClickCallback onBack, Callback onFocus, Callback onKey, LocaleUiState state) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1453063165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onFocus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onBack) ? 16384 : 8192;
        }
        if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object handlerSlot = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SemanticsHandler hb = (SemanticsHandler) (handlerSlot == empty ? StringBuilderUtils.rememberSemantics(comp) : handlerSlot);
            EpgInfo epg = state.currentEpg;
            if (epg == null) {
                epg = (EpgInfo) CollectionUtils2.firstOrNull(state.epgItems);
            }
            Object flagSlot = comp.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = StateFactory.newState(Boolean.FALSE);
                comp.updateRememberedValue(flagSlot);
            }
            StateHolder focused = (StateHolder) flagSlot;
            boolean epgChanged = comp.changed(epg);
            Object effectSlot = comp.rememberedValue();
            // The EPG effect is rebuilt when the chosen EPG item changes, while launchEffect still
            // receives the Unit key.
            if (epgChanged || effectSlot == empty) {
                effectSlot = new EpgFocusEffect(epg, hb, focused, null, 7);
                comp.updateRememberedValue(effectSlot);
            }
            Builders.launchEffect(comp, (BiCallback) effectSlot, EffectKeys.UNIT);
            RippleSpec nu1 = new RippleSpec(24.0F, true, new Logger2(3));
            BorderBounds bounds = new BorderBounds(48.0F, 48.0F, 64.0F, 48.0F);
            Modifier modifier = FocusGroups.group(SizeModifierFactory.FILL);
            boolean rowsChanged = (dirty & 0xe) == 4 | comp.changed(epg) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384
                    | (dirty & 0x1c00) == 2048;
            Object rowsSlot = comp.rememberedValue();
            if (rowsChanged || rowsSlot == empty) {
                PlaylistCallback rows = new PlaylistCallback(state, epg, onFocus, hb, onSelect, onBack, onKey);
                comp.updateRememberedValue(rows);
                rowsSlot = rows;
            }
            SurfaceHelper.render(modifier, null, bounds, nu1, null, null, false, null, (Callback) rowsSlot, comp, 24966, 490);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowUpdate(state, onFocus, onSelect, onKey, onBack, changed));
        }
    }

    /**
     * Status ordinal to message: 0 required, 1 too long, 2 unsafe value, 3 number, 4 boolean, 5
     * choice. Any other ordinal calls Defaults.fail() and returns null.
     */
    public static final String errorMessageFor(ProviderStatus status, Composer composer) {
        int ordinal = status.ordinal();

        int f;

        if (ordinal != 0) {
            switch (ordinal) {
                case 1:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_too_long;
                    break;
                case 2:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_unsafe_value;
                    break;
                case 3:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_number;
                    break;
                case 4:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_boolean;
                    break;
                case 5:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_choice;
                    break;

                default:
                    Defaults.fail();
                    return null;
            }
        } else {
            f = net.watchcheesetv.player.R.string.feat_setting_provider_error_required;
        }
        return StringResources_androidKt.stringResource(f, composer, 0);
    }

    public static final ComposableLambda ShapeSmall;
    public static final ComposableLambda bodyTextStyle;
    public static final SubscriptionScheduler defaultClip;
    public static final ColorRole ContentColor;
    public static final IndicationSource Indication;
    public static final ColorRole ErrorColor;
    public static final ColorRole backgroundColor;
    public static final ColorRole localElevation;
    public static final ColorRole localTypography;
    public static final Object compositionLock;
    public static final ColorRole localShapes;

    /**
     * List row with title, summary, icon and a trailing element driven by loading. It is clickable
     * through onClick when enabled.
     */
    public static final void drawLoadingPanel(int flags, Composer composeNode, NoArgFunction onClick, ItemIcon icon, Modifier modifier, String title, String summary, boolean loading, boolean enabled) {
        Composer composer = (Composer) composeNode;
        composer.startReplaceableGroup(1100749838);
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(loading) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            String loadingText = StringResources_androidKt.stringResource(net.watchcheesetv.player.R.string.ui_state_loading, composer, 0);
            ListItemColors colors = ListItemColorDefaults.colors(((ColorScheme) composer.consume(AppProps.colorScheme)).containerColor, 0L, 0L, 0L, 0L, 0L, composer, 510);
            // Dimmed unless the panel is enabled or currently loading
            Modifier clickableModifier = PaddingModifier.clickable(AlphaModifiers.alpha(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 2), !enabled && !loading ? 0.38F : 1.0F), enabled, null, new ItemSemantics(0), onClick,
                    10);
            // The semantics block captures loadingText and loading and is rebuilt when loading
            // (slot 3) or the text changes.
            boolean invalid = ((dirty & 0x1c00) == 2048) | composer.changed(loadingText);
            Object semanticsBlock = composer.rememberedValue();
            if (invalid || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new StateDescriptionBlock(2, loadingText, loading);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier clip = ClipModifier.clip(clickableModifier, false, (SemanticsBlock) semanticsBlock);
            ListItemLayout.layout(ComposeUtils.lambda(720913644, composer, new TextLambda(title, 6)), clip, ComposeUtils.lambda(1895005423, composer, new TextLambda(summary, 7)),
                    ComposeUtils.lambda(854713584, composer, new IconLambda(icon, 3)), ComposeUtils.lambda(-185578255, composer, new StatusLambda(loading, 5)), colors, 0.0F, 0.0F, composer,
                    224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestarter(title, summary, icon, loading, enabled, onClick, modifier, flags));
        }
    }

    // Binary search over the sorted keys for index + 1; returns the match or the insertion point.
    public static final int binarySearchIndex(SortedIntArray array, int index) {
        int[] keys = array.keys;
        // The searched key is index + 1, so index 4 looks for key 5.
        int target = index + 1;
        // The range comes from values.length, so keys must be at least as long as values.
        int size = array.values.length;
        int high = size - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint correct even if the sum overflows int.
            mid = low + high >>> 1;
            int key = keys[mid];
            if (key < target) {
                low = mid + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        // A miss leaves mid = -low - 1, and ~mid gives back low, the insertion point. With keys
        // [2, 5, 9], index 5 (target 6) ends with low 2 and returns 2, while index 4 finds key 5
        // and returns 1.
        return ~mid;
    }

    /**
     * Single-summary panel: wraps summary in a list and delegates to drawListPanel.
     */
    public static final void drawTextPanel(int flags, Composer composeNode, NoArgFunction onClick, ItemIcon icon, Modifier modifier, String title, String summary, boolean selected, boolean enabled) {
        Composer composer = (Composer) composeNode;
        composer.startReplaceableGroup(934325904);
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changed(enabled) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // dirty & 0x3fff8e keeps slot 0 and slots 2 to 6 but clears summary's slot 1, since
            // drawListPanel receives the newly built list in that position.
            drawListPanel(title, UiHelpers.listOf(summary), icon, onClick, modifier, selected, enabled, composer, dirty & 0x3fff8e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestarter(title, summary, icon, onClick, modifier, selected, enabled, flags));
        }
    }

    /**
     * Panel row whose container, headline, supporting, leading and trailing colors come from
     * either the selected or the normal palette. It is clipped to the theme panel shape, at least
     * 64 tall, faded to 0.38 when disabled, and clickable through onClick.
     */
    public static final void drawListPanel(String title, List lines, ItemIcon icon, NoArgFunction onClick, Modifier modifier, boolean selected, boolean enabled, Composer composeNode, int flags,
            int defaults) {
        Composer composer = (Composer) composeNode;
        composer.startReplaceableGroup(70663837);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(lines) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Bits 0x20 and 0x40 of defaults mark selected and enabled as defaulted; the body then
        // uses false and true for them.
        int selectedDefault = defaults & 0x20;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & flags) == 0) {
            dirty |= composer.changed(selected) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & flags) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            CornerShape shape = ((ShapeScheme) composer.consume(ShapeLocals.localShapes)).panelShape;
            long containerColor;
            if (selected) {
                composer.startReplaceableGroup(613655225);
                containerColor = UiHelpers.colors(composer).selectedContainerColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(613736228);
                containerColor = UiHelpers.colors(composer).containerColor;
                composer.endReplaceGroup();
            }
            long headlineColor;
            if (selected) {
                composer.startReplaceableGroup(613846743);
                headlineColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(613929730);
                headlineColor = UiHelpers.colors(composer).titleColor;
                composer.endReplaceGroup();
            }
            long supportingColor;
            if (selected) {
                composer.startReplaceableGroup(614044151);
                supportingColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(614127355);
                supportingColor = UiHelpers.colors(composer).contentColor;
                composer.endReplaceGroup();
            }
            long leadingColor;
            if (selected) {
                composer.startReplaceableGroup(614249495);
                leadingColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(614332699);
                leadingColor = UiHelpers.colors(composer).contentColor;
                composer.endReplaceGroup();
            }
            long trailingColor;
            if (selected) {
                composer.startReplaceableGroup(614455831);
                trailingColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(614539035);
                trailingColor = UiHelpers.colors(composer).contentColor;
                composer.endReplaceGroup();
            }
            ListItemColors colors = ListItemColorDefaults.colors(containerColor, headlineColor, leadingColor, 0L, supportingColor, trailingColor, composer, 456);
            Modifier clip = PaddingModifier.clickable(AlphaModifiers.alpha(ShapeModifiers.clipToShape(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 2), shape), !enabled ? 0.38F : 1.0F),
                    enabled, null, new ItemSemantics(0), onClick, 10);
            ListItemLayout.layout(ComposeUtils.lambda(-1604156929, composer, new TextLambda(title, 9)), clip, ComposeUtils.lambda(-873546340, composer, new ListLambda(lines, 1)),
                    ComposeUtils.lambda(-630009477, composer, new IconLambda(icon, 5)), PanelSingletons.defaultTrailing, colors, 0.0F, 0.0F, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListPanelRestarter(title, lines, icon, onClick, modifier, selected, enabled, flags, defaults));
        }
    }

    /**
     * Message panel: a full-width box containing a column capped at 720 wide and padded 24 and 48,
     * which holds the icon at 40 in the content color and the message in the body text style.
     */
    public static final void drawSpinner(int flags, Composer composeNode, ItemIcon icon, Modifier modifier, String message) {
        Composer composer = (Composer) composeNode;
        composer.startReplaceableGroup(-797663551);
        // 0x180 fixes the modifier slot; only message and icon are compared.
        int dirty = flags | (composer.changed(message) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLayoutMode = composer.getCurrentCompositionLocalMap();
            Modifier lambdaModifier = ComposeUtils.lambdaModifier(composer, boxModifier);
            ComposeNodeFactory factory = ComposeNodeFactoryKt.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeKey setDirection = ComposeNodeFactoryKt.setDirection;
            NodeUpdater.set(composer, setDirection, boxPolicy);
            ComposeKey setLayoutMode = ComposeNodeFactoryKt.setLayoutMode;
            NodeUpdater.set(composer, setLayoutMode, currentLayoutMode);
            Integer num = keyHash;
            ComposeKey setCompositeKey = ComposeNodeFactoryKt.setCompositeKey;
            NodeUpdater.set(composer, setCompositeKey, num);
            ComposeNodeSetter setModifier = ComposeNodeFactoryKt.setModifier;
            NodeUpdater.setComposeNode(composer, setModifier);
            ComposeKey setContent = ComposeNodeFactoryKt.setContent;
            NodeUpdater.set(composer, setContent, lambdaModifier);
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(empty, 0.0F, 720.0F, 1), 1.0F), 24.0F, 48.0F);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new ArrangementAlignment(3)), alignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLayoutMode = composer.getCurrentCompositionLocalMap();
            Modifier columnLambdaModifier = ComposeUtils.lambdaModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setDirection, columnPolicy);
            NodeUpdater.set(composer, setLayoutMode, columnLayoutMode);
            CompositeKeyHelper.setCompositeKeyHash(columnKeyHash, composer, setCompositeKey, composer, setModifier);
            NodeUpdater.set(composer, setContent, columnLambdaModifier);
            ProvidableCompositionLocal colorSchemeKey = AppProps.colorScheme;
            long tint = ((ColorScheme) composer.consume(colorSchemeKey)).contentColor;
            ContentRenderer.render(icon, null, SizeModifiers.size(empty, 40.0F), tint, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyStyle;
            TextLayout.drawText(message, null, ((ColorScheme) composer.consume(colorSchemeKey)).contentColor, 0L, null, null, 0L, new SemanticsLambda(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty & 0xe, 0, 130042);
            composer.endNode();
            composer.endNode();
            // After a run, the restart lambda stores Modifier.Companion rather than the caller's
            // modifier.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpinnerRestarter(message, icon, usedModifier, flags));
        }
    }
}
