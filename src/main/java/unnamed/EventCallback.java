package unnamed;

/**
 * Function1 invoked with one payload per event.
 */
public interface EventCallback extends EventElement
{
    void onEvent(final EventPayload p0);
}
