package unnamed;

import com.google.android.material.color.utilities.Hct;

/**
 * material-color-utilities' Hct built from an ARGB int (its constructor is private, so this hands on
 * to Hct.fromInt): value is the colour's chroma, count its ARGB.
 */
public final class Bucket {
    public final double value;
    public final int count;

    public Bucket(int argb) {
        Hct hct = Hct.fromInt(argb);
        this.value = hct.getChroma();
        this.count = hct.toInt();
    }
}
