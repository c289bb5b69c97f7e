package unnamed;

/**
 * Marker type AbstractCustomView implements.
 */
public interface CustomViewContract {
}
