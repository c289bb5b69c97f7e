/*
 * Holds four shared provider-list items, each a CachedValue wrapping a ProviderStatusItem of kinds
 * 1 to 4, the fixed kinds that only show a name.
 */
package unnamed;

/** The fixed items of the provider list (NavGraphBuilder kind 1): composable singletons. */
public final class ProviderListItems {
    /**
     * Kind 1 renders NAMES[0], "description"; kinds below 5 never pass onRefresh, so null and
     * false change nothing.
     */
    public static final CachedValue descriptionItem = new CachedValue(new ProviderStatusItem(1, null, false), false, 1);
    public static final CachedValue builtInHeadingItem = new CachedValue(new ProviderStatusItem(2, null, false), false, 2);
    public static final CachedValue providersHeadingItem = new CachedValue(new ProviderStatusItem(3, null, false), false, 3);
    public static final CachedValue providersLoadingItem = new CachedValue(new ProviderStatusItem(4, null, false), false, 4);

    private ProviderListItems() {
    }
}
