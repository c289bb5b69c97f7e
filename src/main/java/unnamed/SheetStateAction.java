/*
 * Callback that runs one of three sheet actions chosen by kind: 0 dismisses the sheet, 1 returns
 * the current progress, and any other kind settles the sheet according to its progress.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetStateAction implements Function0 {
    public final int kind;
    public final SheetController owner;

    public SheetStateAction(SheetController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        int kind = this.kind;
        AnimatedFloat animatable;
        SheetPosition expanded = SheetPosition.EXPANDED;
        Unit unit = Unit.INSTANCE;

        SheetController owner = this.owner;
        switch (kind) {
            case 0:
                owner.dismiss();
                return unit;
            case 1:
                // Returns whatever current() yields, not Unit.
                return owner.progress.current();
            case 2:


                animatable = owner.progress;
                // The midpoint decides: progress below 0.5, such as 0.3, dismisses; 0.5 or more,
                // such as 0.7, snaps to 1 and sets the target to expanded.
                if (animatable.current() < 0.5f) {
                    owner.dismiss();
                } else {
                    animatable.snap(1.0f);
                    owner.target.setValue(expanded);
                }
                return unit;
            default:


                // Any kind other than 0, 1 or 2 settles exactly as kind 2 does.
                animatable = owner.progress;
                if (animatable.current() < 0.5f) {
                    owner.dismiss();
                } else {
                    animatable.snap(1.0f);
                    owner.target.setValue(expanded);
                }
                return unit;
        }
    }
}
