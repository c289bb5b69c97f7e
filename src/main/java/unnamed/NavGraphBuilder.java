/*
 * Builds app navigation and a provider list from captured values. As kind 0 it registers eleven
 * routes on a NavHost, each with its own enter and exit transitions and a CachedValue wrapping
 * screen content, with the screens sharing one padding value, one back-derived action and the same
 * navController. As kind 1 it fills a lazy list with fixed description and heading rows, the
 * built-in sources, the provider sources when any exist, and one status row picked from the load
 * state.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavHostController;

/**
 * One Function1 with two behaviours picked by kind. Kind 0 registers navigation routes; kind 1 adds
 * provider list items. The generic fields hold different types per kind, so each branch's casts
 * must match what its constructor stored.
 */
public final class NavGraphBuilder implements Function1 {
    public final int kind;
    /**
     * Kind 0: the PaddingValues passed to every screen. Kind 1: the ArrayList of playlists.
     */
    public final Object first;
    /**
     * Kind 0: the back callback, wrapped in CallbackAction. Kind 1: the LoadState.
     */
    public final Object second;
    /**
     * Kind 0: the NavHostController. Kind 1: the list passed to the built-in sources row.
     */
    public final Object third;
    /**
     * Kind 0: passed only to the settings screen. Kind 1: passed to every source and status row.
     */
    public final boolean enabled;
    /**
     * Kind 0: the Context for the playlist screen. Kind 1: the ProviderState.
     */
    public final Object fourth;
    /**
     * Kind 0: the callback given to the settings screen. Kind 1: the callback given to both source
     * rows.
     */
    public final Function1 callback;
    /**
     * Kind 0: the MutableState for the playlist screen. Kind 1: the Function2 given to the
     * provider sources row.
     */
    public final Object fifth;
    /**
     * Kind 0: the action given to the For You, tab, Favorites and Library screens. Kind 1: the
     * refresh action for the empty and failed rows.
     */
    public final Function0 action;

    /**
     * Kind 0 constructor; parameters don't land in matching order, as navController goes to third
     * and backCallback to second, which is how the route branch reads them back.
     */
    public NavGraphBuilder(PaddingValues constraintsScope, Function0 clickCallback, boolean z, Function1 callback, NavHostController navController, Function1 backCallback, Context context, MutableState mutableState) {
        this.kind = 0;
        this.first = constraintsScope;
        this.action = clickCallback;
        this.enabled = z;
        this.callback = callback;
        this.third = navController;
        this.second = backCallback;
        this.fourth = context;
        this.fifth = mutableState;
    }

