/*
 * The three callbacks default to no-ops, so an implementer only has to supply createSource and the
 * two with-methods that return a builder.
 */
package unnamed;

/** Builder for media sources. */
public interface MediaSourceBuilder {
  MediaSourceBase createSource(Key2 key);

  default void onError(SourceError error) {}

  default void onPlayWhenReady(boolean playWhenReady) {}

  default void onEnded() {}

  MediaSourceBuilder withDataSource(HttpRetryPolicy dataSource);

  MediaSourceBuilder withLoadControl(LoadControlConfig loadControl);
}
