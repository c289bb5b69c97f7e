package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Thin class under R8's name ef0 (a merged class) for its lifecycle and coroutines members; each
 * hands on to the real library function. Its other members (Compose, okhttp) are not here.
 */
public final class ef0 {
  private ef0() {
  }

  // ViewModel.viewModelScope: `launch(ef0.D(viewModel), ...)`.
  public static CoroutineScope D(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }

  // Room's createFlow (CoroutineUtils.observeTables): `ef0.o(db, false, tables, block)`.
  public static <R> kotlinx.coroutines.flow.Flow<R> o(androidx.room.RoomDatabase db, boolean inTransaction, String[] tables, kotlin.jvm.functions.Function1<? super androidx.sqlite.SQLiteConnection, ? extends R> block) {
    return CoroutineUtils.observeTables(db, inTransaction, tables, block);
  }

  // MutableStateFlow(value).
  public static MutableStateFlow f(Object value) {
    return StateFlowKt.MutableStateFlow(value);
  }
}
