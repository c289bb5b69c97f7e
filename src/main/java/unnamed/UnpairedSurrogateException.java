/*
 * IllegalArgumentException whose message, built by HashUtil.concat, reports the two given int
 * positions.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(HashUtil.concat(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
