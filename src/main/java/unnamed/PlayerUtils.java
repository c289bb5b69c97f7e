/*
 * Static helpers for the player UI. They cover Compose content for a sort menu, inverted themed
 * text and a self-update bottom sheet, a readable description of playback errors, and scheduling
 * of a background bootstrap worker. UpdatePrompt keeps every piece of update state in remembered
 * mutable values: update info, dismissed version, download progress, downloaded file,
 * permission-request flag and installing flag. handleUpdateClick reads and writes the same kinds
 * of holders, so the prompt and the click handler act on one shared state. describeError combines
 * a playback error code with the HTTP status that getHttpErrorCode finds, and each composable here
 * starts a restart group and closes it before every exit.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorSpace;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.m3u.data.worker.ExtensionPluginBootstrapWorker;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Result.Failure;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Abstract and made only of static members, so it serves as a holder for functions and constants
 * and is never instantiated.
 */
public abstract class PlayerUtils {
    public static final int DAY_RANGE_ID = 9;
    public static final int MONTH_RANGE_ID = 10;
    public static final int YEAR_RANGE_ID = 12;
    /**
     * Both icon fields start null, and nothing in this class assigns them.
     */
    public static ImageVector settingsIcon = null;
    public static ImageVector clearIcon = null;

    /**
     * Looks up the rounded date-range vector from the Material icon set on every call, with no
     * caching here; getRoundedDelete does the same for the delete icon.
     */
    public static final ImageVector getRoundedDateRange() {
        return androidx.compose.material.icons.rounded.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static final ImageVector getRoundedDelete() {
        return androidx.compose.material.icons.rounded.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    // ComposeLambda3 calls the update prompt under R8's name c.
    public static final void c(int changedFlags, Composer composer) {
        UpdatePrompt(changedFlags, composer);
    }

    // PlayerErrorTask reads the HTTP status under this name.
    public static Integer httpStatusCode(Throwable th) {
        return getHttpErrorCode(th);
    }


    /**
     * Returns the status code of the first ResponseCodeException found, or null if none is found.
     */
    public static Integer getHttpErrorCode(Throwable th) {
        // Builds a sequence seeded with th using the ExceptionUtilsHolder step and caps it at 8
        // elements, so a long or cyclic chain cannot loop forever. It keeps only elements matching
        // isResponseCodeError and takes the first, which makes the cast safe when the predicate
        // accepts only that type.
        ResponseCodeException responseCodeException = (ResponseCodeException) SequenceUtils.firstOrNull(SequenceUtils.filter(SequenceUtils.take(SequenceUtils.generate(new ExceptionUtilsHolder(11), th), 8), Predicates.isResponseCodeError));
        if (responseCodeException != null) {
            return Integer.valueOf(responseCodeException.responseCode);
        }
        // Also reached when th and its generated successors hold no matching element within the
        // first 8.
        return null;
    }

    /**
     * Composes the sort menu popup; labels, icon and item handling are delegated to
     * ToggleContentLambda, which receives every argument plus the values resolved here.
     */
    public static final void SortMenu(Channel sort, boolean active, boolean expanded, Object selection, Function0 onDismiss, Function0 onPick, ProgramEntry programEntry, Modifier modifier, boolean showExtra, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1437759267);
        // Each checked argument contributes one of two bits, depending on whether the composer
        // reports it as changed; modifier gets no check and no bit.
        int dirty = changedFlags | (composerImpl.changed(sort) ? 4 : 2) | (composerImpl.changed(active) ? 32 : 16)
                | (composerImpl.changed(expanded) ? 256 : 128) | (composerImpl.changedInstance(selection) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192) | (composerImpl.changedInstance(onPick) ? 131072 : 65536)
                | (composerImpl.changed(programEntry) ? 1048576 : 524288)
                | (composerImpl.changed(showExtra) ? 67108864 : 33554432);
        // When the composer decides not to execute, skipToGroupEnd keeps the previously emitted
        // menu in place instead of rebuilding it.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
            Spacing spacing = (Spacing) composerImpl.consume(SpacingLocal.local);
            boolean sortEnabled = sort.enabled;
            String stringResource = StringResources_androidKt.stringResource(R.string.ui_sort_recently, composerImpl, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.ui_sort_never_played, composerImpl, 0);
            // The menu's position state is remembered, so it survives recomposition and starts at
            // Positions.initial.
            MutableValue menuState = MutableStates.rememberMutable(Positions.initial, null, composerImpl, 0, 2);
            boolean enabledChanged = composerImpl.changed(sortEnabled);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The derived icon state is rebuilt only when sort.enabled flips or on first
            // composition, so the icon lambda always captures the current flag without being
            // recreated every frame.
            if (enabledChanged || rememberedValue == empty) {
                ComposeIconLambda iconLambda = new ComposeIconLambda(sortEnabled, 1);
                rememberedValue = DerivedStates.derivedStateOf(new CachedValue(iconLambda, true, -603184373));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 icon = (Function2) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Created only when the slot is empty, with no key, so the same semantics callback is
            // reused for the life of this composition.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new CallbackHandler(24);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 semanticsBlock = (Function1) rememberedValue2;
            Modifier menuModifier = SemanticsModifiers.semantics(ModifierDefaults.empty, true, semanticsBlock);
            ScaleResult scale = MenuDefaults.rememberScale(expanded, composerImpl, 0);
            ColorStates colors = MenuDefaults.rememberColorStates(((ThemeColors) composerImpl.consume(ThemeLocals.localColors)).containerColor, 0L, composerImpl, 24576, 14);
            // The two localized sort labels are resolved here in composable scope and passed into
            // the content lambda with the other arguments.
            MenuComposables.SortMenuContent(menuModifier, Shapes.roundedCorners(spacing.cornerRadius), colors, null, scale,
                    ComposableLambdaFactory.rememberComposableLambda(-1504692689, composerImpl, new ToggleContentLambda(showExtra, onPick, onDismiss, modifier, icon, menuState, selection, sort, sortEnabled, spacing, context, active, programEntry, stringResource2, stringResource)),
                    composerImpl, 196608, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater re-invokes SortMenu with the same arguments when this scope is
            // invalidated.
            endRestartGroup.updateScope(new SortMenuUpdater(sort, active, expanded, selection, onDismiss, onPick, programEntry, modifier, showExtra, changedFlags));
        }
    }

    /**
     * Shows a self-update bottom sheet when an update is known, has not been dismissed, and was
     * not postponed.
     */
    public static final void UpdatePrompt(int changedFlags, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(76426199);
        // Starts true so that the dismissed-version branch, which never assigns it, hides the
        // sheet.
        boolean skipPrompt = true;
        if (composerImpl.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // These remembered slots are created only once, on first composition. The
            // install-check effect, the permission poller and the sheet content all write to the
            // same holders, so updates made by one are seen by the others.
            if (rememberedValue == empty) {
                rememberedValue = Builders.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableValue updateInfoState = (MutableValue) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory.mutableStateOf(0L);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableValue dismissedCodeState = (MutableValue) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableValue progressState = (MutableValue) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableValue downloadState = (MutableValue) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableValue permissionRequestedState = (MutableValue) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            MutableValue installingState = (MutableValue) rememberedValue7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == empty) {
                // Evaluated once and cached, so a later change in self-update ability is not
                // noticed while this prompt stays composed.
                rememberedValue8 = !UpdateHelper.canSelfUpdate(context);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            // When the app can't update itself, nothing is shown. The restart group is still ended
            // and a restart lambda registered before returning, so the composer's group structure
            // stays balanced.
            if ((Boolean) rememberedValue8) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new UpdateDialogLambda(changedFlags, 0));
                    return;
                }
                return;
            }
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == empty) {
                // Store-install detection is also computed once; it selects between opening the
                // store and downloading an APK.
                rememberedValue9 = UpdateHelper.isFromPlayStore(context);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            boolean fromPlayStore = (Boolean) rememberedValue9;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedValue10 = composerImpl.rememberedValue();
            // The check block is rebuilt when context changes, but the effect is keyed on Unit, so
            // it starts once per entry into composition.
            if (contextChanged || rememberedValue10 == empty) {
                InstallCheckLambda installCheck = new InstallCheckLambda(context, downloadState, fromPlayStore, updateInfoState, null);
                composerImpl.updateRememberedValue(installCheck);
                rememberedValue10 = installCheck;
            }
            Builders.launchedEffect(composerImpl, (Function2) rememberedValue10, Unit.INSTANCE);
            Boolean permissionRequested = (Boolean) permissionRequestedState.getValue();
            // The poller is keyed on the permission-request flag, so it restarts each time
            // handleUpdateClick sets that flag after opening the unknown-sources settings.
            boolean pollerChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(scope);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (pollerChanged || rememberedValue11 == empty) {
                rememberedValue11 = new InstallPermissionPoller(permissionRequestedState, context, fromPlayStore, scope, updateInfoState, progressState, dismissedCodeState, downloadState, installingState, null);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            Builders.launchedEffect(composerImpl, (Function2) rememberedValue11, permissionRequested);
            AppInfo appInfo = (AppInfo) updateInfoState.getValue();
            // No update info has been loaded yet, so nothing is drawn and only the restart scope
            // is registered.
            if (appInfo == null) {
                ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new UpdateDialogLambda(changedFlags, 1));
                    return;
                }
                return;
            }
            long versionCode = appInfo.versionCode;
            // The two replaceable groups use different keys, so the slot layouts of the two
            // branches stay apart and the cached postpone check exists only in the second one.
            if (versionCode == ((Number) dismissedCodeState.getValue()).longValue()) {
                composerImpl.startReplaceableGroup(482646791);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(482667758);
                boolean codeChanged = composerImpl.changed(versionCode);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (codeChanged || rememberedValue12 == empty) {
                    SharedPreferences prefs = context.getSharedPreferences("cheese_update", 0);
                    // Postponement applies only to the same version before the stored deadline.
                    // Example: later_code 42 with versionCode 42 and later_until one hour ahead
                    // skips the prompt; versionCode 43 or an expired deadline shows it. The result
                    // is cached per versionCode, so expiry during composition is not rechecked.
                    rememberedValue12 = prefs.getLong("later_code", -1L) == versionCode && System.currentTimeMillis() < prefs.getLong("later_until", 0L);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                skipPrompt = (Boolean) rememberedValue12;
                composerImpl.endReplaceGroup();
            }
            if (skipPrompt) {
                ScopeUpdateScope endRestartGroup3 = composerImpl.endRestartGroup();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.updateScope(new UpdateDialogLambda(changedFlags, 2));
                    return;
                }
                return;
            }
            boolean infoChanged = composerImpl.changed(appInfo);
            Object rememberedValue13 = composerImpl.rememberedValue();
            // A sheet state is obtained from SheetStates when appInfo changes or on first
            // composition; otherwise the slot's stored value is used.
            SheetStateHolder sheetState = (SheetStateHolder) (infoChanged || rememberedValue13 == empty ? SheetStates.rememberSheetState(composerImpl) : rememberedValue13);
            boolean dismissChanged = composerImpl.changed(appInfo) | composerImpl.changedInstance(context);
            Object rememberedValue14 = composerImpl.rememberedValue();
            if (dismissChanged || rememberedValue14 == empty) {
                // The dismiss callback is rebuilt when appInfo or context changes, so it captures
                // the update that is currently shown.
                rememberedValue14 = new CallbackLambda(5, appInfo, context, dismissedCodeState);
                composerImpl.updateRememberedValue(rememberedValue14);
            }
            Function0 onDismiss = (Function0) rememberedValue14;
            // The sheet's content lambda receives all update states plus the scope and sheet
            // state, so buttons inside it can drive download, install and dismissal.
            BottomSheets.modalBottomSheet(onDismiss, null,
                    ComposableLambdaFactory.rememberComposableLambda(1182656942, composerImpl,
                            new UpdateDialogContent(fromPlayStore, appInfo, progressState, permissionRequestedState, installingState, downloadState, context, scope, sheetState, onDismiss, updateInfoState, dismissedCodeState)),
                    composerImpl, 384, 2);
            boolean sheetChanged = composerImpl.changed(sheetState);
            Object rememberedValue15 = composerImpl.rememberedValue();
            if (sheetChanged || rememberedValue15 == empty) {
                rememberedValue15 = new DelayedCloser(sheetState, null, 0);
                composerImpl.updateRememberedValue(rememberedValue15);
            }
            // Keyed on appInfo, so the closing effect restarts when a different update is shown.
            Builders.launchedEffect(composerImpl, (Function2) rememberedValue15, appInfo);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup4 = composerImpl.endRestartGroup();
        if (endRestartGroup4 != null) {
            endRestartGroup4.updateScope(new UpdateDialogLambda(changedFlags, 3));
        }
    }

