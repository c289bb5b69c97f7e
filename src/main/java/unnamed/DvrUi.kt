/*
 * Renders the DVR screen and the dialogs for recording a guide program, either on this phone or on
 * a TV signed in to the same account. DvrScreen collects DvrManager and RemoteRecordingSync flows
 * and lists remote TV jobs, phone storage, scheduled entries and saved files. RecordingRow chooses
 * among three dialogs using boolean flags. The main dialog can schedule locally through
 * scheduleDvr, or open SaveLocationChooser, which can lead on to RecordingDialog. RecordingDialog
 * fetches the account's devices through loadDevices and sends a single request to the chosen
 * online device. Every list row is drawn by ScheduleItem, and its actions are label/lambda pairs.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CatalogEntry as Recording
import unnamed.ChannelInfo3 as DeviceInfo
import unnamed.DvrChannel as ChannelEntity
import unnamed.DvrPalette as ColorPalette
import unnamed.SyncApi as CheeseSyncApi

/**
 * Shared formatter with an abbreviated weekday, day, abbreviated month and 24-hour time. Its
 * locale is fixed to the default locale at the moment the file's top-level values are first
 * initialised.
 */
private val dateFormat = SimpleDateFormat("EEE d MMM, HH:mm", Locale.getDefault())

/**
 * Builds one lazy list from up to four sources: the remote panel, a storage line,
 * DvrManager.scheduled and the saved recordings. Two nullable targets drive the rename and delete
 * dialogs, which are drawn after the list.
 */
@Composable
fun DvrScreen(modifier: Modifier, contentPadding: PaddingValues) {
    val context = LocalContext.current
    val scheduled by DvrManager.scheduled.collectAsState()
    val active by DvrManager.active.collectAsState()
    // Wrapping the call in remember means savedRecordings(context) runs once for as long as this
    // composable stays in composition, not on every recomposition.
    val saved by remember { DvrManager.savedRecordings(context) }.collectAsState()
    // A non-null value opens the rename dialog for that recording. Both dialogs set their target
    // back to null when they close.
    var renameTarget by remember { mutableStateOf<Recording?>(null) }
    var deleteTarget by remember { mutableStateOf<Recording?>(null) }
    // Both figures start at 0, so until the IO read finishes the line shows "0 KB used • 0 KB
    // free".
    var usedBytes by remember { mutableStateOf(0L) }
    var freeBytes by remember { mutableStateOf(0L) }

    // Storage figures are recomputed whenever the set of active recordings changes.
    LaunchedEffect(active) {
        // The storage queries run on the IO dispatcher so they do not block the main thread, and
        // they write their results straight into the remembered state.
        withContext(Dispatchers.IO) {
            usedBytes = DvrManager.usedBytes(context)
            freeBytes = DvrManager.freeBytes(context)
        }
    }

    // The top inset is taken from the caller's padding. The bottom inset adds 24dp so the last row
    // can scroll clear of the bottom bar.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd)))
            .testTag("cheese-dvr"),
        contentPadding = PaddingValues(
            top = contentPadding.calculateTopPadding(),
            bottom = contentPadding.calculateBottomPadding() + 24.dp,
        ),
    ) {
        // Always composed, but it draws nothing when the user is not signed in.
        item { RemoteRecordingsPanel() }
        item { SectionHeader("On this phone") }
        item {
            Text(
                "${formatBytes(usedBytes)} used \u2022 ${formatBytes(freeBytes)} free",
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = ColorPalette.textMuted,
                fontSize = 12.sp,
            )
        }
        // Scheduled entries get no actions and never show the live dot.
        items(scheduled) { entry ->
            ScheduleItem(entry.title, dateFormat.format(Date(entry.start)), false, emptyList())
        }
        // Saved files are matched to active recordings by name. A file whose name is a key in
        // active shows the red dot and "recording…". Rename and Delete only set a target, and the
        // dialogs below act on it.
        items(saved) { recording ->
            ScheduleItem(
                recording.name,
                if (active.containsKey(recording.name)) "recording\u2026" else "",
                active.containsKey(recording.name),
                listOf("Rename" to { renameTarget = recording }, "Delete" to { deleteTarget = recording }),
            )
        }
    }

    // remember(recording) resets the text field to the current name whenever a different recording
    // is targeted. The text is passed to DvrManager.rename exactly as typed.
    renameTarget?.let { recording ->
        var newName by remember(recording) { mutableStateOf(recording.name) }
        AlertDialog(
            onDismissRequest = { renameTarget = null },
            confirmButton = {
                TextButton(onClick = {
                    DvrManager.rename(context, recording, newName)
                    renameTarget = null
                }) { Text("Rename") }
            },
            dismissButton = { TextButton(onClick = { renameTarget = null }) { Text("Cancel") } },
            title = { Text("Rename recording") },
            text = { OutlinedTextField(value = newName, onValueChange = { newName = it }, singleLine = true) },
            containerColor = ColorPalette.surface,
        )
    }

    // Delete asks for confirmation first. DvrManager.delete runs only from the confirm button;
    // dismissing or cancelling just clears the target.
    deleteTarget?.let { recording ->
        AlertDialog(
            onDismissRequest = { deleteTarget = null },
            confirmButton = {
                TextButton(onClick = {
                    DvrManager.delete(context, recording)
                    deleteTarget = null
                }) { Text("Delete", color = ColorPalette.danger) }
            },
            dismissButton = { TextButton(onClick = { deleteTarget = null }) { Text("Cancel") } },
            title = { Text(recording.name) },
            text = { Text("Delete \"${recording.name}\" from this phone?") },
            containerColor = ColorPalette.surface,
        )
    }
}

