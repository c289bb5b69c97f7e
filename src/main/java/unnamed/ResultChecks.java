package unnamed;

/** kotlin's ResultKt.throwOnFailure under the name ReportingSuspendLambda calls. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
