/*
 * Composes an update dialog: a column with a title and a status line, followed by a row of Update,
 * optional Website and Later buttons. The status text and button label are chosen from
 * downloadProgress, allowedFromSource, installerOpened and downloadedFile, which are read during
 * composition so that changes to them recompose this content. The update action is an
 * ActionHandler kept across recompositions and given those same states. The Website action is an
 * ItemClickAction built from the context and the source.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class UpdateDialogContent implements Function2 {
    public final boolean canInstall;
    public final Context context;
    public final MutableState downloadProgress;
    public final AppInfo source;
    public final CoroutineScope scope;
    public final Function0 onLater;
    public final hb3 buttonStyle;
    public final MutableState downloadedFile;
    public final MutableState actionState;
    public final MutableState resultState;
    public final MutableState allowedFromSource;
    public final MutableState installerOpened;

    public UpdateDialogContent(boolean canInstall, AppInfo source, MutableState downloadProgress, MutableState allowedFromSource, MutableState installerOpened, MutableState downloadedFile, Context context, CoroutineScope scope, hb3 buttonStyle, Function0 onLater, MutableState actionState, MutableState resultState) {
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
        Composer composeNode = (Composer) o;
        // When the low two bits of the change flags equal 2 the composer may skip this body, and
        // the else branch below then skips to the end of the group.
        if (composeNode.shouldExecute((num & 3) != 2, num & 1)) {
            Modifier modifierNodes = w45.c;
            Modifier dialogModifier = kv.N0(kv.D(yu1.x(qv7.p(modifierNodes, 320.0f, 520.0f), x67.a(12.0f)), mq1.c, l44.W), 20.0f);

            // Column with the title and the status text.
            e91 columnMeasure = d91.a(new nu(6.0f, true, new h(3)), fj2.H, composeNode, 6);
            // Each node is emitted the same way: start a reusable node, create it on first
            // insertion or reuse it otherwise, then set the measure policy, locals, key hash and
            // modifier. The column stays open until the final endNode.
            int compositeKeyHash = Long.hashCode(composeNode.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composeNode.getCurrentCompositionLocalMap();
            Modifier columnModifier = h68.n0(composeNode, dialogModifier);

            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composeNode.startReusableNode();
            if (composeNode.getInserting()) {
                composeNode.createNode(constructor);
            } else {
                composeNode.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composeNode, setMeasurePolicy, columnMeasure);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composeNode, setCompositionLocalMap, currentCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composeNode, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            sd applyCompositeKeyHash = sd1.h;
            fk5.p(composeNode, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composeNode, setModifier, columnModifier);
            Widgets.text("\ud83e\uddc0 Update available", null, PairingState.l(18), mq1.h, jd3.B, 0, composeNode, 24966, 34);

            MutableState writableState = this.downloadProgress;
            boolean canInstall = this.canInstall;

            Integer progress = (Integer) writableState.getValue();
            String statusText;
            // Priority order: an active download, then the allow-from-source prompt, then an
            // opened installer, then the ready text. A progress of 42 shows "Downloading… 42%"
            // whatever the flags say.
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
            // In the ready case, a downloaded file with canInstall false gives the install-ready
            // text, canInstall true gives the store text, and otherwise the download-and-open text
            // is used.
            Widgets.text(statusText, null, PairingState.l(13), mq1.i, null, 3, composeNode, 196992, 18);

            // Row with the action buttons.
            nu spacing = new nu(10.0f, true, new h(3));
            // The row sits inside the column, so it is emitted as a second node while the column
            // is still open.
            Modifier rowPadding = kv.R0(modifierNodes, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            m77 rowMeasure = k77.a(spacing, fj2.E, composeNode, 6);
            int rowKeyHash = Long.hashCode(composeNode.getCompoundKeyHash());
            CompositionLocalMap rowCompositionLocalMap = composeNode.getCurrentCompositionLocalMap();
            Modifier rowModifier = h68.n0(composeNode, rowPadding);

            composeNode.startReusableNode();
            if (composeNode.getInserting()) {
                composeNode.createNode(constructor);
            } else {
                composeNode.useNode();
            }
            NodeUpdater.set(composeNode, setMeasurePolicy, rowMeasure);
            NodeUpdater.set(composeNode, setCompositionLocalMap, rowCompositionLocalMap);
            zo5.n(rowKeyHash, composeNode, setCompositeKeyHash, composeNode, applyCompositeKeyHash);
            NodeUpdater.set(composeNode, setModifier, rowModifier);
            Context context = this.context;
            CoroutineScope scope = this.scope;
            // The handler is rebuilt only on first composition or when the context or scope
            // instance changes. Otherwise the remembered instance is reused.
            boolean changed = composeNode.changedInstance(context) | composeNode.changedInstance(scope);
            Object updateAction = composeNode.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || updateAction == empty) {
                updateAction = new ActionHandler(canInstall, context, scope, this.actionState, writableState, this.resultState, this.allowedFromSource, this.downloadedFile, this.installerOpened);
                composeNode.updateRememberedValue(updateAction);
            }
            Function0 onUpdate = (Function0) updateAction;
            // Label priority: "Downloading…" while progress is non-null, "Install" when a file
            // exists and canInstall is false, and "Update" otherwise.
            String buttonLabel = (Integer) writableState.getValue() != null ? "Downloading\u2026"
                    : (File) this.downloadedFile.getValue() != null && !canInstall ? "Install" : "Update";
            long labelColor = mq1.k;
            // KeyClickLambda wraps the same action as the click handler, so a key press and a
            // click run the same code.
            Modifier updateModifier = h68.H(qv7.o(modifierNodes, 170.0f), new KeyClickLambda(onUpdate, 2));
            Widgets.button(buttonLabel, onUpdate, updateModifier, false, 38.0f, PairingState.l(14), this.buttonStyle, null, new w71(labelColor), false, composeNode, 221184, 648);

            // Website is offered only when canInstall is false and the installer was opened or the
            // allow-from-source prompt is showing.
            if (!canInstall && (((Boolean) this.installerOpened.getValue()).booleanValue() || ((Boolean) this.allowedFromSource.getValue()).booleanValue())) {
                // Each branch uses its own group key, so switching branches replaces the group
                // instead of reusing it. The empty else group keeps the structure stable.
                composeNode.startReplaceGroup(771011828);
                boolean changed2 = composeNode.changedInstance(context) | composeNode.changed(source);
                Object obj3 = composeNode.rememberedValue();
                if (changed2 || obj3 == empty) {
                    obj3 = new ItemClickAction(21, context, source);
                    composeNode.updateRememberedValue(obj3);
                }
                Function0 openWebsite = (Function0) obj3;
                Modifier websiteModifier = h68.H(qv7.o(modifierNodes, 110.0f), new KeyClickLambda(openWebsite, 2));
                Widgets.button("Website", openWebsite, websiteModifier, false, 38.0f, PairingState.l(14), null, null, null, false, composeNode, 221190, 968);
                composeNode.endReplaceGroup();
            } else {
                composeNode.startReplaceGroup(771232858);
                composeNode.endReplaceGroup();
            }

            Function0 onLater = this.onLater;
            Modifier laterModifier = h68.H(qv7.o(modifierNodes, 100.0f), new KeyClickLambda(onLater, 2));
            Widgets.button("Later", onLater, laterModifier, false, 38.0f, PairingState.l(14), null, null, null, false, composeNode, 221190, 968);
            // The first endNode closes the row and the second closes the column, the reverse of
            // the order in which they were opened.
            composeNode.endNode();
            composeNode.endNode();
        } else {
            composeNode.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
