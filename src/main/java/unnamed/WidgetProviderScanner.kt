/*
 * Runs one of two jobs chosen by mode. Mode 0 loops until its coroutine is cancelled, launching a
 * device key update every 15 seconds. Any other mode sends the class names of installed widget
 * providers from this app's package, deduplicated as a set, into the lookup's state.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

class WidgetProviderScanner(private val context: Context, private val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> {
                while (true) {
                    val deviceKey = RemoteRecordingSync.getDeviceKey(context)
                    RemoteRecordingSync.launchDeviceKeyUpdate(deviceKey)
                    delay(15000L)
                }
            }
            else -> {
                val lookup = WidgetProviderLookup(context)
                val packageName = context.packageName
                val providerClasses = lookup.manager.getInstalledProviders()
                    .filter { it.provider.packageName == packageName }
                    .map { it.provider.className }
                    .toSet()
                lookup.state.value.update(StoreUpdateBlock(providerClasses, null, 16))
            }
        }
    }
}
