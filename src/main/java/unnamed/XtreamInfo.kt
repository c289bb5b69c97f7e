/*
 * Holds an Xtream login answer and reads and writes it in JSON by hand. Deserialize takes the
 * whole answer as a JSON tree, pulls each user_info field out by key as text and hands the
 * server_info object to ServerInfoSerializer. Serialize rebuilds the same tree from the stored
 * values. Callers such as signInXtream reach it through XtreamInfo.serializer().
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * The login answer of an Xtream player_api.php (no action): the account block and the server
 * block. Every value is optional; Xtream servers send numbers and strings alike, so values are
 * kept as their text.
 */
class XtreamInfo(@JvmField val userInfo: UserInfo?, @JvmField val serverInfo: ServerInfo?) {
    /** The account's is_trial value, which the playlist configuration screen shows ("1": a trial). */
    @JvmField
    val trialFlag: String? = userInfo?.trialFlag

    /** XtreamInfo.UserInfo: the user_info block. */
    class UserInfo(
        @JvmField val username: String?,
        @JvmField val message: String?,
        @JvmField val auth: String?,
        @JvmField val status: String?,
        @JvmField val expDate: String?,
        @JvmField val trialFlag: String?,
        @JvmField val activeConnections: String?,
        @JvmField val maxConnections: String?,
    )

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<XtreamInfo> = XtreamInfoSerializer
    }
}

/** Reads and writes [XtreamInfo] in JSON (the only format the program reads it from). */
object XtreamInfoSerializer : KSerializer<XtreamInfo> {
    /**
     * The JSON key of each UserInfo field, in the order serialize lists the values to zip with
     * them, so a field added to UserInfo needs its key here at the same position.
     */
    private val userKeys = listOf("username", "message", "auth", "status", "exp_date", "is_trial", "active_cons", "max_connections")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.example.parser.xtream.XtreamInfo") {
        element("user_info", buildClassSerialDescriptor("dev.example.parser.xtream.XtreamInfo.UserInfo"), isOptional = true)
        @Suppress("UNCHECKED_CAST")
        element("server_info", (ServerInfoSerializer.INSTANCE as KSerializer<ServerInfo>).descriptor, isOptional = true)
    }

    /**
     * A missing key, an object or an array, and JSON null all give null; a number such as 5 gives
     * "5".
     */
    private fun text(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.contentOrNull

    override fun deserialize(decoder: Decoder): XtreamInfo {
        // Any decoder other than a JSON one fails this cast with ClassCastException.
        val input = decoder as JsonDecoder
        val root = input.decodeJsonElement().jsonObject
        // A user_info that is present but not an object, such as a string, leaves userInfo null.
        val user = root["user_info"] as? JsonObject
        val userInfo = user?.let {
            XtreamInfo.UserInfo(text(it, "username"), text(it, "message"), text(it, "auth"), text(it, "status"),
                text(it, "exp_date"), text(it, "is_trial"), text(it, "active_cons"), text(it, "max_connections"))
        }
        @Suppress("UNCHECKED_CAST")
        val serverInfo = (root["server_info"] as? JsonObject)?.let {
            // Decoding through the decoder's own Json instance applies its settings, such as
            // ignoreUnknownKeys, to the server block too.
            input.json.decodeFromJsonElement(ServerInfoSerializer.INSTANCE as KSerializer<ServerInfo>, it)
        }
        return XtreamInfo(userInfo, serverInfo)
    }

    override fun serialize(encoder: Encoder, value: XtreamInfo) {
        val output = encoder as JsonEncoder
        val user = value.userInfo
        output.encodeJsonElement(buildJsonObject {
            if (user != null) {
                val values = listOf(user.username, user.message, user.auth, user.status, user.expDate, user.trialFlag,
                    user.activeConnections, user.maxConnections)
                // Every value is written as a JSON string and each null as JSON null, so text
                // reads it back unchanged; a max_connections first read from the number 5 is
                // written back as "5".
                put("user_info", JsonObject(userKeys.zip(values).associate { (k, v) -> k to (v?.let { JsonPrimitive(it) } ?: JsonNull) as JsonElement }))
            }
            // A null server block is left out, which deserialize reads back as null.
            @Suppress("UNCHECKED_CAST")
            if (value.serverInfo != null) put("server_info", output.json.encodeToJsonElement(ServerInfoSerializer.INSTANCE as KSerializer<ServerInfo>, value.serverInfo))
        })
    }
}
