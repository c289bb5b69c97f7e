/*
 * Builds a TV-oriented playlist import screen with the raw Compose Composer API, along with a
 * reusable labeled text field and a set of shared composable lambdas created when the class loads.
 * PlaylistImportForm takes a snapshot of import progress from an ImportFormState and keeps six
 * saveable field states. It hands those states to one SubmitAction, which both the name field's
 * IME action and the add button call. It also emits the layout tree: a root box, then a row
 * holding a brand column and a scrolling form column, then a button row. Each input goes through
 * LabeledTextField, which tracks focus and an editing flag and keeps the text read-only while
 * editing is false. Both functions read remembered values by position, so those reads must happen
 * in the same order on every composition.
 */
package unnamed;

import android.os.Build;
import android.text.TextPaint;
import android.view.View;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static members. Because it is abstract it cannot be instantiated directly, so it
 * works as a namespace for the composables and lambda instances below.
 */
public abstract class ComposeUiUtils {

    /**
     * The static block assigns each of these fields exactly once. Every composition that reads one
     * therefore gets the same lambda instance on each recomposition.
     */
    public static final ComposableLambda composeLambda12;
    public static final ComposableLambda composeLambda13;
    public static final ComposableLambda composeLambda14;
    public static final ComposableLambda noArgLambda;
    public static final ComposableLambda indexedLambda3;
    public static final ComposableLambda indexedLambda19;
    public static final ComposableLambda switchedLambda4;
    public static final ComposableLambda switchedLambda5;
    public static final ComposableLambda indexedLambda20;
    public static final ComposableLambda indexedLambda21;
    public static final ComposableLambda indexedLambda22;
    public static final ComposableLambda indexedLambda23;
    public static final ComposableLambda indexedLambda24;
    public static final ComposableLambda indexedLambda25;
    public static final ComposableLambda indexedLambda26;
    public static final ComposableLambda indexedLambda27;
    public static final ComposableLambda indexedLambda28;
    public static final ComposableLambda indexedLambda29;
    public static final ComposableLambda switchedLambda0;
    public static final ComposableLambda switchedLambda1;
    public static final ComposableLambda switchedLambda2;
    public static final ComposableLambda switchedLambda3;
    public static final ComposableLambda selectorLambda25;
    public static final ComposableLambda caseLambda8;
    public static final ComposableLambda caseLambda9;
    public static final ComposableLambda caseLambda10;
    public static final ComposableLambda caseLambda11;
    public static final ComposableLambda caseLambda12;
    public static final ComposableLambda caseLambda13;

    static {
        // Some body objects share a class and differ only by the integer they receive.
        // composableLambdaInstance wraps each body under a fixed group key, and every key here
        // must stay distinct and unchanged, because the runtime uses the key to match a lambda's
        // group between compositions.
        ComposeLambda3 body12 = new ComposeLambda3(12);
        composeLambda12 = ComposableLambdaKt.composableLambdaInstance(-1031702406, false, body12);
        ComposeLambda3 body13 = new ComposeLambda3(13);
        composeLambda13 = ComposableLambdaKt.composableLambdaInstance(1250871677, false, body13);
        ComposeLambda3 body14 = new ComposeLambda3(14);
        composeLambda14 = ComposableLambdaKt.composableLambdaInstance(-851581826, false, body14);
        NoArgLambdaFactory noArgBody = new NoArgLambdaFactory();
        noArgLambda = ComposableLambdaKt.composableLambdaInstance(-1571120048, false, noArgBody);
        IndexedComposeLambda indexedBody3 = new IndexedComposeLambda(3);
        indexedLambda3 = ComposableLambdaKt.composableLambdaInstance(-1455401925, false, indexedBody3);
        IndexedComposeLambda indexedBody19 = new IndexedComposeLambda(19);
        indexedLambda19 = ComposableLambdaKt.composableLambdaInstance(147805951, false, indexedBody19);
        SwitchedComposeLambda switchedBody4 = new SwitchedComposeLambda(4);
        switchedLambda4 = ComposableLambdaKt.composableLambdaInstance(896238504, false, switchedBody4);
        SwitchedComposeLambda switchedBody5 = new SwitchedComposeLambda(5);
        switchedLambda5 = ComposableLambdaKt.composableLambdaInstance(-1375229241, false, switchedBody5);
        IndexedComposeLambda indexedBody20 = new IndexedComposeLambda(20);
        indexedLambda20 = ComposableLambdaKt.composableLambdaInstance(648270310, false, indexedBody20);
        IndexedComposeLambda indexedBody21 = new IndexedComposeLambda(21);
        indexedLambda21 = ComposableLambdaKt.composableLambdaInstance(-1623197435, false, indexedBody21);
        IndexedComposeLambda indexedBody22 = new IndexedComposeLambda(22);
        indexedLambda22 = ComposableLambdaKt.composableLambdaInstance(400302116, false, indexedBody22);
        IndexedComposeLambda indexedBody23 = new IndexedComposeLambda(23);
        indexedLambda23 = ComposableLambdaKt.composableLambdaInstance(-1871165629, false, indexedBody23);
        IndexedComposeLambda indexedBody24 = new IndexedComposeLambda(24);
        indexedLambda24 = ComposableLambdaKt.composableLambdaInstance(152333922, false, indexedBody24);
        IndexedComposeLambda indexedBody25 = new IndexedComposeLambda(25);
        indexedLambda25 = ComposableLambdaKt.composableLambdaInstance(-2119133823, false, indexedBody25);
        IndexedComposeLambda indexedBody26 = new IndexedComposeLambda(26);
        indexedLambda26 = ComposableLambdaKt.composableLambdaInstance(-95634272, false, indexedBody26);
        IndexedComposeLambda indexedBody27 = new IndexedComposeLambda(27);
        indexedLambda27 = ComposableLambdaKt.composableLambdaInstance(-856685402, false, indexedBody27);
        IndexedComposeLambda indexedBody28 = new IndexedComposeLambda(28);
        indexedLambda28 = ComposableLambdaKt.composableLambdaInstance(1166814149, false, indexedBody28);
        IndexedComposeLambda indexedBody29 = new IndexedComposeLambda(29);
        indexedLambda29 = ComposableLambdaKt.composableLambdaInstance(-1104653596, false, indexedBody29);
        SwitchedComposeLambda switchedBody0 = new SwitchedComposeLambda(0);
        switchedLambda0 = ComposableLambdaKt.composableLambdaInstance(918845955, false, switchedBody0);
        SwitchedComposeLambda switchedBody1 = new SwitchedComposeLambda(1);
        switchedLambda1 = ComposableLambdaKt.composableLambdaInstance(-1352621790, false, switchedBody1);
        SwitchedComposeLambda switchedBody2 = new SwitchedComposeLambda(2);
        switchedLambda2 = ComposableLambdaKt.composableLambdaInstance(670877761, false, switchedBody2);
        SwitchedComposeLambda switchedBody3 = new SwitchedComposeLambda(3);
        switchedLambda3 = ComposableLambdaKt.composableLambdaInstance(-1600589984, false, switchedBody3);
        SelectorComposeLambda selectorBody25 = new SelectorComposeLambda(25);
        selectorLambda25 = ComposableLambdaKt.composableLambdaInstance(1611083793, false, selectorBody25);
        CaseComposeLambda caseBody8 = new CaseComposeLambda(8);
        caseLambda8 = ComposableLambdaKt.composableLambdaInstance(352847427, false, caseBody8);
        CaseComposeLambda caseBody9 = new CaseComposeLambda(9);
        caseLambda9 = ComposableLambdaKt.composableLambdaInstance(-1343175932, false, caseBody9);
        CaseComposeLambda caseBody10 = new CaseComposeLambda(10);
        caseLambda10 = ComposableLambdaKt.composableLambdaInstance(1040146439, false, caseBody10);
        CaseComposeLambda caseBody11 = new CaseComposeLambda(11);
        caseLambda11 = ComposableLambdaKt.composableLambdaInstance(-922414710, false, caseBody11);
        CaseComposeLambda caseBody12 = new CaseComposeLambda(12);
        caseLambda12 = ComposableLambdaKt.composableLambdaInstance(1286709771, false, caseBody12);
        CaseComposeLambda caseBody13 = new CaseComposeLambda(13);
        caseLambda13 = ComposableLambdaKt.composableLambdaInstance(-1410111224, false, caseBody13);
    }

