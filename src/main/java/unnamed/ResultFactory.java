package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ResultFactory {
    /**
     * Builds a Flow for the given request.
     */
    Flow create(ResultRequest request);
}
