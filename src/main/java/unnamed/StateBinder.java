/*
 * Applies one field of a StateData to a Visitor, with the field chosen by the kind fixed at
 * construction. Kinds 0 to 21 each map to one setter or call, and any other kind sets the owner.
 */
package unnamed;

public final class StateBinder implements StateUpdater {
   /**
    * Selects the single property pushed on invoke; values outside 0 to 21 fall through to
    * setOwner.
    */
   public final int kind;
   public final StateData state;

   public StateBinder(StateData state, int kind) {
      super();
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final void invoke(Object target) {
      int mode = this.kind;
      StateData input = this.state;

      Visitor visitor;
      // target is cast to Visitor in every branch, so passing any other type fails with
      // ClassCastException whatever the kind.
      switch(mode) {
         case 0:
            visitor = (Visitor)target;
            visitor.setTitle(input.title);
            break;
         case 1:
            visitor = (Visitor)target;
            visitor.setIcon(input.icon);
            break;
         case 2:
            visitor = (Visitor)target;
            visitor.setSubtitle(input.subtitle);
            break;
         case 3:
            visitor = (Visitor)target;
            visitor.setColor(input.color);
            break;
         case 4:
            visitor = (Visitor)target;
            // The size is passed as separate width and height, so input.size must be non-null.
            visitor.setSize(input.size.width, input.size.height);
            break;
         case 5:
            visitor = (Visitor)target;
            visitor.setWidth(input.width);
            break;
         case 6:
            visitor = (Visitor)target;
            // The border width is set before the border style, and input.border must be non-null
            // because its width is read first.
            visitor.setBorder(input.border.width);
            visitor.setBorderStyle(input.border);
            break;
         case 7:
            visitor = (Visitor)target;
            visitor.setShape(input.shape);
            break;
         case 8:
            visitor = (Visitor)target;
            visitor.setTag(input.tag);
            break;
         case 9:
            visitor = (Visitor)target;
            visitor.setError(input.error);
            break;
         case 10:
            visitor = (Visitor)target;
            ErrorInfo error = input.error;
            String defaultText = ErrorTexts.DEFAULT;
            // Unlike kind 9, which sets the error, this kind reports it through reportError.
            visitor.reportError(error);
            break;
         case 11:
            visitor = (Visitor)target;
            visitor.setAction(input.action);
            break;
         case 12:
            visitor = (Visitor)target;
            visitor.setHint(input.hint);
            break;
         case 13:
            visitor = (Visitor)target;
            visitor.setBadge(input.badge);
            break;
         case 14:
            visitor = (Visitor)target;
            boolean visible = input.visible;
            visitor.setVisible(input.visible);
            break;
         case 15:
            visitor = (Visitor)target;
            // Kinds 15 and 16 both read count: kind 15 pairs it with active in setRange, and kind
            // 16 sets it alone.
            visitor.setRange(input.count, input.active);
            break;
         case 16:
            visitor = (Visitor)target;
            visitor.setCount(input.count);
            break;
         case 17:
            visitor = (Visitor)target;
            // primary is paired with the same active flag that kind 15 uses.
            visitor.setPrimary(input.primary, input.active);
            break;
         case 18:
            visitor = (Visitor)target;
            // The payload is derived from the whole state by StateDataBase.payloadOf rather than
            // read from a single field.
            visitor.setPayload(StateDataBase.payloadOf(input));
            break;
         case 19:
            visitor = (Visitor)target;
            visitor.setRank(input.rank);
            break;
         case 20:
            visitor = (Visitor)target;
            visitor.setLocation(input.location);
            break;
         case 21:
            visitor = (Visitor)target;
            visitor.setMode(input.mode);
            break;
         default:
            visitor = (Visitor)target;
            visitor.setOwner(input.owner);
      }

   }
}
