/*
 * Turns each update of a background playlist-loading job into a status message on the view model's
 * loadingState. emit reads the entry's progress data, output data and status, branches on the
 * status ordinal, builds a user-facing text and pushes it with loadingState.update. The
 * constructor's loadingInBackground flag only changes the wording. Ordinals 0 and 4 share the
 * waiting message, 1 reports progress, 2 success, 3 failure and 5 cancellation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class AddPlaylistStatusEmitter implements FlowCollector {
    /**
     * When true, the running and success texts say that live channels come first and the rest
     * keeps loading in the background.
     */
    public final boolean loadingInBackground;
    public final ChannelViewModel viewModel;

    public AddPlaylistStatusEmitter(ChannelViewModel viewModel, boolean loadingInBackground) {
        this.loadingInBackground = loadingInBackground;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ChannelEntry channelEntry = (ChannelEntry) obj;
        Unit unit = Unit.INSTANCE;
        // A null entry is ignored and the current status stays as it was.
        if (channelEntry == null) {
            return unit;
        }
        WorkData dataJson = channelEntry.progress;
        WorkStatus status = channelEntry.status;
        WorkData errorJson = channelEntry.output;
        StatusFlow loadingState = this.viewModel.loadingState;
        int ordinal = status.ordinal();
        // Ordinal 0 skips every branch below and falls through to the waiting message at the end,
        // as ordinal 4 does.
        if (ordinal != 0) {
            boolean loadingInBackground = this.loadingInBackground;
            if (ordinal == 1) {
                // The progress count defaults to 0 when absent. Only a positive count replaces the
                // generic loading text with countLabel's text for the reported phase plus an
                // ellipsis.
                int progressCount = dataJson.getInt("cheesetv_progress_count", 0);
                String phase = dataJson.getString("cheesetv_progress_phase");
                String message = (progressCount > 0)
                        ? CommonUtils.countLabel(progressCount, phase).concat("…")
                        : (
                                loadingInBackground
                                    ? "Signing in and loading live channels…"
                                    : "Loading channels…"
                        );
                loadingState.getClass();
                // Progress and success texts go in the first StatusMessage slot, while the failure
                // and cancellation texts further down go in the second.
                loadingState.update(null, new StatusMessage(message, null, 10));
                return unit;
            }
            if (ordinal == 2) {
                // A count of -1 marks an absent value, so it lands on the plain "Playlist added."
                // text. Example: 0 gives the no-channels text, and 250 with background loading
                // keeps countLabel's full text. 250 without background loading strips a leading
                // "Live: " from that text.
                int channelCount = errorJson.getInt("cheesetv_channel_count", -1);

                String message;
                // The partial flag wins over the count checks, even when the count is 0 or -1.
                if (errorJson.getBoolean("cheesetv_partial"))
                    message = PathBuilder.concat("Playlist added with ", StringsKt.removePrefix(CommonUtils.countLabel(channelCount, "live"), "Live: "), ". The server stopped sending the list early; use Settings → Refresh playlists later to load the rest.");
                else
                    message = (channelCount == 0) ?
                            "Playlist added, but the server returned no channels yet."
                            : (channelCount > 0 && loadingInBackground)
                                ? PathBuilder.concat("Playlist added. ", CommonUtils.countLabel(channelCount, "live"), " loaded. Movies and series keep loading in the background.")
                                : (channelCount > 0)
                                    ? PathBuilder.concat("Playlist added. ", StringsKt.removePrefix(CommonUtils.countLabel(channelCount, "live"), "Live: "), " loaded.")
                                    : "Playlist added.";
                loadingState.getClass();
                loadingState.update(null, new StatusMessage(message, null, 9));
                return unit;
            }
            if (ordinal == 3) {
                // Known reason codes map to specific hints, and a null or unrecognized reason gets
                // the same generic text.
                String error = errorJson.getString("cheesetv_error_reason");
                String message;
                if (error != null) {
                    switch (error) {
                        case "timeout":
                            message = "The server took too long to send the channel list. Try again.";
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
                String detail = errorJson.getString("cheesetv_error_detail");
                String detailSuffix;
                if (detail != null) {
                    // A blank detail is treated like an absent one. Only a non-blank detail adds a
                    // new line with the detail and a pointer to sending a crash report.
                    if (StringsKt.isBlank(detail)) detail = null;
                    if (detail != null) {
                        detailSuffix = PathBuilder.concat("\nDetails: ", detail, "  (Settings → Send crash report)");
                    } else {
                        detailSuffix = "";
                    }
                } else {
                    detailSuffix = "";
                }
                String fullMessage = message.concat(detailSuffix);
                loadingState.getClass();
                loadingState.update(null, new StatusMessage(null, fullMessage, 7));
                return unit;
            }
            if (ordinal != 4) {
                if (ordinal == 5) {
                    loadingState.getClass();
                    loadingState.update(null, new StatusMessage(null, "Adding the playlist was cancelled.", 7));
                    return unit;
                }
                // Ordinals above 5 are handed to unexpectedBranch, and null is returned instead of
                // Unit.
                SerializationUtilsKt.unexpectedBranch();
                return null;
            }
        }
        loadingState.getClass();
        loadingState.update(null, new StatusMessage("Waiting to start (needs an internet connection)…", null, 10));

        return unit;
    }
}
