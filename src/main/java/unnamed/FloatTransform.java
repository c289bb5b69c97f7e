/*
 * Maps one float to another; each implementation supplies the rule.
 */
package unnamed;

public interface FloatTransform {
   float transform(float value);
}
