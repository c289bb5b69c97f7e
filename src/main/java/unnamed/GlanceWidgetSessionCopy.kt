package unnamed

import android.content.Context
import android.os.Bundle
import com.m3u.smartphone.glance.GlanceReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Glance's own code that R8 merged into ShortcutPusher: resizeWidget and triggerWidgetAction are
 * the bodies of GlanceAppWidget.resize / triggerAction (internal in glance-appwidget 1.1.1), over the
 * private GlanceAppWidgetReceiver.updateManager and GlanceAppWidget's session manager. It stays out
 * of the build (compiles only against glance-appwidget's private members).
 */
class GlanceWidgetSessionCopy {

    suspend fun resizeWidget(
        receiver: GlanceReceiver,
        scope: CoroutineScope,
        context: Context,
        appWidgetId: Int,
        options: Bundle
    ) {
        GlanceReceiver.updateManager(receiver, scope, context)
        val widget = receiver.widget
        val glanceId = WidgetId(appWidgetId)
        // Holding the widget's session lock keeps session work for this widget from running
        // concurrently.
        widget.sessionLock.runWithLock {
            widget.openSession(context, glanceId, options) { session ->
                session.updateOptions(options)
            }
        }
    }

    suspend fun triggerWidgetAction(
        receiver: GlanceReceiver,
        scope: CoroutineScope,
        context: Context,
        appWidgetId: Int,
        actionKey: String
    ) {
        GlanceReceiver.updateManager(receiver, scope, context)
        val widget = receiver.widget
        val glanceId = WidgetId(appWidgetId)
        widget.sessionLock.runWithLock {
            widget.openSession(context, glanceId, null) { session ->
                session.runAction(actionKey)
            }
        }
    }

}
