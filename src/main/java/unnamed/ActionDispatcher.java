/*
 * Packs many unrelated one-argument functions into a single Function1. The kind value is fixed at
 * construction and picks the branch of invoke that runs on every call. Kinds 10 to 13 take an
 * SQLiteConnection, run a query on the playlists table and turn each row into a Playlist. The
 * other kinds read a field, set a flag, convert Settings to or from a String, pull comma-separated
 * values out of a regex match, or test a URL prefix. Each branch casts arg to the type it needs,
 * so the caller must pair each kind with a matching argument.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Runs one of several small functions, selected by kind. */
public final class ActionDispatcher implements Function1 {

    /**
     * Selector that invoke reads on each call. It is final, so an instance keeps one behaviour for
     * its whole life. Values 0 to 28 have their own branches. Any other value, negatives included,
     * reaches the default branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the branch's value, or Unit.INSTANCE for branches that only have side effects or do
     * nothing. An arg of the wrong type makes the cast in the chosen branch throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object arg) {
        // Arrow-form cases do not fall through, so each call runs exactly one branch and returns
        // from it.
        switch (kind) {
            case 0 -> {
                return ((ValueHolder) arg).value;
            }
            // Kinds 1, 2, 9, 14, 17 and 18 ignore arg, do no work and just return Unit.INSTANCE.
            case 1 -> {
                return Unit.INSTANCE;
            }
            case 2 -> {
                return Unit.INSTANCE;
            }
            case 3 -> {
                // Kinds 3 and 6 are the in and out pair for ResultCode(8). A new ResultCode is
                // created on each call, and arg is ignored.
                return Futures.transitionIn(new ResultCode(8));
            }
            case 4 -> {
                // Kinds 4 and 5 are the matching pair that passes null and 3. Here too arg is
                // ignored.
                return Futures.defaultIn(null, 3);
            }
            case 5 -> {
                return Futures.defaultOut(null, 3);
            }
            case 6 -> {
                return Futures.transitionOut(new ResultCode(8));
            }
            case 7 -> {
                // Kinds 7 and 16 make the same call, so they behave identically. Kind 8 instead
                // uses the variant that also passes 0.
                WorkStatementBinder.applyDefault((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 8 -> {
                WorkStatementBinder.applyWithValue((SemanticsPropertyReceiver) arg, 0);
                return Unit.INSTANCE;
            }
            case 9 -> {
                return Unit.INSTANCE;
            }
            case 10 -> {
                // Kinds 10 and 13 run the identical query, so both return every row of playlists
                // sorted by title.
                SQLiteStatement _stmt = ((SQLiteConnection) arg).prepare("SELECT * FROM playlists ORDER BY title");
                // The statement is prepared before try and closed in finally. It is therefore
                // released whether the rows map cleanly or a column lookup or conversion throws
                // partway through the loop.
                try {
                    // Column positions are looked up by name once, before stepping. The loop then
                    // reads by index and does not depend on the column order that SELECT *
                    // produces.
                    int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_stmt, "url");
                    int _columnIndexOfPinnedGroups = CursorUtil.getColumnIndexOrThrow(_stmt, "pinned_groups");
                    int _columnIndexOfHiddenGroups = CursorUtil.getColumnIndexOrThrow(_stmt, "hidden_groups");
                    int _columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(_stmt, "source");
                    int _columnIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_stmt, "user_agent");
                    int _columnIndexOfEpgUrls = CursorUtil.getColumnIndexOrThrow(_stmt, "epg_urls");
                    int _columnIndexOfAutoRefreshProgrammes = CursorUtil.getColumnIndexOrThrow(_stmt, "auto_refresh_programmes");
                    // Rows are appended in the order step returns them, which here follows ORDER
                    // BY title. With no matching rows, the empty list is returned.
                    List<Playlist> _result = new ArrayList<Playlist>();
                    // step moves to the next row and returns false after the last one, which ends
                    // the loop.
                    while (_stmt.step()) {
                        final String _item_title;
                        _item_title = _stmt.getText(_columnIndexOfTitle);
                        final String _item_url;
                        _item_url = _stmt.getText(_columnIndexOfUrl);
                        final List<String> _item_pinnedGroups;
                        final String _tmp;
                        _tmp = _stmt.getText(_columnIndexOfPinnedGroups);
                        // pinned_groups, hidden_groups and epg_urls are each stored as one text
                        // value and turned into a List<String> by toStringList. The source column
                        // goes through toPlaylistSource instead.
                        _item_pinnedGroups = BuiltinSerializersKt.toStringList(_tmp);
                        final List<String> _item_hiddenGroups;
                        final String _tmp_1;
                        _tmp_1 = _stmt.getText(_columnIndexOfHiddenGroups);
                        _item_hiddenGroups = BuiltinSerializersKt.toStringList(_tmp_1);
                        final DataSourceType _item_source;
                        final String _tmp_2;
                        _tmp_2 = _stmt.getText(_columnIndexOfSource);
                        _item_source = BuiltinSerializersKt.toPlaylistSource(_tmp_2);
                        final String _item_userAgent;
                        // user_agent is the only column checked for SQL NULL, so a missing agent
                        // becomes a null field. The other columns are read straight with getText
                        // or getLong.
                        if (_stmt.isNull(_columnIndexOfUserAgent)) {
                            _item_userAgent = null;
                        } else {
                            _item_userAgent = _stmt.getText(_columnIndexOfUserAgent);
                        }
                        final List<String> _item_epgUrls;
                        final String _tmp_3;
                        _tmp_3 = _stmt.getText(_columnIndexOfEpgUrls);
                        _item_epgUrls = BuiltinSerializersKt.toStringList(_tmp_3);
                        final boolean _item_autoRefreshProgrammes;
                        final int _tmp_4;
                        // The flag is stored as an integer: 0 gives false, and any other value,
                        // such as 1, gives true.
                        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAutoRefreshProgrammes));
                        _item_autoRefreshProgrammes = _tmp_4 != 0;
                        // The argument order must match Playlist's parameters. title and url are
                        // both String, and pinnedGroups and hiddenGroups are both List<String>, so
                        // a swap would still compile.
                        final Playlist _item = new Playlist(_item_title, _item_url, _item_pinnedGroups, _item_hiddenGroups, _item_source, _item_userAgent, _item_epgUrls, _item_autoRefreshProgrammes);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 11 -> {
                // Kind 11 keeps only rows whose source matches epg, written directly into the SQL
                // text. Results are sorted by title and mapped exactly as in kind 10.
                SQLiteStatement _stmt_1 = ((SQLiteConnection) arg).prepare("SELECT * FROM playlists WHERE source = \"epg\" ORDER BY title");
                try {
                    int _columnIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "title");
                    int _columnIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "url");
                    int _columnIndexOfPinnedGroups_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "pinned_groups");
                    int _columnIndexOfHiddenGroups_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "hidden_groups");
                    int _columnIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "source");
                    int _columnIndexOfUserAgent_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "user_agent");
                    int _columnIndexOfEpgUrls_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "epg_urls");
                    int _columnIndexOfAutoRefreshProgrammes_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "auto_refresh_programmes");
                    List<Playlist> _result_1 = new ArrayList<Playlist>();
                    while (_stmt_1.step()) {
                        final String _item_title;
                        _item_title = _stmt_1.getText(_columnIndexOfTitle_1);
                        final String _item_url;
                        _item_url = _stmt_1.getText(_columnIndexOfUrl_1);
                        final List<String> _item_pinnedGroups;
                        final String _tmp;
                        _tmp = _stmt_1.getText(_columnIndexOfPinnedGroups_1);
                        _item_pinnedGroups = BuiltinSerializersKt.toStringList(_tmp);
                        final List<String> _item_hiddenGroups;
                        final String _tmp_1;
                        _tmp_1 = _stmt_1.getText(_columnIndexOfHiddenGroups_1);
                        _item_hiddenGroups = BuiltinSerializersKt.toStringList(_tmp_1);
                        final DataSourceType _item_source;
                        final String _tmp_2;
                        _tmp_2 = _stmt_1.getText(_columnIndexOfSource_1);
                        _item_source = BuiltinSerializersKt.toPlaylistSource(_tmp_2);
                        final String _item_userAgent;
                        if (_stmt_1.isNull(_columnIndexOfUserAgent_1)) {
                            _item_userAgent = null;
                        } else {
                            _item_userAgent = _stmt_1.getText(_columnIndexOfUserAgent_1);
                        }
                        final List<String> _item_epgUrls;
                        final String _tmp_3;
                        _tmp_3 = _stmt_1.getText(_columnIndexOfEpgUrls_1);
                        _item_epgUrls = BuiltinSerializersKt.toStringList(_tmp_3);
                        final boolean _item_autoRefreshProgrammes;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt_1.getLong(_columnIndexOfAutoRefreshProgrammes_1));
                        _item_autoRefreshProgrammes = _tmp_4 != 0;
                        final Playlist _item_1 = new Playlist(_item_title, _item_url, _item_pinnedGroups, _item_hiddenGroups, _item_source, _item_userAgent, _item_epgUrls, _item_autoRefreshProgrammes);
                        _result_1.add(_item_1);
                    }
                    return _result_1;
                } finally {
                    _stmt_1.close();
                }
            }
            case 12 -> {
                // Kind 12 passes its filter value as a bound parameter and has no ORDER BY. The
                // list therefore follows whatever order SQLite yields the rows in.
                SQLiteStatement _stmt_2 = ((SQLiteConnection) arg).prepare("SELECT * FROM playlists WHERE source = ?");
                try {
                    // SQLite parameter indices start at 1, which matches the single ? in the
                    // query. Binding has to happen before the first step.
                    _stmt_2.bindText(1, "xtream");
                    int _columnIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "title");
                    int _columnIndexOfUrl_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "url");
                    int _columnIndexOfPinnedGroups_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "pinned_groups");
                    int _columnIndexOfHiddenGroups_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "hidden_groups");
                    int _columnIndexOfSource_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "source");
                    int _columnIndexOfUserAgent_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "user_agent");
                    int _columnIndexOfEpgUrls_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "epg_urls");
                    int _columnIndexOfAutoRefreshProgrammes_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "auto_refresh_programmes");
                    List<Playlist> _result_2 = new ArrayList<Playlist>();
                    while (_stmt_2.step()) {
                        final String _item_title;
                        _item_title = _stmt_2.getText(_columnIndexOfTitle_2);
                        final String _item_url;
                        _item_url = _stmt_2.getText(_columnIndexOfUrl_2);
                        final List<String> _item_pinnedGroups;
                        final String _tmp;
                        _tmp = _stmt_2.getText(_columnIndexOfPinnedGroups_2);
                        _item_pinnedGroups = BuiltinSerializersKt.toStringList(_tmp);
                        final List<String> _item_hiddenGroups;
                        final String _tmp_1;
                        _tmp_1 = _stmt_2.getText(_columnIndexOfHiddenGroups_2);
                        _item_hiddenGroups = BuiltinSerializersKt.toStringList(_tmp_1);
                        final DataSourceType _item_source;
                        final String _tmp_2;
                        _tmp_2 = _stmt_2.getText(_columnIndexOfSource_2);
                        _item_source = BuiltinSerializersKt.toPlaylistSource(_tmp_2);
                        final String _item_userAgent;
                        if (_stmt_2.isNull(_columnIndexOfUserAgent_2)) {
                            _item_userAgent = null;
                        } else {
                            _item_userAgent = _stmt_2.getText(_columnIndexOfUserAgent_2);
                        }
                        final List<String> _item_epgUrls;
                        final String _tmp_3;
                        _tmp_3 = _stmt_2.getText(_columnIndexOfEpgUrls_2);
                        _item_epgUrls = BuiltinSerializersKt.toStringList(_tmp_3);
                        final boolean _item_autoRefreshProgrammes;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt_2.getLong(_columnIndexOfAutoRefreshProgrammes_2));
                        _item_autoRefreshProgrammes = _tmp_4 != 0;
                        final Playlist _item_2 = new Playlist(_item_title, _item_url, _item_pinnedGroups, _item_hiddenGroups, _item_source, _item_userAgent, _item_epgUrls, _item_autoRefreshProgrammes);
                        _result_2.add(_item_2);
                    }
                    return _result_2;
                } finally {
                    _stmt_2.close();
                }
            }
            case 13 -> {
                // Kind 13 duplicates kind 10, query and mapping alike. A schema change to
                // playlists must be repeated in all four query branches.
                SQLiteStatement _stmt_3 = ((SQLiteConnection) arg).prepare("SELECT * FROM playlists ORDER BY title");
                try {
                    int _columnIndexOfTitle_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "title");
                    int _columnIndexOfUrl_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "url");
                    int _columnIndexOfPinnedGroups_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "pinned_groups");
                    int _columnIndexOfHiddenGroups_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "hidden_groups");
                    int _columnIndexOfSource_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "source");
                    int _columnIndexOfUserAgent_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "user_agent");
                    int _columnIndexOfEpgUrls_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "epg_urls");
                    int _columnIndexOfAutoRefreshProgrammes_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "auto_refresh_programmes");
                    List<Playlist> _result_3 = new ArrayList<Playlist>();
                    while (_stmt_3.step()) {
                        final String _item_title;
                        _item_title = _stmt_3.getText(_columnIndexOfTitle_3);
                        final String _item_url;
                        _item_url = _stmt_3.getText(_columnIndexOfUrl_3);
                        final List<String> _item_pinnedGroups;
                        final String _tmp;
                        _tmp = _stmt_3.getText(_columnIndexOfPinnedGroups_3);
                        _item_pinnedGroups = BuiltinSerializersKt.toStringList(_tmp);
                        final List<String> _item_hiddenGroups;
                        final String _tmp_1;
                        _tmp_1 = _stmt_3.getText(_columnIndexOfHiddenGroups_3);
                        _item_hiddenGroups = BuiltinSerializersKt.toStringList(_tmp_1);
                        final DataSourceType _item_source;
                        final String _tmp_2;
                        _tmp_2 = _stmt_3.getText(_columnIndexOfSource_3);
                        _item_source = BuiltinSerializersKt.toPlaylistSource(_tmp_2);
                        final String _item_userAgent;
                        if (_stmt_3.isNull(_columnIndexOfUserAgent_3)) {
                            _item_userAgent = null;
                        } else {
                            _item_userAgent = _stmt_3.getText(_columnIndexOfUserAgent_3);
                        }
                        final List<String> _item_epgUrls;
                        final String _tmp_3;
                        _tmp_3 = _stmt_3.getText(_columnIndexOfEpgUrls_3);
                        _item_epgUrls = BuiltinSerializersKt.toStringList(_tmp_3);
                        final boolean _item_autoRefreshProgrammes;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt_3.getLong(_columnIndexOfAutoRefreshProgrammes_3));
                        _item_autoRefreshProgrammes = _tmp_4 != 0;
                        final Playlist _item_3 = new Playlist(_item_title, _item_url, _item_pinnedGroups, _item_hiddenGroups, _item_source, _item_userAgent, _item_epgUrls, _item_autoRefreshProgrammes);
                        _result_3.add(_item_3);
                    }
                    return _result_3;
                } finally {
                    _stmt_3.close();
                }
            }
            case 14 -> {
                return Unit.INSTANCE;
            }
            case 15 -> {
                // Kind 15 reads the playlistUrl field of a PlaylistRef.
                return ((PlaylistRef) arg).playlistUrl;
            }
            case 16 -> {
                WorkStatementBinder.applyDefault((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 17 -> {
                return Unit.INSTANCE;
            }
            case 18 -> {
                return Unit.INSTANCE;
            }
            case 19 -> {
                // Kind 19 is the identity function and returns arg unchanged, null included.
                return arg;
            }
            case 20 -> {
                // Kind 20 expects a Map.Entry whose key is a String and maps that key to an
                // Integer.
                String k = (String)((Map.Entry) arg).getKey();
                // In this helper's arguments the radix 10 comes first and the text to parse
                // second.
                Object parsed = StringOps.toIntOrNull(10, k);
                // A null parse result is replaced by Integer.MAX_VALUE, so this branch never
                // returns null.
                if (parsed == null) parsed = Integer.valueOf(Integer.MAX_VALUE);
                return parsed;
            }
            case 21 -> {
                // Kind 21 returns the entry key as it is, with none of the conversion that kind 20
                // applies.
                return ((Map.Entry) arg).getKey();
            }
            case 22 -> {
                // Kinds 22 and 23 both use SerializationHolder.format with the Settings
                // serializer. A change to that format or serializer affects encoding and decoding
                // together.
                return SerializationHolder.format.encode(Settings.Companion.serializer(), (Settings) arg);
            }
            case 23 -> {
                // arg is cast to String, and the decoded object is cast to Settings.
                return (Settings) SerializationHolder.format.decode(Settings.Companion.serializer(), (String) arg);
            }
            // Kinds 24 to 26 each write one field of the StateFlags argument: 24 clears paused, 25
            // sets ready and 26 sets active. None of them reads the old value.
            case 24 -> {
                ((StateFlags) arg).paused = false;
                return Unit.INSTANCE;
            }
            case 25 -> {
                ((StateFlags) arg).ready = true;
                return Unit.INSTANCE;
            }
            case 26 -> {
                ((StateFlags) arg).active = true;
                return Unit.INSTANCE;
            }
            case 27 -> {
                // First non-empty group after the whole match, split on commas.
                Object firstNonEmpty = null;
                // getGroupValues puts the whole match at index 0, followed by each capture group.
                // A group that took no part in the match appears as an empty string.
                Iterator iterator = CollectionUtils2.drop(1, ((MatchResult) arg).getGroupValues()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The first group with at least one character wins, and the groups after it
                    // are not examined. For example, capture groups "" and "a,b" select "a,b".
                    if (((String) next).length() > 0) {
                        firstNonEmpty = next;
                        break;
                    }
                }
                String group = (String) firstNonEmpty;
                // With no non-empty group the text is "", and Kotlin's split then returns a
                // one-element list holding "" rather than an empty list. Limit 0 means the number
                // of parts is unlimited, and empty parts are kept, so "a,,b" gives "a", "" and
                // "b".
                List parts = StringsKt.split(group == null ? "" : group, new char[]{','}, false, 0);
                return new IndexedList(parts, 0);
            }
            case 28 -> {
                String s = (String) arg;
                return StringOps.startsWith(s, "http://", true) || StringOps.startsWith(s, "https://", true);
            }
            // Any kind without its own case, such as 29 or -1, returns a new Wrapper(3) instead of
            // throwing. A wrong kind therefore shows up only as an unexpected result.
            default -> {
                return new Wrapper(3);
            }
        }
    }
}
