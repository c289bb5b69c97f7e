/*
 * Runs one of many small actions, chosen by an integer kind, and every action uses the same
 * captured string argument. invoke switches on kind and treats its single input differently for
 * each kind. It may be a SemanticsPropertyReceiver that is handed to WorkStatementBinder together
 * with argument. It may be an f97 whose c0 receives SQL text over the streams,
 * channel_metadata_bases or extension_channel_metadata_overlays tables, with argument filling the
 * placeholders. It may be an h97 that gets argument at index 1. For kind 0 it is a ChannelEntity.
 * Every throwable leaves invoke unchanged.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryAction implements Function1 {
    /**
     * Picks the branch in invoke. Values 0, 2, 3, 6 to 19 and 23 to 28 have their own cases, and
     * any other value, such as 1, 4, 5 or 20, takes the default branch.
     */
    public final int kind;
    /**
     * The one value every branch uses. Most SQL branches filter on it as playlist_url, while kinds
     * 6 and 7 use it as extension_id. It may be null, and only kind 25 checks for that.
     */
    public final String argument;

    /**
     * The parameters come in the order argument, then kind, which is the reverse of the field
     * order above.
     */
    public DatabaseQueryAction(final String argument, final int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        final String argument = this.argument;
        try {
            final int kind = this.kind;
            final Unit instance = Unit.INSTANCE;
            final boolean b = true;
            // The cases are not in numeric order, and several share bodies: 28 and 26 are
            // identical, 17 and 16 are identical, and 27, 24 and 18 match the default.
            switch (kind) {
                // getClass on the receiver throws NullPointerException for a null input before
                // anything is bound. argument itself is passed on without a null check.
                case 28: {
                    final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) obj;
                    workStatement.getClass();
                    WorkStatementBinder.bindScheduleId(workStatement, argument);
                    return instance;
                }
                case 27: {
                    final SemanticsPropertyReceiver workStatement2 = (SemanticsPropertyReceiver) obj;
                    workStatement2.getClass();
                    WorkStatementBinder.bindWorkSpecId(workStatement2, argument);
                    return instance;
                }
                case 26: {
                    final SemanticsPropertyReceiver workStatement3 = (SemanticsPropertyReceiver) obj;
                    workStatement3.getClass();
                    WorkStatementBinder.bindScheduleId(workStatement3, argument);
                    return instance;
                }
                case 25: {
                    final SemanticsPropertyReceiver workStatement4 = (SemanticsPropertyReceiver) obj;
                    workStatement4.getClass();
                    // This is the only branch that skips work on a null argument: bindScheduleId
                    // is not called, and Unit is still returned.
                    if (argument != null) {
                        WorkStatementBinder.bindScheduleId(workStatement4, argument);
                    }
                    return instance;
                }
                case 24: {
                    final SemanticsPropertyReceiver workStatement5 = (SemanticsPropertyReceiver) obj;
                    workStatement5.getClass();
                    WorkStatementBinder.bindWorkSpecId(workStatement5, argument);
                    return instance;
                }
                // The tag is bound first and then the fixed state 0. Neither value of the state
                // comes from argument, and kind 2 below uses state 1 instead.
                case 23: {
                    final SemanticsPropertyReceiver workStatement6 = (SemanticsPropertyReceiver) obj;
                    workStatement6.getClass();
                    WorkStatementBinder.bindTag(workStatement6, argument);
                    WorkStatementBinder.bindState(workStatement6, 0);
                    return instance;
                }
                // Like kinds 3 and 2, this casts without calling getClass, so a null input reaches
                // WorkStatementBinder instead of failing here.
                case 19: {
                    WorkStatementBinder.bindPrerequisiteId((SemanticsPropertyReceiver) obj, argument);
                    return instance;
                }
                case 18: {
                    final SemanticsPropertyReceiver workStatement7 = (SemanticsPropertyReceiver) obj;
                    workStatement7.getClass();
                    WorkStatementBinder.bindWorkSpecId(workStatement7, argument);
                    return instance;
                }
                // Kinds 17 and 16 run the same SELECT and map every matching streams row to a
                // ChannelEntity, whatever its favourite and hidden values. Kind 9 keeps only rows
                // with favourite = 1.
                case 17: {
                    final f97 sqliteConnection4 = (f97) obj;
                    sqliteConnection4.getClass();
                    // The statement is obtained before the try, so if c0 throws there is nothing
                    // to close. Once it exists, the finally block closes it on every path,
                    // including the normal return of the list.
                    final h97 prepareStatement4 = sqliteConnection4.c0("SELECT * FROM streams WHERE playlist_url = ?");
                    try {
                        // argument fills index 1, the only ? in this SQL, and a null argument is
                        // passed along as is.
                        prepareStatement4.x(1, argument);
                        // Each of the twelve lk5.i calls takes a column name and yields the int
                        // later passed to O, isNull and getLong. They run once, before the loop,
                        // and their results are reused for every row.
                        final int columnIndex = lk5.i(prepareStatement4, "url");
                        final int columnIndex2 = lk5.i(prepareStatement4, "group");
                        final int columnIndex3 = lk5.i(prepareStatement4, "title");
                        final int columnIndex4 = lk5.i(prepareStatement4, "cover");
                        final int columnIndex5 = lk5.i(prepareStatement4, "playlist_url");
                        final int columnIndex6 = lk5.i(prepareStatement4, "license_type");
                        final int columnIndex7 = lk5.i(prepareStatement4, "license_key");
                        final int columnIndex8 = lk5.i(prepareStatement4, "id");
                        final int columnIndex9 = lk5.i(prepareStatement4, "favourite");
                        final int columnIndex10 = lk5.i(prepareStatement4, "hidden");
                        final int columnIndex11 = lk5.i(prepareStatement4, "seen");
                        final int columnIndex12 = lk5.i(prepareStatement4, "relation_id");
                        // Each call returns a new list. If b0 is false at once, the loop body
                        // never runs and the result is empty, not null.
                        final ArrayList list2 = new ArrayList();
                        // b0 is called before each row is read, and the loop stops the first time
                        // it returns false.
                        while (prepareStatement4.b0()) {
                            final String text = prepareStatement4.O(columnIndex);
                            final String text2 = prepareStatement4.O(columnIndex2);
                            final String text3 = prepareStatement4.O(columnIndex3);
                            String text4;
                            // cover, license_type, license_key and relation_id go through isNull
                            // and can become Java null. url, group, title and playlist_url are
                            // read with O directly, with no null check.
                            if (prepareStatement4.isNull(columnIndex4)) {
                                text4 = null;
                            }
                            else {
                                text4 = prepareStatement4.O(columnIndex4);
                            }
                            final String text5 = prepareStatement4.O(columnIndex5);
                            String text6;
                            if (prepareStatement4.isNull(columnIndex6)) {
                                text6 = null;
                            }
                            else {
                                text6 = prepareStatement4.O(columnIndex6);
                            }
                            String text7;
                            if (prepareStatement4.isNull(columnIndex7)) {
                                text7 = null;
                            }
                            else {
                                text7 = prepareStatement4.O(columnIndex7);
                            }
                            // id is read as a long and narrowed to int. favourite and hidden
                            // become booleans by comparison with 0, so a stored 1 or 2 reads as
                            // true and 0 as false. seen stays a full long.
                            final int n = (int)prepareStatement4.getLong(columnIndex8);
                            final boolean b4 = ((int)prepareStatement4.getLong(columnIndex9) != 0);
                            final boolean b5 = ((int)prepareStatement4.getLong(columnIndex10) != 0);
                            final long long1 = prepareStatement4.getLong(columnIndex11);
                            String text8;
                            if (prepareStatement4.isNull(columnIndex12)) {
                                text8 = null;
                            }
                            else {
                                text8 = prepareStatement4.O(columnIndex12);
                            }
                            // The constructor takes the twelve values in the order of the lookups
                            // above: url, group, title, cover, playlist_url, license_type,
                            // license_key, id, favourite, hidden, seen and relation_id.
                            list2.add(new ChannelEntity(text, text2, text3, text4, text5, text6, text7, n, b4, b5, long1, text8));
                        }
                        return list2;
                    }
                    finally {
                        prepareStatement4.close();
                    }
                }
                // Matches kind 17 step for step, using its own locals.
                case 16: {
                    final f97 sqliteConnection5 = (f97) obj;
                    sqliteConnection5.getClass();
                    final h97 prepareStatement5 = sqliteConnection5.c0("SELECT * FROM streams WHERE playlist_url = ?");
                    try {
                        prepareStatement5.x(1, argument);
                        final int columnIndex13 = lk5.i(prepareStatement5, "url");
                        final int columnIndex14 = lk5.i(prepareStatement5, "group");
                        final int columnIndex15 = lk5.i(prepareStatement5, "title");
                        final int columnIndex16 = lk5.i(prepareStatement5, "cover");
                        final int columnIndex17 = lk5.i(prepareStatement5, "playlist_url");
                        final int columnIndex18 = lk5.i(prepareStatement5, "license_type");
                        final int columnIndex19 = lk5.i(prepareStatement5, "license_key");
                        final int columnIndex20 = lk5.i(prepareStatement5, "id");
                        final int columnIndex21 = lk5.i(prepareStatement5, "favourite");
                        final int columnIndex22 = lk5.i(prepareStatement5, "hidden");
                        final int columnIndex23 = lk5.i(prepareStatement5, "seen");
                        final int columnIndex24 = lk5.i(prepareStatement5, "relation_id");
                        final ArrayList list3 = new ArrayList();
                        while (prepareStatement5.b0()) {
                            final String text9 = prepareStatement5.O(columnIndex13);
                            final String text10 = prepareStatement5.O(columnIndex14);
                            final String text11 = prepareStatement5.O(columnIndex15);
                            String text12;
                            if (prepareStatement5.isNull(columnIndex16)) {
                                text12 = null;
                            }
                            else {
                                text12 = prepareStatement5.O(columnIndex16);
                            }
                            final String text13 = prepareStatement5.O(columnIndex17);
                            String text14;
                            if (prepareStatement5.isNull(columnIndex18)) {
                                text14 = null;
                            }
                            else {
                                text14 = prepareStatement5.O(columnIndex18);
                            }
                            String text15;
                            if (prepareStatement5.isNull(columnIndex19)) {
                                text15 = null;
                            }
                            else {
                                text15 = prepareStatement5.O(columnIndex19);
                            }
                            final int n2 = (int)prepareStatement5.getLong(columnIndex20);
                            final boolean b6 = ((int)prepareStatement5.getLong(columnIndex21) != 0);
                            final boolean b7 = ((int)prepareStatement5.getLong(columnIndex22) != 0);
                            final long long2 = prepareStatement5.getLong(columnIndex23);
                            String text16;
                            if (prepareStatement5.isNull(columnIndex24)) {
                                text16 = null;
                            }
                            else {
                                text16 = prepareStatement5.O(columnIndex24);
                            }
                            list3.add(new ChannelEntity(text9, text10, text11, text12, text13, text14, text15, n2, b6, b7, long2, text16));
                        }
                        return list3;
                    }
                    finally {
                        prepareStatement5.close();
                    }
                }
                case 15: {
                    final f97 sqliteConnection6 = (f97) obj;
                    sqliteConnection6.getClass();
                    // Removes the channel_metadata_bases rows of the given playlist whose
                    // channel_reference is not a relation_id of any of that playlist's streams.
                    // For example, say the streams of playlist P have relation_id a, b and NULL,
                    // and P's metadata rows reference a and c: only the c row goes. The IS NOT
                    // NULL filter matters because in SQL a NOT IN test against a list containing
                    // NULL is never true, so one NULL relation_id would block every deletion.
                    final h97 prepareStatement6 = sqliteConnection6.c0("\n        DELETE FROM channel_metadata_bases\n        WHERE channel_metadata_bases.playlist_url = ?\n        AND channel_metadata_bases.channel_reference NOT IN (\n            SELECT streams.relation_id\n            FROM streams\n            WHERE streams.playlist_url = ?\n            AND streams.relation_id IS NOT NULL\n        )\n        ");
                    try {
                        // The same argument fills both placeholders, so the outer DELETE and the
                        // subquery refer to the same playlist.
                        prepareStatement6.x(1, argument);
                        prepareStatement6.x(2, argument);
                        // b0 is called once and its return value is ignored. The branch result
                        // comes from fk5.l on the same connection, evaluated inside the try,
                        // before finally closes the statement.
                        prepareStatement6.b0();
                        return fk5.l(sqliteConnection6);
                    }
                    finally {
                        prepareStatement6.close();
                    }
                }
                // Kinds 14 and 10 receive a statement rather than a connection. They put argument
                // at index 1 and return Unit without calling b0 or close, so closing is left to
                // the code that supplied the statement.
                case 14: {
                    final h97 sqLiteStatement = (h97) obj;
                    sqLiteStatement.getClass();
                    sqLiteStatement.x(1, argument);
                    return instance;
                }
                case 13: {
                    final f97 sqliteConnection7 = (f97) obj;
                    sqliteConnection7.getClass();
                    // Collects a playlist's distinct non-null relation_id values. Because of
                    // DISTINCT, three streams sharing relation r yield a single "r". O(0) reads
                    // position 0, the only column selected.
                    final h97 prepareStatement7 = sqliteConnection7.c0("SELECT DISTINCT relation_id FROM streams WHERE playlist_url = ? AND relation_id IS NOT NULL");
                    try {
                        prepareStatement7.x(1, argument);
                        final ArrayList list4 = new ArrayList();
                        while (prepareStatement7.b0()) {
                            list4.add(prepareStatement7.O(0));
                        }
                        return list4;
                    }
                    finally {
                        prepareStatement7.close();
                    }
                }
                case 12: {
                    final f97 sqliteConnection8 = (f97) obj;
                    sqliteConnection8.getClass();
                    // A row is deleted only when favourite and hidden are both 0. For example, of
                    // four streams with one favourite and a different one hidden, two are deleted.
                    final h97 prepareStatement8 = sqliteConnection8.c0("DELETE FROM streams WHERE playlist_url = ? AND (favourite = 0 AND hidden = 0)");
                    try {
                        prepareStatement8.x(1, argument);
                        prepareStatement8.b0();
                        return instance;
                    }
                    finally {
                        prepareStatement8.close();
                    }
                }
                case 11: {
                    final f97 sqliteConnection9 = (f97) obj;
                    sqliteConnection9.getClass();
                    // Unlike kind 12, this deletes every stream of the playlist, favourites and
                    // hidden ones included, and it returns Unit.
                    final h97 prepareStatement9 = sqliteConnection9.c0("DELETE FROM streams WHERE playlist_url = ?");
                    try {
                        prepareStatement9.x(1, argument);
                        prepareStatement9.b0();
                        return instance;
                    }
                    finally {
                        prepareStatement9.close();
                    }
                }
                case 10: {
                    final h97 sqLiteStatement2 = (h97) obj;
                    sqLiteStatement2.getClass();
                    sqLiteStatement2.x(1, argument);
                    return instance;
                }
                case 9: {
                    final f97 sqliteConnection10 = (f97) obj;
                    sqliteConnection10.getClass();
                    // The row mapping is the same as kind 17, but only rows whose favourite is
                    // exactly 1 are selected.
                    final h97 prepareStatement10 = sqliteConnection10.c0("SELECT * FROM streams WHERE playlist_url = ? AND favourite = 1");
                    try {
                        prepareStatement10.x(1, argument);
                        final int columnIndex25 = lk5.i(prepareStatement10, "url");
                        final int columnIndex26 = lk5.i(prepareStatement10, "group");
                        final int columnIndex27 = lk5.i(prepareStatement10, "title");
                        final int columnIndex28 = lk5.i(prepareStatement10, "cover");
                        final int columnIndex29 = lk5.i(prepareStatement10, "playlist_url");
                        final int columnIndex30 = lk5.i(prepareStatement10, "license_type");
                        final int columnIndex31 = lk5.i(prepareStatement10, "license_key");
                        final int columnIndex32 = lk5.i(prepareStatement10, "id");
                        final int columnIndex33 = lk5.i(prepareStatement10, "favourite");
                        final int columnIndex34 = lk5.i(prepareStatement10, "hidden");
                        final int columnIndex35 = lk5.i(prepareStatement10, "seen");
                        final int columnIndex36 = lk5.i(prepareStatement10, "relation_id");
                        final ArrayList list5 = new ArrayList();
                        while (prepareStatement10.b0()) {
                            final String text17 = prepareStatement10.O(columnIndex25);
                            final String text18 = prepareStatement10.O(columnIndex26);
                            final String text19 = prepareStatement10.O(columnIndex27);
                            String text20;
                            if (prepareStatement10.isNull(columnIndex28)) {
                                text20 = null;
                            }
                            else {
                                text20 = prepareStatement10.O(columnIndex28);
                            }
                            final String text21 = prepareStatement10.O(columnIndex29);
                            String text22;
                            if (prepareStatement10.isNull(columnIndex30)) {
                                text22 = null;
                            }
                            else {
                                text22 = prepareStatement10.O(columnIndex30);
                            }
                            String text23;
                            if (prepareStatement10.isNull(columnIndex31)) {
                                text23 = null;
                            }
                            else {
                                text23 = prepareStatement10.O(columnIndex31);
                            }
                            final int n3 = (int)prepareStatement10.getLong(columnIndex32);
                            final boolean b8 = ((int)prepareStatement10.getLong(columnIndex33) != 0);
                            final boolean b9 = ((int)prepareStatement10.getLong(columnIndex34) != 0);
                            final long long3 = prepareStatement10.getLong(columnIndex35);
                            String text24;
                            if (prepareStatement10.isNull(columnIndex36)) {
                                text24 = null;
                            }
                            else {
                                text24 = prepareStatement10.O(columnIndex36);
                            }
                            list5.add(new ChannelEntity(text17, text18, text19, text20, text21, text22, text23, n3, b8, b9, long3, text24));
                        }
                        return list5;
                    }
                    finally {
                        prepareStatement10.close();
                    }
                }
                case 8: {
                    final f97 sqliteConnection11 = (f97) obj;
                    sqliteConnection11.getClass();
                    // Builds each ChannelMetadata from playlist_url, channel_reference, title and
                    // category in that order. None of these columns goes through isNull, unlike
                    // the nullable columns read elsewhere.
                    final h97 prepareStatement11 = sqliteConnection11.c0("\n        SELECT * FROM channel_metadata_bases\n        WHERE playlist_url = ?\n        ");
                    try {
                        prepareStatement11.x(1, argument);
                        final int columnIndex37 = lk5.i(prepareStatement11, "playlist_url");
                        final int columnIndex38 = lk5.i(prepareStatement11, "channel_reference");
                        final int columnIndex39 = lk5.i(prepareStatement11, "title");
                        final int columnIndex40 = lk5.i(prepareStatement11, "category");
                        final ArrayList list6 = new ArrayList();
                        while (prepareStatement11.b0()) {
                            list6.add(new ChannelMetadata(prepareStatement11.O(columnIndex37), prepareStatement11.O(columnIndex38), prepareStatement11.O(columnIndex39), prepareStatement11.O(columnIndex40)));
                        }
                        return list6;
                    }
                    finally {
                        prepareStatement11.close();
                    }
                }
                case 7: {
                    final f97 sqliteConnection12 = (f97)obj;
                    sqliteConnection12.getClass();
                    // Deletes the overlay rows for the extension_id given as argument. Like kind
                    // 15, this branch returns the result of fk5.l on the connection, not Unit.
                    final h97 prepareStatement12 = sqliteConnection12.c0("\n        DELETE FROM extension_channel_metadata_overlays\n        WHERE extension_id = ?\n        ");
                    try {
                        prepareStatement12.x(1, argument);
                        prepareStatement12.b0();
                        return fk5.l(sqliteConnection12);
                    }
                    finally {
                        prepareStatement12.close();
                    }
                }
                case 6: {
                    final f97 sqliteConnection13 = (f97) obj;
                    sqliteConnection13.getClass();
                    // Lists one extension's overlay rows. playlist_url, channel_reference and
                    // extension_id are read directly, while title and category can come back null
                    // through isNull.
                    final h97 prepareStatement13 = sqliteConnection13.c0("\n        SELECT * FROM extension_channel_metadata_overlays\n        WHERE extension_id = ?\n        ");
                    try {
                        prepareStatement13.x(1, argument);
                        final int columnIndex41 = lk5.i(prepareStatement13, "playlist_url");
                        final int columnIndex42 = lk5.i(prepareStatement13, "channel_reference");
                        final int columnIndex43 = lk5.i(prepareStatement13, "extension_id");
                        final int columnIndex44 = lk5.i(prepareStatement13, "title");
                        final int columnIndex45 = lk5.i(prepareStatement13, "category");
                        final ArrayList list7 = new ArrayList();
                        while (prepareStatement13.b0()) {
                            final String text25 = prepareStatement13.O(columnIndex41);
                            final String text26 = prepareStatement13.O(columnIndex42);
                            final String text27 = prepareStatement13.O(columnIndex43);
                            String text28;
                            if (prepareStatement13.isNull(columnIndex44)) {
                                text28 = null;
                            }
                            else {
                                text28 = prepareStatement13.O(columnIndex44);
                            }
                            String text29;
                            if (prepareStatement13.isNull(columnIndex45)) {
                                text29 = null;
                            }
                            else {
                                text29 = prepareStatement13.O(columnIndex45);
                            }
                            // The five values are passed in column order: playlist_url,
                            // channel_reference, extension_id, title and category.
                            list7.add(new OverlayMetadata(text25, text26, text27, text28, text29));
                        }
                        return list7;
                    }
                    finally {
                        prepareStatement13.close();
                    }
                }
                // Does the same as the default branch, except that there is no getClass check on
                // the input.
                case 3: {
                    WorkStatementBinder.bindWorkSpecId((SemanticsPropertyReceiver) obj, argument);
                    return instance;
                }
                case 2: {
                    final SemanticsPropertyReceiver workStatement8 = (SemanticsPropertyReceiver) obj;
                    // State 1 is bound before the prerequisite id. With no getClass call here, a
                    // null input goes straight into bindState.
                    WorkStatementBinder.bindState(workStatement8, 1);
                    WorkStatementBinder.bindPrerequisiteId(workStatement8, argument);
                    return instance;
                }
                case 0: {
                    final ChannelEntity channelRecord2 = (ChannelEntity)obj;
                    channelRecord2.getClass();
                    // The only branch whose input is a ChannelEntity. It passes that record's
                    // playlistUrl and argument to l44.w and returns whatever that call returns.
                    return l44.w(channelRecord2.playlistUrl, argument);
                }
                // Handles every kind that has no case of its own, such as 1, 4, 5 and 20 to 22. It
                // checks the input for null, then passes argument to bindWorkSpecId.
                default: {
                    final SemanticsPropertyReceiver workStatement9 = (SemanticsPropertyReceiver) obj;
                    workStatement9.getClass();
                    WorkStatementBinder.bindWorkSpecId(workStatement9, argument);
                    return instance;
                }
            }
        }
        catch (Throwable thrown) {
            // Any throwable from any branch, checked or not, leaves invoke as the same object and
            // is not wrapped. rethrow never returns, and its RuntimeException return type only
            // lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable as-is without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime. At the call site
        // T is inferred as RuntimeException, which lets checked exceptions pass out of invoke.
        throw (T) thrown;
    }
}
