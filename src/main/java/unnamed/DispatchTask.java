/*
 * A no-argument callback whose kind, fixed at construction, picks one of many actions over two
 * untyped captured values, first and second, which are cast to the types that kind expects. Some
 * kinds build and return a database query flow over the streams table. Others forward a value to a
 * captured callback or state, start an activity, launch a coroutine or call into DvrInitializer.
 * Kinds with no result return Unit, and any Throwable raised inside is rethrown as is, so checked
 * exceptions leave invoke unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.m3u.smartphone.ui.cheese.CheeseRecordingPlayerActivity;

import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class DispatchTask implements Function0 {
    /**
     * The real types of these values depend on kind, and a mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0: {
                    // Kind 0 is a substring search on title: the query text is bound to the single
                    // ? placeholder through StringArgBinder rather than spliced into the SQL, so
                    // the query "news" becomes the pattern %news%.
                    StreamRepository repository = ((RemoteControlViewModel) first).repository;
                    String query = (String) second;
                    // These getClass calls throw NullPointerException early if the repository or
                    // the query is null.
                    repository.getClass();
                    query.getClass();
                    RecordingService dao = (RecordingService) repository.dao;
                    dao.getClass();
                    SqlQuery sqlQuery = new SqlQuery(
                            "\n            SELECT * FROM streams WHERE 1\n            AND title LIKE '%'||?||'%'\n        ",
                            new StringArgBinder(query, 14));
                    DatabaseHandle database = dao.database;
                    String[] tables = {"streams"};
                    return new QueryFlow(sqlQuery, dao, database, tables, 10);
                }
                case 1: {
                    Function1 callback = (Function1) first;
                    EntryInput input = (EntryInput) second;
                    // Kind 1 copies id, name, url and data from the input into a new EntryRecord
                    // before handing it to the callback.
                    callback.invoke(new EntryRecord(input.id, input.name, input.url, input.data));
                    return unit;
                }
                case 2:
                    ((Function1) first).invoke((SelectedStream) second);
                    return unit;
                case 3: {
                    ArchiveStore store = (ArchiveStore) first;
                    StreamRepository repository = store.repository;
                    String key = ((Playlist) second).key;
                    // Kind 3: with no current selection the selected id falls back to the empty
                    // string, so queryStreams never receives null for it.
                    PlaylistRef selected = (PlaylistRef) store.selection.current.getValue();
                    String selectedId = null;
                    if (selected != null) {
                        selectedId = selected.id;
                    }
                    return repository.queryStreams(key, selectedId == null ? "" : selectedId, "", SortOrder.UNSPECIFIED);
                }
                case 4: {
                    DvrInitializer instance = DvrInitializer.INSTANCE;
                    DvrInitializer.stopRecording((Context) first, ((StopRecordingRequest) second).recordingId);
                    return unit;
                }
                case 5:
                    DvrInitializer.INSTANCE.removeScheduleById((Context) first, ((RemoveScheduleRequest) second).scheduleId, false);
                    return unit;
                case 6: {
                    int marker = CheeseRecordingPlayerActivity.INIT_MARKER;
                    Context context = (Context) first;
                    CatalogEntry entry = (CatalogEntry) second;
                    File file = entry.file;
                    String title = entry.title;
                    context.getClass();
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                    // activity is started from a context that is not an Activity. The recording's
                    // absolute path and title travel as the extras "path" and "title".
                    context.startActivity(new Intent(context,
                            CheeseRecordingPlayerActivity.class).putExtra("path", file.getAbsolutePath()).putExtra("title", title).addFlags(268435456));
                    return unit;
                }
                case 7:
                    ((Function1) first).invoke((PickerItem) second);
                    return unit;
                case 8: {
                    Function2 function2 = (Function2) first;
                    ContentSlot slot = (ContentSlot) second;
                    function2.invoke(slot.id, slot.name);
                    return unit;
                }
                case 9:
                    ((MutableStore) first).put((String) second, Boolean.TRUE);
                    return unit;
                case 10: {
                    StreamRepository repository = ((SortViewModel) first).repository;
                    SortOrder order = (SortOrder) second;
                    StreamDao dao = repository.dao;
                    order.getClass();
                    // Kind 10: every variant keeps only rows with favourite = 1, and the ordinal
                    // picks the ordering and the matching flow kind. For example, ordinal 2 gives
                    // ORDER BY title DESC with flow kind 8, while ordinal 0 or any unlisted value
                    // falls to the unsorted query with kind 6.
                    int ordinal = order.ordinal();
                    String sql;
                    int flowKind;
                    if (ordinal == 1) {
                        sql = "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n            ORDER BY title ASC\n            \n        ";
                        flowKind = 7;
                    } else if (ordinal == 2) {
                        sql = "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n            ORDER BY title DESC\n        ";
                        flowKind = 8;
                    } else if (ordinal == 3) {
                        sql = "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n            ORDER BY seen DESC\n        ";
                        flowKind = 9;
                    } else {
                        sql = "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n        ";
                        flowKind = 6;
                    }
                    RecordingService streamDao = (RecordingService) dao;
                    streamDao.getClass();
                    // This statement has no ? placeholder.
                    SqlQuery sqlQuery = new SqlQuery(sql, new EmptyArgBinder(9));
                    DatabaseHandle database = streamDao.database;
                    String[] tables = {"streams"};
                    return new QueryFlow(sqlQuery, streamDao, database, tables, flowKind);
                }
                case 12:
                    ((Function0) first).invoke();
                    ((MutableState) second).setValue(Boolean.TRUE);
                    return unit;
                case 13:
                    ((MutableState) second).setValue((Playlist) first);
                    return unit;
                case 14:
                    ((Function1) first).invoke((MenuOption) second);
                    return unit;
                case 15: {
                    // Kind 15 repeats the title search of kind 0 for a RepositoryHolder and
                    // differs only in the binder and flow kind numbers.
                    StreamRepository repository = ((RepositoryHolder) first).repository;
                    String query = (String) second;
                    repository.getClass();
                    query.getClass();
                    RecordingService dao = (RecordingService) repository.dao;
                    dao.getClass();
                    SqlQuery sqlQuery = new SqlQuery(
                            "\n            SELECT * FROM streams WHERE 1\n            AND title LIKE '%'||?||'%'\n        ",
                            new StringArgBinder(query, 10));
                    DatabaseHandle database = dao.database;
                    String[] tables = {"streams"};
                    return new QueryFlow(sqlQuery, dao, database, tables, 0);
                }
                case 16: {
                    GuideViewModel2 viewModel = (GuideViewModel2) first;
                    PlaybackPositionEntry entry = (PlaybackPositionEntry) second;
                    viewModel.guideFetcher.request(entry.key);
                    return unit;
                }
                case 17: {
                    GuideViewModel2 guideViewModel2 = (GuideViewModel2) first;
                    String key = ((SearchRequest) second).item.key;
                    key.getClass();
                    // Kind 17 does not wait: launch starts GuideSearchJob with the item key in the
                    // coroutine scope that ef0.D gives for the view model, and invoke returns Unit
                    // at once.
                    BuildersKt.launch(ef0.D(guideViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuideSearchJob(guideViewModel2, key, null, 1));
                    return unit;
                }
                default:
                    // Every kind not listed above lands here: the callback is invoked only when
                    // homepage is non-null, and otherwise nothing happens.
                    String g = ((ContentSlot) first).homepage;
                    if (g != null) {
                        ((Function1) second).invoke(g);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // rethrow never returns; this throw exists only to satisfy the compiler.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged, while
     * the compiler infers T as RuntimeException at the call site and requires no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
