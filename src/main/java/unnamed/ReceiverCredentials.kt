package unnamed

/**
 * This device's enrolment as a record receiver for one pairing key (RecordReceiverTools): the
 * "rr2_" device id the sync server gave it and the secret credential it signs its calls with.
 */
class ReceiverCredentials(@JvmField val deviceId: String, @JvmField val token: String)
