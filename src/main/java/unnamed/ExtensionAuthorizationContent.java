/*
 * A Compose body lambda that renders three nested levels of an extension authorization sheet,
 * chosen by `id`. Level 0 passes a level-1 copy to `fs7.F`. Level 1 lays out a full-width
 * container with 8.0f spacing, holding a level-2 copy and a bottom spacer. Level 2 (any other id)
 * renders two buttons. Each level builds its child by copying every field with the next id, so
 * callbacks, flags and `confirmState` reach the button row unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ExtensionAuthorizationContent implements Function3 {
    /**
     * 0 and 1 select the outer two levels; any other value selects the button row.
     */
    public final int id;
    public final Function0 onAuthorize;
    public final AuthorizationCallback onCancelCallback;
    public final boolean loading;
    public final String clientName;
    public final String extensionId;
    /**
     * Read as a Boolean in the button row: while it holds true, both buttons are disabled.
     */
    public final MutableState confirmState;
    public final Function4 authorizationRequest;
    public final ContentSlot navigator;
    public final boolean dismissible;

    public ExtensionAuthorizationContent(Function0 onAuthorize, AuthorizationCallback onCancelCallback, boolean loading, String clientName, String extensionId, MutableState confirmState, Function4 authorizationRequest, ContentSlot navigator, boolean dismissible, int id) {
        this.id = id;
        this.onAuthorize = onAuthorize;
        this.onCancelCallback = onCancelCallback;
        this.loading = loading;
        this.clientName = clientName;
        this.extensionId = extensionId;
        this.confirmState = confirmState;
        this.authorizationRequest = authorizationRequest;
        this.navigator = navigator;
        this.dismissible = dismissible;
    }

    // The id selects which of the three composable bodies this lambda renders.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.id;
        w45 modifier = w45.c;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                of4 scope = (of4) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // Standard Compose skipping: when the changed mask's bits 17 equal 16 (nothing
                // changed), the first argument is false and the composer may skip. Example:
                // intValue 16 gives 16 & 17 = 16, so the body can be skipped and `skipToGroupEnd`
                // runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // All nine fields are forwarded into the id-1 copy, so the sheet content works
                    // with the same callbacks and state as this instance.
                    fs7.F(h68.u0(-1530439002, composer, new ExtensionAuthorizationContent(this.onAuthorize, this.onCancelCallback, this.loading, this.clientName, this.extensionId, this.confirmState, this.authorizationRequest, this.navigator, this.dismissible, 1)), composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                g91 sheetScope = (g91) obj;
                Composer sheetComposer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                sheetScope.getClass();
                if (sheetComposer.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Modifier fullWidth = qv7.c(modifier, 1.0f);
                    // A full-width `df0.b` with two 8.0f spacing arrangements; its content is the
                    // id-2 copy, which renders the buttons.
                    df0.b(fullWidth, new nu(8.0f, true, new iu(fj2.J, 0)), new nu(8.0f, true, new ConcurrentModificationGuard(3)), null, 0, 0, h68.u0(-774392373, sheetComposer, new ExtensionAuthorizationContent(this.onAuthorize, this.onCancelCallback, this.loading, this.clientName, this.extensionId, this.confirmState, this.authorizationRequest, this.navigator, this.dismissible, 2)), sheetComposer, 1573302, 56);
                    // A full-width spacer tagged for the sheet's bottom safe space follows the
                    // button container.
                    n90.a(e69.Z(qv7.e(qv7.c(modifier, 1.0f), 1.0f), "extension-authorization-bottom-safe-space"), sheetComposer, 6);
                    return unit;
                }
                sheetComposer.skipToGroupEnd();
                return unit;
            default:
                w93 rowScope = (w93) obj;
                Composer rowComposer = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (rowComposer.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    MutableState state = this.confirmState;
                    // The first button is enabled only while `confirmState` is false.
                    boolean z = !((Boolean) state.getValue()).booleanValue();
                    Modifier cancelModifier = e69.Z(qv7.f(modifier, 48.0f, 2), "extension-authorization-cancel");
                    ComposableLambda cancelContent = AnimatedIndicatorBuilder.cancelButtonContent;
                    // The first button runs `onAuthorize` and carries the
                    // "extension-authorization-cancel" tag.
                    Function0 cancelAction = this.onAuthorize;
                    eg0.m(cancelAction, cancelModifier, z, null, null, null, cancelContent, rowComposer, 805306416, 504);
                    AuthorizationCallback callback = this.onCancelCallback;
                    // The second button is enabled only when a callback exists and `confirmState`
                    // is false; a null callback disables it for good.
                    boolean z2 = (callback == null || ((Boolean) state.getValue()).booleanValue()) ? false : true;
                    Modifier confirmBase = qv7.f(modifier, 48.0f, 2);
                    boolean z3 = this.loading;
                    // The tag switches while loading, so the loading and idle states of this
                    // button can be told apart.
                    Modifier confirmModifier = e69.Z(confirmBase, z3 ? "extension-authorization-confirm-loading" : "extension-authorization-confirm");
                    boolean loadingChanged = rowComposer.changed(z3);
                    String str = this.clientName;
                    boolean clientChanged = loadingChanged | rowComposer.changed(str);
                    String str2 = this.extensionId;
                    boolean extensionChanged = clientChanged | rowComposer.changed(str2);
                    Object semantics = rowComposer.rememberedValue();
                    // Standard Compose remember logic: the semantics lambda is rebuilt only when
                    // loading, clientName or extensionId changed, or on first composition.
                    // `rememberedValue` calls are positional, so their order here must not change.
                    if (extensionChanged || semantics == Composer.Companion.getEmpty()) {
                        semantics = new TextSemantics(str, 0, str2, z3);
                        rowComposer.updateRememberedValue(semantics);
                    }
                    Modifier semanticsModifier = oi7.b(confirmModifier, false, (Function1) semantics);
                    // Callback and slot are compared by instance, the others by `changed`. A
                    // change in any of the five inputs rebuilds `ConfirmAction`, so it never runs
                    // with stale callback, state or request.
                    boolean callbackChanged = rowComposer.changedInstance(callback) | rowComposer.changed(state);
                    Function4 request = this.authorizationRequest;
                    boolean requestChanged = callbackChanged | rowComposer.changed(request);
                    ContentSlot slot = this.navigator;
                    boolean slotChanged = requestChanged | rowComposer.changedInstance(slot);
                    boolean z4 = this.dismissible;
                    boolean anyChanged = rowComposer.changed(z4) | slotChanged;
                    Object onConfirm = rowComposer.rememberedValue();
                    if (anyChanged || onConfirm == Composer.Companion.getEmpty()) {
                        onConfirm = new ConfirmAction(callback, request, slot, z4, state);
                        rowComposer.updateRememberedValue(onConfirm);
                    }
                    // The second button runs the remembered `ConfirmAction`; its label is a
                    // `LabelContent` built from clientName and the loading flag.
                    eg0.a((Function0) onConfirm, semanticsModifier, z2, null, null, null, null, null, h68.u0(-1858869829, rowComposer, new LabelContent(0, str, z3)), rowComposer, 805306368, 504);
                    return unit;
                }
                rowComposer.skipToGroupEnd();
                return unit;
        }
    }
}
