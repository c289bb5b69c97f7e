package unnamed;

/**
 * The result type RejectedResult implements (DispatchFunction2 tells its Success and Failure
 * cases apart by their classes). Its users call nothing on it.
 */
public interface Outcome {
}
