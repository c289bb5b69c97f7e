package unnamed;

/**
 * XtreamInfo.ServerInfo: the server block of an Xtream player_api.php login answer. All three
 * elements are optional; an element the input lacks (its bit clear in seenMask) stays null.
 */
@kotlinx.serialization.Serializable
public final class ServerInfo {
    public static final PlanSerializerCompanion Companion = new PlanSerializerCompanion();
    public final String httpsPort;
    public final String port;
    public final String serverProtocol;

    public ServerInfo(String httpsPort, int seenMask, String port, String serverProtocol) {
        this.httpsPort = (seenMask & 1) == 0 ? null : httpsPort;
        this.port = (seenMask & 2) == 0 ? null : port;
        this.serverProtocol = (seenMask & 4) == 0 ? null : serverProtocol;
    }
}
