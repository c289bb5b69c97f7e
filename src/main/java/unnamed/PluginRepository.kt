package unnamed

/**
 * The installed extension plugins. The extension workers call [bootstrap] before they use a
 * plugin.
 */
interface PluginRepository {
    suspend fun bootstrap()
}
