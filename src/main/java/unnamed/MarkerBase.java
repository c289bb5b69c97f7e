package unnamed;

/**
 * Base of SingletonMarker; only its no-argument constructor is called. (ja4 is the class whose
 * static helpers UiToolkit and UiActionLambda call, kept apart.)
 */
public abstract class MarkerBase {
}
