/*
 * Holds a semantic-style version: three non-negative integers plus an optional dot-separated
 * pre-release string, which the serializer-facing constructor validates. Ordering compares the
 * numeric parts first and then the pre-release identifiers. Numeric identifiers rank below
 * alphanumeric ones, and a version without a pre-release ranks above one with it. equals, hashCode
 * and toString use the same four fields, so equal versions hash and print alike.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@kotlinx.serialization.Serializable
public final class ExtensionVersion implements Comparable<ExtensionVersion> {
    public static final SemanticVersionCompanion Companion = new SemanticVersionCompanion();

    public final int major;
    public final int minor;
    public final int patch;

    public final String prerelease;

    /**
     * number is a presence bitmask: its low three bits must all be set, or a missing-field
     * exception naming the serializer's descriptor is thrown. The bit with value 8 decides whether
     * prerelease is kept or forced to null. Example: number 15 keeps the pre-release, 7 drops it,
     * and 5 throws.
     */
    public ExtensionVersion(String prerelease, int number, int major, int minor, int patch) {
        if(7 != (number & 7)) {
            Hosts.throwMissingFieldException(number,7,ExtensionVersionSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if((number & 8) == 0) {
            this.prerelease = null;
        }
        else
            this.prerelease = prerelease;

        String prereleaseText;
        boolean valid;
        // Validation runs after the fields are assigned, so it checks the stored prerelease, which
        // is already null whenever bit 8 was clear.
        if(major < 0 || minor < 0 || patch < 0) {
            Logger2.throwIllegalArgument("Extension version components must not be negative");
            throw null;
        }
        else if((prereleaseText = this.prerelease) != null) {
            valid = false;
            check:
            if(prereleaseText.length() > 0 && prereleaseText.length() <= 128) {
                // Empty pieces are kept by this split, so "a..b" or a trailing dot yields an empty
                // identifier that the next test rejects.
                List<String> identifiers = StringsKt.split(prereleaseText, new char[]{'.'}, false, 0);
                next:
                for (String identifier : identifiers) {
                    if (identifier.length() == 0) {
                        break check;
                    }

                    for(int i = 0; i < identifier.length(); ++i) {
                        char c = identifier.charAt(i);
                        // Allowed characters are ASCII digits, upper and lower case letters and
                        // the hyphen; ':', '[' and '{' are the characters just after '9', 'Z' and
                        // 'z'.
                        if (!('0' <= c && c < ':') && !('A' <= c && c < '[') && !('a' <= c && c < '{') && c != '-') {
                            break check;
                        }
                    }

                    // This loop only classifies: any non-digit skips to the next identifier, so
                    // only all-digit identifiers reach the leading-zero test. Example: "rc1" moves
                    // on, "007" is rejected and "0" passes.
                    for(int i3 = 0; i3 < identifier.length(); ++i3) {
                        char c2 = identifier.charAt(i3);
                        if(!('0' <= c2 && c2 < ':')) {
                            continue next;
                        }
                    }

                    // numeric identifiers must not have leading zeros
                    if (!identifier.equals("0") && StringsKt.startsWith(identifier, '0', false)) {
                        break check;
                    }
                }
                // Reached only when every identifier passed, so "alpha.1" or "beta-2.0" is
                // accepted.
                valid = true;
            }
            if (!valid) {
                Logger2.throwIllegalArgument("Pre-release version is invalid");
                throw null;
            }
        }
    }

    @Override
    public final int compareTo(ExtensionVersion other) {
        // Major, minor and patch are compared first through the three selector objects; the
        // pre-release only matters when they tie.
        int mainCmp = EmptyArrays.compareValuesBy(this, other, MajorSelector.INSTANCE, MinorSelector.INSTANCE, PatchSelector.INSTANCE);
        if(mainCmp != 0) {
            return mainCmp;
        }
        else {
            String otherStr2, thisStr2;
            // Both null or identical strings count as equal, matching equals.
            if(Intrinsics.areEqual((thisStr2=this.prerelease),(otherStr2 = other.prerelease)))
                return 0;
            if(thisStr2 != null) { // RELEASE > PRERELEASE
                if (otherStr2 != null) {
                    // Both sides have pre-releases, so identifiers are compared pairwise up to the
                    // shorter list's length and the first unequal pair decides.
                    List<String> pos2 = StringsKt.split(thisStr2, new char[]{'.'}, false, 0);
                    List<String> pos3 = StringsKt.split(otherStr2, new char[]{'.'}, false, 0);
                    int sharedCount = Math.min(pos2.size(), pos3.size());

                    for(int i = 0; i < sharedCount; ++i) {
                        String thisCmp = pos2.get(i);
                        String otherCmp = pos3.get(i);
                        if(!Intrinsics.areEqual(thisCmp, otherCmp)) {
                            // Despite their names, anyOther ends true only if this side's
                            // identifier is all digits, and anyMe only if the other side's is.
                            boolean anyOther=true, anyMe=true;
                            for(int j = 0; j < thisCmp.length(); ++j) {
                                char c = thisCmp.charAt(j);
                                if(!('0' <= c && c < ':')) {
                                    anyOther = false;
                                    break;
                                }
                            }

                            for(int j = 0; j < otherCmp.length(); ++j) {
                                char c = otherCmp.charAt(j);
                                if(!('0' <= c && c < ':')) {
                                    anyMe = false;
                                    break;
                                }
                            }
                            // Two numeric identifiers are compared through naturalOrder with an
                            // IdentifierComparator. A numeric one against an alphanumeric one
                            // returns -1, so "1" sorts before "alpha".
                            if(anyOther) {
                                if(anyMe) {
                                    IdentifierComparator c = new IdentifierComparator(15);
                                    return EmptyArrays.compareValuesWith(thisCmp,otherCmp,ComparisonsKt.naturalOrder(),c);
                                }
                                return -1;
                            }

                            if(anyMe)
                                return 1;
                            // When both are alphanumeric, plain String.compareTo compares UTF-16
                            // code units, so "Beta" sorts before "alpha".
                            return thisCmp.compareTo(otherCmp);
                        }
                    }
                    // All shared identifiers matched, as with "alpha" against "alpha.1", so the
                    // identifier counts decide through ListUtils.compareInts.
                    return ListUtils.compareInts(pos2.size(), pos3.size());
                }
                return -1;
            }
            return 1;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExtensionVersion)) {
            return false;
        } else {
            ExtensionVersion otherVer = (ExtensionVersion) other;
            if (this.major != otherVer.major) {
                return false;
            } else if (this.minor != otherVer.minor) {
                return false;
            } else if (this.patch != otherVer.patch) {
                return false;
            } else if (!Intrinsics.areEqual(this.prerelease, otherVer.prerelease)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals checks; a null prerelease adds 0.
        int hash = HashCodes.combine(this.patch, HashCodes.combine(this.minor, Integer.hashCode(this.major) * 31, 31), 31);
        return hash + (this.prerelease != null ? this.prerelease.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder bldr = new StringBuilder();
        // Prints like 1.2.3, with "-" and the pre-release appended when present, e.g. 1.2.3-rc.1.
        bldr.append(this.major + "." + this.minor + "." + this.patch);
        String preStr;
        if ((preStr = this.prerelease) != null) {
            bldr.append("-" + preStr);
        }
        return bldr.toString();
    }

    /**
     * The default instance is 1.0.0 with no pre-release and never passes through validation.
     */
    public ExtensionVersion() {
        this.major = 1;
        this.minor = 0;
        this.patch = 0;
        this.prerelease = null;
    }
}
