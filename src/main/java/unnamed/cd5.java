package unnamed;

/** androidx.navigation.NavType, the type TypeInfo2 (a NavArgument copy) holds. */
public abstract class cd5 extends androidx.navigation.NavType {
    public cd5(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
