@file:JvmName("HomeComposables")

package unnamed

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.work.WorkManager
import java.text.SimpleDateFormat
import java.util.Date

/*
 * The home screen's composables with the signatures HomeScreen calls (their bodies are not in the
 * tree), each in its plainest working form: the top bar shows its title and the tabs' names (a name
 * clicked selects that tab), the overview lists the stored playlists' titles, the favourites tab
 * the favourite channels, the search tab a query field and what GuideViewModel2 finds for it (or
 * that it found nothing), the Live, Movies and Series tabs the stored channels of their type,
 * the guide tab the stored programmes of each live channel (a programme clicked opens DvrUi.kt's
 * RecordingRow), the settings tab the playback settings
 * (PlaybackPreferences), the player's tunneling switch (the "settings" store) and the stored
 * playlists, a playlist clicked there showing its configuration; every other screen shows its name.
 * The recordings tab is the first commit's DvrScreen (RecordingsScreen hands on to it). The others
 * stay in their plainest form: of the first commit's composables that compile (DvrUi.kt's, ContentKt's
 * icons), none draws what they draw.
 */

@Composable
fun HomeTopBar(
    tab: HomeTab,
    title: String,
    items: List<*>,
    onPageChange: (Any?) -> Unit,
    onTabSelected: (Any?) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        Text(title)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            for (entry in HomeTab.entries) {
                Text(entry.name, Modifier.clickable { onTabSelected(entry) }.padding(8.dp))
            }
        }
    }
}

/**
 * The overview tab: the playlists GuideViewModel2's state holds (read from the database); a click gives the playlist to [onItemClick].
 * Under them the add-playlist form (PlaylistImportForm's modes and labels) with case 24's submit rules (LambdaDispatcher2): an M3U
 * link (or a file's Uri) needs a name and a link; an Xtream login a server, username and password, its blank name the server's host
 * (or "StreamBox"). A blank field that stops the submit is named; a submit enqueues the subscription (SubscriptionScheduler).
 */
