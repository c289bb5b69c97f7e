package unnamed;

public interface ResultFactory {
    /**
     * Builds a Flow3 for the given request.
     */
    Flow3 create(ResultRequest request);
}
