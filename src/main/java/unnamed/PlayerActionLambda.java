/*
 * Four player actions behind one Function1, chosen by $r8$classId: opening a picked Uri, casting
 * the current channel to a UPnP renderer, forcing one track from a group, and toggling a renderer
 * by index. Each branch reads PlayerViewModel state at call time and returns Unit. A branch whose
 * input or current state is missing does nothing.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerActionLambda implements Function1 {
    public final int $r8$classId;
    public final PlayerViewModel this$0;

    public PlayerActionLambda(PlayerViewModel playerViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        PlayerViewModel playerViewModel = this.this$0;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri is ignored. Otherwise the open runs as a coroutine in the view
                // model's scope, so invoke returns before the open finishes.
                if (uri != null) {
                    BuildersKt.launch(ViewModelScopes.viewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenUriAction(22, null, playerViewModel, uri));
                }
                return unit;
            case 1:
                UpnpService upnpService = (UpnpService) obj;
                upnpService.getClass();
                // Casting uses whichever channel the buffered flow holds right now. With no
                // channel, nothing is sent.
                ChannelEntity channelEntity = (ChannelEntity) playerViewModel.bufferedFlow.flow.getValue();
                if (channelEntity != null) {
                    String str = channelEntity.url;
                    // A url equal to dynamic is never sent to the renderer.
                    if (!Intrinsics.areEqual(str, "dynamic")) {
                        playerViewModel.eventChannel.getClass();
                        if (!Intrinsics.areEqual(str, "dynamic")) {
                            UpnpAction findAction = upnpService.findAction("SetAVTransportURI");
                            // A device that lacks a SetAVTransportURI action is skipped without
                            // any call.
                            if (findAction != null) {
                                PairedItem pairedItem = new PairedItem("InstanceID", "0");
                                PairedItem pairedItem2 = new PairedItem("CurrentURI", str);
                                String str2 = channelEntity.title;
                                // A blank title falls back to the stream url, so a channel whose
                                // title is only spaces shows its url on the device.
                                String str3 = StringsKt.isBlank(str2) ? str : str2;
                                String str4 = channelEntity.category;
                                // A blank category is replaced by a fixed creator name.
                                if (StringsKt.isBlank(str4)) {
                                    str4 = "M3UAndroid";
                                }
                                StringBuilder sb = new StringBuilder();
                                // Builds DIDL-Lite metadata. Every inserted value goes through
                                // XmlEscaper, so characters such as < or & in titles or urls
                                // cannot break the XML.
                                sb.append("<DIDL-Lite xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\">");
                                sb.append("<item id=\"0\" parentID=\"0\" restricted=\"1\">");
                                sb.append("<dc:title>" + XmlEscaper.escape(str3) + "</dc:title>");
                                sb.append("<dc:creator>" + XmlEscaper.escape(str4) + "</dc:creator>");
                                sb.append("<upnp:class>object.item.videoItem</upnp:class>");
                                String str5 = channelEntity.logo;
                                // The logo becomes album art only when it is non-null and not
                                // blank.
                                if (str5 != null) {
                                    if (StringsKt.isBlank(str5)) {
                                        str5 = null;
                                    }
                                    if (str5 != null) {
                                        sb.append("<upnp:albumArtURI>" + XmlEscaper.escape(str5) + "</upnp:albumArtURI>");
                                    }
                                }
                                sb.append("<res protocolInfo=\"http-get:*:*:*\">" + XmlEscaper.escape(str) + "</res>");
                                sb.append("</item>");
                                sb.append("</DIDL-Lite>");
                                PairedItem pairedItem3 = new PairedItem("CurrentURIMetaData", sb.toString());
                                // Sends InstanceID 0, the stream url and the metadata string as
                                // arguments, together with an InvokeDispatcher for this service.
                                TestTagModifier.invokeAction(findAction, ArgumentUtil.toArgs(pairedItem, pairedItem2, pairedItem3), new InvokeDispatcher(upnpService, 22), 10);
                            }
                        }
                    }
                }
                return unit;
            case 2:
                PositionUpdate positionUpdate = (PositionUpdate) obj;
                positionUpdate.getClass();
                PlayerManager playerManager = playerViewModel.player;
                TrackGroup trackGroup = positionUpdate.group;
                int i2 = positionUpdate.trackIndex;
                playerManager.getClass();
                trackGroup.getClass();
                // If there is no player yet, the track choice is dropped.
                TrackPlayer trackPlayer = (TrackPlayer) playerManager.playerFlow.getValue();
                if (trackPlayer != null) {
                    int rendererIndex = trackGroup.rendererIndex;
                    TrackOverride trackOverride = new TrackOverride(trackGroup, ListFactory.singletonList(i2));
                    // The override keeps only trackIndex from the group. The same build also
                    // enables the group's renderer, so the chosen track is not left on a disabled
                    // renderer.
                    trackPlayer.setParameters(trackPlayer.getParameters().buildUpon().addOverride(trackOverride).setRendererDisabled(rendererIndex, false).build());
                }
                return unit;
            default:
                int intValue = (Integer) obj;
                // The Integer serves as the renderer index for both forRenderer and
                // setRendererDisabled.
                TrackPlayer trackPlayer2 = (TrackPlayer) playerViewModel.player.playerFlow.getValue();
                if (trackPlayer2 != null) {
                    ParametersBuilder forRenderer = trackPlayer2.getParameters().buildUpon().forRenderer(intValue);
                    // Index 3 is disabled and every other index is enabled; for example, passing 1
                    // re-enables renderer 1.
                    if (intValue == 3) {
                        forRenderer.setRendererDisabled(intValue, true);
                    } else {
                        forRenderer.setRendererDisabled(intValue, false);
                    }
                    // The parameters take effect only here, in one setParameters call after the
                    // builder is finished.
                    trackPlayer2.setParameters(forRenderer.build());
                }
                return unit;
        }
    }
}
