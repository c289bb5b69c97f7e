/*
 * Compose content lambda that draws a playlist status card as an outer column holding a row and an
 * actions block. The row shows a progress indicator while loading, or otherwise an icon chosen by
 * the status state. Beside it, a text column shows the optional title and subtitle, the detail and
 * a status message derived from the HostScope. Below the row, PlaylistActionsContent receives the
 * status, the loading flag, the three callbacks and actionsEnabled. Every layout node is opened
 * with startReusableNode and must be closed by a matching endNode in reverse order.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class PlaylistStatusContent
        implements Function2 {

    /**
     * When true, the progress indicator replaces the status icon; the flag is also forwarded to
     * the actions block.
     */
    public final boolean loading;
    /**
     * Used only as the progress indicator's color.
     */
    public final long progressColor;
    /**
     * Source of state, errorCode, progressCount, progressLabel, phase and channelCount for both
     * the icon and the message.
     */
    public final HostScope status;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function1 onSelect;
    /**
     * Not read here; only forwarded to PlaylistActionsContent.
     */
    public final boolean actionsEnabled;

    public PlaylistStatusContent(boolean loading, long progressColor, HostScope status, String title, String subtitle, String detail, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onSelect, boolean actionsEnabled) {
        this.loading = loading;
        this.progressColor = progressColor;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onSelect = onSelect;
        this.actionsEnabled = actionsEnabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed = (Integer) changedObj;
        Composer composer2 = (Composer) composerObj;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; the skip branch at the end jumps over the whole group instead.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            w45 modifierCompanion = w45.c;
            Modifier paddedModifier = kv.Q0(modifierCompanion, 16.0f, 16.0f, 8.0f, 8.0f);
            e91 columnPolicy = d91.a(new nu(8.0f, true, new h(3)), fj2.H, composer2, 6);
            int iHashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = h68.n0(composer2, paddedModifier);
            td1.g.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node: a new node is created while the composer is inserting,
            // and the existing one is reused otherwise. The same pattern repeats for the row and
            // the text column, and the three are closed innermost first.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = iHashCode;
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            fk5.p(composer2, sd1.h);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            m77 rowPolicy = k77.a(new nu(16.0f, true, new h(3)), fj2.F, composer2, 54);
            int iHashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = h68.n0(composer2, modifierCompanion);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
            zo5.n(iHashCode2, composer2, sd1.g, composer2, sd1.h);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            ud6 loadStatus = ud6.FAILED;
            ud6 loadStatus2 = ud6.SUCCEEDED;
            HostScope status = this.status;
            // Each branch opens a group with its own key, so switching between loading, succeeded,
            // failed and other states replaces that part of the tree rather than reusing it.
            if (this.loading) {
                composer2.startReplaceGroup(-1581402136);
                Modifier modifierK = qv7.k(modifierCompanion, 24.0f);
                // The ActionDispatcher(17) is created on first composition only and then read back
                // from the remembered slot on later recompositions.
                Object semantics = composer2.rememberedValue();
                if (semantics == Composer.Companion.getEmpty()) {
                    semantics = new ActionDispatcher(17);
                    composer2.updateRememberedValue(semantics);
                }
                do6.a(oi7.a(modifierK, (Function1) semantics), this.progressColor, 2.0f, 0L, 0, 0.0f, composer2, 384, 56);
                composer2.endReplaceGroup();
            } else {
                ud6 packageStatus = status.state;
                // SUCCEEDED shows the ma0.D() icon, FAILED shows jf0.M(), and any other state
                // shows of0.D().
                if (packageStatus == loadStatus2) {
                    composer2.startReplaceGroup(-1581391006);
                    uv3.a(ma0.D(), null, null, 0L, composer2, 48, 12);
                    composer2.endReplaceGroup();
                } else if (packageStatus == loadStatus) {
                    composer2.startReplaceGroup(-1581384125);
                    uv3.a(jf0.M(), null, null, 0L, composer2, 48, 12);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1581378597);
                    uv3.a(of0.D(), null, null, 0L, composer2, 48, 12);
                    composer2.endReplaceGroup();
                }
            }
            ie4 weight = new ie4(1.0f, true);
            e91 textColumnPolicy = d91.a(new nu(2.0f, true, new h(3)), fj2.H, composer2, 6);
            int iHashCode3 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = h68.n0(composer2, weight);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), textColumnPolicy);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals3);
            zo5.n(iHashCode3, composer2, sd1.g, composer2, sd1.h);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), textColumnModifier);
            String title = this.title;
            // A null title still opens and closes an empty group with its own key, so both cases
            // keep a stable group structure. The subtitle and the message follow the same pattern.
            if (title == null) {
                composer2.startReplaceGroup(190807612);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(190807613);
                sm8.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, on8.a(((g69) composer2.consume(j69.a)).h, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679), composer2, 0, 24960, 110590);
                composer2.endReplaceGroup();
            }
            String str = this.subtitle;
            if (str == null) {
                composer2.startReplaceGroup(191242325);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(191242326);
                sm8.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((g69) composer2.consume(j69.a)).m, composer2, 0, 0, 131070);
                composer2.endReplaceGroup();
            }
            q48 colorSchemeKey = j69.a;
            on8 detailStyle = ((g69) composer2.consume(colorSchemeKey)).k;
            // The detail line is drawn in every state, using the k style of the consumed j69.a
            // value.
            sm8.b(this.detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer2, 0, 0, 131070);
            DataSourceType packageType = DataSourceType.XTREAM;
            ud6 packageStatus2 = status.state;
            Integer totalPackages = status.progressCount;
            SourceKind packageId = status.phase;
            Integer version = status.channelCount;
            String message;
            // A FAILED state maps errorCode to a message: "auth" gives the login text, "timeout"
            // the slow-server text, and a null or unknown code the generic retry text. A SUCCEEDED
            // state with channelCount 0 gives the pull-to-refresh hint.
            if (packageStatus2 == loadStatus) {
                String errorCode = status.errorCode;
                if (errorCode != null) {
                    switch (errorCode) {
                        case "timeout":
                            message = "The server took too long to send the channel list. Check your connection and try again.";
                            break;
                        case "unreachable":
                            message = "Can't reach the server. Check the URL and port, and your internet.";
                            break;
                        case "not_xtream":
                            message = "That address did not answer like an Xtream Codes server.";
                            break;
                        case "auth":
                            message = "Login failed. Check your username and password.";
                            break;
                        default:
                            message = "The playlist could not be loaded. Check the details and try again.";
                            break;
                    }
                } else {
                    message = "The playlist could not be loaded. Check the details and try again.";
                }
            } else if (packageStatus2 == loadStatus2 && version != null && version.intValue() == 0) {
                message = "The server returned no channels yet. Pull down on Home or Live to refresh.";
            } else {
                ud6 currentStatus = status.state;
                // For SUCCEEDED with a count, a phase equal to DataSourceType.XTREAM gives the
                // live count followed by the background-loading note. Any other phase gives a
                // count formatted with US grouping, so 12345 becomes "12,345 channels loaded."
                if (currentStatus == loadStatus2 && version != null) {
                    if (l44.w(packageId, packageType)) {
                        message = jf0.u(version, "live").concat(" loaded. Movies and series keep loading in the background.");
                    } else {
                        message = aw5.f(NumberFormat.getIntegerInstance(Locale.US).format(version), " channels loaded.");
                    }
                } else if (currentStatus == ud6.ENQUEUED) {
                    message = "Waiting to start (needs an internet connection)…";
                } else if (status.isRunning() && (totalPackages != null ? totalPackages.intValue() : 0) > 0) {
                    String label = status.progressLabel;
                    message = jf0.u(totalPackages != null ? totalPackages.intValue() : 0, label).concat("…");
                } else if (status.isRunning() && l44.w(packageId, packageType)) {
                    message = "Signing in and loading live channels…";
                } else if (status.isRunning()) {
                    message = "Loading channels…";
                } else {
                    // No message is drawn when the status is neither failed, succeeded with a
                    // count, enqueued nor running.
                    message = null;
                }
            }
            if (message == null) {
                composer2.startReplaceGroup(191653230);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(191653231);
                on8 textStyle = ((g69) composer2.consume(colorSchemeKey)).k;
                // The message text gets the "playlist-subscription-detail" string through e69.Z on
                // its modifier.
                sm8.b(message, e69.Z(modifierCompanion, "playlist-subscription-detail"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 131068);
                composer2.endReplaceGroup();
            }
            // Closes the text column and then the row, in that order.
            composer2.endNode();
            composer2.endNode();
            Modifier fillModifier = qv7.c(modifierCompanion, 1.0f);
            l60 endAlignment = fj2.J;
            // The actions block is a composable lambda wrapped by h68.u0 under a fixed key and
            // built from a PlaylistActionsContent.
            df0.b(fillModifier, new nu(8.0f, true, new iu(endAlignment, 0)), new nu(8.0f, true, new h(3)), null, 0, 0, h68.u0(-151628748, composer2, new PlaylistActionsContent(status, this.loading, this.onPrimaryAction, this.onSecondaryAction, this.onSelect, this.actionsEnabled)), composer2, 1573302, 56);
            // Closes the outer column opened at the start of the body.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
