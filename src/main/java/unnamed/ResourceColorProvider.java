/*
 * Supplies a color by looking up a resource id in the given Context each time it is asked,
 * converted by ComposeUtils.toColor; two providers are equal when their ids match.
 */
package unnamed;

import android.content.Context;

public final class ResourceColorProvider implements ColorProvider {
    public final int resourceId;

    public ResourceColorProvider(int resId) {
        this.resourceId = resId;
    }

    @Override // unnamed.ColorProvider
    public final long getColor(Context context) {
        return ComposeUtils.toColor(ColorResources.INSTANCE.getColor(context, this.resourceId));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceColorProvider)) {
            return false;
        }
        ResourceColorProvider provider = (ResourceColorProvider) other;
        return this.resourceId == provider.resourceId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        // Produces e.g. "ResourceColorProvider(resId=42)".
        return TextBuilders.appendAndClose(new StringBuilder("ResourceColorProvider(resId="), this.resourceId, ')');
    }
}
