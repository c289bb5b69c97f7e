package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds color conversion constants, theme and layout values, and the extension settings screen.
 */
public abstract class SettingsComposables {
    public static SharedState sharedState;

    // XYZ to cone response matrix
    public static final float[][] XYZ_TO_CONE_MATRIX = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    // Cone response to XYZ matrix (inverse of the above)
    public static final float[][] CONE_TO_XYZ_MATRIX = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    // D65 white point
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};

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
     * Composes the extension settings screen: one overlay if any is active, otherwise the
     * scrolling list. changed and changed1 carry the caller's per-parameter change bits, and every
     * exit through a shown branch closes the restart group opened here.
     */
    public static final void ExtensionSettingsScreen(ExtensionSettingsState state, Handler onItemAction, Listener onRemoveConfirm,
            Listener onRemoveRequest, Handler onAccountAction, Listener onActionDialogConfirm, Listener onDetailDialogConfirm,
            Handler onOpenAction, Handler onShareAction, Action onDismiss, ErrorHandler onErrorAction, Action onBack,
            Block onListEvent, Handler onProviderAction, Action onDetailClose, Handler onDetailSelect, Handler onDetailOption,
            Block onDetailEvent, Action onDetailExtra, ComposerApi composer, int changed, int changed1) {
        ComposerEngine composerImpl = (ComposerEngine) composer;
        composerImpl.startRestartGroup(-1237811689);
        int dirty;
        // Each parameter owns a 3-bit slot. state uses bits 1 to 3 of changed, the nine callbacks
        // after it use the next slots, and the other nine callbacks use changed1. If the caller
        // left a slot at zero, the composer comparison fills in 4 for changed or 2 for same. For
        // example, onItemAction's slot is 0x30, so it becomes 32 or 16.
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
        RestartScope restartScope;
        done: {
            // Runs the body unless every parameter is known unchanged. The masks pick bit 0 and
            // the "same" bit (value 2) of each 3-bit slot: ten slots in dirty and nine in dirty1.
            // The comparison is false only when all of those "same" bits are set and bit 0 is
            // clear. Otherwise the body is skipped to the group end.
            if (composerImpl.shouldExecute(dirty & 1,
                    (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
                ScreenController controller = UiRemembers.rememberController(composerImpl);
                ScreenDensity density = (ScreenDensity) composerImpl.consume(UiLocals.localDensity);
                ScaleInfo scale = UiUtils.toScale(density.densityValue());
                // A 28 dp scroll offset converted to pixels with the current density. A density
                // change therefore changes this value and rebuilds the scroll effect.
                int scrollOffsetPx = density.toPixels(28.0F);
                EmptySlot empty = ComposerMarkers.empty;

                // Remembered slots are read back in call order with no key. Adding, removing or
                // reordering any remember step here shifts every value that follows it.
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

                ListScrollState listState = ListStates.remember(0, 3, composerImpl);
                String failureText = StringResources.getString(
                        net.watchcheesetv.player.R.string.feat_setting_extension_operation_failed, composerImpl);
                boolean hasOverlay;
                // Any open dialog, pending removal, error or detail view counts as an overlay.
                // This value is one of the scroll effect keys.
                if ((ExtensionEntry) actionDialogEntry.getValue() == null && (ExtensionEntry) detailDialogEntry.getValue() == null
                        && (ExtensionEntry) removalCandidate.getValue() == null && state.errorInfo == null && state.detail == null) {
                    hasOverlay = false;
                } else {
                    hasOverlay = true;
                }
                Iterable accounts = state.accounts;
                // One extra footer row when the state reports a failure. The error dialog also
                // gets the failure text only in that case.
                int footerRows = state.hasFailure ? 1 : 0;
                ProviderState provider = state.provider;
                LoadState loadState = state.loadState;
                // Only enabled accounts are counted, indexed and passed to the list. Disabled ones
                // take no rows.
                ArrayList enabledAccounts = new ArrayList<>();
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
                // Loading and Idle each take one placeholder row. Failed takes two. Loaded takes
                // one row per enabled option across all groups.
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
                            if (options != null && options.isEmpty()) {
                                enabledCount = 0;
                            } else {
                                enabledCount = 0;
                                for (Object option : options) {
                                    // Stops with an overflow error if the enabled count wraps past
                                    // Integer.MAX_VALUE.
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
                // Total list rows before the extension rows. With a provider, 2 enabled accounts,
                // 3 enabled loaded options and a failure, this gives (1+3)+2+3+1+1 = 11 rows.
                int itemCount = firstAccountIndex + accountCount + optionRows + 1 + footerRows;
                LoadedState loaded;
                if (loadState instanceof LoadedState) {
                    loaded = (LoadedState) loadState;
                } else {
                    loaded = null;
                }
                // Flattens enabled options into group name and option name pairs, in group order.
                // Any state other than Loaded yields the empty list.
                List optionNames;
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
                if (accountTarget != null) {
                    boolean variantProvider = provider instanceof VariantProviderState;
                    boolean found = false;
                    for (AccountItem account : (ArrayList<AccountItem>) enabledAccounts) {
                        if (EqualityUtils.areEqual(account.id, accountTarget.accountId)) {
                            found = true;
                            break;
                        }
                    }
                    // An account target is treated as an account row only when the provider is not
                    // a VariantProviderState and the id is among the enabled accounts. Otherwise
                    // it is resolved as a provider variant option.
                    targetKind = !variantProvider && found ? accountKind : TargetKind.PROVIDER_VARIANT;
                } else {
                    targetKind = null;
                }

                DialogTarget target1 = (DialogTarget) scrollTarget.getValue();
                Integer targetIndex;
                if (target1 instanceof VariantTarget) {
                    VariantTarget variantTarget = (VariantTarget) target1;
                    // The flag tells optionIndex whether a provider row precedes the accounts.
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
                        // Reaching here with accountKind means the id was found among the enabled
                        // accounts above, so -1 breaks that requirement.
                        if (position < 0) {
                            Helpers.fail("Failed requirement.");
                            return;
                        }
                        // The account row index is offset by the rows that come before the
                        // accounts. With a provider, the second account is at 4 + 1 = 5.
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
                    // Finds the first extension whose key and variant both match. No match leaves
                    // selectedPosition null.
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
                    // Extension rows start one row after itemCount. In the 11-row example, the
                    // extension at position 0 maps to index 12.
                    selectedIndex = itemCount + 1 + selectedPosition.intValue();
                } else {
                    selectedIndex = null;
                }
                // True only when a selection exists, its entry was found, and matchesKey accepts
                // that entry's key against the selection's signature. A missing entry yields
                // false.
                boolean selectionMatches = selection != null
                        ? EqualityUtils.areEqual(selectedEntry != null
                                ? Boolean.valueOf(UiUtils.matchesKey(extensionKey(selectedEntry), selection.signature)) : null,
                                Boolean.TRUE)
                        : false;

                // These eight values are the effect keys. The remembered block is rebuilt on a
                // different set: hasOverlay, targetIndex, listState, the pixel offset, itemCount
                // and selectedIndex. The flags and scroll target are handed over as state holders,
                // not as values.
                Object[] keys = new Object[8];
                keys[0] = hasOverlay;
                keys[1] = (Boolean) highlightFlag.getValue();
                keys[2] = (DialogTarget) scrollTarget.getValue();
                keys[3] = (Boolean) pendingFlag.getValue();
                keys[4] = itemCount;
                keys[5] = targetIndex;
                keys[6] = selectedIndex;
                keys[7] = selectionMatches;
                boolean scrollChanged = composerImpl.changedBoolean(hasOverlay) | composerImpl.changed(targetIndex)
                        | composerImpl.changed(listState) | composerImpl.changedInt(scrollOffsetPx)
                        | composerImpl.changedInt(itemCount) | composerImpl.changed(selectedIndex);
                Object scrollEffect = composerImpl.rememberedValue();
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = new ScrollEffect(hasOverlay, targetIndex, listState, scrollOffsetPx, itemCount, selectedIndex,
                            scrolledFlag, scrollTarget, highlightFlag, pendingFlag, screenScope, null);
                    composerImpl.updateRememberedValue(scrollEffect);
                }
                Effects.launchedEffect(keys, (Block) scrollEffect, composerImpl);

                Boolean active = state.active;
                int stateBits = dirty & 0xe;
                // True when state's slot reads 4 (changed) or onDismiss's slot (bits 28 to 30)
                // reads 0x20000000 (changed). Only then is the activation effect rebuilt.
                boolean activationChanged = (stateBits == 4) | ((dirty & 0x70000000) == 536870912);
                Object activationEffect = composerImpl.rememberedValue();
                if (activationChanged || activationEffect == empty) {
                    activationEffect = new ActivationEffect(state, onDismiss, removalCandidate, removalInProgress,
                            actionDialogEntry, detailDialogEntry, scrollTarget, pendingFlag, null);
                    composerImpl.updateRememberedValue(activationEffect);
                }
                Effects.launchedEffectFor(composerImpl, (Block) activationEffect, active);

                // The overlays are exclusive and checked in a fixed order: action dialog, detail
                // dialog, error, detail view, removal confirmation, then the list. Each shown
                // overlay closes the restart group itself and returns, so nothing after it is
                // composed.
                ExtensionEntry actionEntry = (ExtensionEntry) actionDialogEntry.getValue();
                if (actionEntry != null) {
                    composerImpl.startReplaceGroup(951034490);
                    // 0x70000 is onActionDialogConfirm's slot, and 131072 means it changed since
                    // the last composition.
                    boolean confirmChanged = (dirty & 0x70000) == 131072 | composerImpl.changedInstance(actionEntry);
                    Object confirm = composerImpl.rememberedValue();
                    if (confirmChanged || confirm == empty) {
                        confirm = new DialogConfirmHandler(onActionDialogConfirm, actionEntry, pendingFlag, actionDialogEntry, 1);
                        composerImpl.updateRememberedValue(confirm);
                    }
                    Action onConfirm = (Action) confirm;
                    Object dismiss = composerImpl.rememberedValue();
                    // The dismiss handler is created once and never rebuilt, because it captures
                    // only remembered state holders.
                    if (dismiss == empty) {
                        dismiss = new DialogDismissHandler(pendingFlag, actionDialogEntry, 4);
                        composerImpl.updateRememberedValue(dismiss);
                    }
                    ExtensionActionDialog(actionEntry, onConfirm, (Action) dismiss, composerImpl, 384);
                    composerImpl.endGroup(false);
                    // The restart block captures the original changed masks, not dirty. A
                    // recomposition therefore compares its parameters afresh.
                    RestartScope endScope = composerImpl.endRestartGroup();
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
                // When the action dialog is absent, an empty replace group with a neighbouring key
                // is still opened and closed. This way both paths emit one group at this spot. The
                // same pairing follows each later overlay.
                composerImpl.startReplaceGroup(951034489);
                composerImpl.endGroup(false);

                ExtensionEntry detailEntry = (ExtensionEntry) detailDialogEntry.getValue();
                if (detailEntry != null) {
                    composerImpl.startReplaceGroup(951579098);
                    // 0x380000 is onDetailDialogConfirm's slot, and 1048576 means it changed since
                    // the last composition.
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
                    composerImpl.endGroup(false);
                    RestartScope endScope = composerImpl.endRestartGroup();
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
                composerImpl.endGroup(false);

                ErrorInfo errorInfo = state.errorInfo;
                if (errorInfo != null) {
                    composerImpl.startReplaceGroup(952129472);
                    ExtensionErrorDialog(errorInfo, footerRows != 0 ? failureText : null, onDismiss, onErrorAction, composerImpl,
                            dirty >> 21 & 0x380 | 8 | dirty1 << 9 & 0x1c00);
                    composerImpl.endGroup(false);
                    RestartScope endScope = composerImpl.endRestartGroup();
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
                composerImpl.endGroup(false);

                DetailItem detail = state.detail;
                if (detail != null) {
                    composerImpl.startReplaceGroup(952582103);
                    DetailResult result = state.detailResult;
                    // A result belongs to the open detail only when its id matches. A result for
                    // any other id is dropped instead of shown.
                    if (result == null || !EqualityUtils.areEqual(result.id, detail.id)) {
                        result = null;
                    }
                    boolean loading = loadState instanceof LoadingState;
                    boolean available = AvailabilityUtils.isAvailable(loadState, detail);
                    boolean busy = state.busy;
                    Availability availability;
                    // Loading wins over everything. AVAILABLE needs both not busy and isAvailable.
                    // Every other case is UNAVAILABLE.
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
                    // Each dirty1 test checks for the "changed" value in one slot. In order these
                    // are onDetailClose, onDetailSelect, onDetailOption, onDetailEvent, onBack and
                    // onDetailExtra, which are exactly the callbacks captured by DetailContent.
                    boolean detailChanged = composerImpl.changedInstance(detail) | composerImpl.changedInstance(result)
                            | stateBits == 4 | composerImpl.changedInt(availability.ordinal())
                            | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072
                            | (dirty1 & 0x380000) == 1048576 | (dirty1 & 0x1c00000) == 8388608
                            | (dirty1 & 0x70) == 32 | (dirty1 & 0xe000000) == 67108864;
                    Object content = composerImpl.rememberedValue();
                    if (detailChanged || content == empty) {
                        content = new DetailContent(detail, result, state, availability, onDetailClose, onDetailSelect,
                                onDetailOption, onDetailEvent, onBack, onDetailExtra);
                        composerImpl.updateRememberedValue(content);
                    }
                    LazyListLayout.column(modifier, null, padding, arrangement, null, null, false, null, (Handler) content,
                            composerImpl, 24966, 490);
                    composerImpl.endGroup(false);
                    RestartScope endScope = composerImpl.endRestartGroup();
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
                composerImpl.endGroup(false);

                ExtensionEntry candidate = (ExtensionEntry) removalCandidate.getValue();
                ExtensionEntry confirmEntry;
                // The removal dialog shows only while state.active is true. An inactive state
                // hides it but keeps the candidate remembered.
                if (candidate != null && state.active) {
                    confirmEntry = candidate;
                } else {
                    confirmEntry = null;
                }
                if (confirmEntry != null) {
                    composerImpl.startReplaceGroup(954730899);
                    boolean inProgress = (Boolean) removalInProgress.getValue();
                    // 0x1c00 is onRemoveRequest's slot and 0x380 is onRemoveConfirm's. Both are
                    // captured by ConfirmHandler, so a change to either rebuilds it.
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
                    composerImpl.endGroup(false);
                    RestartScope endScope = composerImpl.endRestartGroup();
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
                composerImpl.endGroup(false);

                SpacedArrangement arrangement = new SpacedArrangement(24.0F, true, new Helpers(3));
                ContentPadding padding = new ContentPadding(48.0F, 48.0F, 64.0F, 48.0F);
                ModifierChain modifier = SizeModifiers.fillMax(BaseModifier.EMPTY);
                // Rebuilds the list content when any captured input changes. Besides the instances
                // compared here, the slot tests below cover onProviderAction, onBack, onListEvent,
                // onItemAction, onAccountAction, onShareAction and onOpenAction.
                boolean listChanged = stateBits == 4 | composerImpl.changedInstance(scale)
                        | composerImpl.changedInstance(enabledAccounts)
                        | composerImpl.changedInt(targetKind == null ? -1 : targetKind.ordinal());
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
                LazyListLayout.column(modifier, listState, padding, arrangement, null, null, false, null, (Handler) content,
                        composerImpl, 24966, 488);
            } else {
                composerImpl.skipToGroupEnd();
            }
            // Reached by the list path and the skip path. When a restart scope exists, the screen
            // is registered to recompose with the same arguments.
            RestartScope endScope = composerImpl.endRestartGroup();
            if (endScope == null) {
                return;
            }
            restart = new SettingsScreenRestart(state, onItemAction, onRemoveConfirm, onRemoveRequest, onAccountAction,
                    onActionDialogConfirm, onDetailDialogConfirm, onOpenAction, onShareAction, onDismiss, onErrorAction,
                    onBack, onListEvent, onProviderAction, onDetailClose, onDetailSelect, onDetailOption, onDetailEvent,
                    onDetailExtra, changed, changed1, 1);
            restartScope = endScope;
        }
        // Installs the recompose block chosen by whichever branch closed the group.
        restartScope.block = restart;
    }
}
