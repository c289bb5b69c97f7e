/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class. The integer kind is
 * fixed at construction and picks one branch of invoke, which reads up to three captured objects
 * from captured1 to captured3 and casts them, together with the argument, to the types that branch
 * expects. The branches cover editor key commands (kind 12, passed to handleEditorCommand),
 * context menus for two text controllers, cursor drag and tap handling, lazy list and grid item
 * emission, semantics setup, state resets and coroutine launches. The constructors differ only in
 * which parameter lands in which captured slot, so a caller must match the slot order that its
 * chosen kind reads. Any throwable from a branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance serves exactly one branch for its whole life. Nothing in it changes after
 * construction, apart from the objects that branches modify through the captured references.
 */
public final class TaskCallback implements Function1 {
    /**
     * Chooses the invoke branch and is set once in a constructor. Values with no branch, such as 0
     * or 2, reach the default case and throw when invoked.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind, and the constructors do not fill them in
     * positional order. For example, kind 1 reads its key from captured1, its collector from
     * captured2 and its job holder from captured3.
     */
    public final Object captured1, captured2, captured3;

    /**
     * Sets kind to 8, the title-rendering branch. That branch reads the title from captured3, and
     * passes untitled as true exactly when the name stored in captured1 is null.
     */
    public TaskCallback(final Repository repository, final SnapshotTitle title, final String name) {
        kind = 8;
        captured2 = repository;
        captured3 = title;
        captured1 = name;
    }

