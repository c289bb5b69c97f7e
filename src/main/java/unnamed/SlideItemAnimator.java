/*
 * Item view animator keeping per-holder work in pending lists, grouped lists of lists and running
 * lists, where f reports whether any of them is non-empty. a and animateMove queue change and move
 * records after offsetting views back to their old place, d withdraws one holder from every list
 * and restores its view, and e ends all pending and grouped work at once. Queuing goes through
 * prepareForAnimate, which first calls d, so a holder's earlier records are withdrawn before new
 * ones are added, and d ends with dispatchFinishedIfNeeded.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class SlideItemAnimator extends zx6 {
    /**
     * Shared by all instances and filled lazily in prepareForAnimate from a new ValueAnimator's
     * interpolator.
     */
    public static TimeInterpolator defaultInterpolator;
    /**
     * Holds lists of yy1 change records, while changesByViewHolder holds lists of holders and
     * movesByViewHolder lists of zy1 move records, as the casts in d and e show.
     */
    public ArrayList additionsByViewHolder;
    public ArrayList changesByViewHolder;
    public boolean isRunning;
    public ArrayList movesByViewHolder;
    public ArrayList pendingAdds;
    public ArrayList pendingChanges;
    public ArrayList pendingMoves;
    public ArrayList pendingRemovals;
    public ArrayList runningAdds;
    public ArrayList runningChanges;
    public ArrayList runningMoves;
    public ArrayList runningRemovals;

    /**
     * Walks from the end and cancels each holder view's animation; the entries stay in the list.
     */
    public static void cancelAll(ArrayList arrayList) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((qy6) arrayList.get(size)).a.animate().cancel();
        }
    }

    /**
     * Queues a change from itemHolder to itemHolder2, or a plain move when both are the same
     * holder; when itemHolder2.n() is true the target equals the start, so the new view gets no
     * offset from the move.
     */
    @Override
    public final boolean a(qy6 itemHolder, qy6 itemHolder2, m8 bounds, m8 bounds2) {
        int left = bounds.a;
        int top = bounds.b;
        int toRight;
        int toBottom;
        if (itemHolder2.n()) {
            toRight = bounds.a;
            toBottom = bounds.b;
        } else {
            toRight = bounds2.a;
            toBottom = bounds2.b;
        }
        if (itemHolder == itemHolder2) {
            return animateMove(itemHolder, left, top, toRight, toBottom);
        }
        // Translation and alpha are read before prepareForAnimate, whose call to d can reset them
        // to 0 and 1, then restored so the old view continues from where it was.
        View view = itemHolder.a;
        float dx = view.getTranslationX();
        float dy = view.getTranslationY();
        float alpha = view.getAlpha();
        prepareForAnimate(itemHolder);
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        view.setAlpha(alpha);
        View view2 = itemHolder2.a;
        prepareForAnimate(itemHolder2);
        // The new view starts offset back to the old place and transparent: with left 0, toRight
        // 100 and dx 10 its translationX is -(100 - 0 - 10) = -90.
        view2.setTranslationX(-(int) (toRight - left - dx));
        view2.setTranslationY(-(int) (toBottom - top - dy));
        view2.setAlpha(0.0f);
        ArrayList pendingChanges2 = this.pendingChanges;
        yy1 changeInfo = new yy1();
        changeInfo.a = itemHolder;
        changeInfo.b = itemHolder2;
        changeInfo.c = left;
        changeInfo.d = top;
        changeInfo.e = toRight;
        changeInfo.f = toBottom;
        pendingChanges2.add(changeInfo);
        return true;
    }

    /**
     * Withdraws itemHolder from every list: cancels its view animation, clears translation or
     * alpha as each list needs, calls c for each entry removed, and drops any group left empty.
     */
    @Override
    public final void d(qy6 itemHolder) {
        ArrayList changesForRV = this.changesByViewHolder;
        ArrayList movesForRV = this.movesByViewHolder;
        ArrayList thisObject = this.additionsByViewHolder;
        View itemView = itemHolder.a;
        itemView.animate().cancel();
        // Lists are walked from the end so removing an entry does not shift indices still to be
        // visited.
        for (int size = this.pendingMoves.size() - 1; size >= 0; size--) {
            if (((zy1) this.pendingMoves.get(size)).a == itemHolder) {
                itemView.setTranslationY(0.0f);
                itemView.setTranslationX(0.0f);
                c(itemHolder);
                this.pendingMoves.remove(size);
            }
        }
        removeFromList(this.pendingChanges, itemHolder);
        if (this.pendingAdds.remove(itemHolder)) {
            itemView.setAlpha(1.0f);
            c(itemHolder);
        }
        if (this.pendingRemovals.remove(itemHolder)) {
            itemView.setAlpha(1.0f);
            c(itemHolder);
        }
        for (int size2 = thisObject.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList = (ArrayList) thisObject.get(size2);
            removeFromList(arrayList, itemHolder);
            if (arrayList.isEmpty()) {
                thisObject.remove(size2);
            }
        }
        for (int size3 = movesForRV.size() - 1; size3 >= 0; size3--) {
            ArrayList List = (ArrayList) movesForRV.get(size3);
            for (int size4 = List.size() - 1; size4 >= 0; size4--) {
                if (((zy1) List.get(size4)).a == itemHolder) {
                    itemView.setTranslationY(0.0f);
                    itemView.setTranslationX(0.0f);
                    c(itemHolder);
                    List.remove(size4);
                    if (List.isEmpty()) {
                        movesForRV.remove(size3);
                    }
                    // Only the first move for this holder in each group is removed before going on
                    // to the next group.
                    break;
                }
            }
        }
        for (int size5 = changesForRV.size() - 1; size5 >= 0; size5--) {
            ArrayList List2 = (ArrayList) changesForRV.get(size5);
            if (List2.remove(itemHolder)) {
                itemView.setAlpha(1.0f);
                c(itemHolder);
                if (List2.isEmpty()) {
                    changesForRV.remove(size5);
                }
            }
        }
        // The running lists only lose the entry, as the view animation was already cancelled
        // above.
        this.runningRemovals.remove(itemHolder);
        this.runningChanges.remove(itemHolder);
        this.runningMoves.remove(itemHolder);
        this.runningAdds.remove(itemHolder);
        dispatchFinishedIfNeeded();
    }

    /**
     * Ends all pending work at once: moves and removals get translation or alpha reset, adds are
     * only passed to c, and each change record is ended on both sides before pendingChanges is
     * cleared in one step.
     */
    @Override
    public final void e() {
        ArrayList pendingChanges2 = this.pendingChanges;
        ArrayList thisObject = this.additionsByViewHolder;
        ArrayList changesForRV = this.changesByViewHolder;
        ArrayList movesForRV = this.movesByViewHolder;
        ArrayList movesForRV2 = this.pendingRemovals;
        ArrayList changesForRV2 = this.pendingAdds;
        for (int size = this.pendingMoves.size() - 1; size >= 0; size--) {
            zy1 item = (zy1) this.pendingMoves.get(size);
            View view = item.a.a;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            c(item.a);
            this.pendingMoves.remove(size);
        }
        for (int size2 = changesForRV2.size() - 1; size2 >= 0; size2--) {
            c((qy6) changesForRV2.get(size2));
            changesForRV2.remove(size2);
        }
        for (int size3 = movesForRV2.size() - 1; size3 >= 0; size3--) {
            qy6 holder = (qy6) movesForRV2.get(size3);
            holder.a.setAlpha(1.0f);
            c(holder);
            movesForRV2.remove(size3);
        }
        for (int size4 = pendingChanges2.size() - 1; size4 >= 0; size4--) {
            yy1 changes = (yy1) pendingChanges2.get(size4);
            qy6 itemHolder = changes.a;
            if (itemHolder != null) {
                endChangeForViewHolder(changes, itemHolder);
            }
            qy6 itemHolder2 = changes.b;
            if (itemHolder2 != null) {
                endChangeForViewHolder(changes, itemHolder2);
            }
        }
        pendingChanges2.clear();
        // Grouped and running work is handled only while f still reports something left; running
        // animations are cancelled but their entries stay in the running lists.
        if (f()) {
            for (int i = movesForRV.size() - 1; i >= 0; i--) {
                ArrayList List = (ArrayList) movesForRV.get(i);
                for (int i2 = List.size() - 1; i2 >= 0; i2--) {
                    zy1 item2 = (zy1) List.get(i2);
                    View view2 = item2.a.a;
                    view2.setTranslationY(0.0f);
                    view2.setTranslationX(0.0f);
                    c(item2.a);
                    List.remove(i2);
                    if (List.isEmpty()) {
                        movesForRV.remove(List);
                    }
                }
            }
            for (int i3 = changesForRV.size() - 1; i3 >= 0; i3--) {
                ArrayList List2 = (ArrayList) changesForRV.get(i3);
                for (int i4 = List2.size() - 1; i4 >= 0; i4--) {
                    qy6 holder2 = (qy6) List2.get(i4);
                    holder2.a.setAlpha(1.0f);
                    c(holder2);
                    List2.remove(i4);
                    if (List2.isEmpty()) {
                        changesForRV.remove(List2);
                    }
                }
            }
            for (int i5 = thisObject.size() - 1; i5 >= 0; i5--) {
                ArrayList List3 = (ArrayList) thisObject.get(i5);
                for (int i6 = List3.size() - 1; i6 >= 0; i6--) {
                    yy1 changes2 = (yy1) List3.get(i6);
                    qy6 itemHolder3 = changes2.a;
                    if (itemHolder3 != null) {
                        endChangeForViewHolder(changes2, itemHolder3);
                    }
                    qy6 itemHolder4 = changes2.b;
                    if (itemHolder4 != null) {
                        endChangeForViewHolder(changes2, itemHolder4);
                    }
                    if (List3.isEmpty()) {
                        thisObject.remove(List3);
                    }
                }
            }
            cancelAll(this.runningRemovals);
            cancelAll(this.runningAdds);
            cancelAll(this.runningChanges);
            cancelAll(this.runningMoves);
            ArrayList listeners = this.b;
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                h.x();
                return;
            }
            listeners.clear();
        }
    }

    /**
     * True while any pending, running or grouped list holds an entry; a grouped list counts even
     * if its inner lists are empty.
     */
    @Override
    public final boolean f() {
        return (!this.pendingRemovals.isEmpty()) || (!this.pendingChanges.isEmpty()) || (!this.pendingMoves.isEmpty()) || (!this.pendingAdds.isEmpty()) || (!this.runningAdds.isEmpty()) || (!this.runningRemovals.isEmpty()) || (!this.runningChanges.isEmpty()) || (!this.runningMoves.isEmpty()) || (!this.movesByViewHolder.isEmpty()) || (!this.changesByViewHolder.isEmpty()) || (!this.additionsByViewHolder.isEmpty());
    }

    /**
     * Start coordinates include the current translation, so i 0 with translationX 20 starts the
     * move at 20; a target i3 of 100 then gives deltaX 80 and translationX -80, placing the view
     * 80 back from its target.
     */
    public final boolean animateMove(qy6 itemHolder, int i, int i2, int i3, int i4) {
        View view = itemHolder.a;
        int left = i + ((int) view.getTranslationX());
        int top = i2 + ((int) itemHolder.a.getTranslationY());
        prepareForAnimate(itemHolder);
        int deltaX = i3 - left;
        int deltaY = i4 - top;
        // With no distance on either axis nothing is queued, c is called at once and false is
        // returned.
        if (deltaX == 0 && deltaY == 0) {
            c(itemHolder);
            return false;
        }
        // A zero axis keeps whatever translation prepareForAnimate left, which d resets to 0 only
        // when the holder had a move or change record.
        if (deltaX != 0) {
            view.setTranslationX((float) (-deltaX));
        }
        if (deltaY != 0) {
            view.setTranslationY((float) (-deltaY));
        }
        ArrayList pendingMoves2 = this.pendingMoves;
        zy1 moveInfo = new zy1();
        moveInfo.a = itemHolder;
        moveInfo.b = left;
        moveInfo.c = top;
        moveInfo.d = i3;
        moveInfo.e = i4;
        pendingMoves2.add(moveInfo);
        return true;
    }

    /**
     * Acts only when f reports no work left in any list.
     */
    public final void dispatchFinishedIfNeeded() {
        if (!f()) {
            ArrayList listeners = this.b;
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                h.x();
                return;
            }
            listeners.clear();
        }
    }

    /**
     * A change record is dropped only once both its holders have been ended, so a record with one
     * side still set stays.
     */
    public final void removeFromList(ArrayList arrayList, qy6 holder) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            yy1 item = (yy1) arrayList.get(size);
            if (endChangeForViewHolder(item, holder) && item.a == null && item.b == null) {
                arrayList.remove(item);
            }
        }
    }

    /**
     * The new holder b is checked before the old holder a, so if both slots hold the same holder
     * only b is cleared; a holder in neither slot returns false and its view is left untouched.
     */
    public final boolean endChangeForViewHolder(yy1 changeInfo, qy6 itemHolder) {
        if (changeInfo.b == itemHolder) {
            changeInfo.b = null;
        } else if (changeInfo.a == itemHolder) {
            changeInfo.a = null;
        } else {
            return false;
        }
        View view = itemHolder.a;
        View view2 = itemHolder.a;
        view.setAlpha(1.0f);
        view2.setTranslationX(0.0f);
        view2.setTranslationY(0.0f);
        c(itemHolder);
        return true;
    }

    /**
     * The interpolator is captured once and set on this view's animator, then d withdraws any
     * earlier record for the holder so the coming animation starts from a reset view.
     */
    public final void prepareForAnimate(qy6 holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.a.animate().setInterpolator(defaultInterpolator);
        d(holder);
    }
}
