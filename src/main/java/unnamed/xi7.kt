package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

// Thin class for R8's merged class xi7, Compose's SemanticsPropertiesKt, as the merged semantics
// lambdas (WorkDatabaseOperation) call it. Role and LiveRegionMode are value classes whose
// compiled setters (setRole-kuIjeqM ...) Java cannot name, so the int the lambdas pass is turned
// back into the library's constant here.

object xi7 {
    /** error(message): M3 TextField's `if (isError) semantics { error(defaultErrorMessage) }`. */
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, message: String) {
        receiver.error(message)
    }

    /** contentDescription = text (after role = RadioButton in WorkDatabaseOperation case 16). */
    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    /** liveRegion = mode (0 Polite, 1 Assertive), set right after error(message). */
    @JvmStatic
    fun k(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = when (mode) {
            0 -> LiveRegionMode.Polite
            1 -> LiveRegionMode.Assertive
            else -> throw IllegalArgumentException("live region $mode")
        }
    }

    /** role = Role(value), the constant's int value as compiled code passes it. */
    @JvmStatic
    fun n(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> throw IllegalArgumentException("role $value")
        }
    }

    /**
     * testTag = tag. Read from R8's name order only (b error < i contentDescription < k liveRegion
     * < n role < q): the one String setter after setRole, setSelected and setStateDescription. No
     * caller reaches it (WorkDatabaseOperation case 12).
     */
    @JvmStatic
    fun q(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}
