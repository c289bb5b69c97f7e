/*
 * Value object for one int widget id: equality and hash depend only on that int, and toString
 * renders it as AppWidgetId(appWidgetId=N).
 */
package unnamed;

public final class AppWidgetIdValue {
  public final int appWidgetId;

  public AppWidgetIdValue(int appWidgetId) {
    this.appWidgetId = appWidgetId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppWidgetIdValue)) {
      return false;
    }
    AppWidgetIdValue other = (AppWidgetIdValue) o;
    return this.appWidgetId == other.appWidgetId;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so id 7 hashes to 7.
    return Integer.hashCode(this.appWidgetId);
  }

  @Override
  public final String toString() {
    return StringBuilderUtil.appendAndClose(
        new StringBuilder("AppWidgetId(appWidgetId="), this.appWidgetId, ')');
  }
}