@Composable
fun HomeOverview(
    viewModel: GuideViewModel2,
    channelId: Int?,
    focusRequester: FocusRequester,
    onAction: (Any?, Any?, Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    var xtream by remember { mutableStateOf(false) }
    var link by remember { mutableStateOf("") }
    var server by remember { mutableStateOf("") }
    var user by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var title by remember { mutableStateOf("") }
    var missing by remember { mutableStateOf<String?>(null) }
    Column {
        for (playlist in state.playlists) {
            Text(playlist.title, Modifier.clickable { onItemClick(playlist) })
        }
        Row {
            Text("M3U playlist link", Modifier.clickable { xtream = false }.padding(8.dp))
            Text("Xtream Codes login", Modifier.clickable { xtream = true }.padding(8.dp))
        }
        if (xtream) {
            TextField(server, { server = it }, label = { Text("Server URL (e.g. http://host:8080)") }, singleLine = true)
            TextField(user, { user = it }, label = { Text("Username") }, singleLine = true)
            TextField(password, { password = it }, label = { Text("Password") }, singleLine = true, visualTransformation = PasswordVisualTransformation())
        } else {
            TextField(link, { link = it }, label = { Text("Playlist link (http:// or https://)") }, singleLine = true)
        }
        TextField(title, { title = it }, label = { Text("Playlist name (optional)") }, singleLine = true)
        missing?.let { Text("Missing: $it") }
        Text("Add playlist", Modifier.clickable {
            val workManager = WorkManager.getInstance(context)
            if (!xtream) {
                missing = if (title.isBlank()) "playlist name" else if (link.isBlank()) "playlist link" else null
                if (missing == null) SubscriptionScheduler.subscribeM3u(workManager, title, link, false)
            } else {
                val host = server.substringAfter("://", server).substringBefore('/').substringBefore(':')
                val name = if (title.isNotBlank()) title else if (host.isNotBlank()) host else "StreamBox"
                missing = if (server.isBlank()) "server URL" else if (user.isBlank()) "username" else if (password.isBlank()) "password" else null
                val address = if (server.startsWith("http://") || server.startsWith("https://")) server else "http://$server"
                if (missing == null) SubscriptionScheduler.subscribeXtream(workManager, name, "", address, user, password, false)
            }
        }.padding(8.dp))
    }
}

@Composable
fun ChannelDetailScreen(channel: ChannelEntity, viewModel: GuideViewModel2, onChange: (Any?) -> Unit, onItemClick: (Any?) -> Unit) {
    Text("ChannelDetailScreen")
}

/**
 * The guide tab: each live channel of GuideViewModel2 by title, then the programmes stored for it
 * (its relation id, from its playlist's guide addresses, epgItems) that end after the half-hour slot before now's,
 * where the first commit's guide window starts (WeekSummaryLoader), by start: times and title.
 * GuideViewModel2 keeps its programme store private, so the programmes are read from the program's
 * database (the one ComponentManager gives the view model), again when a guide update ends.
 * A programme clicked opens the first commit's recording dialog (DvrUi.kt's RecordingRow) for it
 * and its channel; Watch there plays the channel.
 */
@Composable
fun TvGuideScreen(viewModel: GuideViewModel2, channelId: Int?, content: (Any?, Any?) -> Unit, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val live by viewModel.liveChannels.collectAsState()
    val updating by viewModel.guideUpdating.collectAsState()
    val app = LocalContext.current.applicationContext as Application
    val epgUrls = state.playlists.associate { playlist -> playlist.url to playlist.epgItems }
    val programmes by produceState(emptyList<ProgramEntry2>(), epgUrls, live.channels, updating) {
        val now = System.currentTimeMillis()
        value = ProgrammeDaoImpl(ComponentManager.database(app))
            .getPrograms(epgUrls.values.flatten().distinct(), live.channels.mapNotNull { it.key }.distinct(), now - now % 1_800_000L - 1_800_000L, Long.MAX_VALUE)
    }
    val time = remember { SimpleDateFormat("HH:mm") }
    val context = LocalContext.current
    var chosen by remember { mutableStateOf<Pair<ChannelEntity, ProgramEntry2>?>(null) }
    Column {
        for (channel in live.channels) {
            Text(channel.title)
            val urls = epgUrls[channel.playlistUrl].orEmpty()
            for (programme in programmes) {
                if (programme.relationId != channel.key || programme.epgUrl !in urls) continue
                Row(Modifier.clickable { chosen = channel to programme }) {
                    Text(time.format(Date(programme.start)) + "\u2013" + time.format(Date(programme.end)), Modifier.padding(end = 8.dp))
                    Text(programme.title)
                }
            }
        }
    }
    chosen?.let { (channel, programme) ->
        RecordingRow(DvrChannel(channel.id, channel.title, channel.url, channel.playlistUrl, channel.itemId), programme,
            System.currentTimeMillis(), true, { chosen = null; openPlayer(context, channel.id) }, { chosen = null })
    }
}

/**
 * A catalogue tab (Live, Movies, Series): the stored channels of [type] as the playlists DAO reads
 * them by type (observeChannels, the flow GuideViewModel2's live list and counts read; the view
 * model keeps its repository private), under their categories in first-seen order; a channel
 * clicked goes to [onItemClick].
 */
@Composable
fun CatalogScreen(
    viewModel: GuideViewModel2,
    type: ChannelType,
    channelId: Int?,
    onAction: (Any?, Any?, Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    onBack: () -> Unit,
    onSelect: ((Any?) -> Unit)? = null,
) {
    val app = LocalContext.current.applicationContext as Application
    val channels by remember(type) { (ComponentManager.database(app).playlistSource() as PlaylistRepository2).observeChannels(type) }.collectAsState(null)
    Column {
        for ((category, entries) in channels.orEmpty().groupBy { it.category }) {
            if (category.isNotEmpty()) Text(category)
            for (channel in entries) {
                Text(channel.title, Modifier.clickable { onItemClick(channel) })
            }
        }
        // Nothing stored of this type: the list's empty state in the first commit's words (ComposeLambda2 5,
        // "No " + kind + " found"; the kind, live ones called "channels" as ContentLambda3 does, is a reading).
        if (channels?.isEmpty() == true) Text("No " + (if (type == ChannelType.LIVE) "channels" else type.name.lowercase()) + " found")
    }
}

@Composable
fun FavoritesScreen(viewModel: GuideViewModel2, onAction: (Any?, Any?, Any?) -> Unit, onItemClick: (Any?) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // GuideViewModel2's home holds (favourites, history, guides).
    val favourites = (state.home as Triple<*, *, *>?)?.first as List<*>? ?: emptyList<Any>()
    Column {
        for (channel in favourites) {
            Text((channel as ChannelEntity).title, Modifier.clickable { onItemClick(channel) })
        }
    }
}

/**
 * The recordings tab (HomeScreen calls it under this name) is the first commit's DVR screen,
 * DvrScreen (DvrUi.kt): the scheduled and saved recordings "On this phone".
 */
@Composable
fun RecordingsScreen(flag: Boolean = false) {
    DvrScreen(Modifier, PaddingValues())
}

@Composable
fun SearchScreen(viewModel: GuideViewModel2, channelId: Int?, onAction: (Any?, Any?, Any?) -> Unit, onItemClick: (Any?) -> Unit) {
    val state by viewModel.searchState.collectAsState()
    var query by remember { mutableStateOf(state.query) }
    Column {
        TextField(query, { query = it; viewModel.search(it) }, singleLine = true)
        for (channel in state.live + state.movies + state.series) {
            Text(channel.title, Modifier.clickable { onItemClick(channel) })
        }
        // A search that found nothing: the list's empty state in the first commit's words
        // (ComposeLambda2 5, "No " + kind + " found").
        if (state.query.isNotBlank() && !state.loading && state.live.isEmpty() && state.movies.isEmpty() && state.series.isEmpty()) {
            Text("No channels found")
        }
    }
}

@Composable
fun SettingsDetailScreen(viewModel: GuideViewModel2, onBack: () -> Unit) {
    Text("SettingsDetailScreen")
}

@Composable
fun SettingsScreen(
    viewModel: GuideViewModel2,
    fallbackCount: Int?,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onOpenFirst: () -> Unit,
    onOpenSecond: () -> Unit,
) {
    val context = LocalContext.current
    val timeshift by PlaybackPreferences.timeshiftMinutes(context).collectAsState()
    val buffer by PlaybackPreferences.bufferProfile(context).collectAsState()
    val liveFormat by PlaybackPreferences.liveFormatState.collectAsState()
    val store = remember { context.getSharedPreferences("settings", 0) }
    var tunneling by remember { mutableStateOf(PreferenceReader.read(store, PreferenceKeys.tunneling())) }
    Column {
        // A click steps to the next of timeshiftOptions, as the TV menu does (TvMenuAction 2).
        Column(Modifier.clickable {
            val options = PlaybackPreferences.timeshiftOptions
            PlaybackPreferences.setTimeshiftMinutes(context, options[(options.indexOf((timeshift as Number).toInt()) + 1) % options.size])
        }.padding(8.dp)) {
            Text("Timeshift (pause & rewind live TV)")
            val minutes = (timeshift as Number).toInt()
            Text(if (minutes <= 0) "Off" else "Up to $minutes minutes")
        }
        Column(Modifier.padding(8.dp)) {
            Text("Buffer size")
            Text((buffer as BufferProfile).label + if (buffer == PlaybackPreferences.defaultBufferProfile) " (default)" else "")
        }
        Column(Modifier.padding(8.dp)) {
            Text("Live stream format (Xtream)")
            Text((liveFormat as LiveFormat).name)
        }
        Row(Modifier.padding(8.dp)) {
            Text(PreferenceKeys.tunneling().name, Modifier.padding(end = 8.dp))
            Switch(tunneling, { checked ->
                tunneling = checked
                store.edit().putBoolean(PreferenceKeys.tunneling().name, checked).apply()
            })
        }
        // The playlists' section (DispatchLambda.2 1 and 2): a playlist clicked shows its
        // configuration, its view model keyed "playlist-configuration:" and the playlist's id (url).
        val state by viewModel.uiState.collectAsState()
        var chosen by remember { mutableStateOf<String?>(null) }
        for (playlist in state.playlists) {
            Text(playlist.title, Modifier.clickable { chosen = playlist.url }.padding(8.dp))
        }
        chosen?.let { url -> PlaylistConfiguration(url, programViewModel("playlist-configuration:$url")) }
    }
}

/**
 * A playlist's configuration (PlaylistConfigurationScreen, whose body is not in the tree), in its
 * plainest form: the playlist PlaylistConfigurationViewModel reads from the database, its title,
 * url and user agent. As TaskLambda 24 does, the url is put in the view model's saved state under
 * "playlist_url" (the configuration route's argument gives it already).
 */
@Composable
fun PlaylistConfiguration(url: String, viewModel: PlaylistConfigurationViewModel) {
    LaunchedEffect(url) { viewModel.cacheKvService.put(url, "playlist_url") }
    val loaded by viewModel.playlistState.collectAsState()
    val playlist = (loaded as? PlaylistLoaded)?.playlist ?: return
    Column(Modifier.padding(8.dp)) {
        Text(playlist.title)
        Text(playlist.url)
        Text("User agent: " + (playlist.userAgent ?: ""))
    }
}
