/*
 * Builds a PluginInfo for one subscription input by combining the manager's preferences,
 * connection registry and manifest cache. Under the manager mutex it first tears the plugin down
 * when the input carries an error or the plugin is default-enabled but not installed; otherwise it
 * prepares and connects an allowed, installed plugin. It then picks a manifest from the registered
 * extension, a fresh load or a failure, and rewrites the cache entry for input.key(). Each field
 * of the result comes from manifest data first and stored preferences second.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class PluginInfoLoader(private val manager: PluginManager) {
    suspend operator fun invoke(input: SubscriptionInput): PluginInfo {
        val cache = manager.cache
        val mutex = manager.mutex
        val prefs = manager.prefs
        // singleOrNull gives null both when nothing matches and when several stored plugins match,
        // so duplicates count as having no stored entry.
        val entry = prefs.storedPlugins().singleOrNull {
            it.packageName == input.packageName && it.componentName == input.componentName
        }
        val error = input.error
        val isInstalled = prefs.isInstalled(input)
        // True only for a plugin flagged enabled-by-default that is not installed; this case
        // triggers the teardown below.
        val isEnabledByDefault = prefs.isEnabledByDefault(input) && !isInstalled
        val isActive = isInstalled && prefs.isAllowed(input)

        if (error != null) {
            // Holding manager.mutex keeps clearing the default flag, closing the connection and
            // stopping the service from interleaving with other code that holds the same lock.
            mutex.withLock {
                if (prefs.isEnabledByDefault(input)) {
                    prefs.clearDefault(input)
                }
                manager.closeConnection(input.key())
                val serviceId = prefs.serviceId(input)
                if (serviceId != null) {
                    manager.stopService(serviceId)
                    manager.forgetService(serviceId)
                    // Reports the service id as removed, with nothing added, after it has been
                    // stopped and forgotten.
                    manager.updateServices(setOf(serviceId), emptySet())
                }
            }
        } else if (isEnabledByDefault) {
            mutex.withLock {
                prefs.clearDefault(input)
                manager.closeConnection(input.key())
                val serviceId = prefs.serviceId(input)
                if (serviceId != null) {
                    manager.stopService(serviceId)
                    manager.forgetService(serviceId)
                    manager.updateServices(setOf(serviceId), emptySet())
                }
            }
        } else if (isActive) {
            manager.prepare(input)
        }
        // Runs after the teardown or prepare step and outside the lock, and reads isAllowed again
        // rather than reusing isActive.
        if (error == null && isInstalled && prefs.isAllowed(input)) {
            manager.connect(input)
        }

        val isInstalled1 = isInstalled && prefs.isAllowed(input)
        val registeredExtension = manager.registeredExtension(input)
        val manifest = registeredExtension?.manifest
        // Order of sources: an input error wins, then a registered manifest, then loadManifest for
        // inactive plugins. Example: installed and allowed with no registered extension gives
        // UnhealthyException, and nothing is loaded.
        val result: Result<ExtensionManifest> = when {
            error != null -> Result.failure(IllegalArgumentException(error))
            manifest != null -> Result.success(manifest)
            !isActive || !isInstalled1 -> manager.loadManifest(input)
            else -> Result.failure(UnhealthyException())
        }
        val manifest2 = result.getOrNull()
        val exception = result.exceptionOrNull()
        val key = input.key()
        val signature = input.signature
        val packageName = input.packageName
        val componentName = input.componentName
        // The old entry is removed first, so a failed manifest leaves no cache entry for this key.
        cache.remove(key)
        val snapshot = if (manifest2 != null) {
            val d = manager.snapshotFactory.invoke()
            val longValue = manager.clock.invoke().toLong()
            // The cached entry stays valid for five minutes.
            cache.put(input.key(), CacheEntry2(d, signature, manifest2, longValue, longValue + 300000L))
            d
        } else {
            null
        }
        // The manifest's service id wins and the stored id is the fallback; without either, trust
        // checks below are false.
        val androidId = manifest2?.serviceId ?: prefs.serviceId(input)
        val status = registeredExtension?.status
        val granted = prefs.grantedPermissions(input)
        val perms = if (manifest2 != null) {
            requestedPermissions(manifest2)
        } else {
            // Without a manifest, requested permissions come from the stored entry, or are empty.
            entry?.permissions ?: emptySet()
        }
        val isGranted = androidId != null && prefs.isTrusted(packageName, componentName, signature, androidId)
        val approved = if (isGranted && prefs.isInstalled(input)) {
            prefs.approvedCapabilities(PluginPrefs.keyFor(packageName, componentName))
        } else {
            emptySet()
        }
        // Untrusted plugins that are still known get UNVERIFIED capability flags instead of
        // NOT_CONFIGURED. A plugin counts as known if it is default-enabled, has a stored entry or
        // has a known service id.
        val isGranted1 = !isGranted && (
            isEnabledByDefault || entry != null ||
                (manifest2 != null && prefs.isKnownService(input, manifest2.serviceId))
            )
        // Sorting keeps the flag order stable between calls.
        val permissionFlags = perms.sorted().map { str ->
            PermissionFlag(
                str,
                if (approved.contains(str)) ApprovalStatus.APPROVED else ApprovalStatus.REQUIRES_APPROVAL
            )
        }
        val extensionStatus = if (isGranted && androidId != null) {
            // When there is no manifest this stays null, and the filter below lets every resolved
            // capability through.
            val qualifiedNames = manifest2?.capabilities?.entries?.asSequence()
                ?.filter { it.name.isNotEmpty() }
                ?.mapTo(LinkedHashSet<String>()) { CheeseUtils.qualify("manifest", it.name) }
            val resolver = manager.resolver
            val resolved = resolver.resolve(
                androidId,
                resolver.lookup(androidId),
                manifest2
            )
            resolved.asSequence()
                .filter { qualifiedNames == null || qualifiedNames.contains(it) }
                .map {
                    PermissionFlag(
                        it,
                        if (approved.contains(it)) ApprovalStatus.APPROVED else ApprovalStatus.REQUIRES_APPROVAL
                    )
                }
                .toList()
        } else {
            val extensionStatus2 = if (isGranted1) ApprovalStatus.UNVERIFIED else ApprovalStatus.NOT_CONFIGURED
            manifest2?.capabilities?.entries?.asSequence()
                ?.filter { it.name.isNotEmpty() }
                ?.map { PermissionFlag(it.name, extensionStatus2) }
                ?.toList() ?: emptyList()
        }
        val extensionStatus3 = ExtensionStatus(permissionFlags, extensionStatus)
        // Holds the stored signature only when it differs from the current one, otherwise null.
        val str2 = if (entry == null || entry.signature == signature) null else entry.signature
        // Precedence example: installed and allowed with a registry status returns that status;
        // the same without a status becomes UNHEALTHY; not installed and no failure becomes
        // DISABLED.
        val status3 = when {
            error != null -> PluginStatus.INCOMPATIBLE
            exception is IncompatibleException -> PluginStatus.INCOMPATIBLE
            isInstalled1 && status != null -> status
            exception is UnhealthyException -> PluginStatus.UNHEALTHY
            isInstalled1 -> PluginStatus.UNHEALTHY
            else -> PluginStatus.DISABLED
        }
        // Display name, version and developer fall back to preference strings stored under the
        // plugin key plus a suffix.
        val str3 = manifest2?.displayName
            ?: prefs.preferences.getString(PluginPrefs.keyFor(packageName, componentName) + ":display-name", null)
        val str4 = manifest2?.version?.toString()
            ?: prefs.preferences.getString(PluginPrefs.keyFor(packageName, componentName) + ":version", null)
        val obj3 = manifest2?.metadata?.get("developer")
            ?: prefs.preferences.getString(PluginPrefs.keyFor(packageName, componentName) + ":developer", null)

        // Permission names keep the manifest order; with no manifest, the granted permissions are
        // used.
        val manifestPermissions = manifest2?.permissions?.mapTo(LinkedHashSet<String>()) { it.name }
            ?: prefs.grantedPermissions(input)
        val extensionPermissions = manifest2?.permissions?.sortedWith(
            compareBy { it.name }
        )?.map { permInfo ->
            PermissionDetail(
                permInfo.name,
                permInfo.label,
                permInfo.description,
                granted.contains(permInfo.name)
            )
        } ?: emptyList()

        // The input error text wins; otherwise an incompatible manifest and any other failure each
        // map to a fixed message.
        val errors = if (error != null) error else if (exception is IncompatibleException) "Extension manifest is incompatible" else if (exception != null || exception is UnhealthyException) "Extension service is unavailable" else null
        val checksumValid = androidId != null && prefs.isTrusted(packageName, componentName, signature, androidId)
        // For installed plugins these are the approved capabilities; otherwise the stored entry's
        // permissions.
        val activePermissions = if (isInstalled) {
            if (prefs.isInstalled(input)) prefs.approvedCapabilities(PluginPrefs.keyFor(packageName, componentName)) else emptySet()
        } else {
            entry?.permissions ?: emptySet()
        }
        // Collects the distinct non-empty capability scopes in manifest order.
        val extensionPermissionNames = manifest2?.capabilities?.entries?.asSequence()
            ?.filter { it.scope.isNotEmpty() }
            ?.mapTo(LinkedHashSet<String>()) { it.scope } ?: emptySet()

        return PluginInfo(packageName, componentName, signature, str2, isInstalled, isEnabledByDefault, androidId, isInstalled1, status3, str3, str4, obj3, manifestPermissions, granted, extensionPermissions, errors, true, checksumValid, perms, activePermissions, extensionPermissionNames, snapshot, extensionStatus3)
    }
}
