/*
 * Chains two Operation instances into one. apply runs first on the initial value and passes its
 * result as the initial value of second, using the same combining function for both. anyMatches
 * and isConstant join the two halves with OR and AND. Equality and hash compare both halves, and
 * toString folds both halves through string concatenation, starting from an empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeOperation implements Operation {
	public final Operation first;
	public final Operation second;

	public CompositeOperation(Operation first, Operation second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public Object apply(Object initial, Function2 operation) {
		return second.apply(first.apply(initial, operation), operation);
	}

	@Override
	public boolean anyMatches(Function1 predicate) {
		return first.anyMatches(predicate) || second.anyMatches(predicate);
	}

	@Override
	public boolean isConstant() {
		return first.isConstant() && second.isConstant();
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof CompositeOperation) {
			CompositeOperation operation = (CompositeOperation) other;
			Operation otherFirst = operation.first;
			if (first.equals(otherFirst) && Intrinsics.areEqual(second, operation.second)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		int hashCode = first.hashCode();
		// For example, a first hash of 2 and a second hash of 3 give 3 * 31 + 2 = 95.
		return second.hashCode() * 31 + hashCode;
	}

	@Override
	public String toString() {
		String content = (String) first.apply("", StringOps.CONCAT);
		String operationResult = (String) second.apply(content, StringOps.CONCAT);

		StringBuilder builder = new StringBuilder("[");
		return TextAppender.appendWith(builder, operationResult, ']');
	}
}
