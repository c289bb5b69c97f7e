package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException

// Copy of glance-appwidget 1.1.1's GlanceAppWidget members that R8 merged into the program's widget
// (GlanceWidgetCleaner): its session runner, state definition and size mode, and onDeleted, which is
// GlanceAppWidget.deleted$glance_appwidget_release (internal) run under the private sessionManager
// lock. The widget now extends the served GlanceAppWidget, which does this itself.
class GlanceAppWidgetCopy {
  @JvmField
  val sessionRunner: SessionRunner = DefaultSessionRunner.instance

  @JvmField
  val stateDefinition: StateDefinition? = StateDefinition.instance

  @JvmField
  val sizeMode: WidgetSizeMode = WidgetSizeMode.instance

  suspend fun onDeleted(context: Context, appWidgetId: Int) {
    sessionRunner.runLocked(SessionTask(WidgetId(appWidgetId), null, 13))
    try {
      // The deletion callback does nothing.
    } catch (e: CancellationException) {
      // Cancellation is ignored.
    } catch (e: Throwable) {
      Log.e("GlanceAppWidget", "Error in user-provided deletion callback", e)
    } finally {
      // This runs even when the callback throws, so the widget's stored state is removed whenever
      // a state definition exists.
      val definition = stateDefinition
      if (definition != null) {
        StateStore.instance.delete(context, definition, WidgetNames.uniqueName(appWidgetId))
      }
    }
  }
}