    /**
     * Composes the import form for formState. valueProvider and btnTextStyle are passed only into
     * SubmitAction. onImportClick is what the back handler and the Done, Cancel and
     * Continue-in-background buttons call. onCancelClick is bound only to the Cancel import
     * button. changed carries the caller's per-parameter change bits. The method opens a restart
     * group on composer and closes it before it returns, whether it composes or skips.
     */
    public static final void PlaylistImportForm(ImportFormState formState, Function4 valueProvider,
                                                Function2 btnTextStyle,
                                                Function0 onImportClick, Function0 onCancelClick, Composer composer, int changed) {
        // These getClass calls act as non-null checks, so a null argument throws
        // NullPointerException before any group opens. The three formState fields are read once
        // here and hold for the rest of this composition.
        formState.getClass();
        String errorMessage = formState.errorMessage;
        boolean finished = formState.finished;
        boolean importing = formState.importing;
        valueProvider.getClass();
        btnTextStyle.getClass();
        onImportClick.getClass();
        Composer composerB = (Composer) composer;
        composerB.startRestartGroup(-761954887);
        // Each parameter gets a three-bit slot starting at bits 1, 4, 7, 10 and 13. Within a slot,
        // the middle value (4, 32, 256, 2048, 16384) means the composer saw a change, and the
        // lower value means it did not. For example, if only onImportClick changed, dirty is
        // changed|2|16|128|2048|8192.
        int dirty = changed | (composerB.changed(formState) ? 4 : 2) | (composerB.changedInstance(valueProvider) ? 32 : 16)
                | (composerB.changedInstance(btnTextStyle) ? 256 : 128) | (composerB.changedInstance(onImportClick) ? 2048 : 1024)
                | (composerB.changedInstance(onCancelClick) ? 16384 : 8192);
        // The mask picks bit 0 plus the lower "unchanged" bit of each of the five slots. The body
        // is skipped only when all five slots report unchanged and bit 0 is clear; any reported
        // change recomposes.
        if (composerB.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Moving right by 6 aligns onImportClick's slot (bits 10–12) with bits 4–6, and
            // onCancelClick's slot (bits 13–15) with bits 7–9. The calls below then mask out
            // whichever one they need.
            int shifted = dirty >> 6;
            // Masking with 0x70 passes only onImportClick's change bits, placed in the slot of
            // backHandler's second parameter.
            BackHandlerSupport.backHandler(false, onImportClick, composerB, shifted & 0x70, 1);
            Object[] noInputs1 = new Object[0];
            // The factory is remembered so the same initializer instance reaches rememberSaveable
            // on every pass. All remembered-value reads below are positional, so adding, removing
            // or reordering one shifts every later slot.
            Object xtreamInit = composerB.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (xtreamInit == empty) {
                xtreamInit = new InitialValueLambda(24);
                composerB.updateRememberedValue(xtreamInit);
            }
            // There are no inputs, so the state is never reset by a key change. Because it is
            // saveable, it is restored rather than rebuilt after the host is recreated.
            StateHolder xtreamMode = (StateHolder) SaveableSupport.rememberSaveable(noInputs1, (Function0) xtreamInit, composerB, 48);
            Object[] noInputs2 = new Object[0];
            Object serverUrlInit = composerB.rememberedValue();
            if (serverUrlInit == empty) {
                serverUrlInit = new InitialValueLambda(19);
                composerB.updateRememberedValue(serverUrlInit);
            }
            // The four saveable states that follow repeat the same pattern. Only the integer given
            // to InitialValueLambda differs, and that integer picks each field's starting value.
            StateHolder serverUrl = (StateHolder) SaveableSupport.rememberSaveable(noInputs2, (Function0) serverUrlInit, composerB, 48);
            Object[] noInputs3 = new Object[0];
            Object usernameInit = composerB.rememberedValue();
            if (usernameInit == empty) {
                usernameInit = new InitialValueLambda(20);
                composerB.updateRememberedValue(usernameInit);
            }
            StateHolder username = (StateHolder) SaveableSupport.rememberSaveable(noInputs3, (Function0) usernameInit, composerB, 48);
            Object[] noInputs4 = new Object[0];
            Object passwordInit = composerB.rememberedValue();
            if (passwordInit == empty) {
                passwordInit = new InitialValueLambda(21);
                composerB.updateRememberedValue(passwordInit);
            }
            StateHolder password = (StateHolder) SaveableSupport.rememberSaveable(noInputs4, (Function0) passwordInit, composerB, 48);
            Object[] noInputs5 = new Object[0];
            Object linkInit = composerB.rememberedValue();
            if (linkInit == empty) {
                linkInit = new InitialValueLambda(22);
                composerB.updateRememberedValue(linkInit);
            }
            StateHolder playlistLink = (StateHolder) SaveableSupport.rememberSaveable(noInputs5, (Function0) linkInit, composerB, 48);
            Object[] noInputs6 = new Object[0];
            Object nameInit = composerB.rememberedValue();
            if (nameInit == empty) {
                nameInit = new InitialValueLambda(23);
                composerB.updateRememberedValue(nameInit);
            }
            StateHolder playlistName = (StateHolder) SaveableSupport.rememberSaveable(noInputs6, (Function0) nameInit, composerB, 48);
            Object urlFocusValue = composerB.rememberedValue();
            // Each of the three focus handles reuses the remembered object when one exists, and
            // otherwise asks ComposerIntSetter.rememberNew for a new one. They are used in this
            // order: urlFocus for the first URL-type field, doneFocus for the Done button, and
            // submitFocus shared by the name field and the add button.
            ViewState2 urlFocus = (ViewState2) (urlFocusValue == empty ? ComposerIntSetter.rememberNew(composerB) : urlFocusValue);
            Object doneFocusValue = composerB.rememberedValue();
            ViewState2 doneFocus = (ViewState2) (doneFocusValue == empty ? ComposerIntSetter.rememberNew(composerB) : doneFocusValue);
            Object submitFocusValue = composerB.rememberedValue();
            ViewState2 submitFocus = (ViewState2) (submitFocusValue == empty ? ComposerIntSetter.rememberNew(composerB) : submitFocusValue);
            // The submit action is rebuilt when valueProvider's slot reads 32 or btnTextStyle's
            // slot reads 256, or when any of the six state holders is reported changed. Otherwise
            // the remembered instance is reused, which keeps the callbacks that wrap it stable.
            boolean submitChanged = (dirty & 0x380) == 256 | (composerB.changed(xtreamMode) | (dirty & 0x70) == 32
                    | composerB.changed(serverUrl) | composerB.changed(username) | composerB.changed(password)
                    | composerB.changed(playlistName)) | composerB.changed(playlistLink);
            Object submitAction = composerB.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new SubmitAction(valueProvider, btnTextStyle, xtreamMode, serverUrl, username, password,
                        playlistName, playlistLink);
                composerB.updateRememberedValue(submitAction);
            }
            Function0 submit = (Function0) submitAction;
            // The current mode is unboxed here and used as the key of the first launched effect.
            // Flipping modes therefore cancels that effect and starts it again.
            Boolean xtreamSelected = (Boolean) xtreamMode.getValue();
            xtreamSelected.getClass();
            Object focusEffect = composerB.rememberedValue();
            if (focusEffect == empty) {
                // The effect is built once with urlFocus. Both mode branches attach urlFocus to
                // their first field, so after a mode flip the handle points to whichever URL-type
                // field is visible.
                focusEffect = new FocusRequestEffect(urlFocus, null, 0);
                composerB.updateRememberedValue(focusEffect);
            }
            UiHelpers.launchedEffect(composerB, (Function2) focusEffect, xtreamSelected);
            Boolean finishedKey = finished;
            // A slot value of 4 in formState's bits means the caller passed a changed state. The
            // effect is then rebuilt around the new formState, and it relaunches whenever finished
            // changes.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object doneEffect = composerB.rememberedValue();
            if (stateChanged != 0 || doneEffect == empty) {
                doneEffect = new DoneFocusEffect(formState, doneFocus, null);
                composerB.updateRememberedValue(doneEffect);
            }
            UiHelpers.launchedEffect(composerB, (Function2) doneEffect, finishedKey);
            FillModifier fillMaxSize = ModifierOps.FILL_MAX_SIZE;
            // The root box fills the available space and paints the screen background. Its
            // children are stacked from the top-start corner.
            Modifier rootModifier = UiHelpers.background(fillMaxSize, ItemIcon.BACKGROUND);
            LayoutPolicy boxPolicy = BoxSupport.boxPolicy(AppearanceTokens.TOP_START, false);
            int keyHash = Long.hashCode(composerB.getCompoundKeyHash());
            CompositionLocalMap localMap = composerB.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeUtils.materialize(composerB, rootModifier);
            SettingsKeys.COMPANION.getClass();
            // This one node factory and the setters fetched below are reused for all seven layout
            // nodes this method emits.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, the node is created from the factory; otherwise the existing node
            // at this position is reused. Either way, the setters that follow apply the current
            // policy, locals, key hash and modifier.
            composerB.startReusableNode();
            if (composerB.getInserting()) {
                composerB.createNode(nodeFactory);
            } else {
                composerB.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerB, setPolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerB, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerB, setKeyHash, keyHashValue);
            ComposeNodeSetter applyKeyHash = ComposeNodeFactories.APPLY_KEY_HASH;
            // This applies the composite key hash to the node after it is set, which keeps the
            // node's key in step with its position in the composition.
            NodeUpdater.applyKeyHash(composerB, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerB, setModifier, rootMaterialized);
            // The outer row spaces its two columns 32 units apart and centers them vertically. The
            // symmetric padding below insets it from the screen edges.
            SpacedArrangement rowSpacing = new SpacedArrangement(32.0F, true, new LayoutSupport(3));
            Modifier rowModifier = UiHelpers.paddingSymmetric(fillMaxSize, ItemIcon.HORIZONTAL_PADDING, ItemIcon.VERTICAL_PADDING);
            VerticalAlignment centerVertically = AppearanceTokens.CENTER_VERTICALLY;
            LayoutResult rowPolicy = LayoutMeasurer.rowPolicy(rowSpacing, centerVertically, composerB, 6);
            int rowKeyHash = Long.hashCode(composerB.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerB.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUtils.materialize(composerB, rowModifier);
            composerB.startReusableNode();
            if (composerB.getInserting()) {
                composerB.createNode(nodeFactory);
            } else {
                composerB.useNode();
            }
            NodeUpdater.set(composerB, setPolicy, rowPolicy);
            NodeUpdater.set(composerB, setLocalMap, rowLocalMap);
            // ComposerIntSetter.updateKeyHash does for this node what the separate set and
            // applyKeyHash calls do for the root.
            ComposerIntSetter.updateKeyHash(rowKeyHash, composerB, setKeyHash, composerB, applyKeyHash);
            NodeUpdater.set(composerB, setModifier, rowMaterialized);
            SpacedArrangement brandSpacing = new SpacedArrangement(16.0F, true, new LayoutSupport(3));
            // The weight is a positive constant, so the check never fails and the clamp never
            // applies. The brand column gets weight 0.8 and the form gets 1.0, so the width the
            // row splits by weight is shared 0.8/1.8 and 1.0/1.8.
            float brandWeight = 0.8F;
            if (!(0.8F > 0.0)) {
                Failures.failIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier brandModifier = UiHelpers.paddingEdges(
                    new WeightModifier(0.8F > Float.MAX_VALUE ? Float.MAX_VALUE : brandWeight, true), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            FloatBounds start = AppearanceTokens.START;
            ColumnResult brandPolicy = ColumnMeasurer.columnPolicy(brandSpacing, start, composerB, 6);
            int brandKeyHash = Long.hashCode(composerB.getCompoundKeyHash());
            CompositionLocalMap brandLocalMap = composerB.getCurrentCompositionLocalMap();
            Modifier brandMaterialized = ComposeUtils.materialize(composerB, brandModifier);
            composerB.startReusableNode();
            if (composerB.getInserting()) {
                composerB.createNode(nodeFactory);
            } else {
                composerB.useNode();
            }
            NodeUpdater.set(composerB, setPolicy, brandPolicy);
            NodeUpdater.set(composerB, setLocalMap, brandLocalMap);
            ComposerIntSetter.updateKeyHash(brandKeyHash, composerB, setKeyHash, composerB, applyKeyHash);
            NodeUpdater.set(composerB, setModifier, brandMaterialized);
            // The brand column shows a drawable resource clipped to a 64-unit square with corners
            // rounded at 20, then four fixed text blocks. None of this content depends on
            // formState.
            ImagePainter logo = PainterSupport.painterResource(net.watchcheesetv.player.R.drawable.tv_cheesetv_logo, composerB);
            ColorTokens emptyModifier = ColorTokens.EMPTY;
            ImageSupport.image(logo, "Tuner Box", EmptyArrays.clip(ModifierOps.size(emptyModifier, 64.0F), PaddingFactory.rounded(20.0F)),
                    null, null, 0.0F, composerB, 56);
            long titleColor = ColorPalette.TEXT_PRIMARY;
            long titleSize = EmptyModifier.sp(28);
            FontWeightSpec heavy = FontWeightSpec.HEAVY;
            FontFamilyRef fontFamily = AppFonts.DEFAULT;
            TextComposables.text("Add playlist", null, titleColor, titleSize, heavy, fontFamily, 0L, 0L, 0, false, 0, 0, null, null,
                    composerB, 199686, 0, 130962);
            TextComposables.text("Sign in with the Xtream Codes login from your provider, or paste an M3U playlist link. Tuner Box does not include any channels or content.",
                    null, ColorPalette.TEXT_SECONDARY, EmptyModifier.sp(16), null, fontFamily, 0L, EmptyModifier.sp(24), 0, false, 0, 0,
                    null, null, composerB, 3072, 6, 129970);
            TextComposables.text("Press OK on a field to type, then Back to close the keyboard. Up and Down move between fields. Back closes this screen.",
                    null, ColorPalette.TEXT_MUTED, EmptyModifier.sp(14), null, fontFamily, 0L, EmptyModifier.sp(20), 0, false, 0, 0,
                    null, null, composerB, 3078, 6, 129970);
            long infoColor = ColorPalette.INFO;
            TextComposables.text("Help: help.example  \u2022  support@help.example", null, infoColor, EmptyModifier.sp(14), null,
                    fontFamily, 0L, 0L, 0, false, 0, 0, null, null, composerB, 3078, 0, 130994);
            // This closes the brand column. The form column that follows is its sibling inside the
            // outer row.
            composerB.endNode();
            SpacedArrangement formSpacing = new SpacedArrangement(10.0F, true, new LayoutSupport(3));
            float formWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                Failures.failIllegalArgument("invalid weight; must be greater than zero");
            }
            // The form takes weight 1.0, is capped at 560 units wide, and scrolls vertically. Its
            // scroll state is remembered, so the scroll position survives recomposition.
            Modifier formModifier = UiHelpers.paddingAxes(ColumnOps.verticalScroll(
                    ModifierOps.widthIn(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : formWeight, true), 0.0F, 560.0F, 1),
                    ColumnOps.rememberScroll(composerB), true, true), 0.0F, 8.0F, 1);
            ColumnResult formPolicy = ColumnMeasurer.columnPolicy(formSpacing, start, composerB, 6);
            int formKeyHash = Long.hashCode(composerB.getCompoundKeyHash());
            CompositionLocalMap formLocalMap = composerB.getCurrentCompositionLocalMap();
            Modifier formMaterialized = ComposeUtils.materialize(composerB, formModifier);
            composerB.startReusableNode();
            if (composerB.getInserting()) {
                composerB.createNode(nodeFactory);
            } else {
                composerB.useNode();
            }
            NodeUpdater.set(composerB, setPolicy, formPolicy);
            NodeUpdater.set(composerB, setLocalMap, formLocalMap);
            ComposerIntSetter.updateKeyHash(formKeyHash, composerB, setKeyHash, composerB, applyKeyHash);
            NodeUpdater.set(composerB, setModifier, formMaterialized);
            // The mode row holds two buttons spaced 16 units apart. Only the button that matches
            // xtreamMode shows as selected.
            LayoutResult modeRowPolicy = LayoutMeasurer.rowPolicy(new SpacedArrangement(16.0F, true, new LayoutSupport(3)),
                    centerVertically, composerB, 6);
            int modeKeyHash = Long.hashCode(composerB.getCompoundKeyHash());
            CompositionLocalMap modeLocalMap = composerB.getCurrentCompositionLocalMap();
            Modifier modeMaterialized = ComposeUtils.materialize(composerB, emptyModifier);
            composerB.startReusableNode();
            if (composerB.getInserting()) {
                composerB.createNode(nodeFactory);
            } else {
                composerB.useNode();
            }
            NodeUpdater.set(composerB, setPolicy, modeRowPolicy);
            NodeUpdater.set(composerB, setLocalMap, modeLocalMap);
            ComposerIntSetter.updateKeyHash(modeKeyHash, composerB, setKeyHash, composerB, applyKeyHash);
            NodeUpdater.set(composerB, setModifier, modeMaterialized);
            IconVector xtreamIcon = SerializationUtil.icon();
            Boolean xtreamChosen = (Boolean) xtreamMode.getValue();
            xtreamChosen.getClass();
            // While an import is running, both mode buttons are disabled, so the mode cannot
            // change in the middle of an import.
            boolean xtreamEnabled = !importing;
            boolean xtreamStateChanged = composerB.changed(xtreamMode);
            Object selectXtream = composerB.rememberedValue();
            if (xtreamStateChanged || selectXtream == empty) {
                // The select callback is rebuilt only when the xtreamMode holder is reported
                // changed. The two buttons pass the same holder with integers 23 and 24.
                selectXtream = new ToggleStateLambda(23, xtreamMode);
                composerB.updateRememberedValue(selectXtream);
            }
            TvComponentsKt.button("Xtream Codes login", xtreamIcon, (Function0) selectXtream, null, xtreamEnabled, false, null,
                    false, xtreamChosen, null, 0, null, null, null, composerB, 6, 0, 16104);
            IconVector linkIcon = LinkIconSource.icon();
            boolean linkChosen = !(Boolean) xtreamMode.getValue();
            boolean linkEnabled = !importing;
            boolean linkStateChanged = composerB.changed(xtreamMode);
            Object selectLink = composerB.rememberedValue();
            if (linkStateChanged || selectLink == empty) {
                selectLink = new ToggleStateLambda(24, xtreamMode);
                composerB.updateRememberedValue(selectLink);
            }
            TvComponentsKt.button("M3U playlist link", linkIcon, (Function0) selectLink, null, linkEnabled, false, null, false,
                    linkChosen, null, 0, null, null, null, composerB, 6, 0, 16104);
            composerB.endNode();
            // The branches use replace groups with different keys. A mode switch drops one set of
            // fields and inserts the other. Their text persists because it lives in the saveable
            // states above, not in the fields.
            if ((Boolean) xtreamMode.getValue()) {
                composerB.startReplaceGroup(2071145589);
                String serverUrlValue = (String) serverUrl.getValue();
                boolean serverUrlEnabled = !importing;
                boolean serverUrlChanged = composerB.changed(serverUrl);
                Object setServerUrl = composerB.rememberedValue();
                if (serverUrlChanged || setServerUrl == empty) {
                    setServerUrl = new StringStateSetter(28, serverUrl);
                    composerB.updateRememberedValue(setServerUrl);
                }
                // changed2 is 1432, which flags the modifier, isPassword, imeAction, onImeAction
                // and nextFocus as defaulted. The explicit keyboardType 5 and urlFocus are used,
                // while imeAction falls back to 6.
                LabeledTextField("Server URL (e.g. http://host:8080)", serverUrlValue, (Function1) setServerUrl, null, false,
                        serverUrlEnabled, 5, 0, null, urlFocus, null, composerB, 806879238, 0, 1432);
                String usernameValue = (String) username.getValue();
                boolean usernameChanged = composerB.changed(username);
                Object setUsername = composerB.rememberedValue();
                if (usernameChanged || setUsername == empty) {
                    setUsername = new StringStateSetter(29, username);
                    composerB.updateRememberedValue(setUsername);
                }
                // changed2 is 2008, which defaults every optional parameter except enabled. The
                // username field therefore uses keyboardType 1, imeAction 6, no action and no
                // focus handles.
                LabeledTextField("Username", usernameValue, (Function1) setUsername, null, false, !importing, 0, 0, null, null,
                        null, composerB, 6, 0, 2008);
                String passwordValue = (String) password.getValue();
                boolean passwordChanged = composerB.changed(password);
                Object setPassword = composerB.rememberedValue();
                if (passwordChanged || setPassword == empty) {
                    setPassword = new FieldStateSetter(0, password);
                    composerB.updateRememberedValue(setPassword);
                }
                // changed2 is 1992, which leaves isPassword undefaulted, so true reaches the field
                // and masks its text.
                LabeledTextField("Password", passwordValue, (Function1) setPassword, null, true, !importing, 0, 0, null, null,
                        null, composerB, 24582, 0, 1992);
                composerB.endReplaceGroup();
            } else {
                composerB.startReplaceGroup(2072104543);
                String linkValue = (String) playlistLink.getValue();
                boolean linkFieldEnabled = !importing;
                boolean linkChanged = composerB.changed(playlistLink);
                Object setLink = composerB.rememberedValue();
                if (linkChanged || setLink == empty) {
                    setLink = new FieldStateSetter(1, playlistLink);
                    composerB.updateRememberedValue(setLink);
                }
                // The link field takes the same defaults as the server URL field, including
                // keyboardType 5 and the shared urlFocus handle.
                LabeledTextField("Playlist link (http:// or https://)", linkValue, (Function1) setLink, null, false,
                        linkFieldEnabled, 5, 0, null, urlFocus, null, composerB, 806879238, 0, 1432);
                composerB.endReplaceGroup();
            }
            String nameValue = (String) playlistName.getValue();
            boolean nameEnabled = !importing;
            boolean nameChanged = composerB.changed(playlistName);
            Object setName = composerB.rememberedValue();
            if (nameChanged || setName == empty) {
                setName = new FieldStateSetter(2, playlistName);
                composerB.updateRememberedValue(setName);
            }
            Function1 onNameChange = (Function1) setName;
            boolean nameSubmitChanged = composerB.changed(submit);
            Object onNameDone = composerB.rememberedValue();
            if (nameSubmitChanged || onNameDone == empty) {
                onNameDone = new KeyActionLambda(submit, 18);
                composerB.updateRememberedValue(onNameDone);
            }
            // The name field appears in both modes. changed2 is 600, which leaves imeAction 7,
            // onNameDone and submitFocus undefaulted. Its IME action therefore runs the same
            // submit action as the add button.
            LabeledTextField("Playlist name (optional)", nameValue, onNameChange, null, false, nameEnabled, 0, 7,
                    (Function0) onNameDone, null, submitFocus, composerB, 12582918, 6, 600);
            // An error takes precedence over status. For example, errorMessage "bad URL" with
            // statusMessage "Loading" shows "bad URL" in the error color. If errorMessage is null,
            // "Loading" shows in the info color.
            String message;
            if (errorMessage == null) {
                message = formState.statusMessage;
            } else {
                message = errorMessage;
            }
            // When both messages are null, an empty replace group still takes this position, so
            // the groups that follow keep their slots.
            if (message != null) {
                composerB.startReplaceGroup(2072998056);
                long messageColor = errorMessage != null ? ColorPalette.ERROR : infoColor;
                long messageSize = EmptyModifier.sp(16);
                long messageLineHeight = EmptyModifier.sp(22);
                Object messageSemantics = composerB.rememberedValue();
                if (messageSemantics == empty) {
                    messageSemantics = new SemanticsLambda(9);
                    composerB.updateRememberedValue(messageSemantics);
                }
                TextComposables.text(message, ClipModifier.semantics(emptyModifier, false, (Function1) messageSemantics),
                        messageColor, messageSize, null, fontFamily, 0L, messageLineHeight, 0, false, 0, 0, null, null, composerB,
                        3072, 6, 129968);
                composerB.endReplaceGroup();
            } else {
                composerB.startReplaceGroup(2073394546);
                composerB.endReplaceGroup();
            }
            LayoutResult buttonRowPolicy = LayoutMeasurer.rowPolicy(new SpacedArrangement(16.0F, true, new LayoutSupport(3)),
                    centerVertically, composerB, 6);
            int buttonKeyHash = Long.hashCode(composerB.getCompoundKeyHash());
            CompositionLocalMap buttonLocalMap = composerB.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposeUtils.materialize(composerB, emptyModifier);
            composerB.startReusableNode();
            if (composerB.getInserting()) {
                composerB.createNode(nodeFactory);
            } else {
                composerB.useNode();
            }
            NodeUpdater.set(composerB, setPolicy, buttonRowPolicy);
            NodeUpdater.set(composerB, setLocalMap, buttonLocalMap);
            ComposerIntSetter.updateKeyHash(buttonKeyHash, composerB, setKeyHash, composerB, applyKeyHash);
            NodeUpdater.set(composerB, setModifier, buttonMaterialized);
            // Once finished is true, the only button is Done. It receives doneFocus, and
            // onImportClick's change bits are moved from slot bits 10–12 to 7–9 by the >>3 and
            // 0x380 mask.
            if (finished) {
                composerB.startReplaceGroup(-854286370);
                TvComponentsKt.button("Done", ImageSupport.doneIcon(), onImportClick, null, false, false, doneFocus, false, null,
                        null, 0, null, null, null, composerB, dirty >> 3 & 0x380 | 0x180006, 0, 16312);
                composerB.endReplaceGroup();
            } else {
                composerB.startReplaceGroup(-853986414);
                // While importing, the add button changes its label, is disabled, and receives
                // importingNow as its sixth argument.
                String addLabel = importing ? "Adding\u2026" : "Add playlist";
                IconVector addIcon = UiHelpers.addIcon();
                boolean importingNow = formState.importing;
                boolean addEnabled = !importingNow;
                boolean addSubmitChanged = composerB.changed(submit);
                Object onAdd = composerB.rememberedValue();
                if (addSubmitChanged || onAdd == empty) {
                    onAdd = new KeyActionLambda(submit, 19);
                    composerB.updateRememberedValue(onAdd);
                }
                TvComponentsKt.button(addLabel, addIcon, (Function0) onAdd, null, addEnabled, importingNow, submitFocus, false,
                        null, null, 0, null, null, null, composerB, 1572864, 0, 16264);
                // This button always calls onImportClick. Only its label changes, to "Continue in
                // background" while an import runs.
                TvComponentsKt.button(importing ? "Continue in background" : "Cancel", IconSet.closeIcon(), onImportClick, null,
                        false, false, null, false, null, null, 0, null, null, null, composerB, dirty >> 3 & 0x380, 0, 16376);
                // Cancel import appears only while importing. shifted & 0x380 forwards
                // onCancelClick's change bits as that button's third-parameter slot.
                if (importing) {
                    composerB.startReplaceGroup(-853252892);
                    TvComponentsKt.button("Cancel import", IconSet.closeIcon(), onCancelClick, null, false, false, null, false,
                            null, null, 0, null, null, null, composerB, shifted & 0x380 | 6, 0, 16376);
                    composerB.endReplaceGroup();
                } else {
                    composerB.startReplaceGroup(-852988617);
                    composerB.endReplaceGroup();
                }
                composerB.endReplaceGroup();
            }
            // These four calls close, in order, the button row, the form column, the outer row and
            // the root box. They must match the four nodes that are still open.
            composerB.endNode();
            composerB.endNode();
            composerB.endNode();
            composerB.endNode();
        } else {
            // When nothing changed, the body's groups are skipped as a whole and the previously
            // emitted nodes stay as they are.
            composerB.skipToGroupEnd();
        }
        // If the runtime returns a scope, it stores a restart lambda. That lambda calls this
        // method again with the same arguments and change bits when only this scope has to
        // recompose.
        ScopeUpdateScope scope = composerB.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportFormRestart(formState, valueProvider, btnTextStyle, onImportClick, onCancelClick, changed, 14));
        }
    }

    /**
     * Composes a labeled, focus-aware text input. In changed2, the bits 0x10 through 0x400 mark
     * the parameters from isPassword to nextFocus as defaulted, and their defaults are false,
     * true, 1, 6, null, null and null. changed and changed1 carry the caller's three-bit change
     * slots for the first ten parameters and for nextFocus.
     */
    public static final void LabeledTextField(String label,
                                              String value,
                                              Function1 onValueChange,
                                              Modifier modifier,
                                              boolean isPassword,
                                              boolean enabled,
                                              int keyboardType,
                                              int imeAction,
                                              Function0 onImeAction,
                                              ViewState2 focusRequester,
                                              ViewState2 nextFocus,
                                              Composer composer,
                                              int changed,
                                              int changed1,
                                              int changed2) {
        value.getClass();
        onValueChange.getClass();
        Composer composerE = (Composer) composer;
        composerE.startRestartGroup(-1755823776);
        // value uses the slot at bits 4–6 and onValueChange the slot at bits 7–9. These two are
        // always checked with the composer.
        int base = (composerE.changed(value) ? 32 : 16) | changed | (composerE.changedInstance(onValueChange) ? 256 : 128);
        // Setting 0xc00 fills the modifier's slot at bits 10–12 with fixed bits, so the modifier
        // never triggers recomposition.
        int changed3 = base | 0xc00;
        int passwordDefault = changed2 & 0x10;
        // A defaulted isPassword gets both bits of its slot. Otherwise the composer is asked only
        // when the caller left that slot empty, and the same rule applies to keyboardType,
        // imeAction and focusRequester.
        if (passwordDefault != 0) {
            changed3 = base | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            changed3 |= composerE.changed(isPassword) ? 16384 : 8192;
        }
        int enabledDefault = changed2 & 0x20;
        int changed4;
        if (enabledDefault != 0) {
            changed4 = changed3 | 0x30000;
        } else {
            changed4 = changed3 | (composerE.changed(enabled) ? 131072 : 65536);
        }
        int keyboardDefault = changed2 & 0x40;
        if (keyboardDefault != 0) {
            changed4 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            changed4 |= composerE.changed(keyboardType) ? 1048576 : 524288;
        }
        int imeDefault = changed2 & 0x80;
        if (imeDefault != 0) {
            changed4 |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            changed4 |= composerE.changed(imeAction) ? 8388608 : 4194304;
        }
        int actionDefault = changed2 & 0x100;
        int changed5;
        if (actionDefault != 0) {
            changed5 = changed4 | 0x6000000;
        } else {
            changed5 = changed4 | (composerE.changedInstance(onImeAction) ? 67108864 : 33554432);
        }
        int focusDefault = changed2 & 0x200;
        if (focusDefault != 0) {
            changed5 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            changed5 |= composerE.changed(focusRequester) ? 536870912 : 268435456;
        }
        int nextFocusDefault = changed2 & 0x400;
        int changed6;
        if (nextFocusDefault != 0) {
            // A defaulted nextFocus replaces the whole second change word with 6, and any other
            // bits in changed1 are dropped.
            changed6 = 6;
        } else if ((changed1 & 6) == 0) {
            changed6 = changed1 | (composerE.changed(nextFocus) ? 4 : 2);
        } else {
            changed6 = changed1;
        }
        Modifier resolvedModifier;
        Function0 resolvedAction;
        ViewState2 resolvedNextFocus;
        ViewState2 resolvedFocus;
        // The mask covers bit 0 and the lower bit of nine slots; the second test covers nextFocus.
        // The body is skipped only when every checked slot reports unchanged and bit 0 is clear.
        if (composerE.shouldExecute((changed5 & 0x12492493) != 306783378 || (changed6 & 3) != 2, changed5 & 1)) {
            // Defaults are applied only on this branch, so the parameters keep their caller values
            // on the skip path.
            if (passwordDefault != 0) {
                isPassword = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            if (imeDefault != 0) {
                imeAction = 6;
            }
            if (actionDefault != 0) {
                resolvedAction = null;
            } else {
                resolvedAction = onImeAction;
            }
            if (focusDefault != 0) {
                resolvedFocus = null;
            } else {
                resolvedFocus = focusRequester;
            }
            if (nextFocusDefault != 0) {
                resolvedNextFocus = null;
            } else {
                resolvedNextFocus = nextFocus;
            }
            FocusController focusManager = (FocusController) composerE.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
            KeyboardController keyboard = (KeyboardController) composerE.consume(CompositionLocals.LOCAL_KEYBOARD);
            // focused and editing are plain remembered states. They start false each time the
            // field enters composition and are not saved across recreation of the host.
            Object focusedState = composerE.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = BaseLoader.stateOf(Boolean.FALSE);
                composerE.updateRememberedValue(focusedState);
            }
            StateHolder focused = (StateHolder) focusedState;
            Object editingState = composerE.rememberedValue();
            if (editingState == empty) {
                editingState = BaseLoader.stateOf(Boolean.FALSE);
                composerE.updateRememberedValue(editingState);
            }
            StateHolder editing = (StateHolder) editingState;
            // The keyboard effect is keyed on editing, so every toggle of editing relaunches it.
            // It is rebuilt when the keyboard controller changes, and it holds the editing holder
            // itself.
            Boolean editingValue = (Boolean) editing.getValue();
            editingValue.getClass();
            boolean keyboardChanged = composerE.changed(keyboard);
            Object keyboardEffect = composerE.rememberedValue();
            if (keyboardChanged || keyboardEffect == empty) {
                keyboardEffect = new KeyboardEffect(16, null, keyboard, editing);
                composerE.updateRememberedValue(keyboardEffect);
            }
            UiHelpers.launchedEffect(composerE, (Function2) keyboardEffect, editingValue);
            SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new LayoutSupport(3));
            resolvedModifier = ColorTokens.EMPTY;
            Modifier columnModifier = ModifierOps.fillMaxWidth(resolvedModifier, 1.0F);
            ColumnResult columnPolicy = ColumnMeasurer.columnPolicy(spacing, AppearanceTokens.START, composerE, 6);
            int keyHash = Long.hashCode(composerE.getCompoundKeyHash());
            CompositionLocalMap localMap = composerE.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composerE, columnModifier);
            SettingsKeys.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerE.startReusableNode();
            if (composerE.getInserting()) {
                composerE.createNode(nodeFactory);
            } else {
                composerE.useNode();
            }
            NodeUpdater.set(composerE, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerE, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerE, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.applyKeyHash(composerE, ComposeNodeFactories.APPLY_KEY_HASH);
            NodeUpdater.set(composerE, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The label turns to the accent color while the field has focus. Otherwise it uses the
            // secondary text color.
            long labelColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.ACCENT : ColorPalette.TEXT_SECONDARY;
            long labelSize = EmptyModifier.sp(12);
            FontWeightSpec medium = FontWeightSpec.MEDIUM;
            FontFamilyRef fontFamily = AppFonts.DEFAULT;
            TextComposables.text(label, null, labelColor, labelSize, medium, fontFamily, 0L, 0L, 0, false, 0, 0, null, null,
                    composerE, 199686, 0, 130962);
            // The text can be edited only while editing is true. Focus alone leaves it read-only
            // until something sets editing.
            boolean readOnly = !(Boolean) editing.getValue();
            long accent = ColorPalette.ACCENT;
            SolidBrush cursorBrush = new SolidBrush(accent);
            TextStyleSpec textStyle = new TextStyleSpec(ColorPalette.TEXT_PRIMARY, EmptyModifier.sp(15), null, fontFamily, 0L, 0, 0,
                    0L, 16777180);
            VisualTransform transformation = isPassword ? new PasswordTransform() : VisualTransforms.NONE;
            // Password fields always use the password keyboard type
            int effectiveKeyboardType = isPassword ? 7 : keyboardType;
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(effectiveKeyboardType, imeAction, 113);
            // A value of 67108864 in onImeAction's slot (bits 25–27) means the caller passed a
            // changed action. A defaulted action stores 0x6000000 instead and never matches, so
            // only the keyboard change can rebuild the done handler.
            boolean actionChanged = (changed5 & 0xe000000) == 67108864 | composerE.changed(keyboard);
            Object doneAction = composerE.rememberedValue();
            if (actionChanged || doneAction == empty) {
                doneAction = new ImeActionLambda(17, keyboard, resolvedAction, editing);
                composerE.updateRememberedValue(doneAction);
            }
            Function1 onDone = (Function1) doneAction;
            boolean focusManagerChanged = composerE.changedInstance(focusManager);
            Object nextAction = composerE.rememberedValue();
            if (focusManagerChanged || nextAction == empty) {
                // The next-action handler is rebuilt only when the focus manager instance changes.
                // The editing holder keeps its identity for the life of the field.
                nextAction = new FocusMoveLambda(8, focusManager, editing);
                composerE.updateRememberedValue(nextAction);
            }
            Function1 onNext = (Function1) nextAction;
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(onDone, onNext, 58);
            // The field fills the width and is at least 40 units tall.
            Modifier sizedModifier = ModifierOps.heightAtLeast(ModifierOps.fillMaxWidth(resolvedModifier, 1.0F), 40.0F, 2);
            Modifier focusModifier;
            // Without a focus handle, the empty modifier is chained instead, so then adds nothing.
            if (resolvedFocus == null || (focusModifier = FocusModifiers.focusRequester(resolvedModifier, resolvedFocus)) == null) {
                focusModifier = resolvedModifier;
            }
            Modifier combined = sizedModifier.then(focusModifier);
            Object focusCallback = composerE.rememberedValue();
            if (focusCallback == empty) {
                // This is created once, with no keys, because it captures only the two remembered
                // holders, whose identities never change.
                focusCallback = new FocusStateLambda(focused, editing, 1);
                composerE.updateRememberedValue(focusCallback);
            }
            Modifier focusTracked = ComposeSupport.onFocusChanged(combined, (Function1) focusCallback);
            // A value of 4 in changed6's low slot means nextFocus changed. The key handler is
            // rebuilt in that case, or when the focus manager or keyboard controller changes.
            boolean keyHandlerChanged = (changed6 & 0xe) == 4 | composerE.changedInstance(focusManager) | composerE.changed(keyboard);
            Object keyHandler = composerE.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new KeyEventLambda(focusManager, resolvedNextFocus, keyboard, editing, 4);
                composerE.updateRememberedValue(keyHandler);
            }
            Modifier keyHandled = KeyModifiers.onPreviewKeyEvent(focusTracked, (Function1) keyHandler);
            // A value of 16384 in isPassword's slot (bits 13–15) means it changed, which rebuilds
            // the semantics block with the current label and flag.
            int passwordChanged = (changed5 & 0xe000) == 16384 ? 1 : 0;
            Object semanticsBlock = composerE.rememberedValue();
            if (passwordChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new FieldSemanticsLambda(label, isPassword);
                composerE.updateRememberedValue(semanticsBlock);
            }
            // The chain runs from key handling and semantics through the rounded clip, background
            // and border to padding. Padding comes last, so the text sits inside the border. When
            // focused, the field shows the focused fill and a 3-unit accent border; otherwise it
            // shows the normal fill and a 1-unit muted border.
            Modifier fieldModifier = UiHelpers.paddingSymmetric(BorderSupport.border(UiHelpers.backgroundShaped(
                    EmptyArrays.clip(ClipModifier.semantics(keyHandled, false, (Function1) semanticsBlock), PaddingFactory.rounded(12.0F)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.FIELD_FOCUSED : ColorPalette.FIELD, ListUtils.RECTANGLE),
                    ((Boolean) focused.getValue()).booleanValue() ? 3.0F : 1.0F,
                    !((Boolean) focused.getValue()).booleanValue() ? ColorPalette.TEXT_MUTED : accent, PaddingFactory.rounded(12.0F)),
                    16.0F, 10.0F);
            // The >>3 shift moves value's bits 4–6 to 1–3 and onValueChange's bits 7–9 to 4–6. The
            // >>6 shift moves enabled's bits 16–18 to 10–12. These become the change slots of
            // textField's first, second and fourth parameters.
            int shiftedDirty = changed5 >> 3;
            BasicTextFieldSupport.textField(value, onValueChange, fieldModifier, enabled, readOnly, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, transformation, null, null, cursorBrush, null, composerE,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x6000000) | changed5 >> 6 & 0x1c00, 0, 46592);
            composerE.endNode();
        } else {
            // On the skip path, the restart lambda receives the caller's original optional
            // arguments, not resolved defaults.
            composerE.skipToGroupEnd();
            resolvedAction = onImeAction;
            resolvedFocus = focusRequester;
            resolvedModifier = modifier;
            resolvedNextFocus = nextFocus;
        }
        ScopeUpdateScope scope = composerE.endRestartGroup();
        if (scope != null) {
            // The restart passes the original change words, including changed2. Defaulted
            // parameters are therefore resolved again when the scope recomposes.
            scope.updateScope(new LabeledTextFieldRestart(label, value, onValueChange, resolvedModifier, isPassword, enabled, keyboardType,
                    imeAction, resolvedAction, resolvedFocus, resolvedNextFocus, changed, changed1, changed2));
        }
    }
}
