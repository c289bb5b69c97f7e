package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Copy of material3's ModalBottomSheet draggable-anchors lambda, moved out of DispatchLambda (its
 * opcode 28; no program file constructs that opcode). It reads SheetState's internal
 * anchoredDraggableState and skipPartiallyExpanded (androidx.compose.material3.internal), so it
 * compiles only against material3's internal members and stays out of the build.
 */
public final class Material3SheetAnchorsLambda implements Function2 {
    public final Object captured;

    public Material3SheetAnchorsLambda(Object obj) {
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ModalSheetState modalSheetState = (ModalSheetState) this.captured;
        PackedSize sheetSize = (PackedSize) p0;
        float height = Constraints.getMaxHeight(((Constraints) p1).value);
        // Anchors: hidden at full height, half-height unless skipped, expanded at the sheet's measured height
        Map anchors = new LinkedHashMap();
        SheetValue preferredAnchor = SheetValue.Hidden;
        anchors.put(preferredAnchor, Float.valueOf(height));
        // The sheet's measured height is the low 32 bits of the packed size.
        float measured = (int) (sheetSize.value & 4294967295L);
        float halfHeight = height / 2.0f;
        // Example with a max height of 1000: an 800 sheet gets Hidden 1000,
        // PartiallyExpanded 500, Expanded 200; a 300 sheet gets Hidden 1000 and Expanded
        // 700; a 0 sheet keeps only Hidden.
        if (measured > halfHeight && !modalSheetState.skipPartiallyExpanded) {
            anchors.put(SheetValue.PartiallyExpanded, Float.valueOf(halfHeight));
        }
        int sheetHeight = (int) (sheetSize.value & 4294967295L);
        if (sheetHeight != 0) {
            // Clamped at 0, so a sheet taller than the available height expands to offset
            // 0.
            anchors.put(SheetValue.Expanded, Float.valueOf(Math.max(0.0f, height - sheetHeight)));
        }
        Anchors newAnchors = new Anchors(anchors);
        // The preferred anchor follows the current target: ordinal 0 keeps Hidden; ordinal
        // 1 takes Expanded if present; ordinal 2 takes PartiallyExpanded, then Expanded.
        // Each falls back to Hidden, and any other ordinal fails.
        int ordinal = ((SheetValue) modalSheetState.anchoredDraggableState.targetValue.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    SerializationUtilsKt.fail();
                    return null;
                }
                if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                    preferredAnchor = SheetValue.PartiallyExpanded;
                } else if (anchors.containsKey(SheetValue.Expanded)) {
                    preferredAnchor = SheetValue.Expanded;
                }
            } else if (anchors.containsKey(SheetValue.Expanded)) {
                preferredAnchor = SheetValue.Expanded;
            }
        }
        return new PairedItem(newAnchors, preferredAnchor);
    }
}
