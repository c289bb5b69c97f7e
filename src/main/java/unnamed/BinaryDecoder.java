/*
 * Decodes tagged binary values from a ByteCursor into Serializable Java values. A kind code picks
 * the decoding: double, boolean, string, object, map, date or array. readValue calls itself for
 * every nested entry or element, and readMap reads a count-prefixed map by the same path. Any
 * value that decodes to null is left out of its container.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class BinaryDecoder extends AbstractDecoder{
    public long cursor;
    public long[] sizes;
    public long[] counts;
    /**
     * Kinds not handled by the switch return null and read nothing from the cursor.
     */
    public static Serializable readValue (int kind, ByteCursor cursor) {
        Serializable value=null;
        switch (kind) {
            case 0:
                // The 64 bits read are reinterpreted as an IEEE 754 double, not converted
                // numerically.
                double numberValue=Double.longBitsToDouble(cursor.readLong());
                value=numberValue;
                break;
            case 1:
                // Only the byte value 1 gives true; 0, 2 or any other value gives false.
                boolean boolValue=cursor.readUnsignedByte()==1;
                value=boolValue;
                break;
            case 2:
                String stringValue=readString(cursor);
                value=stringValue;
                break;
            case 3: {
                // entries follow until an entry of kind 9 ends the object
                HashMap<String, Serializable> objectValue=new HashMap<String, Serializable>();
                while (true) {
                    String key=readString(cursor);
                    int valueKind=cursor.readUnsignedByte();
                    if (valueKind==9) {
                        break;
                    }
                    Serializable entryValue=readValue(valueKind, cursor);
                    // A null value, from an unhandled kind, drops its key from the object
                    // entirely.
                    if (entryValue!=null) {
                        objectValue.put(key, entryValue);
                    }
                }
                value=objectValue;
                break;
            }
            case 8: {
                HashMap<String, Serializable> mapValue=readMap(cursor);
                value=mapValue;
                break;
            }
            case 11: {
                double timestamp=Double.longBitsToDouble(cursor.readLong());
                // The cast drops the fraction of the millisecond count, so 1500.9 becomes 1500.
                Date dateValue=new Date((long)timestamp);
                // two trailing bytes are not used
                cursor.skip(2);
                value=dateValue;
                break;
            }
            case 10: {
                int arrayLength=cursor.readInt();
                ArrayList<Serializable> arrayList=new ArrayList<Serializable>(initialCapacity(arrayLength, cursor));
                // The loop runs arrayLength times, but skipped null elements leave the list
                // shorter than declared.
                for (int i=0; i<arrayLength; i++) {
                    int elementKind=cursor.readUnsignedByte();
                    Serializable elementValue=readValue(elementKind, cursor);
                    if (elementValue!=null) {
                        arrayList.add(elementValue);
                    }
                }
                value=arrayList;
                break;
            }
        }
        return value;
    }

    public static HashMap<String, Serializable> readMap (ByteCursor cursor) {
        // A negative count makes the HashMap constructor throw IllegalArgumentException.
        int mapSize=cursor.readInt();
        HashMap<String, Serializable> map=new HashMap<String, Serializable>(initialCapacity(mapSize, cursor));
        for (int i=0; i<mapSize; i++) {
            String key=readString(cursor);
            int valueKind=cursor.readUnsignedByte();
            Serializable value=readValue(valueKind, cursor);
            if (value!=null) {
                map.put(key, value);
            }
        }
        return map;
    }

    // every element takes at least one byte, so the bytes left bound the element count
    private static int initialCapacity (int declaredCount, ByteCursor cursor) {
        // With a declared count of 1000 and 12 bytes left, the initial capacity is 12.
        return Math.min(declaredCount, cursor.buffer.length-cursor.offset);
    }

    public static String readString (ByteCursor cursor) {
        int length=cursor.readLength();
        // The start offset is captured before the skip, so the string spans exactly the bytes the
        // cursor passes over.
        int start=cursor.offset;
        cursor.skip(length);
        return new String(cursor.buffer, start, length);
    }

    public BinaryDecoder (ByteSource source) {
        super(source);
    }
}
