package unnamed;

import androidx.navigation.NavType;

/** navigation's NavType constants under the name the program uses. */
public final class ParamType {
    /** NavType.StringType. */
    public static final NavArgType stringType = new NavArgType(NavType.StringType);

    private ParamType() {
    }
}
