package unnamed

/** A recorded file's name as the DVR screen lists, renames and deletes it: the file name. */
val CatalogEntry.name: String get() = file.name
