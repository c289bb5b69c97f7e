/*
 * Listens to animation events in one of two roles, fixed by which constructor built it. For a
 * single view it shows the view on start and, on end, applies count as the view's visibility
 * unless a cancel came first. For an animator group it passes only the first start to the group
 * listener. Once onEnd has run once per animator, it passes on the end and resets for the next
 * run.
 */
package unnamed;

// kind 0 toggles a single view's visibility; kind 1 tracks completion of an animator group
public final class VisibilityListener extends DelayUtils {
   public final int kind;
   public final Object target;
   /**
    * Kind 0: visibility value applied on end; kind 1: number of animators that have ended so far.
    */
   public int count;
   /**
    * Kind 0: set by cancel to suppress the end visibility; kind 1: set once the start has been
    * passed on.
    */
   public boolean finished;

   public VisibilityListener(
           final VisibilityTarget target,
           final int count
   ) {
      super();
      this.kind = 0;
      this.target = target;
      this.count = count;
      this.finished = false;
   }

   public VisibilityListener(final AnimatorGroup target) {
      super();
      this.kind = 1;
      this.target = target;
      this.finished = false;
      this.count = 0;
   }

   @Override
   public void onCancel() {
      switch (this.kind) {
         // Groups ignore cancel and rely only on onEnd counting.
         default: {
            break;
         }
         case 0: {
            this.finished = true;
            break;
         }
      }
   }

   @Override
   public final void onStart() {
      final int kind = this.kind;
      final Object target = this.target;
      switch (kind) {
         default: {
            if (!this.finished) {
               this.finished = true;
               final AnimationListener listener = ((AnimatorGroup) target).listener;
               if (listener == null) {
                  break;
               }
               listener.onStart();
            }
            break;
         }
         case 0: {
            ((VisibilityTarget)target).view.setVisibility(0);
            break;
         }
      }
   }

   @Override
   public final void onEnd() {
      final int kind = this.kind;
      final Object target = this.target;
      switch (kind) {
         default: {
            final int count = ++this.count;
            final AnimatorGroup group = (AnimatorGroup) target;
            // For example, with 3 animators only the third onEnd calls the listener; count and
            // finished are then reset so the group can run again.
            if (count == group.animators.size()) {
               final AnimationListener listener = group.listener;
               if (listener != null) {
                  listener.onEnd();
               }
               this.count = 0;
               this.finished = false;
               group.running = false;
            }
            break;
         }
         case 0: {
            if (!this.finished) {
               ((VisibilityTarget)target).view.setVisibility(this.count);
               break;
            }
            break;
         }
      }
   }
}
