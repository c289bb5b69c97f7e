/*
 * Compose content for settings screens that runs in one of four modes set by its constructor. The
 * eight-argument constructor gives modes 0 to 2, which nest: mode 0 shows a mode 1 lambda, mode 1
 * shows a mode 2 lambda under a string-resource heading, and mode 2 draws a themed surface holding
 * a SettingsBody. The seven-argument constructor gives mode 3, which lays out an optional title
 * button, a divider, an optional description and a column of items with a remembered handler. The
 * four Object fields hold different types per mode and are cast back in invoke.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;

public final class SettingsContent implements Function3 {
   /**
    * Holds onConfirm in mode 3 and an ExtensionPluginActionAvailability in modes 0 to 2.
    */
   public final Object dependency;
   /**
    * Holds a SettingsItem in mode 3 and a MutableState in modes 0 to 2.
    */
   public final Object secondary;
   /**
    * Holds the Spacing in mode 3 and a ContentSlot in modes 0 to 2.
    */
   public final Object extra;
   public final String label;
   public final int mode;
   /**
    * Holds onChange in mode 3 and a TextFormatter in modes 0 to 2.
    */
   public final Object tertiary;
   public final boolean enabled;
   public final Function1 onClick;

   public SettingsContent(String label, Function0 onConfirm, Spacing spacing, SettingsItem item, boolean enabled, Function1 onClick, Function1 onChange) {
      this.mode = 3;
      this.label = label;
      this.dependency = onConfirm;
      this.extra = spacing;
      this.secondary = item;
      this.enabled = enabled;
      this.onClick = onClick;
      this.tertiary = onChange;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      int mode = this.mode;
      Unit done = Unit.INSTANCE;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Object extra = this.extra;
      Object dependency = this.dependency;
      boolean defaultActive = false;
      switch (mode) {
         case 0:
            {
               ExtensionPluginActionAvailability availability = (ExtensionPluginActionAvailability) dependency;
               ContentSlot slot = (ContentSlot) extra;
               MutableState state = (MutableState) secondary;
               TextFormatter formatter = (TextFormatter) tertiary;
               Composer node = (Composer) composer;
               int flags = (Integer) changed;
               // The body is marked active unless bit 0x10 is set and bit 0x01 is clear (flags &
               // 0x11 equals 16). shouldExecute then uses this and the low bit to decide whether
               // to run the body or skip to the group end.
               boolean active = (flags & 0x11) != 16 ? true : defaultActive;
               int skipBit = flags & 1;
               Composer slots = (Composer) node;
               if (slots.shouldExecute(active, skipBit)) {
                  // Mode 1 is passed explicitly, so the shown lambda is the next step of the chain
                  // and carries the same availability, label, click handler, enabled flag, slot,
                  // state and formatter.
                  ComposeCommon.show(ComposableLambdaFactory.composableLambdaInstance(1179609357, slots, new SettingsContent(availability, this.label, this.onClick, this.enabled, slot, state, formatter, 1)), slots, 6);
               } else {
                  slots.skipToGroupEnd();
               }

               return done;
            }
         case 1:
            {
               ExtensionPluginActionAvailability availability = (ExtensionPluginActionAvailability) dependency;
               ContentSlot slot = (ContentSlot) extra;
               MutableState state = (MutableState) secondary;
               TextFormatter formatter = (TextFormatter) tertiary;
               Composer node = (Composer) composer;
               int flags = (Integer) changed;
               boolean active = (flags & 0x11) != 16 ? true : defaultActive;
               int skipBit = flags & 1;
               Composer slots = (Composer) node;
               if (slots.shouldExecute(active, skipBit)) {
                  // The feat_setting_extension_support_and_details string is the heading, and the
                  // wrapped lambda is the mode 2 step.
                  ComposeCommon.showWithLabel(StringResources_androidKt.stringResource(R.string.feat_setting_extension_support_and_details, slots, 0),
                        ComposableLambdaFactory.composableLambdaInstance(-1127351927, slots, new SettingsContent(availability, this.label, this.onClick, this.enabled, slot, state, formatter, 2)), slots, 48);
               } else {
                  slots.skipToGroupEnd();
               }

               return done;
            }
         case 2:
            {
               ExtensionPluginActionAvailability availability = (ExtensionPluginActionAvailability) dependency;
               ContentSlot slot = (ContentSlot) extra;
               MutableState state = (MutableState) secondary;
               TextFormatter formatter = (TextFormatter) tertiary;
               Composer node = (Composer) composer;
               int flags = (Integer) changed;
               boolean active = (flags & 0x11) != 16 ? true : defaultActive;
               int skipBit = flags & 1;
               Composer slots = (Composer) node;
               if (slots.shouldExecute(active, skipBit)) {
                  // Shape and container color are read from the current composition locals, so the
                  // surface follows whichever theme is in effect where it is composed.
                  SurfaceHelper.surface(null, ((CursorUtilsColors) slots.consume(ColorTokens.shapes)).shape, ((AppColors) slots.consume(ColorSchemeKey.INSTANCE)).containerColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.composableLambdaInstance(-666873138, slots, new SettingsBody(availability, this.label, this.onClick, this.enabled, slot, state, formatter)), slots, 12582912, 121);
               } else {
                  slots.skipToGroupEnd();
               }

               return done;
            }
         default:
            {
               Function0 onConfirm = (Function0) dependency;
               Spacing spacing = (Spacing) extra;
               SettingsItem item = (SettingsItem) secondary;
               Function1 onChange = (Function1) tertiary;
               ContentScope contentScope = (ContentScope) scope;
               Composer node = (Composer) composer;
               int flags = (Integer) changed;
               // When the caller has not encoded the scope's change state, it is computed here: 4
               // if the scope changed, 2 if not. Example: flags 0x10 with an unchanged scope
               // becomes 0x12, and 0x12 & 0x13 equals 18, so active is false.
               if ((flags & 6) == 0) {
                  flags |= ((Composer) node).changed(contentScope) ? 4 : 2;
               }

               boolean active = (flags & 0x13) != 18;
               int skipBit = flags & 1;
               Composer slots = (Composer) node;
               if (slots.shouldExecute(active, skipBit)) {
                  Modifier base = UiModifiers.EMPTY;
                  String title = this.label;
                  // A null label draws no button, but both branches still open and close a replace
                  // group, each with its own key.
                  if (title != null) {
                     slots.startReplaceGroup(1347510266);
                     SettingsPlaceholder.button(onConfirm, Paddings.padding(Sizing.fillWidth(base, 1.0F), spacing.horizontalPadding, spacing.verticalPadding), false, null, null, null, null, null,
                           ComposableLambdaFactory.composableLambdaInstance(279871076, slots, new LabelText(title, 2)), slots, 805306368, 508);
                     slots.endReplaceGroup();
                  } else {
                     slots.startReplaceGroup(1347903315);
                     slots.endReplaceGroup();
                  }

                  Dividers.draw(0.0F, 0, 7, 0L, slots, null);
                  if (item instanceof DescribedItem) {
                     slots.startReplaceGroup(1348035623);
                     String description = ((DescribedItem) item).description;
                     // A null description still renders, as empty text.
                     String text = description == null ? "" : description;
                     TextStyleSpec style = ((AppTypography) slots.consume(TypographyKey.INSTANCE)).bodyStyle;
                     long color = ((AppColors) slots.consume(ColorSchemeKey.INSTANCE)).secondaryText;
                     HorizontalAlignment alignment = Alignments.start;
                     AlignmentModifier alignmentModifier = new AlignmentModifier(alignment);
                     base.then(alignmentModifier);
                     TextRenderer.draw(text, alignmentModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, slots, 0, 0, 131064);
                     slots.endReplaceGroup();
                  } else {
                     slots.startReplaceGroup(1348367633);
                     slots.endReplaceGroup();
                  }

                  Modifier listModifier = ContentScope.fill(contentScope, Sizing.fillWidth(base, 1.0F));
                  float gap = spacing.verticalPadding;
                  SpacedArrangement arrangement = new SpacedArrangement(gap, true, new ConcurrentModificationGuard(3));
                  boolean enabled = this.enabled;
                  // The handler is rebuilt when enabled, spacing, item, onClick or onChange
                  // changes. The non-short-circuit OR calls changed for every input on each pass.
                  boolean inputsChanged = slots.changedFlag(enabled) | slots.changed(spacing) | slots.changed(item);
                  Function1 onClick = this.onClick;
                  boolean handlerChanged = slots.changed(onClick) | inputsChanged | slots.changed(onChange);
                  Object handlerValue = slots.rememberedValue();
                  if (handlerChanged || handlerValue == Composer.Companion.getEmpty()) {
                     ItemSelectHandler handler = new ItemSelectHandler(enabled, item, spacing, onClick, onChange);
                     slots.updateRememberedValue(handler);
                     handlerValue = handler;
                  }

                  // The column fills the width inside the scope and spaces its items by the
                  // vertical padding; the remembered handler is passed as its content lambda.
                  ListLayouts.column(listModifier, null, null, arrangement, null, null, false, null, (Function1) handlerValue, slots, 0, 494);
               } else {
                  slots.skipToGroupEnd();
               }

               return done;
            }
      }
   }

   public SettingsContent(ExtensionPluginActionAvailability availability, String label, Function1 onClick, boolean enabled, ContentSlot slot, MutableState state, TextFormatter formatter, int mode) {
      this.mode = mode;
      this.dependency = availability;
      this.label = label;
      this.onClick = onClick;
      this.enabled = enabled;
      this.extra = slot;
      this.secondary = state;
      this.tertiary = formatter;
   }
}
