/*
 * Places three measured children in a row of fixed height, each centred vertically. The first sits
 * at the left edge and the third at the right edge of the maximum width. The second goes between
 * them, with its start clamped to no earlier than the larger of the inset and the first child's
 * width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThreePartLayout implements Function1 {

   public final MeasuredNode first;
   public final int height;
   public final MeasuredNode second;
   public final MeasuredNode third;
   public final long constraints;
   public final MeasureEnvironment density;

   public ThreePartLayout(MeasuredNode first, int height, MeasuredNode second, MeasuredNode third, long constraints, MeasureEnvironment density, TopAppBarMeasurePolicy policy, int flags, int mask) {
      super();
      this.first = first;
      this.height = height;
      this.second = second;
      this.third = third;
      this.constraints = constraints;
      this.density = density;
   }

   @Override
   public final Object invoke(Object o) {
      PlacementContext placement = (PlacementContext) o;
      MeasuredNode first = this.first;
      int firstHeight = first.height;
      int height = this.height;
      // Vertical centring uses integer division, so an odd leftover puts the extra pixel below:
      // height 56 and child height 41 give y 7.
      PlacementContext.place(placement, first, 0, (height - firstHeight) / 2);
      float inset = TopBarDefaults.horizontalInset;
      int minStart = Math.max(density.roundToPx(inset), first.width);
      MeasuredNode third = this.third;
      int thirdWidth = third.width;
      MeasuredNode second = this.second;
      int secondWidth = second.width;
      long constraints = this.constraints;
      // The factor (1.0F + -1.0F) is zero, so start is 0 here before the clamp below.
      int start = Math.round((1.0F + -1.0F) * ((ConstraintBits.maxWidth(constraints) - secondWidth) / 2.0F));
      // Keep the middle node clear of the leading and the trailing node.
      int shift;
      if (start < minStart) {
         shift = minStart - start;
         start += shift;
      } else if (second.width + start > ConstraintBits.maxWidth(constraints) - thirdWidth) {
         shift = ConstraintBits.maxWidth(constraints) - thirdWidth - (second.width + start);
         start += shift;
      }

      PlacementContext.place(placement, second, start, (height - second.height) / 2);
      // The third child ends flush with the maximum width: a maximum of 400 and a width of 48 give
      // x 352.
      PlacementContext.place(placement, third, ConstraintBits.maxWidth(constraints) - third.width, (height - third.height) / 2);
      return Unit.INSTANCE;
   }
}
