/*
 * Composable content lambda that, unless Compose allows it to skip, reads the current
 * ValueSnapshot from a State and renders one item for each entry in its callbacks list. The kind
 * field picks the variant. Kind 0 draws each entry with ItemRenderer using the host's palette and
 * the entry's content. Any other kind uses ItemRendererHelper with the host's colors and the
 * entry's secondaryContent. The first argument is cast to g91 but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

public final class ContentLambda implements Function3 {
    /**
     * 0 selects the ItemRenderer branch, and every other value falls through to the default
     * branch.
     */
    public final int kind;
    public final State valueState;
    public final Context2 host;

    public ContentLambda(State readableState, Context2 context2, int i) {
        this.kind = i;
        this.valueState = readableState;
        this.host = context2;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                g91 scope = (g91) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The body may be skipped only when bit 4 of changed is set and bit 0 is clear.
                // For example, changed 16 gives 16 & 17 = 16, so shouldRun is false, while changed
                // 17 gives 17, so shouldRun is true.
                boolean shouldRun = (changed & 17) != 16;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute declines, the group is skipped and nothing is drawn in this
                // pass.
                if (!composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // Reading the State value inside composition ties this scope to it, so a new
                    // snapshot causes recomposition.
                    ca5 entries = ((ValueSnapshot) this.valueState.getValue()).callbacks;
                    Object[] elements = entries.c;
                    // The loop runs to entries.i, not elements.length, so array slots at or past i
                    // are never read.
                    int size = entries.i;
                    for (int index = 0; index < size; index++) {
                        ItemEntry it = (ItemEntry) elements[index];
                        Modifier modifier = it.modifier;
                        boolean enabled = it.enabled;
                        Label label = it.label;
                        ItemContent itemContent = new ItemContent(it, 0);
                        boolean z = false;
                        Context2 context2 = this.host;
                        // The ItemContent built with mode 0 is wrapped by h68.u0 with the constant
                        // 715622380 and the composer. The flag false and the trailing 384 and 0
                        // are passed straight to ItemRenderer.
                        ItemRenderer.render(enabled, label, h68.u0(715622380, composerImpl, itemContent), modifier, it.content, z, (Palette) context2.palette, composerImpl, 384, 0);
                    }
                    break;
                }
            }
            default: {
                g91 scope2 = (g91) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                boolean shouldRun2 = (changed2 & 17) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (!composerImpl2.shouldExecute(shouldRun2, changed2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    ca5 entries2 = ((ValueSnapshot) this.valueState.getValue()).callbacks;
                    Object[] elements2 = entries2.c;
                    int size2 = entries2.i;
                    for (int index2 = 0; index2 < size2; index2++) {
                        ItemEntry it2 = (ItemEntry) elements2[index2];
                        Modifier modifier2 = it2.modifier;
                        boolean enabled2 = it2.enabled;
                        Label label3 = it2.label;
                        // Same loop as kind 0, but ItemContent gets 1, and rendering uses
                        // secondaryContent, no extra argument (null) and the host's colors in
                        // place of palette.
                        ItemContent itemContent2 = new ItemContent(it2, 1);
                        Context2 context22 = this.host;
                        ItemRendererHelper.render(h68.u0(-1790578429, composerImpl2, itemContent2), enabled2, label3, modifier2, it2.secondaryContent, null, (Colors) context22.colors, composerImpl2, 6);
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
