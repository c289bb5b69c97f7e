package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException

class GlanceWidgetCleaner {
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

  suspend fun showContent(context: Context) {
    // Lazy, so the entry point is loaded once and shared by both lookups.
    val entryPoint = lazy(EntryPointLoader(context, 4))
    val data = (entryPoint.value as AppComponent).repositoryProvider.get().observe()
    val settings = (entryPoint.value as AppComponent).settingsProvider.get()
    ContentHost.provide(ComposableBlock(ContentBlock(21, data, settings), true, 400570732))
  }
}
