/*
 * Metadata entry for an embedded picture. It is parsed from a byte cursor in a fixed field order
 * and passed to a metadata builder as a picture type plus bytes. parse reads the picture type, an
 * ASCII MIME type normalized by MimeTypes, a UTF-8 description, width, height, color depth, color
 * count and a data length, then reads the data itself. Equality and hashing cover every field, and
 * the byte array is compared by content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataEntry
{
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] pictureData;
    
    public PictureFrame(final int pictureType, final String mimeType, final String description, final int width, final int height, final int colorDepth, final int colorCount, final byte[] pictureData) {
        super();
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }
    
    /**
     * The read order is fixed; swapping any two reads would shift every later field.
     */
    public static PictureFrame parse(final ByteCursor byteCursor) {
        final int p = byteCursor.readInt();
        // Each string is preceded by its byte length, read as an int just before the string.
        final String q = MimeTypes.normalize(byteCursor.readString(byteCursor.readInt(), StandardCharsets.US_ASCII));
        final String b = byteCursor.readString(byteCursor.readInt(), StandardCharsets.UTF_8);
        final int p2 = byteCursor.readInt();
        final int p3 = byteCursor.readInt();
        final int p4 = byteCursor.readInt();
        final int p5 = byteCursor.readInt();
        final int length = byteCursor.readInt();
        final byte[] array = readPictureData(byteCursor, length);
        return new PictureFrame(p, q, b, p2, p3, p4, p5, array);
    }
    
    /**
     * Rejects a negative length, then grows the buffer during the read instead of allocating the
     * full length up front.
     */
    private static byte[] readPictureData(final ByteCursor byteCursor, final int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        // The buffer starts at no more than 8192 bytes, so a large declared length does not by
        // itself force one large allocation. A length of 0 returns an empty array without reading.
        byte[] data = new byte[Math.min(length, 8192)];
        int read = 0;
        while (read < length) {
            if (read == data.length) {
                // The buffer doubles each time, capped at length. For example, a length of 20000
                // grows from 8192 to 16384 to 20000.
                data = Arrays.copyOf(data, (int)Math.min(length, (long)data.length * 2));
            }
            final int chunk = data.length - read;
            // Each call fills the whole newly added part of the buffer.
            byteCursor.readBytes(data, read, chunk);
            read += chunk;
        }
        return data;
    }
    
    @Override
    public final void populate(final MetadataBuilder builder) {
        builder.setPicture(this.pictureType, this.pictureData);
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            // Compares by exact class first, then by every field.
            if (o != null && PictureFrame.class == o.getClass()) {
                final PictureFrame pictureFrame = (PictureFrame)o;
                if (this.pictureType != pictureFrame.pictureType || !this.mimeType.equals(pictureFrame.mimeType) || !this.description.equals(pictureFrame.description) || this.width != pictureFrame.width || this.height != pictureFrame.height || this.colorDepth != pictureFrame.colorDepth || this.colorCount != pictureFrame.colorCount || !Arrays.equals(this.pictureData, pictureFrame.pictureData)) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Fields are folded in one by one as hash times 31 plus the field, starting from 527 plus
        // pictureType. HashUtil.mix folds in the two strings.
        final int hash = ((((HashUtil.mix(HashUtil.mix((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
        return Arrays.hashCode(this.pictureData) + hash;
    }
    
    @Override
    public final String toString() {
        // The text shows only the MIME type and the description, not the picture bytes or
        // dimensions.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
