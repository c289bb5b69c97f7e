/*
 * Four visibility levels in declaration order, with ordinals 0 for PUBLIC through 3 for PRIVATE.
 */
package unnamed;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;
}
