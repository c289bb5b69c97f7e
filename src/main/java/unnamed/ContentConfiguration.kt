package unnamed

/**
 * The configuration a ContentState shows. Its [key] is the state's label (the id that the other
 * states of the same screen, such as UnavailableExtension, carry as extensionId); nothing else of
 * it is read in the first commit.
 */
data class ContentConfiguration(@JvmField val key: String)
