package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.ArraysKt;

/**
 * Moved out of MappingFunction (its cases 16, 27, 28 and default): the restart lambdas of three
 * composables, StateHolder2.animatedIndicator, UiHelpers.composeAlternate and
 * UiHelpers.composeDefault, whose bodies are in no file, now or in the first commit (StateHolder2 is
 * the add-playlist form's state; UiHelpers is a thin R8 class without them). Each composable would
 * construct its own restart lambda; no file constructs these kinds. Left out: build/names/blocked_files.md.
 */
public final class MappingFunctionRestartLambdas implements Function2 {
    public final int switching_field;

    public MappingFunctionRestartLambdas(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switching_field = this.switching_field;
        Unit unit = Unit.INSTANCE;

        switch (switching_field) {
            case 16: {
                Composer composeNode = (Composer) obj;
                ((Integer) obj2).getClass();
                StateHolder2.animatedIndicator(CursorUtil.createMarker(1), composeNode);
                return unit;
            }
            case 27: {
                Composer composeNode2 = (Composer) obj;
                Integer obj2_7 = (Integer) obj2;
                UiHelpers.composeAlternate(CursorUtil.createMarker(1), composeNode2);
                return unit;
            }
            case 28: {
                Composer composeNode3 = (Composer) obj;
                Integer obj2_8 = (Integer) obj2;
                UiHelpers.composeDefault(CursorUtil.createMarker(1), composeNode3);
                return unit;
            }
            default: {
                Composer composeNode4 = (Composer) obj;
                Integer obj2_9 = (Integer) obj2;
                UiHelpers.composeDefault(CursorUtil.createMarker(1), composeNode4);
                return unit;
            }
        }
    }
}
