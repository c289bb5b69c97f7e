package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Resolves a bound component afresh: the one service that answers the extension action under
 * exactly that component, as a BinderLogger (its id from the service's [META_EXTENSION_ID]
 * meta-data), or null when the component no longer answers it.
 */
class BindingResolver(private val context: Context) {
    fun resolve(component: ComponentName): BinderLogger? {
        val intent = Intent(ExtensionRuntime.ACTION_BIND_EXTENSION).setComponent(component)
        val found = context.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA)
        val info = found.singleOrNull()?.serviceInfo ?: return null
        if (info.packageName != component.packageName || info.name != component.className) return null
        val id = info.metaData?.getString(META_EXTENSION_ID) ?: return null
        return BinderLogger(id, info.packageName, info.name)
    }

    companion object {
        const val META_EXTENSION_ID = "com.m3u.extension.id"
    }
}
