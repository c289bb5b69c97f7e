/*
 * Focus search over Modifier.Node trees, plus View-tag lookups and rectangle conversions.
 * searchFocusDirection routes a direction code to the one- or two-dimensional searches. For codes
 * 7 and 8 it starts from the owner's active node. findNextFocusTarget reads the matching redirect
 * from a node's focus rules, and for 7 and 8 it runs the enter or exit callbacks.
 * findActiveFocusChild and the direction-8 branch both walk node chains, keep only nodes with the
 * 0x400 kind bit, and unroll delegating nodes through a NodeStack. findComposeViewRoot climbs the
 * view tree, bounded by ownerTagDepth and by the weakly held context that setComposeViewContext
 * stores.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import com.m3u.data.worker.CheeseXtreamCatalogWorker;
import com.m3u.smartphone.M3UApplication;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import net.watchcheesetv.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

/**
 * Copy of compose-ui's focus search (androidx.compose.ui.focus.FocusTraversalKt and its helpers:
 * focusRect, isEligibleForFocusSearch, findActiveFocusNode, getActiveChild, focusSearch,
 * customFocusSearch) and of compose-ui's IntRect/Rect conversions, which R8 merged into
 * CheeseUtils. It reads Modifier.Node's and NodeCoordinator's private members, so it stays out
 * of the build; the served compose-ui does this work. Nothing in the program calls it.
 */
public abstract class FocusTraversalCopy {

  /**
   * A view that is not attached to a window is returned as it is, with no climbing.
   */
  public static final View findComposeViewRoot(View view) {
    if (view.isAttachedToWindow()) {
      // The smaller of the two owner-tag depths caps the climb; when neither tag is set, both
      // depths are Integer.MAX_VALUE and the cap is never reached.
      int ownerDepth = Math.min(ownerTagDepth(view, R.id.view_tree_lifecycle_owner),
          ownerTagDepth(view, R.id.view_tree_saved_state_registry_owner));
      View previous = view;
      int depth = 0;
      View result = previous;
      View next;
      // previous trails view by one step and result by two, so running off the top returns the
      // child of the topmost view (or the start view when it has no View parent).
      for (; view != null; view = next) {
        // At the cap depth, the view at that depth is returned if its parent is a ViewGroup;
        // otherwise the one below it is.
        if (depth == ownerDepth) {
          if (!(view.getParent() instanceof ViewGroup)) {
            return previous;
          }
          return view;
        }
        // A view already carrying a compose view context ends the climb at once.
        if (getComposeViewContext(view) != null) {
          return view;
        }
        depth++;
        ViewParent parent = ViewUnits.parentOf(view);
        next = parent instanceof View ? (View) parent : null;
        result = previous;
        previous = view;
      }
      return result;
    }
    return view;
  }

  public static final FloatBounds getFocusRect(FocusNode node) {
    // Bounds come only from an attached node whose coordinator's coordinates are also attached;
    // every other case yields FloatBounds.ZERO.
    if (node.isAttached) {
      NodeLayoutCoordinator coordinator = node.coordinator;
      if (coordinator != null) {
        LayoutCoords coords = ComposeUtils.coordinatesOf(coordinator);
        if (!coords.isAttached()) {
          coords = null;
        }
        if (coords != null) {
          return node.boundsIn(coords);
        }
      }
    }
    return FloatBounds.ZERO;
  }

