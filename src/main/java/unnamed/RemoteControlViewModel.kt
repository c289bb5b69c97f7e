package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel as nf9
import kotlinx.coroutines.Job as a38
import androidx.lifecycle.SavedStateHandle as StateStore
import android.content.SharedPreferences as SettingsStore
import timber.log.Timber.Forest as TaggedLogger
import unnamed.RemoteLogs as Dispatcher2
import unnamed.RemoteControlCalls as h68
import unnamed.RemoteControlCalls as nr7
import unnamed.RemoteControlCalls as rd0
import unnamed.RemoteControlCalls as tk6
import unnamed.RemoteControlCalls as kv
import unnamed.combinePair as n93
import unnamed.onEachFlow as m83
import unnamed.MutableStateBox as w38
import unnamed.ReadonlyState as ov6

// R8's names for the Compose and kotlinx.coroutines types this file uses (as PlayerViewModel.kt;
// w38 and ov6 are private typealiases there, and a second private one is a redeclaration).
private typealias cw5 = MutableState<Any?>
private typealias xs1 = State<Any?>
private typealias c23 = Flow<Any?>

class RemoteControlViewModel(
    val context: ContextHolder,
    val remote: RemoteClient,
    val state: StateStore,
    val localSource: LocalSource,
    val searchRepo: SearchRepository,
    val recentRepo: RecentRepository,
    val settings: SettingsStore,
) : nf9() {

    var pendingJob: a38? = null

    val query: cw5 = bf5.t("")
    val selectedId: w38 = ef0.f(null)
    val page: w38 = ef0.f(0)
    /**
     * uiState starts as RemoteUiState.initial and follows selectedId and page in the view model
     * scope.
     */
    val uiState: ov6 = h68.A0(
        h68.E0(n93(selectedId, page, PairCombiner()), SelectionMapper(null, this, 0)),
        ef0.D(this),
        nr7.b,
        RemoteUiState.initial,
    )
    val results: c23

    /**
     * Initializers run in textual order, so this block sees query, selectedId, page and uiState
     * but not input, loading, error, connection or logger.
     */
    init {
        val derivedQuery: xs1 = bf5.D(DerivedQuery(this, 2))
        val queryFlow: ov6 = h68.A0(h68.K(rd0.w(StateReader(derivedQuery, 0))), ef0.D(this), nr7.a, "")
        results = h68.F(
            queryFlow,
            cf0.h(h68.E0(queryFlow, QueryMapper(null, this, 0)), ef0.D(this)),
            h68.a0(tk6.m(queryFlow, ViewModelAction(this, null, 11)), ty1.c),
            ResultCombiner(),
        )
    }

    val input: cw5 = bf5.t("")
    val loading: cw5 = bf5.t(false)
    val error: cw5 = bf5.t(null)
    val connection: cw5 = bf5.t(ConnectionInfo(null))

    val logger: TaggedLogger = Dispatcher2.instance.also { it.tag("RemoteControlVM") }

    /**
     * Startup work starts only after every property above is initialized.
     */
    init {
        kv.H0(ef0.D(this), null, null, StartupTask(this, null, 0), 3)
        h68.f0(m83(searchRepo.updates, SearchResultHandler(this, null, 0), 3), ef0.D(this))
    }

    /** DeferredAction2's names (reading): the page it raises by one, the error it clears, the query text. */
    @JvmField val countFlow = StateCell(page)
    @JvmField val statusFlow = error
    @JvmField val queryText = query

    /** DelegatingFunction kind 7 refers to it (and holds its body, which launches kind 12). */
    fun onRemoteDirection(direction: RemoteDirection) {
        kv.H0(ef0.D(this), null, null, RemoteDirectionAction(12, null, this, direction), 3)
    }
}
