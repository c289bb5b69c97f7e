package unnamed;

public abstract class EntryKindSwitchMap {
   // Maps EntryKind ordinals to the case labels of a switch.
   public static final int[] $SwitchMap$unnamed$EntryKind;

   static {
      int[] ordinals = new int[EntryKind.values().length];
      try {
         // Only the first constant maps to case 1; others stay 0.
         ordinals[0] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$EntryKind = ordinals;
   }
}
