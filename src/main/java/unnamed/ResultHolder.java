/*
 * Wraps a single ScopeHandle given at construction.
 */
package unnamed;

public final class ResultHolder {

    public final ScopeHandle value;

    public ResultHolder(Owner owner, ScopeHandle value) {
        this.value = value;
    }
}
