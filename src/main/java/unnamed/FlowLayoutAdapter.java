/*
 * Subclass of qz5 that only forwards a node and a path array to the superclass constructor.
 */
package unnamed;

public final class FlowLayoutAdapter extends qz5 {

  public FlowLayoutAdapter(dw8 node, ew8[] path) {
    super(node, path);
  }
}
