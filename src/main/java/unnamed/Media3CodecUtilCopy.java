/*
 * Accepts Dolby Vision, AVC and HEVC formats, and splits a buffer of start-code-delimited NAL
 * units into one read-only slice per unit. splitNalUnits scans inside each unit itself and calls
 * findNalUnitStart to step over the start code and any zero padding between units, both moving one
 * offset through the same read-only view. A non-zero byte outside a unit fails a ParserChecks
 * check.
 */
package unnamed;

import android.util.Pair;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Copy of Media3's internal codec helpers (the video MIME check of its MediaCodec selector and the
 * NAL unit splitting of NalUnitUtil / its transformer), merged into SettingsComposables. No program
 * file calls them; Media3 builds its own. It stays out of the build.
 */
public final class Media3CodecUtilCopy {
    private Media3CodecUtilCopy() {
    }

    /**
     * Dolby Vision passes unless the first value of its profile-and-level pair is 10; any type
     * other than these three fails.
     */
    public static boolean isSupportedVideoMimeType(Format2 format2) {
        String mimeType = format2.sampleMimeType;
        mimeType.getClass();
        switch (mimeType) {
            case "video/dolby-vision":
                Pair profileAndLevel = CodecProfiles.getProfileAndLevel(format2);
                profileAndLevel.getClass();
                return ((Integer) profileAndLevel.first).intValue() != 10;
            case "video/avc":
            case "video/hevc":
                return true;
            default:
                return false;
        }
    }

    public static NalUnitList splitNalUnits(ByteBuffer byteBuffer) {
        if (byteBuffer.remaining() == 0) {
            TrackGroupHolder trackGroupHolder = ImmutableSequence.EMPTY_ITERATOR;
            return NalUnitList.EMPTY;
        }
        // The view shares the caller's bytes and starts at the caller's position, and the slices
        // taken from it cannot write those bytes.
        ByteBuffer data = byteBuffer.asReadOnlyBuffer();
        // findNalUnitStart returns where 00 00 01 begins, so adding 3 lands on the unit's first
        // byte; with no start code it returns the limit and the loop is skipped.
        int offset = findNalUnitStart(data.position(), data) + 3;
        CacheCollector.checkNonNegative(4, "initialCapacity");
        Object[] units = new Object[4];
        int unitCount = 0;
        boolean inUnit = true;
        int unitStart = offset;
        // Example with bytes 00 00 00 01 AA BB 00 00 01 CC: the first unit starts at 4, the scan
        // stops at 6 giving AA BB, the next start code is found at 6, and CC runs from 9 to the
        // limit.
        while (offset < data.limit()) {
            if (inUnit) {
                // Advance to the next 00 00 00 or 00 00 01 sequence, or to the end of the data.
                while (true) {
                    // With fewer than four bytes left, exactly three bytes of 00 00 00 or 00 00 01
                    // end the unit there; otherwise the unit runs to the limit.
                    if (offset > data.limit() - 4) {
                        if (offset == data.limit() - 3) {
                            short firstTwoBytes = data.getShort(offset);
                            byte thirdByte = data.get(offset + 2);
                            if (firstTwoBytes == 0 && (thirdByte == 0 || thirdByte == 1)) {
                                break;
                            }
                        }
                        offset = data.limit();
                        break;
                    }
                    // For the four bytes b0..b3 at offset, a code starting at b0 stops the scan
                    // here and one starting at b1 stops it one byte on.
                    int word = data.getInt(offset);
                    int leadingBytes = word & ~0xff;
                    if (leadingBytes == 0 || leadingBytes == 256) {
                        break;
                    }
                    int trailingBytes = 0xffffff & word;
                    if (trailingBytes == 0 || trailingBytes == 1) {
                        offset++;
                        break;
                    }
                    // A zero b2 b3 pair or a zero b3 could start a code, so the scan resumes
                    // there; otherwise no code can begin in these four bytes.
                    if ((0xffff & word) == 0) {
                        offset += 2;
                        continue;
                    }
                    if ((word & 0xff) == 0) {
                        offset += 3;
                        continue;
                    }
                    offset += 4;
                }
                int unitLength = offset - unitStart;
                // A duplicate narrowed to this unit and then sliced holds just the unit at
                // position 0, without moving data's own position.
                ByteBuffer byteBufferDuplicate = data.duplicate();
                ((Buffer) byteBufferDuplicate).position(unitStart);
                ((Buffer) byteBufferDuplicate).limit(unitLength + unitStart);
                ByteBuffer byteBufferSlice = byteBufferDuplicate.slice();
                byteBufferSlice.getClass();
                int length = units.length;
                int newCount = unitCount + 1;
                int capacity = RoundingUtils.expandedCapacity(length, newCount);
                if (capacity > units.length) {
                    units = Arrays.copyOf(units, capacity);
                }
                units[unitCount] = byteBufferSlice;
                inUnit = false;
                unitCount = newCount;
                continue;
            }
            // Only zero bytes may lie between units; a result equal to the limit means no further
            // start code.
            int nextStart = findNalUnitStart(offset, data);
            if (nextStart == data.limit()) {
                break;
            }
            unitStart = nextStart + 3;
            offset = unitStart;
            inUnit = true;
        }
        return ImmutableSequence.create(units, unitCount);
    }

    // Scans for the next NAL start code (00 00 01 or 00 00 00 01), requiring zero padding in between.
    public static int findNalUnitStart(int position, ByteBuffer buffer) {
        while (true) {
            int lastWordStart = buffer.limit() - 4;
            // With three bytes left they must be 00 00 01, which is returned, or 00 00 00; with
            // fewer, all must be zero; in the other cases the limit is returned.
            if (position > lastWordStart) {
                if (position <= buffer.limit() - 3) {
                    ParserChecks.check("Invalid NAL units", buffer.getShort(position) == 0);
                    byte third = buffer.get(position + 2);
                    if (third == 1) {
                        return position;
                    }
                    ParserChecks.check("Invalid NAL units", third == 0);
                } else {
                    for (; position < buffer.limit(); position++) {
                        ParserChecks.check("Invalid NAL units", buffer.get(position) == 0);
                    }
                }
                return buffer.limit();
            }
            int word = buffer.getInt(position);
            int prefix = word & ~0xff;
            if (prefix == 256) {
                return position;
            }
            ParserChecks.check("Invalid Nal units", prefix == 0);
            int lastByte = word & 0xff;
            // For 00 00 00 01 the three-byte code starts one byte on, which is the value callers
            // add 3 to.
            if (lastByte == 1) {
                return position + 1;
            }
            ParserChecks.check("Invalid Nal units", lastByte == 0);
            position++;
        }
    }
}
