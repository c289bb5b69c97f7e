package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.isSensitiveData
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.contentDataType
import androidx.compose.ui.semantics.onClick
import kotlin.reflect.KProperty

// Thin class for Compose's SemanticsPropertiesKt under the invented name the semantics lambdas
// (DatabaseAction) call; WorkStatement there is SemanticsPropertyReceiver. Role and live-region
// ints go through xi7, which turns them back into the library's constants.

object WorkStatementBinder {
    /**
     * SemanticsPropertiesKt's delegated properties, in the library's declaration order (Compose
     * 1.9.4), up to the highest index read (11). Compiled code reads [11] right before setting
     * TraversalIndex; in 1.9.4 traversalIndex is [10] (the read value is not used).
     */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::stateDescription,
        SemanticsPropertyReceiver::progressBarRangeInfo,
        SemanticsPropertyReceiver::paneTitle,
        SemanticsPropertyReceiver::liveRegion,
        SemanticsPropertyReceiver::focused,
        SemanticsPropertyReceiver::isContainer,
        SemanticsPropertyReceiver::isTraversalGroup,
        SemanticsPropertyReceiver::isSensitiveData,
        SemanticsPropertyReceiver::contentType,
        SemanticsPropertyReceiver::contentDataType,
        SemanticsPropertyReceiver::traversalIndex,
        SemanticsPropertyReceiver::horizontalScrollAxisRange,
    )

    /** contentDescription = text (with role = Image or RadioButton beside it). */
    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, text: String) = xi7.i(receiver, text)

    /** role = Role(value). */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, value: Int) = xi7.n(receiver, value)

    /** liveRegion = mode (0 Polite, 1 Assertive). */
    @JvmStatic
    fun setLevel(receiver: SemanticsPropertyReceiver, mode: Int) = xi7.k(receiver, mode)

    /** error(message), followed by liveRegion as in xi7's callers. */
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, message: String) = xi7.b(receiver, message)

    /** stateDescription = text (a status label announced politely). */
    @JvmStatic
    fun setStateText(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.stateDescription = text
    }

    /** testTag = tag. */
    @JvmStatic
    fun setTag(receiver: SemanticsPropertyReceiver, tag: String) = xi7.q(receiver, tag)

    /** heading(): the no-input semantics block of a settings section title (ActionDispatcher 7, 16). */
    @JvmStatic
    fun applyDefault(receiver: SemanticsPropertyReceiver) = receiver.heading()

    // TextSemantics (the authorization confirm button's semantics, ExtensionAuthorizationContent):
    // a string then liveRegion(0) as setDescription/setLevel above; the other int is role.
    /** contentDescription = text (the button's label while a spinner replaces it). */
    @JvmStatic
    fun bindFirstValue(receiver: SemanticsPropertyReceiver, text: String) = setLabel(receiver, text)

    /** stateDescription = text. */
    @JvmStatic
    fun bindValue(receiver: SemanticsPropertyReceiver, text: String) = setStateText(receiver, text)

    /** liveRegion = mode (0 Polite). */
    @JvmStatic
    fun bindCount(receiver: SemanticsPropertyReceiver, mode: Int) = setLevel(receiver, mode)

    /** role = Role(value) (0 Button). */
    @JvmStatic
    fun bindReset(receiver: SemanticsPropertyReceiver, value: Int) = setRole(receiver, value)

    /** contentDescription = text (TextStyleBuilder: the card's description). */
    @JvmStatic
    fun bindText(receiver: SemanticsPropertyReceiver, text: String) = setLabel(receiver, text)

    /** onClick(label, action) (TextStyleBuilder: the card's click, the action answers true). */
    @JvmStatic
    fun bindAction(receiver: SemanticsPropertyReceiver, label: String?, action: () -> Boolean) = receiver.onClick(label, action)

    /** role = Role(value) (TextStyleBuilder: 0, Role.Button, before the description and click). */
    @JvmStatic
    fun bindInt(receiver: SemanticsPropertyReceiver, value: Int) = setRole(receiver, value)

    // DatabaseQueryAction's semantics kinds. Its two constructed kinds, 18 (ComposeBlock: the header
    // row, with its title) and 29 (SettingsItemLambda: the progress indicator, with its text), call
    // bindWorkSpecId: contentDescription = text. No program file constructs the kinds that call the
    // other four, and which property each sets is not in the first commit.
    /** contentDescription = text. */
    @JvmStatic
    fun bindWorkSpecId(receiver: SemanticsPropertyReceiver, text: String) = setLabel(receiver, text)

    @JvmStatic
    fun bindScheduleId(receiver: SemanticsPropertyReceiver, text: String): Unit = throw NotInFirstCommit("WorkStatementBinder.bindScheduleId")

    @JvmStatic
    fun bindTag(receiver: SemanticsPropertyReceiver, text: String): Unit = throw NotInFirstCommit("WorkStatementBinder.bindTag")

    @JvmStatic
    fun bindState(receiver: SemanticsPropertyReceiver, value: Int): Unit = throw NotInFirstCommit("WorkStatementBinder.bindState")

    @JvmStatic
    fun bindPrerequisiteId(receiver: SemanticsPropertyReceiver, text: String): Unit = throw NotInFirstCommit("WorkStatementBinder.bindPrerequisiteId")

    // DispatchLambda4's semantics kinds. Its three constructed kinds, 11, 12 and 13
    // (SettingsScreenLambda: the provider discovery's failed, empty and loading messages), call
    // bindNull(receiver, 0): read as liveRegion = Polite (mode 0), as setLevel. No program file
    // constructs the kinds that call bindArg, clear or release, and which property each sets is not
    // in the first commit.
    /** liveRegion = mode (0 Polite, 1 Assertive). */
    @JvmStatic
    fun bindNull(receiver: SemanticsPropertyReceiver, mode: Int) = setLevel(receiver, mode)

    @JvmStatic
    fun bindArg(receiver: SemanticsPropertyReceiver, value: Int): Unit = throw NotInFirstCommit("WorkStatementBinder.bindArg")

    @JvmStatic
    fun clear(receiver: SemanticsPropertyReceiver): Unit = throw NotInFirstCommit("WorkStatementBinder.clear")

    @JvmStatic
    fun release(receiver: SemanticsPropertyReceiver): Unit = throw NotInFirstCommit("WorkStatementBinder.release")
}
