/*
 * Restores one provider playback reference from a backup line. It strips a Q, or R, prefix,
 * decodes the JSON, remaps the provider id and checks the result against the named provider and
 * the stored channel's category. It then validates field sizes, rejects duplicates and writes a
 * ChannelRecord. Every failed check returns silently. seenIds is shared state across calls, so a
 * repeated id is caught across the whole restore.
 */
package unnamed

import kotlinx.serialization.json.Json

class PlaybackBackupRestorer(private val json: Json,
    private val providersByName: LinkedHashMap<String, PlaylistRequest>,
    private val idMapping: Map<Int, Int>,
    private val repository: FileRepository,
    private val seenIds: LinkedHashSet<Int>,
    private val knownNames: Set<String>
) {
    suspend fun restore(input: String) {
        // Example: "  R,{...}" trims to "R,{...}" and yields "{...}"; a line with neither prefix
        // gives null.
        val prefixed = input.trim().removePrefix("Q,").takeIf { input.trim().startsWith("Q,") }
            ?: input.trim().removePrefix("R,").takeIf { input.trim().startsWith("R,") }

        if (prefixed == null) return

        val playback = json.decodeFromString(ProviderPlaybackReference.serializer(), prefixed)
        val provider = providersByName[playback.providerName] ?: return

        val providerId = idMapping[playback.providerId] ?: return
        val validRecord = playback.copy(providerId = providerId)

        val group = repository.channelDao.getById(providerId)?.category

        val isValidProviderMatch = validRecord.providerName == provider.name &&
                validRecord.referenceId == provider.referenceId &&
                knownNames.contains(provider.category) &&
                group == provider.category

        if (!isValidProviderMatch) return

        val record = if (validRecord.providerId > 0 && validRecord.providerName.isNotBlank() &&
            validRecord.providerName.length <= 128 && validRecord.referenceId.length <= 128
        ) {
            val parsed = runCatching { ReferenceId(validRecord.referenceId) }
            val subtitle = validRecord.subtitle
            // Limits count UTF-8 bytes, not characters, so a title of 300 two-byte characters is
            // 600 bytes and is rejected.
            if (parsed.isSuccess && validRecord.title.isNotBlank() && validRecord.title.encodeToByteArray().size <= 512 &&
                (subtitle == null || subtitle.isNotBlank() && subtitle.encodeToByteArray().size <= 512) &&
                validRecord.label.isNotBlank() && validRecord.label.encodeToByteArray().size <= 128
            ) {
                ChannelRecord(validRecord.providerId, validRecord.providerName, validRecord.referenceId, validRecord.title, validRecord.subtitle, validRecord.label)
            } else {
                null
            }
        } else {
            null
        }

        if (record == null) return

        // Keyed by the id as read from the backup, not the remapped one, and checked only after
        // validation, so a rejected line never marks an id as seen.
        if (!seenIds.add(playback.providerId)) {
            ConcurrentModificationGuard.fail("Backup contains duplicate provider playback references")
            return
        }

        repository.recordStore.flushBatch(record)
    }
}
