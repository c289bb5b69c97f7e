package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0, 3 and 5 of {@link DispatchLambda4} (same numbers), moved out of it:
 * no file of the first commit constructs them (the tree builds kinds 11, 12, 13 only,
 * SettingsScreenLambda.java:339-379), and their names have no usable body: OptionsBuilder's flagC,
 * flagD, flagE (kinds 0, 5) conflict with ByteSink2.java:149, where OptionsBuilder has a `path`;
 * EntityBase, MutableEntity and ResultKt.markDirty (kind 3) are in no file of the first commit.
 * Stays out of the build (build/names/blocked_files.md).
 */
public final class DispatchLambda4OtherKinds implements Function1 {
    public final int kind;

    public DispatchLambda4OtherKinds(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (n) {
                case 0: {
                    // getClass() throws NullPointerException for a null argument before any field
                    // is written.
                    OptionsBuilder optionsBuilder = (OptionsBuilder) object;
                    optionsBuilder.getClass();
                    optionsBuilder.flagC = true;
                    optionsBuilder.flagD = true;
                    return unit2;
                }
                case 3: {
                    EntityBase entityBase = (EntityBase) object;
                    entityBase.getClass();
                    // The argument must be a MutableEntity, or the cast throws. It is deactivated
                    // and marked dirty, and FALSE is always returned.
                    MutableEntity mutableEntity = (MutableEntity) entityBase;
                    mutableEntity.active = false;
                    ResultKt.markDirty(mutableEntity);
                    return Boolean.FALSE;
                }
                case 5: {
                    OptionsBuilder optionsBuilder = (OptionsBuilder) object;
                    optionsBuilder.getClass();
                    optionsBuilder.flagC = true;
                    optionsBuilder.flagE = true;
                    return unit2;
                }
                default:
                    return null;
        }
    }
}
