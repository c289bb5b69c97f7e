package unnamed;

public abstract class Defaults {
   /**
    * One shared instance built with 0; every user gets the same object.
    */
   public static final s95 DEFAULT = new s95(0);

   /**
    * A `when` over an enum's ordinal that matched no branch: R8's outlined throw of kotlin's
    * NoWhenBranchMatchedException.
    */
   public static void unreachable() {
      throw new kotlin.NoWhenBranchMatchedException();
   }
}
