/*
 * Marker interface that extends ScopeHolder without adding members.
 */
package unnamed;

public interface StateHolderSource extends ScopeHolder {}
