package unnamed;

/**
 * Base of the remote-control pairing states (PrepareState is one of them).
 */
public abstract class PairingState {
    /**
     * R8 merged compose-ui's TextUnitKt into this class's name: l(n) is n.sp (TextUnitKt.getSp),
     * a text's fontSize (`Widgets.text(title, null, PairingState.l(18), ...)`).
     */
    public static long l(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
