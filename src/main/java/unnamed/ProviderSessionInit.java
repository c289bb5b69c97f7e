/*
 * Builds the sections of a list for one ContentSlot. When invoked with an hh4 list scope, it wraps
 * each section in a composable lambda and passes it to hh4.i0 under a fixed name, in a fixed
 * order. The identity, identity-details and actions sections are always added; certificate-change,
 * capabilities and origins depend on the slot's data. The remaining fields are passed unchanged to
 * the actions section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

public final class ProviderSessionInit implements Function1 {
    public final SettingsStore settingsStore;
    public final boolean debugFlag;
    public final Function4 settingsHolder;
    public final String appName;
    public final String appVersion;
    public final boolean trusted;
    public final Function0 finish;
    public final ContentSlot session;
    public final MutableState details;
    public final MutableState identity;
    public final TextFormatter repository;

    public ProviderSessionInit(
            ContentSlot session,
            TextFormatter repository,
            MutableState identity,
            Function0 finish,
            SettingsStore settingsStore,
            boolean trusted,
            String appName,
            String appVersion,
            MutableState details,
            Function4 settingsHolder,
            boolean debugFlag) {
        super();
        this.session = session;
        this.repository = repository;
        this.identity = identity;
        this.finish = finish;
        this.settingsStore = settingsStore;
        this.trusted = trusted;
        this.appName = appName;
        this.appVersion = appVersion;
        this.details = details;
        this.settingsHolder = settingsHolder;
        this.debugFlag = debugFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposableLambda zf;
        // The cast throws ClassCastException for anything but hh4, and getClass throws
        // NullPointerException for null.
        hh4 listScope = (hh4) obj;
        listScope.getClass();
        // Kind 7 selects this section's behavior inside ExtensionSettingsLambda2; kinds 8 and 9
        // below are used for capabilities and origins.
        ExtensionSettingsLambda2 vr = new ExtensionSettingsLambda2(
                this.session,
                this.repository,
                7);
        // The integer is the composable lambda's key and true marks it as tracked. Each section
        // uses a distinct key, so edits should keep the keys distinct and unchanged for Compose to
        // match the same lambda across recompositions.
        zf = ComposableLambdaKt.composableLambdaInstance(1086836518, true, vr);
        hh4.i0(listScope, "identity", zf, 2);
        if (this.session.certificate != null) {
            CertificateLambda dt = new CertificateLambda(this.repository, this.session.certificate, this.session, 0);
            zf = ComposableLambdaKt.composableLambdaInstance(-641986042, true, dt);
            hh4.i0(listScope, "certificate-change", zf, 2);
        }
        if (!this.session.capabilities.isEmpty()) {
            ExtensionSettingsLambda2 vr1 = new ExtensionSettingsLambda2(
                    this.session,
                    this.repository,
                    8);
            zf = ComposableLambdaKt.composableLambdaInstance(740809857, true, vr1);
            hh4.i0(listScope, "capabilities", zf, 2);
        }
        // Origins appear if either list has entries. For example, a slot with no certificate, no
        // capabilities and one primary origin yields four items: identity, origins,
        // identity-details and actions.
        if (!this.session.origins.primary.isEmpty() || !this.session.origins.secondary.isEmpty()) {
            ExtensionSettingsLambda2 vr1 = new ExtensionSettingsLambda2(
                    this.session,
                    this.repository,
                    9);
            zf = ComposableLambdaKt.composableLambdaInstance(-210733832, true, vr1);
            hh4.i0(listScope, "origins", zf, 2);
        }
        IdentityDetailsLambda et = new IdentityDetailsLambda(
                this.identity,
                this.session,
                this.repository,
                0);
        zf = ComposableLambdaKt.composableLambdaInstance(1608405597, true, et);
        hh4.i0(listScope, "identity-details", zf, 2);
        // All remaining fields reach only this last section, which is always added after
        // identity-details.
        ExtensionAuthorizationContent ft = new ExtensionAuthorizationContent(this.finish, this.settingsStore, this.trusted,
                this.appName, this.appVersion, this.details, this.settingsHolder, this.session, this.debugFlag, 0);
        zf = ComposableLambdaKt.composableLambdaInstance(-1222923682, true, ft);
        hh4.i0(listScope, "actions", zf, 2);
        return Unit.INSTANCE;
    }
}
