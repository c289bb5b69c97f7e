package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget

// The program's widget. R8 merged glance-appwidget's GlanceAppWidget into it; those members are in
// GlanceAppWidgetCopy.kt, and the widget extends the served GlanceAppWidget again. showContent is
// its provideGlance (R8 dropped the unused GlanceId).
class GlanceWidgetCleaner : GlanceAppWidget() {
  override suspend fun provideGlance(context: Context, id: GlanceId) = showContent(context)

  suspend fun showContent(context: Context) {
    // Lazy, so the entry point is loaded once and shared by both lookups.
    val entryPoint = lazy(EntryPointLoader(context, 4))
    val data = (entryPoint.value as AppComponent).repositoryProvider.get().observe()
    val settings = (entryPoint.value as AppComponent).settingsProvider.get()
    ContentHost.provide(ComposableBlock(ContentBlock(21, data, settings), true, 400570732))
  }
}
