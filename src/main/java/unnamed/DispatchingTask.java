/*
 * Packs many small, unrelated actions into one Function0. The id fixed at construction picks a
 * case in invoke, and value is cast to whatever type that case needs, so a mismatched id and value
 * fails at call time with a ClassCastException. Most cases make one call on value and return Unit
 * or the call's result. Case 2 is the long one: it lists the class loader's file directories as
 * roots and, for every jar reached through a manifest, parses the zip central directory into an
 * archive root. Every throwable, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;

import androidx.work.Worker;


import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

// Its Ktor kinds 1, 5 are in KtorPrivateLambdaCases.
public final class DispatchingTask implements Function0 {
    /**
     * Selects the case in invoke. Id 22 and any id without a case of its own fall to default.
     */
    public final int id;
    /**
     * The single input of the chosen case. Its runtime type must match what that case casts it to.
     */
    public final Object value;

    /**
     * Fixes id to 22, so invoke takes the default case and builds a PagedLoader from holder.
     */
    public DispatchingTask(InsetsAnimationCompatCallback callback, HttpClientHolder holder) {
        id = 22;
        this.value = holder;
    }

    @Override
    public final Object invoke() {
        try {
            int id = this.id;
            // Stays null for cases that produce nothing. Case 2 reuses it, once per manifest URL,
            // for the jar root it found, and case 9 returns it when the offset is unusable.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object value = this.value;
            switch (id) {
                case 0:
                    {
                        CancellableCall call = ((CallHolder) value).call;
                        call.cancel();
                        return unit;
                    }
                case 2:
                    {
                        // Collects resource roots from plain directories and from jar files that carry a manifest.
                        ZipScanState state = (ZipScanState) value;
                        ClassLoader classLoader = state.classLoader;
                        FileStore fileSystem = state.fileSystem;
                        // getResources with an empty name lists the loader's base locations. Each
                        // location with the file protocol becomes a root paired with the state's
                        // file system.
                        Enumeration<URL> resources = classLoader.getResources("");
                        Iterable directoryUrls = Collections.list(resources);
                        ArrayList roots = new ArrayList<>();
                        for (URL url : (Iterable<URL>) directoryUrls) {
                            PairedItem root;
                            // Any protocol other than file gives no root here. Jars are picked up
                            // from their manifests below.
                            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                // toURI can throw URISyntaxException for a malformed URL. That
                                // ends the whole scan through the outer catch.
                                ZipPath path = SubscriptionScheduler.fromFile(new File(url.toURI()));
                                root = new PairedItem(fileSystem, path);
                            }
                            if (root != null) {
                                roots.add(root);
                            }
                        }
                        // Each jar that the loader can see and that holds a manifest appears here
                        // once per manifest URL.
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        Iterable manifestUrls = Collections.list(manifests);
                        ArrayList jarRoots = new ArrayList<>();
                        for (URL url : (Iterable<URL>) manifestUrls) {
                            String urlString = url.toString();
                            jarRoot: {
                                // Only manifest URLs that start with jar:file: and contain a ! are
                                // opened. Any other URL adds nothing.
                                if (NumberParser.startsWith(urlString, "jar:file:", false)) {
                                    int bangIndex = StringUtils.indexOf(0, 6, urlString, "!");
                                    if (bangIndex != -1) {
                                        // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF,
                                        // substring(4, bangIndex) drops the jar: prefix and gives
                                        // file:/a/b.jar, which becomes the archive path.
                                        ZipPath zipPath = SubscriptionScheduler.fromFile(new File(URI.create(urlString.substring(4, bangIndex))));
                                        // The opened file must be closed on every path. After a
                                        // good parse, close errors are dropped. After a failure, a
                                        // close error is attached to that failure.
                                        RefCountedFile file = fileSystem.openFile(zipPath);
                                        Throwable failure;
                                        openFailed: {
                                            LittleEndianReader reader;
                                            Throwable readerFailure;
                                            readerFailed: {
                                                long eocdOffset;
                                                int diskNumber;
                                                int centralDirectoryDisk;
                                                long entryIndex;
                                                long diskEntryCount;
                                                long totalEntryCount;
                                                eocdFound: {
                                                    try {
                                                        long size = file.size();
                                                        // The end record takes at least 22 bytes, so a
                                                        // shorter file fails at once. Otherwise the search
                                                        // starts at the last offset where such a record can
                                                        // begin.
                                                        eocdOffset = size - 22L;
                                                        if (eocdOffset < 0L) {
                                                            throw new IOException("not a zip: size=" + file.size());
                                                        }
                                                        // Bounds how far back the search goes. For a
                                                        // 100-byte file, offsets 78 down to 0 are tried; for
                                                        // a 100000-byte file, 99978 down to 34442.
                                                        long minOffset = Math.max(size - 65558L, 0L);
                                                        // Scan backwards for the end of central directory record.
                                                        do {
                                                            // A new reader is opened at each candidate offset
                                                            // and its first int is compared with the end-record
                                                            // signature. On a mismatch the reader is closed and
                                                            // the offset moves back one byte.
                                                            ByteSource source = file.open(eocdOffset);
                                                            reader = new LittleEndianReader(source);
                                                            try {
                                                                if (reader.readInt() == 101010256) {
                                                                    // Disk numbers and entry counts are unsigned 16-bit
                                                                    // values, hence the & 0xffff. A stored short of -1
                                                                    // reads as 65535.
                                                                    diskNumber = reader.readShort() & 0xffff;
                                                                    centralDirectoryDisk = reader.readShort() & 0xffff;
                                                                    int entriesOnDisk = reader.readShort() & 0xffff;
                                                                    // The central-directory loop below starts from this
                                                                    // zero index.
                                                                    entryIndex = 0L;
                                                                    diskEntryCount = entriesOnDisk;
                                                                    totalEntryCount = reader.readShort() & 0xffff;
                                                                    break eocdFound;
                                                                }
                                                            } catch (Throwable scanError) {
                                                                // A read error at a candidate offset stops the
                                                                // search. The reader, still open, is handled in the
                                                                // readerFailed path.
                                                                readerFailure = scanError;
                                                                break readerFailed;
                                                            }
                                                            reader.close();
                                                            eocdOffset += -1L;
                                                        } while (eocdOffset >= minOffset);
                                                        // Reached only when no offset in the window held the
                                                        // signature.
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    } catch (Throwable searchError) {
                                                        // Errors from size, open, close or the failed search
                                                        // become failure and go straight to closing the
                                                        // file.
                                                        failure = searchError;
                                                        break openFailed;
                                                    }
                                                }
                                                int commentLength;
                                                EndOfCentralDirectory record;
                                                try {
                                                    // Archives spread over several disks are rejected.
                                                    // The entry count on this disk must equal the total,
                                                    // and both disk numbers must be zero.
                                                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips 4 bytes that are not used, then reads the
                                                    // central directory offset as an unsigned 32-bit
                                                    // value.
                                                    reader.skip(4L);
                                                    long centralDirectoryOffset = reader.readInt() & 0xffffffffL;
                                                    commentLength = reader.readShort() & 0xffff;
                                                    record = new EndOfCentralDirectory(commentLength, diskEntryCount, centralDirectoryOffset);
                                                    // The comment bytes are skipped; only their length
                                                    // is kept in the record.
                                                    reader.skipBytes(commentLength);
                                                } catch (Throwable recordError) {
                                                    // A failure here leaves the reader open; the
                                                    // readerFailed path closes it.
                                                    readerFailure = recordError;
                                                    break readerFailed;
                                                }
                                                ZipArchive archive;
                                                try {
                                                    // The end-record reader is closed here, so a close
                                                    // error fails the archive through the catch below.
                                                    reader.close();
                                                    // A zip64 locator, if present, sits right before the end record.
                                                    long locatorOffset = eocdOffset - 20L;
                                                    // The locator is tried only when it would start
                                                    // after offset 0. A locator that is found must name
                                                    // disk zero and one disk in total, or the archive
                                                    // counts as spanned. Without its signature, the
                                                    // 32-bit values from the end record stand.
                                                    if (locatorOffset > 0L) {
                                                        ByteSource locatorSource = file.open(locatorOffset);
                                                        LittleEndianReader locatorReader = new LittleEndianReader(locatorSource);
                                                        Throwable locatorFailure;
                                                        locatorDone: {
                                                            try {
                                                                if (locatorReader.readInt() == 117853008) {
                                                                    int zip64Disk = locatorReader.readInt();
                                                                    long zip64RecordOffset = locatorReader.readLong();
                                                                    if (locatorReader.readInt() != 1 || zip64Disk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    // The zip64 end record is read at the absolute
                                                                    // offset the locator gives. It must begin with its
                                                                    // own signature, or the error reports both values
                                                                    // through ZipRecords.hex.
                                                                    ByteSource zip64Source = file.open(zip64RecordOffset);
                                                                    LittleEndianReader zip64Reader = new LittleEndianReader(zip64Source);
                                                                    Throwable zip64Failure;
                                                                    zip64Done: {
                                                                        EndOfCentralDirectory zip64Record;
                                                                        try {
                                                                            int signature = zip64Reader.readInt();
                                                                            if (signature != 101075792) {
                                                                                throw new IOException("bad zip: expected "
                                                                                        + ZipRecords.hex(101075792) + " but was "
                                                                                        + ZipRecords.hex(signature));
                                                                            }
                                                                            // Skips 12 unused bytes. The disk numbers and the
                                                                            // two 64-bit entry counts then repeat the
                                                                            // spanned-archive check.
                                                                            zip64Reader.skip(12L);
                                                                            int zip64DiskNumber = zip64Reader.readInt();
                                                                            int zip64CentralDirectoryDisk = zip64Reader.readInt();
                                                                            long zip64DiskEntryCount = zip64Reader.readLong();
                                                                            if (zip64DiskEntryCount != zip64Reader.readLong() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips 8 unused bytes before the 64-bit central
                                                                            // directory offset.
                                                                            zip64Reader.skip(8L);
                                                                            long zip64CentralDirectoryOffset = zip64Reader.readLong();
                                                                            // This record replaces the entry count and offset
                                                                            // from the end record but keeps the comment length
                                                                            // read there.
                                                                            zip64Record = new EndOfCentralDirectory(commentLength, zip64DiskEntryCount, zip64CentralDirectoryOffset);
                                                                        } catch (Throwable zip64Error) {
                                                                            // Each reader in this block is closed on both paths.
                                                                            // A close error during a failure is added as
                                                                            // suppressed, while a close error after success
                                                                            // becomes the failure itself. The locator and
                                                                            // directory readers follow the same pattern.
                                                                            try {
                                                                                zip64Reader.close();
                                                                            } catch (Throwable closeError) {
                                                                                UrlParser.addSuppressed(zip64Error, closeError);
                                                                            }
                                                                            zip64Failure = zip64Error;
                                                                            break zip64Done;
                                                                        }
                                                                        try {
                                                                            zip64Reader.close();
                                                                            zip64Failure = null;
                                                                        } catch (Throwable closeError) {
                                                                            zip64Failure = closeError;
                                                                        }
                                                                        // Any pending failure is thrown right after this, so
                                                                        // the new record is used only on success.
                                                                        record = zip64Record;
                                                                    }
                                                                    if (zip64Failure != null) {
                                                                        throw zip64Failure;
                                                                    }
                                                                }
                                                            } catch (Throwable locatorError) {
                                                                try {
                                                                    locatorReader.close();
                                                                } catch (Throwable closeError) {
                                                                    UrlParser.addSuppressed(locatorError, closeError);
                                                                }
                                                                locatorFailure = locatorError;
                                                                break locatorDone;
                                                            }
                                                            try {
                                                                locatorReader.close();
                                                                locatorFailure = null;
                                                            } catch (Throwable closeError) {
                                                                locatorFailure = closeError;
                                                            }
                                                        }
                                                        if (locatorFailure != null) {
                                                            throw locatorFailure;
                                                        }
                                                    }
                                                    // Entries are read one after another, starting at
                                                    // the central directory offset from whichever record
                                                    // was chosen.
                                                    ArrayList entries = new ArrayList<>();
                                                    ByteSource directorySource = file.open(record.centralDirectoryOffset);
                                                    LittleEndianReader directoryReader = new LittleEndianReader(directorySource);
                                                    Throwable directoryFailure;
                                                    directoryDone: {
                                                        try {
                                                            long entryCount = record.entryCount;
                                                            // Runs entryCount times from index 0. A count of
                                                            // zero gives an archive with no entries.
                                                            for (; entryIndex < entryCount; entryIndex += 1L) {
                                                                ZipArchiveEntry entry = ZipRecords.readEntry(directoryReader);
                                                                // An entry whose local header lies at or past the
                                                                // central directory fails the whole jar. With the
                                                                // directory at offset 5000, an entry claiming offset
                                                                // 5000 is rejected.
                                                                if (entry.localHeaderOffset >= record.centralDirectoryOffset) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                // Entries whose canonical path
                                                                // PathFilter.isSupported refuses are read and then
                                                                // dropped.
                                                                if (PathFilter.isSupported(entry.canonicalPath)) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        } catch (Throwable directoryError) {
                                                            try {
                                                                directoryReader.close();
                                                            } catch (Throwable closeError) {
                                                                UrlParser.addSuppressed(directoryError, closeError);
                                                            }
                                                            directoryFailure = directoryError;
                                                            break directoryDone;
                                                        }
                                                        try {
                                                            directoryReader.close();
                                                            directoryFailure = null;
                                                        } catch (Throwable closeError) {
                                                            directoryFailure = closeError;
                                                        }
                                                    }
                                                    if (directoryFailure != null) {
                                                        throw directoryFailure;
                                                    }
                                                    // The kept entries become a LinkedHashMap through
                                                    // ZipRecords.toMap, and the archive is built over
                                                    // that map.
                                                    LinkedHashMap entryMap = ZipRecords.toMap(entries);
                                                    archive = new ZipArchive(zipPath, fileSystem, entryMap);
                                                } catch (Throwable archiveError) {
                                                    // Any failure from the locator step onward becomes
                                                    // failure. The end-record reader was closed at the
                                                    // start of this try.
                                                    failure = archiveError;
                                                    break openFailed;
                                                }
                                                // On success the file is closed and any close error
                                                // is ignored, because the archive is already built.
                                                try {
                                                    file.close();
                                                } catch (Throwable ignored) {}
                                                ZipPath root = ZipScanState.ROOT;
                                                // Each parsed jar is paired with the shared ROOT
                                                // path. break jarRoot skips the failure handling
                                                // below.
                                                result = new PairedItem(archive, root);
                                                break jarRoot;
                                            }
                                            // Reached only from readerFailed. The reader is
                                            // closed, then readerFailure is thrown into this try's
                                            // own catch. failure ends up as readerFailure, or as
                                            // the close error if closing failed.
                                            try {
                                                reader.close();
                                                throw readerFailure;
                                            } catch (Throwable closeError) {
                                                failure = closeError;
                                            }
                                        }
                                        // After any failure the file is closed, with a close error
                                        // attached as suppressed. The failure is then thrown, so
                                        // one unreadable jar ends the whole scan instead of being
                                        // skipped.
                                        if (file != null) {
                                            try {
                                                file.close();
                                            } catch (Throwable closeError) {
                                                UrlParser.addSuppressed(failure, closeError);
                                            }
                                        }
                                        throw failure;
                                    }
                                }
                            }
                            // result is cleared after each manifest so that one jar's root never
                            // carries over to the next URL.
                            if (result != null) {
                                jarRoots.add(result);
                            }
                            result = null;
                        }
                        // Joins the two groups, with the jar roots passed first and the directory
                        // roots second.
                        return CollectionUtils2.plus(jarRoots, roots);
                    }
                case 3:
                    return ((Callable) value).call();
                case 4:
                    ((Runnable) value).run();
                    return unit;
                case 6:
                    return ((ValueProvider) value).provide();
                case 7:
                    {
                        ItemQuery query = (ItemQuery) value;
                        return ItemLookup.find(query, query.key);
                    }
                case 8:
                    // Only the first element is used. An empty list throws
                    // IndexOutOfBoundsException, which leaves invoke unchanged.
                    return ((ClassifierRef) ((ArrayList) value).get(0)).getClassifier();
                case 9:
                    {
                        // The state is read up to three times. The lookup runs only when the
                        // packed value is neither the sentinel nor invalid; otherwise null is
                        // returned.
                        OffsetSource source = (OffsetSource) value;
                        ObservableState state = source.state;
                        // 9205357640488583168L is the sentinel for an unset offset
                        return ((PackedOffset) state.getValue()).packed != 9205357640488583168L && !PackedOffset.isInvalid(((PackedOffset) state.getValue()).packed)
                                ? source.converter.lookup(((PackedOffset) state.getValue()).packed) : result;
                    }
                case 10:
                    {
                        ((Boolean) ((SliderState) value).isEnabled.getValue()).booleanValue();
                        return unit;
                    }
                case 11:
                    {
                        // A null action is allowed: the case then does nothing and still returns
                        // Unit.
                        Function0 action = ((ActionHolder) value).action;
                        if (action != null) {
                            action.invoke();
                        }
                        return unit;
                    }
                case 12:
                    {
                        // Reads the boolean and writes back its opposite, so true becomes false
                        // and false becomes true.
                        MutableState state = ((StateHolder2) value).state;
                        state.setValue(!(Boolean) state.getValue());
                        return unit;
                    }
                case 13:
                    {
                        // The cache is cleared before layout, placement and draw are invalidated.
                        // This case returns Boolean.TRUE instead of Unit.
                        ViewState dh = (ViewState) value;
                        dh.cache = null;
                        LayoutUpdates.invalidateLayout(dh);
                        OffsetModifier.invalidatePlacement(dh);
                        ArrayUtils.invalidateDraw(dh);
                        return Boolean.TRUE;
                    }
                case 14:
                    {
                        PendingIntent actionIntent = ((RemoteAction) value).getActionIntent();
                        // From API 34 the intent is sent with options built by
                        // ActivityOptionsHelper.configure, and a cancelled intent is only logged.
                        // Below 34 it is sent plainly, and a CanceledException is thrown out of
                        // invoke.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + actionIntent + " error: " + e);
                            }
                        } else {
                            actionIntent.send();
                        }
                        return unit;
                    }
                case 15:
                    {
                        long now = ((TimeSource) value).now();
                        return new Timestamp(now);
                    }
                case 16:
                    {
                        Toggle toggle = (Toggle) value;
                        // Passes the opposite of checked to onChange without changing checked
                        // itself. The toggle flips only if the callback updates it.
                        toggle.onChange.invoke(!toggle.checked);
                        return unit;
                    }
                case 17:
                    {
                        Int128 number = (Int128) value;
                        // Builds high * 2^64 + mid * 2^32 + low by shifting and or-ing. For
                        // example, high 1, mid 0 and low 5 give 18446744073709551621. mid and low
                        // are or-ed in without masking, so each must lie in 0..4294967295 for the
                        // parts not to overlap.
                        return BigInteger.valueOf(number.high).shiftLeft(32).or(BigInteger.valueOf(number.mid)).shiftLeft(32)
                                .or(BigInteger.valueOf(number.low));
                    }
                case 18:
                    // Only a progress of exactly 1.0 counts as Expanded. A value such as 0.999
                    // gives Collapsed.
                    return ((Number) ((Sheet) value).progress.current()).floatValue() == 1.0F ? SheetValue.Expanded : SheetValue.Collapsed;
                case 19:
                    {
                        SheetValue initialValue = (SheetValue) value;
                        return new Sheet(initialValue);
                    }
                case 20:
                    CallbackHelper.dispatch((Session) value);
                    return unit;
                case 21:
                    return ((Worker) value).e();
                // Reached for id 22 and any id without a case. The Config is wrapped in a lazy, so
                // it is created only on first access.
                default:
                    {
                        HttpClientHolder factory = (HttpClientHolder) value;
                        return new PagedLoader(LazyKt.lazy(new Config(3)), factory);
                    }
            }
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so every caught throwable is thrown again
            // as is. rethrow never returns; the throw here only ends the statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the task for case 19, which creates a new Sheet from initialValue.
     */
    public DispatchingTask(SheetValue initialValue, Spec spec) {
        id = 19;
        this.value = initialValue;
    }

    /**
     * The caller must pair id with a value whose type matches what that case casts it to.
     */
    public DispatchingTask(Object value, int id) {
        this.id = id;
        this.value = value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
