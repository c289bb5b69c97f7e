/*
 * Acts as a Compose content lambda whose kind picks what it draws. Kind 0 draws state.text in a
 * style taken from the current AppColorScheme. Every other kind renders state.content. Both
 * branches follow the Compose skipping protocol: they draw only when shouldExecute allows it, and
 * otherwise skip the group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ViewContentFunction implements Function2{
    public final int kind;
    public final ViewState state;
    @Override public final Object invoke(Object object1, Object object2) {
        switch (kind) {
            default: {
                Composer node=(Composer)object1;
                int flags=(Integer)object2;
                // Low bits equal to 2 mean the caller reported no changed inputs; bit 0 is passed
                // along separately as the force flag.
                boolean changed=(flags&0x3)!=0x2;
                int forceFlag=flags&0x1;
                Composer composer=(Composer)node;
                if (composer.shouldExecute(changed, forceFlag)) {
                    ContentRenderer.render(state.content, null, null, 0L, composer, 0x30, 0xC);
                } else {
                // Skipping to the group end keeps the composer's group structure consistent when
                // drawing is skipped.
                composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer node=(Composer)object1;
                int flags=(Integer)object2;
                boolean changed=(flags&0x3)!=0x2;
                int forceFlag=flags&0x1;
                Composer composer=(Composer)node;
                if (composer.shouldExecute(changed, forceFlag)) {
                    // Reading the scheme through consume ties this text to whatever scheme the
                    // surrounding composition provides.
                    AppColorScheme scheme=(AppColorScheme)composer.consume(AppColorSchemeKey.LOCAL);
                    TextRenderer.render(state.text, null, 0L, 0L, null, null, 0L, null, 0L, 0x2, false, 0x3, 0, null,
                            TextDecorationStyle.copy(scheme.style, 0L, 0L, null, null, 0L, null, 0x4, 0L, null, null, 0xFEFFFF),
                            composer, 0, 0x6180, 0x1AFFE);
            } else {
                composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ViewContentFunction (ViewState $state, int $kind) {
        this.kind=$kind;
        this.state=$state;
    }
}
