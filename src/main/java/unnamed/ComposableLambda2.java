/*
 * Wraps a block object so it can be called as a function of two to eight arguments, with each call
 * running the block inside a restart group keyed by key. Every invoke override takes the composer
 * and the changed int from their positions and forwards to an invokeComposable variant. That
 * variant records the current scope, ORs in a flag telling whether this wrapper itself changed,
 * calls the block, and installs a restorer on the active recompose scope. recordScope and
 * updateBlock share lastScope and scopes: the first collects scopes while tracked, and the second
 * invalidates and drops them when a different block is set.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambda2 implements Function2, Function3, Function4, Lambda5, Lambda6, Lambda7, Lambda8, Lambda9, Lambda10, Lambda11, Lambda12, Lambda13, Lambda14, Lambda15, Lambda16, Lambda17, Lambda18, Lambda19, Lambda20 {
    /**
     * Passed to startRestartGroup by every invokeComposable variant, so a restart re-entering
     * through invoke opens a group with the same key.
     */
    public final int key;
    /**
     * When false, recordScope keeps no scopes and updateBlock swaps the block without invalidating
     * anything.
     */
    public final boolean tracked;
    /**
     * Cast to the FunctionN or LambdaN type matching the variant that is called, so a block of the
     * wrong arity fails with ClassCastException at that cast.
     */
    public Object block;
    /**
     * Scope that recordScope matched through sameScope; updateBlock invalidates it and resets it
     * to null.
     */
    public ScopeUpdateRecord lastScope;
    /**
     * Further scopes that did not match lastScope; it stays null until the first one arrives, and
     * the list is created then.
     */
    public ArrayList scopes;

    public ComposableLambda2(Object block, boolean tracked, int key) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public final Object invokeComposable(int changed, ComposeNode node) {
        ComposeNodeImpl composer = (ComposeNodeImpl) node;
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        // The flag for whether composer.changed reports this wrapper as changed is ORed into the
        // caller's bits. The second changedFlag argument is 0 here and grows in the other
        // variants: 1, 2 and 3, and 6 for the widest.
        int dirtyChanged = changed | (composer.changed((Object)this) ? ComposeUtils.changedFlag(2, 0) : ComposeUtils.changedFlag(1, 0));
        Object tmp = this.block;
        Object result = ((Function2)tmp).invoke(composer, dirtyChanged);
        ScopeUpdateRecord restartScope = composer.currentRecomposeScope();
        if (restartScope != null) {
            // The restorer re-enters through invoke(Composer, int) on this object, so a restart
            // runs this same path again and reopens the group with key.
            ComposableLambdaReference reference = new ComposableLambdaReference(2, 8, ComposableLambda2.class, this, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;");
            restartScope.restorer = reference;
        }

        return result;
    }

    public final Object invokeComposableWithArg(Object a, ComposeNode node, int changed) {
        ComposeNodeImpl composer = (ComposeNodeImpl) node;
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int dirtyChanged = (composer.changed((Object)this) ? ComposeUtils.changedFlag(2, 1) : ComposeUtils.changedFlag(1, 1)) | changed;
        Object tmp = this.block;
        Object result = ((Function3)tmp).invoke(a, composer, dirtyChanged);
        ScopeUpdateRecord restartScope = composer.currentRecomposeScope();
        if (restartScope != null) {
            // The restorer is given the argument and the caller's original changed, not
            // dirtyChanged, so the self-changed bit computed here is not handed to it.
            restartScope.restorer = new DispatchingLambda(this, a, changed, 0);
        }

        return result;
    }

    public final Object invokeComposableWithTwoArgs(Object p1, Object p2, ComposeNode node, int changed) {
        ComposeNodeImpl composer = (ComposeNodeImpl) node;
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int dirtyChanged = (composer.changed((Object)this) ? ComposeUtils.changedFlag(2, 2) : ComposeUtils.changedFlag(1, 2)) | changed;
        Object tmp = this.block;
        Object result = ((Function4)tmp).invoke(p1, p2, composer, dirtyChanged);
        ScopeUpdateRecord restartScope = composer.currentRecomposeScope();
        if (restartScope != null) {
            // Captures p1, p2 and the undirtied changed value, as the other variants do.
            restartScope.restorer = new BiDispatchLambda(changed, 0, this, p1, p2);
        }

        return result;
    }

    public final Object invokeComposableWithThreeArgs(Object p1, Object p2, Object p3, ComposeNode node, int changed) {
        ComposeNodeImpl composer = (ComposeNodeImpl) node;
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int dirtyChanged = (composer.changed((Object)this) ? ComposeUtils.changedFlag(2, 3) : ComposeUtils.changedFlag(1, 3)) | changed;
        Object tmp = this.block;
        Object result = ((Lambda5)tmp).invoke(p1, p2, p3, composer, dirtyChanged);
        ScopeUpdateRecord restartScope = composer.currentRecomposeScope();
        if (restartScope != null) {
            restartScope.restorer = new ComposableRestore3(this, p1, p2, p3, changed);
        }

        return result;
    }

    /**
     * Serves the eight-argument invoke. The block receives ColorTokens.INSTANCE as its first
     * argument in place of the one invoke dropped, then p1 to p5, the composer and the boxed
     * flags.
     */
    public final Object invokeComposableWithFourArgs(Object p1, Boolean p2, Object p3, Object p4, Object p5, ComposeNode node, int changed) {
        ComposeNodeImpl composer = (ComposeNodeImpl) node;
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int dirtyChanged = changed | (composer.changed((Object)this) ? ComposeUtils.changedFlag(2, 6) : ComposeUtils.changedFlag(1, 6));
        Object tmp = this.block;
        Integer boxedChanged = dirtyChanged;
        Object result = ((Lambda8)tmp).invoke(ColorTokens.INSTANCE, p1, p2, p3, p4, p5, composer, boxedChanged);
        ScopeUpdateRecord restartScope = composer.currentRecomposeScope();
        if (restartScope != null) {
            // The restorer is given p1 to p5 and changed; ColorTokens.INSTANCE is not passed to
            // it.
            restartScope.restorer = new ComposableRestore5(this, p1, p2, p3, p4, p5, changed);
        }

        return result;
    }

    // Remembers the current recompose scope so it can be invalidated when the block changes.
    public final void recordScope(ComposeNode node) {
        if (this.tracked) {
            ComposeNodeImpl composer = (ComposeNodeImpl) node;
            // consumeScope may yield null, and then nothing is recorded. A non-null scope is
            // always reported through recordUsage before it is stored.
            ScopeUpdateRecord scope = composer.consumeScope();
            if (scope != null) {
                composer.recordUsage(scope);
                // A scope that sameScope equates with lastScope replaces it in that slot instead
                // of joining the list, so repeated calls from one scope do not grow scopes.
                if (ComposeUtils.sameScope(this.lastScope, scope)) {
                    this.lastScope = scope;
                    return;
                }

                ArrayList scopes = this.scopes;
                if (scopes == null) {
                    (this.scopes = new ArrayList<>()).add(scope);
                    return;
                }

                // Linear scan in which a matching entry is overwritten in place. For example, with
                // entries A and B and a new A' that sameScope equates with A, the list becomes A',
                // B.
                int size = scopes.size();
                for (int index = 0; index < size; index++) {
                    if (ComposeUtils.sameScope((ScopeUpdateRecord) scopes.get(index), scope)) {
                        scopes.set(index, scope);
                        return;
                    }
                }

                scopes.add(scope);
            }
        }
    }

    public final void updateBlock(Block newBlock) {
        // Compared with Intrinsics.areEqual, so a block that is equal but distinct changes
        // nothing, not even the stored reference.
        if (!Intrinsics.areEqual(this.block, newBlock)) {
            Object previousBlock = this.block;
            int hadNoBlock = previousBlock == null ? 1 : 0;
            this.block = newBlock;
            // Setting a block for the first time, or on an untracked wrapper, only stores it. Only
            // replacing an existing block on a tracked wrapper invalidates the recorded scopes.
            if (hadNoBlock != 0 || !this.tracked) {
                return;
            }

            ScopeUpdateRecord containerRecomposeScope = this.lastScope;
            if (containerRecomposeScope != null) {
                ScopeOwner owner = containerRecomposeScope.owner;
                if (owner != null) {
                    // A scope whose owner is null is skipped but still dropped, so it is never
                    // invalidated later.
                    owner.invalidate(containerRecomposeScope, (Object)null);
                }

                this.lastScope = null;
            }

            ArrayList scopes = this.scopes;
            if (scopes != null) {
                int size = scopes.size();
                for (int index = 0; index < size; index++) {
                    ScopeUpdateRecord it = (ScopeUpdateRecord) scopes.get(index);
                    ScopeOwner owner = it.owner;
                    if (owner != null) {
                        owner.invalidate(it, (Object)null);
                    }
                }

                // Cleared after the loop, so the next recordScope appends to an empty list instead
                // of creating a new one.
                scopes.clear();
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kotlin function entry points: the composer sits just before the trailing changed int,
        // and any Number is accepted for the flags.
        ComposeNode composer = (ComposeNode)p1;
        int changed = ((Number)p2).intValue();
        return this.invokeComposable(changed, composer);
    }

    @Override
    public final Object invoke(Object a, Object p2, Object p3) {
        ComposeNode composer = (ComposeNode)p2;
        int changed = ((Number)p3).intValue();
        return this.invokeComposableWithArg(a, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ComposeNode composer = (ComposeNode)p3;
        int changed = ((Number)p4).intValue();
        return this.invokeComposableWithTwoArgs(p1, p2, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ComposeNode composer = (ComposeNode)p4;
        int changed = ((Number)p5).intValue();
        return this.invokeComposableWithThreeArgs(p1, p2, p3, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        ComposeNode composer = (ComposeNode)p7;
        int changed = ((Number)p8).intValue();
        // The first argument is dropped and p3 is cast to Boolean, so a non-Boolean value there
        // throws ClassCastException.
        return this.invokeComposableWithFourArgs(p2, (Boolean)p3, p4, p5, p6, composer, changed);
    }
}