  public static final Boolean searchFocusDirection(FocusNode node, int direction, LayoutDir layoutDirection, FloatBounds bounds, FocusVisitor onFound) {
    FocusNode found = null;
    // Codes 1 and 2 search forward and backward; the inner check against 2 cannot fail, because
    // only 1 or 2 reach it.
    if (direction == 1 || direction == 2) {
      boolean result;
      if (direction == 1) {
        result = Exceptions.searchForward(node, onFound);
      } else {
        if (direction != 2) {
          Logger2.illegalState("This function should only be used for 1-D focus search");
          return null;
        }
        result = Exceptions.searchBackward(node, onFound);
      }
      return result;
    }
    // Holds the two-dimensional direction that code 7 maps to: 3 stays for layout ordinal 1, and
    // ordinal 0 switches it to 4.
    int twoDimensionalDirection = 3;
    if (direction == 3 || direction == 4 || direction == 5 || direction == 6) {
      return DelayUtils.searchTwoDimensional(direction, onFound, node, bounds);
    }
    if (direction == 7) {
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          Defaults.unreachable();
          return null;
        }
      } else {
        twoDimensionalDirection = 4;
      }
      // Code 7 searches from the owner's active node, not from node; with no attached active node
      // the result is null.
      FocusNode focused = getFocusedChild(node);
      if (focused != null) {
        return DelayUtils.searchTwoDimensional(twoDimensionalDirection, onFound, focused, bounds);
      }
      return null;
    }
    // Code 8 climbs from the active node to the nearest ancestor focus node whose rules allow
    // focus.
    if (direction == 8) {
      NodeBase focused = getFocusedChild(node);
      boolean result = false;
      if (focused != null) {
        if (!focused.node.isAttached) {
          Failures.illegalState("visitAncestors called on an unattached node");
        }
        NodeBase current = focused.node.parent;
        // The outer loop climbs layout nodes; the inner loop climbs modifier nodes within one
        // layout node through parent links.
        TreeNode layoutNode = NodeUtils.layoutNodeOf(focused);
        // Walk up the ancestors looking for the nearest focusable focus target.
        outer: while (layoutNode != null) {
          // Layout nodes whose chain head has no 0x400 bit in its aggregate set are skipped whole.
          if ((layoutNode.chain.head.aggregateKindSet & 0x400) != 0) {
            for (; current != null; current = current.parent) {
              if ((current.kindSet & 0x400) != 0) {
                NodeBase candidate = current;
                NodeStack stack = null;
                while (candidate != null) {
                  if (candidate instanceof FocusNode) {
                    FocusNode focusNode = (FocusNode) candidate;
                    if (focusNode.rules().canFocus) {
                      found = focusNode;
                      break outer;
                    }
                  } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNodeBase) {
                    NodeBase delegate = ((DelegatingNodeBase) candidate).firstDelegate;
                    int count = 0;
                    // A delegating node with exactly one matching delegate is replaced by that
                    // delegate (continue). With several, all are pushed onto the stack and popped
                    // one by one.
                    for (; delegate != null; delegate = delegate.child) {
                      if ((delegate.kindSet & 0x400) != 0) {
                        if (++count == 1) {
                          candidate = delegate;
                        } else {
                          if (stack == null) {
                            stack = new NodeStack(new NodeBase[16], 0);
                          }
                          if (candidate != null) {
                            stack.push(candidate);
                            candidate = null;
                          }
                          stack.push(delegate);
                        }
                      }
                    }
                    if (count == 1) {
                      continue;
                    }
                  }
                  candidate = NodeUtils.pop(stack);
                }
              }
            }
          }
          // On moving to the parent layout node, the walk restarts from the tail of its chain;
          // without a chain, current becomes null and the inner climb is skipped.
          layoutNode = layoutNode.parentNode();
          if (layoutNode != null) {
            ChainHolder chain = layoutNode.chain;
            if (chain != null) {
              current = chain.tail;
              continue;
            }
          }
          current = null;
        }
      }
      // Finding the node itself counts as not found and gives false, so onFound is called only for
      // a different ancestor.
      return found != null && found != node ? ((Boolean) onFound.invoke(found)).booleanValue() : result;
    }
    Checks.failWith(FocusDirections.describe(direction), "Focus search invoked with invalid FocusDirection ");
    return null;
  }

  public static final FocusNode findActiveFocusChild(FocusNode node) {
    // The traversal runs only on an attached node; otherwise the result is null.
    boolean attached = node.node.isAttached;
    if (attached) {
      if (!attached) {
        Failures.illegalState("visitChildren called on an unattached node");
      }
      NodeStack stack = new NodeStack(new NodeBase[16], 0);
      NodeBase self = node.node;
      NodeBase child = self.child;
      // The search starts from the node's first child, or from the children added by addChildren
      // when it has none.
      if (child == null) {
        NodeUtils.addChildren(stack, self);
      } else {
        stack.push(child);
      }
      while (true) {
        int size = stack.size;
        if (size == 0) {
          return null;
        }
        size--;
        NodeBase current = (NodeBase) stack.removeAt(size);
        // Subtrees whose aggregate set lacks the 0x400 bit are not inspected; only their children
        // are queued.
        if ((current.aggregateKindSet & 0x400) == 0) {
          NodeUtils.addChildren(stack, current);
          continue;
        }
        // Within a chain, the first node with the 0x400 kind bit is resolved, and the break then
        // drops the rest of that chain and its children.
        for (; current != null; current = current.child) {
          if ((current.kindSet & 0x400) != 0) {
            NodeStack delegates = null;
            while (current != null) {
              if (current instanceof FocusNode) {
                FocusNode focusNode = (FocusNode) current;
                if (focusNode.node.isAttached) {
                  int ordinal = focusNode.state().ordinal();
                  // State ordinals 0, 1 and 2 count as active and are returned; ordinal 3 is
                  // skipped and the search goes on.
                  if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return focusNode;
                  }
                  if (ordinal != 3) {
                    Defaults.unreachable();
                    return null;
                  }
                }
              } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNodeBase) {
                NodeBase delegate = ((DelegatingNodeBase) current).firstDelegate;
                int count = 0;
                for (; delegate != null; delegate = delegate.child) {
                  if ((delegate.kindSet & 0x400) != 0) {
                    if (++count == 1) {
                      current = delegate;
                    } else {
                      if (delegates == null) {
                        delegates = new NodeStack(new NodeBase[16], 0);
                      }
                      if (current != null) {
                        delegates.push(current);
                        current = null;
                      }
                      delegates.push(delegate);
                    }
                  }
                }
                if (count == 1) {
                  continue;
                }
              }
              current = NodeUtils.pop(delegates);
            }
            break;
          }
        }
      }
    }
    return null;
  }

  public static final ViewCompositionContext getComposeViewContext(View view) {
    // The tag is read back only if it holds a WeakReference; any other tag, no tag, or a cleared
    // reference gives null.
    Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
    Reference reference;
    if (tag instanceof WeakReference) {
      reference = (WeakReference) tag;
    } else {
      reference = null;
    }
    if (reference != null) {
      return (ViewCompositionContext) reference.get();
    }
    return null;
  }

  public static final boolean hasAttachedFocusNode(FocusNode node) {
    // True only when the coordinator's layout node is both placed and attached; a node without a
    // coordinator is false.
    NodeLayoutCoordinator coordinator = node.coordinator;
    if (coordinator != null) {
      TreeNode layoutNode = coordinator.layoutNode;
      if (layoutNode != null && layoutNode.isPlaced()) {
        NodeLayoutCoordinator coordinator2 = node.coordinator;
        if (coordinator2 != null) {
          TreeNode layoutNode2 = coordinator2.layoutNode;
          if (layoutNode2 != null && layoutNode2.isAttached()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static final IntBounds toIntRect(FloatBounds bounds) {
    // Each edge is rounded on its own by Math.round, half up: 1.5 becomes 2 and -1.5 becomes -1.
    return new IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
  }

  public static final void setComposeViewContext(View view, ViewCompositionContext context) {
    // A WeakReference is stored, so the tag alone does not keep the context reachable.
    view.setTag(R.id.androidx_compose_ui_view_compose_view_context, new WeakReference(context));
  }

  // Builds bounds from a packed offset and a packed size.
  public static final IntBounds toIntRectFromLongs(long offset, long size) {
    int left;
    int top;
    // The high 32 bits give x or width and the low 32 bits give y or height, read as signed ints.
    // For example, offset (10, 20) and size (30, 40) give left 10, top 20, right 40, bottom 60.
    return new IntBounds(left = (int) (offset >> 32), top = (int) (offset & 0xffffffffL), (int) (size >> 32) + left,
        (int) (size & 0xffffffffL) + top);
  }

  public static final FloatBounds toFloatRect(IntBounds bounds) {
    // Each int edge widens to a float unchanged.
    return new FloatBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  public static final View findViewRoot(LayoutHolder holder) {
    return findComposeViewRoot(holder);
  }

  public static final FocusRedirect findNextFocusTarget(FocusNode node, int direction, LayoutDir layoutDirection) {
    FocusRules rules = node.rules();
    FocusRedirect start = rules.start;
    FocusRedirect end = rules.end;
    // Codes 1, 2, 5 and 6 map straight to next, previous, up and down.
    if (direction == 1) {
      return rules.next;
    }
    if (direction == 2) {
      return rules.previous;
    }
    if (direction == 5) {
      return rules.up;
    }
    if (direction == 6) {
      return rules.down;
    }
    FocusRedirect redirect = null;
    // For code 3, layout ordinal 1 reads end instead of start; a non-DEFAULT value wins, else
    // rules.left is returned.
    if (direction == 3) {
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          Defaults.unreachable();
          return null;
        }
        start = end;
      }
      if (start != FocusRedirect.DEFAULT) {
        redirect = start;
      }
      if (redirect == null) {
        return rules.left;
      }
      return redirect;
    }
    // Code 4 is the mirror case: ordinal 0 reads end and ordinal 1 keeps start; a non-DEFAULT
    // value wins, else rules.right is returned.
    if (direction == 4) {
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          Defaults.unreachable();
          return null;
        }
      } else {
        start = end;
      }
      if (start != FocusRedirect.DEFAULT) {
        redirect = start;
      }
      if (redirect == null) {
        return rules.right;
      }
      return redirect;
    }
    if (direction == 7 || direction == 8) {
      // The active node is sampled before the enter or exit callback runs. If the callback
      // cancels, the result is CANCEL. If it moves focus, the result is REDIRECT; otherwise it is
      // DEFAULT.
      FocusChangeRequest request = new FocusChangeRequest(direction);
      FocusManagerHandle focusOwner = (FocusManagerHandle) ((OwnerView) NodeUtils.requireOwner(node)).getFocusOwner();
      FocusNode before = focusOwner.activeNode();
      if (direction == 7) {
        rules.onEnter.invoke(request);
      } else {
        rules.onExit.invoke(request);
      }
      if (request.cancelled) {
        return FocusRedirect.CANCEL;
      }
      if (before != focusOwner.activeNode()) {
        return FocusRedirect.REDIRECT;
      }
      return FocusRedirect.DEFAULT;
    }
    Logger2.illegalState("invalid FocusDirection");
    return null;
  }

  public static final FocusNode getFocusedChild(FocusNode node) {
    // This returns the owner's attached active node without checking that it lies under node.
    FocusNode active = ((FocusManagerHandle) ((OwnerView) NodeUtils.requireOwner(node)).getFocusOwner()).activeNode();
    if (active != null && active.isAttached) {
      return active;
    }
    return null;
  }

  // Depth of the farthest ancestor carrying the same tag as the first tagged view; stops at a differing tag.
  public static final int ownerTagDepth(View view, int tagKey) {
    // Example: A(tag t), B(tag t), C(untagged), D(tag u) gives 1. B at depth 1 is the last match,
    // and D's differing tag stops the walk. With no tag anywhere, the result is Integer.MAX_VALUE.
    int depth = 0;
    int deepest = Integer.MAX_VALUE;
    Object firstTag = null;
    while (view != null) {
      Object tag = view.getTag(tagKey);
      if (tag != null) {
        if (firstTag == null) {
          firstTag = tag;
        } else if (!tag.equals(firstTag)) {
          return deepest;
        }
        deepest = depth;
      }
      depth++;
      ViewParent parent = ViewUnits.parentOf(view);
      if (parent instanceof View) {
        view = (View) parent;
        continue;
      }
      view = null;
    }
    return deepest;
  }
}
