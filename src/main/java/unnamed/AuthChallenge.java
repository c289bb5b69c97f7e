/*
 * Holds one parsed authentication challenge: a scheme plus its parameters. Parameter names are
 * lowercased when the object is built, so the realm and charset getters can look them up by fixed
 * lowercase keys. The caller's map is copied into a new map and wrapped read-only, so later
 * changes to the caller's map do not reach it. Equality and hashing cover both the scheme and the
 * parameters.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AuthChallenge {
    public final String scheme;
    public final Map params;

    public AuthChallenge(String scheme, Map params) {
        this.scheme = scheme;
        // Keys that differ only in case collapse into one: {Realm=a, REALM=b} becomes {realm=b},
        // which keeps the first key's position and the last value. A null key stays null.
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            result.put(
                key != null ? key.toLowerCase(Locale.US) : null,
                value
            );
        }
        Map unmodifiable = Collections.unmodifiableMap(result);
        this.params = unmodifiable;
    }

    public final String getRealm() {
        return (String) this.params.get("realm");
    }

    public final Charset getCharset() {
        String charsetName = (String) this.params.get("charset");
        if (charsetName != null) {
            try {
                return Charset.forName(charsetName);
            } catch (Exception e) {
                return CharsetDefaults.fallback;
            }
        }
        return CharsetDefaults.fallback;
    }

    public final String getScheme() {
        return scheme;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AuthChallenge)
            && ((AuthChallenge) obj).scheme.equals(this.scheme)
            && Intrinsics.areEqual(((AuthChallenge) obj).params, this.params);
    }

    public final int hashCode() {
        int result = 899;
        result = HashUtil.hashStep(result, 31, this.scheme);
        return result + this.params.hashCode();
    }

    public final String toString() {
        return this.scheme + " authParams=" + this.params;
    }
}
