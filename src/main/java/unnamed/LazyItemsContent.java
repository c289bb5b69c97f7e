/*
 * Registers a list with a lazy list builder as one items block whose count is the list size.
 * invoke builds two ListItemLambda instances over the same list, the second with mode 1. It also
 * wraps every captured field in a composable item lambda and passes all three, with the size, to
 * builder.items. The list is read when invoke runs.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemsContent implements Function1 {
   public final List items;
   public final boolean reverse;
   public final String tag;
   public final int startIndex;
   public final int endIndex;
   public final boolean showHeader;
   public final boolean showFooter;
   public final Function1 onItemClick;
   public final String title;
   public final Function1 onTitleClick;

   public LazyItemsContent(final List items, final boolean reverse, final String tag, final int startIndex, final int endIndex, final boolean showHeader, final boolean showFooter, final Function1 onItemClick, final String title, final Function1 onTitleClick) {
      this.items = items;
      this.reverse = reverse;
      this.tag = tag;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.showHeader = showHeader;
      this.showFooter = showFooter;
      this.onItemClick = onItemClick;
      this.title = title;
      this.onTitleClick = onTitleClick;
   }

   @Override
   public final Object invoke(final Object o) {
      final LazyListBuilder builder = (LazyListBuilder)o;
      // Null-checks the builder, so a null argument throws NullPointerException before any items
      // are added.
      builder.getClass();
      final DefaultItemKey defaultKey = DefaultItemKey.INSTANCE;
      final List items = this.items;
      // The size is sampled once here, while the lambdas keep the list itself; items added later
      // are not counted unless invoke runs again.
      final int size = items.size();
      final ListItemLambda keyFactory = new ListItemLambda(items);
      final ListItemLambda typeFactory = new ListItemLambda(items, 1);
      final LazyItemsContent9 lazyItemsContent9 = new LazyItemsContent9(items, this.reverse, this.tag, this.startIndex, this.endIndex, this.showHeader, this.showFooter, this.onItemClick, this.title, this.onTitleClick);
      // The item lambda is wrapped under a fixed key, with tracking enabled, so the composer can
      // identify it across recompositions.
      builder.items(size, keyFactory, typeFactory, ComposableLambdaKt.composableLambdaInstance(802480018, true, lazyItemsContent9));
      return Unit.INSTANCE;
   }
}
