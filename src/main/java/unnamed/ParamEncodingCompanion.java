package unnamed;

import kotlinx.serialization.KSerializer;

/** ParamEncoding's companion: the enum serializer that ParamEncoding builds lazily (ServiceFactory kind 23). */
public final class ParamEncodingCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ParamEncoding.lazyValue.getValue();
    }
}
