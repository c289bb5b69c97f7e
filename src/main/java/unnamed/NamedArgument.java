package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

/** navigation's {@code navArgument(name) { spec }}: a route argument by name (NamedNavArgument). */
public final class NamedArgument {
    public final String name;
    public final ArgumentSpec spec;

    public NamedArgument(String name, ArgumentSpec spec) {
        this.name = name;
        this.spec = spec;
    }

    public NamedNavArgument toNamedNavArgument() {
        return NamedNavArgumentKt.navArgument(name, spec);
    }
}
