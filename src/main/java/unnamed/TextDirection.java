/*
 * The two text directions, left-to-right and right-to-left, that getLineOffset compares with the
 * paragraph direction.
 */
package unnamed;

public enum TextDirection {
  Ltr,
  Rtl
}
