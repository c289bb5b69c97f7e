package unnamed;

/**
 * The account a subscription provider validated ("account" of TrustedDirect), with the members its
 * callers read: the provider's user id and this device's id. Serialized by UserSessionSerializer.
 */
public final class UserSession {
    public final String userId;
    public final String deviceId;

    public UserSession(int seen, String userId, String deviceId) {
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFields(seen, 3, UserSessionSerializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserSession && userId.equals(((UserSession) other).userId) && deviceId.equals(((UserSession) other).deviceId);
    }

    @Override
    public int hashCode() {
        return userId.hashCode() * 31 + deviceId.hashCode();
    }

    @Override
    public String toString() {
        return "UserSession(userId=" + userId + ", deviceId=" + deviceId + ")";
    }
}
