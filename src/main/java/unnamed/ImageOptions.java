/*
 * Bundle of image-loading settings: dispatchers for fetching, decoding, transitions and event
 * listeners, plus colour space, precision, bitmap config, an enabled flag and memory, disk and
 * network cache policies. The only constructor fills every field from shared constants and
 * singletons. equals compares all eleven fields, and hashCode mixes them with a 31-multiplier
 * chain. PlayerStateChecks keeps one instance as its shared defaults.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ImageOptions {
    public final Bitmap.Config bitmapConfig;

    public final ColorSpaceOption colorSpace;

    public final CoroutineDispatcherBase decoderFactory;

    public final CacheMode diskCachePolicy;

    public final CoroutineDispatcherBase eventListenerFactory;

    public final CoroutineDispatcherBase fetcherFactory;

    public final CacheMode memoryCachePolicy;

    public final CacheMode networkCachePolicy;

    public final PrecisionMode precision;

    public final CoroutineDispatcherBase transitionFactory;

    public final boolean enabled;

    public ImageOptions() {
        final z62 dispatchers = z62.INSTANCE;
        final IoDispatcher mainDispatcher = ts4.mainDispatcher.dispatcher;
        final IoDispatcher2 ioDispatcher = IoDispatcher2.INSTANCE;
        final Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
        // Fetching uses the main dispatcher held in ts4, while decoding, transitions and event
        // listeners share the IoDispatcher2 singleton.
        this.fetcherFactory = mainDispatcher;
        this.decoderFactory = ioDispatcher;
        this.transitionFactory = ioDispatcher;
        this.eventListenerFactory = ioDispatcher;
        this.colorSpace = ColorSpaceOptions.DEFAULT;
        this.precision = PrecisionMode.AUTOMATIC;
        this.bitmapConfig = config;
        this.enabled = true;
        // All three cache policies start as ENABLED.
        this.memoryCachePolicy = CacheMode.ENABLED;
        this.diskCachePolicy = CacheMode.ENABLED;
        this.networkCachePolicy = CacheMode.ENABLED;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageOptions)) {
            return false;
        }
        final ImageOptions imageOptions = (ImageOptions)o;
        // Dispatchers and colour space go through Intrinsics.areEqual; the remaining fields are
        // compared with ==.
        return Intrinsics.areEqual(this.fetcherFactory, imageOptions.fetcherFactory) && Intrinsics.areEqual(this.decoderFactory, imageOptions.decoderFactory) && Intrinsics.areEqual(this.transitionFactory, imageOptions.transitionFactory) && Intrinsics.areEqual(this.eventListenerFactory, imageOptions.eventListenerFactory) && Intrinsics.areEqual(this.colorSpace, imageOptions.colorSpace) && this.precision == imageOptions.precision && this.bitmapConfig == imageOptions.bitmapConfig && this.enabled == imageOptions.enabled && this.memoryCachePolicy == imageOptions.memoryCachePolicy && this.diskCachePolicy == imageOptions.diskCachePolicy && this.networkCachePolicy == imageOptions.networkCachePolicy;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running value and multiplies by 31, so changing the
        // field order changes every result.
        int hash = this.fetcherFactory.hashCode() * 31;
        hash = (this.decoderFactory.hashCode() + hash) * 31;
        hash = (this.transitionFactory.hashCode() + hash) * 31;
        hash = (this.eventListenerFactory.hashCode() + hash) * 31;
        this.colorSpace.getClass();
        // colorSpace contributes the hash of the ColorSpaceOption class, not of the instance, so
        // every colour space gives the same term here. equals still tells them apart, which keeps
        // the equals and hashCode contract.
        hash = (ColorSpaceOption.class.hashCode() + hash) * 31;
        hash = (this.precision.hashCode() + hash) * 31;
        // HashUtil.hashBoolean folds in enabled and then a constant false. The multiplier 923521
        // is 31 to the fourth power.
        hash = HashUtil.hashBoolean(HashUtil.hashBoolean((this.bitmapConfig.hashCode() + hash) * 31, 31, this.enabled), 923521, false);
        hash = (this.memoryCachePolicy.hashCode() + hash) * 31;
        hash = (this.diskCachePolicy.hashCode() + hash) * 31;
        return this.networkCachePolicy.hashCode() + hash;
    }
}
