/*
 * An immutable value holding seven flags, one per plugin action. It has value equality, a hash
 * built from all seven fields and a readable toString.
 */
package unnamed;

public final class ExtensionPluginActionAvailability {
    public final boolean settings;
    public final boolean disable;
    public final boolean enable;
    public final boolean revoke;
    public final boolean reauthorize;
    public final boolean exportDiagnostics;
    public final boolean clearData;

    /**
     * Arguments are stored in declaration order, and equals, hashCode and toString follow that
     * same order.
     */
    public ExtensionPluginActionAvailability(boolean settings, boolean disable, boolean enable, boolean revoke,
            boolean reauthorize, boolean exportDiagnostics, boolean clearData) {
        this.settings = settings;
        this.disable = disable;
        this.enable = enable;
        this.revoke = revoke;
        this.reauthorize = reauthorize;
        this.exportDiagnostics = exportDiagnostics;
        this.clearData = clearData;
    }

    @Override
    public final boolean equals(Object obj) {
        // result stays false unless all seven flags match; each empty branch marks a mismatch and
        // falls through to the return.
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if (obj instanceof ExtensionPluginActionAvailability) {
            ExtensionPluginActionAvailability that = (ExtensionPluginActionAvailability) obj;
            if (settings != that.settings) {
            } else if (disable != that.disable) {
            } else if (enable != that.enable) {
            } else if (revoke != that.revoke) {
            } else if (reauthorize != that.reauthorize) {
            } else if (exportDiagnostics != that.exportDiagnostics) {
            } else if (clearData == that.clearData) {
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order with multiplier 31; each flag contributes 1231 when
        // true and 1237 when false. For example, settings true and disable false give 1231 * 31 +
        // 1237 = 39398 after two steps, and int overflow simply wraps.
        int hash = Boolean.hashCode(settings);
        hash = hash * 31 + Boolean.hashCode(disable);
        hash = hash * 31 + Boolean.hashCode(enable);
        hash = hash * 31 + Boolean.hashCode(revoke);
        hash = hash * 31 + Boolean.hashCode(reauthorize);
        hash = hash * 31 + Boolean.hashCode(exportDiagnostics);
        hash = hash * 31 + Boolean.hashCode(clearData);
        return hash;
    }

    @Override
    public final String toString() {
        // Produces text such as ExtensionPluginActionAvailability(settings=true, disable=false,
        // ...), naming every field in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("ExtensionPluginActionAvailability(");
        builder.append("settings=");
        builder.append(settings);
        builder.append(", ");
        builder.append("disable=");
        builder.append(disable);
        builder.append(", ");
        builder.append("enable=");
        builder.append(enable);
        builder.append(", ");
        builder.append("revoke=");
        builder.append(revoke);
        builder.append(", ");
        builder.append("reauthorize=");
        builder.append(reauthorize);
        builder.append(", ");
        builder.append("exportDiagnostics=");
        builder.append(exportDiagnostics);
        builder.append(", ");
        builder.append("clearData=");
        builder.append(clearData);
        builder.append(")");
        return builder.toString();
    }
}
