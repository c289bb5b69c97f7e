/*
 * Radio button that wraps its context in a theme overlay and reads two styled attributes. Index 0
 * gives an optional tint list, applied at once. Index 1 gives the useMaterialThemeColors flag,
 * which onAttachedToWindow uses to apply a tint list built from theme colors when no tint is set.
 * That list is built lazily and cached in themeTintList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import net.watchcheesetv.player.R;

public final class MaterialRadioButton extends CompatRadioButton {

    /**
     * Enabled/checked state combinations matched by the theme tint list.
     */
    public static final int[][] stateColors =
            new int[][] {
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, // Enabled and checked
                new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked}, // Enabled and not checked
                new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked}, // Disabled and checked
                new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}, // Disabled and not checked
            };

    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The overlay-wrapped context has to be built inside the super call, because the
        // superclass constructor must run first.
        super(ThemeOverlays.wrapContext(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]), attrs, R.attr.radioButtonStyle);

        // getContext returns the wrapped context, so the theme checks and attribute reads see the
        // overlay.
        Context context2 = getContext();
        int[] iArr = MaterialStyleables.radioButton;
        StateHolder2.verifyTheme(context2, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        StateHolder2.verifyTextAppearance(context2, attrs, iArr, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);

        // Attributes fall back to radioButtonStyle and then the default style when the XML doesn't
        // set them.
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attrs, iArr, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        boolean hasValue = obtainStyledAttributes.hasValue(0);

        if (hasValue) {
            ColorStateList colorStateList = ComposeUtils2.loadColorStateList(context2, obtainStyledAttributes, 0);
            setButtonTintList(colorStateList);
        }

        // A missing attribute leaves the flag false. recycle then releases the TypedArray, so it
        // must come after all reads.
        useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built only once. Theme colors that change after the first build are not
        // picked up.
        if (themeTintList == null) {
            int z = la4.z(this, R.attr.colorControlActivated);
            int z2 = la4.z(this, R.attr.colorOnSurface);
            int z3 = la4.z(this, R.attr.colorSurface);

            int[] iArr = new int[4];

            // The entries follow the rows of stateColors: the enabled and checked row uses z at
            // 1.0, the enabled and unchecked row uses z2 at 0.54, and both disabled rows use z2 at
            // 0.38, each combined with z3.
            iArr[0] = la4.H(z3, 1.0f, z);
            iArr[1] = la4.H(z3, 0.54f, z2);
            iArr[2] = la4.H(z3, 0.38f, z2);
            iArr[3] = la4.H(z3, 0.38f, z2);

            themeTintList = new ColorStateList(stateColors, iArr);
        }

        return themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This applies only while no tint is set, so a tint list from the XML attribute keeps
        // priority.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        useMaterialThemeColors = z;

        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint, including one set from attributes.
            setButtonTintList(null);
        }
    }
}
