package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies the policy as a Flow through getPolicy.
 */
public interface PolicyProvider {
    Flow getPolicy();
}
