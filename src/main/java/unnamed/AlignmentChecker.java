/*
 * Tests two values against two anchors under a mask of four 3-bit groups: bits 0–2 compare valueX
 * with anchorX, bits 4–6 valueX with anchorY, bits 8–10 valueY with anchorX, and bits 12–14 valueY
 * with anchorY.
 */
package unnamed;

public final class AlignmentChecker {
   public int flags;
   public int anchorX;
   public int anchorY;
   public int valueX;
   public int valueY;

   public boolean matchesAlignment() {
      // Within a group, 1 accepts greater, 2 equal and 4 less; an all-zero group is skipped and
      // any failing group returns false. For example, flags 3 with valueX 5 and anchorX 5 gives
      // relation 2, which passes.
      if((this.flags & 7) != 0) {
         int relation;
         if(this.valueX > this.anchorX) {
            relation = 1;
         } else if(this.valueX == this.anchorX) {
            relation = 2;
         } else {
            relation = 4;
         }

         if((this.flags & relation) == 0) {
            return false;
         }
      }

      if((this.flags & 112) != 0) {
         int relation;
         if(this.valueX > this.anchorY) {
            relation = 1;
         } else if(this.valueX == this.anchorY) {
            relation = 2;
         } else {
            relation = 4;
         }

         if((this.flags & relation << 4) == 0) {
            return false;
         }
      }

      if((this.flags & 1792) != 0) {
         int relation;
         if(this.valueY > this.anchorX) {
            relation = 1;
         } else if(this.valueY == this.anchorX) {
            relation = 2;
         } else {
            relation = 4;
         }

         if((this.flags & relation << 8) == 0) {
            return false;
         }
      }

      if((this.flags & 28672) != 0) {
         int relation;
         if(this.valueY > this.anchorY) {
            relation = 1;
         } else if(this.valueY == this.anchorY) {
            relation = 2;
         } else {
            relation = 4;
         }

         if((this.flags & relation << 12) == 0) {
            return false;
         }
      }

      return true;
   }
}
