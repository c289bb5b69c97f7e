package unnamed

/** The key HookContractSet keeps a contract under: its hook id [a] and schema version [b]. */
data class tn2(@JvmField val a: String, @JvmField val b: Int)
