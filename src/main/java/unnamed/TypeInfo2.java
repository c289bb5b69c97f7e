/*
 * Pairs a NavType with a hasDefaultValue flag, which the only constructor sets to false; equals,
 * hashCode and toString all read both fields.
 */
package unnamed;

import androidx.navigation.NavType;

public final class TypeInfo2 {
   public final NavType type;

   public final boolean hasDefaultValue;

   public TypeInfo2(NavType type) {
      super();
      this.type = type;
      this.hasDefaultValue = false;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null) {
         Class<?> otherClass = other.getClass();
         // Requires an exact class match, so only another TypeInfo2 can compare equal.
         if(TypeInfo2.class == otherClass) {
            TypeInfo2 that = (TypeInfo2)other;
            if(this.hasDefaultValue == that.hasDefaultValue && this.type.equals(that.type)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // 961 = 31 * 31; the nullable flag is always false and adds nothing
      return (this.type.hashCode() * 961 + (this.hasDefaultValue?1:0)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(hz6.a.getOrCreateKotlinClass(TypeInfo2.class).getSimpleName());
      StringBuilder typePart = new StringBuilder(" Type: ");
      typePart.append(this.type);
      builder.append(typePart.toString());
      builder.append(" Nullable: false");
      // Only a true flag adds the DefaultValue part, which is printed as null.
      if(this.hasDefaultValue) {
         builder.append(" DefaultValue: null");
      }

      return builder.toString();
   }
}
