/*
 * Static helpers over a chain of sf7 segments linked through f, whose fields a, b and c are read
 * as data array, start position and limit. rangeEquals compares bytes across segment boundaries,
 * readLineFromBuffer cuts one line from an ee0 source at a given position, and select walks an ep5
 * trie byte by byte to choose an option index.
 */
package unnamed;

public abstract class BufferUtil {
    public static final byte[] HEX_DIGITS;
    public static final long[] POW10_LIMITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(yr0.b);
        bytes.getClass();
        HEX_DIGITS = bytes;
        // Entry i is the largest value with i decimal digits, for example entry 3 is 999; entry 0
        // is -1 and entry 19 is Long.MAX_VALUE.
        POW10_LIMITS = new long[]{-1, 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, 9999999999L, 99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L, 99999999999999999L, 999999999999999999L, Long.MAX_VALUE};
    }

    /**
     * Compares bytes[bytesOffset, bytesLimit) with segment data from segmentPos on, continuing at
     * the next segment's start b whenever the read index reaches a limit c; the chain must hold
     * enough data, since a null next segment fails at getClass.
     */
    public static final boolean rangeEquals(sf7 segment, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        int limit = segment.c;
        byte[] data = segment.a;
        int i = bytesOffset;
        int i2 = segmentPos;
        while (i < bytesLimit) {
            if (i2 == limit) {
                segment = segment.f;
                segment.getClass();
                data = segment.a;
                i2 = segment.b;
                limit = segment.c;
            }
            if (data[i2] != bytes[i]) {
                return false;
            }
            i2++;
            i++;
        }
        return true;
    }

    /**
     * When newline is above 0 and the byte L gives at newline - 1 is 13, g0 takes newline - 1 and
     * skip(2) drops two bytes; otherwise g0 takes newline and skip(1) drops one, so newline 5 with
     * 13 at index 4 gives g0(4) and skip(2).
     */
    public static final String readLineFromBuffer(ee0 source, long newline) {
        if (newline > 0 && source.L(newline - 1) == 13) {
            String g0 = source.g0(newline - 1, yr0.b);
            source.skip(2L);
            return g0;
        } else {
            String g02 = source.g0(newline, yr0.b);
            source.skip(1L);
            return g02;
        }
    }

    // Walks the option trie across the buffer's segments and returns the index of the matched option.
    public static final int select(ee0 source, ep5 options, boolean selectTruncated) {
        options.getClass();
        sf7 head = source.c;
        if (head != null) {
            byte[] data = head.a;
            int pos = head.b;
            int limit = head.c;
            // Each trie node starts with two ints: a scan-or-select count and a prefix index that
            // is -1 when none applies.
            int[] trie = options.f;
            sf7 segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigate:
            while (true) {
                int next = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[next];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                // A negative count -n marks a scan node whose next n ints must match the next
                // buffer bytes in order; for count -3 at triePos 0, triePos becomes 2, scanEnd is
                // 5, bytes are compared with trie[2] to trie[4] and the step is trie[5].
                if (scanOrSelect < 0) {
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int afterByte = triePos + 1;
                        if (value != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = afterByte == scanEnd;
                        if (nextPos == limit) {
                            segment.getClass();
                            segment = segment.f;
                            segment.getClass();
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            // Coming back to head means every segment was read: an unfinished scan
                            // falls to the truncated result, while a finished one sets segment to
                            // null so the next node ends the walk.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[afterByte];
                            break;
                        }
                        pos = nextPos;
                        triePos = afterByte;
                    }
                } else {
                    // A non-negative count n marks a select node: n candidate bytes, then n steps
                    // in the same order, searched one by one; no match returns the prefix index.
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (value == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.f;
                                segment.getClass();
                                nextPos = segment.b;
                                data = segment.a;
                                limit = segment.c;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A step of 0 or more is the chosen option index; a negative step is the negated
                // trie position of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // The buffer ran out before a decision: -2 when selectTruncated, otherwise the last
            // prefix index, or -1.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
