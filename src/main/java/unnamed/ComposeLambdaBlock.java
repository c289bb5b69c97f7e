/*
 * Adapts one stored ComposableLambda to a Compose call that takes a composer and changed flags,
 * with caseIndex choosing how the content is hosted. Some branches hand the content to a render
 * helper with fixed flags. Others check the changed bits and either invoke the content or skip to
 * the group end. Cases 5 and 11 build a column layout node by hand around the content. The
 * instance holds no mutable state, so it can be invoked again on each recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ComposeLambdaBlock implements Function2 {
   /**
    * Selects the branch in invoke; any value outside 0 to 12 takes the default branch.
    */
   public final int caseIndex;
   /**
    * Invoked or forwarded by every branch, with different argument shapes: composer and flags, or
    * a scope, composer and flags.
    */
   public final ComposableLambda block;

   public ComposeLambdaBlock(ComposableLambda block, int i) {
      this.caseIndex = i;
      this.block = block;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // obj is the Composer and obj2 the boxed changed flags; casting them up front makes every
      // branch fail fast on the wrong types.
      int num = this.caseIndex;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
      Unit unit = Unit.INSTANCE;
      ComposableLambda content = this.block;
      Composer node = (Composer)obj;
      Integer integer = (Integer)obj2;
      switch (num) {
         case 0:
            // getClass only forces a null check on the flags; the incoming value is then replaced
            // by a fixed value through ChangedFlags.update.
            integer.getClass();
            ContentFrame.render(content, node, ChangedFlags.update(439));
            return unit;
         case 1:
         case 4: {
            int changed = integer;
            Composer composer = (Composer)node;
            // The content runs unless the two low bits of changed are exactly 2, so changed 2
            // skips while 0, 1 or 3 run; bit 0 is passed as shouldExecute's second argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(composer, Integer.valueOf(0));
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2:
            integer.getClass();
            ContentSurface.render(content, node, ChangedFlags.update(7));
            return unit;
         case 3: {
            int changed = integer;
            Composer composer = (Composer)node;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Passes the content a scope object and flags 6, unlike cases 1 and 4, which pass
               // no scope and flags 0.
               content.invoke(ContentScopeImpl.INSTANCE, composer, Integer.valueOf(6));
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            int changed = integer;
            Composer composer = (Composer)node;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Column measure policy with top arrangement and start alignment, built before the
               // node so it can be set on it below.
               ColumnPolicy policy = ColumnMeasure.policy(LayoutSupport.top, Alignments.start, composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutSupport.materialize(composer, modifier);
               UiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // startReusableNode opens the node that endNode closes below; a new node is created
               // only while the composer is inserting, otherwise the existing one is reused.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // These setters run after createNode or useNode so they apply to the current node:
               // measure policy, composition locals and key hash first, and the modifier last.
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
               CoreUtils.applyHash(composer, UiNodeSetters.applyKeyHash);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // Children are emitted inside the node, before endNode closes it.
               content.invoke(columnScope, composer, Integer.valueOf(6));
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            int changed = integer;
            Composer composer = (Composer)node;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(composer, Integer.valueOf(6));
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7:
         case 8: {
            int changed = integer;
            Composer composer = (Composer)node;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(columnScope, composer, Integer.valueOf(0));
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9:
            integer.getClass();
            ContentSection.render(content, node, ChangedFlags.update(55));
            return unit;
         case 10:
            integer.getClass();
            ContentContainer.render(content, node, ChangedFlags.update(7));
            return unit;
         case 11: {
            int changed = integer;
            Composer composer = (Composer)node;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Same node sequence as case 5, but with 16 of padding and 12 of spacing between
               // children.
               Modifier padded = ArrayUtils.padding(modifier, 16.0F);
               ColumnPolicy policy = ColumnMeasure.policy(new SpacedArrangement(12.0F, true, new ConcurrentModificationGuard(3)), Alignments.start, composer, 6);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutSupport.materialize(composer, padded);
               UiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
               CoreUtils.applyHash(composer, UiNodeSetters.applyKeyHash);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // No endNode call appears in this branch; the content is run through
               // ScopedContent.invokeAndEnd with the composer instead.
               ScopedContent.invokeAndEnd(0, content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12:
            integer.getClass();
            ContentLayout.render(content, node, ChangedFlags.update(7));
            return unit;
         default:
            // Covers caseIndex 13 and every other value not listed above.
            integer.getClass();
            ContentHost.render(content, node, ChangedFlags.update(7));
            return unit;
      }
   }

   public ComposeLambdaBlock(ComposableLambda block, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.block = block;
   }
}