    /**
     * Kind 1 constructor; the Function2 is stored in fifth and read back as the remove-provider
     * handler.
     */
    public NavGraphBuilder(ArrayList arrayList, LoadState loadState, List list, boolean z, ProviderState providerState, Function1 callback, Function2 composableFunction, Function0 clickCallback) {
        this.kind = 1;
        this.first = arrayList;
        this.second = loadState;
        this.third = list;
        this.enabled = z;
        this.fourth = providerState;
        this.callback = callback;
        this.fifth = composableFunction;
        this.action = clickCallback;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Any kind other than 0 runs the list branch, so the casts there assume the kind 1
        // constructor.
        switch (i) {
            case 0:
                androidx.navigation.NavGraphBuilder navHost = (androidx.navigation.NavGraphBuilder) arg;
                navHost.getClass();
                NavHostController navController = (NavHostController) thirdValue;
                NavControllerAction onNavigateToPlaylists = new NavControllerAction(navController, 2);
                Function1 onNavigateBack = (Function1) secondValue;
                // This one CallbackAction around the back callback is shared by the For You, four
                // tab and Library screens.
                CallbackAction onLogoutClicked = new CallbackAction(0, onNavigateBack);
                NavControllerAction onNavigateToGuide = new NavControllerAction(navController, 3);
                NavigateAction onNavigateToDvr = new NavigateAction(navController, 1);
                PaddingValues home = (PaddingValues) firstValue;
                // These getClass calls throw NullPointerException for a null padding, action or
                // callback before the first route is registered, so such a failure leaves navHost
                // untouched.
                home.getClass();
                Context context = (Context) fourthValue;
                Function0 action = this.action;
                action.getClass();
                Function1 onPinChanged = this.callback;
                onPinChanged.getClass();
                MutableState uiState = (MutableState) fifthValue;
                TransitionLambda forYouEnter = new TransitionLambda(10);
                TransitionLambda forYouExit = new TransitionLambda(12);
                ForYouScreenContent forYouContent = new ForYouScreenContent(action, onLogoutClicked, home, onNavigateToDvr, 0);
                // Tab-style routes pass null arguments, null pop transitions and a final value of
                // 230, while the two parameterised routes below pass both and 132; every
                // CachedValue gets a different fixed key.
                PaddingModifierFactory.composable(navHost, "Foryou", null, forYouEnter, forYouExit, null, null, new CachedValue(forYouContent, true, -753403486), 230);
                TransitionLambda guideEnter = new TransitionLambda(18);
                TransitionLambda guideExit = new TransitionLambda(19);
                // Guide, Live, Movies and Series share TabScreenContent and differ only in the
                // index 0 to 3 and their transitions.
                TabScreenContent guideContent = new TabScreenContent(action, onLogoutClicked, home, 0);
                PaddingModifierFactory.composable(navHost, "Guide", null, guideEnter, guideExit, null, null, new CachedValue(guideContent, true, -846788583), 230);
                TransitionLambda liveEnter = new TransitionLambda(20);
                TransitionLambda liveExit = new TransitionLambda(21);
                TabScreenContent liveContent = new TabScreenContent(action, onLogoutClicked, home, 1);
                PaddingModifierFactory.composable(navHost, "Live", null, liveEnter, liveExit, null, null, new CachedValue(liveContent, true, 1345725210), 230);
                TransitionLambda moviesEnter = new TransitionLambda(22);
                TransitionLambda moviesExit = new TransitionLambda(17);
                TabScreenContent moviesContent = new TabScreenContent(action, onLogoutClicked, home, 2);
                PaddingModifierFactory.composable(navHost, "Movies", null, moviesEnter, moviesExit, null, null, new CachedValue(moviesContent, true, -756728293), 230);
                TransitionLambda seriesEnter = new TransitionLambda(23);
                TransitionLambda seriesExit = new TransitionLambda(24);
                TabScreenContent seriesContent = new TabScreenContent(action, onLogoutClicked, home, 3);
                PaddingModifierFactory.composable(navHost, "Series", null, seriesEnter, seriesExit, null, null, new CachedValue(seriesContent, true, 1435785500), 230);
                TransitionLambda favoritesEnter = new TransitionLambda(25);
                TransitionLambda favoritesExit = new TransitionLambda(26);
                FavoritesScreenContent favoritesContent = new FavoritesScreenContent(0, action, home);
                PaddingModifierFactory.composable(navHost, "Favorites", null, favoritesEnter, favoritesExit, null, null, new CachedValue(favoritesContent, true, -666668003), 230);
                TransitionLambda dvrEnter = new TransitionLambda(27);
                TransitionLambda dvrExit = new TransitionLambda(11);
                DvrScreenContent dvrContent = new DvrScreenContent(home, 0);
                PaddingModifierFactory.composable(navHost, "Dvr", null, dvrEnter, dvrExit, null, null, new CachedValue(dvrContent, true, 1525845790), 230);
                TransitionLambda libraryEnter = new TransitionLambda(13);
                TransitionLambda libraryExit = new TransitionLambda(14);
                LibraryScreenContent libraryContent = new LibraryScreenContent(onNavigateToPlaylists, action, onNavigateToGuide, onLogoutClicked, home, 0);
                PaddingModifierFactory.composable(navHost, "CheeseLibrary", null, libraryEnter, libraryExit, null, null, new CachedValue(libraryContent, true, -576607713), 230);
                TransitionLambda settingsEnter = new TransitionLambda(15);
                TransitionLambda settingsExit = new TransitionLambda(16);
                // Settings is the only screen given enabled and the settings callback.
                SettingsScreenContent settingsContent = new SettingsScreenContent(this.enabled, home, onPinChanged);
                PaddingModifierFactory.composable(navHost, "Setting", null, settingsEnter, settingsExit, null, null, new CachedValue(settingsContent, true, 1615906080), 230);
                ContextAction openPlaylist = new ContextAction(context, uiState, 1);
                NavArgType stringType = ParamType.stringType;
                // The argument name url must match the {url} placeholder in the route string, or
                // the navigation library can't fill the argument.
                List args = CollectionsHelper.singletonListOf(new NamedArgument("url", new ArgumentSpec(stringType)));
                PlaylistTransition playlistEnter = new PlaylistTransition(11);
                PlaylistTransition playlistExit = new PlaylistTransition(12);
                PlaylistTransition playlistPopEnter = new PlaylistTransition(13);
                PlaylistTransition playlistPopExit = new PlaylistTransition(14);
                PlaylistScreenContent playlistContent = new PlaylistScreenContent(openPlaylist, home);
                // The playlist and configuration routes also set pop enter and pop exit
                // transitions and pass their argument lists.
                PaddingModifierFactory.composable(navHost, "playlist_route/{url}", args, playlistEnter, playlistExit, playlistPopEnter, playlistPopExit, new CachedValue(playlistContent, true, -1564624040), 132);
                NavigateAction configDoneAction = new NavigateAction(navController, 2);
                NavigateAction configBackAction = new NavigateAction(navController, 0);
                // playlist_url matches the {playlist_url} query placeholder in the configuration
                // route below.
                List configArgs = CollectionsHelper.singletonListOf(new NamedArgument("playlist_url", new ArgumentSpec(stringType)));
                ConfigTransition configEnter = new ConfigTransition(3);
                ConfigTransition configExit = new ConfigTransition(4);
                ConfigTransition configPopEnter = new ConfigTransition(5);
                ConfigTransition configPopExit = new ConfigTransition(6);
                // The configuration screen gets two NavigateAction instances on the same
                // controller, sub-kinds 2 and 0, alongside the padding.
                PlaylistConfigContent configContent = new PlaylistConfigContent(1, home, configDoneAction, configBackAction);
                PaddingModifierFactory.composable(navHost, "playlist_configuration_route?playlist_url={playlist_url}", configArgs, configEnter, configExit, configPopEnter, configPopExit, new CachedValue(configContent, true, -384447928), 132);
                return unit;
            default:
                ArrayList playlists = (ArrayList) firstValue;
                LoadState loadState = (LoadState) secondValue;
                List favoriteNames = (List) thirdValue;
                ProviderState airPlaySender = (ProviderState) fourthValue;
                Function2 onRemoveProvider = (Function2) fifthValue;
                // The receiver is the LazyListScope being filled; rows appear in the order they
                // are added.
                LazyListScope receiver = (LazyListScope) arg;
                receiver.getClass();
                // Item keys here are distinct strings; lazy list keys must be unique, so any new
                // row needs a key not used here.
                ListScope.item(receiver, "description", ProviderListItems.descriptionItem, 2);
                ListScope.item(receiver, "built-in-heading", ProviderListItems.builtInHeadingItem, 2);
                BuiltInSourcesItem builtInsItem = new BuiltInSourcesItem(favoriteNames, this.enabled, airPlaySender, this.callback);
                ListScope.item(receiver, "built-in-sources", new CachedValue(builtInsItem, true, 391499192), 2);
                ListScope.item(receiver, "providers-heading", ProviderListItems.providersHeadingItem, 2);
                // The provider sources row is skipped when there are no playlists, while the
                // heading above is added regardless.
                if (!playlists.isEmpty()) {
                    ProviderSourcesItem providerSourcesItem = new ProviderSourcesItem(playlists, this.enabled, airPlaySender, onRemoveProvider, this.callback);
                    ListScope.item(receiver, "provider-sources", new CachedValue(providerSourcesItem, true, 227820725), 2);
                }
                // The ordinal picks the status row: 0 adds none, 1 the loading row, 2 the empty
                // row, 3 the failed row; e.g. ordinal 3 passes the first three checks and adds
                // providers-failed with the refresh action. Reordering LoadState constants changes
                // which row appears.
                int ordinal = loadState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Function0 onRefresh = this.action;
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                ProviderStatusItem failedItem = new ProviderStatusItem(6, onRefresh, this.enabled);
                                ListScope.item(receiver, "providers-failed", new CachedValue(failedItem, true, 721056497), 2);
                            } else {
                                // Any other ordinal goes to Defaults.unreachable, and if that
                                // returns, invoke yields null instead of Unit.
                                Defaults.unreachable();
                                unit = null;
                            }
                        } else {
                            // The empty and failed rows share ProviderStatusItem and differ in its
                            // first argument, 5 or 6.
                            ProviderStatusItem emptyItem = new ProviderStatusItem(5, onRefresh, this.enabled);
                            ListScope.item(receiver, "providers-empty", new CachedValue(emptyItem, true, 1179692016), 2);
                        }
                    } else {
                        ListScope.item(receiver, "providers-loading", ProviderListItems.providersLoadingItem, 2);
                    }
                }
                return unit;
        }
    }
}
