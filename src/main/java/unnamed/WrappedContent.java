/*
 * Keeps a three-argument content function in a ComposeUtils subtype that also implements
 * NodeTrait.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class WrappedContent extends ComposeUtils implements NodeTrait {
  public final Function3 content;

  public WrappedContent(Function3 content) {
    this.content = content;
  }
}
