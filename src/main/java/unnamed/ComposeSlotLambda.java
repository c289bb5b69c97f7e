/*
 * Implements a two-argument function whose invoke draws one of fifteen UI bodies, chosen by id:
 * fourteen numbered cases, plus a default that builds a numeric keypad. The constructors fill
 * three untyped slots and a flag. invoke casts each slot to the type its case expects, so if the
 * constructor arguments do not match the id, invoke throws ClassCastException. Ten cases only
 * forward the slots, the flag, the composer and a value from updateChangedFlags to another render
 * function. Cases 2, 3, 7, 12 and the default check whether the pass can be skipped, keep
 * callbacks in composer slots and build layout nodes step by step. Every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Several composable lambdas merged into one class; {@code id} selects the body that runs.
 */
public final class ComposeSlotLambda implements Function2 {
    /**
     * Values 0 to 13 pick their own case; any other value, for example 14 or -1, runs the keypad
     * default.
     */
    public final int id;
    /**
     * The three slots are typed Object, and each case casts them to its own types, so the same
     * slot holds a Player in case 0 and a List in case 11.
     */
    public final Object first;
    /**
     * Most cases pass this on unchanged; case 2 passes its negation, and the keypad uses it as the
     * enabled state of the digit keys only.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Fixes id to 5, whose case casts first and second to y95 and third to z45, the same types
     * this constructor takes; changed is not stored.
     */
    public ComposeSlotLambda(y95 first, y95 second, z45 third, boolean flag, int changed) {
        this.id = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Forwarding cases cast the composer argument to ae1 and the others cast it to ii3; changedArg
     * must be an Integer in every case, or the cast throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Used as the starting modifier for the child nodes built in case 3 and the keypad, and
        // passed directly as the modifier in case 0.
        w45 modifierCompanion = w45.c;
        // The sentinel that values read with m0 are compared against; when a read returns it, the
        // slot has nothing stored yet and a new object is built and saved with P0.
        qd8 empty = zd1.a;
        Unit unit = Unit.INSTANCE;

        switch (this.id) {
            case 0: {
                Player player = (Player) this.first;
                Integer num = (Integer) this.second;
                Function0 onClick = (Function0) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is read but dropped; the forwarded flags come from a
                // fixed constant passed through updateChangedFlags instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerControls.render(player, num, this.flag, onClick, w45.c, composer, flags);
                return unit;
            }
            case 1: {
                Candidate candidate = (Candidate) this.first;
                Function0 onClick = (Function0) this.third;
                z45 modifier = (z45) this.second;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HashIndexing.renderCandidate(candidate, this.flag, onClick, modifier, composer, flags);
                return unit;
            }
            case 2: {
                // The three slots are cast to ContentSlot, then to y95 twice.
                ContentSlot contentSlot = (ContentSlot) this.first;
                y95 firstState = (y95) this.second;
                y95 secondState = (y95) this.third;
                int changed = (Integer) changedArg;
                // notSkippable is false only when the low two bits are 2: changed 2 or 6 gives
                // false, and 0, 1 or 3 gives true.
                boolean notSkippable = (changed & 3) != 2;
                ii3 composer = (ii3) composerArg;
                // r0 gets bit 0 of changed and notSkippable; when it returns false, u0 runs and
                // this pass draws nothing.
                if (composer.r0(changed & 1, notSkippable)) {
                    Object firstHandler = composer.m0();
                    // The handler is built only when the slot is empty, and no input is compared,
                    // so later passes keep the handler that captured the first firstState.
                    if (firstHandler == empty) {
                        firstHandler = new ClickHandler(0, firstState);
                        composer.P0(firstHandler);
                    }
                    Function0 firstAction = (Function0) firstHandler;
                    // The second m0 call reads the next slot, so the two handlers must be read and
                    // stored in this order to stay paired with their slots.
                    Object secondHandler = composer.m0();
                    if (secondHandler == empty) {
                        secondHandler = new ClickHandler(1, secondState);
                        composer.P0(secondHandler);
                    }
                    // The flag is inverted here, so a true flag reaches layoutContent as false.
                    ContentLayout.layoutContent(432, composer, firstAction, (Function0) secondHandler, contentSlot, !this.flag);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 3: {
                String label = (String) this.first;
                TextFormatter formatter = (TextFormatter) this.second;
                String trackTitle = (String) this.third;
                int changed = (Integer) changedArg;
                boolean notSkippable = (changed & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(changed & 1, notSkippable)) {
                    // Builds one container node: the measure policy comes from d91.a with an nu
                    // value and fj2.H, then the key hash, locals and materialized modifier are
                    // read before the node group opens.
                    e91 policy = d91.a(new nu(2.0F, true, new h(3)), fj2.H, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    oz5 locals = composer.o();
                    z45 materialized = h68.n0(composer, modifierCompanion);
                    td1.g.getClass();
                    bf1 factory = sd1.b;
                    // H0 opens the node group; when composer.S is true, n(factory) creates a new
                    // node from sd1.b, and otherwise S0 is called instead.
                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    // Writes the policy, locals and hash into the node, runs the sd1.h step
                    // through fk5.p, and applies the modifier last.
                    fk5.q(composer, sd1.f, policy);
                    fk5.q(composer, sd1.e, locals);
                    fk5.q(composer, sd1.g, Integer.valueOf(keyHash));
                    fk5.p(composer, sd1.h);
                    fk5.q(composer, sd1.d, materialized);
                    // The label row is drawn only when label and formatter are both non-null;
                    // either alone leads to the empty branch, and each branch pairs D0 with
                    // v(false) under its own key.
                    if (label != null && formatter != null) {
                        composer.D0(-2067556516);
                        ContentLayout.layoutLabel(label, formatter, ((g69) composer.m(j69.a)).l, composer, 64, 0);
                        composer.v(false);
                    } else {
                        composer.D0(-2067317227);
                        composer.v(false);
                    }
                    long color;
                    // The text color comes from the u81.a local: field w when flag is true, field
                    // s otherwise, each read inside its own group.
                    if (this.flag) {
                        composer.D0(-2067205658);
                        color = ((n81) composer.m(u81.a)).w;
                        composer.v(false);
                    } else {
                        composer.D0(-2067120997);
                        color = ((n81) composer.m(u81.a)).s;
                        composer.v(false);
                    }
                    Object colorProvider = composer.m0();
                    // ColorProvider(6) is built once per slot and never rebuilt, because no input
                    // is compared.
                    if (colorProvider == empty) {
                        colorProvider = new ColorProvider(6);
                        composer.P0(colorProvider);
                    }
                    z45 textModifier = oi7.a(modifierCompanion, (Function1) colorProvider);

                    // trackTitle is drawn with the chosen color and the oi7.a modifier; the
                    // remaining arguments are passed as constants.
                    sm8.b(trackTitle, textModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                    // Closes the container group opened by H0 above, after the label and the title
                    // have been emitted inside it.
                    composer.v(true);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 4: {
                ChannelEntity channelEntity = (ChannelEntity) this.first;
                Function2 content = (Function2) this.second;
                // Slot three is cast to kk3 here, while content in slot two must be a Function2.
                kk3 action = (kk3) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SerializationUtil.renderChannel(channelEntity, this.flag, content, action, composer, flags);
                return unit;
            }
            case 5: {
                y95 firstState = (y95) this.first;
                y95 secondState = (y95) this.second;
                z45 modifier = (z45) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 5 matches the constructor that fixes id 5, with the two y95 states first
                // and the z45 modifier last.
                DialogSection.render(firstState, secondState, modifier, this.flag, composer, flags);
                return unit;
            }
            case 6: {
                on8 style = (on8) this.first;
                TextColorScheme textColorScheme = (TextColorScheme) this.second;
                tb1 content = (tb1) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 6 matches the constructor that fixes id 6; the flag goes first in the call,
                // as it does in that constructor.
                TitleSection.renderTitle(this.flag, style, textColorScheme, content, composer, flags);
                return unit;
            }
            case 7: {
                Function1 onConfirm = (Function1) this.first;
                Playlist playlist = (Playlist) this.second;
                y95 dialogState = (y95) this.third;
                int changed = (Integer) changedArg;
                boolean notSkippable = (changed & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(changed & 1, notSkippable)) {
                    // Both g calls always run, because the bitwise | does not short-circuit; the
                    // confirm action is rebuilt when either returns true or the slot is empty.
                    boolean inputsChanged = composer.g(onConfirm) | composer.g(playlist);
                    Object confirmAction = composer.m0();
                    if (inputsChanged || confirmAction == empty) {
                        // The new action captures onConfirm, playlist and dialogState together
                        // under id 21.
                        confirmAction = new SwitchedTaskLambda(21, onConfirm, playlist, dialogState);
                        composer.P0(confirmAction);
                    }
                    Function0 onConfirmClick = (Function0) confirmAction;

                    // Tags the dialog modifier with a fixed string, so the dialog carries the same
                    // tag on every pass.
                    z45 dialogModifier = e69.Z(modifierCompanion, "playlist-delete-epg-confirm");
                    tb1 confirmContent = SharedHelpers.CONFIRM_LAMBDA;
                    // The click action, tagged modifier, flag and shared CONFIRM_LAMBDA content go
                    // to showConfirmDialog; the three nulls and the two trailing integers are
                    // passed as given.
                    UrlParser.showConfirmDialog(onConfirmClick, dialogModifier, this.flag, null, null, null, confirmContent, composer, 805306416, 504);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 8: {
                ProgramEntry2 programEntry = (ProgramEntry2) this.first;
                z45 modifier = (z45) this.second;
                Function0 onToggle = (Function0) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProgramEntryView.renderEntry(programEntry, this.flag, modifier, onToggle, composer, flags);
                return unit;
            }
            case 9: {
                SortOrder sortOrder = (SortOrder) this.first;
                Function0 onClick = (Function0) this.third;
                z45 modifier = (z45) this.second;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SortOrderMenu.renderSortMenu(sortOrder, this.flag, onClick, modifier, composer, flags);
                return unit;
            }
            case 10: {
                SwipeState swipeState = (SwipeState) this.first;
                String str = (String) this.second;
                Function1 onChange = (Function1) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other forwarding cases, this one passes 9 to updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                ChipRenderer.renderChip(swipeState, str, this.flag, onChange, composer, flags);
                return unit;
            }
            case 11: {
                List list = (List) this.first;
                Function1 onSelect = (Function1) this.second;
                z45 modifier = (z45) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AnimatedIndicatorBuilder.renderIndicators(list, this.flag, onSelect, modifier, composer, flags);
                return unit;
            }
            case 12: {
                List list = (List) this.first;
                StateHolder2 stateHolder = (StateHolder2) this.second;
                Function1 onSelect = (Function1) this.third;
                int changed = (Integer) changedArg;
                boolean notSkippable = (changed & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(changed & 1, notSkippable)) {
                    // stateHolder is compared with i and onSelect with g; the dispatch function is
                    // rebuilt when either reports a change, or when the slot is empty.
                    boolean inputsChanged = composer.i(stateHolder) | composer.g(onSelect);
                    Object dispatch = composer.m0();
                    if (inputsChanged || dispatch == empty) {
                        dispatch = new DispatchFunction(29, stateHolder, onSelect);
                        composer.P0(dispatch);
                    }
                    // The same renderIndicators as case 11, but with the cached dispatch in place
                    // of onSelect, a null modifier and flags 0.
                    AnimatedIndicatorBuilder.renderIndicators(list, this.flag, (Function1) dispatch, null, composer, 0);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 13: {
                z45 modifier = (z45) this.first;
                String text = (String) this.second;
                Function0 onClick = (Function0) this.third;
                ae1 composer = (ae1) composerArg;
                ((Integer) changedArg).intValue();
                // This case passes 49 to updateChangedFlags, and modifier comes first in the call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ItemButton.render(modifier, text, this.flag, onClick, composer, flags);
                return unit;
            }

            default: {
                // Numeric keypad: four rows with digits, backspace and clear.
                z45 finalModifier = (z45) this.first;
                Function1 onValueChange = (Function1) this.second;
                String value = (String) this.third;
                int changed = (Integer) changedArg;
                boolean notSkippable = (changed & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(changed & 1, notSkippable)) {
                    // The keypad is a column holding four rows; its modifier is qv7.c with 1.0F,
                    // followed by two kv.D layers that share shape l44.W.
                    z45 keypadModifier = qv7.c(finalModifier, 1.0F);
                    q48 colorSchemeLocal = u81.a;
                    long backgroundColor = ((n81) composer.m(colorSchemeLocal)).p;
                    cd9 shape = l44.W;
                    // The first layer uses color p from the theme local; the second uses color q
                    // run through w71.c with 0.1F, and the remaining arguments are passed as
                    // given.
                    z45 finalKeypadModifier = kv.D(kv.D(keypadModifier, backgroundColor, shape), w71.c(((n81) composer.m(colorSchemeLocal)).q, 0.1F, 0.0F, 0.0F, 0.0F, 14), shape);

                    e91 columnPolicy = d91.a(h68.i, fj2.H, composer, 0);

                    // The same node steps as case 3: the hash, locals and materialized modifier
                    // are read first, then the node group opens.
                    int keyHash = Long.hashCode(composer.T);
                    oz5 locals = composer.o();
                    z45 keypadMaterialized = h68.n0(composer, finalKeypadModifier);
                    td1.g.getClass();
                    bf1 factory = sd1.b;
                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    // The setter references are kept in locals here so that all four rows and the
                    // two icon boxes below reuse them.
                    ll setMeasurePolicy = sd1.f;
                    fk5.q(composer, setMeasurePolicy, columnPolicy);
                    ll setLocals = sd1.e;
                    fk5.q(composer, setLocals, locals);
                    ll setCompositeKeyHash = sd1.g;
                    fk5.q(composer, setCompositeKeyHash, Integer.valueOf(keyHash));
                    sd setNodeInit = sd1.h;
                    fk5.p(composer, setNodeInit);
                    ll setModifier = sd1.d;
                    fk5.q(composer, setModifier, keypadMaterialized);

                    // All four rows share the same arrangement and alignment, and each row gets
                    // its own qv7.c modifier with 1.0F.
                    z45 rowModifier = qv7.c(modifierCompanion, 1.0F);
                    ku rowArrangement = h68.c;
                    m60 rowAlignment = fj2.E;
                    m77 rowPolicy = k77.a(rowArrangement, rowAlignment, composer, 0);

                    int rowHash = Long.hashCode(composer.T);
                    oz5 rowLocals = composer.o();
                    z45 rowMaterialized = h68.n0(composer, rowModifier);

                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, setMeasurePolicy, rowPolicy);
                    fk5.q(composer, setLocals, rowLocals);
                    // zo5.n takes the place of the separate hash write and init step used for the
                    // column, and receives the same setters.
                    zo5.n(rowHash, composer, setCompositeKeyHash, composer, setNodeInit);
                    fk5.q(composer, setModifier, rowMaterialized);

                    p77 rowScope = p77.a;
                    // Digit keys use the flag as their enabled state; backspace and clear use the
                    // length of value instead.
                    boolean enabled = this.flag;

                    // Every key in a row gets the same rowScope.b call with 1.0F, so the keys
                    // receive identical sizing inputs.
                    z45 digitModifier = rowScope.b(modifierCompanion, 1.0F);
                    // Each key's action is rebuilt when a g call reports a change in onValueChange
                    // or value. For example, a key built while value was "12" is replaced once g
                    // reports the new value "123", so the key always holds the current text.
                    boolean suffixKeyChanged = composer.g(onValueChange) | composer.g(value);
                    Object action = composer.m0();
                    if (suffixKeyChanged || action == empty) {
                        action = new StringSuffixAction(12, onValueChange, value);
                        composer.P0(action);
                    }
                    Function0 digitAction = (Function0) action;

                    // Each digit key passes its label, the shared enabled flag and its own action
                    // with flags 48; the keys differ only in label and in the id given to
                    // StringSuffixAction.
                    ItemButton.render(digitModifier, "1", enabled, digitAction, composer, 48);
                    z45 digitModifier2 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged2 = composer.g(onValueChange) | composer.g(value);
                    Object action2 = composer.m0();
                    if (suffixKeyChanged2 || action2 == empty) {
                        action2 = new StringSuffixAction(14, onValueChange, value);
                        composer.P0(action2);
                    }
                    // The second key repeats the pattern with id 14; the ids do not follow the
                    // digit order, so each digit must keep the id it has.
                    ItemButton.render(digitModifier2, "2", enabled, (Function0) action2, composer, 48);
                    z45 digitModifier3 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged3 = composer.g(onValueChange) | composer.g(value);
                    Object action3 = composer.m0();
                    if (suffixKeyChanged3 || action3 == empty) {
                        action3 = new StringSuffixAction(15, onValueChange, value);
                        composer.P0(action3);
                    }

                    ItemButton.render(digitModifier3, "3", enabled, (Function0) action3, composer, 48);
                    // Closes the first row, so the next row becomes a sibling inside the column.
                    composer.v(true);

                    z45 row2Modifier = qv7.c(modifierCompanion, 1.0F);
                    // The second row repeats the row steps, with a fresh hash, locals and
                    // materialized modifier read before its own H0.
                    m77 row2Policy = k77.a(rowArrangement, rowAlignment, composer, 0);

                    int row2Hash = Long.hashCode(composer.T);
                    oz5 row2Locals = composer.o();
                    z45 row2Materialized = h68.n0(composer, row2Modifier);

                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, setMeasurePolicy, row2Policy);
                    fk5.q(composer, setLocals, row2Locals);
                    zo5.n(row2Hash, composer, setCompositeKeyHash, composer, setNodeInit);
                    fk5.q(composer, setModifier, row2Materialized);

                    z45 digitModifier4 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged4 = composer.g(onValueChange) | composer.g(value);
                    Object action4 = composer.m0();
                    if (suffixKeyChanged4 || action4 == empty) {
                        action4 = new StringSuffixAction(16, onValueChange, value);
                        composer.P0(action4);
                    }

                    ItemButton.render(digitModifier4, "4", enabled, (Function0) action4, composer, 48);
                    z45 digitModifier5 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged5 = composer.g(onValueChange) | composer.g(value);
                    Object action5 = composer.m0();
                    if (suffixKeyChanged5 || action5 == empty) {
                        // Digits 5 through 9 use ids 6 to 10 in order, while 1 to 4 use 12, 14, 15
                        // and 16.
                        action5 = new StringSuffixAction(6, onValueChange, value);
                        composer.P0(action5);
                    }

                    ItemButton.render(digitModifier5, "5", enabled, (Function0) action5, composer, 48);
                    z45 digitModifier6 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged6 = composer.g(onValueChange) | composer.g(value);
                    Object action6 = composer.m0();
                    if (suffixKeyChanged6 || action6 == empty) {
                        action6 = new StringSuffixAction(7, onValueChange, value);
                        composer.P0(action6);
                    }

                    ItemButton.render(digitModifier6, "6", enabled, (Function0) action6, composer, 48);
                    // Closes the second row; each row is closed before the next one opens.
                    composer.v(true);

                    z45 row3Modifier = qv7.c(modifierCompanion, 1.0F);
                    // The third row, holding 7, 8 and 9, is built the same way.
                    m77 row3Policy = k77.a(rowArrangement, rowAlignment, composer, 0);

                    int row3Hash = Long.hashCode(composer.T);
                    oz5 row3Locals = composer.o();
                    z45 row3Materialized = h68.n0(composer, row3Modifier);

                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, setMeasurePolicy, row3Policy);
                    fk5.q(composer, setLocals, row3Locals);
                    zo5.n(row3Hash, composer, setCompositeKeyHash, composer, setNodeInit);
                    fk5.q(composer, setModifier, row3Materialized);

                    z45 digitModifier7 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged7 = composer.g(onValueChange) | composer.g(value);
                    Object action7 = composer.m0();
                    if (suffixKeyChanged7 || action7 == empty) {
                        action7 = new StringSuffixAction(8, onValueChange, value);
                        composer.P0(action7);
                    }

                    ItemButton.render(digitModifier7, "7", enabled, (Function0) action7, composer, 48);
                    z45 digitModifier8 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged8 = composer.g(onValueChange) | composer.g(value);
                    Object action8 = composer.m0();
                    if (suffixKeyChanged8 || action8 == empty) {
                        action8 = new StringSuffixAction(9, onValueChange, value);
                        composer.P0(action8);
                    }

                    ItemButton.render(digitModifier8, "8", enabled, (Function0) action8, composer, 48);
                    z45 digitModifier9 = rowScope.b(modifierCompanion, 1.0F);
                    boolean suffixKeyChanged9 = composer.g(onValueChange) | composer.g(value);
                    Object action9 = composer.m0();
                    if (suffixKeyChanged9 || action9 == empty) {
                        action9 = new StringSuffixAction(10, onValueChange, value);
                        composer.P0(action9);
                    }
                    ItemButton.render(digitModifier9, "9", enabled, (Function0) action9, composer, 48);
                    // Closes the third row before the bottom row, which holds backspace, 0 and
                    // clear.
                    composer.v(true);

                    z45 row4Modifier = qv7.c(modifierCompanion, 1.0F);
                    // The bottom row has a different layout from the digit rows: the side keys are
                    // clickable boxes with icons, and 0 sits between them.
                    m77 row4Policy = k77.a(rowArrangement, rowAlignment, composer, 0);

                    int row4Hash = Long.hashCode(composer.T);
                    oz5 row4Locals = composer.o();
                    z45 row4Materialized = h68.n0(composer, row4Modifier);

                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, setMeasurePolicy, row4Policy);
                    fk5.q(composer, setLocals, row4Locals);
                    zo5.n(row4Hash, composer, setCompositeKeyHash, composer, setNodeInit);
                    fk5.q(composer, setModifier, row4Materialized);

                    // Backspace key
                    z45 backspaceModifier = rowScope.b(qv7.f(modifierCompanion, 54.0F, 2), 1.0F);
                    // Backspace is enabled only when value is non-empty, whatever the flag is;
                    // value must not be null, because length() is called on it.
                    boolean backspaceEnabled = value.length() > 0;
                    // The indication is built from w57.a with color a from the theme local; the
                    // clear key builds its own with the same arguments.
                    y57 backspaceIndication = w57.a(0.0F, 3, ((n81) composer.m(colorSchemeLocal)).a);
                    Object existingInteractionSource = composer.m0();
                    // When the slot is empty, jc4.g(composer) supplies the interaction source;
                    // otherwise the stored object is cast to q85.
                    q85 backspaceInteractionSource = (q85) (existingInteractionSource == empty ? jc4.g(composer) : existingInteractionSource);
                    boolean backspaceKeyChanged = composer.g(onValueChange) | composer.g(value);
                    Object backspaceAction = composer.m0();
                    // Backspace uses id 11 with the same onValueChange and value, and is rebuilt
                    // under the same change rule as the digit keys.
                    if (backspaceKeyChanged || backspaceAction == empty) {
                        backspaceAction = new StringSuffixAction(11, onValueChange, value);
                        composer.P0(backspaceAction);
                    }
                    // xu4.H joins the sized modifier, interaction source, indication, enabled
                    // state and action into one clickable modifier.
                    z45 backspaceClickable = xu4.H(backspaceModifier, backspaceInteractionSource, backspaceIndication, backspaceEnabled, null, null, (Function0) backspaceAction, 24);

                    l60 boxAlignment = fj2.I;
                    qd8 boxArrangement = h68.y;
                    // The box policy uses h68.y and fj2.I with flags 54, and the clear key reuses
                    // the same pair.
                    e91 backspacePolicy = d91.a(boxArrangement, boxAlignment, composer, 54);
                    int backspaceHash = Long.hashCode(composer.T);
                    oz5 backspaceLocals = composer.o();
                    z45 backspaceMaterialized = h68.n0(composer, backspaceClickable);

                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, setMeasurePolicy, backspacePolicy);
                    fk5.q(composer, setLocals, backspaceLocals);
                    zo5.n(backspaceHash, composer, setCompositeKeyHash, composer, setNodeInit);
                    fk5.q(composer, setModifier, backspaceMaterialized);

                    z45 backspaceIconModifier = qv7.k(modifierCompanion, 38.0F);
                    // The vector is kept in a static field on AnimatedIndicatorBuilder, so every
                    // keypad shares one instance once it has been built.
                    dx3 backIcon = AnimatedIndicatorBuilder.cachedArrowBackIcon;
                    if (backIcon == null) {
                        // Built once and cached
                        cx3 builder = new cx3("Rounded.ArrowBackIosNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorDefault = vb9.a;
                        hz7 fillBrush = new hz7(w71.b);
                        // The path commands run in the order written, and g() ends the path before
                        // its data is added to the builder with the fill brush.
                        xn3 path = new xn3(1, false);
                        path.n(16.88F, 2.88F);
                        path.l(16.88F, 2.88F);
                        path.i(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0F);
                        path.m(-8.41F, 8.41F);
                        path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.m(8.41F, 8.41F);
                        path.i(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F);
                        path.m(0.0F, 0.0F);
                        path.i(0.49F, -0.49F, 0.49F, -1.28F, 0.0F, -1.77F);
                        path.l(9.54F, 12.0F);
                        path.m(7.35F, -7.35F);
                        path.h(17.37F, 4.16F, 17.37F, 3.37F, 16.88F, 2.88F);
                        path.g();
                        cx3.a(builder, path.a, 0, fillBrush);
                        // builder.b() produces the finished vector, which is stored before use so
                        // that later passes skip the construction.
                        backIcon = builder.b();
                        AnimatedIndicatorBuilder.cachedArrowBackIcon = backIcon;
                    }
                    // The icon gets its description from a string resource and the 38.0F modifier;
                    // 384 and 8 are passed as given.
                    uv3.a(backIcon, lk5.o(R.string.ui_remote_control_keypad_backspace, composer), backspaceIconModifier, 0L, composer, 384, 8);
                    // Closes the backspace box, so the 0 key becomes a sibling of it within the
                    // bottom row.
                    composer.v(true);

                    z45 zeroModifier = rowScope.b(modifierCompanion, 1.0F);
                    boolean zeroKeyChanged = composer.g(onValueChange) | composer.g(value);
                    Object zeroAction = composer.m0();
                    if (zeroKeyChanged || zeroAction == empty) {
                        // The 0 key uses id 13 and the same change rule as the other digits.
                        zeroAction = new StringSuffixAction(13, onValueChange, value);
                        composer.P0(zeroAction);
                    }
                    ItemButton.render(zeroModifier, "0", enabled, (Function0) zeroAction, composer, 48);

                    // Clear key
                    z45 clearModifier = rowScope.b(qv7.f(modifierCompanion, 54.0F, 2), 1.0F);
                    // Like backspace, clear is enabled only for non-empty text, even when the flag
                    // is false.
                    boolean clearEnabled = value.length() > 0;
                    y57 clearIndication = w57.a(0.0F, 3, ((n81) composer.m(colorSchemeLocal)).a);
                    Object clearExistingInteractionSource = composer.m0();
                    q85 clearInteractionSource = (q85) (clearExistingInteractionSource == empty ? jc4.g(composer) : clearExistingInteractionSource);
                    // Only onValueChange is compared, because the clear callback does not capture
                    // value.
                    boolean clearTracked = composer.g(onValueChange);
                    Object clearCallback = composer.m0();
                    if (clearTracked || clearCallback == empty) {
                        // ActionLambda(25) holds only onValueChange, unlike the StringSuffixAction
                        // keys.
                        clearCallback = new ActionLambda(25, onValueChange);
                        composer.P0(clearCallback);
                    }
                    // The clear modifier goes through the same xu4.H call as backspace, with its
                    // own interaction source and indication.
                    z45 clearClickable = xu4.H(clearModifier, clearInteractionSource, clearIndication, clearEnabled, null, null, (Function0) clearCallback, 24);
                    e91 clearPolicy = d91.a(boxArrangement, boxAlignment, composer, 54);
                    int clearHash = Long.hashCode(composer.T);
                    oz5 clearLocals = composer.o();
                    z45 clearMaterialized = h68.n0(composer, clearClickable);

                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, setMeasurePolicy, clearPolicy);
                    fk5.q(composer, setLocals, clearLocals);
                    zo5.n(clearHash, composer, setCompositeKeyHash, composer, setNodeInit);
                    fk5.q(composer, setModifier, clearMaterialized);

                    z45 clearIconModifier = qv7.k(modifierCompanion, 38.0F);
                    // The clear icon comes from PlayerUtils.getRoundedDelete() rather than the
                    // cached static, and uses the same 38.0F size and constants as backspace.
                    uv3.a(PlayerUtils.getRoundedDelete(), lk5.o(R.string.ui_remote_control_keypad_clear, composer), clearIconModifier, 0L, composer, 384, 8);
                    // These three closes end the clear box, then the bottom row, then the column,
                    // matching the three groups still open.
                    composer.v(true);
                    composer.v(true);
                    composer.v(true);
                } else {
                    // Reached only when r0 returns false, in which case none of the keypad nodes
                    // are emitted.
                    composer.u0();
                }
                return unit;
            }
        }
    }

    /**
     * The caller chooses id here; the arguments arrive in the order changed, id, first, second,
     * third, flag, and changed is dropped.
     */
    public ComposeSlotLambda(int changed, int id, Object first, Object second, Object third, boolean flag) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Requires slot three to be a gh3; id is the last argument.
     */
    public ComposeSlotLambda(Object first, Object second, boolean flag, gh3 third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * The general form with flag between the second and third slots; any id may be given.
     */
    public ComposeSlotLambda(Object first, Object second, boolean flag, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * second takes a z45 and third a Function0, matching cases 1, 8 and 9, which cast those slots to the
     * same types.
     */
    public ComposeSlotLambda(Object first, boolean flag, Function0 third, z45 second, int changed, int id) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    /**
     * The same as the previous form, except flag comes before the second slot.
     */
    public ComposeSlotLambda(Object first, boolean flag, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes id to 6; the parameter types match the casts in case 6, and changed is not stored.
     */
    public ComposeSlotLambda(boolean flag, on8 first, TextColorScheme second, tb1 third, int changed) {
        this.id = 6;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
