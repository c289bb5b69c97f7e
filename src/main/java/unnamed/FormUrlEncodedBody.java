/*
 * Builds a form-urlencoded request body from parallel lists of names and values, written as
 * name=value pairs joined by '&'.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormUrlEncodedBody extends RequestPayload {
    public static final ServerConfig CONTENT_TYPE;
    public final List names;
    public final List values;

    static {
        UserAgentKey userAgentKey = ServerConfig.d;
        CONTENT_TYPE = ef0.w("application/x-www-form-urlencoded");
    }

    /**
     * Entry i of names pairs with entry i of values, so values needs at least as many entries as
     * names.
     */
    public FormUrlEncodedBody(ArrayList names, ArrayList values) {
        this.names = ImmutableLists.j(names);
        this.values = ImmutableLists.j(values);
    }

    @Override // unnamed.RequestPayload
    public final long a() {
        return writeOrCount(null, true);
    }

    @Override // unnamed.RequestPayload
    public final ServerConfig b() {
        return CONTENT_TYPE;
    }

    @Override // unnamed.RequestPayload
    public final void d(DataSink sink) {
        writeOrCount(sink, false);
    }

    // Writes name=value pairs joined by '&'; when countOnly is set, returns the byte count instead
    public final long writeOrCount(DataSink sink, boolean countOnly) {
        WriteBuffer buffer;
        if (countOnly) {
            buffer = new WriteBuffer(0);
        } else {
            buffer = sink.a();
        }
        List list = this.names;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The separator goes only before the second and later pairs, so an empty names list
            // writes nothing and counts 0.
            if (i > 0) {
                buffer.n0(38);
            }
            buffer.s0((String) list.get(i));
            buffer.n0(61);
            buffer.s0((String) this.values.get(i));
        }
        // In write mode the return value is always 0; only the count mode reports a size.
        if (!countOnly) {
            return 0L;
        }
        // The size is read from f before w() is called on the scratch buffer.
        long j = buffer.f;
        buffer.w();
        return j;
    }
}