/**
 * The id comes from the channel number and the program start, so the same channel and start always
 * produce the same id. A blank program title falls back to the channel name, and a blank sourceId
 * is stored as null. After scheduling it shows a toast and then asks for any missing system
 * exemptions.
 */
fun scheduleDvr(
    context: Context,
    channel: ChannelEntity,
    program: ProgramEntry2,
) {
    DvrManager.schedule(
        context, ScheduledItem(
            DvrManager.recordingId(channel.number, program.start),
            channel.number, channel.name, channel.id,
            program.title.ifBlank { channel.name },
            program.start, program.end, CheeseSyncApi.accountOf(channel.url),
            channel.sourceId?.takeIf { it.isNotBlank() }
        )
    )
    Toast.makeText(context, "DVR: \"${program.title}\" scheduled", Toast.LENGTH_SHORT).show()
    requestExemptions(context)
}

/**
 * Launches at most one settings screen per call. The battery-optimisation request is made only
 * once ever, because a preference flag records it. The exact-alarm request is repeated on every
 * call while the permission is missing. Example: with neither granted, the first schedule opens
 * only the battery screen and the next opens the exact-alarm screen.
 */
fun requestExemptions(context: Context) {
    val prefs = context.getSharedPreferences("cheesetv_dvr_ui", Context.MODE_PRIVATE)
    try {
        if (!DvrManager.isIgnoringBatteryOptimizations(context) && !prefs.getBoolean("asked_battery", false)) {
            // The flag is written before the launch, so a device without this screen is still
            // marked as asked and is never prompted again.
            prefs.edit().putBoolean("asked_battery", true).apply()
            // FLAG_ACTIVITY_NEW_TASK is required because the context may not be an Activity, and
            // starting an activity from a non-Activity context needs a new task.
            context.startActivity(
                Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    .setData(Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // Returning here keeps the two settings screens from being stacked on top of each
            // other.
            return
        }
        // The exact-alarm permission and its settings action only exist from API 31 on, so older
        // devices skip this branch.
        if (Build.VERSION.SDK_INT >= 31 && !DvrManager.canScheduleExactAlarms(context)) {
            context.startActivity(
                Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                    .setData(Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    } catch (e: ActivityNotFoundException) {
        // The settings screen is not available on this device.
    }
}

/**
 * Program dialog for the guide, with three modes: the remote-device dialog, the phone/TV chooser,
 * or the default alert with Watch, Record and Close buttons.
 */
@Composable
fun RecordingRow(
    channel: ChannelEntity,
    program: ProgramEntry2,
    now: Long,
    canWatch: Boolean,
    onWatch: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Example with now=1000: start=500 and end=2000 is live ("Record now"); start=1500 is partial
    // ("Schedule DVR"); end=900 gives neither, so no record button appears.
    val live = program.start <= now && program.end > now
    val partial = program.start > now
    var showAskDevice by remember { mutableStateOf(false) }
    var showSaveWhere by remember { mutableStateOf(false) }
    val sourceId = channel.sourceId?.takeIf { it.isNotBlank() }
    // Recomputed only when the channel URL changes.
    val account = remember(channel.url) { CheeseSyncApi.accountOf(channel.url) }
    // Remote recording needs both an account and a non-blank source id. Without them, recording
    // always goes straight to this phone.
    val hasTarget = account != null && sourceId != null
    val callerIsPhone = remember { RemoteRecordingSync.isPhone(context) }

    // Takes over the whole composable; the early return keeps the other dialogs from being drawn
    // at the same time. Closing this dialog also dismisses the caller's dialog.
    if (showAskDevice && account != null && sourceId != null) {
        val title = channel.name
        val desc = program.title.ifBlank { channel.name }
        RecordingDialog(
            title, desc, account, sourceId,
            program.start, program.end, now,
            onClose = {
                showAskDevice = false
                onDismiss()
            },
        )
        return
    }
    // showSaveWhere is only set when hasTarget is true, so sourceId is non-null here too. onTv
    // swaps one flag for the other, and the next recomposition enters the branch above. onClose
    // returns to the default alert and does not dismiss the caller.
    if (showSaveWhere && account != null) {
        val desc = program.title.ifBlank { channel.name }
        SaveLocationChooser(
            desc,
            account,
            onPhone = {
                scheduleDvr(context, channel, program)
                showSaveWhere = false
                onDismiss()
            },
            onTv = {
                showSaveWhere = false
                showAskDevice = true
            },
            onClose = { showSaveWhere = false },
        )
    } else {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Column(horizontalAlignment = Alignment.End) {
                    if (canWatch) {
                        TextButton(onClick = onWatch) { Text("Watch") }
                    }
                    if (live || partial) {
                        // On a phone that has a remote target, the user is asked where to record.
                        // Otherwise the program is scheduled locally and the dialog closes.
                        TextButton(onClick = {
                            if (hasTarget && callerIsPhone) {
                                showSaveWhere = true
                            } else {
                                scheduleDvr(context, channel, program)
                                onDismiss()
                            }
                        }) { Text(if (live) "Record now" else "Schedule DVR") }
                    }
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            title = { Text(program.title.ifBlank { channel.name }) },
            text = {
                Text(
                    "${channel.name} \u2022 ${dateFormat.format(Date(program.start))} \u2013 " +
                        dateFormat.format(Date(program.end))
                )
            },
            containerColor = ColorPalette.surface,
            titleContentColor = ColorPalette.textPrimary,
            textContentColor = ColorPalette.textSecondary,
        )
    }
}

/**
 * Asks whether to record on this phone or on a TV. selectedKey is the account; it keys the device
 * refresh and triggers it again when it changes. The default option is listed first and coloured
 * with the accent colour.
 */
@Composable
fun SaveLocationChooser(
    desc: String,
    selectedKey: String?,
    onPhone: () -> Unit,
    onTv: () -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val remote by RemoteRecordingSync.state.collectAsState()
    LaunchedEffect(selectedKey) { RemoteRecordingSync.refreshDevices(selectedKey) }
    // True whenever the device list has any entry, whatever each entry's online flag says.
    val hasOnline = remote.devices.isNotEmpty()
    val remembered = context.applicationContext.getSharedPreferences("cheesetv_remote_rec", Context.MODE_PRIVATE)
        .getString("save_where", null)
    // A remembered "phone" or "tv" choice overrides the default. Any other stored value, or none,
    // makes TV the default only when devices are listed. The preference is only read here.
    val tvDefault = when (remembered) {
        "phone" -> false
        "tv" -> true
        else -> hasOnline
    }
    val tvButton: @Composable () -> Unit = {
        TextButton(onClick = onTv) {
            Text(
                "Record on your TV",
                color = if (tvDefault) ColorPalette.accent else ColorPalette.textPrimary,
                fontSize = 13.sp,
            )
        }
    }
    val phoneButton: @Composable () -> Unit = {
        TextButton(onClick = onPhone) {
            Text(
                "Record on this phone",
                color = if (!tvDefault) ColorPalette.accent else ColorPalette.textPrimary,
                fontSize = 13.sp,
            )
        }
    }
    // The only button in the dialog's own slots is Cancel, placed in the confirm slot. The two
    // choices sit inside the text column.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Cancel") } },
        title = { Text("Where should it record?") },
        text = {
            Column {
                Text(desc, fontWeight = FontWeight.Bold)
                if (tvDefault) {
                    tvButton()
                    phoneButton()
                } else {
                    phoneButton()
                    tvButton()
                }
                if (!hasOnline) {
                    Text("No TV is signed in to this account yet.", fontSize = 12.sp)
                }
            }
        },
        containerColor = ColorPalette.surface,
        titleContentColor = ColorPalette.textPrimary,
        textContentColor = ColorPalette.textSecondary,
    )
}

/**
 * Loads the account's devices, lets the user pick an online one and sends a single recording
 * request to it. After a reply arrives the send button stays disabled, so each dialog sends at
 * most once. leadTime is null for a program that has started and 0 otherwise, and nothing here
 * changes it.
 */
@Composable
fun RecordingDialog(
    channelName: String,
    title: String,
    account: String?,
    sourceId: String?,
    start: Long,
    end: Long,
    now: Long,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val started = start <= now
    // Holds the string returned by sendRecording. Once it is set, the send button is disabled and
    // Cancel becomes Close.
    val message = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    val result = remember { mutableStateOf<String?>(null) }
    val devices = remember { mutableStateOf(emptyList<DeviceInfo>()) }
    val selected = remember { mutableStateOf<String?>(null) }
    val leadTime = remember { mutableStateOf(if (started) null else 0) }
    // Remembered so that recompositions reuse the same id. Each new instance of the dialog gets a
    // fresh one.
    val requestId = remember { UUID.randomUUID().toString() }
    val scope = rememberCoroutineScope()

    // Runs again if the account changes, which also clears the selection.
    LaunchedEffect(account) {
        loadDevices(context, account, loading, selected, result, devices)
    }

    val currentSelected = selected.value
    // Null when nothing is selected, when the selected device is offline or has a blank id, or
    // when more than one device has the selected id, since singleOrNull returns null for several
    // matches.
    val targetPortal = devices.value.singleOrNull { it.id == currentSelected && it.id.isNotBlank() && it.online }

    // Tapping outside does nothing while a send is in flight.
    AlertDialog(
        onDismissRequest = {
            if (!sending.value) onClose()
        },
        confirmButton = {
            TextButton(
                enabled = targetPortal != null && !sending.value && !loading.value && message.value == null,
                onClick = {
                    targetPortal?.let { device ->
                        sending.value = true
                        // rememberCoroutineScope ties this coroutine to the dialog, so it is
                        // cancelled if the dialog leaves composition.
                        scope.launch {
                            // The reply string is shown below the device list in the accent
                            // colour.
                            message.value = withContext(Dispatchers.IO) {
                                CheeseSyncApi.sendRecording(
                                    account, device.id, requestId, channelName, title, sourceId,
                                    start, end, leadTime.value,
                                )
                            }
                            sending.value = false
                        }
                    }
                },
            ) { Text(if (started) "Record now on TV" else "Record on TV") }
        },
        dismissButton = {
            TextButton(onClick = onClose, enabled = !sending.value) {
                Text(if (message.value != null) "Close" else "Cancel")
            }
        },
        title = { Text("Record on your TV") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(
                    if (started) "$channelName \u2022 until ${RemoteRecordingSync.formatTime(end)}"
                    else "$channelName \u2022 ${RemoteRecordingSync.formatTime(start)}"
                )
                // Shows exactly one of: the loading text, the error with a Retry button, or the
                // device list.
                when {
                    loading.value -> Text("Loading devices\u2026")
                    result.value != null -> {
                        Text(result.value.orEmpty(), color = ColorPalette.danger)
                        // Retry repeats the whole load, which clears the selection and the error
                        // first.
                        TextButton(onClick = {
                            scope.launch { loadDevices(context, account, loading, selected, result, devices) }
                        }) { Text("Retry") }
                    }
                    else -> devices.value.forEach { device ->
                        Text(
                            device.id,
                            Modifier
                                .fillMaxWidth()
                                .clickable(enabled = device.online) { selected.value = device.id }
                                .padding(vertical = 6.dp),
                            color = when {
                                // Colour priority is selected, then online, then muted. Offline
                                // rows are also not clickable.
                                device.id == currentSelected -> ColorPalette.accent
                                device.online -> ColorPalette.textPrimary
                                else -> ColorPalette.textMuted
                            },
                        )
                    }
                }
                message.value?.let { Text(it, color = ColorPalette.accent) }
            }
        },
        containerColor = ColorPalette.surface,
        titleContentColor = ColorPalette.textPrimary,
        textContentColor = ColorPalette.textSecondary,
    )
}

/**
 * Resets the selection and error and sets loading, then fetches the registered id and the device
 * list one after the other on IO. Any exception empties the list and sets a fixed error message.
 * loading is cleared on both paths.
 */
private suspend fun loadDevices(
    context: Context,
    account: String?,
    loading: MutableState<Boolean>,
    selected: MutableState<String?>,
    error: MutableState<String?>,
    devices: MutableState<List<DeviceInfo>>,
) {
    loading.value = true
    selected.value = null
    error.value = null
    try {
        // This call runs on the caller's dispatcher, not on IO.
        val myId = RemoteRecordingSync.deviceId(context)
        val registeredId = withContext(Dispatchers.IO) { CheeseSyncApi.registeredDeviceId(context, account) }
        val list = withContext(Dispatchers.IO) { CheeseSyncApi.devices(account) }
        // Neither this phone nor its own registration is a valid target.
        devices.value = list.filter { it.id != myId && it.id != registeredId }
    } catch (e: Exception) {
        devices.value = emptyList()
        error.value = "Couldn't load devices. Nothing was sent. Check your connection and retry."
    }
    loading.value = false
}

/**
 * Shows remote jobs and other devices' recordings, and draws nothing when the user is not signed
 * in. A refresh is started once, on first composition. The session token is read again on every
 * recomposition. Devices and jobs are JSON objects read with opt* getters, so missing fields come
 * back as false or an empty string.
 */
@Composable
private fun RemoteRecordingsPanel() {
    val context = LocalContext.current
    val remote by RemoteRecordingSync.state.collectAsState()
    LaunchedEffect(Unit) { RemoteRecordingSync.refresh(context) }
    if (!remote.signedIn) return
    val myDeviceId = remember { RemoteRecordingSync.deviceId(context) }
    val token = RemoteRecordingSync.sessionToken(context)
    Column {
        SectionHeader("On my TV")
        val tvDevices = remote.devices
        val devicesPresent = tvDevices.isNotEmpty()
        // Chooses the banner text: no devices at all, devices but none online, or no banner.
        val anyDeviceOnline = tvDevices.any { it.optBoolean("online") }
        when {
            !devicesPresent -> "No TV is signed in to this account yet. Open CheeseTV on your TV with the same login to record there."
            !anyDeviceOnline -> "Your TV hasn't checked in for a while. Make sure it's plugged in, online, and CheeseTV has been opened once."
            else -> null
        }?.let {
            Text(
                it,
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = ColorPalette.accent,
                fontSize = 12.sp,
            )
        }

        // Only jobs with these five statuses are listed; any other status is filtered out.
        val jobs = remote.jobs.filter { it.optString("status") in setOf("sent", "claimed", "recording", "failed", "conflict") }
        jobs.forEach { job ->
            val status = job.optString("status")
            // The literal "null" is rejected along with blank text, so a JSON null never shows up
            // as text.
            val message = job.optString("message").takeIf { it.isNotBlank() && it != "null" }
            // Example: name "Lounge" with id "abcdef123456" gives "On Lounge (123456)".
            val target = job.optString("target_device_name")
                .takeIf { it.isNotBlank() && it != "null" }
                ?.let { "On $it (${job.optString("target_device_id").takeLast(6)})" }
            // Priority order: a claimed job with a target reports whether accepted_at is set; a
            // sent job with a target gets a message based on time; every other job gets a fixed
            // status label.
            val detail = when {
                status == "claimed" && !job.isNull("target_device_id") ->
                    if (job.isNull("accepted_at")) "Requested; awaiting local acceptance"
                    else "Accepted and saved on selected TV"

                // Compares the current time with the job's start and end. Before start it asks the
                // user to open the app in time; between start and end it offers to record the
                // rest; after end it says the request was missed.
                status == "sent" && !job.isNull("target_device_id") -> {
                    val tv = job.optString("target_device_name").takeIf { it.isNotBlank() && it != "null" } ?: "Your TV"
                    val now = System.currentTimeMillis()
                    val start = CheeseSyncApi.parseTime(job.optString("start_at"))
                    val end = CheeseSyncApi.parseTime(job.optString("end_at"))
                    val startLabel = RemoteRecordingSync.formatTime(CheeseSyncApi.parseTime(job.optString("start_at")))
                    val endLabel = RemoteRecordingSync.formatTime(CheeseSyncApi.parseTime(job.optString("end_at")))
                    when {
                        now < start -> "Waiting for $tv to pick this up. If the TV is off, turn it on and open CheeseTV before $startLabel."
                        now < end -> "$tv hasn't picked this up. Turn it on and open CheeseTV now to record the rest (until $endLabel)."
                        else -> "$tv didn't pick this up before the show ended."
                    }
                }

                else -> when (status) {
                    "sent" -> "Sent, waiting for your TV"; "claimed" -> "Your TV picked it up"; "recording" -> "Recording on your TV"; "done" -> "Done, ready on your TV"
                    "failed" -> "Failed"; "conflict" -> "Conflict"; "cancelled" -> "Cancelled"; else -> status
                }
            }
            // listOfNotNull drops a null target or message before the parts are joined with
            // bullets. Two known timeout messages get an extra explanation appended.
            ScheduleItem(
                job.optString("title"),
                listOfNotNull(
                    job.optString("channel_title"),
                    target, detail,
                    message?.let { m ->
                        if (m.contains("did not pick this up in time") || m.contains("did not accept before the request ended")) "$m. The TV was probably off or CheeseTV wasn't running, so it never received the request." else m
                    }
                ).joinToString(" \u2022 "),
                status == "recording",
                if (status in setOf("sent", "claimed", "recording") && token != null) {
                    // Cancel is offered only for jobs that are still pending or running, and only
                    // while a session token exists.
                    listOf("Cancel" to { RemoteRecordingSync.cancel(token, job) })
                } else emptyList()
            )
        }

        // Leaves out this device's own entries, so only recordings stored on other devices are
        // listed. These rows have no actions.
        val tvJobs = remote.tvRecordings.filter { it.optString("device_id") != myDeviceId }
        tvJobs.forEach { job ->
            ScheduleItem(
                job.optString("title"),
                listOfNotNull(
                    job.optString("channel_title").takeIf { it.isNotBlank() },
                    if (job.optString("status") == "recording") "recording…" else null,
                    "on ${job.optString("device_name")} (plays there only)"
                ).joinToString(" • "),
                job.optString("status") == "recording",
                emptyList()
            )
        }
    }
}

/**
 * Bold heading that separates the sections of the DVR list.
 */
@Composable
private fun SectionHeader(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 16.dp, top = 18.dp, bottom = 8.dp),
        color = ColorPalette.textPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Card row with an optional red live dot, a one-line title and a subtitle of up to two lines,
 * followed by one clickable label per action.
 */
@Composable
private fun ScheduleItem(title: String, subtitle: String, live: Boolean, actions: List<Pair<String, () -> Unit>>) {
    Row(
        Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(ColorPalette.surface)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (live) {
            Box(
                Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.danger)
            )
            Spacer(Modifier.width(10.dp))
        }

        // The weight lets the text column take the remaining width, which keeps the action labels
        // at the right edge.
        Column(Modifier.weight(1f)) {
            Text(
                title,
                color = ColorPalette.textPrimary,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                subtitle,
                color = ColorPalette.textMuted,
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The colour is chosen by matching the label text: "Delete" and "Stop" are drawn in the
        // danger colour, and every other label in the accent colour.
        actions.forEach { (label, onClick) ->
            Text(
                label,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .focusClickable(RoundedCornerShape(8.dp), 1.08f, onClick = onClick)
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = if (label == "Delete" || label == "Stop") ColorPalette.danger else ColorPalette.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Uses binary units with Locale.US, so the decimal separator is a dot. Examples: 1,610,612,736
 * gives "1.50 GB"; 5,242,880 gives "5.0 MB"; 1,023 gives "0 KB", because the KB branch uses
 * integer division.
 */
private fun formatBytes(l: Long): String = when {
    l >= 1_073_741_824L -> String.format(Locale.US, "%.2f GB", l / 1_073_741_824.0)
    l >= 1_048_576L -> String.format(Locale.US, "%.1f MB", l / 1_048_576.0)
    else -> String.format(Locale.US, "%d KB", l / 1024)
}
