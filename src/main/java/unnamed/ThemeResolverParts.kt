package unnamed

/*
 * The names ThemeResolver.findMatchingEntry uses that no class of the tree holds: a listed
 * provider, its definition and the definition's variants, with only the members it reads.
 */

/** One listed provider: its [definition]. */
class ProviderItem(@JvmField val definition: ProviderDefinition)

/** A provider's definition: its [id] (an account's providerId) and the [variants] it offers. */
class ProviderDefinition(@JvmField val id: String, @JvmField val variants: List<ProviderVariant>)

/** One variant of a provider, by its [kind] (an account's providerKind). */
class ProviderVariant(@JvmField val kind: String)
