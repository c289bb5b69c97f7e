/*
 * Groups a PageLoader, a PageSource and a PageConfig in public final fields, each set once by the
 * constructor.
 */
package unnamed;

public final class ComponentBundle {
  public final PageLoader first;
  public final PageSource second;
  public final PageConfig third;

  public ComponentBundle(PageLoader first, PageSource second, PageConfig third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
