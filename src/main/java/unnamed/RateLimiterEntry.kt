package unnamed

import kotlinx.coroutines.sync.Semaphore

/**
 * Limits how many short-EPG requests XtreamEpgProvider runs at once: kotlinx.coroutines'
 * Semaphore with [permits] permits.
 */
class RateLimiterEntry(permits: Int) : Semaphore by Semaphore(permits)
