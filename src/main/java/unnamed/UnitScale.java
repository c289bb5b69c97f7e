package unnamed;

/**
 * Identity density and font scale: one pixel per unit, unscaled text.
 */
public final class UnitScale implements DensityConverter {
   @Override
   public final float getDensity() {
      return 1.0F;
   }

   @Override
   public final float getFontScale() {
      return 1.0F;
   }
}
