package unnamed

import android.net.Uri

/**
 * The channel to play for an episode of a series channel: the Xtream episode stream
 * `{server}/series/{username}/{password}/{episode id}.{container}` under the episode's title.
 */
object EpisodeMapper {
    fun toChannel(channel: ChannelEntity, episode: Episode): ChannelEntity {
        val uri = Uri.parse(channel.url)
        val server = "${uri.scheme}://${uri.encodedAuthority}"
        val username = uri.getQueryParameter("username") ?: ""
        val password = uri.getQueryParameter("password") ?: ""
        val url = "$server/series/$username/$password/${episode.id}.${episode.containerExtension}"
        return channel.copy(url = url, title = episode.title)
    }
}
