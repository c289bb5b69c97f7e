package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Thin class under the name R8 gave a merged helper; only its test-tag members are here:
 * Modifier.testTag(tag) of compose-ui (`TestTagModifier.testTag(modifier, "floating-app-navigation")`).
 */
public final class TestTagModifier {
    private TestTagModifier() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier tagged(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
