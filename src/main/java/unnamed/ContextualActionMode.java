/*
 * Drives a contextual action mode shown in an ActionBarContextView. Title, subtitle, the
 * title-optional flag and the custom view are read from or written to that view, while lifecycle
 * and menu events go to the callback handle. The mode owns a MenuBuilder whose callback is set
 * back to this object, so item selections and menu closes arrive at onItemSelected and
 * onMenuClosed. invalidate asks the callback to prepare the menu again, and finish notifies it
 * only once, because later calls return early.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextualActionMode extends ActionModeBase implements MenuItemCallback {

    public final Context context;
    public final ActionBarContextView contextView;
    public final CacheHandle callback;
    public final MenuBuilder menu;
    public boolean finished;
    /**
     * Held weakly so this mode doesn't keep a custom view alive. getCustomView returns null after
     * setCustomView(null) or once the view has been collected.
     */
    public WeakReference customViewRef;

    public ContextualActionMode(Context context, ActionBarContextView contextView, CacheHandle callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(contextView.getContext());
        // Sets the menu's default show-as-action value to 1 before the menu is stored or used.
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        menu.callback = this;
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onFinished(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final boolean onItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Assumes the callback's host is an ActionItemHandler, and the cast throws
        // ClassCastException otherwise. The handler's return value becomes this method's result.
        return ((ActionItemHandler) this.callback.host).onActionItemClicked(this, menuItem);
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, built on the context view's context rather than the
        // one passed to the constructor.
        return new ActionMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onMenuPrepared(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource overloads resolve strings with the constructor's context and then delegate
        // to the CharSequence setters.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The flag is kept in the inherited field and also pushed to the view, but isTitleOptional
        // reads it back from the view.
        this.titleOptional = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void onMenuClosed(MenuBuilder menuBuilder) {
        // On close, the callback first re-prepares the menu. Then the overflow menu is shown if
        // the view has a presenter, and a null presenter skips that step.
        invalidate();
        OverflowMenuPresenter presenter = this.contextView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }
}
