package unnamed;

/** The candidate that ActionInvoker hands to its action; its callers read no member of it here. */
public class Candidate {
}
