package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Names the node-element copies use for Compose's own types: NodeElement<N> is
 * ModifierNodeElement<N> (create/update; IdentityKeyWrapper, DeferredCollector, TextFieldNodeElement,
 * SelectableNodeElement, StyleNodeElement, LayerOverlayElement), NodeBase is Modifier.Node
 * (NodeElementKey, StaticNodeElement, SelectionNodeElement, FlaggedNodeElement, FocusRestorerElement).
 */
typealias NodeElement<N> = ModifierNodeElement<N>

typealias NodeBase = Modifier.Node
