package unnamed;

/** The model StateFactoryLambda makes, one new instance per call. */
public final class StateModel {
}
