package unnamed;

/**
 * Created once while AbstractCustomView's class is initialised; it holds no state.
 */
public final class ViewInitializer {
}
