/*
 * Fills a ContentListScope with the items of one screen in a fixed call order. Identity and
 * support-and-details are always added; the others depend on uiState, details, refreshState and
 * info. Discovery-failure is added after a failed refresh, and warnings when
 * UiComponents.hasWarnings(details) holds. Actions is added when any refresh, start, configure or
 * stop flag is set, access when access is granted or counted, and data-actions when exporting or
 * clearing is allowed. Each item wraps one content object in a tracked composable lambda with its
 * own fixed key, and the string keys are all distinct.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

public final class ScreenContentBuilder implements Function1 {
    public final ExtensionScreenState uiState;
    public final ContentSlot details;
    public final ExtensionPluginActionAvailability refreshState;
    public final ExtensionNetworkAccessCounts info;
    public final TextFormatter scope;
    public final Function0 onRefresh;
    public final boolean showHeader;
    public final LinkedHashSet warnings;
    public final boolean showActions;
    public final Function1 actions;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final MutableState expandedState;
    public final MutableState collapsedState;
    public final String title;
    public final Function1 supportContent;
    public final MutableState detailState;
    public final MutableState dataState;
    public final MutableState dataToggle;

    /**
     * Fields are set once here; invoke reads them to decide which items to add and passes them on
     * to the item contents.
     */
    public ScreenContentBuilder(final ExtensionScreenState uiState, final ContentSlot details, final ExtensionPluginActionAvailability refreshState, final ExtensionNetworkAccessCounts info, final TextFormatter scope, final Function0 onRefresh, final boolean showHeader, final LinkedHashSet warnings, final boolean showActions, final Function1 actions, final Function1 onAction, final Function1 onDismiss, final MutableState expandedState, final MutableState collapsedState, final String title, final Function1 supportContent, final MutableState detailState, final MutableState dataState, final MutableState dataToggle) {
        this.uiState = uiState;
        this.details = details;
        this.refreshState = refreshState;
        this.info = info;
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.showHeader = showHeader;
        this.warnings = warnings;
        this.showActions = showActions;
        this.actions = actions;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.expandedState = expandedState;
        this.collapsedState = collapsedState;
        this.title = title;
        this.supportContent = supportContent;
        this.detailState = detailState;
        this.dataState = dataState;
        this.dataToggle = dataToggle;

    }

    @Override
    public final Object invoke(Object obj) {
        ContentListScope listScope = (ContentListScope) obj;
        // Added first on every call, before any condition is checked.
        final RefreshLambda refreshLambda = new RefreshLambda(this.details, this.scope, 6);
        ContentListScope.addItem(listScope, "identity", ComposableLambdaKt.composableLambdaInstance(1290223148, true, refreshLambda), 2);
        // For example, a failed refresh with no warnings, only canStop set, no access, and nothing
        // to export or clear yields identity, discovery-failure, actions, support-and-details.
        if (this.uiState.refreshStatus == RefreshState.REFRESH_FAILED) {
            final RetryContent discoveryFailureLambda = new RetryContent(2, this.onRefresh, this.showHeader);
            ContentListScope.addItem(listScope, "discovery-failure", ComposableLambdaKt.composableLambdaInstance(-769370959, true, discoveryFailureLambda), 2);
        }
        if (UiComponents.hasWarnings(this.details)) {
            final WarningsContent warningsLambda = new WarningsContent(this.details, this.warnings, this.scope, 0);
            ContentListScope.addItem(listScope, "warnings", ComposableLambdaKt.composableLambdaInstance(-940593766, true, warningsLambda), 2);
        }
        // Any one of the four flags is enough; with all four false the actions item is left out.
        if (this.refreshState.canRefresh || this.refreshState.canStart || this.refreshState.canConfigure || this.refreshState.canStop) {
            final ActionsContent actionsLambda = new ActionsContent(this.details, this.showActions, this.actions, this.onAction, this.onDismiss, this.showHeader, 0);
            ContentListScope.addItem(listScope, "actions", ComposableLambdaKt.composableLambdaInstance(-790452423, true, actionsLambda), 2);
        }
        // An empty grantedAccess set together with a total of 0 leaves this item out.
        if (!this.details.grantedAccess.isEmpty() || this.info.total > 0) {
            final ExtensionSettingsContent accessLambda = new ExtensionSettingsContent(this.details, this.expandedState, this.collapsedState, this.scope, 0);
            ContentListScope.addItem(listScope, "access", ComposableLambdaKt.composableLambdaInstance(-640311080, true, accessLambda), 2);
        }
        // Always added, after the conditional items above and before data-actions in call order.
        final SettingsContent settingsContentLambda = new SettingsContent(this.refreshState, this.title, this.supportContent, this.showHeader, this.details, this.detailState, this.scope, 0);
        ContentListScope.addItem(listScope, "support-and-details", ComposableLambdaKt.composableLambdaInstance(-1650580395, true, settingsContentLambda), 2);
        // Either flag adds the last item; with both false the list ends at support-and-details.
        if (this.refreshState.canExport || this.refreshState.canClearData) {
            final SettingsContentLambda dataActionsLambda = new SettingsContentLambda(this.details, this.showHeader, this.dataState, this.dataToggle, 0);
            ContentListScope.addItem(listScope, "data-actions", ComposableLambdaKt.composableLambdaInstance(-490169737, true, dataActionsLambda), 2);
        }
        return Unit.INSTANCE;
    }
}
