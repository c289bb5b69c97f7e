package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * R8's merged helpers under one name; each member hands on to the library function it stands for.
 * R8 put them on an abstract class that PlaylistScreen (a screen key) extends, so they sit in a
 * companion object (@JvmStatic: Java callers still see FlowRunner.painter(...)).
 */
abstract class FlowRunner {
    companion object {
        /**
         * Modifier.paint as material3's Icon calls it (contentScale = ContentScale.Fit, the argument R8
         * folded away). [mask] is the call's default mask: bit 16 means alpha was left at its default.
         */
        @JvmStatic
        fun painter(modifier: Modifier, painter: Painter, alpha: Float, colorFilter: ColorFilter?, mask: Int): Modifier =
            modifier.paint(
                painter,
                contentScale = ContentScale.Fit,
                alpha = if (mask and 16 != 0) DefaultAlpha else alpha,
                colorFilter = colorFilter,
            )

        /** Hilt's HiltViewModelFactory.createInternal: the activity's component builds its view models. */
        @JvmStatic
        fun activityFactory(activity: ComponentActivity, delegate: ViewModelFactory): ViewModelFactory =
            ViewModelFactory((activity as ComponentProvider).generatedComponent() as ComponentManager, delegate.delegate)
    }
}
