package unnamed;

public final class CanFocusState implements Registrar {
    public static final CanFocusState INSTANCE = new CanFocusState();
    public static Boolean canFocus;

    @Override // unnamed.Registrar
    public final boolean a() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw PathBuilder.f("canFocus is read before it is written");
    }

    @Override // unnamed.Registrar
    public final void b(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
