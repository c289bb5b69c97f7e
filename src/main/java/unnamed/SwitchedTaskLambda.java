/*
 * Packs many small no-argument actions into one Function0: the constructor stores a case number
 * and up to three captured objects, and invoke() switches on that number, casts the captured
 * objects to the types that case expects and runs it. The cases cover UI state updates, coroutine
 * launches on a supplied scope, a clipboard copy with span styles written into Parcel bytes,
 * network-service teardown, paging, permission handling and crash-file cleanup. Most cases return
 * Unit; the others return a computed value such as a percent string, a combined state object or a
 * page result. Any case number without its own branch, including 2 and 7, runs the default cleanup
 * branch, so the number and the captured objects must agree or a ClassCastException follows.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * A no-argument action holding up to three captured values; {@code caseIndex}
 * selects which of the bundled actions {@link #invoke()} runs.
 */
public final class SwitchedTaskLambda implements Function0 {
    /**
     * Chooses the branch that invoke() runs; a value with no matching case, such as 2 or 7, runs
     * the default branch, which casts the captured objects to a Context and two MutableStates.
     */
    public final int caseIndex;

    /**
     * The three slots are read by position and cast differently in each case, so a caller must put
     * each object in the slot its case expects; invoke() reads capturedA as data, capturedB as
     * outgoingError and capturedC as online.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /**
     * General constructor: the three objects land in capturedA, capturedB and capturedC in
     * argument order.
     */
    public SwitchedTaskLambda(int e, Object ee, Object ee1, Object ee2) {
        this.caseIndex = e;
        this.capturedA = ee;
        this.capturedB = ee1;
        this.capturedC = ee2;
    }

    /**
     * Argument order differs from slot order here: the second argument goes to capturedC and the
     * Function0 to capturedB, which is the slot a case reads as outgoingError.
     */
    public SwitchedTaskLambda(Object sheetExtension, Object defaultSheetKey, Function0 taskName, int e) {
        this.caseIndex = e;
        this.capturedA = sheetExtension;
        this.capturedC = defaultSheetKey;
        this.capturedB = taskName;
    }

    /**
     * Fixes the case to 20 and places the sheet in capturedA, the Function0 in capturedB and the
     * callback in capturedC, matching the casts that case 20 makes.
     */
    public SwitchedTaskLambda(Function0 sheetExtension, SheetHost sheet, SheetCallback onDismiss) {
        this.caseIndex = 20;
        Object localsheetExtension = sheet;
        Object localonDismiss = onDismiss;
        this.capturedB = sheetExtension;
        this.capturedA = localsheetExtension;
        this.capturedC = localonDismiss;
    }

    /**
     * Used for the discovery teardown cases: the NsdRegistration goes to capturedA, the multicast
     * lock to capturedB and the printer object to capturedC, which cases 15 and 16 cast to a
     * RegistrationListener or a ServiceDiscoveryListener.
     */
    public SwitchedTaskLambda(NsdRegistration ct, RegistrationState jankObject, WifiManager.MulticastLock multicastLock, Object printer, int switchArg) {
        this.caseIndex = switchArg;
        this.capturedA = ct;
        this.capturedB = multicastLock;
        this.capturedC = printer;
    }

