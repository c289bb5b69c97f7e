package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A backup's provider playback reference ("Q,"/"R," lines) as PlaybackBackupRestorer reads it:
 * ProviderPlaybackReferenceBackup under that file's names (providerId = channelId, providerName =
 * accountId, referenceId = providerId, title = itemId, subtitle = mediaSourceId, label =
 * sourceType). Its own class, because the backup's `providerId` (a String) would hide this
 * file's `providerId` (the channel id). The JSON is the backup's, through its serializer.
 */
data class ProviderPlaybackReference(
    val providerId: Int,
    val providerName: String,
    val referenceId: String,
    val title: String,
    val subtitle: String?,
    val label: String,
) {
    companion object {
        fun serializer(): KSerializer<ProviderPlaybackReference> = BackupView
    }

    private object BackupView : KSerializer<ProviderPlaybackReference> {
        @Suppress("UNCHECKED_CAST")
        private val backup = ProviderPlaybackReferenceBackupSerializer.INSTANCE as KSerializer<ProviderPlaybackReferenceBackup>

        override val descriptor: SerialDescriptor get() = backup.descriptor

        override fun deserialize(decoder: Decoder): ProviderPlaybackReference =
            backup.deserialize(decoder).let {
                ProviderPlaybackReference(it.channelId, it.accountId, it.providerId, it.itemId, it.mediaSourceId, it.sourceType)
            }

        override fun serialize(encoder: Encoder, value: ProviderPlaybackReference) {
            // 47 = every required element; 16 = mediaSourceId present.
            val mask = if (value.subtitle == null) 47 else 63
            backup.serialize(encoder, ProviderPlaybackReferenceBackup(mask, value.providerId, value.providerName,
                value.referenceId, value.title, value.subtitle, value.label))
        }
    }
}
