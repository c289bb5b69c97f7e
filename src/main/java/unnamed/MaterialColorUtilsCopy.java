package unnamed;

/**
 * Copy of material-color-utilities as Compose material3 carries it internally (the CAM16/CAT16 and
 * sRGB-to-XYZ matrices, the D65 white point, L* to grey ARGB, linearized luminance), merged into
 * SettingsComposables (from its parts .2 to .10, several times over). No program file reads them;
 * material3 builds its own. It stays out of the build.
 */
public final class MaterialColorUtilsCopy {
    private MaterialColorUtilsCopy() {
    }

    /**
     * CAT02 chromatic adaptation matrix: it multiplies an XYZ column vector into cone-like
     * responses. CAT02_TO_XYZ is its inverse, so edit both together.
     */
    public static final float[][] XYZ_TO_CAT02 = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    public static final float[][] CAT02_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    /**
     * D65 reference white in XYZ, scaled so Y = 100. Each row of SRGB_TO_XYZ sums to this value
     * divided by 100. For example, 0.41233894 + 0.35762063 + 0.18051042 ≈ 0.95047.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};

    /**
     * Converts linear sRGB to XYZ with Y in 0..1. The middle row holds the Rec. 709 luminance
     * weights, which sum to exactly 1.0, so white (1, 1, 1) gives Y = 1.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};

    public static float getLabEpsilonScale() {
        // Relative luminance Y for L* = 50: ((50 + 16) / 116)^3 * 100.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Each row of this matrix sums to 1.0, so (1, 1, 1) maps to itself. Multiplying its first row
     * by the first column of lmsToLinearRgbMatrix gives 1.0, so the two matrices are kept as
     * inverses; changing one means recomputing the other.
     */
    public static final float[][] linearRgbToLmsMatrix = {
        { 0.401288F, 0.650173F, -0.051461F },
        { -0.250268F, 1.204414F, 0.045854F },
        { -0.002079F, 0.048952F, 0.953127F },
    };

    public static final float[][] lmsToLinearRgbMatrix = {
        { 1.8620678F, -1.0112547F, 0.14918678F },
        { 0.38752654F, 0.62144744F, -0.00897398F },
        { -0.0158415F, -0.03412294F, 1.0499644F },
    };

    /**
     * Y is scaled to 100, and the X and Z values must stay equal to 100 times the row sums of
     * srgbToXyzMatrix.
     */
    public static final float[] d65WhitePoint = { 95.047F, 100.0F, 108.883F };

    /**
     * The row sums are 0.95047, 1.0 and 1.08883. Scaled by 100, sRGB white (1, 1, 1) gives exactly
     * d65WhitePoint. The middle row is the luminance weighting, so Y of white is 100.
     */
    public static final float[][] srgbToXyzMatrix = {
        { 0.41233894F, 0.35762063F, 0.18051042F },
        { 0.2126F, 0.7152F, 0.0722F },
        { 0.01932141F, 0.11916382F, 0.9503448F },
    };

    // XYZ to cone response matrix
    public static final float[][] XYZ_TO_CONE_MATRIX = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    // Cone response to XYZ matrix (inverse of the above)
    public static final float[][] CONE_TO_XYZ_MATRIX = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    // Converts XYZ to the CAM16 cone response space.
    public static final float[][] XYZ_TO_CAM16_RGB = {{0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};

    // Inverse of XYZ_TO_CAM16_RGB.
    public static final float[][] CAM16_RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};

    public static final float[][] XYZ_TO_CAT16 = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    /**
     * This is the inverse of XYZ_TO_CAT16.
     */
    public static final float[][] CAT16_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    /** Converts an L* lightness to a grey ARGB color. */
    public static int labToArgb(float lVal) {
        // Out-of-range lightness clamps to opaque black, or to opaque white above 99.
        if (lVal < 1f) return -16777216;
        if (lVal > 99f) return -1;

        var fy = (lVal + 16f) / 116f;
        
        // Below L* 8 the linear segment is used. For example, L* 50 gives fy 0.569 and Y ratio
        // 0.184, which is 18.42 after scaling.
        var yValue = lVal > 8f ? fy * fy * fy : lVal / 903.2963f;
            
        var cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        // Here fy * 116 - 16 equals lVal, so X and Z always take the same ratio as Y, and the
        // result is a neutral grey.
        var xValue = aboveEpsilon ? cube : (fy * 116f - 16f) / 903.2963f;
        var zValue = !aboveEpsilon ? (fy * 116f - 16f) / 903.2963f : cube;

        // Scaling equal ratios by the D65 white gives the grey at that lightness. For example, L*
        // 50 gives X 17.51, Y 18.42 and Z 20.06.
        float[] whitePoint = SettingsComposables.WHITE_POINT_D65;
        return ColorConverter.argbFromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2]);
    }

    // sRGB channel (0..255) to linear value scaled to 0..100
    public static float toLinearLuminance(int i) {

        // Worked values: 255 gives 1.0 and then 100. 128 gives about 0.502 and then about 21.6. 10
        // gives about 0.039 and takes the linear branch, giving about 0.30. Input is not clamped,
        // so values above 255 exceed 100 and negatives stay negative.
        float unpackedAlpha = (float) i / 255.0F;

        // This is the sRGB decoding curve: a straight segment near black, with a 2.4 power curve
        // above 0.04045.
        if (unpackedAlpha <= 0.04045F) {
            unpackedAlpha /= 12.92F;
        } else {
            unpackedAlpha = (float) Math.pow((unpackedAlpha + 0.055F) / 1.055F, (double) 2.4F);
        }

        return unpackedAlpha * 100.0F;
    }
}
