/*
 * SubmissionResult variant wrapping a ProviderSubscriptionForm; equality and hash delegate to the
 * form, and toString prints Invalid(form=...). A null form makes equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class InvalidForm implements SubmissionResult {
  public final ProviderSubscriptionForm form;

  public InvalidForm(ProviderSubscriptionForm form) {
    this.form = form;
  }

  @Override
  public final boolean equals(Object o) {
    return this == o
        || (o instanceof InvalidForm && this.form.equals(((InvalidForm) o).form));
  }

  @Override
  public final int hashCode() {
    return this.form.hashCode();
  }

  @Override
  public final String toString() {
    return "Invalid(form=" + this.form + ")";
  }
}
