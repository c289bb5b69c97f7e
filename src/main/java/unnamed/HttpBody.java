package unnamed;

import okhttp3.ResponseBody;

/** okhttp's ResponseBody as the merged body converters (RecordReceiverTools.apply) take it. */
public abstract class HttpBody extends ResponseBody {
}
