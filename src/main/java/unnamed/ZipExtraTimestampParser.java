/*
 * Reads timestamp values from a zip extra field into three shared holders, when called with an id
 * and a data size. Kind 0 accepts id 0x5455: a flag byte whose low three bits say which of the
 * modification, access and creation times follow, each read as 32 bits. Kind 1 accepts tag 1 and
 * reads three 64-bit values. Other ids are ignored and return Unit, while a malformed field is
 * reported and returns null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZipExtraTimestampParser implements Function2 {
    public final int kind;
    public final ZipFieldReader input;
    public final ValueHolder modTime;
    public final ValueHolder accessTime;
    public final ValueHolder createTime;

    /**
     * The two constructors differ only in parameter order: this order selects kind 0 and the other
     * selects kind 1.
     */
    public ZipExtraTimestampParser(ZipFieldReader input, ValueHolder modTime, ValueHolder accessTime, ValueHolder createTime) {
        this.kind = 0;
        this.input = input;
        this.modTime = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    public ZipExtraTimestampParser(ValueHolder modTime, ZipFieldReader input, ValueHolder accessTime, ValueHolder createTime) {
        this.kind = 1;
        this.modTime = modTime;
        this.input = input;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueHolder createTime = this.createTime;
        ValueHolder accessTime = this.accessTime;
        ZipFieldReader input = this.input;
        ValueHolder modTime = this.modTime;
        switch (kind) {
            case 0:
                int intValue = ((Integer) headerId).intValue();
                long longValue = ((Long) dataSize).longValue();
                // 0x5455: extended timestamp extra field
                if (intValue == 21589) {
                    // A size below 1 cannot hold even the flag byte.
                    if (longValue < 1) {
                        ErrorReporter2.report("bad zip: extended timestamp extra too short");
                        unit = null;
                    } else {
                        // The flag byte is read before the length check, so a field rejected below
                        // has already consumed one byte of input. Bits above the lowest three are
                        // ignored.
                        byte readByte = input.readByte();
                        boolean hasModTime = (readByte & 1) == 1;
                        boolean hasAccessTime = (readByte & 2) == 2;
                        boolean hasCreateTime = (readByte & 4) == 4;
                        // Required length is one flag byte plus four bytes per flagged time. Flags
                        // 5 (modification and creation) give 1 + 4 + 4 = 9, so a size of 8 is
                        // reported and a size of 9 is read.
                        long requiredLength = 1;
                        if (hasModTime) {
                            requiredLength = 5;
                        }
                        if (hasAccessTime) {
                            requiredLength += 4;
                        }
                        if (hasCreateTime) {
                            requiredLength += 4;
                        }
                        if (longValue < requiredLength) {
                            ErrorReporter2.report("bad zip: extended timestamp extra too short");
                            unit = null;
                        } else {
                            if (hasModTime) {
                                // Values are read in modification, access, creation order,
                                // matching the order of the flag bits.
                                modTime.value = input.readInt32();
                            }
                            if (hasAccessTime) {
                                accessTime.value = input.readInt32();
                            }
                            if (hasCreateTime) {
                                createTime.value = input.readInt32();
                            }
                        }
                    }
                }
                return unit;
            default:
                int intValue2 = ((Integer) headerId).intValue();
                long longValue2 = ((Long) dataSize).longValue();
                // NTFS attribute tag 0x0001 holds three 8-byte times
                if (intValue2 == 1) {
                    // The holders persist across calls, so a non-null modification value means a
                    // tag 1 field was already read, and this one is rejected.
                    if (modTime.value != null) {
                        ErrorReporter2.report("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        unit = null;
                    } else if (longValue2 != 24) {
                        ErrorReporter2.report("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        unit = null;
                    } else {
                        modTime.value = input.readInt64();
                        accessTime.value = input.readInt64();
                        createTime.value = input.readInt64();
                    }
                }
                return unit;
        }
    }
}
