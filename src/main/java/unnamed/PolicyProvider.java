package unnamed;

/**
 * Supplies the policy as a Flow3 through getPolicy.
 */
public interface PolicyProvider {
    Flow3 getPolicy();
}
