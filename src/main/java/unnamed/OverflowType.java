/*
 * Declares four overflow modes as plain enum constants with no fields or behavior.
 */
package unnamed;

public enum OverflowType {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
