package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One colour pack of the theme picker: a row of the color_pack table (argb, dark, name).
 * ThemePresets holds the packs the table starts with.
 */
public final class ProgramEntry {
    public final int argb;
    public final String name;
    public final boolean dark;

    public ProgramEntry(int argb, String name, boolean dark) {
        name.getClass();
        this.argb = argb;
        this.name = name;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramEntry)) {
            return false;
        }
        ProgramEntry other = (ProgramEntry) obj;
        return this.argb == other.argb && Intrinsics.areEqual(this.name, other.name) && this.dark == other.dark;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.dark) + (this.name.hashCode() + Integer.hashCode(this.argb) * 31) * 31;
    }
}
