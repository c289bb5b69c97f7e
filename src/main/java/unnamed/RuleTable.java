package unnamed;

/**
 * Static table of rule entries and rule pairs, each joining a save action to a restore action,
 * plus a helper that evaluates a condition on a scope that may be null. The class is abstract and
 * has only static members, so its values are read straight from the fields. Java runs the static
 * blocks and field initializers in textual order when the class is first used.
 */
public abstract class RuleTable {
    static {
        new RuleEntry(19, new SharedSaveAction(21), new SharedRestoreAction(20));
    }

    /**
     * Every RuleEntry here passes 19 as its first argument, so entries differ only in their save
     * and restore actions, each chosen by the integer given to its action constructor. The same
     * number in different action classes names different things, e.g. SharedSaveAction(21) and
     * RuleSaveAction(21).
     */
    public static final RuleEntry RULE_A = new RuleEntry(19, new SharedSaveAction(28), new RuleRestoreAction(2));
    public static final RuleEntry RULE_B = new RuleEntry(19, new RuleSaveAction(10), new RuleRestoreAction(14));
    public static final RuleEntry RULE_C = new RuleEntry(19, new RuleSaveAction(17), new RuleRestoreAction(16));
    public static final RuleEntry RULE_D = new RuleEntry(19, new RuleSaveAction(19), new RuleRestoreAction(17));
    public static final RuleEntry RULE_E = new RuleEntry(19, new SharedSaveAction(26), new SharedRestoreAction(29));
    public static final RuleEntry RULE_F = new RuleEntry(19, new RuleSaveAction(7), new RuleRestoreAction(10));
    public static final RuleEntry RULE_G = new RuleEntry(19, new RuleSaveAction(18), new RuleRestoreAction(18));
    public static final RuleEntry RULE_H = new RuleEntry(19, new RuleSaveAction(20), new RuleRestoreAction(19));
    public static final RuleEntry RULE_I = new RuleEntry(19, new RuleSaveAction(21), new SharedRestoreAction(19));
    public static final RuleEntry RULE_J = new RuleEntry(19, new SharedSaveAction(22), new SharedRestoreAction(21));
    public static final RuleEntry RULE_K = new RuleEntry(19, new SharedSaveAction(23), new SharedRestoreAction(22));
    public static final RuleEntry RULE_L = new RuleEntry(19, new SharedSaveAction(24), new SharedRestoreAction(23));
    public static final RuleEntry RULE_M = new RuleEntry(19, new SharedSaveAction(25), new SharedRestoreAction(24));
    public static final RuleEntry RULE_N = new RuleEntry(19, new SharedSaveAction(27), new SharedRestoreAction(25));

    static {
        new RuleEntry(19, new SharedSaveAction(29), new SharedRestoreAction(26));
    }

    public static final RuleEntry RULE_O = new RuleEntry(19, new RuleSaveAction(0), new SharedRestoreAction(27));

    /**
     * RULE_P alone uses the default save and restore values; every other RulePair builds its own
     * actions in the same way as the entries above.
     */
    public static final RulePair RULE_P = new RulePair(SaveDefaults.VALUE, RestoreDefaults.VALUE);
    public static final RulePair RULE_Q = new RulePair(new RuleSaveAction(1), new SharedRestoreAction(28));
    public static final RulePair RULE_R = new RulePair(new RuleSaveAction(2), new RuleRestoreAction(0));
    public static final RulePair RULE_S = new RulePair(new RuleSaveAction(3), new RuleRestoreAction(1));
    public static final RuleEntry RULE_T = new RuleEntry(19, new RuleSaveAction(4), new RuleRestoreAction(3));
    public static final RuleEntry RULE_U = new RuleEntry(19, new RuleSaveAction(5), new RuleRestoreAction(4));
    public static final RulePair RULE_V = new RulePair(new RuleSaveAction(6), new RuleRestoreAction(5));
    public static final RulePair RULE_W = new RulePair(new RuleSaveAction(8), new RuleRestoreAction(6));
    public static final RulePair RULE_X = new RulePair(new RuleSaveAction(9), new RuleRestoreAction(7));
    public static final RuleEntry RULE_Y = new RuleEntry(19, new RuleSaveAction(11), new RuleRestoreAction(8));
    public static final RuleEntry RULE_Z = new RuleEntry(19, new RuleSaveAction(12), new RuleRestoreAction(9));
    public static final RuleEntry RULE_AA = new RuleEntry(19, new RuleSaveAction(13), new RuleRestoreAction(11));
    public static final RulePair RULE_AB = new RulePair(new RuleSaveAction(14), new RuleRestoreAction(12));
    public static final RulePair RULE_AC = new RulePair(new RuleSaveAction(15), new RuleRestoreAction(13));
    public static final RulePair RULE_AD = new RulePair(new RuleSaveAction(16), new RuleRestoreAction(15));

    // Evaluates the condition on a non-null value; false stands in for a null value or a null result
    public static Object evaluateOrFalse(Object scope, RuleCondition condition, RuleContext context) {
        if (scope == null) {
            return false;
        }

        final Object res = condition.evaluate(context, scope);

        if (res == null) {
            return false;
        }

        return res;
    }
}
