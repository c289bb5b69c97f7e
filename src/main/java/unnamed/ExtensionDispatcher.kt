package unnamed

/** The dispatcher ExtensionConnector is given (kotlinx.coroutines' CoroutineDispatcher). */
typealias ExtensionDispatcher = kotlinx.coroutines.CoroutineDispatcher
