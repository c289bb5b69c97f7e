package unnamed;

import android.content.ClipData;
import android.content.res.Configuration;
import android.graphics.PathMeasure;
import android.os.SystemClock;
import android.view.View;
import android.view.autofill.AutofillManager;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Library statics that R8 merged into {@link SharedHelpers}, moved out of it:
 * no program file calls them. queryNtpOffset, readUnsignedInt, readNtpTimestamp and the lock are
 * media3's SntpClient (its private NTP query and timestamp readers); isWavFile and skipToChunk are
 * media3-extractor's WavHeaderReader; getBackgroundExecutor is media3's Util background executor;
 * isSubsequentFrame a byte-range compare of the same extractors; mergeColorMode appcompat's
 * configuration delta of colorMode; notifyAutofillChanged compose-ui's autofill callback. Copy of
 * those libraries' private members; compiles only against them. Stays out of the build.
 */
public final class SharedHelpersLibraryCopies {
    private SharedHelpersLibraryCopies() {
    }

    public static final Object ntpLock = new Object(); // Lock taken around the SNTP socket setup.
    public static ExecutorService backgroundExecutor;
    /**
     * Retrieves the offset between local device time and NTP time.
     */
    public static long queryNtpOffset() {
        try {
            long responseTicks;
            long responseTime;
            long clockOffset;
            try (DatagramSocket datagramSocket = new DatagramSocket()) {
                synchronized (ntpLock) {
                }
                // Each receive waits at most 1000 ms before SocketTimeoutException moves on to the
                // next address.
                datagramSocket.setSoTimeout(1000);
                synchronized (ntpLock) {
                }
                InetAddress[] addresses = InetAddress.getAllByName("time.android.com");
                Throwable failure = null;
                int addressIndex = 0;
                int timeouts = 0;
                // Each resolved address is tried in turn, and a timeout moves on to the next one.
                // The loop ends on the first response. It throws the collected timeouts when the
                // addresses run out, or on the eleventh timeout.
                while (true) {
                    if (addressIndex >= addresses.length) {
                        throw failure;
                    }
                    // A fresh 48-byte buffer per attempt, the fixed SNTP packet size. The response
                    // is received into the same array and overwrites the request.
                    byte[] bArr = new byte[48];
                    // Port 123 is the standard NTP port.
                    DatagramPacket datagramPacket = new DatagramPacket(bArr, 48, addresses[addressIndex], 123);
                    // Set mode = 3 (client) and version = 3
                    bArr[0] = 27;

                    // get current time and write it to the request packet
                    final long requestTimeMillis = System.currentTimeMillis();
                    final long requestTicks = SystemClock.elapsedRealtime();
                    // A zero wall time sends an all-zero transmit timestamp instead of an encoded
                    // one.
                    if (requestTimeMillis == 0L) {
                        Arrays.fill(bArr, 40, 48, (byte) 0);
                    } else {
                        long seconds = requestTimeMillis / 1000L;
                        // 2208988800 is the number of seconds from the NTP epoch (1900) to the
                        // Unix epoch (1970).
                        long ntpSeconds = seconds + 2208988800L;
                        bArr[40] = (byte) (ntpSeconds >> 24);
                        bArr[41] = (byte) (ntpSeconds >> 16);
                        bArr[42] = (byte) (ntpSeconds >> 8);
                        bArr[43] = (byte) ntpSeconds;
                        // The millisecond remainder is scaled to units of 2^32 per second.
                        // Example: 500 ms gives 2147483648 (0x80000000), so bytes 44..46 become
                        // 0x80, 0x00, 0x00.
                        long fraction = (requestTimeMillis - seconds * 1000L) * 4294967296L / 1000L;
                        bArr[44] = (byte) (fraction >> 24);
                        bArr[45] = (byte) (fraction >> 16);
                        bArr[46] = (byte) (fraction >> 8);
                        // The lowest fraction byte is replaced by a random value from 0 to 254
                        // rather than the computed one.
                        bArr[47] = (byte) (Math.random() * 255.0);
                    }

                    datagramSocket.send(datagramPacket);

                    // read response; on timeout move on to the next address
                    DatagramPacket response = new DatagramPacket(bArr, 48);
                    try {
                        datagramSocket.receive(response);
                    } catch (SocketTimeoutException e) {
                        // The first timeout becomes the thrown exception and later ones are
                        // attached as suppressed, so every attempt shows in one stack trace.
                        if (failure == null) {
                            failure = e;
                        } else {
                            failure.addSuppressed(e);
                        }
                        // The check runs before the increment, so ten timeouts are tolerated and
                        // the eleventh throws.
                        if (timeouts >= 10) {
                            throw failure;
                        }
                        timeouts++;
                        addressIndex++;
                        continue;
                    }
                    // response received ok if we get this far
                    responseTicks = SystemClock.elapsedRealtime();
                    // The response time is the request wall time plus monotonic elapsed time, so a
                    // wall-clock change during the round trip does not skew it.
                    responseTime = requestTimeMillis + (responseTicks - requestTicks);

                    // Extract the leap indicator, mode, stratum and timestamps
                    final byte li = (byte) ((bArr[0] >> 6) & 0x03);
                    final byte mode = (byte) (bArr[0] & 0x07);
                    final int stratum = bArr[1] & 0x00FF;
                    final long originateTime = readNtpTimestamp(24, bArr);
                    final long receiveTime = readNtpTimestamp(32, bArr);
                    final long transmitTime = readNtpTimestamp(40, bArr);
                    // Validate the leap indicator, mode, stratum, and transmit time
                    if (li == 3) {
                        ew1.g("SNTP: Unsynchronized server");
                    } else if (mode == 4 || mode == 5) {
                        if (stratum == 0 || stratum > 15) {
                            ew1.g(aw5.d(stratum, "SNTP: Untrusted stratum: "));
                        } else if (transmitTime == 0) {
                            ew1.g("SNTP: Zero transmitTime");
                        }
                    } else {
                        ew1.g(aw5.d(mode, "SNTP: Untrusted mode: "));
                    }

                    // compute clockOffset using the client-server delay
                    final long clockDelay = (receiveTime - originateTime) + (transmitTime - responseTime);
                    clockOffset = clockDelay / 2;
                    break;
                }
            }
            // get local clock offset compared to response time
            return responseTime + clockOffset - responseTicks;
        } catch (Throwable thrown) {
            // Checked exceptions such as UnknownHostException from the lookup or IOException from
            // the socket leave this method unchanged, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads an UnsignedInt value into a long with handled overflows.
     */
    public static long readUnsignedInt(int offset, byte[] timeBytes) {
        // Java bytes are signed, so a byte of 0x80 or above arrives here as a negative long.
        long a = timeBytes[offset];
        long b = timeBytes[offset + 1];
        long c = timeBytes[offset + 2];
        long d = timeBytes[offset + 3];

        // handle overflow
        if ((a & 0x80) == 0x80) {
            // A negative byte is mapped back to 128..255. Example: byte -1 gives (0x7F) + 0x80 =
            // 255.
            a = 0x00000000000000FFL & ((a & 0x7F) + 0x80);
        }
        if ((b & 0x80) == 0x80) {
            b = 0x00000000000000FFL & ((b & 0x7F) + 0x80);
        }
        if ((c & 0x80) == 0x80) {
            c = 0x00000000000000FFL & ((c & 0x7F) + 0x80);
        }
        if ((d & 0x80) == 0x80) {
            d = 0x00000000000000FFL & ((d & 0x7F) + 0x80);
        }

        // Each part is in 0..255, so the result is an unsigned 32-bit value from 0 to 4294967295
        // and never negative.
        return ((a << 24) + (b << 16) + (c << 8) + d);
    }

    /**
     * Reads the NTP timestamp at the given offset in the buffer and returns
     * it as a system time (milliseconds since January 1, 1970).
     */
    public static long readNtpTimestamp(int offset, byte[] timeBytes) {
        // get the seconds part
        long seconds = readUnsignedInt(offset, timeBytes);
        // get the seconds fraction part
        long fraction = readUnsignedInt(offset + 4, timeBytes);
        // Special case: zero means zero.
        if (seconds == 0 && fraction == 0) {
            // An all-zero timestamp stays 0 instead of becoming a large negative time before 1970.
            return 0;
        }

        // Example: seconds 2208988801 and fraction 0x80000000 give 1000 + 500 = 1500 ms after the
        // Unix epoch.
        return ((seconds - 2208988800L) * 1000L) + ((fraction * 1000L) / 0x100000000L);
    }

    /** It reads and parses the WAV file headers */
    public static boolean isWavFile(i13 extractor) throws IOException {
        hw5 scratch = new hw5(8);
        h24 chunkHeader = h24.b(extractor, scratch);
        // Any other id returns false without reading further from the extractor.
        if (chunkHeader.a != 1380533830 && chunkHeader.a != 1380333108) {
            return false;
        }

        extractor.N(scratch.a, 0, 4);
        // The position is reset so p() reads the four bytes just loaded at offset 0.
        scratch.Q(0);
        int formType = scratch.p();
        if (formType != 1463899717) {
            ay.r("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /** Skips WAV chunks until the one with the given id and returns its header. */
    public static h24 skipToChunk(int i, i13 extractor, hw5 scratch) throws IOException {
        h24 chunkHeader = h24.b(extractor, scratch);
        int chunkId = chunkHeader.a;
        // The loop ends only on a chunk with the requested id or when a read throws.
        while (chunkId != i) {
            zo5.o(chunkId, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            // A chunk spans an 8-byte header plus its payload, and an odd payload has one pad
            // byte. Example: payload 5 skips 14 bytes.
            long bytesToSkip = 8L + chunkHeader.b;
            if (chunkHeader.b % 2L != 0) ++bytesToSkip;  // padding
            // extractor.E takes an int, so a skip above Integer.MAX_VALUE is rejected instead of
            // truncated.
            if (bytesToSkip > 2147483647L) {
                throw uw5.c("Chunk is too large (~2GB+) to skip; id: " + chunkId);
            }
            extractor.E((int) bytesToSkip);
            chunkHeader = h24.b(extractor, scratch);
            chunkId = chunkHeader.a;
        }
        return chunkHeader;
    }

    /** Compares {@code k} bytes of two arrays starting at the given offsets. */
    public static final boolean isSubsequentFrame(byte[] other, int ix, int ch, int k, byte[] currentfps) {
        // There is no bounds check, so ranges past either array's end throw
        // ArrayIndexOutOfBoundsException. A k of 0 or less returns true.
        for (int i = 0; i < k; ++i)
            if (other[ix + i] != currentfps[ch + i]) return false;
        return true;
    }

    /** Copies into {@code patch} the color mode bits of {@code builder} that differ from {@code target}. */
    public static void mergeColorMode(Configuration target, Configuration builder, Configuration patch) {
        // Mask 3 holds the wide color gamut bits and mask 12 the HDR bits of colorMode. Each field
        // is copied only when it differs.
        int targetValue = target.colorMode & 3;
        int patchValue = builder.colorMode & 3;
        if (targetValue != patchValue) {
            // Bits are ORed in, so bits already set in patch stay set.
            patch.colorMode |= patchValue;
        }

        targetValue = target.colorMode & 12;
        patchValue = builder.colorMode & 12;
        if (targetValue != patchValue) {
            patch.colorMode |= patchValue;
        }
    }

    /** Returns a lazily initialized singleton ExecutorService for background tasks. */
    public static synchronized Executor getBackgroundExecutor() {
        // The method is synchronized, so only one executor is ever created. Its single thread runs
        // tasks in submission order.
        if (backgroundExecutor == null) {
            String tag = qa9.a;
            backgroundExecutor =
                    Executors.newSingleThreadExecutor(new oa9("ExoPlayer:BackgroundExecutor", 0));
        }
        return backgroundExecutor;
    }

    /** Forwards the autofill change notification to c00. */
    public static void notifyAutofillChanged(int operationFlags, View view, AutofillManager autofillManager, boolean readPhysicalConsentEnabled) {
        c00.a(operationFlags, view, autofillManager, readPhysicalConsentEnabled);
    }


    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