    /**
     * Acts on the update button; it does nothing when no update info is set or while progressState
     * holds a value, which marks a download in progress.
     */
    public static final void handleUpdateClick(boolean fromPlayStore, Context context, CoroutineScopeRef scope, MutableValue updateInfoState, MutableValue progressState, MutableValue dismissedCodeState, MutableValue permissionRequestedState, MutableValue apkFileState, MutableValue installingState) {
        AppInfo appInfo = (AppInfo) updateInfoState.getValue();
        if (appInfo != null) {
            String apkUrl = appInfo.apkUrl;
            if ((Integer) progressState.getValue() == null) {
                if (fromPlayStore) {
                    // The store app is tried first; if it can't be opened, the store's web page is
                    // opened instead.
                    if (!UpdateHelper.openUrl(context, "market://details?id=" + context.getPackageName())) {
                        UpdateHelper.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    }
                    // Recording the version as dismissed hides the prompt, because UpdatePrompt
                    // compares it with appInfo.versionCode.
                    dismissedCodeState.setValue(appInfo.versionCode);
                    return;
                }
                boolean canInstall = UpdateHelper.canInstallPackages(context);
                boolean settingsOpened = false;
                if (canInstall) {
                    File file = (File) apkFileState.getValue();
                    // A previously downloaded file is reused only if UpdateHelper judges it newer
                    // than the installed app; otherwise it is discarded and downloaded again.
                    if (file != null && UpdateHelper.isNewerApk(context, file)) {
                        if (UpdateHelper.installApk(context, file)) {
                            installingState.setValue(Boolean.TRUE);
                            return;
                        }
                        // The installer could not be started, so the fallback receives the APK URL
                        // instead.
                        UpdateHelper.showUpdateFallback(context, apkUrl);
                        return;
                    }
                    apkFileState.setValue(null);
                    // Setting progress to 0 before launching also blocks repeated clicks through
                    // the null check above, until the download coroutine changes the value.
                    progressState.setValue(0);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(context, appInfo, progressState, installingState, null, 4));
                    return;
                }
                // Each attempt is wrapped like runCatching: success leaves Unit, and a thrown
                // error becomes a Failure value checked afterwards.
                Object fallbackResult = Unit.INSTANCE;
                Object firstResult;
                try {
                    // Tries the settings screen scoped to this package first, then falls back to
                    // the general unknown-sources screen without a package URI.
                    context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                    firstResult = fallbackResult;
                } catch (Throwable th) {
                    firstResult = new Failure(th);
                }
                if (firstResult instanceof Failure) {
                    try {
                        context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").addFlags(268435456));
                    } catch (Throwable th2) {
                        fallbackResult = new Failure(th2);
                    }
                    if (!(fallbackResult instanceof Failure)) {
                        settingsOpened = true;
                    }
                } else {
                    settingsOpened = true;
                }
                if (settingsOpened) {
                    UpdateHelper.showToast(context, "Turn on \"Allow from this source\" for Lumora, then come back. The update starts by itself.");
                }
                // Setting the flag re-keys the permission poller in UpdatePrompt; if neither
                // settings screen could be opened, the APK is offered through the browser instead.
                if (settingsOpened) {
                    permissionRequestedState.setValue(Boolean.TRUE);
                } else {
                    UpdateHelper.showToast(context, "Opening the download in your browser…");
                    UpdateHelper.showUpdateFallback(context, apkUrl);
                }
            }
        }
    }

    /**
     * Renders content under a copy of the current theme colors, with surface and text colors
     * optionally swapped.
     */
    public static final void ThemedText(ThemeText variant, int index, boolean inverted, Function0 content, Modifier modifier, Composer composer, int changedFlags) {
        Modifier modifier2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1865045926);
        int dirty = changedFlags | (composerImpl.changed(variant) ? 4 : 2) | (composerImpl.changed(index) ? 32 : 16)
                | (composerImpl.changed(inverted) ? 256 : 128) | (composerImpl.changedInstance(content) ? 2048 : 1024)
                | 0x6000;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeLocals.localColors);
            // When inverted, surface trades places with onSurface and surfaceVariant with
            // onSurfaceVariant, so text drawn with the "on" colors lands on a reversed background.
            // Example: light surface with dark text becomes dark surface with light text.
            AppTheme.provide(ThemeColors.copy(colors, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    inverted ? colors.onSurface : colors.surface, inverted ? colors.surface : colors.onSurface,
                    inverted ? colors.onSurfaceVariant : colors.surfaceVariant, inverted ? colors.surfaceVariant : colors.onSurfaceVariant,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, -491521, 65535), null, null,
                    ComposableLambdaFactory.rememberComposableLambda(417446446, composerImpl, new RenderLambda(content, variant, index)),
                    composerImpl, 3072, 6);
            // After executing, the restart lambda receives the empty modifier; after a skip, it
            // receives the caller's modifier.
            modifier2 = ModifierDefaults.empty;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedTextLambda(variant, index, inverted, content, modifier2, changedFlags));
        }
    }

    /**
     * Builds a message of the form "<reason> (<details>).", where the details always end with the
     * playback error code.
     */
    public static String describeError(PlaybackException playbackException) {
        boolean refused;
        int errorCode = playbackException.errorCode;
        Integer num = getHttpErrorCode(playbackException);
        StringBuilder sb = new StringBuilder();
        // Status 999 is reported as "network error" rather than as an HTTP code. Any other found
        // status becomes an "HTTP n" prefix.
        if (num != null && num.intValue() != 999) {
            sb.append("HTTP " + num + ", ");
        }
        if (num != null && num.intValue() == 999) {
            sb.append("network error, ");
        }
        sb.append("code " + errorCode);
        String details = sb.toString();
        String str = null;
        // Codes 2001 and 2002 give the unreachable-server text, and 4004 and 4005 give the
        // decoding text, whatever the HTTP status. Example: code 2001 with status 503 gives "Can't
        // reach the channel's server (HTTP 503, code 2001).".
        if (errorCode != 2001) {
            if (errorCode != 2002) {
                if (errorCode != 4004) {
                    if (errorCode != 4005) {
                        // Only for other error codes does the HTTP status choose the text: 458,
                        // 429, 456 or 509 give the refused-stream message with the status
                        // inserted, and 401 or 403 give the login or connection-limit text.
                        if ((num == null || num.intValue() != 458) && ((num == null || num.intValue() != 429) && ((num == null || num.intValue() != 456) && (num == null || num.intValue() != 509)))) {
                            refused = false;
                        } else {
                            refused = true;
                        }
                        if (refused) {
                            str = "The provider refused this stream (" + num + "). Usually too many devices are watching on this account, or it's blocking your network or VPN. Close other devices or turn off the VPN and try again";
                        } else if (num != null && (num.intValue() == 401 || num.intValue() == 403)) {
                            str = "The provider refused this channel (login or connection limit)";
                        }
                        // If no status matched, the generic text is used, except that 404 is
                        // reported as the channel not being available. With no status at all, code
                        // 1000 gives "Can't play this channel (code 1000).".
                        if (str == null) {
                            str = "Can't play this channel";
                            if (num != null && num.intValue() == 404) {
                                str = "The provider doesn't have this channel right now";
                            }
                        }
                    } else {
                        str = "This device can't decode this channel's video/audio format";
                    }
                } else {
                    str = "This device can't decode this channel's video/audio format";
                }
            } else {
                str = "Can't reach the channel's server";
            }
        } else {
            str = "Can't reach the channel's server";
        }
        return str + " (" + details + ").";
    }

    /**
     * Enqueues the bootstrap worker as unique work under a fixed name with the KEEP policy, so
     * repeated calls target the same named work instead of adding independent copies.
     */
    public static void enqueueBootstrapWorker(WorkManagerHelper workManager) {
        WorkRequest request = (WorkRequest) new WorkRequestBuilder(ExtensionPluginBootstrapWorker.class).build();
        workManager.enqueueUniqueWork("extension-plugin-bootstrap", WorkPolicy.KEEP, request);
    }

}
