/*
 * An immutable settings value whose no-argument constructor fixes every field: enabled, visible,
 * animated and elevated are true, the secure flag policy is Inherit, label is empty and level is
 * 2. equals and hashCode both use the same six fields and leave label out, so equal objects hash
 * alike.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DisplaySettings {

    public final boolean enabled;
    public final boolean visible;
    public final SecureFlagPolicy mode;
    public final boolean animated;
    public final boolean elevated;
    public final String label;
    public final int level;

    public DisplaySettings() {
        this.enabled = true;
        this.visible = true;
        this.mode = SecureFlagPolicy.Inherit;
        this.animated = true;
        this.elevated = true;
        this.label = "";
        this.level = 2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DisplaySettings)) {
            return false;
        } else {
            DisplaySettings that = (DisplaySettings) o;

            // mode holds an enum constant, so reference comparison matches its equality.
            if (this.enabled != that.enabled
                    || this.visible != that.visible
                    || this.mode != that.mode
                    || this.animated != that.animated
                    || this.elevated != that.elevated
                    || this.level != that.level) {

                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, in the same field order that
        // equals checks.
        int result = HashUtils.combine(Boolean.hashCode(this.enabled) * 31, 31, this.visible);
        return (HashUtils.combine(HashUtils.combine((this.mode.hashCode() + result) * 31, 31, this.animated), 31,
                this.elevated) + this.level) * 31;
    }
}
