/*
 * Walks every field of every group in a config snapshot, builds a setting key for each and writes
 * a display string for it into targetFirst. A key is skipped when l44.w matches targetThird's
 * entry for it against Boolean.TRUE. Afterwards all three targets keep only the keys seen in this
 * pass. The label-0 and label-1 branches of invokeSuspend are identical. invoke builds a fresh
 * copy through create and runs its body at once, always returning Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigCollectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConfigSnapshot config;

  public final uy7 targetFirst;
  public final uy7 targetSecond;
  public final uy7 targetThird;
  /**
   * Selects the branch in create, invoke and invokeSuspend; 0 stays 0 and any other value is
   * treated as 1.
   */
  public final int label;

  public ConfigCollectionLambda(ConfigSnapshot config, uy7 targetFirst, uy7 targetSecond, uy7 targetThird, Continuation continuation, int label) {
    super(2, continuation);
    this.label = label;
    this.config = config;
    this.targetFirst = targetFirst;
    this.targetSecond = targetSecond;
    this.targetThird = targetThird;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each call copies the captured snapshot and targets into a new instance bound to the given
    // continuation, so invokeSuspend runs on a copy rather than this object.
    switch (label) {
      case 0:
        return new ConfigCollectionLambda(config, targetFirst, targetSecond, targetThird, continuation, 0);
      default:
        return new ConfigCollectionLambda(config, targetFirst, targetSecond, targetThird, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both branches do the same work and ignore invokeSuspend's return value, answering Unit even
    // if the body returned something else.
    switch (label) {
      case 0:
        ((ConfigCollectionLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      default:
        ((ConfigCollectionLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (label) {
      case 0:
        {
          // Rethrows a failed resume result, so the walk below runs only after a successful
          // resume.
          ResultKt.throwOnFailure(result);
          // Collects every key met in this pass, in insertion order, for the trimming step at the
          // end.
          LinkedHashSet keys = new LinkedHashSet();
          for (ConfigGroup group : (ArrayList<ConfigGroup>) config.groups) {
            for (ConfigField field : (List<ConfigField>) group.definition.fields) {
              String key = CheeseUtils.buildSettingKey(group.groupId, field.key);
              keys.add(key);
              // If l44.w is true here, targetFirst's existing entry for the key is left untouched;
              // otherwise it is overwritten below.
              if (!l44.w(targetThird.get(key), Boolean.TRUE)) {
                String value;
                // SECRET fields never read valueSource and are always written as "".
                if (field.type != SettingType.SECRET) {
                  Object raw = config.valueSource.values.get(key);
                  // A v74 value is tried first as a Boolean through c74.c, then as a string
                  // through c74.d, with "" as the fallback. For example, if c74.c gives FALSE the
                  // stored value is "false"; a non-v74 or missing value gives "".
                  if (raw instanceof v74) {
                    v74 cv = (v74) raw;
                    Boolean bool = c74.c(cv);
                    value = bool != null ? String.valueOf(bool.booleanValue()) : null;
                    if (value == null) {
                      value = c74.d(cv);
                      if (value == null) value = "";
                    }
                  } else {
                    value = "";
                  }
                } else {
                  value = "";
                }
                targetFirst.put(key, value);
              }
            }
          }
          // Drops entries for keys no longer present in the snapshot. With no groups or fields,
          // keys is empty, so each retainAll runs against an empty set.
          targetFirst.i.retainAll(keys);
          targetSecond.i.retainAll(keys);
          targetThird.i.retainAll(keys);
          return Unit.INSTANCE;
        }
      default:
        {
          // Same steps as the label-0 branch; a change to one branch must be made to both.
          ResultKt.throwOnFailure(result);
          LinkedHashSet keys = new LinkedHashSet();
          for (ConfigGroup group : (ArrayList<ConfigGroup>) config.groups) {
            for (ConfigField field : (List<ConfigField>) group.definition.fields) {
              String key = CheeseUtils.buildSettingKey(group.groupId, field.key);
              keys.add(key);
              if (!l44.w(targetThird.get(key), Boolean.TRUE)) {
                String value;
                if (field.type != SettingType.SECRET) {
                  Object raw = config.valueSource.values.get(key);
                  if (raw instanceof v74) {
                    v74 cv = (v74) raw;
                    Boolean bool = c74.c(cv);
                    value = bool != null ? String.valueOf(bool.booleanValue()) : null;
                    if (value == null) {
                      value = c74.d(cv);
                      if (value == null) value = "";
                    }
                  } else {
                    value = "";
                  }
                } else {
                  value = "";
                }
                targetFirst.put(key, value);
              }
            }
          }
          targetFirst.i.retainAll(keys);
          targetSecond.i.retainAll(keys);
          targetThird.i.retainAll(keys);
          return Unit.INSTANCE;
        }
    }
  }
}
