/*
 * Captures the arguments of a CheeseComposables.renderSettingItem call and replays it each time
 * Compose invokes this function with a Composer. The Playlist, strings, callback, visibility flag
 * and Modifier are fixed at construction, so every replay renders the same item with the same
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays CheeseComposables.renderSettingItem with the captured arguments. Both $r8$classId branches
 * make the same call.
 */
public final class ComposableParamsLambda implements Function2 {
    public final int $r8$classId;
    public final boolean $visible;
    public final Playlist $state;
    public final Modifier $style;
    public final String $subtitle;
    public final String $tag;
    public final String $title;
    public final Function0 onUpdate;

    /**
     * The last int becomes $r8$classId and picks the invoke branch. The int before it is accepted
     * but never stored.
     */
    public ComposableParamsLambda(Playlist playlist, String str, Function0 noArgFunction, String str2, String str3, boolean z, Modifier itemShape, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = playlist;
        this.$tag = str;
        this.onUpdate = noArgFunction;
        this.$title = str2;
        this.$subtitle = str3;
        this.$visible = z;
        this.$style = itemShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composeNode = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask passed is just 1 rather than a captured change mask, since this class
                // stores none.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CheeseComposables.renderSettingItem(this.$state, this.$tag, this.onUpdate, this.$title, this.$subtitle, this.$visible, this.$style, composeNode, updateChangedFlags);
                return unit;
            default:
                Composer composeNode2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CheeseComposables.renderSettingItem(this.$state, this.$tag, this.onUpdate, this.$title, this.$subtitle, this.$visible, this.$style, composeNode2, updateChangedFlags2);
                return unit;
        }
    }
}
