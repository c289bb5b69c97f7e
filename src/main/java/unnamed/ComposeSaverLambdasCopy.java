/*
 * Acts as a two-argument function whose behaviour is chosen by an int fixed at construction, with
 * invoke switching on that int on every call. Most branches take an EvalContext and a holder
 * object and either return one of its fields or pack several into a list. Cases 14 and 15 instead
 * pass a MapScope and a List through la4 helpers. Cases 17 to 20 unbox an int and forward it to
 * one method of an lw4. No state is shared between calls beyond the selector.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.ArraysKt;

/**
 * Moved out of MappingFunction (its cases 0, 1, 7-15, 17-22; case 22 was not its last case, here it
 * is the default): copy of Compose's own lambdas that R8 merged into it: the Saver save/restore
 * lambdas of ui-text's Savers.kt (SaverScope, the internal save(value, saver, scope), its private
 * savers) and the intrinsic-measure lambdas of compose-ui's layout nodes. No program file
 * constructs these kinds; compiles only against Compose's private members.
 */
public final class ComposeSaverLambdasCopy implements Function2 {
    /**
     * Selects the branch for every invoke call and is never changed after construction. Any value
     * other than 0, 1, 7 to 15 or 17 to 21 (for example 2 or 16) reaches the default branch.
     */
    public final int switching_field;