    /**
     * Runs one editor key command, chosen by the ordinal of the KeyBinding in captured1, against
     * the TextEditorState argument. captured2 supplies the KeyHandler used for clipboard access,
     * edits and undo, and captured3 a FileSource whose flag records the Enter or Tab outcome.
     * Cases either return Unit directly or break to the trailing return Unit, so every matched
     * command yields Unit. An unmatched ordinal calls Branches.unmatched and then returns null if
     * that call returns.
     */
    private Object handleEditorCommand(final Object arg) {
        final KeyBinding binding = (KeyBinding) captured1;
        final KeyHandler handler = (KeyHandler) captured2;
        final FileSource consumed = (FileSource) captured3;
        final TextEditorState state = (TextEditorState) arg;

        // Reused by many cases as the caret offset passed as both ends to setSelection(start,
        // start), which gives a collapsed caret.
        int start;

        // Ordinals 0 to 16 move the caret and collapse the selection. 17 to 26 do clipboard, edit
        // and select-all work. 27 to 42 make the same kinds of move as the plain commands and then
        // call selectMovement. 43 collapses onto the selection end, and 44 to 47 handle Enter,
        // Tab, undo and redo.
        switch (binding.ordinal()) {
            case 0:
                // Most moves in this group start by clearing composing.cached. The paragraph,
                // line-end, line-start, vertical line and page moves (4 to 7, 10, 11, 13 and 14)
                // do not.
                state.composing.cached = null;
                // On empty text nothing moves, and the case still returns Unit.
                if (state.text.value.length() > 0) {
                    // When a selection exists, left collapses it to its visual left edge instead
                    // of stepping. In RTL text that edge is max, otherwise min. Example: selection
                    // 3..7 gives caret 3 in LTR text and caret 7 in RTL text.
                    if (!SelectionUtils.isCollapsed(state.selection)) {
                        if (state.isRtl()) {
                            start = SelectionUtils.max(state.selection);
                            state.setSelection(start, start);
                        } else {
                            start = SelectionUtils.min(state.selection);
                            state.setSelection(start, start);
                        }
                    } else {
                        // Only a collapsed caret actually steps one position to the left.
                        state.moveCursorLeft();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                state.composing.cached = null;
                if (state.text.value.length() > 0) {
                    // Mirror of case 0: LTR text collapses to max and RTL text to min, so
                    // selection 3..7 gives caret 7 in LTR text and caret 3 in RTL text.
                    if (!SelectionUtils.isCollapsed(state.selection)) {
                        if (state.isRtl()) {
                            start = SelectionUtils.min(state.selection);
                            state.setSelection(start, start);
                        } else {
                            start = SelectionUtils.max(state.selection);
                            state.setSelection(start, start);
                        }
                    } else {
                        state.moveCursorRight();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                final EditorDelegate composing2 = state.composing;
                composing2.cached = null;
                final TextContent content2 = state.text;
                final String text2 = content2.value;

                if (text2.length() > 0) {
                    // Word moves swap direction in RTL text, so case 2 asks for the next word
                    // offset there and the previous one otherwise. A null offset means no word
                    // boundary in that direction, so the caret stays where it is and the switch
                    // breaks to the trailing return Unit.
                    if (state.isRtl()) {
                        composing2.cached = null;
                        if (text2.length() > 0) {
                            final Number nextOffset2 = state.nextWordOffset();
                            if (nextOffset2 == null) {
                                break;
                            }
                            start = nextOffset2.intValue();
                            state.setSelection(start, start);
                            return Unit.INSTANCE;
                        }
                    } else {
                        composing2.cached = null;
                        if (text2.length() > 0) {
                            final Number previousOffset2 = state.previousWordOffset();
                            if (previousOffset2 == null) {
                                break;
                            }
                            start = previousOffset2.intValue();
                            state.setSelection(start, start);
                            return Unit.INSTANCE;
                        }
                    }
                }
                break;
            case 3:
                final EditorDelegate composing3 = state.composing;
                composing3.cached = null;
                final TextContent content3 = state.text;
                final String text3 = content3.value;

                if (text3.length() > 0) {
                    // Mirror of case 2: the previous word in RTL text and the next word otherwise,
                    // with the same null handling.
                    if (state.isRtl()) {
                        composing3.cached = null;
                        if (text3.length() > 0) {
                            final Number previousOffset3 = state.previousWordOffset();
                            if (previousOffset3 == null) {
                                break;
                            }
                            start = previousOffset3.intValue();
                            state.setSelection(start, start);
                            return Unit.INSTANCE;
                        }
                    } else {
                        composing3.cached = null;
                        if (text3.length() > 0) {
                            final Number nextOffset3 = state.nextWordOffset();
                            if (nextOffset3 == null) {
                                break;
                            }
                            start = nextOffset3.intValue();
                            state.setSelection(start, start);
                            return Unit.INSTANCE;
                        }
                    }
                }
                break;
            case 4:
                // Paragraph and line moves leave everything to the state, including any handling
                // of empty text and of composing.cached.
                state.moveToNextParagraph();
                return Unit.INSTANCE;
            case 5:
                state.moveToPreviousParagraph();
                return Unit.INSTANCE;
            case 6:
                state.moveToLineEnd();
                return Unit.INSTANCE;
            case 7:
                state.moveToLineStart();
                return Unit.INSTANCE;
            case 8:
                state.composing.cached = null;
                if (state.text.value.length() > 0) {
                    // A direction-aware home move: RTL text goes to the line end and other text to
                    // the line start. Case 9 does the opposite.
                    if (state.isRtl()) {
                        state.moveToLineEnd();
                        return Unit.INSTANCE;
                    } else {
                        state.moveToLineStart();
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 9:
                state.composing.cached = null;
                if (state.text.value.length() > 0) {
                    if (state.isRtl()) {
                        state.moveToLineStart();
                        return Unit.INSTANCE;
                    } else {
                        state.moveToLineEnd();
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 10:
                if (state.text.value.length() > 0) {
                    final TextLayoutInfo layout10 = state.textLayout;
                    // Without a text layout the caret cannot move by visual lines, so the command
                    // does nothing. lineOffset gets -1 for the line above and 1 for the line
                    // below.
                    if (layout10 != null) {
                        start = state.lineOffset(layout10, -1);
                        state.setSelection(start, start);
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 11:
                if (state.text.value.length() > 0) {
                    final TextLayoutInfo layout11 = state.textLayout;
                    if (layout11 != null) {
                        start = state.lineOffset(layout11, 1);
                        state.setSelection(start, start);
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 12:
            // Ordinals 12 and 48 are accepted but do nothing, returning Unit through the final
            // return.
            case 48:
                break;
            case 13:
                if (state.text.value.length() > 0) {
                    final LayoutLine page13 = state.pageLayout;
                    // Page moves need pageLayout. -1 moves a page up and 1 a page down, and a null
                    // layout or empty text leaves the caret where it is.
                    if (page13 != null) {
                        start = state.pageOffset(page13, -1);
                        state.setSelection(start, start);
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 14:
                if (state.text.value.length() > 0) {
                    final LayoutLine page14 = state.pageLayout;
                    if (page14 != null) {
                        start = state.pageOffset(page14, 1);
                        state.setSelection(start, start);
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 15:
                state.composing.cached = null;
                if (state.text.value.length() > 0) {
                    // Collapses the caret to offset 0. Case 16 collapses it to the text length
                    // instead, which is caret 3 for the text "abc".
                    state.setSelection(0, 0);
                    return Unit.INSTANCE;
                }
                break;
            case 16:
                state.composing.cached = null;
                final TextContent content16 = state.text;
                if (content16.value.length() > 0) {
                    final int length16 = content16.value.length();
                    state.setSelection(length16, length16);
                    return Unit.INSTANCE;
                }
                break;
            case 17:
                // Clipboard commands go straight to the handler's selection manager, without the
                // empty-text or composing checks the move commands use.
                handler.selectionManager.copy(false);
                return Unit.INSTANCE;
            case 18:
                handler.selectionManager.paste();
                return Unit.INSTANCE;
            case 19:
                handler.selectionManager.cut();
                return Unit.INSTANCE;
            case 20:
                // Each edit command builds its own filter. A null result means there is nothing to
                // apply, and the command still returns Unit.
                final List textInputs = state.collectEdits(new ItemFilter(23));
                if (textInputs != null) {
                    handler.apply(textInputs);
                    return Unit.INSTANCE;
                }
                break;
            case 21:
                // Cases 20 to 25 differ only in the number given to ItemFilter (23 to 28). Each
                // applies whatever list collectEdits returns as one call to handler.apply.
                final List textInputs2 = state.collectEdits(new ItemFilter(24));
                if (textInputs2 != null) {
                    handler.apply(textInputs2);
                    return Unit.INSTANCE;
                }
                break;
            case 22:
                final List textInputs3 = state.collectEdits(new ItemFilter(25));
                if (textInputs3 != null) {
                    handler.apply(textInputs3);
                    return Unit.INSTANCE;
                }
                break;
            case 23:
                final List textInputs4 = state.collectEdits(new ItemFilter(26));
                if (textInputs4 != null) {
                    handler.apply(textInputs4);
                    return Unit.INSTANCE;
                }
                break;
            case 24:
                final List textInputs5 = state.collectEdits(new ItemFilter(27));
                if (textInputs5 != null) {
                    handler.apply(textInputs5);
                    return Unit.INSTANCE;
                }
                break;
            case 25:
                final List textInputs6 = state.collectEdits(new ItemFilter(28));
                if (textInputs6 != null) {
                    handler.apply(textInputs6);
                    return Unit.INSTANCE;
                }
                break;
            case 26:
                state.composing.cached = null;
                final TextContent content26 = state.text;
                if (content26.value.length() > 0) {
                    // Selects the whole text from 0 to its length, for example 0..5 for "hello".
                    // Empty text leaves the selection unchanged.
                    state.setSelection(0, content26.value.length());
                    return Unit.INSTANCE;
                }
                break;
            case 27:
                // Unlike case 0, this steps the caret even when a selection exists. selectMovement
                // then always runs.
                state.moveCursorLeft();
                state.selectMovement();
                return Unit.INSTANCE;
            case 28:
                state.moveCursorRight();
                state.selectMovement();
                return Unit.INSTANCE;
            case 29:
                // Unlike cases 10 and 11, a missing layout or empty text only skips the move.
                // selectMovement still runs and the case returns Unit directly.
                if (state.text.value.length() > 0) {
                    final TextLayoutInfo layout29 = state.textLayout;
                    if (layout29 != null) {
                        start = state.lineOffset(layout29, -1);
                        state.setSelection(start, start);
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 30:
                if (state.text.value.length() > 0) {
                    final TextLayoutInfo layout30 = state.textLayout;
                    if (layout30 != null) {
                        start = state.lineOffset(layout30, 1);
                        state.setSelection(start, start);
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 31:
                if (state.text.value.length() > 0) {
                    final LayoutLine page31 = state.pageLayout;
                    if (page31 != null) {
                        start = state.pageOffset(page31, -1);
                        state.setSelection(start, start);
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 32:
                if (state.text.value.length() > 0) {
                    final LayoutLine page32 = state.pageLayout;
                    if (page32 != null) {
                        start = state.pageOffset(page32, 1);
                        state.setSelection(start, start);
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 33:
                state.composing.cached = null;
                if (state.text.value.length() > 0) {
                    state.setSelection(0, 0);
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 34:
                state.composing.cached = null;
                final TextContent content34 = state.text;
                if (content34.value.length() > 0) {
                    final int length34 = content34.value.length();
                    state.setSelection(length34, length34);
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 35:
                final EditorDelegate composing35 = state.composing;
                composing35.cached = null;
                final TextContent content35 = state.text;
                final String text35 = content35.value;

                if (text35.length() > 0) {
                    // Case 35 follows case 3's direction (the previous word in RTL text, the next
                    // otherwise), and case 36 follows case 2's. Here a null offset only skips the
                    // move, and selectMovement still runs.
                    if (state.isRtl()) {
                        composing35.cached = null;
                        if (text35.length() > 0) {
                            final Number previousOffset35 = state.previousWordOffset();
                            if (previousOffset35 != null) {
                                start = previousOffset35.intValue();
                                state.setSelection(start, start);
                            }
                        }
                    } else {
                        composing35.cached = null;
                        if (text35.length() > 0) {
                            final Number nextOffset35 = state.nextWordOffset();
                            if (nextOffset35 != null) {
                                start = nextOffset35.intValue();
                                state.setSelection(start, start);
                            }
                        }
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 36:
                final EditorDelegate composing36 = state.composing;
                composing36.cached = null;
                final TextContent content36 = state.text;
                final String text36 = content36.value;

                if (text36.length() > 0) {
                    if (state.isRtl()) {
                        composing36.cached = null;
                        if (text36.length() > 0) {
                            final Number nextOffset36 = state.nextWordOffset();
                            if (nextOffset36 != null) {
                                start = nextOffset36.intValue();
                                state.setSelection(start, start);
                            }
                        }
                    } else {
                        composing36.cached = null;
                        if (text36.length() > 0) {
                            final Number previousOffset36 = state.previousWordOffset();
                            if (previousOffset36 != null) {
                                start = previousOffset36.intValue();
                                state.setSelection(start, start);
                            }
                        }
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 37:
                state.moveToNextParagraph();
                state.selectMovement();
                return Unit.INSTANCE;
            case 38:
                state.moveToPreviousParagraph();
                state.selectMovement();
                return Unit.INSTANCE;
            case 39:
                state.moveToLineEnd();
                state.selectMovement();
                return Unit.INSTANCE;
            case 40:
                state.moveToLineStart();
                state.selectMovement();
                return Unit.INSTANCE;
            case 41:
                state.composing.cached = null;
                // Selection-extending forms of cases 8 and 9: RTL text swaps line start and line
                // end. selectMovement runs even on empty text.
                if (state.text.value.length() > 0) {
                    if (state.isRtl()) {
                        state.moveToLineEnd();
                    } else {
                        state.moveToLineStart();
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 42:
                state.composing.cached = null;
                if (state.text.value.length() > 0) {
                    if (state.isRtl()) {
                        state.moveToLineStart();
                    } else {
                        state.moveToLineEnd();
                    }
                }
                state.selectMovement();
                return Unit.INSTANCE;
            case 43:
                // Collapses the selection onto its end. For a selection whose end is 9, the caret
                // goes to 9. Unlike cases 27 to 42, it does not call selectMovement.
                state.composing.cached = null;
                if (state.text.value.length() > 0) {
                    // the low 32 bits of the packed selection hold its end
                    final int end43 = (int) (state.selection & 0xffffffffL);
                    state.setSelection(end43, end43);
                    return Unit.INSTANCE;
                }
                break;
            case 44:
                // Enter inserts a newline edit in a multi-line field. In a single-line field it
                // runs the handler's IME action instead and stores the boolean that perform
                // returns in consumed.flag.
                if (!handler.singleLine) {
                    handler.apply(ListFactory.listOf(new TextInput("\n", 1)));
                    return Unit.INSTANCE;
                }
                consumed.flag = handler.state.inputSession.options.actionRunner.perform(handler.imeAction);
                return Unit.INSTANCE;
            case 45:
                // Tab inserts a tab edit only in a multi-line field. In a single-line field it
                // sets consumed.flag to false and inserts nothing.
                if (!handler.singleLine) {
                    handler.apply(ListFactory.listOf(new TextInput("\t", 1)));
                    return Unit.INSTANCE;
                }
                consumed.flag = false;
                return Unit.INSTANCE;
            case 46:
                // Undo first records the current original text, text and selection through record.
                // It then pops one node: the top node's text length is subtracted from
                // storedLength, the node is pushed onto the redo stack, and the node below it
                // becomes the value given to onValueChange.
                final UndoHistory manager = handler.undoManager;
                TextSegment restored = null;
                if (manager != null) {
                    manager.record(TextSegment.copy(state.originalText, state.text, state.selection, 4));
                }
                final UndoHistory undoManager = handler.undoManager;
                if (undoManager != null) {
                    final StackNode top = undoManager.undoStack;
                    if (top != null) {
                        final StackNode previous = (StackNode) top.next;
                        // A stack with only one node is never popped, so the oldest snapshot stays
                        // and undo then does nothing. Example: with stack [B, A] and B on top, A
                        // is restored and the redo stack gets B.
                        if (previous != null) {
                            undoManager.undoStack = previous;
                            undoManager.storedLength -= ((TextSegment) top.value).text.value.length();
                            undoManager.redoStack = new StackNode(3, undoManager.redoStack, (TextSegment) top.value);
                            restored = (TextSegment) previous.value;
                        }
                    }
                    // With no undo manager, or nothing to restore, the case breaks and returns
                    // Unit without calling onValueChange.
                    if (restored != null) {
                        handler.onValueChange.invoke(restored);
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 47:
                // Redo is the inverse of undo. It moves the redo head back onto the undo stack,
                // adds that node's text length to storedLength and passes its value to
                // onValueChange. An empty redo stack or a null manager changes nothing.
                final UndoHistory manager2 = handler.undoManager;
                TextSegment redone = null;
                if (manager2 != null) {
                    final StackNode head = manager2.redoStack;
                    if (head != null) {
                        manager2.redoStack = (StackNode) head.next;
                        manager2.undoStack = new StackNode(3, manager2.undoStack, (TextSegment) head.value);
                        manager2.storedLength += ((TextSegment) head.value).text.value.length();
                        redone = (TextSegment) head.value;
                    }
                    if (redone != null) {
                        handler.onValueChange.invoke(redone);
                        return Unit.INSTANCE;
                    }
                }
                break;
            default:
                Branches.unmatched();
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts are not checked at construction, so a TaskCallback built with objects of the wrong
     * types for its kind fails with ClassCastException only when invoked. The catch rethrows that,
     * and every other throwable, unchanged.
     */
    @Override
    public final Object invoke(final Object arg) {
        try {
            switch (this.kind) {
                case 1: {
                    final CrashReportSender collector = (CrashReportSender) captured2;
                    final String key = (String) captured1;
                    final ConnectionHolder holder = (ConnectionHolder) captured3;
                    // Updates the map while holding collector.state. Map.remove(key, value)
                    // deletes the entry only if the key still maps to a job equal to this one, so
                    // a different job stored later under the same key is kept.
                    synchronized (collector.state) {
                        final Map data = (LinkedHashMap) collector.data;
                        final Object job = holder.value;
                        // If the holder has no job yet, the branch must stop. throw null
                        // guarantees that even if throwUninitialized returns, raising
                        // NullPointerException.
                        if (job == null) {
                            Checks.throwUninitialized("job");
                            throw null;
                        }
                        data.remove(key, (TaskJob) job);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final Function1 callback = (Function1) captured3;
                    final List items = (List) captured1;
                    final ListHolder holder = (ListHolder) captured2;
                    // Invokes the callback at once with the item at the tracker's current index,
                    // then returns a CallbackDisposable built around the same callback. An index
                    // outside items makes List.get throw IndexOutOfBoundsException.
                    callback.invoke(items.get(((PageTracker) holder.state.current).currentIndex()));
                    return new CallbackDisposable(0, callback);
                }
                case 4: {
                    final HitMatcher matcher = (HitMatcher) captured1;
                    final Holder target = (Holder) captured2;
                    final FileSource matched = (FileSource) captured3;
                    final GestureChange change = (GestureChange) arg;
                    // A match consumes the change and sets matched.flag to true. A miss leaves the
                    // flag unchanged, so once set it stays true across later calls.
                    if (matcher.matches(change.position, target)) {
                        change.consume();
                        matched.flag = true;
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    final boolean enabled = (Boolean) arg;
                    // Launches a coroutine in the captured scope with the new enabled value and
                    // returns Unit at once, without waiting for it.
                    BuildersKt.launch((CoroutineScope) captured1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Lambda6((Holder2) captured2, (Holder3) captured3, enabled, null, 1));
                    return Unit.INSTANCE;
                }
                // Runs the captured Function0 synchronously before launching a coroutine that
                // receives the SnapshotData argument.
                case 6:
                    ((Function0) captured1).invoke();
                    BuildersKt.launch((CoroutineScope) captured2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(26, null, (Holder2) captured3, (SnapshotData) arg));
                    return Unit.INSTANCE;
                case 7: {
                    // Gives the payload to the captured callback first, then launches a coroutine
                    // with the whole snapshot.
                    final PlaylistSnapshot snapshot = (PlaylistSnapshot) arg;
                    ((Function1) captured3).invoke(snapshot.payload);
                    BuildersKt.launch((CoroutineScope) captured1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(28, null, (Holder2) captured2, snapshot));
                    return Unit.INSTANCE;
                }
                case 8: {
                    final SnapshotTitle title = (SnapshotTitle) captured3;
                    // untitled is true only when the captured name is null. All other title parts
                    // come from the captured SnapshotTitle.
                    final boolean untitled = (String) captured1 == null;
                    SnapshotRenderer.render(title.heading, title.subtitle, title.caption, title.detail, title.footnote, title.badge, untitled, (RenderTarget) arg);
                    return Unit.INSTANCE;
                }
                case 9: {
                    final StateHolder2 holder = (StateHolder2) captured1;
                    final Function2 onSelect = (Function2) captured2;
                    final Function1 onValue = (Function1) captured3;
                    final ViewState viewState = (ViewState) arg;
                    Unit result = null;
                    final PlaylistState selection = viewState.selection;
                    // A missing selection goes to Failures.illegalState, and if that call returns,
                    // the branch returns null instead of Unit. Otherwise status becomes ACTIVE
                    // before onSelect gets the pair and onValue gets the value, in that order.
                    if (selection == null) {
                        Failures.illegalState("Required value was null.");
                    } else {
                        holder.status.setValue(DataSourceType.ACTIVE);
                        onSelect.invoke(selection.first, selection.second);
                        onValue.invoke(viewState.value);
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
                case 10: {
                    final FileSource changed = (FileSource) captured1;
                    final Value previous = (Value) captured2;
                    final Value2 style = (Value2) captured3;
                    final Value current = (Value) arg;
                    Value result;
                    // changed.flag carries state between calls and says whether the previous
                    // call's value equalled previous. When it did, and the current item is a
                    // Value2 spanning the same start and end as previous, the item is replaced by
                    // style, or by a default Value2 when style is null. In every other case
                    // current passes through.
                    if (changed.flag) {
                        final Object item = current.item;
                        final int end = current.end;
                        final int begin = current.start;
                        if (item instanceof Value2 && begin == previous.start && end == previous.end) {
                            result = new Value(begin, end,
                                    style == null
                                    ? new Value2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                    : style);
                        } else {
                            result = current;
                        }
                    } else {
                        result = current;
                    }
                    // Updated only after the result is chosen, so it affects the next call.
                    // Example: previous spans 2..5. A call with an equal value sets the flag, and
                    // the next call with a Value2 spanning 2..5 then gets the style.
                    changed.flag = previous.equals(current);
                    return result;
                }
                case 11: {
                    final ErrorReporter2 reporter = (ErrorReporter2) captured1;
                    final Function1 onResult = (Function1) captured3;
                    final ConnectionHolder holder = (ConnectionHolder) captured2;
                    final List edits = (List) arg;
                    final ErrorStateTask task = (ErrorStateTask) holder.value;
                    // The reporter turns the edit list into a segment. A pending task, if any, is
                    // updated with that segment before onResult receives it.
                    final TextSegment segment = reporter.apply(edits);
                    if (task != null) {
                        task.update(null, segment);
                    }
                    onResult.invoke(segment);
                    return Unit.INSTANCE;
                }
                case 12:
                    // For this kind, captured1 holds the KeyBinding, captured2 the KeyHandler and
                    // captured3 the FileSource.
                    return this.handleEditorCommand(arg);
                case 13: {
                    final SelectionController controller = (SelectionController) captured1;
                    final CoroutineScope scope = (CoroutineScope) captured2;
                    final Context context = (Context) captured3;
                    final ContextMenuHolder menu = (ContextMenuHolder) arg;
                    // Builds the menu between two separators with Cut, Copy, Paste, Select All and
                    // Autofill in that order. Every item is added, and only its enabled flag
                    // varies, computed from the controller's value at this moment.
                    menu.addSeparator();
                    final ContextMenuItem cut = ContextMenuItem.Cut;
                    // Cut needs a non-empty selection, an editable field, a source that is not a
                    // LocalSource and a non-null clipboard. Copy drops only the editable check.
                    final boolean canCut = !SelectionUtils.isCollapsed(controller.currentValue().selection) && controller.isEditable() && !(controller.source instanceof LocalSource) && controller.clipboard != null;
                    final Holder4 cutAction = new Holder4(controller, null, 1);
                    final Holder5 cutLauncher = new Holder5(scope, cutAction, 0);
                    RoundingUtils.addItem(menu, context.getResources(), cut, canCut, new ClickCallback2(cutLauncher, null, 1));
                    final ContextMenuItem copy = ContextMenuItem.Copy;
                    final boolean canCopy = !SelectionUtils.isCollapsed(controller.currentValue().selection) && !(controller.source instanceof LocalSource) && controller.clipboard != null;
                    final Holder4 copyAction = new Holder4(controller, null, 2);
                    final Holder5 copyLauncher = new Holder5(scope, copyAction, 0);
                    RoundingUtils.addItem(menu, context.getResources(), copy, canCopy, new ClickCallback2(copyLauncher, null, 1));
                    final ContextMenuItem paste = ContextMenuItem.Paste;
                    // Paste also needs clipboardHasText to be true. Its value is read once, when
                    // the menu is built.
                    final boolean canPaste = controller.isEditable() && (Boolean) controller.clipboardHasText.getValue() && controller.clipboard != null;
                    final Holder4 pasteAction = new Holder4(controller, null, 3);
                    final Holder5 pasteLauncher = new Holder5(scope, pasteAction, 0);
                    RoundingUtils.addItem(menu, context.getResources(), paste, canPaste, new ClickCallback2(pasteLauncher, null, 1));
                    final ContextMenuItem selectAll = ContextMenuItem.SelectAll;
                    // Select All is enabled unless the selection length already equals the text
                    // length. For 5 characters selected 0..5 it is disabled, and empty text with a
                    // collapsed caret gives 0 == 0, so it is disabled too.
                    final boolean canSelectAll = SelectionUtils.length(controller.currentValue().selection) != controller.currentValue().text.value.length();
                    final Holder6 selectAllAfter = new Holder6(controller, 0);
                    final Holder6 selectAllAction = new Holder6(controller, 1);
                    RoundingUtils.addItem(menu, context.getResources(), selectAll, canSelectAll, new ClickCallback2(selectAllAction, selectAllAfter, 1));
                    final ContextMenuItem autofill = ContextMenuItem.Autofill;
                    // Autofill is offered only for an editable field with a collapsed caret, which
                    // is the reverse of the selection condition Cut and Copy use.
                    final boolean canAutofill = controller.isEditable() && SelectionUtils.isCollapsed(controller.currentValue().selection);
                    final Holder6 autofillAction = new Holder6(controller, 2);
                    RoundingUtils.addItem(menu, context.getResources(), autofill, canAutofill, new ClickCallback2(autofillAction, null, 1));
                    menu.addSeparator();
                    return Unit.INSTANCE;
                }
                case 14: {
                    final WritableState2 startPosition = (WritableState2) captured1;
                    final Repository2 manager = (Repository2) captured2;
                    final WritableState2 dragTotal = (WritableState2) captured3;
                    // The drag starts from the centre of the current layout's bounding box, and
                    // the accumulated drag total resets to 0 before dragging is switched on.
                    startPosition.element = RectUtils.centerOf(manager.currentLayout().boundingBox());
                    dragTotal.element = 0L;
                    manager.setDragging(true);
                    final LayoutCoords coords = manager.coordinates();
                    // the fallback is the packed "unspecified" position
                    final long position = coords != null ? coords.toWindow(0L) : 9205357640488583168L;
                    manager.dragPosition.setValue(new Snapshot2(position));
                    // The handle update reads startPosition.element, so the centre must be stored
                    // first, as done above.
                    manager.updateHandle(Mode.Cursor, startPosition.element);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final Action2 onStart = (Action2) captured1;
                    final Repository2 manager = (Repository2) captured2;
                    final Action3 requestFocus = (Action3) captured3;
                    final Snapshot2 position = (Snapshot2) arg;
                    // onStart always runs. Focus is requested and the caret placed only when the
                    // manager is both enabled and focused.
                    onStart.invoke();
                    final boolean enabled = manager.enabled;
                    final Model model = manager.model;
                    if (enabled && manager.hasFocus) {
                        requestFocus.invoke();
                        // The cursor is made visible only for non-empty text. The caret still
                        // moves to the tapped offset, which model.offsetAt derives from the packed
                        // position.
                        if (manager.state.current().text.length() > 0) {
                            manager.setShowCursor(true);
                        }
                        manager.setHandleState(Mode2.None);
                        manager.setCursorPosition(Utils.rangeOf(model, model.offsetAt(position.packed)));
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    final Repository2 manager = (Repository2) captured1;
                    final CoroutineScope scope = (CoroutineScope) captured2;
                    final Context context = (Context) captured3;
                    final ContextMenuHolder menu = (ContextMenuHolder) arg;
                    // Same menu order as kind 13 for the other controller. Cut and Copy do not
                    // check the source or the clipboard, and each item is wrapped in a Holder8
                    // with a handle mode: Selection for Select All and None for the rest.
                    menu.addSeparator();
                    final ContextMenuItem cut = ContextMenuItem.Cut;
                    final boolean canCut = !SelectionUtils.isCollapsed(manager.state.current().selection) && manager.isEditable();
                    final Holder7 cutAction = new Holder7(manager, null, 0);
                    final Holder5 cutLauncher = new Holder5(scope, cutAction, 1);
                    final Mode2 none = Mode2.None;
                    RoundingUtils.addItem(menu, context.getResources(), cut, canCut, new Holder8(cutLauncher, null, manager, none));
                    final ContextMenuItem copy = ContextMenuItem.Copy;
                    final boolean canCopy = !SelectionUtils.isCollapsed(manager.state.current().selection);
                    final Holder7 copyAction = new Holder7(manager, null, 1);
                    final Holder5 copyLauncher = new Holder5(scope, copyAction, 1);
                    RoundingUtils.addItem(menu, context.getResources(), copy, canCopy, new Holder8(copyLauncher, null, manager, none));
                    final ContextMenuItem paste = ContextMenuItem.Paste;
                    boolean canPaste;
                    // When the clipboard state reports no text, Paste is disabled. clipboardCheck
                    // is still invoked if present, and its result is discarded.
                    if (manager.isEditable()) {
                        if (manager.clipboardState.hasText) {
                            canPaste = true;
                        } else {
                            final Function0 clipboardCheck = manager.clipboardCheck;
                            if (clipboardCheck != null) {
                                ResultSink.ignore(clipboardCheck.invoke());
                            }
                            canPaste = false;
                        }
                    } else {
                        canPaste = false;
                    }
                    final Holder7 pasteAction = new Holder7(manager, null, 2);
                    final Holder5 pasteLauncher = new Holder5(scope, pasteAction, 1);
                    RoundingUtils.addItem(menu, context.getResources(), paste, canPaste, new Holder8(pasteLauncher, null, manager, none));
                    final ContextMenuItem selectAll = ContextMenuItem.SelectAll;
                    final EditorValueHolder valueHolder = manager.state;
                    final boolean canSelectAll = SelectionUtils.length(valueHolder.current().selection) != valueHolder.current().text.length();
                    final Mode2 selectionMode = Mode2.Selection;
                    final Holder9 selectAllAfter = new Holder9(manager, 6);
                    final Holder9 selectAllAction = new Holder9(manager, 7);
                    RoundingUtils.addItem(menu, context.getResources(), selectAll, canSelectAll, new Holder8(selectAllAction, selectAllAfter, manager, selectionMode));
                    final ContextMenuItem autofill = ContextMenuItem.Autofill;
                    final boolean canAutofill = manager.isEditable() && SelectionUtils.isCollapsed(manager.state.current().selection);
                    final Holder9 autofillAction = new Holder9(manager, 8);
                    RoundingUtils.addItem(menu, context.getResources(), autofill, canAutofill, new Holder8(autofillAction, null, manager, none));
                    menu.addSeparator();
                    return Unit.INSTANCE;
                }
                case 17: {
                    final Callback2 listener = (Callback2) captured1;
                    final Function0 action = (Function0) captured2;
                    final MutableState visible = (MutableState) captured3;
                    // The visible state is set to false first. The listener is then dismissed and
                    // the action run, each only when it is non-null.
                    visible.setValue(Boolean.FALSE);
                    if (listener != null) {
                        ((DismissHandle) listener).dismiss();
                    }
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    final ScreenModel model = (ScreenModel) captured1;
                    final Function0 onDone = (Function0) captured2;
                    final StateHolder channelState = (MutableState) captured3;
                    final Candidate candidate = (Candidate) arg;
                    final ChannelInfo channel = (ChannelInfo) channelState.getValue();
                    // A null channel fails here with NullPointerException before anything is
                    // launched. The coroutine runs in the model's scope, and onDone is called
                    // right after launching without waiting for it.
                    Objects.requireNonNull(channel);
                    BuildersKt.launch(ScopeUtils.scopeOf(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Continuation3(model, channel, candidate, null));
                    onDone.invoke();
                    return Unit.INSTANCE;
                }
                // Clears the first state, stores the chosen destination in the second and resets
                // the third to Main, in that order.
                case 19:
                    ((MutableState) captured1).setValue((Object) null);
                    ((MutableState) captured2).setValue((Destination) arg);
                    ((MutableState) captured3).setValue(Destination2.Main);
                    return Unit.INSTANCE;
                case 20: {
                    final StateHolder itemsState = (MutableState) captured1;
                    final ScreenModel model = (ScreenModel) captured2;
                    final MutableState selected = (MutableState) captured3;
                    final ListScope scope = (ListScope) arg;
                    // The list is read from state on every invocation, and its size, key lambda,
                    // content type and item content are all built over that same list, so the item
                    // count matches the list in use.
                    final List items = (List) itemsState.getValue();
                    final ComposeLambda2 keyOf = new ComposeLambda2(15);
                    final int size = items.size();
                    final ItemKeyLambda key = new ItemKeyLambda(2, keyOf, items);
                    final ItemContentType contentType = new ItemContentType(items, 29);
                    final ItemContentLambda content = new ItemContentLambda(items, model, selected, 6);
                    scope.items(size, key, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                    return Unit.INSTANCE;
                }
                case 21: {
                    final StateHolder itemsState = (MutableState) captured1;
                    final Function1 onClick = (Function1) captured3;
                    final ScreenModel model = (ScreenModel) captured2;
                    final ListScope scope = (ListScope) arg;
                    // Same shape as kind 20, with a different key selector and content that
                    // receives onClick and the model.
                    final List items = (List) itemsState.getValue();
                    final ComposeLambda2 keyOf = new ComposeLambda2(17);
                    final int size = items.size();
                    final ItemKeyProvider key = new ItemKeyProvider(27, keyOf, items);
                    final ItemContentType contentType = new ItemContentType(items, 25);
                    final ItemContentLambda content = new ItemContentLambda(items, onClick, model, 4);
                    scope.items(size, key, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                    return Unit.INSTANCE;
                }
                case 22: {
                    final List items = (List) captured1;
                    final Function1 onClick = (Function1) captured3;
                    final ItemAction action = (ItemAction) captured2;
                    final ConstraintsScope scope = (ConstraintsScope) arg;
                    // Grid form of the same pattern: the third argument to items is an ItemSpan
                    // over the list instead of a content type.
                    final ItemKeySelector keyOf = new ItemKeySelector(8);
                    final int size = items.size();
                    final ItemKeyLambda key = new ItemKeyLambda(8, keyOf, items);
                    final ItemSpan span = new ItemSpan(items, 3);
                    final ItemContentLambda content = new ItemContentLambda(items, onClick, action, 7);
                    scope.items(size, key, span, ComposableLambdaKt.composableLambdaInstance(-1942245546, true, content));
                    return Unit.INSTANCE;
                }
                case 23: {
                    final SectionHeader header = (SectionHeader) captured1;
                    final Function0 onClick = (Function0) captured2;
                    final ItemAction action = (ItemAction) captured3;
                    final ListScope scope = (ListScope) arg;
                    final HeaderContent content = new HeaderContent(13, header, onClick, action);
                    // Adds a single header item with a null key. Its content captures the header,
                    // the click handler and the action.
                    ListScope.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1364667912, true, content), 3);
                    return Unit.INSTANCE;
                }
                case 24: {
                    final String description = (String) captured1;
                    final FieldSpec spec = (FieldSpec) captured3;
                    final String error = (String) captured2;
                    final SemanticsReceiver receiver = (SemanticsReceiver) arg;
                    // The content description is always set. The PASSWORD key is set only for
                    // SECRET fields, and the error only when it is non-null.
                    SemanticsSetters.setDescription(receiver, description);
                    if (spec.visibility == FieldVisibility.SECRET) {
                        receiver.set(SemanticsKeys.PASSWORD, Unit.INSTANCE);
                    }
                    if (error != null) {
                        SemanticsSetters.setError(receiver, error);
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    final Function1 onChange = (Function1) captured3;
                    final SliderTrack track = (SliderTrack) captured1;
                    final StateHolder fraction = (MutableState) captured2;
                    final float floatValue = (Float) arg;
                    // Turns a drag of floatValue units into a fraction by dividing by the track
                    // length, subtracts it from the current fraction and clamps the result to
                    // 0..1. Example: fraction 0.5 with drag 50 on length 200 gives 0.25, while a
                    // drag of 300 gives -1.0, clamped to 0.
                    onChange.invoke(FloatMath.coerceIn(((Number) fraction.getValue()).floatValue() - floatValue / track.length(), new FloatBounds(0.0f, 1.0f)));
                    return Unit.INSTANCE;
                }
                default:
                    // Reached by any kind without a branch, such as 0, 2 or anything above 25. The
                    // message includes the kind to show which instance was built wrongly.
                    throw new IllegalStateException("TaskCallback kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only gives the method
            // a way to end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the callback in captured3 and the other two objects in captured1 and captured2. This
     * matches branches such as kinds 3 and 7, which read a callback from captured3.
     */
    public TaskCallback(final Function1 callback, final Object first, final Object second, final int kind) {
        this.kind = kind;
        captured3 = callback;
        captured1 = first;
        captured2 = second;
    }

    /**
     * Fixes kind to 1 and places the key, collector and job holder in the slots the kind 1 branch
     * reads.
     */
    public TaskCallback(final CrashReportSender collector, final String key, final ConnectionHolder holder) {
        kind = 1;
        captured2 = collector;
        captured1 = key;
        captured3 = holder;
    }

    /**
     * Positional layout: first, second and third go to captured1, captured2 and captured3.
     */
    public TaskCallback(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /**
     * The parameter order is first, third, second, so the object meant for captured2 comes last of
     * the three. marker is not stored.
     */
    public TaskCallback(final Object first, final Object third, final Object second, final boolean marker, final int kind) {
        this.kind = kind;
        captured1 = first;
        captured3 = third;
        captured2 = second;
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original throwable, checked
        // or not, propagates as it is.
        throw (T) thrown;
    }
}
