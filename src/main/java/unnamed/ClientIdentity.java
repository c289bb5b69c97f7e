/*
 * Builds authorization headers that identify this client by device name and device id.
 * buildHeaders picks the header layout for each server type and gets the header value from
 * buildAuthHeader. buildAuthHeader assembles the scheme, an optional user id, the fixed client
 * fields and an optional token.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;
import kotlin.text.StringsKt;

public final class ClientIdentity {

    public final String device;
    public final String deviceId;

    public ClientIdentity(String device, String deviceId) {
        this.device = device;
        this.deviceId = deviceId;
    }

    public final Map buildHeaders(String serverType, String token, String userId) {
        // For this server type the token goes into a separate header of its own, and the user id
        // goes into the authorization value. Every other type puts the token inside the
        // authorization value and drops the user id.
        if (serverType.equals(ServerTypes.emby)) {
            MapBuilder builder = new MapBuilder();
            String embyAuth = buildAuthHeader("Emby", null, userId);
            builder.put("Authorization", embyAuth);
            if (token != null) {
                builder.put("X-Emby-Token", token);
            }
            return builder.build();
        }
        if (serverType.equals(ServerTypes.mediaBrowser)) {
            String mediaAuth = buildAuthHeader("MediaBrowser", token, null);
            Map map = Collections.singletonMap("Authorization", mediaAuth);
            return map;
        }
        String mediaAuth = buildAuthHeader("MediaBrowser", token, null);
        Map map = Collections.singletonMap("Authorization", mediaAuth);
        return map;
    }

    /**
     * Produces the scheme, a space, then comma-separated Name="value" pairs. For example, scheme
     * S, user id u, device d, id i and no token give: S UserId="u", Client=..., Device="d",
     * DeviceId="i", Version=... Before being quoted, each value passes through
     * NumberParser.replaceAll with a double quote and an empty string.
     */
    public final String buildAuthHeader(String scheme, String token, String userId) {
        StringBuilder sb = new StringBuilder();
        sb.append(scheme).append(' ');

        if (userId != null) {
            // A blank user id is treated as absent, so no empty UserId field is written.
            if (StringsKt.isBlank(userId)) {
                userId = null;
            }
            if (userId != null) {
                sb.append("UserId=\"").append(NumberParser.replaceAll(userId, "\"", "")).append("\", ");
            }
        }

        sb.append("Client=\"M3UAndroid\", ");
        sb.append("Device=\"").append(NumberParser.replaceAll(device, "\"", "")).append("\", ");
        sb.append("DeviceId=\"").append(NumberParser.replaceAll(deviceId, "\"", "")).append("\", ");
        sb.append("Version=\"").append(NumberParser.replaceAll("1.1.47", "\"", "")).append('"');

        if (token != null) {
            sb.append(", Token=\"").append(NumberParser.replaceAll(token, "\"", "")).append('"');
        }

        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientIdentity)) return false;
        ClientIdentity o = (ClientIdentity) other;
        return device.equals(o.device) && deviceId.equals(o.deviceId);
    }

    public final int hashCode() {
        int h = device.hashCode();
        h = h * 31 + deviceId.hashCode();
        // equals ignores this constant term, but it is the same for every instance, so equal
        // objects still hash alike.
        h = h * 31 + 1446815997;
        return h;
    }

    public final String toString() {
        return HashUtil.join("ClientIdentity(device=", device, ", deviceId=", deviceId, ", version=1.1.47)");
    }
}
