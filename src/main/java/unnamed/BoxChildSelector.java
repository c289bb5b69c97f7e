/*
 * Immutable value key pairing a child type with horizontal and vertical alignment codes, giving
 * equality, hashing and a readable form over all three fields.
 */
package unnamed;

public final class BoxChildSelector {
   public final ChildType type;
   public final int horizontalAlignment;
   public final int verticalAlignment;

   public BoxChildSelector(ChildType type, int horizontalAlignment, int verticalAlignment) {
      this.type = type;
      this.horizontalAlignment = horizontalAlignment;
      this.verticalAlignment = verticalAlignment;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof BoxChildSelector)) {
            return false;
         }

         BoxChildSelector selector = (BoxChildSelector)other;
         if(this.type != selector.type || this.horizontalAlignment != selector.horizontalAlignment || this.verticalAlignment != selector.verticalAlignment) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Starts from the type hash times 31, folds in the horizontal code through
      // HashUtils.combine, then adds the vertical code, since Integer.hashCode returns the int
      // itself; a null type throws here.
      int result = this.type.hashCode() * 31;
      result = HashUtils.combine(this.horizontalAlignment, result, 31);
      return Integer.hashCode(this.verticalAlignment) + result;
   }

   @Override
   public String toString() {
      // Both alignment ints are shown through the position describe helpers rather than as raw
      // numbers.
      return "BoxChildSelector(type=" + this.type + ", horizontalAlignment=" + HorizontalPosition.describe(this.horizontalAlignment) + ", verticalAlignment=" + VerticalPosition.describe(this.verticalAlignment) + ")";
   }
}
