/*
 * Reads an ADTS audio stream in fixed-size chunks and hands each chunk to reader, which init wires
 * to the output. On the first read, if the flags ask for it, it walks up to 1000 frame headers to
 * get an average frame size. It then publishes one seek map, either fixed-rate or unseekable.
 * sniff, read and skipId3Header share the 10-byte scratch buffer, and adtsScratch is built over
 * that same array. init must run before read, and seek resets reader and the start time given to
 * it.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class AdtsExtractor implements MediaExtractor {
    /**
     * Both the chunk size asked of each read call and the capacity of buffer; a read may return
     * fewer bytes.
     */
    private static final int MAX_PACKET_SIZE = 2048;
    public final jl0 adtsScratch;
    public final x8 reader;
    public int averageFrameSize;
    public final int flags;
    public long firstFramePosition;
    public boolean scanned;
    public final ByteCursor buffer;
    public final ByteCursor scratch;
    public j13 output;
    public boolean seekMapSent;
    public boolean trackOutputSent;
    public long timeUs;

    public AdtsExtractor(int flags) {
        // Flag value 2 implies flag value 1, so flags 2 becomes 3 while flags 0 or 1 stay
        // unchanged.
        this.flags = (flags & 2) != 0 ? flags | 1 : flags;
        this.reader = new x8(null, 0, "audio/mp4a-latm", true);
        this.buffer = new ByteCursor(MAX_PACKET_SIZE);
        this.averageFrameSize = -1;
        // Stays -1 until skipId3Header first records where audio frames begin.
        this.firstFramePosition = -1;
        // Ten bytes fit an ID3 header; the ADTS checks use only the first 2 or 4 of them.
        this.scratch = new ByteCursor(10);
        this.adtsScratch = new jl0(this.scratch.data, this.scratch.data.length);
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Cleared so that the next packet passes the new timeUs to reader before that packet is
        // fed to it.
        this.seekMapSent = false;
        this.reader.c();
        this.timeUs = timeUs;
    }

    @Override
    public final int read(i13 extractor, SeekTarget seekTarget) throws IOException {
        boolean vbrSeeking = false;
        // Throws NullPointerException if init has not yet set output.
        this.output.getClass();
        long length = extractor.getLength();
        int i = this.flags;
        // A scan happens when flag 2 is set, or when flag 1 is set and the length is known (not
        // -1); scanned limits it to one run.
        if ((i & 2) != 0 || ((i & 1) != 0 && length != -1)) {
            if (!this.scanned) {
                this.averageFrameSize = -1;
                extractor.D();
                // ID3 tags are skipped only when the scan starts at the very beginning of the
                // stream.
                if (extractor.getPosition() == 0) {
                    skipId3Header(extractor);
                }
                int frameCount = 0;
                long totalFrameBytes = 0;
                boolean hasMore;
                do {
                    try {
                        if (!extractor.q(this.scratch.data, 0, 2, true)) {
                            break;
                        }
                        this.scratch.setPosition(0);
                        // The mask keeps the top 12 bits plus bits 1 and 2, so 0xFFF1 and 0xFFF9
                        // pass while 0xFFF2 or 0xFFE1 fail.
                        boolean isAdtsSyncWord = ((this.scratch.readUnsignedShort() & 0xFFF6) == 0xFFF0);
                        if (!isAdtsSyncWord) {
                            // A non-sync header discards the count, so averageFrameSize ends at
                            // -1.
                            frameCount = 0;
                            break;
                        }
                        if (!extractor.q(this.scratch.data, 0, 4, true)) {
                            break;
                        }
                        this.adtsScratch.q(14);
                        int frameSize = this.adtsScratch.i(13);
                        // The 6 counts the 2 + 4 header bytes already read, so a smaller size
                        // can't hold a frame; scanned is set first so the scan is not retried.
                        if (frameSize <= 6) {
                            this.scanned = true;
                            throw AuthException.create(null, "Malformed ADTS stream");
                        }

                        totalFrameBytes += frameSize;
                        frameCount++;

                        // Caps the scan at 1000 frames.
                        if (frameCount == 1000) {
                            break;
                        }

                        hasMore = extractor.I(frameSize - 6, true);
                    } catch (EOFException exception) {
                        break;
                    }
                } while (hasMore);

                extractor.D();

                if (frameCount > 0) {
                    // For example, frames of 300, 310 and 320 bytes give 930 / 3 = 310.
                    this.averageFrameSize = (int) (totalFrameBytes / frameCount);
                } else {
                    this.averageFrameSize = -1;
                }

                this.scanned = true;
            }
        }

        int bytesRead = extractor.read(this.buffer.data, 0, MAX_PACKET_SIZE);
        boolean isEndOfInput = bytesRead == -1;
        if (!this.trackOutputSent) {
            // Constant-bitrate seeking needs flag 1 and a positive average frame size.
            boolean useConstantBitrate = ((this.flags & 1) != 0) && this.averageFrameSize > 0 ? true : false;
            // No map is sent while constant bitrate applies, reader.s still holds the unset
            // sentinel and input remains; end of input forces a decision.
            if (!useConstantBitrate || this.reader.s != -9223372036854775807L || isEndOfInput) {
                if (useConstantBitrate && this.reader.s != -9223372036854775807L) {
                    j13 seekOutput = this.output;
                    if ((this.flags & 2) != 0) {
                        vbrSeeking = true;
                    }

                    // averageFrameSize * 8,000,000 / reader.s is computed in long because 400 *
                    // 8,000,000 exceeds int range; with reader.s = 23,220 it gives 137,812.
                    seekOutput.J(new FixedRateSeekMap(length, this.firstFramePosition, (int) ((long) this.averageFrameSize * 8000000L / this.reader.s), this.averageFrameSize, vbrSeeking));
                } else {
                    // With no usable average or no reader.s, the stream is reported as unseekable.
                    this.output.J(new UnseekableMap(-9223372036854775807L));
                }
                this.trackOutputSent = true;
            }
        }

        if (isEndOfInput) {
            return -1;
        } else {
            this.buffer.setPosition(0);
            // The limit keeps reader from seeing stale bytes left in buffer by an earlier, longer
            // chunk.
            this.buffer.setLimit(bytesRead);
            if (!this.seekMapSent) {
                this.reader.u = this.timeUs;
                this.seekMapSent = true;
            }

            this.reader.a(this.buffer);
            // Returns 0 so the caller reads again; -1 above marks end of input.
            return 0;
        }
    }

    @Override
    public final boolean sniff(i13 extractor) throws IOException {
        // The sync search starts right after any ID3 tags and gives up 8192 bytes past them.
        int skippedBytes = skipId3Header(extractor);
        int position = skippedBytes;
        int validFramesSize = 0;
        int validFrames = 0;

        while (true) {
            BufferedInput peekInput = (BufferedInput) extractor;
            peekInput.q(this.scratch.data, 0, 2, false);
            this.scratch.setPosition(0);

            boolean isSyncWord = (this.scratch.readUnsignedShort() & 0xFFF6) == 0xFFF0;
            if (!isSyncWord) {
                validFrames = 0;
            } else {
                validFrames++;
                // Succeeds on the fourth consecutive sync word once the earlier frames exceed 188
                // bytes; three 100-byte frames give 300, so the fourth header succeeds. The
                // current frame is not yet counted.
                if (validFrames >= 4 && validFramesSize > 188) {
                    return true;
                }

                peekInput.q(this.scratch.data, 0, 4, false);
                this.adtsScratch.q(14);
                int frameLength = this.adtsScratch.i(13);

                // A plausible length jumps to where the next header should be and keeps the run
                // going.
                if (frameLength > 6) {
                    peekInput.I(frameLength - 6, false);
                    validFramesSize += frameLength;
                    continue;
                }
            }

            // After a bad header or length, the search restarts one byte further past the tags and
            // the run is dropped.
            position++;
            peekInput.peekPosition = 0;
            peekInput.I(position, false);

            validFrames = 0;
            validFramesSize = 0;

            if (position - skippedBytes >= 8192) {
                return false;
            }
        }
    }

    @Override
    public final void init(j13 extractorOutput) {
        this.output = extractorOutput;
        this.reader.f(this.output, new TrackIdSource(0, 1));
        this.output.x();
    }

    @Override
    public final void release() {
    }

    // Peeks past any leading ID3 tags and returns the number of bytes they take up.
    public final int skipId3Header(i13 extractor) throws IOException {
        int totalSkipped = 0;
        while (true) {
            extractor.N(this.scratch.data, 0, 10);
            this.scratch.setPosition(0);

            // Any value other than the tag marker ends the loop; the total so far is returned and,
            // the first time, stored as firstFramePosition.
            if (this.scratch.readUnsignedInt24() != 4801587) {
                extractor.D();
                extractor.t(totalSkipped);
                if (this.firstFramePosition == -1) {
                    this.firstFramePosition = totalSkipped;
                }
                return totalSkipped;
            }

            // Moves to offset 6, where the tag size is stored as a synchsafe integer.
            this.scratch.skipBytes(3);
            int size = this.scratch.readSynchSafeInt();
            // The size excludes the 10-byte header, so a tag of size 1000 adds 1010.
            totalSkipped += size + 10;
            extractor.t(size);
        }
    }
}
