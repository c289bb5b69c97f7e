/*
 * Parses an MPEG audio byte stream into samples with a three-state machine. State 0 scans for a
 * sync pair, state 1 gathers a 4-byte header, and state 2 copies the frame body to the output
 * track. After a frame is complete it commits the frame as one sample and advances the timestamp.
 * f() must run before a(), because a() needs the output that f() creates. The format is sent on
 * the first valid header only.
 */
package unnamed;

public final class MpegAudioStreamReader implements oe2 {
    public final String language;
    public int state;
    public final hw5 headerScratch;
    public int frameBytes;
    public boolean prevSyncFlag;
    public final z65 headerReader;
    public final int trackId;
    /**
     * Sentinel meaning no timestamp yet; it is checked before each sample is committed and
     * restored by c().
     */
    public long timeUs = -9223372036854775807L;
    public final String label;
    public rt8 output;
    public String mimeType;
    public int frameSize;
    public long frameDurationUs;
    public boolean formatSent;

    public MpegAudioStreamReader(String language, int trackId, String label) {
        this.state = 0;
        hw5 byteCursor = new hw5(4);
        this.headerScratch = byteCursor;
        // Byte 0 is preset to 0xFF because the sync scan consumes the first sync byte and stores
        // only the second, at index 1.
        byteCursor.a[0] = -1;
        this.headerReader = new z65();
        this.language = language;
        this.trackId = trackId;
        this.label = label;
    }

    @Override
    public final void a(hw5 byteCursor) {
        // Throws NullPointerException if f() has not created the output yet.
        this.output.getClass();
        while (true) {
            if (byteCursor.a() <= 0) {
                return;
            }
            int currentState = this.state;
            hw5 byteCursor2 = this.headerScratch;
            if (currentState != 0) {
                boolean hasTime = false;
                if (currentState != 1) {
                    if (currentState != 2) {
                        ConcurrentModificationGuard.v();
                        return;
                    }
                    // Copies as much of the frame as is available. With frameSize 417, frameBytes
                    // 400 and 50 bytes available, 17 are copied and the frame completes.
                    int min = Math.min(byteCursor.a(), this.frameSize - this.frameBytes);
                    this.output.e(min, byteCursor);
                    int readBytes = this.frameBytes + min;
                    this.frameBytes = readBytes;
                    if (readBytes < this.frameSize) {
                        continue;
                    } else {
                        if (this.timeUs != -9223372036854775807L) {
                            hasTime = true;
                        }
                        FloatMath.v(hasTime);
                        // frameBytes starts at 4 in this state because the header was written
                        // first, so the committed sample size frameSize covers header plus body.
                        this.output.a(this.timeUs, 1, this.frameSize, 0, null);
                        // The timestamp advances by the fixed duration. If the timestamp was
                        // unset, it stays at the sentinel plus that duration, which FloatMath.v
                        // has just been told about.
                        this.timeUs += this.frameDurationUs;
                        this.frameBytes = 0;
                        this.state = 0;
                    }
                } else {
                    // Fills the header from index frameBytes, which is 2 right after a sync.
                    int headerMin = Math.min(byteCursor.a(), 4 - this.frameBytes);
                    byteCursor.n(byteCursor2.a, this.frameBytes, headerMin);
                    int headerBytes = this.frameBytes + headerMin;
                    this.frameBytes = headerBytes;
                    if (headerBytes < 4) {
                        continue;
                    } else {
                        byteCursor2.Q(0);
                        int readInt = byteCursor2.p();
                        z65 mpegFrameHeader = this.headerReader;
                        if (!mpegFrameHeader.a(readInt)) {
                            this.frameBytes = 0;
                            this.state = 1;
                        } else {
                            this.frameSize = mpegFrameHeader.b;
                            // The format and frameDurationUs are set once; c() does not clear
                            // formatSent, so later headers never change them.
                            if (!this.formatSent) {
                                // Integer division gives (f × 1000000) / c; for example, f 1152
                                // and c 48000 give 24000.
                                this.frameDurationUs = (mpegFrameHeader.f * 1000000L) / mpegFrameHeader.c;
                                vd3 builder = new vd3();
                                builder.a = this.mimeType;
                                builder.l = e35.q(this.label);
                                builder.m = e35.q((String) mpegFrameHeader.g);
                                builder.n = 4096;
                                builder.E = mpegFrameHeader.d;
                                builder.F = mpegFrameHeader.c;
                                builder.d = this.language;
                                builder.f = this.trackId;
                                this.output.g(new wd3(builder));
                                this.formatSent = true;
                            }
                            // Rewinds the scratch buffer so the 4 header bytes go to the output
                            // ahead of the body.
                            byteCursor2.Q(0);
                            this.output.e(4, byteCursor2);
                            this.state = 2;
                        }
                    }
                }
            } else {
                byte[] bytes = byteCursor.a;
                int position = byteCursor.b;
                int limit = byteCursor.c;
                while (true) {
                    if (position >= limit) {
                        // With no sync found, all remaining input is consumed.
                        byteCursor.Q(limit);
                        break;
                    }
                    boolean isSyncByte = (bytes[position] & 255) == 255;
                    // A sync is a byte with all bits set followed by a byte whose top three bits
                    // are set (mask 224). prevSyncFlag persists across calls, so a pair split
                    // between two input chunks is still found.
                    boolean found = this.prevSyncFlag && (bytes[position] & 224) == 224;
                    this.prevSyncFlag = isSyncByte;
                    if (found) {
                        byteCursor.Q(position + 1);
                        this.prevSyncFlag = false;
                        byteCursor2.a[1] = bytes[position];
                        this.frameBytes = 2;
                        this.state = 1;
                        break;
                    }
                    position++;
                }
            }
        }
    }

    @Override
    public final void c() {
        // Resets the parse position and timestamp, but not formatSent or frameDurationUs.
        this.state = 0;
        this.frameBytes = 0;
        this.prevSyncFlag = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void d(boolean finished) {
    }

    @Override
    public final void e(int flags, long timeUs) {
        // Only the timestamp is kept; flags are ignored.
        this.timeUs = timeUs;
    }

    @Override
    public final void f(j13 extractorOutput, hx8 idGenerator) {
        idGenerator.a();
        idGenerator.b();
        // mimeType is read after idGenerator.a() and b() have run, and the track output is created
        // after a second b().
        this.mimeType = idGenerator.e;
        idGenerator.b();
        this.output = extractorOutput.G(idGenerator.d, 1);
    }
}
