/*
 * Wraps a Context for three separate jobs. It starts an InitializeTask for a
 * MetadataRepoLoaderCallback on a short-lived background executor. It lists the files in a private
 * app directory. It builds a Typeface for an m37 item, applying font variation settings through a
 * per-thread Paint when the item's variation holder is not empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.File;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppFontLoader implements MetadataRepoLoader {

    public final Context context;

    /**
     * Both branches of the switch store the application context, so i does not change what is
     * kept.
     */
    public AppFontLoader(Context context, int i) {
        switch (i) {
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override
    public void load(MetadataRepoLoaderCallback loaderCallback) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0 and maximum 1 mean at most one worker thread, named by the factory, and an
        // idle worker ends after 15 seconds. The executor is also handed to InitializeTask along
        // with this loader and the callback.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitializeTask(this, loaderCallback, threadPoolExecutor));
    }

    public File[] getCrashReportFiles() {
        // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if it is missing.
        File[] listFiles = this.context.getDir("ACRA-approved", 0).listFiles();
        // A null listing, or a null array after filtering through kv.b1 with AcraFileFilter(4),
        // yields an empty array, so callers never receive null.
        return (listFiles == null || (listFiles = (File[]) kv.b1(listFiles, new AcraFileFilter(4)).toArray(new File[0])) == null) ? new File[0] : listFiles;
    }

    public Typeface createTypeface(m37 item) {
        if (item instanceof m37) {
            int i = item.a;
            Context context = this.context;
            Typeface loadTypeface = y37.a(context, i);
            loadTypeface.getClass();
            hd3 fontVariationHolder = item.c;
            ThreadLocal threadLocal = p59.a;
            if (loadTypeface == null) {
                return null;
            }
            // With no variation settings, the typeface from y37.a is returned unchanged.
            if (!fontVariationHolder.a.isEmpty()) {
                ThreadLocal threadLocal2 = p59.a;
                // The Paint is cached per thread in p59.a, so concurrent callers never share one.
                // It is created and stored on first use in a thread.
                Paint paint = (Paint) threadLocal2.get();
                if (paint == null) {
                    paint = new Paint();
                    threadLocal2.set(paint);
                }
                // Clearing the settings before setting the typeface stops an earlier caller's
                // variations on this cached Paint from carrying over. The Paint then derives the
                // varied typeface that getTypeface returns, using the settings from na4.N.
                paint.setFontVariationSettings(null);
                paint.setTypeface(loadTypeface);
                paint.setFontVariationSettings(na4.N(fontVariationHolder, context));
                return paint.getTypeface();
            }
            return loadTypeface;
        }
        return null;
    }

    /**
     * Keeps the given context as passed, whereas the other constructor stores its application
     * context.
     */
    public AppFontLoader(Context context, byte b) {
        this.context = context;
    }
}
