package unnamed

/**
 * How a scheduled recording may start under the single provider connection
 * (CheeseRecordingService.arbitrateStart): record its own stream, tee the live tuner already on
 * the channel, or skip.
 */
enum class StartDecision { Own, Tee, Skip }
