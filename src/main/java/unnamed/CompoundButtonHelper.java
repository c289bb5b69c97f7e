/*
 * Applies tint to the button drawable of a wrapped CompoundButton, or to the check mark of a
 * CheckableView, and reads button drawable and tint attributes from XML. loadFromAttributes pushes
 * the drawable, tint list and tint mode straight onto the view. The two apply methods instead read
 * the tint flags and values held in this object's fields. Each method casts view to its own widget
 * type, so the wrapped view must match the method called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonHelper {
   /**
    * Used only when hasButtonTint is true, and then handed to setTintList as is.
    */
   public ColorStateList buttonTintList = null;
   public boolean hasButtonTint = false;
   public boolean hasButtonTintMode = false;
   public boolean hasPendingTint;
   public PorterDuff.Mode buttonTintMode = null;
   public final TextView view;

   public CompoundButtonHelper(TextView view) {
      this.view = view;
   }

   /**
    * Mutates the drawable first so the new tint does not reach other drawables sharing its
    * constant state. When the drawable is stateful, it re-applies the view's drawable state so a
    * state-based tint resolves to the current state, then sets the drawable back on the view.
    * Nothing happens when there is no drawable or both flags are false.
    */
   public void applyButtonTint() {
      CompoundButton v = (CompoundButton)this.view;
      Drawable drawable = v.getButtonDrawable();
      if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
         drawable = drawable.mutate();
         if (this.hasButtonTint) {
            drawable.setTintList(this.buttonTintList);
         }

         if (this.hasButtonTintMode) {
            drawable.setTintMode(this.buttonTintMode);
         }

         if (drawable.isStateful()) {
            drawable.setState(v.getDrawableState());
         }

         v.setButtonDrawable(drawable);
      }

   }

   /**
    * Same steps as applyButtonTint, applied to a CheckableView's check mark drawable and driven by
    * the same button tint fields.
    */
   public void applyCheckMarkTint() {
      CheckableView v = (CheckableView)this.view;
      Drawable drawable = v.getCheckMarkDrawable();
      if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
         drawable = drawable.mutate();
         if (this.hasButtonTint) {
            drawable.setTintList(this.buttonTintList);
         }

         if (this.hasButtonTintMode) {
            drawable.setTintMode(this.buttonTintMode);
         }

         if (drawable.isStateful()) {
            drawable.setState(v.getDrawableState());
         }

         v.setCheckMarkDrawable(drawable);
      }

   }

   /**
    * Loads the drawable from attribute index 1. It falls back to index 0 when index 1 is absent,
    * holds resource id 0, or its load throws NotFoundException. Tint list and tint mode are set
    * only when present.
    */
   public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      CompoundButton v = (CompoundButton)this.view;
      Context context = v.getContext();
      int[] attrIds = StyleableAttrs.compoundButton;
      StyledAttributes attributes = StyledAttributes.obtain(context, attrs, attrIds, defStyleAttr);
      TypedArray a = (TypedArray)attributes.typedArray;
      Dispatcher.saveAttributeData(v, v.getContext(), attrIds, attrs, (TypedArray)attributes.typedArray, defStyleAttr);

      try {
         buttonSet: {
            if (a.hasValue(1)) {
               int buttonResId = a.getResourceId(1, 0);
               if (buttonResId != 0) {
                  try {
                     v.setButtonDrawable(ResourceHelper.loadDrawable(v.getContext(), buttonResId));
                     break buttonSet;
                  } catch (Resources.NotFoundException nfe) {
                     // Fall back to attribute 0 below.
                  }
               }
            }

            if (a.hasValue(0)) {
               int buttonResId = a.getResourceId(0, 0);
               if (buttonResId != 0) {
                  v.setButtonDrawable(ResourceHelper.loadDrawable(v.getContext(), buttonResId));
               }
            }
         }

         if (a.hasValue(2)) {
            v.setButtonTintList(attributes.getColorStateList(2));
         }

         if (a.hasValue(3)) {
            // A missing value reads as -1, and the converter gets null as its fallback mode.
            v.setButtonTintMode(TintModeUtils.toPorterDuffMode(a.getInt(3, -1), (PorterDuff.Mode)null));
         }
      } finally {
         // Runs in finally, so the styled attributes are recycled even when the index 0 load
         // throws.
         attributes.recycle();
      }
   }
}
