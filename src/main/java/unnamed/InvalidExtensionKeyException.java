/*
 * Checked exception type that extends InvalidKeyException without adding any members.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class InvalidExtensionKeyException extends InvalidKeyException {}
