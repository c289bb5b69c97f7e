/*
 * Hands out the shared SerializerHolder6 instance as its value serializer.
 */
package unnamed;

public final class SerializerHolder7
{

    public final ValueSerializer serializer()
    {
        return SerializerHolder6.INSTANCE;
    }
}
