package unnamed;

/**
 * The state of the extension provider a settings list shows (NavGraphBuilder kind 1,
 * SettingsComposables' state.provider; VariantProviderState is one kind of it). Its callers read no
 * member of it.
 */
public interface ProviderState {
}
