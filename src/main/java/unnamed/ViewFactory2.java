/*
 * Function1 whose $r8$classId, fixed at construction, picks the result and ignores the argument: 0
 * yields a new ViewOwnerLambda on the owner, and any other value yields a new ViewOwnerAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewFactory2 implements Function1 {
    public final ViewOwner this$0;
    public final int $r8$classId;

    public ViewFactory2(ViewOwner owner, int classId) {
        this.$r8$classId = classId;
        this.this$0 = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                return new ViewOwnerLambda(this.this$0, 4);
            }
            default: {
                return new ViewOwnerAction(this.this$0, 15);
            }
        }
    }
}
