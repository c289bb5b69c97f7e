/*
 * Supplies a four-argument composable body whose only output is a spacer of the stored size.
 * Variant 0 expects a ByteSource as its second argument, and every other variant expects a
 * ByteStream. Both branches null-check the scope and that argument, then either draw the spacer or
 * skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ConditionalContent implements Function4 {
    /**
     * 0 selects the ByteSource branch; any other value takes the ByteStream branch.
     */
    public final int variant;
    public final float spacing;

    public ConditionalContent(int i, float f) {
        this.variant = i;
        this.spacing = f;
    }

    @Override // unnamed.ValueProvider2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                ByteSource byteSource = (ByteSource) obj2;
                Composer composeNode = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // getClass() acts as a null check here: a null scope or source throws
                // NullPointerException before anything is drawn.
                boxScope.getClass();
                byteSource.getClass();
                Composer composer = (Composer) composeNode;
                // When the flags masked with 129 equal 128, the first argument is false and the
                // composer may skip the body. skipToGroupEnd then keeps the group structure
                // intact.
                if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
                    // The size comes from the field, not from the composable arguments, so it is
                    // fixed when this object is built.
                    LayoutHelper.spacer(this.spacing, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope boxScope2 = (BoxScope) obj;
                ByteStream byteStream = (ByteStream) obj2;
                Composer composeNode2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                boxScope2.getClass();
                byteStream.getClass();
                Composer composer2 = (Composer) composeNode2;
                if (composer2.shouldExecute((intValue2 & 129) != 128, intValue2 & 1)) {
                    LayoutHelper.spacer(this.spacing, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
