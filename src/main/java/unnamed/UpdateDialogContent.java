package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dialog content with a title, a status text, and a row holding Update, an optional Website button
 * and Later.
 */
public final class UpdateDialogContent implements Function2 {
    public final boolean canInstall;
    public final Context context;
    public final y95 downloadProgress;
    public final AppInfo source;
    public final CoroutineScope scope;
    public final Function0 onLater;
    public final hb3 buttonStyle;
    public final y95 downloadedFile;
    public final y95 actionState;
    public final y95 resultState;
    public final y95 allowedFromSource;
    public final y95 installerOpened;

    public UpdateDialogContent(boolean canInstall, AppInfo source, y95 downloadProgress, y95 allowedFromSource, y95 installerOpened, y95 downloadedFile, Context context, CoroutineScope scope, hb3 buttonStyle, Function0 onLater, y95 actionState, y95 resultState) {
        this.canInstall = canInstall;
        this.source = source;
        this.downloadProgress = downloadProgress;
        this.allowedFromSource = allowedFromSource;
        this.installerOpened = installerOpened;
        this.downloadedFile = downloadedFile;
        this.context = context;
        this.scope = scope;
        this.buttonStyle = buttonStyle;
        this.onLater = onLater;
        this.actionState = actionState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        AppInfo source = this.source;
        String name = source.name;
        int num = (Integer) o2;
        ii3 composeNode = (ii3) o;
        // When r0 reports nothing to redraw, the else branch skips the whole group.
        if (composeNode.r0(num & 1, (num & 3) != 2)) {
            w45 modifierNodes = w45.c;
            z45 dialogModifier = kv.N0(kv.D(yu1.x(qv7.p(modifierNodes, 320.0f, 520.0f), x67.a(12.0f)), mq1.c, l44.W), 20.0f);

            // Column with the title and the status text.
            e91 columnMeasure = d91.a(new nu(6.0f, true, new h(3)), fj2.H, composeNode, 6);
            int compositeKeyHash = Long.hashCode(composeNode.T);
            oz5 currentCompositionLocalMap = composeNode.o();
            z45 columnModifier = h68.n0(composeNode, dialogModifier);

            bf1 constructor = sd1.b;
            composeNode.H0();
            if (composeNode.S) {
                composeNode.n(constructor);
            } else {
                composeNode.S0();
            }
            ll setMeasurePolicy = sd1.f;
            fk5.q(composeNode, setMeasurePolicy, columnMeasure);
            ll setCompositionLocalMap = sd1.e;
            fk5.q(composeNode, setCompositionLocalMap, currentCompositionLocalMap);
            ll setCompositeKeyHash = sd1.g;
            fk5.q(composeNode, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            sd applyCompositeKeyHash = sd1.h;
            fk5.p(composeNode, applyCompositeKeyHash);
            ll setModifier = sd1.d;
            fk5.q(composeNode, setModifier, columnModifier);
            Widgets.text("\ud83e\uddc0 Update available", null, PairingState.l(18), mq1.h, jd3.B, 0, composeNode, 24966, 34);

            y95 writableState = this.downloadProgress;
            boolean canInstall = this.canInstall;

            // Status order: download progress first, then the source hint, then the installer
            // hint, then a summary. Progress 42 shows "Downloading… 42%".
            Integer progress = (Integer) writableState.getValue();
            String statusText;
            if (progress != null) {
                statusText = "Downloading\u2026 " + (Integer) writableState.getValue() + "%";
            } else if (((Boolean) this.allowedFromSource.getValue()).booleanValue()) {
                statusText = "Turn on \"Allow from this source\" for CheeseTV in the screen that opened, then come back.";
            } else if (((Boolean) this.installerOpened.getValue()).booleanValue()) {
                statusText = "Tap Update in the installer. If it didn't open or said \"App not installed\", tap Website.";
            } else {
                statusText = jc4.p("CheeseTV ", name,
                        (File) this.downloadedFile.getValue() != null && !canInstall ? " is downloaded and ready to install."
                        : (canInstall ? " is ready. Update it from Google Play." : " is ready. It downloads and opens the installer."));
            }
            Widgets.text(statusText, null, PairingState.l(13), mq1.i, null, 3, composeNode, 196992, 18);

            // Row with the action buttons.
            nu spacing = new nu(10.0f, true, new h(3));
            z45 rowPadding = kv.R0(modifierNodes, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            m77 rowMeasure = k77.a(spacing, fj2.E, composeNode, 6);
            int rowKeyHash = Long.hashCode(composeNode.T);
            oz5 rowCompositionLocalMap = composeNode.o();
            z45 rowModifier = h68.n0(composeNode, rowPadding);

            composeNode.H0();
            if (composeNode.S) {
                composeNode.n(constructor);
            } else {
                composeNode.S0();
            }
            fk5.q(composeNode, setMeasurePolicy, rowMeasure);
            fk5.q(composeNode, setCompositionLocalMap, rowCompositionLocalMap);
            zo5.n(rowKeyHash, composeNode, setCompositeKeyHash, composeNode, applyCompositeKeyHash);
            fk5.q(composeNode, setModifier, rowModifier);
            Context context = this.context;
            CoroutineScope scope = this.scope;
            // The action handler is rebuilt only when context or scope changes, or when nothing
            // has been remembered yet.
            boolean changed = composeNode.i(context) | composeNode.i(scope);
            Object updateAction = composeNode.m0();
            qd8 empty = zd1.a;
            if (changed || updateAction == empty) {
                updateAction = new ActionHandler(canInstall, context, scope, this.actionState, writableState, this.resultState, this.allowedFromSource, this.downloadedFile, this.installerOpened);
                composeNode.P0(updateAction);
            }
            Function0 onUpdate = (Function0) updateAction;
            // The label uses the same order as the status: downloading, then Install for a
            // downloaded file without canInstall, otherwise Update.
            String buttonLabel = (Integer) writableState.getValue() != null ? "Downloading\u2026"
                    : (File) this.downloadedFile.getValue() != null && !canInstall ? "Install" : "Update";
            long labelColor = mq1.k;
            z45 updateModifier = h68.H(qv7.o(modifierNodes, 170.0f), new KeyClickLambda(onUpdate, 2));
            Widgets.button(buttonLabel, onUpdate, updateModifier, false, 38.0f, PairingState.l(14), this.buttonStyle, null, new w71(labelColor), false, composeNode, 221184, 648);

            // Website appears only without canInstall and after the installer or the source screen
            // was opened.
            if (!canInstall && (((Boolean) this.installerOpened.getValue()).booleanValue() || ((Boolean) this.allowedFromSource.getValue()).booleanValue())) {
                // Each branch opens its own group key and closes it, so switching branches does
                // not reuse the other's slots.
                composeNode.D0(771011828);
                boolean changed2 = composeNode.i(context) | composeNode.g(source);
                Object obj3 = composeNode.m0();
                if (changed2 || obj3 == empty) {
                    obj3 = new ItemClickAction(21, context, source);
                    composeNode.P0(obj3);
                }
                Function0 openWebsite = (Function0) obj3;
                z45 websiteModifier = h68.H(qv7.o(modifierNodes, 110.0f), new KeyClickLambda(openWebsite, 2));
                Widgets.button("Website", openWebsite, websiteModifier, false, 38.0f, PairingState.l(14), null, null, null, false, composeNode, 221190, 968);
                composeNode.v(false);
            } else {
                composeNode.D0(771232858);
                composeNode.v(false);
            }

            Function0 onLater = this.onLater;
            z45 laterModifier = h68.H(qv7.o(modifierNodes, 100.0f), new KeyClickLambda(onLater, 2));
            Widgets.button("Later", onLater, laterModifier, false, 38.0f, PairingState.l(14), null, null, null, false, composeNode, 221190, 968);
            // The first call closes the row and the second closes the column.
            composeNode.v(true);
            composeNode.v(true);
        } else {
            composeNode.u0();
        }
        return Unit.INSTANCE;
    }
}
