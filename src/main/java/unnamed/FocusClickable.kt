package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Clickable in [shape], grown to [focusedScale] while it has focus (a TV remote moves focus, so the
 * focused action stands out).
 */
fun Modifier.focusClickable(shape: Shape, focusedScale: Float, onClick: () -> Unit): Modifier = composed {
    var focused by remember { mutableStateOf(false) }
    graphicsLayer {
        val scale = if (focused) focusedScale else 1f
        scaleX = scale
        scaleY = scale
    }
        .clip(shape)
        .onFocusChanged { focused = it.isFocused }
        .clickable(onClick = onClick)
}
