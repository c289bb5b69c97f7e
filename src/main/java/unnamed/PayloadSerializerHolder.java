/*
 * Returns the ReasonSerializer singleton.
 */
package unnamed;

public final class PayloadSerializerHolder {

    public final TypeSerializer serializer() {
        return ReasonSerializer.INSTANCE;
    }
}
