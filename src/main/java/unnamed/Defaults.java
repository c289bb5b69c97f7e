package unnamed;

public abstract class Defaults {
   /**
    * One shared instance built with 0; every user gets the same object.
    */
   public static final s95 DEFAULT = new s95(0);
}
