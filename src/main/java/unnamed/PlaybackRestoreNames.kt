package unnamed

/*
 * Names PlaybackBackupRestorer uses for the provider account (PlaylistRequest) and the provider id
 * check (build/names/data_names.md, "Back-up/restore names read").
 */

/** The account id, by which the restore looks the account up. */
val PlaylistRequest.name: String get() = accountId

/** The account's provider id. */
val PlaylistRequest.referenceId: String get() = providerId

/** The account's playlist URL. */
val PlaylistRequest.category: String get() = playlistUrl

/** The provider id as a checked value: ExtensionId, whose rule (ExtensionId.validate) throws on an invalid id. */
fun ReferenceId(id: String): ExtensionId {
    ExtensionId.validate(id)
    return ExtensionId(id)
}
