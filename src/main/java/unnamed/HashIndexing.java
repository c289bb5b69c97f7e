package unnamed;

import com.google.android.material.color.utilities.HctSolver;

/**
 * Thin class under a name R8 gave merged helpers. hashIndex(hue, chroma, tone) is
 * material-color-utilities' HctSolver.solveToInt: the ARGB colour nearest to that HCT triple
 * (BisectionSolver, a copy of the key-colour search, builds Hct values from it).
 */
public final class HashIndexing {
    private HashIndexing() {
    }

    public static int hashIndex(double hue, double chroma, double tone) {
        return HctSolver.solveToInt(hue, chroma, tone);
    }
}
