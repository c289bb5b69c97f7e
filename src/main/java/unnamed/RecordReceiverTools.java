/*
 * Gathers static helpers and kind-tagged instances for several unrelated jobs. The first job is
 * per-key receiver enrolment. Its state is a JSON object, sealed with AES-GCM under an Android
 * Keystore key and stored in an AtomicFile named from the key's SHA-256 hash. enrollReceiver and
 * loadReceiver read and write that state under the receiverStore lock. The second job is MPEG
 * transport-stream repair. repairTsFile hands streams to repairTsStream, which realigns on sync
 * bytes and passes every PCR, PTS and DTS through unwrapTimestamp. unwrapTimestamp keeps its state
 * in two static fields, which each repair resets first. The other helpers parse header parameters,
 * size windows, query crash-report senders, build autofill values and lazily create one shared
 * disk image cache.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.StatFs;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.ViewStructure;
import android.view.WindowManager;
import android.view.autofill.AutofillValue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import androidx.media3.common.C;
import org.acra.config.CoreConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

/**
 * Instances differ only by kind; apply and toString switch on it, and every other instance method
 * here answers the same for every kind.
 */
public class RecordReceiverTools implements WindowBoundsCalculator, WindowMetricsSource, SampleTimeLookup, BoxTree,
        ResponseTransform {
    /**
     * Raw 33-bit timestamp last passed to unwrapTimestamp; -1 means none yet, so the next one
     * becomes the base. PCR, PTS and DTS values all share this one field.
     */
    public static long lastPcr = -1L;

    /**
     * Running output timestamp. It is never wrapped itself; unwrapTimestamp reduces it modulo 2^33
     * only when returning it.
     */
    public static long pcrAccumulator;

    /**
     * Created once by getImageCache and returned by every later call.
     */
    public static DiskCache imageCache;

    /**
     * These shared instances differ only in the kind passed in, which selects the branch taken in
     * apply and toString.
     */
    public static final RecordReceiverTools noPopupHook = new RecordReceiverTools(1);

    public static final RecordReceiverTools follow = new RecordReceiverTools(3);

    public static final RecordReceiverTools transformResource = new RecordReceiverTools(4);

    public static final RecordReceiverTools passThroughResource = new RecordReceiverTools(5);

    public static final RecordReceiverTools disableSubs = new RecordReceiverTools(6);

    public static final RecordReceiverTools scanInitial = new RecordReceiverTools(7);

    /**
     * repairTsFile runs every repair on this instance, so the synchronized repairTsStream lets
     * those repairs use the shared timestamp fields one at a time.
     */
    public static final RecordReceiverTools tsRepairer = new RecordReceiverTools(8);

    public static final RecordReceiverTools stringCache = new RecordReceiverTools(10);

    public static final RecordReceiverTools variant11 = new RecordReceiverTools(11);

    public static final RecordReceiverTools variant12 = new RecordReceiverTools(12);

    public static final RecordReceiverTools bornRenderKey1 = new RecordReceiverTools(13);

    public static final RecordReceiverTools defaultUri = new RecordReceiverTools(15);

    public static final RecordReceiverTools variant16 = new RecordReceiverTools(16);

    public static final RecordReceiverTools bornRenderKey1Render1 = new RecordReceiverTools(17);

    public static final UdpSource sharedUdpSource = new UdpSource();

    public static final RecordReceiverTools variant19 = new RecordReceiverTools(19);

    public static final RecordReceiverTools variant21 = new RecordReceiverTools(21);

    public static final RecordReceiverTools variant22 = new RecordReceiverTools(22);

    public static final RecordReceiverTools variant23 = new RecordReceiverTools(23);

    public static final RecordReceiverTools defaultCover = new RecordReceiverTools(24);

    public static final Buffers fallbackSink = new Buffers(13);

    public static final RecordReceiverTools failSubUnsupported = new RecordReceiverTools(26);

    public static final RecordReceiverTools variant27 = new RecordReceiverTools(27);

    /** The instance whose lock guards this device's record-receiver credentials. */
    public static final RecordReceiverTools receiverStore = new RecordReceiverTools(0);

    /** The stored enrolment for this pairing key, or null (read only; see loadReceiver). */
    public static ReceiverCredentials getExistingCredential(Context context, String key) {
        // Goes through receiverStore so the read waits for any enrolment holding the same lock.
        return receiverStore.loadReceiver(context, key);
    }

    /** The enrolment for this pairing key, enrolling first when needed; null on any failure. */
    public static ReceiverCredentials getOrNull(Context context, String key) {
        return receiverStore.enrollReceiver(context, key);
    }

    /**
     * Chosen at construction. apply reads a body fully for 4, passes it through for 5 and closes
     * it otherwise. toString has names for 15 and 29.
     */
    private final int kind;

    public RecordReceiverTools(int i) {
        kind = i;
    }

    /**
     * Builds one sender per enabled ReportSenderFactory, in the order the plugin loader returns
     * them. Each call creates fresh senders, so the two has*Sender checks below each build their
     * own list.
     */
    public static ArrayList createReportSenders(Context context, CoreConfiguration config) {
        List factories = config.getPluginLoader().loadEnabled(config, ReportSenderFactory.class);
        // The size of the factory list, or 10 when it has none, serves only as the initial
        // capacity.
        ArrayList senders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(factories, 10));
        for (ReportSenderFactory factory : (List<ReportSenderFactory>) factories) {
            ReportSender sender = factory.create(context, config);
            senders.add(sender);
        }
        return senders;
    }

    public static ViewStructure newChild(ViewStructure structure, int index) {
        return structure.newChild(index);
    }

    /**
     * Returns null only when neither the base file nor its ".bak" backup exists.
     * AtomicFile.openRead falls back to the backup left by an interrupted write, which is why both
     * are checked. Otherwise it decrypts the whole file and parses it as JSON. A wrong key string,
     * tampered bytes or bad JSON end in an exception, not in null.
     */
    public static JSONObject readReceiverState(Context context, String key) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        AtomicFile file = getReceiverFile(context, key);
        if (!file.getBaseFile().exists()) {
            String backupPath = Strings.concat(file.getBaseFile().getPath(), ".bak");
            if (!new File(backupPath).exists()) {
                return null;
            }
        }
        byte[] data;
        try (FileInputStream stream = file.openRead()) {
            data = StreamUtils.readBytes(stream);
        }
        // Stored layout: 12-byte IV followed by the GCM ciphertext and tag.
        if (data.length > 28) {
            // 28 bytes is the 12-byte IV plus the 16-byte GCM tag. Only longer files can hold any
            // ciphertext, and shorter ones go to Errors.fail below.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey secretKey = getOrCreateKey();
            byte[] iv = ArraysExt.copyOfRange(data, 0, 12);
            // The 12-byte IV slice and the 128-bit tag length must match what writeReceiverState
            // stores: the cipher's own IV, then the ciphertext with its tag.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            Charset charset = CharsetConstants.UTF_8;
            byte[] keyBytes = key.getBytes(charset);
            // The key string is bound in as associated data. A file read under a different key
            // string fails the tag check in doFinal instead of yielding another key's state.
            cipher.updateAAD(keyBytes);
            byte[] plain = cipher.doFinal(ArraysExt.copyOfRange(data, 12, data.length));
            String json = new String(plain, charset);
            return new JSONObject(json);
        }
        // Reached only for files of 28 bytes or fewer.
        Errors.fail("Failed requirement.");
        return null;
    }

    /**
     * Loops because one read may return fewer bytes than asked. The result is smaller than length
     * only when the stream ends early. A length of 0 returns 0 without reading.
     */
    public static int readFully(BufferedInputStream stream, byte[] buffer, int offset, int length) throws IOException {
        int total;
        int read;
        for (total = 0; total < length; total += read) {
            read = stream.read(buffer, offset + total, length - total);
            if (read < 0) {
                break;
            }
        }
        return total;
    }

    /**
     * Keeps 33-bit MPEG timestamps continuous; a jump of more than five seconds advances by a fixed small step.
     */
    public static long unwrapTimestamp(long timestamp) {
        // The first call after a reset returns the timestamp unchanged and makes it the base.
        // Later calls add the wrapped difference to the accumulator. The difference is replaced by
        // 3000 ticks when it exceeds 450000 either way (five seconds and one thirtieth of a second
        // at 90 kHz). Example: previous 1000, next 1,000,000 gives a delta of 999000, so only 3000
        // is added.
        long previous = lastPcr;
        if (previous < 0L) {
            lastPcr = timestamp;
            pcrAccumulator = timestamp;
            return timestamp;
        }
        // Subtraction binds tighter than &, so this is (timestamp - previous) mod 2^33. Example
        // across the wrap: previous 8589934000, timestamp 400 gives 992, a small forward step
        // rather than a huge backward one.
        long delta = timestamp - previous & 0x1ffffffffL;
        // Maps the unsigned 33-bit difference onto the signed range [-2^32, 2^32), so backward
        // steps come out negative.
        if (delta >= 4294967296L) {
            delta -= 8589934592L;
        }
        long step = delta > 450000L || delta < -450000L ? 3000L : delta;
        lastPcr = timestamp;
        // The double modulo keeps the result in [0, 2^33) even when backward steps have driven the
        // accumulator below zero.
        return ((pcrAccumulator += step) % 8589934592L + 8589934592L) % 8589934592L;
    }

    /**
     * Needs at least 752 bytes (four 188-byte packets). The repaired copy goes to a sibling
     * ".fixing" file and then replaces the original by rename. If the first rename fails, the
     * original is deleted and the rename retried. If that also fails, the method returns false and
     * the copy remains under the ".fixing" name.
     */
    public static boolean repairTsFile(File file) throws IOException {
        if (file.exists() && file.length() >= 752L) {
            File fixingFile = new File(file.getParentFile(), Strings.concat(file.getName(), ".fixing"));
            boolean repaired;
            try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 65536);
                    BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(fixingFile), 65536)) {
                // Both streams are closed by the try block before the rename, so all output is
                // flushed to disk by then.
                repaired = tsRepairer.repairTsStream(input, output);
            }
            if (!repaired) {
                fixingFile.delete();
                return false;
            }
            if (!fixingFile.renameTo(file)) {
                file.delete();
                if (!fixingFile.renameTo(file)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the AES key stored under the alias, or generates one in the Android Keystore for GCM
     * without padding. Purpose 3 is the encrypt and decrypt flags combined. The method has no lock
     * of its own; the receiver-state paths reach it inside receiverStore's synchronized methods.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey existing = null;
        // The Android Keystore must be loaded, with a null parameter, before entries can be read.
        keyStore.load(null);
        Key entry = keyStore.getKey("mediabox_record_receiver_v2", null);
        if (entry instanceof SecretKey) {
            existing = (SecretKey) entry;
        }
        if (existing != null) {
            return existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("mediabox_record_receiver_v2", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").build());
        return generator.generateKey();
    }

    public static CharSequence getTextValue(AutofillValue value) {
        return value.getTextValue();
    }

    /**
     * Strips one pair of surrounding double quotes only when both ends are quotes. "\"abc\""
     * becomes abc. A lone quote of length 1 is returned as is, and inner escapes are left
     * untouched.
     */
    public static String unquote(String value) {
        return value.length() >= 2 && StringExt.first(value) == '"' && StringExt.last(value) == '"'
                ? Substrings.dropEnds(1, 1, value)
                : value;
    }

    /**
     * Initialising without an IV lets the cipher choose a fresh one. That IV is written in front
     * of the ciphertext and tag, the layout readReceiverState expects. finishWrite commits the new
     * file. Any failure during the write calls failWrite, which keeps the previous contents and
     * rethrows.
     */
    public static void writeReceiverState(Context context, String key, JSONObject state) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        Charset charset = CharsetConstants.UTF_8;
        byte[] keyBytes = key.getBytes(charset);
        // Associated data must be supplied before doFinal and must equal the reader's key bytes.
        cipher.updateAAD(keyBytes);
        byte[] iv = cipher.getIV();
        String json = state.toString();
        byte[] plain = json.getBytes(charset);
        byte[] encrypted = cipher.doFinal(plain);
        int ivLength = iv.length;
        int encryptedLength = encrypted.length;
        byte[] output = Arrays.copyOf(iv, ivLength + encryptedLength);
        System.arraycopy(encrypted, 0, output, ivLength, encryptedLength);
        AtomicFile file = getReceiverFile(context, key);
        FileOutputStream stream = file.startWrite();
        try {
            stream.write(output);
            file.finishWrite(stream);
        } catch (Throwable e) {
            file.failWrite(stream);
            throw e;
        }
    }

    /** Parses comma separated {@code name=value} pairs; values may be quoted with backslash escapes. */
    public static final LinkedHashMap parseParameters(String header) {
        LinkedHashMap params = new LinkedHashMap<>();
        int pos = 0;
        while (pos < header.length()) {
            // Skips separators: any run of commas and whitespace before the next name.
            for (; pos < header.length() && (header.charAt(pos) == ',' || CharUtils.isWhitespace(header.charAt(pos))); pos++) {}
            if (pos >= header.length()) {
                break;
            }
            int end;
            for (end = pos; end < header.length() && header.charAt(end) != '='; end++) {}
            if (end >= header.length()) {
                break;
            }
            String name = StringExt.trimEnd(StringsKt.trim(header.substring(pos, end)).toString(), ',');
            pos = end + 1;
            // With an empty name, the text after '=' is not taken as a value; scanning restarts
            // from there looking for the next '='.
            if (name.length() == 0) {
                continue;
            }
            ParsedValue parsed;
            if (pos < header.length() && header.charAt(pos) == '"') {
                StringBuilder builder = new StringBuilder();
                quoted: while (true) {
                    // end still points at '=', so adding 2 skips both '=' and the opening quote.
                    // After an escape this step also skips the backslash and the character just
                    // appended.
                    end += 2;
                    while (true) {
                        // An unterminated quote yields everything up to the end of the header.
                        if (end >= header.length()) {
                            parsed = new ParsedValue(builder.toString(), end);
                            break quoted;
                        }
                        char current = header.charAt(end);
                        if (current == '\\') {
                            int next = end + 1;
                            if (next < header.length()) {
                                builder.append(header.charAt(next));
                                // Leaves only the inner loop; the outer loop then moves past the
                                // escape pair. A backslash in last position falls through and is
                                // kept literally.
                                break;
                            }
                        }
                        if (current == '"') {
                            // The pre-increment makes the next scan start just past the closing
                            // quote.
                            parsed = new ParsedValue(builder.toString(), ++end);
                            break quoted;
                        }
                        builder.append(current);
                        end++;
                    }
                }
            } else {
                int valueEnd;
                // An unquoted value ends at the first comma or whitespace.
                for (valueEnd = pos; valueEnd < header.length() && header.charAt(valueEnd) != ','
                        && !CharUtils.isWhitespace(header.charAt(valueEnd)); valueEnd++) {}
                parsed = new ParsedValue(unquote(StringsKt.trim(header.substring(pos, valueEnd)).toString()), valueEnd);
            }
            String value = parsed.value;
            if (value.length() > 0) {
                params.put(name, value);
            }
            pos = parsed.end;
        }
        return params;
    }

    /**
     * Splits at the first '=' only, so a=b=c stores a -> b=c. A pair with no '=' or with '=' first
     * is ignored. Unlike parseParameters, an empty value is stored here.
     */
    public static final void putParameter(String pair, Map map) {
        int separator = StringExt.indexOf(pair, '=', 0, 6);
        if (separator > 0) {
            String name = StringsKt.trim(pair.substring(0, separator)).toString();
            separator++;
            String value = unquote(StringsKt.trim(pair.substring(separator)).toString());
            if (name.length() > 0) {
                map.put(name, value);
            }
        }
    }

    /**
     * Tries each name in order: exact spelling, then lower case, then upper case, returning the
     * first hit. A mixed-case key such as Realm is found only by its exact spelling. Locale.ROOT
     * keeps the case mapping independent of the device locale.
     */
    public static final String findParameter(Map map, String... names) {
        for (String name : names) {
            String exact = (String) map.get(name);
            if (exact != null) {
                return exact;
            }
            Locale locale = Locale.ROOT;
            String lower = name.toLowerCase(locale);
            String lowerValue = (String) map.get(lower);
            if (lowerValue != null) {
                return lowerValue;
            }
            String upper = name.toUpperCase(locale);
            String upperValue = (String) map.get(upper);
            if (upperValue != null) {
                return upperValue;
            }
        }
        return null;
    }

    /**
     * addChildCount returns the index of the slot it adds; that index is what newChild expects.
     */
    public static int addChildSlot(ViewStructure structure) {
        return structure.addChildCount(1);
    }

    public static String buildEpgUrl(String server, String username, String password) {
        UrlBuilder parser = new UrlBuilder();
        parser.parse(null, server);
        ParsedUrl base = parser.build();
        UrlBuilder builder = new UrlBuilder();
        builder.scheme(base.scheme);
        builder.host(base.host);
        builder.port(base.port);
        builder.push("xmltv.php", 0, 9, false, false);
        builder.addQueryParameter("username", username);
        builder.addQueryParameter("password", password);
        return builder.toString();
    }

    /** buildEpgUrl under the name UtilHelpers (the Xtream playlist's guide address) calls it by. */
    public static String buildXmltvUrl(String server, String username, String password) {
        return buildEpgUrl(server, username, password);
    }

    /**
     * Runs at most one repair per recording. Files being recorded are skipped. Otherwise the
     * tsRepaired flag is set after the attempt whether it succeeded or not. Metadata that cannot
     * be read or parsed is replaced by an object holding only that flag.
     */
    public static void repairTsFileIfNeeded(File file) {
        String name = file.getName();
        if (NumberParser.endsWith(name, ".ts", true)) {
            // Reads a snapshot of the active recordings; they are compared by absolute path.
            Iterable recordings = DvrManager.activeRecordings.getValue().values();
            // A file that is still being recorded is left alone.
            for (Object recording : recordings) {
                if (Intrinsics.areEqual(((ActiveRecording) recording).file.getAbsolutePath(), file.getAbsolutePath())) {
                    return;
                }
            }
            File metadataFile = DvrManager.getMetadataFile(file);
            JSONObject metadata;
            try {
                metadata = new JSONObject(FileUtils.readText(metadataFile));
            } catch (Throwable e) {
                metadata = null;
            }
            if (metadata == null) {
                metadata = new JSONObject();
            }
            if (metadata.optInt("tsRepaired", 0) < 1) {
                try {
                    repairTsFile(file);
                } catch (Throwable e) {
                    // The file is marked as processed even when the repair fails.
                }
                try {
                    String json = metadata.put("tsRepaired", 1).toString();
                    FileUtils.writeText(metadataFile, json);
                } catch (Throwable e) {
                    // Metadata is best effort.
                }
            }
        }
    }

    /**
     * The same key string always maps to the same file, whose name is derived from the 32-byte
     * SHA-256 digest. getNoBackupFilesDir keeps the file out of automatic backups.
     */
    public static AtomicFile getReceiverFile(Context context, String key) throws NoSuchAlgorithmException {
        File directory = new File(context.getNoBackupFilesDir(), "record_receivers");
        directory.mkdirs();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = key.getBytes(CharsetConstants.UTF_8);
        byte[] hash = digest.digest(keyBytes);
        String fileName = ArraysExt.joinToString(hash, "", new ByteFormat(13), 30);
        return new AtomicFile(new File(directory, fileName.concat(".bin")));
    }

    /** Rewrites the PCR in the adaptation field and the PES PTS/DTS of one 188-byte TS packet. */
    public static void rewritePacketTimestamps(byte[] packet) {
        // Byte 1 bit 0x40 is the payload-unit-start flag; only packets that start a PES packet
        // carry PES timestamps.
        int payloadStart = (packet[1] & 0x40) != 0 ? 1 : 0;
        byte flags = packet[3];
        int offset = 4;
        // Adaptation field control: 2 means adaptation field only, 3 means adaptation field then
        // payload.
        int adaptationControl = flags >> 4 & 3;
        if (adaptationControl == 2 || adaptationControl == 3) {
            offset = packet[4] & 0xff;
            // packet[4] is the adaptation field length and packet[5] bit 0x10 the PCR flag. A
            // length of at least 7 is needed to hold the flags byte plus the six PCR bytes.
            if (offset > 0 && offset <= 183 && (packet[5] & 0x10) != 0 && offset >= 7) {
                // Only the 33-bit PCR base, in bytes 6 to 9 and the top bit of byte 10, is
                // rewritten. The rest of byte 10 and byte 11 are kept.
                long pcrHigh = (packet[6] & 0xffL) << 25;
                long pcr = unwrapTimestamp((packet[7] & 0xffL) << 17 | pcrHigh | (packet[8] & 0xffL) << 9
                        | (packet[9] & 0xffL) << 1 | (packet[10] & 0x80L) >> 7);
                packet[6] = (byte) (pcr >> 25);
                packet[7] = (byte) (pcr >> 17);
                packet[8] = (byte) (pcr >> 9);
                packet[9] = (byte) (pcr >> 1);
                // Keeps the low seven bits of byte 10, which are not part of the base.
                packet[10] = (byte) ((pcr & 1L) << 7 | packet[10] & 0x7fL);
            }
            // Payload starts after the 4-byte header, the length byte and the field itself.
            // Example: length 7 puts the payload at offset 12.
            offset += 5;
        }
        if (adaptationControl != 2 && payloadStart != 0) {
            // PTS occupies offset+9 to offset+13, so offset+14 must be at most 188. The DTS branch
            // needs offset+19 for the same reason.
            int dtsOffset = offset + 14;
            if (dtsOffset <= 188 && packet[offset] == 0 && packet[offset + 1] == 0 && packet[offset + 2] == 1) {
                int streamId = packet[offset + 3] & 0xff;
                // Stream ids from 0xBD up carry the optional PES header, except padding (0xBE) and
                // private stream 2 (0xBF). The top two bits '10' of byte 6 confirm that header.
                if (streamId >= 189 && streamId != 190 && streamId != 191 && (packet[offset + 6] & 0xc0) == 128) {
                    // The byte is signed, so the shift can give a negative value. Masking with 2
                    // and 3 still isolates the two PTS/DTS flag bits.
                    int ptsDtsBits = packet[offset + 7] >> 6;
                    int ptsDtsFlags = ptsDtsBits & 3;
                    if ((ptsDtsBits & 2) != 0) {
                        rewriteTimestamp(offset + 9, packet);
                    }
                    if (ptsDtsFlags == 3) {
                        offset += 19;
                        if (offset <= 188) {
                            rewriteTimestamp(dtsOffset, packet);
                        }
                    }
                }
            }
        }
    }

    /** Rewrites one 5-byte PES timestamp at the given offset. */
    public static void rewriteTimestamp(int offset, byte[] packet) {
        long top = (packet[offset] & 0xeL) << 29;
        int second = offset + 1;
        long withSecond = top | (packet[second] & 0xffL) << 22;
        int third = offset + 2;
        long withThird = withSecond | (packet[third] & 0xfeL) << 14;
        int fourth = offset + 3;
        long withFourth = withThird | (packet[fourth] & 0xffL) << 7;
        int fifth = offset + 4;
        long timestamp = unwrapTimestamp(withFourth | (packet[fifth] & 0xfeL) >> 1);
        // The 0xf1 mask keeps the 4-bit prefix and marker bit of byte 0. The bytes written below
        // set their marker bit to 1.
        packet[offset] = (byte) (packet[offset] & 0xf1 | (int) (timestamp >> 29 & 0xeL));
        packet[second] = (byte) (timestamp >> 22);
        packet[third] = (byte) ((int) (timestamp >> 14 & 0xfeL) | 1);
        packet[fourth] = (byte) (timestamp >> 7);
        packet[fifth] = (byte) ((int) (timestamp << 1 & 0xfeL) | 1);
    }

    /**
     * Caps text at 5000 chars. If char 4999 starts a surrogate pair that char 5000 finishes, it
     * cuts at 4999 so no lone high surrogate remains. Example: 6000 chars with a pair at 4999 and
     * 5000 give 4999 chars.
     */
    public static AutofillValue forText(String text) {
        if (text.length() > 5000) {
            if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
                text = StringExt.take(4999, text);
            } else {
                text = StringExt.take(5000, text);
            }
        }
        return AutofillValue.forText(text);
    }

    public static AutofillValue forToggle(boolean checked) {
        return AutofillValue.forToggle(checked);
    }

    /**
     * True if at least one enabled sender can run without the app in the foreground.
     */
    public static boolean hasBackgroundSender(Context context, CoreConfiguration config) {
        ArrayList senders = createReportSenders(context, config);
        if (!senders.isEmpty()) {
            for (ReportSender sender : (ArrayList<ReportSender>) senders) {
                if (!sender.requiresForeground()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True if at least one enabled sender must run in the foreground.
     */
    public static boolean hasForegroundSender(Context context, CoreConfiguration config) {
        ArrayList senders = createReportSenders(context, config);
        if (!senders.isEmpty()) {
            for (ReportSender sender : (ArrayList<ReportSender>) senders) {
                if (sender.requiresForeground()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Splits the input into units and writes each one preceded by its 4-byte length. */
    public ByteBuffer toLengthPrefixed(ByteBuffer input, BufferHolder holder) {
        if (!input.hasRemaining()) {
            return input;
        }
        BufferList units = BufferSplitter.split(input);
        int index = 0;
        int total = 0;
        for (int i = 0; i < units.count; i++) {
            total += ((ByteBuffer) units.get(i)).remaining() + 4;
        }
        // A negative sum means the int total overflowed.
        Checks.checkArgument(total >= 0);
        if (((ByteBuffer) holder.buffer).remaining() < total) {
            // A replacement buffer is direct and at least twice the old capacity, so repeated
            // calls do not reallocate every time.
            holder.buffer = ByteBuffer.allocateDirect(Math.max(total, ((ByteBuffer) holder.buffer).capacity() * 2));
        }
        ByteBuffer output = ((ByteBuffer) holder.buffer).slice();
        ByteBuffer current = (ByteBuffer) holder.buffer;
        ((Buffer) current).position(current.position() + total);
        ((Buffer) output).limit(total);
        for (; index < units.count; index++) {
            ByteBuffer unit = (ByteBuffer) units.get(index);
            output.putInt(unit.remaining());
            output.put(unit);
        }
        ((Buffer) output).rewind();
        ((Buffer) input).position(input.limit());
        return output;
    }

    /**
     * Copies a transport stream from the first PAT onwards, resynchronising on the 0x47 sync byte and
     * rewriting timestamps so that they stay continuous.
     */
    public synchronized boolean repairTsStream(BufferedInputStream input, BufferedOutputStream output) throws IOException {
        // Both fields are reset first, so output timestamps restart from the first timestamp of
        // this stream.
        lastPcr = -1L;
        pcrAccumulator = 0L;
        // Holds three 188-byte packets. Alignment is accepted only when bytes 0, 188 and 376 are
        // all the 0x47 sync byte. Otherwise the window slides one byte at a time, up to a million
        // shifts.
        byte[] probe = new byte[564];
        boolean repaired = false;
        if (readFully(input, probe, 0, 564) < 564) {
            return false;
        }
        int shift = 0;
        do {
            if (probe[0] == 71 && probe[188] == 71 && probe[376] == 71) {
                byte[] packet = new byte[188];
                // The three aligned packets in the probe are emitted before any new reads.
                int buffered = 3;
                long written = 0L;
                int probeOffset = 0;
                int sawPat = 0;
                while (true) {
                    if (buffered > 0) {
                        System.arraycopy(probe, probeOffset, packet, 0, 188);
                        probeOffset += 188;
                        buffered--;
                    } else if (readFully(input, packet, 0, 188) < 188) {
                        break;
                    }
                    resync: {
                        // If a packet lost sync, the bytes from the next 0x47 are moved to the
                        // front and the tail is refilled. If none is found, syncIndex is 188 and a
                        // whole fresh packet is read.
                        if (packet[0] != 71) {
                            int attempts = 0;
                            do {
                                int syncIndex;
                                for (syncIndex = 1; syncIndex < 188 && packet[syncIndex] != 71; syncIndex++) {}
                                int remaining = 188 - syncIndex;
                                System.arraycopy(packet, syncIndex, packet, 0, remaining);
                                if (readFully(input, packet, remaining, syncIndex) < syncIndex) {
                                    break;
                                }
                                if (packet[0] == 71) {
                                    break resync;
                                }
                            } while (++attempts <= 100000);
                            // A short read or more than 100000 failed attempts ends copying;
                            // everything written so far is kept.
                            break;
                        }
                    }
                    // 13-bit PID from bytes 1 and 2; packets are dropped until the first PAT,
                    // which has PID 0.
                    int pid = (packet[1] & 0x1f) << 8 | packet[2] & 0xff;
                    if (sawPat == 0) {
                        if (pid != 0) {
                            continue;
                        }
                        sawPat = 1;
                    }
                    rewritePacketTimestamps(packet);
                    output.write(packet);
                    written += 1L;
                }
                // True only when at least one packet was written.
                return written > 0L ? true : repaired;
            }
            System.arraycopy(probe, 1, probe, 0, 563);
            if (readFully(input, probe, 563, 1) < 1) {
                return false;
            }
        } while (++shift <= 1000000);
        return false;
    }

    @Override
    public WindowMetricsInfo computeCurrentMetrics(Activity activity, DensityProvider densityProvider) {
        Rect bounds = BoundsCalculators.getCalculator().computeWindowBounds(activity);
        BoundsWrapper wrapper = new BoundsWrapper(bounds);
        float density = densityProvider.getDensity(activity);
        return new WindowMetricsInfo(wrapper, density);
    }

    @Override
    public WindowMetricsInfo computeMaximumMetrics(Context context, DensityProvider densityProvider) {
        // Unwraps until an Activity or InputMethodService is found or a wrapper has no base.
        // Ending on a plain context falls back to the argument. That lets an Application, which
        // itself wraps a plain context, pass the check below.
        Context unwrapped = context;
        while (true) {
            if (!(unwrapped instanceof ContextWrapper)) {
                unwrapped = context;
                break;
            }
            if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) unwrapped;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            unwrapped = wrapper.getBaseContext();
        }
        if (unwrapped instanceof Activity) {
            // For an Activity the maximum metrics are its current window bounds.
            return computeCurrentMetrics((Activity) unwrapped, densityProvider);
        }
        if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
            Errors.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // For an Application or InputMethodService, the result is the full real size of the
        // default display.
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        return new WindowMetricsInfo(rect, densityProvider.getDensity(context));
    }

    @Override
    public Rect computeWindowBounds(Activity activity) {
        Rect rect = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        DisplayCutout cutout = null;
        try {
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            if (activity.isInMultiWindowMode()) {
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
                rect.set((Rect) bounds);
            } else {
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfiguration);
                rect.set((Rect) bounds);
            }
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.w(BoundsCalculators.TAG, e);
            activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        if (!activity.isInMultiWindowMode()) {
            Resources resources = activity.getResources();
            // getIdentifier returns 0 when the resource is missing, and the navigation bar height
            // is then taken as 0.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int dimensionPixelSize;
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            int bottom = rect.bottom + dimensionPixelSize;
            // Example: real height 2400, bounds bottom 2274 and bar height 126 reach 2400, so the
            // bar is at the bottom and is included. A right-hand or left-hand bar is detected the
            // same way.
            if (bottom == point.y) {
                rect.bottom = bottom;
            } else {
                int right = rect.right + dimensionPixelSize;
                if (right == point.x) {
                    rect.right = right;
                } else if (rect.left == dimensionPixelSize) {
                    rect.left = 0;
                }
            }
        }
        // Only when the bounds still fall short of the real display size is the cutout read from
        // the hidden DisplayInfo.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
            try {
                Object[] args = new Object[1];
                Class[] parameterTypes = new Class[1];
                Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
                constructor.setAccessible(true);
                Object displayInfo = constructor.newInstance();
                Class displayClass = defaultDisplay.getClass();
                parameterTypes[0] = displayInfo.getClass();
                args[0] = displayInfo;
                Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(defaultDisplay, args);
                Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
                declaredField.setAccessible(true);
                Object value = declaredField.get(displayInfo);
                if (value instanceof DisplayCutout) {
                    cutout = (DisplayCutout) value;
                }
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException
                    | InvocationTargetException | InstantiationException e) {
                Log.w(BoundsCalculators.TAG, e);
            }
            if (cutout != null) {
                // Each edge that sits exactly one safe inset inside the display is pushed out to
                // the display edge.
                if (rect.left == cutout.getSafeInsetLeft()) {
                    rect.left = 0;
                }
                if (point.x - rect.right == cutout.getSafeInsetRight()) {
                    int right = rect.right;
                    rect.right = cutout.getSafeInsetRight() + right;
                }
                if (rect.top == cutout.getSafeInsetTop()) {
                    rect.top = 0;
                }
                if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                    int bottom = rect.bottom;
                    rect.bottom = cutout.getSafeInsetBottom() + bottom;
                }
            }
        }
        return rect;
    }

    @Override
    public String getErrorMessage() {
        // The same message whatever the kind.
        return "expected an Int value";
    }

    @Override
    public long timeAt(SampleTable table, int index) {
        return table.timestamps.get(index);
    }

    @Override
    public Object apply(Object value) throws IOException {
        switch (kind) {
            case 4:
                {
                    HttpBody body = (HttpBody) value;
                    try {
                        DataBuffer buffer = new DataBuffer(0);
                        body.source().readAll(buffer);
                        MediaType contentType = body.contentType();
                        long length = body.contentLength();
                        return new BufferedBody(contentType, length, buffer);
                    } finally {
                        body.close();
                    }
                }
            case 5:
                return (HttpBody) value;
            default:
                ((HttpBody) value).close();
                return null;
        }
    }

    public boolean isSupported() {
        return false;
    }

    /**
     * Reads or creates state, then returns it at once if a stored id starts with rr2_. Otherwise
     * it enrols with the server and saves the returned id. Any exception, including a failed
     * decrypt or network call, gives null. Being synchronized on receiverStore, it never overlaps
     * loadReceiver.
     */
    public synchronized ReceiverCredentials enrollReceiver(Context context, String key) {
        try {
            JSONObject state = readReceiverState(context, key);
            if (state == null) {
                // The 32 random bytes are saved as the credential before any network call, so a
                // failed enrolment is retried later with the same credential.
                byte[] secret = new byte[32];
                new SecureRandom().nextBytes(secret);
                String generated = ArraysExt.joinToString(secret, "", new ByteFormat(14), 30);
                state = new JSONObject().put("credential", generated);
                writeReceiverState(context, key, state);
            }
            String credential = state.getString("credential");
            String id = state.optString("id");
            if (NumberParser.startsWith(id, "rr2_", false)) {
                return new ReceiverCredentials(Objects.requireNonNull(state.getString("id")), Objects.requireNonNull(credential));
            }
            JSONObject request = new JSONObject().put("p_key", key).put("p_credential", credential);
            JSONObject fullRequest = request.put("p_name", RemoteRecordingSync.INSTANCE.getDeviceName()).put("p_build", 52);
            JSONObject response = SyncApi.call("sync_enroll_record_receiver", fullRequest);
            // The response is accepted only with ok true, protocol 2 and a device_id starting with
            // rr2_; anything else returns null without changing the stored state.
            if (response != null && response.optBoolean("ok") && response.optInt("protocol") == 2) {
                String deviceId = response.optString("device_id");
                if (NumberParser.startsWith(deviceId, "rr2_", false)) {
                    String newId = response.getString("device_id");
                    state.put("id", newId);
                    writeReceiverState(context, key, state);
                    return new ReceiverCredentials(Objects.requireNonNull(newId), Objects.requireNonNull(credential));
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Never contacts the server. It returns credentials only when the stored id starts with rr2_.
     * A missing credential throws inside the try and gives null.
     */
    public synchronized ReceiverCredentials loadReceiver(Context context, String key) {
        try {
            JSONObject state = readReceiverState(context, key);
            if (state != null) {
                String id = state.optString("id");
                if (!NumberParser.startsWith(id, "rr2_", false)) {
                    id = null;
                }
                if (id != null) {
                    return new ReceiverCredentials(id, Objects.requireNonNull(state.getString("credential")));
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Builds the cache on first use in the image_cache folder under the cache directory and reuses
     * it afterwards. It throws if the app has no cache directory.
     */
    public synchronized DiskCache getImageCache(Context context) {
        DiskCache cache = imageCache;
        if (cache == null) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            FileSystemProvider fileSystem = FileSystemProvider.SYSTEM;
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
                throw new IllegalStateException("cacheDir == null");
            }
            cacheDir.mkdirs();
            File directory = FileUtils.resolve(cacheDir, "image_cache");
            FilePath path = PathUtils.toPath(directory);
            long maxSize = 10485760L;
            try {
                File cacheFile = path.toFile();
                cacheFile.mkdir();
                String absolutePath = cacheFile.getAbsolutePath();
                StatFs fs = new StatFs(absolutePath);
                // 2% of the volume, between 10 MB and 250 MB.
                maxSize = RangesKt.coerceIn((long) (0.02 * fs.getBlockCountLong() * fs.getBlockSizeLong()), 10485760L, 262144000L);
            } catch (Exception e) {
                // Keep the default size.
            }
            cache = imageCache = new DiskCache(maxSize, fileSystem, dispatcher, path);
        }
        return cache;
    }

    public Object create() {
        // Always throws, whatever the kind.
        throw new IllegalStateException("");
    }

    @Override
    public String toString() {
        switch (kind) {
            case 15:
                return "NoDeclaredBrand";
            case 29:
                return "AdaptStrategy[Hide]";
            default:
                return super.toString();
        }
    }

    public long nextSpeedChangeTimeUs(long timeUs) {
        // C.TIME_UNSET means no speed change is scheduled, so the speed below holds for the whole
        // timeline.
        return C.TIME_UNSET;
    }

    /**
     * Playback speed is always normal (1.0), whatever the position.
     */
    public float getSpeed(long timeUs) {
        return 1.0F;
    }
}
