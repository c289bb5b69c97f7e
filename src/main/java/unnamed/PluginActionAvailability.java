/*
 * Holds seven immutable flags for which plugin actions are available, with value equality, hashing
 * and a readable form. The constructor takes the flags in the order settings, disable, enable,
 * revoke, reauthorize, exportDiagnostics, clearData, which differs from the field declarations, so
 * callers must follow the parameter order.
 */
package unnamed;

public final class PluginActionAvailability {
    public final boolean clearData;
    public final boolean disable;
    public final boolean enable;
    public final boolean exportDiagnostics;
    public final boolean reauthorize;
    public final boolean revoke;
    public final boolean settings;

    public PluginActionAvailability(boolean settings, boolean disable, boolean enable, boolean revoke, boolean reauthorize, boolean exportDiagnostics, boolean clearData) {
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginActionAvailability)) {
            return false;
        }
        PluginActionAvailability pluginActionAvailability = (PluginActionAvailability) obj;
        // Compares each flag in constructor order and stops at the first difference.
        if (this.settings != pluginActionAvailability.settings) {
            return false;
        }
        if (this.disable != pluginActionAvailability.disable) {
            return false;
        }
        if (this.enable != pluginActionAvailability.enable) {
            return false;
        }
        if (this.revoke != pluginActionAvailability.revoke) {
            return false;
        }
        if (this.reauthorize != pluginActionAvailability.reauthorize) {
            return false;
        }
        if (this.exportDiagnostics != pluginActionAvailability.exportDiagnostics) {
            return false;
        }
        return this.clearData == pluginActionAvailability.clearData;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in constructor order with a multiplier of 31, with clearData added last.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any one flag
        // changes the result.
        return Boolean.hashCode(this.clearData) + (((((Boolean.hashCode(this.settings) * 31 + Boolean.hashCode(this.disable)) * 31 + Boolean.hashCode(this.enable)) * 31 + Boolean.hashCode(this.revoke)) * 31 + Boolean.hashCode(this.reauthorize)) * 31 + Boolean.hashCode(this.exportDiagnostics)) * 31;
    }

    @Override
    public final String toString() {
        // Prints all seven flags in constructor order.
        StringBuilder sb = new StringBuilder("TvExtensionPluginActionAvailability(settings=");
        sb.append(this.settings);
        sb.append(", disable=");
        sb.append(this.disable);
        sb.append(", enable=");
        sb.append(this.enable);
        sb.append(", revoke=");
        sb.append(this.revoke);
        sb.append(", reauthorize=");
        sb.append(this.reauthorize);
        sb.append(", exportDiagnostics=");
        sb.append(this.exportDiagnostics);
        sb.append(", clearData=");
        return sb.append(this.clearData).append(")").toString();
    }
}
