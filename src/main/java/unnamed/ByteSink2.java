/*
 * Packs several unrelated roles into one class whose four untyped fields (buffer, target,
 * delegate, count) mean different things depending on which constructor built the instance. The
 * ByteOutput constructor makes a UTF-8 writer: chars are encoded into a pooled byte array, which
 * is flushed to the output when it fills, and a char scratch array is used for JSON string
 * escaping. Other constructors wrap an HttpMessage for building requests, a TimeMapper for offsets
 * and time conversion with reference-counted callbacks, a HandlerThread freed by reference count,
 * a key/value chain, or an authentication challenge. Each method casts the fields to what its own
 * role stores, so it may only be called on an instance built for that role.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.HandlerThread;
import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

public final class ByteSink2 implements LongOffsetMapping, MessageWriter, JsonSink {
    /**
     * Set once by each constructor, for example 3 for the HTTP wrapper and 4 for the byte writer;
     * toString is the only method that reads it.
     */
    public final int kind;
    /**
     * Per role: the byte array of the writer, the lock used by release, a captured TextValue for
     * the time mapper, the value of a key chain node, an OptionsBuilder for HTTP, or the nonce for
     * authentication.
     */
    public Object buffer;
    public Object target;
    public Object delegate;
    /**
     * Per role: bytes pending in the writer buffer, a reference count, the HTTP port, the
     * authentication scheme, or the mode read by bufferSizeForMode.
     */
    public int count;

    /**
     * Every kind other than 8 gets a fresh lock object in buffer, which release synchronizes on;
     * kind 8 leaves every field null or zero.
     */
    public ByteSink2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                return;
            default:
                this.buffer = new Object();
                this.target = null;
                this.delegate = null;
                this.count = 0;
                return;
        }
    }

    @Override
    public int getOffset() {
        // Uses the length of the captured TextValue when releaseRef has stored one, and otherwise
        // the length of the mapper's current value.
        TextValue textValue = (TextValue) this.buffer;
        if (textValue != null) {
            return textValue.text.length();
        }
        return ((TimeMapper) this.target).current().text.length();
    }

    @Override
    public void addHeader(String name, String value) {
        // A null value throws NullPointerException here, before anything reaches the message.
        value.getClass();
        ((HttpMessage) this.delegate).addHeader(name, value);
    }

    @Override
    public String getHeader(String name) {
        return ((HttpMessage) this.delegate).headers.get(name);
    }

    /**
     * Walks a singly linked chain in which target holds this node's key, buffer its value and
     * delegate the next node. It returns the first match or null, recursion depth grows with the
     * length of the chain, and target must not be null because equals is called on it.
     */
    public Object findValue(LookupKey key) {
        if (((LookupKey) this.target).equals(key)) {
            return this.buffer;
        }
        ByteSink2 next = (ByteSink2) this.delegate;
        if (next != null) {
            return next.findValue(key);
        }
        return null;
    }

    /**
     * Drops one reference. Only when the count reaches exactly zero with callbacks queued does it
     * unpin the session graph, hand that graph to each queued callback in list order, unbind it,
     * apply the state and release pinned snapshots. The list is cleared only after every callback
     * has run. Returns whether any references remain.
     */
    public boolean releaseRef() {
        TimeMapper timeMapper = (TimeMapper) this.target;
        CallbackList callbackList = (CallbackList) this.delegate;
        this.count--;
        if (this.count == 0 && callbackList.size != 0) {
            SessionState sessionState = timeMapper.state;
            sessionState.graph.isPinned().unpin();
            TextValue graph = sessionState.graph;
            // With no inner mapper the graph is kept in buffer, and getOffset then reads it
            // instead of asking the mapper.
            if (timeMapper.mapper == null) {
                this.buffer = graph;
            }
            Object[] callbacks = callbackList.buf;
            int size = callbackList.size;
            for (int index = 0; index < size; index++) {
                ((ValueCallback) callbacks[index]).invoke(graph);
            }
            timeMapper.unbindResponse(graph);
            SessionState.applyState(sessionState, false, UpdateMode.MergeIfPossible);
            sessionState.releasePinnedSnapshots(true);
            callbackList.clear();
        }
        return this.count > 0;
    }

    /**
     * Decrements the reference count under the lock created by the int constructor, and checkState
     * rejects the call when no reference is held. The last release quits the handler thread and
     * nulls both the thread and target.
     */
    public void release() {
        synchronized (this.buffer) {
            StateChecks.checkState(this.count > 0);
            this.count--;
            if (this.count == 0) {
                HandlerThread handlerThread = (HandlerThread) this.delegate;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.delegate = null;
                    this.target = null;
                }
            }
        }
    }

    /**
     * Accepts only http URLs. InetAddress.getByName can block on a DNS lookup and throws
     * UnknownHostException, an IOException, when it fails. A missing port (-1) becomes 80, so a
     * URL with no port and file /a?b gives port 80 and path /a?b, because getFile keeps the query.
     * The HOST header is then built from the resolved address and port.
     */
    public void setUrl(URL url) throws IOException {
        if (EqualityChecks.areEqual(url.getProtocol(), "http")) {
            this.target = InetAddress.getByName(url.getHost());
            if (url.getPort() <= 65535) {
                this.count = url.getPort() < 0 ? 80 : url.getPort();
                ((OptionsBuilder) this.buffer).path = url.getFile();
                InetAddress address = (InetAddress) this.target;
                if (address != null) {
                    String host = AddressFormat.hostPort(address, this.count);
                    ((HttpMessage) this.delegate).addHeader("HOST", host);
                    return;
                }
                ConcurrentModificationGuard.failState("address must be set");
                return;
            }
            ErrorReporter2.failWithNumber(url.getPort(), "port number is too large. port=");
            return;
        }
        ProtocolChecks.failWithValue(url.getProtocol(), "unsupported protocol.");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // The HTTP role, kind 3, prints the wrapped message.
                return ((HttpMessage) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Hands the first count bytes to the output and resets count so the array is reused from its
     * start. writeChars and writeRaw never flush at their end, so their callers must.
     */
    public void flushBuffer() {
        ((ByteOutput) this.target).write((byte[]) this.buffer, 0, this.count);
        this.count = 0;
    }

    /**
     * Encodes one UTF-16 char as UTF-8, flushing first whenever the free room is smaller than the
     * sequence, so a sequence is never split across flushes. A single char in the surrogate range
     * 55296-57343 cannot be paired here, so it is written as '?' (63). Example: 'é' (233) takes
     * the two-byte branch, where 233 >> 6 = 3 and | 192 gives 0xC3, and 233 & 63 ('?' is 63) = 41
     * and | 128 gives 0xA9.
     */
    @Override
    public void writeChar(char c) {
        byte[] bytes = (byte[]) this.buffer;
        if (c < 128) {
            if (bytes.length - this.count < 1) {
                flushBuffer();
            }
            bytes[this.count] = (byte) c;
            this.count++;
        } else if (c < 2048) {
            if (bytes.length - this.count < 2) {
                flushBuffer();
            }
            int position = this.count;
            this.count = position + 1;
            bytes[position] = (byte) ((c >> 6) | 192);
            bytes[this.count] = (byte) ((c & '?') | 128);
            this.count++;
        } else if (55296 <= c && c < 57344) {
            if (bytes.length - this.count < 1) {
                flushBuffer();
            }
            bytes[this.count] = 63;
            this.count++;
        } else if (c < 65536) {
            if (bytes.length - this.count < 3) {
                flushBuffer();
            }
            int position = this.count;
            this.count = position + 1;
            bytes[position] = (byte) ((c >> 12) | 224);
            bytes[this.count] = (byte) (((c >> 6) & 63) | 128);
            bytes[this.count + 1] = (byte) ((c & '?') | 128);
            this.count += 2;
        } else if (c > 1114111) {
            throw new InvalidCodePointException(TextUtil.describe(c, "Unexpected code point: "));
        } else {
            if (bytes.length - this.count < 4) {
                flushBuffer();
            }
            int position = this.count;
            this.count = position + 1;
            bytes[position] = (byte) ((c >> 18) | 240);
            bytes[this.count] = (byte) (((c >> 12) & 63) | 128);
            bytes[this.count + 1] = (byte) (((c >> 6) & 63) | 128);
            bytes[this.count + 2] = (byte) ((c & '?') | 128);
            this.count += 3;
        }
    }

    /**
     * Encodes the first length chars with the same byte layouts as writeChar, but joins a high
     * surrogate and the low surrogate after it into one four-byte sequence. length must lie
     * between 0 and chars.length.
     */
    public void writeChars(char[] chars, int length) {
        byte[] bytes = (byte[]) this.buffer;
        if (length < 0) {
            ConcurrentModificationGuard.failArgument("count < 0");
        } else if (length > chars.length) {
            StringBuilder message = PathBuilder.builderWith(length, "count > string.length: ", " > ");
            Buffers.appendAndFail(chars.length, message);
        } else {
            int index = 0;
            while (index < length) {
                char c = chars[index];
                if (c < 128) {
                    if (bytes.length - this.count < 1) {
                        flushBuffer();
                    }
                    int position = this.count;
                    this.count = position + 1;
                    bytes[position] = (byte) c;
                    index++;
                    // Copy the following ASCII run directly while it fits in the buffer
                    int min = Math.min(length, (bytes.length - this.count) + index);
                    while (index < min) {
                        char next = chars[index];
                        if (next >= 128) {
                            break;
                        }
                        int nextPosition = this.count;
                        this.count = nextPosition + 1;
                        bytes[nextPosition] = (byte) next;
                        index++;
                    }
                } else if (c < 2048) {
                    if (bytes.length - this.count < 2) {
                        flushBuffer();
                    }
                    int position = this.count;
                    this.count = position + 1;
                    bytes[position] = (byte) ((c >> 6) | 192);
                    bytes[this.count] = (byte) ((c & '?') | 128);
                    this.count++;
                    index++;
                } else if (55296 <= c && c < 57344) {
                    int nextIndex = index + 1;
                    char low = nextIndex < length ? chars[nextIndex] : 0;
                    // A pair forms only when c is a high surrogate (55296-56319) and the next char
                    // within length is a low one (56320-57343). Past the end, low is 0, so a
                    // trailing high surrogate is unpaired. Only one char is consumed, so the char
                    // after it is encoded on its own.
                    if (c > 56319 || 56320 > low || low >= 57344) {
                        // Unpaired surrogate is written as '?'
                        if (bytes.length - this.count < 1) {
                            flushBuffer();
                        }
                        bytes[this.count] = 63;
                        this.count++;
                        index = nextIndex;
                    } else {
                        // Example: high 0xD83D and low 0xDE00 give ((0x3D << 10) | 0x200) +
                        // 0x10000 = 0x1F600, which is written as F0 9F 98 80.
                        int codePoint = (((c & 1023) << 10) | (low & 1023)) + 65536;
                        if (bytes.length - this.count < 4) {
                            flushBuffer();
                        }
                        int position = this.count;
                        this.count = position + 1;
                        bytes[position] = (byte) ((codePoint >> 18) | 240);
                        bytes[this.count] = (byte) (((codePoint >> 12) & 63) | 128);
                        bytes[this.count + 1] = (byte) (((codePoint >> 6) & 63) | 128);
                        bytes[this.count + 2] = (byte) ((codePoint & 63) | 128);
                        this.count += 3;
                        index += 2;
                    }
                } else {
                    if (bytes.length - this.count < 3) {
                        flushBuffer();
                    }
                    int position = this.count;
                    this.count = position + 1;
                    bytes[position] = (byte) ((c >> 12) | 224);
                    bytes[this.count] = (byte) (((c >> 6) & 63) | 128);
                    bytes[this.count + 1] = (byte) ((c & '?') | 128);
                    this.count += 2;
                    index++;
                }
            }
        }
    }

    /**
     * Writes str as a quoted JSON string through the UTF-8 writer, then flushes. The scratch array
     * gets a quote, a copy of str and a closing quote. If no char has a nonzero EscapeTable
     * marker, that array is written as it is. Otherwise the copy is rebuilt from the first flagged
     * char: a marker of 1 puts in the REPLACEMENTS string, any other nonzero marker is written
     * after a backslash, and chars beyond the table pass through unchanged.
     */
    @Override
    public void writeJsonString(String str) {
        str.getClass();
        ensureCapacity(0, str.length() + 2);
        // The array is read after ensureCapacity because growth puts a new array in delegate,
        // which is also why the loop below re-reads this.delegate after each capacity check.
        char[] chars = (char[]) this.delegate;
        chars[0] = '\"';
        int length = str.length();
        str.getChars(0, length, chars, 1);
        int end = length + 1;
        for (int index = 1; index < end; index++) {
            char current = chars[index];
            byte[] markers = EscapeTable.MARKERS;
            if (current < markers.length && markers[current] != 0) {
                // Rewrite from the first character that needs escaping
                int sourceLength = str.length();
                // chars[1..index-1] already hold str[0..index-2] unchanged, so rewriting starts at
                // position index with source index-1, which is the flagged char.
                int position = index;
                for (int source = index - 1; source < sourceLength; source++) {
                    // Reserves two slots for each source char, enough for a backslash pair; a
                    // replacement string reserves its own length just below.
                    ensureCapacity(position, 2);
                    char charAt = str.charAt(source);
                    byte[] table = EscapeTable.MARKERS;
                    if (charAt < table.length) {
                        byte marker = table[charAt];
                        if (marker != 0) {
                            if (marker == 1) {
                                String replacement = EscapeTable.REPLACEMENTS[charAt];
                                replacement.getClass();
                                ensureCapacity(position, replacement.length());
                                char[] out = (char[]) this.delegate;
                                replacement.getChars(0, replacement.length(), out, position);
                                position = replacement.length() + position;
                            } else {
                                char[] out = (char[]) this.delegate;
                                out[position] = '\\';
                                out[position + 1] = (char) marker;
                                position += 2;
                            }
                        } else {
                            char[] out = (char[]) this.delegate;
                            out[position] = charAt;
                            position++;
                        }
                    } else {
                        char[] out = (char[]) this.delegate;
                        out[position] = charAt;
                        position++;
                    }
                }
                ensureCapacity(position, 1);
                char[] out = (char[]) this.delegate;
                out[position] = '\"';
                // Writes from the opening quote at 0 through the closing quote at position.
                writeChars(out, position + 1);
                flushBuffer();
                return;
            }
        }
        // Fast path: nothing needs escaping, so the copy only needs its closing quote.
        chars[end] = '\"';
        writeChars(chars, length + 2);
        flushBuffer();
    }

    @Override
    public void writeTo(OutputStream outputStream) {
        outputStream.getClass();
        ((HttpMessage) this.delegate).writeTo(outputStream);
    }

    /**
     * Builds a default shape with four corner styles, zero corner sizes and edge style 0 on all
     * four edges, and puts ten-slot arrays in buffer and delegate.
     */
    public void initShape() {
        CornerSet shape = new CornerSet();
        shape.corner1 = new CornerStyle();
        shape.corner2 = new CornerStyle();
        shape.corner3 = new CornerStyle();
        shape.corner4 = new CornerStyle();
        shape.cornerSize1 = new FixedCornerSize(0.0F);
        shape.cornerSize2 = new FixedCornerSize(0.0F);
        shape.cornerSize3 = new FixedCornerSize(0.0F);
        shape.cornerSize4 = new FixedCornerSize(0.0F);
        shape.edge1 = new EdgeStyle(0);
        shape.edge2 = new EdgeStyle(0);
        shape.edge3 = new EdgeStyle(0);
        shape.edge4 = new EdgeStyle(0);
        this.target = shape;
        this.buffer = new int[10][];
        this.delegate = new CornerSet[10];
    }

    /**
     * Grows the char array in delegate until it is strictly longer than oldSize + additional, to
     * the larger of twice oldSize and that sum, keeping its contents. Example: a 128-char array
     * with oldSize 100 and additional 40 needs 140 and becomes 200. With oldSize 0 and a 200-char
     * string in writeJsonString, it becomes exactly 202.
     */
    public void ensureCapacity(int oldSize, int additional) {
        int newSize = additional + oldSize;
        char[] chars = (char[]) this.delegate;
        if (chars.length <= newSize) {
            int length = oldSize * 2;
            if (newSize >= length) {
                length = newSize;
            }
            this.delegate = Arrays.copyOf(chars, length);
        }
    }

    /**
     * Reads count as a mode: 2 gives 2048, 3 gives 512, and any other value 0.
     */
    public int bufferSizeForMode() {
        int mode = this.count;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    /**
     * Builds an Authorization header value for the scheme in count. Scheme 1 gives Basic with the
     * Base64 of username:password. Scheme 2 computes lowercase-hex MD5 values: HA1 of
     * username:realm:password, HA2 of method:uri, then the response over HA1:nonce:HA2. opaque is
     * added only when it is non-empty, so it must not be null. Any other scheme, or a runtime
     * without MD5, throws AuthException.
     */
    public String buildDigestAuth(Credentials credentials, Uri uri, int method) throws AuthException {
        String opaque = (String) this.delegate;
        String realm = (String) this.target;
        String nonce = (String) this.buffer;
        int scheme = this.count;
        switch (scheme) {
            case 1:
                String encoded = Base64.encodeToString((credentials.username + ':' + credentials.password).getBytes(TextCharsets.DEFAULT), 0);
                String tag = MathUtil.TAG;
                Locale locale = Locale.US;
                return PathBuilder.concat("Basic ", encoded);
            case 2:
                try {
                    // One instance serves all three hashes because each digest() call resets it.
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    String methodName = DigestUtil.methodName(method);
                    Charset charset = TextCharsets.DEFAULT;
                    byte[] digest = instance.digest((credentials.username + ':' + realm + ':' + credentials.password).getBytes(charset));
                    String constant = MathUtil.TAG;
                    String ha1 = Crypto.hex().lowerCase().encode(digest);
                    byte[] digest2 = instance.digest((methodName + ':' + uri).getBytes(charset));
                    byte[] digest3 = instance.digest((ha1 + ':' + nonce + ':' + Crypto.hex().lowerCase().encode(digest2)).getBytes(charset));
                    String response = Crypto.hex().lowerCase().encode(digest3);
                    if (opaque.isEmpty()) {
                        return String.format(Locale.US, "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"", new Object[]{credentials.username, realm, nonce, uri, response});
                    }
                    return String.format(Locale.US, "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\", opaque=\"%s\"", new Object[]{credentials.username, realm, nonce, uri, response, opaque});
                } catch (NoSuchAlgorithmException e) {
                    throw new AuthException(null, e, false, 4);
                }
            default:
                UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
                throw new AuthException(null, unsupportedOperationException, false, 4);
        }
    }

    /**
     * Copies str into the scratch array and encodes it with no quotes, no escaping and no flush.
     */
    @Override
    public void writeRaw(String str) {
        str.getClass();
        int length = str.length();
        ensureCapacity(0, length);
        str.getChars(0, length, (char[]) this.delegate, 0);
        writeChars((char[]) this.delegate, length);
    }

    @Override
    public void writeLong(long value) {
        // Writes the decimal form, so -42 becomes the three chars '-', '4' and '2'.
        writeRaw(String.valueOf(value));
    }

    @Override
    public long toLocalTime(long time) {
        TimeMapper timeMapper = (TimeMapper) this.target;
        // Without an inner mapper, times pass through unchanged.
        if (timeMapper.mapper != null) {
            return timeMapper.toLocalTime(time);
        }
        return time;
    }

    @Override
    public long toGlobalTime(long time) {
        TimeMapper timeMapper = (TimeMapper) this.target;
        // Falls back to returning the time unchanged in the same way as toLocalTime.
        if (timeMapper.mapper != null) {
            return timeMapper.toGlobalTime(time);
        }
        return time;
    }

    /**
     * Lets the caller set kind and all four fields directly.
     */
    public ByteSink2(int count, int kind, Object target, Object buffer, Object delegate) {
        this.kind = kind;
        this.count = count;
        this.target = target;
        this.buffer = buffer;
        this.delegate = delegate;
    }

    /**
     * Writer role: 512 bytes and 128 chars come from shared pools, and count starts at zero,
     * meaning no bytes are pending.
     */
    public ByteSink2(ByteOutput output) {
        this.kind = 4;
        this.target = output;
        this.buffer = ByteArrayPool.INSTANCE.take(512);
        this.delegate = CharArrayPool.INSTANCE.take(128);
    }

    /**
     * HTTP role: target and count stay unset until setUrl fills in the address and port.
     */
    public ByteSink2(OptionsBuilder optionsBuilder, HttpMessage httpMessage) {
        this.kind = 3;
        this.buffer = optionsBuilder;
        this.delegate = httpMessage;
    }

    /**
     * Starts with room for 16 callbacks and a reference count of zero.
     */
    public ByteSink2(TimeMapper timeMapper) {
        this.kind = 2;
        this.target = timeMapper;
        this.delegate = new CallbackList(new ValueCallback[16], 0);
    }

    public ByteSink2(Context context) {
        this.kind = 1;
        // Keeps the application context obtained from the given context rather than the given
        // context itself.
        this.target = context.getApplicationContext();
        this.buffer = new ErrorReporter2(5);
        this.count = -2000;
        this.delegate = Presets.STANDARD;
    }

    public ByteSink2(int type, String name, int flags, ArrayList list, byte[] data) {
        this.kind = 9;
        this.target = name;
        this.count = flags;
        // A null list becomes the empty list; otherwise buffer holds an unmodifiable view, so
        // later changes to list still show through.
        this.buffer = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.delegate = data;
    }

    public ByteSink2(UUID uuid, int version, byte[] data, UUID[] ids) {
        this.kind = 6;
        this.target = uuid;
        this.count = version;
        this.buffer = data;
        this.delegate = ids;
    }
}
