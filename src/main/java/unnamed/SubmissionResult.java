package unnamed;

/**
 * Result of ProviderSubscriptionForm.toSubmission: InvalidForm (the form with its field issues)
 * or ValidSubmission (the payload to submit).
 */
public interface SubmissionResult {
}
