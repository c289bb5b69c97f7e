/*
 * Immutable record of one job step: type, state, attempt number, count, an optional error and a
 * timestamp. Equality and hashing cover all six fields, and toString gives a readable form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JobEntry {
   public final String type;
   public final String state;
   public final int attempt;
   public final int count;
   public final String error;
   public final long timestamp;

   public JobEntry(String type, String state, int attempt, int count, String error, long timestamp) {
      super();
      this.type = type;
      this.state = state;
      this.attempt = attempt;
      this.count = count;
      this.error = error;
      this.timestamp = timestamp;
   }

   @Override
   public final String toString() {
      // The timestamp is labelled "at" in the output rather than by its field name.
      return StringConcat.start("Entry(type=", this.type, ", state=", this.state, ", attempt=").append(this.attempt).append(", count=").append(this.count).append(", error=").append(this.error).append(", at=").append(this.timestamp).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // type and state are dereferenced directly (type.hashCode here, state.equals in equals), so
      // both must be non-null; only error may be null, and it hashes as 0.
      int result = PathBuilder.combineInt(this.attempt, HashCodes.mix(this.type.hashCode() * 31, 31, this.state), 31);
      int count = this.count;
      String error = this.error;
      int errorHash = 0;
      if (error != null) {
         errorHash = error.hashCode();
      }

      result = PathBuilder.combineInt(count, result, 31);
      return (result + errorHash) * 31 + Long.hashCode(this.timestamp);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof JobEntry)) {
            return false;
         }

         JobEntry other = (JobEntry)o;
         if (!Intrinsics.areEqual(this.type, other.type) || !this.state.equals(other.state) || this.attempt != other.attempt || this.count != other.count || !Intrinsics.areEqual(this.error, other.error) || this.timestamp != other.timestamp) {
            return false;
         }
      }

      return true;
   }
}
