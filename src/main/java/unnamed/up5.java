package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * Thin class for R8's merged class up5. Only the member whose meaning the call sites show is here.
 */
public final class up5 {
    private up5() {
    }

    /** WorkTypeConverters.intToState: the workspec.state column read back as a WorkInfo.State. */
    public static WorkInfo.State m(int value) {
        return WorkTypeConverters.intToState(value);
    }
}
