/*
 * Composes the main screen as a Compose lambda whose mode is picked by constructor argument order:
 * (viewModel, context) gives mode 0 and (context, viewModel) gives mode 1. Mode 1 provides the
 * context, the view model's widget id, its bundle and its playlist state as composition locals,
 * then composes a mode 0 instance inside them. Mode 0 waits on a produced readiness flag, collects
 * a screen from a remembered flow and renders it at the remembered size, falling back to a
 * placeholder. It also registers a dispose callback for the view model.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Mode 0 renders the screen content, mode 1 provides the composition locals around it.
public final class MainScreenContent extends Lambda implements Function2 {
   public final SessionHandle viewModel;
   public final Context context;
   /**
    * Fixed by whichever constructor runs; invoke treats 0 as the content body and any other value
    * as the locals wrapper.
    */
   public final int mode;

   public MainScreenContent(SessionHandle viewModel, Context context) {
      super(2);
      this.mode = 0;
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int mode = this.mode;
      Unit done = Unit.INSTANCE;

      switch(mode) {
         case 0:
            {
               Composer node = (Composer) composer;
               // When the low two change bits equal 2 and the composer reports that it can skip,
               // the body is skipped and its previous output is kept.
               if ((((Number) changed).intValue() & 3) == 2) {
                  Composer slots = (Composer) node;
                  if (slots.isSkipping()) {
                     slots.skipToGroupEnd();
                     return done;
                  }
               }

               Composer slots = (Composer) node;
               // Remembered on the first pass only: a mutable state seeded with a SizeEncoder of
               // 0, which the producer receives and renderScreen later reads.
               slots.startReplaceableGroup(1881995740);
               Object sizeValue = slots.rememberedValue();
               SlotMarker empty = Composer.Companion.getEmpty();
               if (sizeValue == empty) {
                  sizeValue = BaseLoader.mutableStateOf(new SizeEncoder(0L));
                  slots.updateRememberedValue(sizeValue);
               }

               ValueHolder playlistState = (MutableState) sizeValue;
               slots.endReplaceGroup();
               Boolean initial = Boolean.FALSE;
               slots.startReplaceableGroup(1881999935);
               SessionHandle viewModel = this.viewModel;
               boolean viewModelChanged = slots.changed(viewModel);
               Context context = this.context;
               // The inputs are combined with a non-short-circuit OR, so changed is called for all
               // three. Any change rebuilds the producer; otherwise the remembered one is reused.
               boolean inputsChanged = slots.changed(context) | viewModelChanged | slots.changed(playlistState);
               Object producerValue = slots.rememberedValue();
               Unit shown = null;
               if (inputsChanged || producerValue == empty) {
                  MainScreenProducer producer = new MainScreenProducer(viewModel, context, playlistState, null, 2);
                  slots.updateRememberedValue(producer);
                  producerValue = producer;
               }

               Function2 producerFunction = (Function2) producerValue;
               slots.endReplaceGroup();
               // produceState starts at false, so the first frames take the else branch and show
               // the placeholder until the producer sets true.
               if ((Boolean) BaseLoader.produceState(slots, producerFunction, initial).getValue()) {
                  slots.startReplaceableGroup(-1786326291);
                  slots.startReplaceableGroup(1882039614);
                  Object screenFlowValue = slots.rememberedValue();
                  // The screen flow is built only when the slot is empty and is not keyed on
                  // viewModel or context, so a later change to either keeps the old flow.
                  if (screenFlowValue == empty) {
                     ResourceCleaner cleaner = viewModel.cleaner;
                     WidgetId widgetId = viewModel.widgetId;
                     screenFlowValue = ComposableLambdaFactory.flowFrom(new ScreenLambda(cleaner, context, widgetId, null));
                     slots.updateRememberedValue(screenFlowValue);
                  }

                  ScreenLambdaHolder screenFlow = (ScreenLambdaHolder) screenFlowValue;
                  slots.endReplaceGroup();
                  // The value is null until the flow emits; shown then stays null and the
                  // placeholder below is drawn.
                  Function2 screen = (Function2) BaseLoader.collectAsState(screenFlow, null, null, slots, 48, 2).getValue();
                  slots.startReplaceableGroup(1882043230);
                  if (screen != null) {
                     Scale scale = viewModel.scale;
                     ActionFactory.renderScreen(0, ((SizeEncoder) playlistState.getValue()).value, slots, screen, scale);
                     shown = done;
                  }

                  slots.endReplaceGroup();
                  if (shown == null) {
                     SettingsPlaceholder.placeholder(0, slots);
                  }

                  slots.endReplaceGroup();
               } else {
                  slots.startReplaceableGroup(-1786102688);
                  SettingsPlaceholder.placeholder(0, slots);
                  slots.endReplaceGroup();
               }

               // The dispose callback is rebuilt whenever viewModel changes, so onDispose gets one
               // bound to the current view model.
               slots.startReplaceableGroup(1882053955);
               boolean disposeChanged = slots.changed(viewModel);
               Object disposeValue = slots.rememberedValue();
               if (disposeChanged || disposeValue == empty) {
                  disposeValue = new DisposeCallback(viewModel, 1);
                  slots.updateRememberedValue(disposeValue);
               }

               Function0 value = (Function0) disposeValue;
               slots.endReplaceGroup();
               slots.onDispose(value);
               return done;
            }
         default:
            {
               Composer node = (Composer) composer;
               if ((((Number) changed).intValue() & 3) == 2) {
                  Composer slots = (Composer) node;
                  if (slots.isSkipping()) {
                     slots.skipToGroupEnd();
                     return done;
                  }
               }

               ProvidableCompositionLocal contextLocal = Locals.colorsKey;
               Context context = this.context;
               ProvidedLocal contextValue = contextLocal.provides(context);
               ProvidableCompositionLocal settingsLocal = Locals.settingsKey;
               SessionHandle viewModel = this.viewModel;
               ProvidedLocal settingsValue = settingsLocal.provides(viewModel.widgetId);
               BundleLocalKey bundleLocal = BundleLocals.bundleKey;
               Bundle bundle = (Bundle) viewModel.bundleState.getValue();
               // A null bundle is replaced by Bundle.EMPTY, so readers of the bundle local never
               // see null. The inner lambda passes viewModel before context, so it runs in mode 0.
               HashIndexing.provide(new ProvidedLocal[]{contextValue, settingsValue, bundleLocal.provides(bundle == null ? Bundle.EMPTY : bundle), Locals.stateKey.provides(viewModel.playlistState.getValue())},
                     ComposableLambdaFactory.composableLambda(1688971311, node, new MainScreenContent(viewModel, context)), node, 48);
               return done;
            }
      }
   }

   public MainScreenContent(Context context, SessionHandle viewModel) {
      super(2);
      this.mode = 1;
      this.context = context;
      this.viewModel = viewModel;
   }
}