    public ComposeSaverLambdasCopy(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switching_field = this.switching_field;
        Unit unit = Unit.INSTANCE;

        // Each branch casts both arguments to the types it expects, so a mismatched pair throws
        // ClassCastException instead of returning a value.
        switch (switching_field) {
            case 0: {
                // EvalContext, ValueTriple
                EvalContext obj1 = (EvalContext) obj;
                ValueTriple obj3 = (ValueTriple) obj2;
                Reference ref0 = obj3.reference();
                int result;
                // A null reference gives an id of 0, so the id slot cannot tell a missing
                // reference from one whose id is 0.
                if (ref0 != null) {
                    result = ref0.id();
                } else {
                    result = 0;
                }
                Integer a = obj3.first.getValue();
                Float b = obj3.second.getValue();
                Integer c = obj3.third.getValue();
                Integer id = result;
                // The result always has five elements. With no reference it is [a, b, c, 0, null],
                // and the last slot is filled only for a LocalReference or a ParentReference.
                Reference ref1 = obj3.reference();
                Object value;
                if (ref1 instanceof LocalReference) {
                    value = ((LocalReference) ref1).value;
                } else if (ref1 instanceof ParentReference) {
                    value = ((ParentReference) ref1).value;
                } else {
                    value = null;
                }

                return CollectionsKt.listOf(a, b, c, id, value);
            }
            case 1: {
                // EvalContext, Item
                EvalContext obj7 = (EvalContext) obj;
                Item obj6 = (Item) obj2;
                boolean isIdentityPair = obj6 instanceof IdentityPair;
                // The flag is stored as 1 or 0 rather than a boolean, and the second element stays
                // null unless the item is an IdentityPair.
                Integer a2 = isIdentityPair ? 1 : 0;
                Object obj8 = null;
                if (isIdentityPair) {
                    sh0 r = ListUtils.pair(new IndexMapper(9), new IndexSelector(3));
                    IdentityPair pair = (IdentityPair) obj6;
                    // Only the f field of the pair built by ListUtils.pair is used; it is cast to
                    // Function2 and called with the same context and the item.
                    obj8 = ((Function2) r.f).invoke(obj7, pair);
                }

                return CollectionsKt.listOf(a2, obj8);
            }
            case 7: {
                EvalContext obj2_1 = (EvalContext) obj;
                ValueHolder3 obj3_1 = (ValueHolder3) obj2;
                // The stored value is cast to Float, so anything else in the store throws here.
                Float obj4_1 = (Float) obj3_1.store.get();
                return obj4_1;
            }
            case 8: {
                Object[] values8 = new Object[2];
                EvalContext obj3_2 = (EvalContext) obj;
                ValueEntry obj6_1 = (ValueEntry) obj2;
                values8[0] = obj6_1.value;
                sh0 ruleA1 = RuleTable.RULE_A;
                int b2 = obj6_1.index;
                // The raw index is wrapped in an IndexHolder and run through
                // RuleTable.evaluateOrFalse with indexHolderRule and the context. The list is
                // [value, evaluated index].
                values8[1] = RuleTable.evaluateOrFalse(new IndexHolder(b2), StateHolder2.indexHolderRule, obj3_2);
                return ArraysKt.asList(values8);
            }
            case 9: {
                EvalContext obj2_2 = (EvalContext) obj;
                IndexHolder r = (IndexHolder) obj2;
                Object obj4_3 = r.index;

                return obj4_3;
            }
            case 10: {
                // EvalContext, KeyHolder
                // return key
                EvalContext obj3_3 = (EvalContext) obj;
                KeyHolder obj2_3 = (KeyHolder) obj2;
                return obj2_3.key;
            }
            case 11: {
                // EvalContext, ItemPair
                Object[] values11 = new Object[2];
                EvalContext obj3_4 = (EvalContext) obj;
                ItemPair obj2_4 = (ItemPair) obj2;
                int index = obj2_4.index;
                // Follows the same pattern as case 8 with the order reversed: [evaluated
                // ItemIndex, item].
                values11[0] = RuleTable.evaluateOrFalse(new ItemIndex(index), StateHolder2.itemIndexRule, obj3_4);
                values11[1] = obj2_4.item;
                // use the two objects to create a list
                return ArraysKt.asList(values11);
            }
            case 12: {
                // return ItemIndex.index
                EvalContext ec = (EvalContext) obj;
                ItemIndex index2 = (ItemIndex) obj2;
                return index2.index;
            }
            case 13: {
                // return ProviderHolder.provider.get()
                EvalContext ec2 = (EvalContext) obj;
                ProviderHolder holder = (ProviderHolder) obj2;

                return holder.provider.get();
            }
            case 14: {
                MapScope boxScope = (MapScope) obj;
                List param_values = (List) obj2;

                // The same list goes both to la4.e0 (with an empty object array and true) and to a
                // ListMapper in mode 3. The la4.N result is returned unchanged.
                return la4.N(boxScope, la4.e0(EmptyArrays.EMPTY_OBJECTS, param_values, true), new ListMapper(param_values, 3));
            }
            case 15: {
                MapScope boxScopeB = (MapScope) obj;
                List valuesB = (List) obj2;

                o94 result = la4.N(boxScopeB, la4.e0(EmptyArrays.EMPTY_OBJECTS, valuesB, true), new ListMapper(valuesB, 4));
                // Differs from case 14 only in ListMapper mode 4 and in passing a non-null result
                // through jf0.Q. A null result stays null.
                return result != null ? jf0.Q(result) : null;
            }
            case 17: {
                lw4 measurable = (lw4) obj;
                // The Integer is unboxed, so a null second argument throws NullPointerException.
                // Cases 17 to 20 differ only in which lw4 method receives the int.
                int constraints = (int) (Integer) obj2;

                return measurable.A(constraints);
            }
            case 18: {
                lw4 measurable3 = (lw4) obj;
                int constraints1 = (int) (Integer) obj2;

                return measurable3.D(constraints1);
            }
            case 19: {
                lw4 measurableC = (lw4) obj;
                int constraints2 = (int) (Integer) obj2;

                return measurableC.c0(constraints2);
            }
            case 20: {
                lw4 measurableC1 = (lw4) obj;
                int constraints3 = (int) (Integer) obj2;

                return measurableC1.f(constraints3);
            }
            case 21: {
                EvalContext evaluator = (EvalContext) obj;
                OrientationHolder orientHolder = (OrientationHolder) obj2;
                // return a list of two objects
                return CollectionsKt.listOf(orientHolder.position.getValue(), ((jp5) orientHolder.orientation.getValue()) == jp5.Vertical);
            }
            default: {
                EvalContext evaluator2 = (EvalContext) obj;
                // return a list of two objects
                Object[] values = new Object[2];
                Pair3 pair2 = (Pair3) obj2;
                values[0] = pair2.first;
                values[1] = pair2.second;
                return CollectionsKt.listOf(values);
            }
        }
    }
}
