/*
 * Serializable enum of three parameter encodings. Its lazy holder is created once from
 * ServiceFactory(23) in publication mode, so concurrent first reads may each run the factory but
 * all share the single stored value.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@kotlinx.serialization.Serializable
public enum ParamEncoding {
    JsonString,
    FormUrlComponent,
    Base64;

    public static final ParamEncodingCompanion Companion = new ParamEncodingCompanion();
    public static final Lazy lazyValue;

    static {
        ServiceFactory factory = new ServiceFactory(23);
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    ParamEncoding() {
    }
}
