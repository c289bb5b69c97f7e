/*
 * Composes a layout node holding up to two expandable disclosure sections about extensions. A
 * capabilities section appears when extensionCount is positive and a network-access section when
 * extensionInfo.total is positive, with a divider only when both appear. When the composer allows
 * skipping, invoke skips the whole group. Otherwise it creates or reuses the node, sets its
 * measure policy, locals, key hash and modifier, then fills it. Each section formats two counts
 * with the captured NumberFormat, passes the summary through textFormatter.clean, and animates a
 * body built from contentSlot.
 */
package unnamed;

import java.text.Format;
import java.text.NumberFormat;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;

public final class ExtensionDisclosureContent implements Function2 {
   /**
    * Zero or negative hides the capabilities section and the divider.
    */
   public final int extensionCount;
   public final TextSanitizer textFormatter;
   public final NumberFormat numberFormat;
   /**
    * First count in the capabilities summary; extensionCount is the second.
    */
   public final int totalCapabilities;
   public final boolean expanded;
   /**
    * Passed to the capabilities row; expanded decides whether that section's body is shown.
    */
   public final Function1 onCapabilityToggle;
   /**
    * approved and total feed the network summary; total also gates the network section and the
    * divider.
    */
   public final ExtensionNetworkAccessCounts extensionInfo;
   public final boolean networkExpanded;
   public final Function1 onNetworkToggle;
   public final ExtensionSettingsModel contentSlot;

   public ExtensionDisclosureContent(
           final int extensionCount,
           final TextSanitizer textFormatter,
           final NumberFormat numberFormat,
           final int totalCapabilities,
           final boolean expanded,
           final Function1 onCapabilityToggle,
           final ExtensionNetworkAccessCounts extensionInfo,
           final boolean networkExpanded,
           final Function1 onNetworkToggle,
           final ExtensionSettingsModel contentSlot
   ) {
      this.extensionCount = extensionCount;
      this.textFormatter = textFormatter;
      this.numberFormat = numberFormat;
      this.totalCapabilities = totalCapabilities;
      this.expanded = expanded;
      this.onCapabilityToggle = onCapabilityToggle;
      this.extensionInfo = extensionInfo;
      this.networkExpanded = networkExpanded;
      this.onNetworkToggle = onNetworkToggle;
      this.contentSlot = contentSlot;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final ExtensionNetworkAccessCounts extensionInfo = this.extensionInfo;
      final int total = extensionInfo.total;
      final Composer composer = (Composer) o;
      final int changed = (Integer) o2;
      // Low two bits equal to 2 mean no parameter changed; for example, changed 2 gives
      // paramsChanged false, and shouldRun decides from this and the low bit.
      final boolean paramsChanged = (changed & 0x3) != 0x2;
      final int flags = changed & 0x1;
      final ComposerImplementation impl = (ComposerImplementation) composer;
      if (impl.shouldRun(flags, paramsChanged)) {
         final LayoutPolicy policy = LayoutPolicies.create(ComposeHelpers.arrangement, Alignments.alignment, impl, 0);
         final int keyHash = Long.hashCode(impl.compoundKey);
         final LocalValueMap locals = impl.currentLocals();
         final Modifier emptyModifier = Modifier.Companion;
         final Modifier modifier = ComposeHelpers.applyModifier(impl, emptyModifier);
         NodeFactory.INSTANCE.getClass();
         final NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
         impl.startNode();
         // A new node is created only while the composer is inserting; on recomposition the
         // existing node is reused and the setters below update it.
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }
         NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
         NodeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         final Integer keyHashValue = keyHash;
         NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
         NodeUpdater.init(impl, NodeSetters.setInitial);
         NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier);
         final int extensionCount = this.extensionCount;
         final TextSanitizer textFormatter = this.textFormatter;
         final Format numberFormat = this.numberFormat;
         final ExtensionSettingsModel contentSlot = this.contentSlot;
         // Both branches open and close a group with a distinct key, even when empty, so the group
         // structure stays balanced whichever path runs.
         if (extensionCount > 0) {
            impl.startGroup(-1882597258);
            final String title = ComposeResources.stringResource(R.string.feat_setting_extension_capabilities, impl);
            // Capabilities first, extension count second; for example, 12 capabilities across 3
            // extensions fills the summary with "12" and "3" in the format's style.
            final Object[] array = new Object[2];
            (array[0] = numberFormat.format(Integer.valueOf(this.totalCapabilities))).getClass();
            (array[1] = numberFormat.format(Integer.valueOf(extensionCount))).getClass();
            final String summary = textFormatter.clean(256, ComposeResources.formattedStringResource(R.string.feat_setting_extension_capability_summary, array, impl));
            final IconImage icon = ExtensionIcons.capabilitiesIcon();
            final boolean expanded = this.expanded;
            ComposeUtils.disclosureRow(title, summary, icon, expanded, this.onCapabilityToggle, "extension-capabilities-disclosure", false, impl, 196608, 64);
            // The body lambda is remembered under a fixed key so the same instance is kept across
            // recompositions; mode 4 selects this body, versus 5 for the network one.
            VisibilityAnimations.animate(
                    expanded,
                    null,
                    null,
                    null,
                    null,
                    ComposeHelpers.rememberLambda(-197727196, impl,
                            new ExtensionSettingsLambda2(contentSlot, textFormatter, 4)
                    ), impl, 1572870, 30
            );
            impl.endGroup(false);
         } else {
            impl.startGroup(-1881623765);
            impl.endGroup(false);
         }
         // For example, extensionCount 2 and total 0 shows only the capabilities section, with no
         // divider.
         if (extensionCount > 0 && total > 0) {
            impl.startGroup(-1881557239);
            Dividers.horizontal(0.0F, 6, 6, 0L, impl, ArrayUtils.padding(emptyModifier, 16.0F, 0.0F, 2));
            impl.endGroup(false);
         } else {
            impl.startGroup(-1881463061);
            impl.endGroup(false);
         }
         if (total > 0) {
            impl.startGroup(-1881390428);
            final String title = ComposeResources.stringResource(R.string.feat_setting_extension_network_access, impl);
            final Object[] array = new Object[2];
            (array[0] = numberFormat.format(Integer.valueOf(extensionInfo.approved))).getClass();
            (array[1] = numberFormat.format(Integer.valueOf(total))).getClass();
            final String summary = textFormatter.clean(256, ComposeResources.formattedStringResource(R.string.feat_setting_extension_network_origin_summary, array, impl));
            final IconImage icon = NetworkIcons.networkIcon();
            final boolean networkExpanded = this.networkExpanded;
            ComposeUtils.disclosureRow(title, summary, icon, networkExpanded, this.onNetworkToggle, "extension-network-origins-disclosure", false, impl, 196608, 64);
            VisibilityAnimations.animate(networkExpanded, null, null, null, null, ComposeHelpers.rememberLambda(365586028, impl,
                    new ExtensionSettingsLambda2(contentSlot, textFormatter, 5)
            ), impl, 1572870, 30);
            impl.endGroup(false);
         } else {
            impl.startGroup(-1880399637);
            impl.endGroup(false);
         }
         // Closes the node group opened at startNode; the inner groups all close with false.
         impl.endGroup(true);
      } else {
         // Nothing changed and skipping is allowed, so the previous output stays in place.
         impl.skipGroup();
      }
      return Unit.INSTANCE;
   }
}
