package unnamed;

import androidx.navigation.NavType;

/** A navigation argument type (navigation's NavType), as ParamType gives it. */
public final class NavArgType {
    public final NavType type;

    public NavArgType(NavType type) {
        this.type = type;
    }
}
