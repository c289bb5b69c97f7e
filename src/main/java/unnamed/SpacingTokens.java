/*
 * Five RoundedCornerShape constants from PaddingFactory.of with sizes 28, 4, 16, 12 and 8, created
 * once when the class initializes and shared by every reader.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class SpacingTokens {
    public static final RoundedCornerShape spacing28;
    public static final RoundedCornerShape spacing4;
    public static final RoundedCornerShape spacing16;
    public static final RoundedCornerShape spacing12;
    public static final RoundedCornerShape spacing8;

    static {
        spacing28 = PaddingFactory.of(28.0f);
        spacing4 = PaddingFactory.of(4.0f);
        spacing16 = PaddingFactory.of(16.0f);
        spacing12 = PaddingFactory.of(12.0f);
        spacing8 = PaddingFactory.of(8.0f);
    }
}
