/*
 * Collects standalone static helpers together with one class that implements several small
 * interfaces. Its kind field affects only toString. The static helpers do these jobs: failing a
 * result after a service unbind, building query strings, gathering tree ids, looking up default
 * ports, marshalling bundles to bytes, and parsing URLs without throwing. Among the instance
 * methods, openStaging and clearStaging share this instance's lock. openStaging clears the
 * directory, creates a temp file, and records its path in StagingWriter.ACTIVE_PATHS. It removes
 * that path again if building the writer fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Parcel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import kotlin.jvm.functions.Function1;

public final class MiscUtils implements SpecFactory, ConfigDescriber, TokenSource, ByteRangeCopier, Shutdownable, QueueFactory, HorizontalArrangement {
    /**
     * Read only by toString. Values 1, 11 and 24 give fixed text, and any other value falls back
     * to Object.toString.
     */
    public final int kind;

    public MiscUtils(int i) {
        this.kind = i;
    }

    public static final void unbindAndFail(ResultSink result, CoroutineJob job, Context context, ServiceConnection connection, String message) {
        Semaphore semaphore = ServiceBinder.bindPermits;
        // The job is cancelled before the unbind, and any error from unbindService is swallowed.
        // The result is therefore failed with the message even when unbinding throws.
        EmptyArrays.cancel(job, null);
        try {
            context.unbindService(connection);
        } catch (Throwable unused) {
        }
        ResultUtil.failWith(result, new IllegalStateException(message));
    }

    // Appends the flat key/value list as "key=value" pairs joined by '&'
    public static final void appendQuery(List list, StringBuilder sb) {
        // Yields the even indices 0, 2, 4 and so on below the list size, so each step reads a key
        // and the value after it. For example, ["a","1","b",null] produces a=1&b.
        IndexProgression progression = FloatMath.stepped(2, FloatMath.until(0, list.size()));
        int i = progression.first;
        int last = progression.last;
        int step = progression.step;
        // Enters the loop only when the progression is non-empty, so an empty list appends
        // nothing.
        if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
            while (true) {
                String key = (String) list.get(i);
                String value = (String) list.get(i + 1);
                // The separator goes only before pairs after the first, so no leading '&' is added
                // to the builder.
                if (i > 0) {
                    sb.append('&');
                }
                sb.append(key);
                // A null value writes the bare key with no '='.
                if (value != null) {
                    sb.append('=');
                    sb.append(value);
                }
                if (i == last) {
                    break;
                }
                i += step;
            }
        }
    }

    /**
     * Adds ids in depth-first pre-order. The LinkedHashSet keeps first-seen order and ignores an
     * id seen again.
     */
    public static void collectIds(TreeNode node, LinkedHashSet linkedHashSet) {
        linkedHashSet.add(node.id);
        for (TreeNode child : (ArrayList<TreeNode>) node.children) {
            collectIds(child, linkedHashSet);
        }
    }

    /**
     * The match is case-sensitive: only "http" gives 80 and "https" gives 443, and every other
     * scheme gives -1.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        }
        return scheme.equals("https") ? 443 : -1;
    }

    /**
     * Converts each item to a Bundle, stores the list under "c" and the long under "d", then
     * writes the outer bundle into a pooled Parcel and marshals it to bytes.
     */
    public static byte[] serializeBundles(long j, ItemList items) {
        SerializationUtilsKt toBundle = new SerializationUtilsKt(29);
        ArrayList arrayList = new ArrayList(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) toBundle.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] marshalled = parcel.marshall();
        // The Parcel goes back to the pool only after marshall has produced the byte array, so it
        // must not be used after this point.
        parcel.recycle();
        return marshalled;
    }

    public static ParsedUrl parseUrl(String str) {
        ParsedUrl parsedUrl;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, str);
            parsedUrl = urlBuilder.build();
        } catch (IllegalArgumentException unused) {
            parsedUrl = null;
        }
        return parsedUrl;
    }

    @Override // unnamed.ByteRangeCopier
    public byte[] copyOfRange(byte[] bArr, int offset, int length) {
        // The third argument of Arrays.copyOfRange is an exclusive end index. For example, offset
        // 2 and length 3 copy indices 2, 3 and 4.
        return Arrays.copyOfRange(bArr, offset, length + offset);
    }

    @Override // unnamed.ByteRangeCopier
    public boolean isEnabled() {
        return true;
    }

    @Override // unnamed.QueueFactory
    public WorkQueue createQueue(QueueConfig config, QueueListener listener) {
        return new BasicQueue(config, listener);
    }

    @Override // unnamed.HorizontalArrangement
    public void arrange(DensityScale density, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int length = sizes.length;
        int position = totalSize - used;
        int index = 0;
        int outIndex = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = position;
            position += size;
            index++;
            outIndex++;
        }
    }

    @Override // unnamed.SpecFactory
    public PatternSpec createSpec(String str, PatternOptions options) {
        return PatternSpec.of(str, options);
    }

    @Override // unnamed.QueueFactory
    public WorkQueue createDefaultQueue() {
        return new BasicQueue(QueueConfig.DEFAULT, null);
    }

    /**
     * A null from listFiles, such as for a path that is not a directory, is treated as an empty
     * directory. Matching files that cannot be deleted are truncated to zero bytes instead, and
     * errors from that are ignored.
     */
    public synchronized void clearStaging(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            files = new File[0];
        }
        FilteredSequence sequence = SeqUtil.filter(SharedFunctions.asSequence(files), new FilePredicate(3));
        FilteredIterator iterator = new FilteredIterator(sequence);
        while (iterator.hasNext()) {
            File staged = (File) iterator.next();
            if (staged.exists() && !staged.delete()) {
                try {
                    FileIo.writeBytes(staged, new byte[0]);
                } catch (Throwable unused) {
                }
            }
        }
    }

    /**
     * Creates the directory if needed and clears leftover staging files before making a new
     * bounded-jsonl-*.staging temp file. Any throwable, checked or not, reaches the caller
     * unchanged through rethrowUnchecked.
     */
    public synchronized StagingWriter openStaging(File file, WriterConfig config, Function1 function1, Function1 function12) {
        try {
            if (!file.exists() && !file.mkdirs()) {
                throw new IllegalStateException("Unable to create the staging directory");
            }
            clearStaging(file);
            File tempFile = File.createTempFile("bounded-jsonl-", ".staging", file);
            String absolutePath = tempFile.getAbsolutePath();
            // The path is registered before the writer is built, and the catch below undoes this
            // if construction fails.
            StagingWriter.ACTIVE_PATHS.add(absolutePath);
            try {
                return new StagingWriter(tempFile, config, function1, function12);
            } catch (Throwable th) {
                // On failure, the path is unregistered and the temp file deleted before the error
                // is rethrown, so no stale entry or empty file is left behind.
                String failedPath = tempFile.getAbsolutePath();
                StagingWriter.ACTIVE_PATHS.remove(failedPath);
                tempFile.delete();
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    @Override // unnamed.Shutdownable
    public void shutdown() {
    }

    @Override
    public String toString() {
        int i = this.kind;
        if (i == 1) {
            return "AbsoluteArrangement#Right";
        }
        if (i != 11) {
            // Kind 24 returns a fixed token label, and any kind other than 1, 11 or 24 uses
            // Object.toString.
            return i != 24 ? super.toString() : "ExtensionRegistrationToken(opaque)";
        }
        StringBuilder sb = new StringBuilder("ConfigRenderOptions(");
        sb.append("json,");
        sb.append("showEnvVariableValues,");
        // Strips the trailing comma so the text reads
        // ConfigRenderOptions(json,showEnvVariableValues).
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setLength(sb.length() - 1);
        }
        sb.append(")");
        return sb.toString();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) th;
    }
}
