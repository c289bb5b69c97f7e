/*
 * Mutable node with insertion-ordered transitions, a list of output lengths and a failure index
 * that starts at 0. Value equality and hashing cover all three, so changing a node changes its
 * hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TrieNode {
   public final Map transitions;
   public final List outputLengths;
   /**
    * Like the transitions and output lengths, this is mutable and part of equals and hashCode. A
    * node stored as a map key or set element must not be changed while it is stored.
    */
   public int failure;

   public TrieNode() {
      Map transitions = new LinkedHashMap();
      List outputLengths = new ArrayList();
      this.transitions = transitions;
      this.outputLengths = outputLengths;
      this.failure = 0;
   }

   @Override
   public final String toString() {
      int failure = this.failure;
      return PathBuilder.finishInt(new StringBuilder("Node(transitions=").append(this.transitions).append(", outputLengths=").append(this.outputLengths).append(", failure="), failure, ")");
   }

   @Override
   public final int hashCode() {
      int result = HashUtil.hashList(this.transitions.hashCode() * 31, 31, this.outputLengths);
      return Integer.hashCode(this.failure) + result;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof TrieNode) {
            TrieNode other = (TrieNode)o;
            if (Intrinsics.areEqual(this.transitions, other.transitions) && Intrinsics.areEqual(this.outputLengths, other.outputLengths) && this.failure == other.failure) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
