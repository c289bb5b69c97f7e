package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import net.watchcheesetv.player.R;

/**
 * Holds static composable dialogs, colour-space matrices and media helpers. It is abstract, so it
 * cannot be instantiated directly.
 */
public abstract class SettingsComposables {
    // Converts XYZ to the CAM16 cone response space.
    public static final float[][] XYZ_TO_CAM16_RGB = {{0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    // Inverse of XYZ_TO_CAM16_RGB.
    public static final float[][] CAM16_RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    // Converts linear sRGB to XYZ.
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ComposableLambda2 ShapeLarge;
    public static final ComposableLambda2 accentStyle;
    public static final ComposableLambda2 bodyStyle2;
    public static final ComposableLambda2 buttonStyle3;
    public static final ComposableLambda2 buttonStyle2;
    public static final ComposableLambda2 captionStyle3;
    public static final ComposableLambda2 captionTextStyle;
    public static final TypographyToken labelTextStyle;
    public static final ColorToken scrimColor;
    public static final ColorToken inversePrimaryColor;
    public static final ColorToken outlineColor;
    public static final ColorToken surfaceTintColor;
    public static final ColorToken shadowColor;
    public static final Object MARKER;

    /**
     * Shows a plugin's id, fingerprint, name, publisher and source, any repin notice, and its
     * capability, permission and origin lines. Each derived list is remembered until its inputs or
     * the router change.
     */
    public static final void showConfirmIdentityDialog(
        int changedFlags,
        ComposeNode composeNode,
        NoArgFunction onConfirm,
        NoArgFunction onDismiss,
        PluginInfo pluginInfo,
        boolean inProgress
    ) {
        String id = pluginInfo.id;
        RestartableComposer composer = (RestartableComposer) composeNode;
        composer.startRestartGroup(1131015483);
        int dirty = changedFlags
            | (composer.changed(pluginInfo) ? 4 : 2)
            | (composer.changed(inProgress) ? 32 : 16)
            | (composer.changedInstance(onConfirm) ? 256 : 128);
        // 1170 is 2 + 16 + 128 + 1024: the unchanged bits of pluginInfo, inProgress and onConfirm,
        // plus a fourth slot that only changedFlags can set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Router router = RouterProvider.rememberRouter(composer);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            ViewState2 viewState2 = (ViewState2) (rememberedValue == empty
                ? ComposerIntSetter.createViewState(composer)
                : rememberedValue);
            CoroutineScopeHolder coroutineScopeHolderRememberScope = RememberHelper.rememberScope(0, 3, composer);
            Set networkOrigins = pluginInfo.networkOrigins;
            Set permissions = pluginInfo.permissions;
            Iterable capabilities = pluginInfo.capabilities;
            String fingerprint = pluginInfo.certificateFingerprint;
            String idText = router.ltr(id);
            // Shows the fingerprint in groups of 16 characters separated by spaces. A 40-character
            // value becomes groups of 16, 16 and 8.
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
                rememberedIdentityLines = StringUtils.asList(identityText);
                composer.updateRememberedValue(rememberedIdentityLines);
            }
            List identityLines = (List) rememberedIdentityLines;
            String pinnedFingerprint = pluginInfo.pinnedCertificateFingerprint;
            String repinText;
            // Both branches open and close a group under distinct keys, so the remembered slots
            // that follow stay aligned whichever branch runs. The same pairing is used for
            // capability names and origins.
            if (pinnedFingerprint == null) {
                composer.startReplaceableGroup(64708990);
                composer.endReplaceableGroup(false);
                repinText = null;
            } else {
                composer.startReplaceableGroup(64708991);
                // Shows the pinned fingerprint first and the presented one second, both grouped
                // like fingerprintText.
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
                composer.endReplaceableGroup(false);
            }
            boolean repinChanged = composer.changed(repinText);
            Object rememberedRepinLines = composer.rememberedValue();
            EmptyItemList emptyLines = EmptyItemList.EMPTY;
            // A null repinText is stored as the shared empty list, so repinLines is never null.
            if (repinChanged || rememberedRepinLines == empty) {
                List lines;
                if (repinText != null) {
                    lines = StringUtils.asList(repinText);
                } else {
                    lines = null;
                }
                if (lines == null) {
                    rememberedRepinLines = emptyLines;
                } else {
                    rememberedRepinLines = lines;
                }
                composer.updateRememberedValue(rememberedRepinLines);
            }
            List repinLines = (List) rememberedRepinLines;
            String requiredLabel = CursorUtil.getString(
                R.string.feat_setting_extension_capability_required,
                composer
            );
            String optionalLabel = CursorUtil.getString(
                R.string.feat_setting_extension_capability_optional,
                composer
            );
            composer.startReplaceableGroup(279206159);
            int expectedCapacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(10, capabilities));
            // The map gets at least 16 buckets whatever the capability count.
            int capacity = expectedCapacity >= 16 ? expectedCapacity : 16;
            // The map is keyed by capability key in first-seen order. A repeated key keeps its
            // first position but takes the last item's label.
            LinkedHashMap capabilityLabels = new LinkedHashMap<>(capacity);
            for (CapabilityItem capabilityItem : (Iterable<CapabilityItem>) capabilities) {
                String key = capabilityItem.key;
                Number nameRes;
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
                    composer.endReplaceableGroup(false);
                    name = null;
                } else {
                    composer.startReplaceableGroup(-507860780);
                    name = CursorUtil.getString(nameRes.intValue(), composer);
                    composer.endReplaceableGroup(false);
                }
                // A label reads as the name followed by the required or optional word in
                // parentheses.
                capabilityLabels.put(
                    key,
                    (name != null ? router.natural(name) :
                        router.ltr(key)) +
                    " (" +
                        (capabilityItem.required ? requiredLabel : optionalLabel) +
                        ")"
                );
            }
            composer.endReplaceableGroup(false);
            boolean capabilityRowsChanged = composer.changed(capabilities)
                | composer.changed(capabilityLabels)
                | composer.changed(router);
            Object rememberedCapabilityRows = composer.rememberedValue();
            if (capabilityRowsChanged || rememberedCapabilityRows == empty) {
                ArrayList rows = new ArrayList<>();
                rememberedCapabilityRows = rows;
                // Each value of a capability becomes its own row, and every such row carries that
                // capability's label.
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
            if (permissionLinesChanged || rememberedPermissionLines == empty) {
                // Line order follows the iteration order of the permissions set.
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
            // An empty origin set produces no origin line at all, rather than an empty message.
            if (networkOrigins.isEmpty()) {
                composer.startReplaceableGroup(66889035);
                composer.endReplaceableGroup(false);
                originsText = null;
            } else {
                composer.startReplaceableGroup(66641965);
                List originList = CollectionUtils2.toList(networkOrigins);
                boolean routerChanged = composer.changedInstance(router);
                Object rememberedTransform = composer.rememberedValue();
                // The bound ltr transform is rebuilt only when the router instance changes.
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
                composer.endReplaceableGroup(false);
            }
            boolean originLinesChanged = composer.changed(originsText) | composer.changed(router);
            Object rememberedOriginLines = composer.rememberedValue();
            if (originLinesChanged || rememberedOriginLines == empty) {
                // A null originsText maps to the shared empty list, so originLines is never null.
                List lines = originsText != null ? CollectionUtils.singletonList(originsText) : null;
                if (lines == null) {
                    lines = emptyLines;
                }
                composer.updateRememberedValue(lines);
                rememberedOriginLines = lines;
            }
            List originLines = (List) rememberedOriginLines;
            BackPressHandler.install(false, onDismiss, composer, 48, 1);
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
            UiModifier modifierCreate = AnimatedIndicatorBuilder.create(EmptyUiModifier.INSTANCE);
            // The slot tests mean pluginInfo changed (4), inProgress changed (32) and onConfirm
            // changed (256).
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
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // Records the caller's changedFlags rather than dirty, so a restart repeats every
            // comparison.
            ConfirmIdentityRecorder confirmIdentityRecorder =
                new ConfirmIdentityRecorder(pluginInfo, inProgress, onConfirm, onDismiss, changedFlags);
            scopeUpdateRecordEndRestartGroup.block = confirmIdentityRecorder;
        }
    }

    /**
     * Returns a remembered holder that is rebuilt when content, context, parent composition,
     * network client, key hash or view changes.
     */
    public static final NoArgFunction rememberViewBinding(
        SingleArgFunction content,
        ComposeNode node,
        int changedFlags
    ) {
        RestartableComposer composer = (RestartableComposer) node;
        // Folds the 64-bit key to an int as (int)(key ^ key >>> 32). A different fold yields a new
        // holder.
        int iHashCode = Long.hashCode(composer.key);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        ParentComposition parentComposition = composer.getCompositionContext();
        NetworkClient networkClient = (NetworkClient) composer.consume(NetworkConfigHolder.client);
        View view = (View) composer.consume(CompositionLocals.localView);
        boolean contextChanged = composer.changedInstance(context);
        // (changedFlags & 0xe) ^ 6 > 4 holds when the caller's slot for content is 0, or when bit
        // 8 is set. Example: 0 ^ 6 = 6, so content is compared; 2 ^ 6 = 4 and 4 ^ 6 = 2, so the
        // caller's answer is used, and 4 forces a rebuild.
        boolean zChanged = (((changedFlags & 0xe ^ 6) > 4 && composer.changed(content)) || (changedFlags & 6) == 4) |
            contextChanged |
            composer.changedInstance(parentComposition) |
            composer.changedInstance(networkClient) |
            composer.changed(iHashCode) |
            composer.changedInstance(view);
        Object rememberedValue = composer.rememberedValue();
        if (zChanged || rememberedValue == ComposerKeys.EMPTY) {
            ViewBindingHolder viewBindingHolder =
                new ViewBindingHolder(context, content, parentComposition, networkClient, iHashCode, view);
            composer.updateRememberedValue(viewBindingHolder);
            rememberedValue = viewBindingHolder;
        }
        return (NoArgFunction) rememberedValue;
    }

    public static final void showClearDataDialog(PluginInfo pluginInfo, NoArgFunction onConfirm, NoArgFunction onDismiss, ComposeNode composeNode, int changedFlags) {
        RestartableComposer composer = (RestartableComposer) composeNode;
        composer.startRestartGroup(113802675);
        int dirty = changedFlags | (composer.changed(pluginInfo) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        // 146 is 2 + 16 + 128: pluginInfo and onConfirm unchanged, plus a third slot taken only
        // from changedFlags.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // 0x30000 presets onDismiss's slot, so showSettingDialog never compares it. dirty << 9
            // & 0xe000 moves onConfirm's slot from 0x70 to 0xe000: 32 << 9 = 16384, the callee's
            // changed value. dirty & 0xe passes pluginInfo's slot through unchanged.
            showSettingDialog(
                pluginInfo,
                CursorUtil.getString(
                    R.string.feat_setting_extension_clear_data_title,
                    composer
                ),
                CursorUtil.getString(
                    R.string.feat_setting_extension_clear_data_body,
                    composer
                ),
                CursorUtil.getString(R.string.feat_setting_extension_clear_data, composer),
                onConfirm,
                onDismiss,
                composer,
                0x30000 | (dirty << 9 & 0xe000 | dirty & 0xe)
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            DialogUpdateRecorder dialogUpdateRecorder = new DialogUpdateRecorder(
                pluginInfo,
                onConfirm,
                onDismiss,
                changedFlags,
                0
            );
            scopeUpdateRecordEndRestartGroup.block = dialogUpdateRecorder;
        }
    }

    /**
     * Returns true only for AVC, HEVC and Dolby Vision streams; every other MIME type is rejected.
     */
    public static boolean isSupportedVideoMimeType(Format2 format2) {
        String mimeType = format2.sampleMimeType;
        // getClass() throws NullPointerException here when sampleMimeType is null.
        mimeType.getClass();
        switch (mimeType) {
            case "video/dolby-vision":
                Pair profileAndLevel = CodecProfiles.getProfileAndLevel(format2);
                profileAndLevel.getClass();
                // Dolby Vision is accepted for every profile value except 10. A null
                // profile-and-level pair throws on the line above.
                return ((Integer) profileAndLevel.first).intValue() != 10;
            case "video/avc":
            case "video/hevc":
                return true;
            default:
                return false;
        }
    }

    /**
     * Shared confirm dialog behind the clear-data and forget wrappers. Header lines come from the
     * plugin's name and id, and body lines come from body.
     */
    public static final void showSettingDialog(
        PluginInfo pluginInfo,
        String title,
        String body,
        String confirmLabel,
        NoArgFunction onConfirm,
        NoArgFunction onDismiss,
        ComposeNode composeNode,
        int changedFlags
    ) {
        String displayName = pluginInfo.displayName;
        RestartableComposer composer = (RestartableComposer) composeNode;
        composer.startRestartGroup(2059504655);
        int dirty = (composer.changed(pluginInfo) ? 4 : 2)
            | changedFlags
            | (composer.changed(title) ? 32 : 16)
            | (composer.changed(body) ? 256 : 128)
            | (composer.changed(confirmLabel) ? 2048 : 1024);
        // A caller that sets any bit of 0x6000 supplies onConfirm's state itself, so the argument
        // is not compared here. The dialog wrappers do the same for onDismiss with 0x30000.
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // The body is skipped only when bit 0 is clear and all six slots hold their unchanged
        // bits. 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Router router = RouterProvider.rememberRouter(composer);
            // dirty >> 12 & 0x70 moves onDismiss's slot (0x70000) into the second slot of
            // install's flags. From the wrappers, 0x30000 becomes 48, the value
            // showConfirmIdentityDialog passes directly.
            BackPressHandler.install(false, onDismiss, composer, dirty >> 12 & 0x70, 1);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            ViewState2 viewState2 = (ViewState2) (rememberedValue == empty
                ? ComposerIntSetter.createViewState(composer)
                : rememberedValue);
            CoroutineScopeHolder coroutineScopeHolderRememberScope =
                RememberHelper.rememberScope(0, 3, composer);
            // Converts 28 dp to pixels with the current density.
            int iPx = ((DensityConverter) composer.consume(LocalTypography.density)).toPx(
                28.0f
            );
            String id = pluginInfo.id;
            boolean headerChanged = composer.changed(displayName) | composer.changed(id) | composer.changed(router);
            Object rememberedHeaderLines = composer.rememberedValue();
            if (headerChanged || rememberedHeaderLines == empty) {
                SynchronizedStringCollector synchronizedStringCollector = CollectionUtils.newStringCollector();
                // The display name is optional. The id always contributes, after the name.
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
            // Body counts as changed exactly when its slot in dirty reads 256, reusing the
            // comparison made on entry.
            boolean bodyChanged = (dirty & 0x380) == 256;
            Object rememberedBodyLines = composer.rememberedValue();
            if (bodyChanged || rememberedBodyLines == empty) {
                rememberedBodyLines = RouterProvider.splitEach(body, new FunctionAdapter(11));
                composer.updateRememberedValue(rememberedBodyLines);
            }
            List bodyLines = (List) rememberedBodyLines;
            // Counts one item more than the header and body lines together: 1 header line and a
            // 2-line body give 4.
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
            UiModifier modifierCreate = AnimatedIndicatorBuilder.create(EmptyUiModifier.INSTANCE);
            ContentPadding contentPadding = new ContentPadding(48.0f, 48.0f, 64.0f, 72.0f);
            ProgressSpec progressSpec = new ProgressSpec(20.0f, true, new ConcurrentModificationGuard(3));
            // The slot tests mean title changed (32), onDismiss changed (131072), confirmLabel
            // changed (2048) and onConfirm changed (16384).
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
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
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
            scopeUpdateRecordEndRestartGroup.block = settingDialogRecorder;
        }
    }

    /**
     * Splits the remaining bytes into slices that lie between 00 00 00 or 00 00 01 delimiters,
     * leaving the delimiters out.
     */
    public static NalUnitList splitNalUnits(ByteBuffer byteBuffer) {
        // An empty buffer returns the shared empty list without any scan.
        if (byteBuffer.remaining() == 0) {
            TrackGroupHolder trackGroupHolder = ImmutableSequence.EMPTY_ITERATOR;
            return NalUnitList.EMPTY;
        }
        // All reads below use absolute indices on this view, so the caller's buffer keeps its
        // position and limit.
        ByteBuffer data = byteBuffer.asReadOnlyBuffer();
        // Units begin 3 bytes after the position findNalUnitStart returns, and bytes before that
        // position belong to no unit.
        int offset = findNalUnitStart(data.position(), data) + 3;
        CacheCollector.checkNonNegative(4, "initialCapacity");
        Object[] units = new Object[4];
        int unitCount = 0;
        boolean inUnit = true;
        int unitStart = offset;
        while (offset < data.limit()) {
            if (inUnit) {
                // Advance to the next 00 00 00 or 00 00 01 sequence, or to the end of the data.
                while (true) {
                    // Fewer than four bytes remain, so getInt would run past the limit. Exactly
                    // three remaining bytes are checked once as a 3-byte pattern; otherwise the
                    // unit runs to the end of the data.
                    if (offset > data.limit() - 4) {
                        if (offset == data.limit() - 3) {
                            short firstTwoBytes = data.getShort(offset);
                            byte thirdByte = data.get(offset + 2);
                            if (firstTwoBytes == 0 && (thirdByte == 0 || thirdByte == 1)) {
                                break;
                            }
                        }
                        offset = data.limit();
                        break;
                    }
                    int word = data.getInt(offset);
                    // Reads a big-endian word b0 b1 b2 b3 (views from asReadOnlyBuffer are
                    // BIG_ENDIAN). Masking off the low byte keeps b0 b1 b2, so 0 means 00 00 00
                    // and 256 means 00 00 01 starting at offset itself.
                    int leadingBytes = word & ~0xff;
                    if (leadingBytes == 0 || leadingBytes == 256) {
                        break;
                    }
                    // The low three bytes b1 b2 b3 hold a delimiter one byte later, and offset
                    // moves to its first byte.
                    int trailingBytes = 0xffffff & word;
                    if (trailingBytes == 0 || trailingBytes == 1) {
                        offset++;
                        break;
                    }
                    // Only b2 and b3 are zero, so a delimiter can begin no earlier than offset +
                    // 2, and the next word is read from there.
                    if ((0xffff & word) == 0) {
                        offset += 2;
                        continue;
                    }
                    // Only b3 is zero, so the next candidate starts at offset + 3.
                    if ((word & 0xff) == 0) {
                        offset += 3;
                        continue;
                    }
                    // No delimiter can start in these four bytes, so all four are skipped.
                    offset += 4;
                }
                // The unit excludes its delimiter. Example: a start code at 0 to 2, payload at 3
                // to 9 and 00 00 01 at 10 give unitStart 3, offset 10 and a 7-byte slice.
                int unitLength = offset - unitStart;
                // Each slice is cut from a duplicate, so the position and limit of data never
                // move. Slices share bytes with the input and stay read-only.
                ByteBuffer byteBufferDuplicate = data.duplicate();
                ((Buffer) byteBufferDuplicate).position(unitStart);
                ((Buffer) byteBufferDuplicate).limit(unitLength + unitStart);
                ByteBuffer byteBufferSlice = byteBufferDuplicate.slice();
                byteBufferSlice.getClass();
                int length = units.length;
                int newCount = unitCount + 1;
                // The array starts with 4 slots and is copied only when expandedCapacity exceeds
                // its current length.
                int capacity = RoundingUtils.expandedCapacity(length, newCount);
                if (capacity > units.length) {
                    units = Arrays.copyOf(units, capacity);
                }
                units[unitCount] = byteBufferSlice;
                inUnit = false;
                unitCount = newCount;
                continue;
            }
            // After a unit ends, offset sits on its delimiter. A return equal to data.limit()
            // means no further start and ends the scan.
            int nextStart = findNalUnitStart(offset, data);
            if (nextStart == data.limit()) {
                break;
            }
            unitStart = nextStart + 3;
            offset = unitStart;
            inUnit = true;
        }
        // Only the first unitCount slots hold units, and the rest of the array is unused.
        return ImmutableSequence.create(units, unitCount);
    }

    public static final void showForgetDialog(PluginInfo pluginInfo, NoArgFunction onConfirm, NoArgFunction onDismiss, ComposeNode composeNode, int changedFlags) {
        RestartableComposer composer = (RestartableComposer) composeNode;
        composer.startRestartGroup(1243846485);
        int dirty = changedFlags | (composer.changed(pluginInfo) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Uses the same flag mapping as showClearDataDialog; only the strings and the recorder
            // variant differ.
            showSettingDialog(
                pluginInfo,
                CursorUtil.getString(
                    R.string.feat_setting_extension_forget_title,
                    composer
                ),
                CursorUtil.getString(
                    R.string.feat_setting_extension_forget_body,
                    composer
                ),
                CursorUtil.getString(R.string.feat_setting_extension_revoke, composer),
                onConfirm,
                onDismiss,
                composer,
                0x30000 | (dirty << 9 & 0xe000 | dirty & 0xe)
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            DialogUpdateRecorder dialogUpdateRecorder = new DialogUpdateRecorder(
                pluginInfo,
                onConfirm,
                onDismiss,
                changedFlags,
                1
            );
            scopeUpdateRecordEndRestartGroup.block = dialogUpdateRecorder;
        }
    }

    public static final UiModifier applyModifier(
        UiModifier modifier,
        SingleArgFunction block
    ) {
        return modifier.then(
            new ModifierWrapper(new FunctionDelegateHolder(block))
        );
    }
}
