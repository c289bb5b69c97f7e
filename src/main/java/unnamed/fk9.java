package unnamed;

/**
 * The adapter AdapterFactory builds for an Activity or a Context.
 */
public interface fk9 {
}
