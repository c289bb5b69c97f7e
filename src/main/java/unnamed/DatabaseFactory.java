/*
 * Builds a Database from a context, config, options, listener, executor, limit and flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface DatabaseFactory {
  Database create(Context context, FactoryConfig config, FactoryOptions options, FactoryListener listener, Executor executor, long limit, boolean flag);
}