    @Override
    public final Object invoke() {
        // Fields are copied into locals once; each case then casts them to its own types, so a
        // mismatch between caseIndex and the captured objects fails at the first cast.
        int caseIndex = this.caseIndex;
        // Stays null unless case 4 finds a usable channel URL.
        String url = null;
        Unit localUnitObject = Unit.INSTANCE;
        Object online = this.capturedC;
        Object outgoingError = this.capturedB;
        Object data = this.capturedA;
        switch (caseIndex) {
            case 0: {
                ActionKind localAction = (ActionKind) data;
                Function0 jankObject = (Function0) outgoingError;
                ChannelViewModel info = (ChannelViewModel) online;
                // Dispatches on the action's ordinal: 0 runs the callback, 1 clears the view model
                // error, 2 resets it, 3 does nothing, and any higher ordinal calls unreachable()
                // and returns null instead of Unit.
                int jankVoid = localAction.ordinal();
                if (jankVoid == 0) {
                    jankObject.invoke();
                } else if (jankVoid != 1) {
                    if (jankVoid != 2) {
                        if (jankVoid != 3) {
                            SerializationUtilsKt.unreachable();
                            return null;
                        }
                    } else {
                        info.reset();
                    }
                } else {
                    info.clearError();
                }
                return localUnitObject;
            }
            case 1: {
                PreventInputController onRead = (PreventInputController) data;
                CoroutineScope newDir = (CoroutineScope) outgoingError;
                MutableState receivedMessage = (MutableState) online;
                // Only an active controller is acted on; launch returns without waiting for the
                // job, so the state is set to false right after the job is scheduled, not after it
                // finishes.
                if (onRead.isActive()) {
                    BuildersKt.launch(newDir, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreventInputLambda(onRead, null, 0));
                    receivedMessage.setValue(Boolean.FALSE);
                }
                return localUnitObject;
            }
            case 3: {
                ProgressMode getCurrent = (ProgressMode) data;
                State submit = (MutableState) outgoingError;
                State value = (MutableState) online;
                // A null mode maps to -1 and ends in a null result; the switch map turns the enum
                // ordinal into 1 or 2 for the two supported modes, and any other mode also returns
                // null.
                int type = getCurrent == null ? -1 : PlayerSwitchMaps.$SwitchMap$unnamed$ProgressMode[getCurrent.ordinal()];
                if (type == 1) {
                    // Mode 1 formats the value from capturedB and mode 2 the value from capturedC;
                    // both clamp to 0..1, scale by 100 and round, so 0.456 gives 45.6 and then
                    // "46%", while 1.3 is clamped to 1.0 and gives "100%".
                    float current = ((Number) submit.getValue()).floatValue();
                    FloatRange range = new FloatRange(0.0F, 1.0F);
                    Number coerced = (Number) Preconditions.coerceIn(current, range);
                    int input = RoundingUtils.roundHalfUp(coerced.floatValue() * 100.0F);
                    return input + "%";
                }
                if (type != 2) {
                    return null;
                }
                float progress = ((Number) value.getValue()).floatValue();
                FloatRange explainer = new FloatRange(0.0F, 1.0F);
                Number bytes = (Number) Preconditions.coerceIn(progress, explainer);
                int result = RoundingUtils.roundHalfUp(bytes.floatValue() * 100.0F);
                return result + "%";
            }
            case 4: {
                Context sharedState = (Context) data;
                State state = (MutableState) outgoingError;
                String permission = (String) online;
                // Opens the channel URL in an external video player picked through a chooser;
                // nothing happens when there is no channel, no URL, or the URL is the literal
                // "dynamic".
                ChannelEntity channel = (ChannelEntity) state.getValue();
                if ((channel == null ? null : channel.url) != null) {
                    if (!channel.url.equals("dynamic")) {
                        url = channel.url;
                    }
                    if (url != null) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(Uri.parse(url), "video/*");
                        sharedState.startActivity(Intent.createChooser(intent, ChooserText.title(permission)));
                    }
                }
                return localUnitObject;
            }
            case 5: {
                AppInfo info = (AppInfo) data;
                Context context = (Context) outgoingError;
                MutableState state = (MutableState) online;
                // Postpones an update prompt: the version code goes into the state and into the
                // "cheese_update" preferences, together with a deadline 43200000 ms, that is 12
                // hours, from now; apply() writes the preferences asynchronously.
                long versionCode = info.code;
                state.setValue(Long.valueOf(versionCode));
                context.getSharedPreferences("cheese_update", 0).edit().putLong("later_code", versionCode).putLong("later_until", System.currentTimeMillis() + 43200000L).apply();
                return localUnitObject;
            }
            case 6: {
                CollectionHolder collection = (CollectionHolder) data;
                ItemSource list = (ItemSource) outgoingError;
                RequestContext request = (RequestContext) online;
                CollectionUtils collectionUtils = collection.utils;
                // The item list is read when the action runs, so the search uses the source's
                // items at that moment together with the request's id.
                List localList = list.items();
                return collectionUtils.search(request.request.id, localList);
            }
            case 8: {
                FileSource fetcher = (FileSource) data;
                ConnectivityManager getActivityRecognition = (ConnectivityManager) outgoingError;
                NetworkCallback networkCallback = (NetworkCallback) online;
                // Unregisters the network callback only when the source's registered flag is set,
                // and writes the debug log just in that case.
                if (fetcher.registered) {
                    Logger2.getInstance().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                    getActivityRecognition.unregisterNetworkCallback(networkCallback);
                }
                return localUnitObject;
            }
            case 9: {
                State initialIndex = (MutableState) data;
                State initialPage = (MutableState) online;
                Function0 onPageSelected = (Function0) outgoingError;
                // Both states are read when the action runs and the index comes from invoking the
                // Function0 in capturedB, so the CombinedState reflects current values rather than
                // those at construction.
                Function4 getPlaylists = (Function4) initialIndex.getValue();
                Function1 onPageScrolled = (Function1) initialPage.getValue();
                int initialCurrentIndex = ((Number) onPageSelected.invoke()).intValue();
                CombinedState combinedState = new CombinedState(getPlaylists, onPageScrolled, initialCurrentIndex);
                return combinedState;
            }
            case 10: {
                StateRef stateRef = (StateRef) data;
                ViewModelRef modelRef = (ViewModelRef) outgoingError;
                Owner viewModelRef = (Owner) online;
                // Pairs the stored snapshot with the resolved configuration held in the view
                // model's store state; the result holder keeps the view model, snapshot, owner and
                // combiner together.
                StateSnapshot stateWrapper = (StateSnapshot) stateRef.getValue();
                StateValue localStateValue = (StateValue) modelRef.store.state;
                Combiner combiner = new Combiner((ResolvedConfig) localStateValue.getValue(), stateWrapper);
                ResultHolder getStateValue = new ResultHolder(modelRef, stateWrapper, viewModelRef, combiner);
                return getStateValue;
            }
            case 11: {
                TabSelectionCallback initialPage = (TabSelectionCallback) data;
                MutableState pagerState = (MutableState) outgoingError;
                Animatable2 coroutineScope = (Animatable2) online;
                // Order: the flag is set first, the animatable is snapped to 0, then tab 0 is
                // selected; the last step requires the captured callback to also be a TabSelector.
                pagerState.setValue(Boolean.TRUE);
                coroutineScope.snapTo(0.0F);
                ((TabSelector) initialPage).selectTab(0);
                return localUnitObject;
            }
            case 12: {
                Function1 manager = (Function1) data;
                Playlist releasable = (Playlist) online;
                Function0 playlistAndActivate = (Function0) outgoingError;
                // The playlist is handed to the Function1 first, and only then is the activation
                // callback run.
                manager.invoke(releasable);
                playlistAndActivate.invoke();
                return localUnitObject;
            }
            case 13: {
                ClipboardHolder clipboard = (ClipboardHolder) data;
                String annotatedText = (String) online;
                CharSequence charSequence = annotatedText;
                Function0 on_copy = (Function0) outgoingError;
                // Copies the text to the clipboard; when the parsed text has span styles, each
                // style is written into its own Parcel, Base64-encoded and attached as an
                // Annotation over its range, otherwise plain text is copied.
                AnnotatedText parsedText = new AnnotatedText(annotatedText);
                ClipboardManager androidClipboardManager = ((PlatformClipboard) clipboard).clipboardManager();
                List copySpanStyles = EmptyList.INSTANCE;
                List spanStyles = parsedText.spans;
                // A null span list is treated as empty, so text without spans skips the whole
                // styling block.
                if (spanStyles == null) {
                    spanStyles = copySpanStyles;
                }
                if (!spanStyles.isEmpty()) {
                    copySpanStyles = spanStyles;
                    SpannableString pending = new SpannableString(charSequence);
                    ParcelWriter toClause = new ParcelWriter(1);
                    toClause.parcel = Parcel.obtain();
                    int sharedState = copySpanStyles.size();
                    for (int state = 0; state < sharedState; state++) {
                        SpanRange result = (SpanRange) copySpanStyles.get(state);
                        SpanStyleData sensitive = (SpanStyleData) result.item;
                        int obfuscator = result.start;
                        int state_url = result.end;
                        Parcel parcel = toClause.parcel;
                        // The previous Parcel is recycled and a new one obtained, so each encoded
                        // annotation holds only the fields of its own span; on the first pass this
                        // recycles the Parcel obtained before the loop.
                        parcel.recycle();
                        toClause.parcel = Parcel.obtain();
                        ColorHolder fontSize_actual = sensitive.brush;
                        long target_name = sensitive.background;
                        long ilg = sensitive.letterSpacing;
                        long pending_fbos = sensitive.fontSize;
                        long filepermission = fontSize_actual.getColor();
                        long uuid_str = ColorUtil.UNSPECIFIED;
                        // Each field is written only when set, as a tag byte followed by its
                        // payload; unspecified colors and text units and null objects are skipped,
                        // so a span with only a font size writes tag 2 and one text unit.
                        if (!ColorUtil.isEqual(filepermission, uuid_str)) {
                            toClause.writeTag((byte) 1);
                            long LbParcelable = sensitive.brush.getColor();
                            toClause.writeColor(LbParcelable);
                        }
                        long unspecifiedTextUnit = TextUnitUtil.UNSPECIFIED;
                        if (!TextUnitUtil.isEqual(pending_fbos, unspecifiedTextUnit)) {
                            toClause.writeTag((byte) 2);
                            toClause.writeTextUnit(pending_fbos);
                        }
                        FontWeightSpec code = sensitive.fontWeight;
                        if (code != null) {
                            toClause.writeTag((byte) 3);
                            toClause.parcel.writeInt(code.weight);
                        }
                        FontStyleSpec status = sensitive.fontStyle;
                        if (status != null) {
                            int styleValue = status.value;
                            toClause.writeTag((byte) 4);
                            // The style becomes one byte: 1 only when its value is 1, otherwise 0.
                            toClause.writeTag(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                        }
                        FontFamilySpec pending_obfuscation = sensitive.fontFamily;
                        if (pending_obfuscation != null) {
                            int familyValue = pending_obfuscation.value;
                            toClause.writeTag((byte) 5);
                            int encodedFamily;
                            // Family values map to bytes as 0 to 0, 65535 to 1, 1 to 2, 2 to 3,
                            // and anything else to 0.
                            if (familyValue != 0) {
                                if (familyValue == 65535) {
                                    encodedFamily = 1;
                                } else if (familyValue == 1) {
                                    encodedFamily = 2;
                                } else if (familyValue == 2) {
                                    encodedFamily = 3;
                                } else {
                                    encodedFamily = 0;
                                }
                            } else {
                                encodedFamily = 0;
                            }
                            toClause.writeTag((byte) encodedFamily);
                        }
                        String request_id = sensitive.fontFeature;
                        if (request_id != null) {
                            toClause.writeTag((byte) 6);
                            toClause.parcel.writeString(request_id);
                        }
                        if (!TextUnitUtil.isEqual(ilg, unspecifiedTextUnit)) {
                            toClause.writeTag((byte) 7);
                            toClause.writeTextUnit(ilg);
                        }
                        BaselineShiftSpec bool = sensitive.baselineShift;
                        if (bool != null) {
                            float multiplier = bool.multiplier;
                            toClause.writeTag((byte) 8);
                            toClause.writeFloat(multiplier);
                        }
                        TextIndentSpec complete = sensitive.textIndent;
                        if (complete != null) {
                            toClause.writeTag((byte) 9);
                            toClause.writeFloat(complete.firstLine);
                            toClause.writeFloat(complete.restLine);
                        }
                        // The background uses the same unspecified-color test as the brush color,
                        // under tag 10.
                        if (!ColorUtil.isEqual(target_name, uuid_str)) {
                            toClause.writeTag((byte) 10);
                            toClause.writeColor(target_name);
                        }
                        ShadowSpec files = sensitive.shadow;
                        if (files != null) {
                            toClause.writeTag((byte) 11);
                            toClause.parcel.writeInt(files.value);
                        }
                        TextShadowSpec pending_connection = sensitive.drawStyle;
                        if (pending_connection != null) {
                            toClause.writeTag((byte) 12);
                            toClause.writeColor(pending_connection.color);
                            long packedOffset = pending_connection.offset;
                            // The offset packs two floats: x in the high 32 bits, y in the low 32 bits.
                            toClause.writeFloat(Float.intBitsToFloat((int) (packedOffset >> 32)));
                            toClause.writeFloat(Float.intBitsToFloat((int) (packedOffset & 0xffffffffL)));
                            toClause.writeFloat(pending_connection.blurRadius);
                        }
                        Parcel parcel_toLeaves = toClause.parcel;
                        // The marshalled bytes of this span's Parcel become a Base64 string, so
                        // the style travels as plain annotation data inside the clip text.
                        byte[] markChecked = parcel_toLeaves.marshall();
                        String adminStyle = Base64.encodeToString(markChecked, 0);
                        String annotatedStyle = "androidx.compose.text.SpanStyle";
                        Annotation spanStyle = new Annotation(annotatedStyle, adminStyle);
                        int sensitive_fields = 33;
                        pending.setSpan(spanStyle, obfuscator, state_url, sensitive_fields);
                    }
                    // The spanned copy replaces the plain string only when at least one span
                    // existed.
                    charSequence = pending;
                }
                Object visibility = ClipData.newPlainText("plain text", charSequence);
                androidClipboardManager.setPrimaryClip((ClipData) visibility);
                // The callback runs after setPrimaryClip, so it sees the clip already set.
                on_copy.invoke();
                return localUnitObject;
            }
            case 14: {
                ModalSheetState sheetState = (ModalSheetState) data;
                CoroutineScope notice = (CoroutineScope) outgoingError;
                ModalSheetState reviewSheetState = (ModalSheetState) online;
                // Asks the sheet's confirm function whether expanding is allowed, and only then
                // launches the expand job on the review sheet state; the action returns TRUE
                // whether or not the job was launched.
                Object anchoredDraggableState = sheetState.anchoredDraggableState.confirmValueChange.invoke(SheetValue.Expanded);
                if ((Boolean) anchoredDraggableState)
                    BuildersKt.launch(notice, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandSheetJob(reviewSheetState, null, 7));
                return Boolean.TRUE;
            }
            case 15: {
                NsdRegistration ct = (NsdRegistration) data;
                WifiManager.MulticastLock multicastLock = (WifiManager.MulticastLock) outgoingError;
                RegistrationListener nsdRegistration = (RegistrationListener) online;
                Object[] event = new Object[0];
                Dispatcher2.log(event);
                Object assignmentId = Unit.INSTANCE;
                // Any Throwable from unregistering is swallowed, so the lock below is still
                // released when the listener cannot be removed.
                try {
                    ct.nsdManager.unregisterService(nsdRegistration);
                } catch (Throwable query) {
                }
                // The lock is optional; when present it is released through the registration
                // together with a tag naming this broadcast.
                if (multicastLock != null) {
                    NsdRegistration.releaseLock(ct, multicastLock, "m3u-nsd-broadcast");
                }
                return assignmentId;
            }
            case 16: {
                NsdRegistration modelClass = (NsdRegistration) data;
                WifiManager.MulticastLock registry = (WifiManager.MulticastLock) outgoingError;
                ServiceDiscoveryListener discoveryListener = (ServiceDiscoveryListener) online;
                Object[] versions = new Object[0];
                Dispatcher2.log(versions);
                Object desiredJvmVersion = Unit.INSTANCE;
                // Same pattern as case 15 for service discovery: errors from stopping are ignored
                // and the optional lock is released with the search tag.
                try {
                    modelClass.nsdManager.stopServiceDiscovery(discoveryListener);
                } catch (Throwable executeOnExecutor) {
                }
                if (registry != null) {
                    NsdRegistration.releaseLock(modelClass, registry, "m3u-nsd-search");
                }
                return desiredJvmVersion;
            }
            case 17: {
                AnchorKey anchor = (AnchorKey) data;
                Paginator paginator = (Paginator) outgoingError;
                CategoryProvider provider = (CategoryProvider) online;
                // With an anchor, the offset moves back one page from the anchor's position, e.g.
                // anchor at index 50 with pageSize 20 gives offset 30; without one the current
                // offset is kept, and a page of pageSize items is loaded from there.
                if (anchor != null) {
                    paginator.setOffset(paginator.indexOf(anchor) - paginator.pageSize);
                }
                List page = SerializationUtil.loadPage(paginator, null, paginator.pageSize, null);
                // The first loaded item's id, or null for an empty page, becomes the anchor passed
                // to the provider.
                PageItem firstItem = (PageItem) CollectionsKt.firstOrNull(page);
                Integer anchorId;
                if (firstItem != null) {
                    anchorId = firstItem.id;
                } else {
                    anchorId = null;
                }
                List items = provider.listItems(anchorId);
                // The provider's list is rewritten only when there is an anchor id and it returned
                // items; otherwise it is used as returned.
                if (anchorId != null && !items.isEmpty()) {
                    PageItem lastItem = (PageItem) CollectionsKt.lastOrNull(items);
                    List remaining = CollectionUtils2.drop(1, items);
                    int lastIndex = lastItem.index;
                    // Replace the last item with one pointing at the first item of the loaded page.
                    items = CollectionUtils2.plus(remaining, CollectionsKt.listOf(new PageItem(lastIndex, null, anchorId)));
                }
                // Provider items come before the loaded page in the result, and the flag comes
                // from the provider's isEmpty().
                return new PageResult(CollectionUtils2.plus(items, page), provider.isEmpty());
            }
            case 18: {
                PlayerManager action = (PlayerManager) data;
                Bounds index = (Bounds) outgoingError;
                PlaylistState state = (PlaylistState) online;
                String label;
                LifecycleOwner2 category;
                // A tag on the bounds selects the named effect with that tag; a null bounds or
                // null tag falls back to the unlabelled effect, and both read the state's value as
                // a String before becoming the player's current source.
                if (index != null && (label = index.tag) != null) {
                    category = new NamedRenderEffect((String) state.value, label);
                } else {
                    category = new UnlabelledRenderEffect((String) state.value);
                }
                action.currentSource = category;
                return localUnitObject;
            }
            case 19: {
                ValidationContext validationContext = (ValidationContext) data;
                Releasable permission_request = (Releasable) outgoingError;
                PlaylistConfigurationViewModel configuration = (PlaylistConfigurationViewModel) online;
                Playlist playlist = validationContext.playlist;
                DataSourceType currentDir = playlist.source;
                // For M3U and XTREAM sources a denied permission request is stopped; other sources
                // and a null request skip this step.
                if ((Intrinsics.areEqual(currentDir, DataSourceType.M3U) || Intrinsics.areEqual(currentDir, DataSourceType.XTREAM))
                        && (permission_request != null ? permission_request.getStatus() : null) instanceof PermissionDenied) {
                    permission_request.stop();
                }
                Playlist playlist_1 = configuration.currentPlaylist();
                if (playlist_1 != null) {
                    String url_1 = playlist_1.url;
                    // When the current playlist has a URL that the validator state marks invalid,
                    // the removal state is set to a request for that URL before the removal job is
                    // launched in the view model scope.
                    if (url_1 != null && !((UrlValidity) configuration.validator.state.getValue()).isValid()) {
                        StateCell cachePlaylists = configuration.playlistRemovalState;
                        RemoveRequest cachePlaylist = new RemoveRequest(url_1);
                        cachePlaylists.update(null, cachePlaylist);
                        BuildersKt.launch(DelayKt.viewModelScope(configuration), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemovePlaylistJob(configuration, url_1, null, 0));
                    }
                }
                return localUnitObject;
            }
            case 20: {
                Function0 dismissCallback = (Function0) outgoingError;
                SheetHost sheet = (SheetHost) data;
                SheetCallback onDismiss = (SheetCallback) online;
                // The dismiss callback runs first, then the sheet behavior is updated, then the
                // optional callback's dismiss(); the sheet must also be a SheetBehavior and the
                // callback a DismissHandler or the casts fail.
                dismissCallback.invoke();
                SheetBehavior sheetBehavior = (SheetBehavior) sheet;
                sheetBehavior.update(8, true, true);
                if (onDismiss != null) {
                    DismissHandler handler = (DismissHandler) onDismiss;
                    handler.dismiss();
                }
                return localUnitObject;
            }
            case 21: {
                Function1 selectUsbDevice = (Function1) data;
                Playlist playlistDetail = (Playlist) outgoingError;
                ((MutableState) online).setValue(null);
                selectUsbDevice.invoke(playlistDetail.url);
                return localUnitObject;
            }
            case 22: {
                Releasable permission_request = (Releasable) data;
                PlaylistViewModel viewModel = (PlaylistViewModel) outgoingError;
                UrlState notificationState = viewModel.urlState;
                PipController permissionHelper = (PipController) online;
                // With no permission request, the playlist refresh is launched straight away with
                // the current text.
                if (permission_request == null) {
                    String refreshPlaylist = (String) notificationState.textState.getValue();
                    BuildersKt.launch(DelayKt.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistRefreshJob(viewModel, refreshPlaylist, false, null, 0));
                    return localUnitObject;
                }
                int sdk_int = Build.VERSION.SDK_INT;
                String actual_result_length = permission_request.getName();
                // True when the permission does not apply on this SDK: POST_NOTIFICATIONS below
                // API 33 or WRITE_EXTERNAL_STORAGE at 33 or above; e.g. POST_NOTIFICATIONS on API
                // 31 gives true and refreshes at once, as does any request whose status is not
                // denied.
                boolean isDenied = Intrinsics.areEqual(actual_result_length, "android.permission.POST_NOTIFICATIONS") ? sdk_int < 33 : (Intrinsics.areEqual(actual_result_length, "android.permission.WRITE_EXTERNAL_STORAGE") && sdk_int >= 33);
                if (isDenied || !(permission_request.getStatus() instanceof PermissionDenied)) {
                    String refreshPlaylist_1 = (String) notificationState.textState.getValue();
                    BuildersKt.launch(DelayKt.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistRefreshJob(viewModel, refreshPlaylist_1, false, null, 0));
                    return localUnitObject;
                }
                // A denied request then splits: permanently denied opens the app's notification
                // settings using the package name of the helper's context; otherwise stop() is
                // called, and neither path launches a refresh.
                boolean isPermanentlyDenied = PermissionHelper.isPermanentlyDenied(permission_request.getStatus());
                if (isPermanentlyDenied) {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    String extra_suffix = "android.provider.extra.APP_PACKAGE";
                    Context context_1 = permissionHelper.context;
                    String packageName = context_1.getPackageName();
                    intent.putExtra(extra_suffix, packageName);
                    context_1.startActivity(intent);
                    return localUnitObject;
                }
                permission_request.stop();
                return localUnitObject;
            }
            case 23: {
                TimeRef state = (TimeRef) data;
                State progressPercentCompleted = (State) online;
                State episodePriceUnlockedPercent = (State) outgoingError;
                // Elapsed milliseconds since the start time are turned into hours and multiplied
                // by the rate in capturedC: 5400000 ms is 1.5 hours, and with a rate of 2.0 the
                // result is 3.0; a current time before the start gives a negative result.
                long currentTime = ((Number) episodePriceUnlockedPercent.getValue()).longValue();
                long elapsedTimeFromStartTime = currentTime - state.startTime;
                long hours = 3600000;
                float timePassedInHours = (float) elapsedTimeFromStartTime / (float) hours;
                float costPerHour = ((Number) progressPercentCompleted.getValue()).floatValue();
                timePassedInHours *= costPerHour;
                return Float.valueOf(timePassedInHours);
            }
            case 24: {
                AsyncRegistry receivedMessage = (AsyncRegistry) data;
                String lock = (String) outgoingError;
                PlaylistState state = (PlaylistState) online;
                ConcurrentHashMap errorResponse = receivedMessage.pending;
                Object localResult = state.value;
                // A null value is reported through fail() and a throw, so the removal and the two
                // releases below never run for it.
                if (localResult == null) {
                    ListUtils.fail("releasingCallback");
                    throw null;
                }
                // The two-argument remove drops the entry only if the key still maps to this exact
                // value, so a newer entry under the same key is kept.
                errorResponse.remove(lock, localResult);
                // Both the shared concurrency permit and this registry's own semaphore are
                // released once per call.
                OneShotPermits activity = AsyncRegistry.concurrencyLimit;
                activity.release();
                ReleaseSemaphore releaseSemaphore = receivedMessage.semaphore;
                releaseSemaphore.release();
                return localUnitObject;
            }
            case 25: {
                LoadingPolicy loadingPolicy = (LoadingPolicy) data;
                CoroutineScope recomposeScope = (CoroutineScope) outgoingError;
                ChannelListState channelListState = (ChannelListState) online;
                // Any policy other than IDLE launches the stop job; IDLE does nothing.
                boolean updateExcludedSdks = !loadingPolicy.equals(LoadingPolicies.IDLE);
                if (updateExcludedSdks) {
                    BuildersKt.launch(recomposeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopStreamJob(channelListState, null, 1));
                }
                return localUnitObject;
            }
            case 26: {
                String string = (String) data;
                Function1 copyParcel = (Function1) online;
                Function0 onCamera = (Function0) outgoingError;
                // A null string runs the capturedB callback; otherwise the string goes to the
                // capturedC Function1.
                if (string == null) {
                    onCamera.invoke();
                } else {
                    copyParcel.invoke(string);
                }
                return localUnitObject;
            }
            case 27: {
                CoroutineScope recomposeScope = (CoroutineScope) data;
                ViewModelRef channelState = (ViewModelRef) outgoingError;
                ActionHandler channelListState = (ActionHandler) online;
                // The continuation is launched on the captured scope and the action returns at
                // once without waiting for it.
                BuildersKt.launch(recomposeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(23, null, channelState, channelListState));
                return localUnitObject;
            }
            case 28: {
                List categories = (List) data;
                FilterSource config = (FilterSource) outgoingError;
                FilterConfig fetcher = (FilterConfig) online;
                // Each call builds a new list state from the categories, filter source and config.
                ChannelListState channelListState = new ChannelListState(categories, config, fetcher);
                ChannelListState message = channelListState;
                return message;
            }
            // Reached for case numbers with no branch of their own, such as 2 and 7; the crash
            // file is deleted with any error ignored, then the entry is cleared and the flag set
            // to false even if deletion failed.
            default: {
                Context context = (Context) data;
                MutableState entry = (MutableState) outgoingError;
                MutableState sendEmail = (MutableState) online;
                try {
                    File recycler = new File(context.getFilesDir(), "cheese-crash.txt");
                    recycler.delete();
                } catch (Throwable layoutManager) {
                }
                entry.setValue(null);
                sendEmail.setValue(Boolean.FALSE);
                return localUnitObject;
            }
        }
    }
}
