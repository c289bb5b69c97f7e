/*
 * Immutable named numeric value, held either as a double with kind 2 or as literal text with a
 * kind the caller supplies. The double constructor leaves literal null, and the text constructor
 * leaves value 0.0.
 */
package unnamed;

import java.util.Objects;

public final class NumericLiteral {
    public final String name;

    public final String literal;

    public final double value;

    public final int kind;

    public NumericLiteral(String name, double value) {
        this.name = name;
        this.kind = 2;
        this.value = value;
        this.literal = null;
    }

    public NumericLiteral(String name, String literal, int kind) {
        // kind 1 requires a hexadecimal literal
        Checks.checkArgument(kind != 1 || literal.startsWith("0x") || literal.startsWith("0X"));
        this.name = name;
        this.kind = kind;
        this.value = 0.0d;
        this.literal = literal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumericLiteral)) {
            return false;
        }
        NumericLiteral otherLiteral = (NumericLiteral) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the boxed Double used in hashCode.
        return this.kind == otherLiteral.kind &&
                Double.compare(this.value, otherLiteral.value) == 0 &&
                Objects.equals(this.name,    otherLiteral.name) &&
                Objects.equals(this.literal, otherLiteral.literal);
    }

    @Override
    public final int hashCode() {
        Object kindObj   = Integer.valueOf(this.kind);
        Object valueObj  = Double.valueOf(this.value);
        Object literalObj = this.literal;
        String nameObj = this.name;
        // Objects.hash accepts a null name or literal.
        return Objects.hash(nameObj, kindObj, valueObj, literalObj);

    }
}
