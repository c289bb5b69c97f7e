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
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class CheeseUtils {

  public static VectorIcon otherIconCache;
  public static VectorIcon castIcon;
  public static volatile boolean exceptionHandlerInstalled;
  public static VectorIcon darkModeIcon;
  public static VectorIcon spareIconCache;
  public static VectorIcon extraIconCache;
  public static VectorIcon fiberDvrIcon;

  /**
   * Walks up from view to choose a root. It stops at the smaller of the two owner-tag depths, or
   * earlier at the first view holding a compose view context. A detached view is returned as is.
   */
  public static final View findComposeViewRoot(View view) {
    if (view.isAttachedToWindow()) {
      // Each depth is Integer.MAX_VALUE when its tag is absent, so the other tag decides. With
      // neither tag, only the context check or the top of the tree ends the walk.
      int ownerDepth = Math.min(ownerTagDepth(view, R.id.view_tree_lifecycle_owner),
          ownerTagDepth(view, R.id.view_tree_saved_state_registry_owner));
      View previous = view;
      int depth = 0;
      View result = previous;
      View next;
      for (; view != null; view = next) {
        if (depth == ownerDepth) {
          // A view whose parent is not a ViewGroup is at the top of its tree, so the view below it
          // is returned instead.
          if (!(view.getParent() instanceof ViewGroup)) {
            return previous;
          }
          return view;
        }
        if (getComposeViewContext(view) != null) {
          return view;
        }
        depth++;
        ViewParent parent = ViewUnits.parentOf(view);
        next = parent instanceof View ? (View) parent : null;
        result = previous;
        previous = view;
      }
      // Reached after walking off the top. result then holds the child of the topmost view, or
      // view itself when it was the top, which keeps the rule above.
      return result;
    }
    return view;
  }

  public static final FloatBounds getFocusRect(FocusNode node) {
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
    // ZERO is returned when the node is detached, has no coordinator, or its coordinates are not
    // attached.
    return FloatBounds.ZERO;
  }

  /**
   * Dispatches on direction: 1 and 2 search forward and backward, 3 to 6 search in two dimensions,
   * 7 searches from the active node and 8 walks up from it. Any other value fails.
   */
  public static final Boolean searchFocusDirection(FocusNode node, int direction, LayoutDir layoutDirection, FloatBounds bounds, FocusVisitor onFound) {
    FocusNode found = null;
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
    // Direction 7 maps to 3 for layout-direction ordinal 1 and to 4 for ordinal 0.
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
      // The search starts from the owner's active node. When there is none, or it is detached, the
      // result is null.
      FocusNode focused = getFocusedChild(node);
      if (focused != null) {
        return DelayUtils.searchTwoDimensional(twoDimensionalDirection, onFound, focused, bounds);
      }
      return null;
    }
    if (direction == 8) {
      NodeBase focused = getFocusedChild(node);
      boolean result = false;
      if (focused != null) {
        if (!focused.node.isAttached) {
          Failures.illegalState("visitAncestors called on an unattached node");
        }
        NodeBase current = focused.node.parent;
        TreeNode layoutNode = NodeUtils.layoutNodeOf(focused);
        // Walk up the ancestors looking for the nearest focusable focus target.
        outer: while (layoutNode != null) {
          // Layout nodes whose head lacks bit 0x400 in its aggregate set are skipped whole.
          // Otherwise each node from current upward is tested.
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
                    // One matching delegate is followed directly. A second match moves both onto a
                    // stack, which is allocated only then, so the single-delegate case allocates
                    // nothing.
                    int count = 0;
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
      // onFound runs only for a focusable ancestor other than node itself; otherwise the answer is
      // false.
      return found != null && found != node ? ((Boolean) onFound.invoke(found)).booleanValue() : result;
    }
    Checks.failWith(FocusDirections.describe(direction), "Focus search invoked with invalid FocusDirection ");
    return null;
  }

  /**
   * Depth-first search with an explicit stack for the first attached focus node below node whose
   * state ordinal is 0, 1 or 2. Ordinal 3 is passed over. Returns null when node is detached or
   * nothing matches.
   */
  public static final FocusNode findActiveFocusChild(FocusNode node) {
    boolean attached = node.node.isAttached;
    if (attached) {
      if (!attached) {
        Failures.illegalState("visitChildren called on an unattached node");
      }
      NodeStack stack = new NodeStack(new NodeBase[16], 0);
      NodeBase self = node.node;
      NodeBase child = self.child;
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
        // A chain without the bit anywhere is not examined; its children are pushed instead.
        if ((current.aggregateKindSet & 0x400) == 0) {
          NodeUtils.addChildren(stack, current);
          continue;
        }
        for (; current != null; current = current.child) {
          if ((current.kindSet & 0x400) != 0) {
            NodeStack delegates = null;
            while (current != null) {
              if (current instanceof FocusNode) {
                FocusNode focusNode = (FocusNode) current;
                if (focusNode.node.isAttached) {
                  int ordinal = focusNode.state().ordinal();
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
            // Only the first matching node in a chain, with its delegates, is examined. Nodes
            // beneath it are never pushed, so the search does not look below a focus node.
            break;
          }
        }
      }
    }
    return null;
  }

  public static long getTone02() {
    return PaletteTones.tone02;
  }

  public static long getTone20() {
    return PaletteTones.tone20;
  }

  /**
   * Built on first call and cached in castIcon, with path coordinates in a 24 by 24 viewport.
   * Without a lock, concurrent first calls may each build one, and the last write wins.
   */
  public static final VectorIcon getCastIcon() {
    VectorIcon cached = CheeseUtils.castIcon;
    if (cached != null) {
      return cached;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Rounded.Cast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorDefaults.defaultFillType;
    SolidPaint fill = new SolidPaint(ColorUtil.BLACK);
    PathCommands path = new PathCommands(1, false);
    path.moveTo(21.0F, 3.0F);
    path.lineTo(3.0F, 3.0F);
    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
    path.verticalLineToRelative(2.0F);
    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
    path.lineTo(3.0F, 6.0F);
    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
    path.horizontalLineToRelative(16.0F);
    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
    path.verticalLineToRelative(12.0F);
    path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
    path.horizontalLineToRelative(-5.0F);
    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
    path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
    path.horizontalLineToRelative(6.0F);
    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
    path.lineTo(23.0F, 5.0F);
    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
    path.close();
    path.moveTo(2.14F, 14.09F);
    path.curveToRelative(-0.6F, -0.1F, -1.14F, 0.39F, -1.14F, 1.0F);
    path.curveToRelative(0.0F, 0.49F, 0.36F, 0.9F, 0.85F, 0.98F);
    path.curveToRelative(2.08F, 0.36F, 3.72F, 2.0F, 4.08F, 4.08F);
    path.curveToRelative(0.08F, 0.49F, 0.49F, 0.85F, 0.98F, 0.85F);
    path.curveToRelative(0.61F, 0.0F, 1.09F, -0.54F, 1.0F, -1.14F);
    path.curveToRelative(-0.48F, -2.96F, -2.82F, -5.29F, -5.77F, -5.77F);
    path.close();
    path.moveTo(1.0F, 18.0F);
    path.verticalLineToRelative(3.0F);
    path.horizontalLineToRelative(3.0F);
    path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
    path.close();
    path.moveTo(2.1F, 10.05F);
    path.curveToRelative(-0.59F, -0.05F, -1.1F, 0.41F, -1.1F, 1.0F);
    path.curveToRelative(0.0F, 0.51F, 0.38F, 0.94F, 0.88F, 0.99F);
    path.curveToRelative(4.27F, 0.41F, 7.67F, 3.81F, 8.08F, 8.08F);
    path.curveToRelative(0.05F, 0.5F, 0.48F, 0.87F, 0.99F, 0.87F);
    path.curveToRelative(0.6F, 0.0F, 1.06F, -0.52F, 1.0F, -1.11F);
    path.curveToRelative(-0.53F, -5.19F, -4.66F, -9.31F, -9.85F, -9.83F);
    path.close();
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
    return CheeseUtils.castIcon = builder.build();
  }

  /**
   * The context is stored as a WeakReference so the tag does not keep it alive. Returns null when
   * the tag is missing, is not a WeakReference, or has been cleared.
   */
  public static final ViewCompositionContext getComposeViewContext(View view) {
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

  public static final String[] toStringArray(ValueList list) {
    // Throws ArrayStoreException if values holds anything but strings.
    return (String[]) ((Collection) ((ValueListImpl) list).values).toArray(new String[0]);
  }

  /**
   * Same lazy caching as getCastIcon, in darkModeIcon.
   */
  public static final VectorIcon getDarkModeIcon() {
    VectorIcon cached = CheeseUtils.darkModeIcon;
    if (cached != null) {
      return cached;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Rounded.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorDefaults.defaultFillType;
    SolidPaint fill = new SolidPaint(ColorUtil.BLACK);
    PathCommands path = PathStarts.startAt(11.01F, 3.05F);
    path.curveTo(6.51F, 3.54F, 3.0F, 7.36F, 3.0F, 12.0F);
    path.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
    path.curveToRelative(4.63F, 0.0F, 8.45F, -3.5F, 8.95F, -8.0F);
    path.curveToRelative(0.09F, -0.79F, -0.78F, -1.42F, -1.54F, -0.95F);
    path.curveToRelative(-0.84F, 0.54F, -1.84F, 0.85F, -2.91F, 0.85F);
    path.curveToRelative(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
    path.curveToRelative(0.0F, -1.06F, 0.31F, -2.06F, 0.84F, -2.89F);
    path.curveTo(12.39F, 3.94F, 11.9F, 2.98F, 11.01F, 3.05F);
    path.close();
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
    return CheeseUtils.darkModeIcon = builder.build();
  }

  public static long getTone09() {
    return PaletteTones.tone09;
  }

  public static long getTone06() {
    return PaletteTones.tone06;
  }

  public static long getTone07() {
    return PaletteTones.tone07;
  }

  public static long getTone08() {
    return PaletteTones.tone08;
  }

  public static long getTone05() {
    return PaletteTones.tone05;
  }

  public static long getTone19() {
    return PaletteTones.tone19;
  }

  public static long getTone22() {
    return PaletteTones.tone22;
  }

  /**
   * Same lazy caching as getCastIcon, in fiberDvrIcon.
   */
  public static final VectorIcon getFiberDvrIcon() {
    VectorIcon cached = CheeseUtils.fiberDvrIcon;
    if (cached != null) {
      return cached;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Outlined.FiberDvr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorDefaults.defaultFillType;
    SolidPaint fill = new SolidPaint(ColorUtil.BLACK);
    PathCommands path = new PathCommands(1, false);
    path.moveTo(11.87F, 12.43F);
    path.lineToRelative(-1.0F, -3.43F);
    path.horizontalLineToRelative(-1.5F);
    path.lineToRelative(1.75F, 6.0F);
    path.horizontalLineToRelative(1.5F);
    path.lineToRelative(1.75F, -6.0F);
    path.horizontalLineToRelative(-1.5F);
    path.close();
    path.moveTo(21.0F, 11.5F);
    path.verticalLineToRelative(-1.0F);
    path.curveToRelative(0.0F, -0.85F, -0.65F, -1.5F, -1.5F, -1.5F);
    path.lineTo(16.0F, 9.0F);
    path.verticalLineToRelative(6.0F);
    path.horizontalLineToRelative(1.5F);
    path.verticalLineToRelative(-2.0F);
    path.horizontalLineToRelative(1.15F);
    path.lineToRelative(0.85F, 2.0F);
    path.lineTo(21.0F, 15.0F);
    path.lineToRelative(-0.9F, -2.1F);
    path.curveToRelative(0.5F, -0.25F, 0.9F, -0.8F, 0.9F, -1.4F);
    path.close();
    path.moveTo(19.5F, 11.5F);
    path.horizontalLineToRelative(-2.0F);
    path.verticalLineToRelative(-1.0F);
    path.horizontalLineToRelative(2.0F);
    path.verticalLineToRelative(1.0F);
    path.close();
    path.moveTo(6.5F, 9.0F);
    path.lineTo(3.0F, 9.0F);
    path.verticalLineToRelative(6.0F);
    path.horizontalLineToRelative(3.5F);
    path.curveToRelative(0.85F, 0.0F, 1.5F, -0.65F, 1.5F, -1.5F);
    path.verticalLineToRelative(-3.0F);
    path.curveTo(8.0F, 9.65F, 7.35F, 9.0F, 6.5F, 9.0F);
    path.close();
    path.moveTo(6.5F, 13.5F);
    path.horizontalLineToRelative(-2.0F);
    path.verticalLineToRelative(-3.0F);
    path.horizontalLineToRelative(2.0F);
    path.verticalLineToRelative(3.0F);
    path.close();
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
    return CheeseUtils.fiberDvrIcon = builder.build();
  }

  public static long getTone04() {
    return PaletteTones.tone04;
  }

  public static long getTone03() {
    return PaletteTones.tone03;
  }

  public static long getTone33() {
    return PaletteTones.tone33;
  }

  public static long getTone32() {
    return PaletteTones.tone32;
  }

  public static long getTone31() {
    return PaletteTones.tone31;
  }

  // Keeps the aspect ratio between 100:239 and 239:100.
  public static final Rational clampAspectRatio(Rect rect) {
    // Example: 1920x1080 (about 1.78) passes unchanged, while 3000x1000 (3.0) is clamped to
    // 239:100.
    return (Rational) RangeSupport.coerceIn(new Rational(rect.width(), rect.height()), new Rational(100, 239),
        new Rational(239, 100));
  }

  public static long getTone17() {
    return PaletteTones.tone17;
  }

  public static final void handleCoroutineException(CoroutineCtx context, Throwable exception) {
    for (CoroutineErrorHandler handler : (List<CoroutineErrorHandler>) CoroutineErrorHandlers.handlers) {
      try {
        handler.handleException(context, exception);
      } catch (Throwable handlerError) {
        Throwable reported;
        // A handler that rethrows the very same exception passes it on unwrapped, since a
        // throwable cannot be added as suppressed to itself.
        if (exception == handlerError) {
          reported = exception;
        } else {
          reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
          EpgEffects.addSuppressed(reported, exception);
        }
        Thread thread = Thread.currentThread();
        // The failure is reported at once, and the loop then goes on with the remaining handlers.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
      }
    }
    // Any failure while attaching diagnostics is ignored so it cannot stop the final report below.
    try {
      EpgEffects.addSuppressed(exception, new CoroutineDiagnostics(context));
    } catch (Throwable ignored) {
    }
    Thread thread = Thread.currentThread();
    // Thread.getUncaughtExceptionHandler falls back to the thread group, so a live thread always
    // has one. The exception reaches it even after every handler ran.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
  }

  public static final void renderTempBadge(ModalSheetState sheetState, ChannelInfo info, BiCallback onChange, NoArgFunction onDismiss, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(2131792446);
    // Each parameter has a 3-bit slot, where 4 means it changed and 2 means it did not. 0x6000
    // fixes the fifth slot (modifier) at 3, which the skip test reads as unchanged, so a new
    // modifier alone never re-runs the body.
    int dirty = changed | (composer.changed(sheetState) ? 4 : 2) | (composer.changed(info) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128) | 0x6000;
    Modifier restartModifier;
    // The body is skipped only when bit 0 is clear and every slot's low bit is set, that is, when
    // 0x2493 masks to 0x2492. Any argument reported as changed re-runs it.
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      Spacing spacing = (Spacing) composer.consume(SpacingLocal.key);
      TextFormatter formatter = StringResources.rememberFormatter(composer);
      String missingLabel = null;
      Integer number;
      if (info != null) {
        number = info.number;
      } else {
        number = null;
      }
      Boolean flag;
      if (info != null) {
        flag = info.flag;
      } else {
        flag = null;
      }
      // Only a label equal to "temp" sets temporary.
      boolean temporary = ListUtils.areEqual(info != null ? info.label : missingLabel, "temp");
      if (number != null && flag != null) {
        // Each branch opens a group with its own key, so the slot table lines up whichever branch
        // ran on the previous pass.
        composer.startReplaceGroup(-1451952144);
        boolean numberChanged = composer.changed(number);
        Object rememberedNumber = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (numberChanged || rememberedNumber == empty) {
          int value = number;
          rememberedNumber = new IntState(value);
          composer.updateRememberedValue(rememberedNumber);
        }
        IntState numberState = (IntState) rememberedNumber;
        boolean flagChanged = composer.changed(flag);
        Object rememberedFlag = composer.rememberedValue();
        if (flagChanged || rememberedFlag == empty) {
          rememberedFlag = StateFactory.mutableOf(flag);
          composer.updateRememberedValue(rememberedFlag);
        }
        MutableState flagState = (MutableState) rememberedFlag;
        Object rememberedPalette = composer.rememberedValue();
        if (rememberedPalette == empty) {
          rememberedPalette = StateFactory.derivedOf(new yh(8, numberState, flagState));
          composer.updateRememberedValue(rememberedPalette);
        }
        Composer2.provideTheme((Palette) ((State) rememberedPalette).getValue(), null, null,
            ComposeUtils.rememberLambda(-1249227537, composer, new bk0(onDismiss, sheetState, spacing, formatter, numberState, temporary, number, flag, flagState, onChange)), composer, 3072, 6);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1444398684);
        composer.endReplaceGroup();
      }
      restartModifier = Modifier.Companion;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new yn7(sheetState, info, onChange, onDismiss, restartModifier, changed, 3));
    }
  }

  // True unless a video or audio track group is selected.
  public static boolean isAllEntriesValid(TrackGroupHolder tracks) {
    Iterable groups = tracks.groups;
    ArrayList videoGroups = new ArrayList<>();
    for (Object group : groups) {
      if (((TrackInfo) group).group.type == 2) {
        videoGroups.add(group);
      }
    }
    ArrayList audioGroups = new ArrayList<>();
    for (Object group : groups) {
      if (((TrackInfo) group).group.type == 1) {
        audioGroups.add(group);
      }
    }
    // With no video or audio groups at all, the result is true. groups is iterated twice, so it
    // must be re-iterable.
    if (!videoGroups.isEmpty() || !audioGroups.isEmpty()) {
      boolean videoSelected = false;
      for (Object group : videoGroups) {
        if (((TrackInfo) group).isSelected()) {
          videoSelected = true;
          break;
        }
      }
      boolean audioSelected = false;
      for (Object group : audioGroups) {
        if (((TrackInfo) group).isSelected()) {
          audioSelected = true;
          break;
        }
      }
      if (videoSelected || audioSelected) {
        return false;
      }
    }
    return true;
  }

  public static final boolean readBooleanState(MutableState state) {
    return (Boolean) state.getValue();
  }

  public static void installCrashHandler(M3UApplication application) {
    Context context = application;
    // A second call returns here instead of wrapping the default handler again.
    if (exceptionHandlerInstalled) {
      return;
    }
    exceptionHandlerInstalled = true;
    Context applicationContext = application.getApplicationContext();
    // The application context is preferred; the application itself is used when that is null.
    Context handlerContext = applicationContext != null ? applicationContext : context;
    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new bu0(defaultUncaughtExceptionHandler, handlerContext));
  }

  public static final long readColorState(State state) {
    return ((ColorUtil) state.getValue()).value;
  }

  /**
   * True only when the coordinator's layout node is both placed and attached.
   */
  public static final boolean hasAttachedFocusNode(FocusNode node) {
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

  public static final void renderSectionHeader(String value, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(1727637276);
    int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
    // Same skip rule with two slots: 0x13 masks bit 0 and the low bits of value and modifier, and
    // 18 means both are unchanged.
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      Modifier sized = ModifierFactory.minHeight(Builders.paddingSymmetric(modifier, 4.0F, 0.0F, 2), 45.0F, 2);
      ProvidableCompositionLocal paletteKey = ColorUtil2.LOCAL_PALETTE;
      Modifier withBackground = Builders.background(sized, ColorUtil.copy(((Palette) composer.consume(paletteKey)).textColor, 0.05F, 0.0F, 0.0F, 0.0F, 14), PaddingFactory.rounded(6.0F));
      ScaleResult stroke = Borders.stroke(1.0F, ColorUtil.copy(((Palette) composer.consume(paletteKey)).textColor, 0.1F, 0.0F, 0.0F, 0.0F, 14));
      RoundedShape borderShape = PaddingFactory.rounded(6.0F);
      float strokeWidth = stroke.width;
      SolidPaint strokePaint = stroke.paint;
      Modifier bordered = withBackground.then(new ScaleModifier(strokeWidth, strokePaint, borderShape));
      BoxPolicy boxPolicy = Boxes.policy(ColorTokens2.boxTopStart, false);
      int keyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposeUtils.materialize(composer, bordered);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
      Integer boxedHash = keyHash;
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
      NodeUpdates.apply(composer, ComposeNodeFactories.applyHash);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      ComponentSpec textAlignment = ColorTokens2.textAlign;
      BoxDefaults box = BoxDefaults.INSTANCE;
      Modifier none = Modifier.Companion;
      Modifier textModifier = Builders.paddingSymmetric(box.align(none, textAlignment), 0.0F, 4.0F, 1);
      long fontSize = ViewUnits.sp(20);
      WeightTokens weight = WeightTokens.headerWeight;
      TextComposer.text(value, textModifier, ((Palette) composer.consume(paletteKey)).textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
          dirty & 0xe | 0x186000, 0, 262056);
      // The divider line is drawn only under a blank title.
      if (StringUtils.isBlank(value)) {
        composer.startReplaceGroup(-1496874976);
        Boxes.box(Builders.background(ModifierFactory.fillWidth(ModifierFactory.fixedHeight(Builders.paddingEachMasked(box.align(none, ColorTokens2.lineAlign), 12.0F, 0.0F, 12.0F, 13.0F, 2), 1.0F), 1.0F),
            ColorUtil.copy(((Palette) composer.consume(paletteKey)).textColor, 0.15F, 0.0F, 0.0F, 0.0F, 14), ListUtils.RECT_SHAPE), composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1496536704);
        composer.endReplaceGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new q61(value, modifier, changed, 0));
    }
  }

  // Hop-by-hop headers must not be forwarded.
  public static boolean isEndToEndHeader(String name) {
    // Matching ignores case. A null name counts as end-to-end, since equalsIgnoreCase(null) is
    // false.
    return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
        && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
        && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
        && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
  }

  public static final void renderPairingCode(String code, Modifier modifier, Composer composerApi, int changed) {
    try {
      Composer composer = (Composer) composerApi;
      composer.startRestartGroup(-1676708679);
      int dirty;
      if ((changed & 6) == 0) {
        dirty = (composer.changed(code) ? 4 : 2) | changed;
      } else {
        dirty = changed;
      }
      int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(6) ? 32 : 16) : dirty) | 0x180;
      if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
        Spacing spacing = (Spacing) composer.consume(SpacingLocal.key);
        TextFormatter formatter = StringResources.rememberFormatter(composer);
        // The per-character list is rebuilt only when the code slot reads 4 (changed), so "123"
        // becomes ["1", "2", "3"] once per new code.
        int codeChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        if (codeChanged != 0 || remembered == Composer.Companion.getEmpty()) {
          char[] chars = code.toCharArray();
          ArrayList digits = new ArrayList<>(chars.length);
          remembered = digits;
          for (char character : chars) {
            digits.add(String.valueOf(character));
          }
          composer.updateRememberedValue(remembered);
        }
        List digitList = (List) remembered;
        String description;
        // A blank code shows the empty-code message instead.
        if (StringUtils.isBlank(code)) {
          description = zo5.e(composer, -704294252, R.string.ui_remote_control_pairing_code_empty, composer, false);
        } else {
          composer.startReplaceGroup(-704291723);
          char[] chars = code.toCharArray();
          StringBuilder builder = new StringBuilder();
          builder.append("");
          int count = 0;
          // Characters are separated by single spaces, so "4821" is formatted as "4 8 2 1" before
          // it enters the description.
          for (char character : chars) {
            if (++count > 1) {
              builder.append(" ");
            }
            builder.append(character);
          }
          builder.append("");
          description = ResourceStrings.format(R.string.ui_remote_control_pairing_code, new Object[]{formatter.format(builder.toString())}, composer);
          composer.endReplaceGroup();
        }
        // Forces left-to-right layout so the code's characters keep their order under
        // right-to-left locales.
        ComposeBlock.provide(UiLocals.layoutDirection.provides(LayoutDir.Ltr), ComposeUtils.rememberLambda(1807419769, composer, new rq(spacing, description, digitList)), composer, 56);
        modifier = Modifier.Companion;
      } else {
        composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
        scope.updateScope(new p61(code, modifier, changed, 0));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static WindowInsets dispatchApplyInsets(View.OnApplyWindowInsetsListener listener, InsetsView view, WindowInsets insets) {
    WindowInsets result = listener.onApplyWindowInsets(view, insets);
    return result;
  }

  public static final ValueListImpl valueListOf(String value) {
    return new ValueListImpl(ListFactory.of(value));
  }

  // Builds "section/field" after validating both identifiers.
  public static String settingFieldKey(String sectionId, String fieldKey) {
    // Both parts must start with a lowercase letter and cannot contain "/", so the joined key
    // splits at its single slash; "Playback" or "a/b" fail. The section is checked first, so a bad
    // section is reported even when the field is also bad. A null argument throws from matcher().
    Pattern pattern = Pattern.compile("[a-z][a-z0-9._-]*");
    if (pattern.matcher(sectionId).matches()) {
      Pattern fieldPattern = Pattern.compile("[a-z][a-z0-9._-]*");
      if (fieldPattern.matcher(fieldKey).matches()) {
        return zo5.g(sectionId, "/", fieldKey);
      }
      Checks.failArgument("Invalid setting field key: ".concat(fieldKey));
      return null;
    }
    Checks.failArgument("Invalid settings section id: ".concat(sectionId));
    return null;
  }

  public static final void renderEpgConfiguration(String playlistUrl, Map epgs, Callback onToggle, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(1182861492);
    int dirty = changed | (composer.changed(playlistUrl) ? 4 : 2) | (composer.changed(epgs) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      ColumnPolicy columnPolicy = ColumnPolicies.column(ComposeUtils.ARRANGE_TOP, ColorTokens2.columnStart, composer, 0);
      int keyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposeUtils.materialize(composer, modifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
      Integer boxedHash = keyHash;
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
      NodeUpdates.apply(composer, ComposeNodeFactories.applyHash);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      String heading = StringResources_androidKt.stringResource(R.string.feat_playlist_configuration_enabled_epgs, composer, 0);
      TextStyling headingStyle = ((TypeScale) composer.consume(TypographyHolder.LOCAL)).primaryStyle;
      ProvidableCompositionLocal paletteKey = ColorUtil2.LOCAL_PALETTE;
      long titleColor = ((Palette) composer.consume(paletteKey)).titleColor;
      Modifier none = Modifier.Companion;
      Modifier headingModifier = Builders.paddingEach(ModifierFactory.fillWidth(none, 1.0F), 16.0F, 12.0F, 16.0F, 8.0F);
      Object remembered = composer.rememberedValue();
      // Created once and reused across recompositions.
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new zz1(17);
        composer.updateRememberedValue(remembered);
      }
      TextComposer.text(heading, ClipModifier.semantics(headingModifier, false, (Callback) remembered), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0,
          131064);
      Surfaces.surface(ModifierFactory.fillWidth(none, 1.0F), ((ShapeScheme) composer.consume(ShapeLocals.LOCAL)).sectionShape, ((Palette) composer.consume(paletteKey)).surfaceColor, 0L, 0.0F, 0.0F, null,
          ComposeUtils.rememberLambda(-1314349437, composer, new rq(12, epgs, playlistUrl, onToggle)), composer, 12582918, 120);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new xl6(playlistUrl, epgs, onToggle, modifier, changed, 4));
    }
  }

  public static String readCrashLog(Context context) {
    Object empty = null;
    Object result;
    try {
      File file = new File(context.getFilesDir(), "cheese-crash.txt");
      // An empty file counts as no report, the same as a missing one. Read errors also return
      // null.
      if (!file.exists() || file.length() <= 0L) {
        file = null;
      }
      if (file != null) {
        result = FileText.read(file);
      } else {
        result = null;
      }
    } catch (Throwable error) {
      result = new Failure(error);
    }
    return (String) (!(result instanceof Failure) ? result : empty);
  }

  public static final void renderPlaylistItem(String playlistUrl, Playlist epg, boolean enabled, Callback onToggle, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(1087204671);
    int dirty = changed | (composer.changed(playlistUrl) ? 4 : 2) | (composer.changed(epg) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024) | 0x6000;
    Modifier restartModifier;
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      TextFormatter formatter = StringResources.rememberFormatter(composer);
      String title = epg.title;
      String url = epg.url;
      String displayTitle = StringResources.titleFor(title);
      String subtitle = TypographyProvider2.subtitleFor(url);
      ComposableLambda supportingContent = null;
      String formattedSubtitle;
      if (subtitle != null) {
        formattedSubtitle = formatter.format(subtitle);
      } else {
        formattedSubtitle = null;
      }
      // A distinct group key per branch keeps slots aligned, and the supporting slot stays null
      // without a subtitle.
      if (formattedSubtitle == null) {
        composer.startReplaceGroup(566767916);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(566767917);
        supportingContent = ComposeUtils.rememberLambda(-1683012442, composer, new z20(formattedSubtitle, 5));
        composer.endReplaceGroup();
      }
      ItemColors colors = Hosts.itemColors(ColorUtil.TRANSPARENT, 0L, 0L, 0L, ((Palette) composer.consume(ColorUtil2.LOCAL_PALETTE)).supportingColor, 0L, composer, 494);
      Modifier none = Modifier.Companion;
      Modifier rowModifier = ModifierFactory.minHeight(ModifierFactory.fillWidth(none, 1.0F), 64.0F, 2);
      RoleSpec role = new RoleSpec(2);
      // The toggle callback is rebuilt when playlistUrl, onToggle or epg changed, the three values
      // it captures.
      int toggleChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
      Object remembered = composer.rememberedValue();
      if (toggleChanged != 0 || remembered == Composer.Companion.getEmpty()) {
        remembered = new sq(16, onToggle, playlistUrl, epg);
        composer.updateRememberedValue(remembered);
      }
      Modifier taggedModifier = TestTags.tag(EffectUtils.toggleable(rowModifier, enabled, false, role, (Callback) remembered, 10),
          "playlist-configuration-epg:".concat(Hosts.joinKey("playlist-work", url)));
      Exceptions.listItem(ComposeUtils.rememberLambda(-1365044707, composer, new z20(displayTitle, 6)), taggedModifier, supportingContent, null, ComposeUtils.rememberLambda(-1662139358, composer, new zz(enabled, 2)), colors,
          0.0F, 0.0F, composer, 196614, 404);
      restartModifier = none;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new xn0(playlistUrl, epg, enabled, onToggle, restartModifier, changed));
    }
  }

  // Reads one line (LF-terminated, CR ignored) as UTF-8.
  public static String readLine(InputStream stream) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(stream.available(), 1500));
    // Reads one byte at a time so nothing past the newline is consumed; the rest stays in the
    // stream for later reads.
    while (true) {
      int read = stream.read();
      if (read < 0) {
        // End of stream with nothing buffered fails. A bare "\n" still returns "" because the LF
        // check exits first, and a last line without LF is returned as is.
        if (buffer.size() == 0) {
          ReadErrors.fail("can't read from InputStream");
          return null;
        }
        break;
      }
      if (read == 10) {
        break;
      }
      // Every CR byte is dropped, not only one before LF. Scanning bytes works for UTF-8 because
      // bytes 10 and 13 never occur inside a multibyte sequence.
      if (read == 13) {
        continue;
      }
      buffer.write(read);
    }
    String line = buffer.toString(TextEncodings.UTF_8.name());
    return line;
  }

  public static final void renderActionButton(NoArgFunction onClick, Modifier modifier, ShapeProvider shape, long containerColor, long contentColor, Callback2 elevation, ComposableLambda content, Composer composerApi, int changed, int defaults) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(748201188);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int modifierDefault = defaults & 2;
    Modifier currentModifier;
    if (modifierDefault != 0) {
      dirty |= 0x30;
      currentModifier = modifier;
    } else if ((changed & 0x30) == 0) {
      currentModifier = modifier;
      dirty |= composer.changed(modifier) ? 32 : 16;
    } else {
      currentModifier = modifier;
    }
    ShapeProvider currentShape;
    if ((changed & 0x180) == 0) {
      int bits;
      if ((defaults & 4) == 0) {
        currentShape = shape;
        if (composer.changed(shape)) {
          bits = 256;
        } else {
          bits = 128;
        }
      } else {
        currentShape = shape;
        bits = 128;
      }
      dirty |= bits;
    } else {
      currentShape = shape;
    }
    if ((changed & 0xc00) == 0) {
      int bits;
      if ((defaults & 8) == 0 && composer.changed(containerColor)) {
        bits = 2048;
      } else {
        bits = 1024;
      }
      dirty |= bits;
    }
    if ((changed & 0x6000) == 0) {
      int bits;
      if ((defaults & 0x10) == 0 && composer.changed(contentColor)) {
        bits = 16384;
      } else {
        bits = 8192;
      }
      dirty |= bits;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(elevation) ? 131072 : 65536;
    }
    if ((defaults & 0x40) != 0) {
      dirty |= 0x180000;
    } else if ((changed & 0x180000) == 0) {
      dirty |= composer.changed(null) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
    }
    if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
      composer.startDefaults();
      // When defaults were applied earlier and are still valid, the defaulted slots are cleared to
      // zero. The callee then compares those values itself instead of trusting this call's bits.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if ((defaults & 4) != 0) {
          dirty &= ~0x380;
        }
        if ((defaults & 8) != 0) {
          dirty &= ~0x1c00;
        }
        if ((defaults & 0x10) != 0) {
          dirty &= ~0xe000;
        }
      } else {
        currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
        if ((defaults & 4) != 0) {
          currentShape = ShapeLocals.shapeFor(ShapeTokens.fabShape, composer);
          dirty &= ~0x380;
        }
        if ((defaults & 8) != 0) {
          containerColor = ColorUtil2.fromKey(ColorKeys.fabContainer, composer);
          dirty &= ~0x1c00;
        }
        if ((defaults & 0x10) != 0) {
          // This must follow the container default above, because the content color is derived
          // from whichever container color is now in effect, defaulted or passed.
          contentColor = ColorUtil2.contentFor(containerColor, composer);
          dirty &= ~0xe000;
        }
      }
      composer.endDefaults();
      TextStyling labelStyle = TypographyHolder.styleFor(TypeTokens.fabLabel, composer);
      float height = ShapeTokens.fabHeight;
      // The callee takes three more parameters ahead of modifier, so every slot from modifier on
      // moves up 9 bits. For example, modifier's 0x70 becomes 0xe000. 0xd80 marks the callee's
      // third and fourth slots as static. content's bits 22-24 reach the callee's second flags
      // through dirty >> 21.
      int shifted = dirty << 9;
      renderLabeledSwitch(onClick, labelStyle, height, currentModifier, currentShape, containerColor, contentColor, elevation, content, composer,
          dirty & 0xe | 0xd80 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted
          | shifted & 0x70000000, dirty >> 21 & 0xe);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new b63(onClick, currentModifier, currentShape, containerColor, contentColor, elevation, content, changed, defaults));
    }
  }

  /**
   * Writes a crash report built from the stack trace. Every failure is swallowed, including a
   * missing package or a failed write, so reporting never throws into the caller.
   */
  public static void reportCrash(Context context, String reason, Throwable error, List secrets) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      // getLongVersionCode needs API 28; older releases read the int versionCode field.
      long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
      StringWriter writer = new StringWriter();
      error.printStackTrace(new PrintWriter(writer));
      String trace = writer.toString();
      // Mask every secret of at least three characters in the stack trace.
      ArrayList secretsToMask = new ArrayList<>();
      Iterator iterator = secrets.iterator();
      while (iterator.hasNext()) {
        Object secret = iterator.next();
        // Secrets under three characters are skipped. Masking something like "ab" would blank
        // every occurrence across the whole trace.
        if (((String) secret).length() >= 3) {
          secretsToMask.add(secret);
        }
      }
      for (String secret : (ArrayList<String>) secretsToMask) {
        trace = StringReplacer.replace(trace, secret, "***");
      }
      String versionName = packageInfo.versionName;
      // Masking is done before this call, so the file only ever holds the masked trace.
      writeCrashFile(context, versionName == null ? "" : versionName, versionCode, reason, trace);
    } catch (Throwable ignored) {
    }
  }

  public static final void renderLabeledSwitch(NoArgFunction onClick, TextStyling textStyle, float minHeight, Modifier modifier, ShapeProvider shape, long containerColor, long contentColor, Callback2 elevation, ComposableLambda content, Composer composerApi, int changed,
      int changed1) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(121669932);
    int instanceChangedBit = 4;
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(textStyle) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(minHeight) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(56.0F) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(modifier) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(shape) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.changed(containerColor) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changed(contentColor) ? 8388608 : 4194304;
    }
    if ((0x6000000 & changed) == 0) {
      dirty |= composer.changed(elevation) ? 67108864 : 33554432;
    }
    if ((0x30000000 & changed) == 0) {
      dirty |= composer.changed(null) ? 536870912 : 268435456;
    }
    int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changedInstance(content) ? 2 : instanceChangedBit) : changed1;
    boolean always = true;
    if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
      composer.startDefaults();
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      composer.startReplaceGroup(-282833393);
      Object rememberedSource = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      ComposableFunction interactionSource = (ComposableFunction) (rememberedSource == empty ? PathStarts.createInteractionSource(composer) : rememberedSource);
      composer.endReplaceGroup();
      Object rememberedSemantics = composer.rememberedValue();
      if (rememberedSemantics == empty) {
        rememberedSemantics = new wy2(8);
        composer.updateRememberedValue(rememberedSemantics);
      }
      Modifier semanticsModifier = ClipModifier.semantics(modifier, false, (Callback) rememberedSemantics);
      float elevationValue = elevation.baseElevation;
      int shiftedDirty = dirty >> 21;
      int elevationBits = shiftedDirty & 0x70;
      boolean sourceChanged = composer.changed(interactionSource);
      Object rememberedState = composer.rememberedValue();
      if (sourceChanged || rememberedState == empty) {
        // Rebuilt when the interaction source changes, taking the elevation values at that moment.
        rememberedState = new ElevationState(elevation.baseElevation, elevation.pressedElevation, elevation.hoveredElevation, elevation.focusedElevation);
        composer.updateRememberedValue(rememberedState);
      }
      ElevationState elevationState = (ElevationState) rememberedState;
      boolean elevationChanged = composer.changedInstance(elevationState) | (((elevationBits ^ 0x30) <= 32 || !composer.changed(elevation)) && (shiftedDirty & 0x30) != 32 ? false : always);
      Object rememberedElevationEffect = composer.rememberedValue();
      if (elevationChanged || rememberedElevationEffect == empty) {
        rememberedElevationEffect = new kn1(7, null, elevationState, elevation);
        composer.updateRememberedValue(rememberedElevationEffect);
      }
      Builders.launchedEffect(composer, (BiCallback) rememberedElevationEffect, elevation);
      boolean interactionChanged = composer.changed(interactionSource) | composer.changedInstance(elevationState);
      Object rememberedInteractionEffect = composer.rememberedValue();
      if (interactionChanged || rememberedInteractionEffect == empty) {
        rememberedInteractionEffect = new c0(22, null, interactionSource, elevationState);
        composer.updateRememberedValue(rememberedInteractionEffect);
      }
      Builders.launchedEffect(composer, (BiCallback) rememberedInteractionEffect, interactionSource);
      // Reading the animated value here makes elevation animation recompose this function.
      float shadowElevation = ((SemanticsHandler) elevationState.animatable.holder.valueState.getValue()).value;
      ComposableLambda label = ComposeUtils.rememberLambda(-1779603465, composer, new e63(contentColor, textStyle, minHeight, content));
      int shiftedFlags = dirty >> 6;
      Surfaces.clickableSurface(onClick, semanticsModifier, false, shape, containerColor, contentColor, elevationValue, shadowElevation, null, interactionSource, label, composer,
          dirty & 0xe | shiftedFlags & 0x1c00 | 0xe000 & shiftedFlags | shiftedFlags & 0x70000, 260);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new c63(onClick, textStyle, minHeight, modifier, shape, containerColor, contentColor, elevation, content, changed, changed1));
    }
  }

  public static final IntBounds toIntRect(FloatBounds bounds) {
    // Math.round rounds halves up: 2.5 becomes 3 and -2.5 becomes -2.
    return new IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
  }

  public static final void renderSettingItem(Playlist playlist, String title, NoArgFunction onClick, String switchLabel, String switchDescription, boolean checked, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(-779215020);
    int dirty = changed | (composer.changed(playlist) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(switchLabel) ? 2048 : 1024)
        | (composer.changed(switchDescription) ? 16384 : 8192) | (composer.changed(checked) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
    ScopeUpdateScope scope;
    wo3 block;
    if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
      TextFormatter formatter = StringResources.rememberFormatter(composer);
      // Both titles pass through formatLimited with a limit of 256.
      String limitedTitle = formatter.formatLimited(256, title);
      String limitedPlaylistTitle = formatter.formatLimited(256, playlist.title);
      int compact;
      // A font scale of 1.5 or more, or a screen narrower than 360 dp, selects the stacked layout.
      if (((ThemeHolder) composer.consume(UiLocals.density)).fontScale() >= 1.5F) {
        composer.startReplaceGroup(703996085);
        composer.endReplaceGroup();
        compact = 1;
      } else {
        composer.startReplaceGroup(-1501309406);
        compact = ((Configuration) composer.consume(CompositionLocals2.configuration)).screenWidthDp < 360 ? 1 : 0;
        composer.endReplaceGroup();
      }
      if (compact != 0) {
        // Large font or narrow screen: stack the texts above the switch.
        composer.startReplaceGroup(704149422);
        Modifier columnModifier = Builders.paddingEach(ModifierFactory.fillWidth(modifier, 1.0F), 16.0F, 12.0F, 8.0F, 4.0F);
        ColumnPolicy columnPolicy = ColumnPolicies.column(ComposeUtils.ARRANGE_TOP, ColorTokens2.columnStart, composer, 0);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Integer boxedHash = keyHash;
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
        NodeUpdates.apply(composer, ComposeNodeFactories.applyHash);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        ProvidableCompositionLocal typeKey = TypographyHolder.LOCAL;
        TextStyling titleStyle = TextStyling.copy(((TypeScale) composer.consume(typeKey)).primaryStyle, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679);
        TextComposer.text(limitedTitle, null, 0L, 0L, WeightTokens.titleWeight, null, 0L, null, 0L, 2, false, 3, 0, null, titleStyle, composer, 1572864, 24960, 110526);
        TextComposer.text(limitedPlaylistTitle, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null,
            TextStyling.copy(((TypeScale) composer.consume(typeKey)).secondaryStyle, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679), composer, 0,
            24960, 110590);
        VerticalAlign rowAlignment = ColorTokens2.rowCenter;
        // Remaps this function's slots to the callee's order. switchLabel (bits 10-12) and
        // switchDescription (bits 13-15) shift right 9 into slots 1 and 2. onClick stays in bits
        // 7-9. checked (bits 16-18) shifts right 6 into bits 10-12.
        renderPlaceholder(dirty >> 9 & 0x7e | dirty & 0x380 | dirty >> 6 & 0x1c00, 0, composer, onClick, new VerticalAlignElement(rowAlignment), switchLabel, switchDescription, checked);
        composer.endNode();
        composer.endReplaceGroup();
        // This branch ends the restart group itself and returns. Control must not reach the second
        // endRestartGroup call below, because each startRestartGroup gets exactly one end.
        scope = composer.endRestartGroup();
        if (scope != null) {
          block = new wo3(playlist, title, onClick, switchLabel, switchDescription, checked, modifier, changed, 0);
          scope.updateScope(block);
          return;
        }
        return;
      }
      composer.startReplaceGroup(705225742);
      composer.endReplaceGroup();
      Exceptions.listItem(ComposeUtils.rememberLambda(125899830, composer, new z20(limitedTitle, 22)), modifier, ComposeUtils.rememberLambda(1901431187, composer, new z20(limitedPlaylistTitle, 23)), null,
          ComposeUtils.rememberLambda(1653462993, composer, new uo3(switchLabel, switchDescription, onClick, checked, 1)), null, 0.0F, 0.0F, composer, dirty >> 15 & 0x70 | 0x30c06,
          468);
    } else {
      composer.skipToGroupEnd();
    }
    scope = composer.endRestartGroup();
    if (scope == null) {
      return;
    }
    block = new wo3(playlist, title, onClick, switchLabel, switchDescription, checked, modifier, changed, 1);
    scope.updateScope(block);
  }

  /**
   * Only a weak reference is kept, so the context must be held strongly elsewhere or it can be
   * collected.
   */
  public static final void setComposeViewContext(View view, ViewCompositionContext context) {
    view.setTag(R.id.androidx_compose_ui_view_compose_view_context, new WeakReference(context));
  }

  // Builds bounds from a packed offset and a packed size.
  public static final IntBounds toIntRectFromLongs(long offset, long size) {
    int left;
    // Each long holds x, or width, in its high 32 bits and y, or height, in its low 32, and the
    // casts keep sign. For example, offset (10 << 32) | 20 with size (30 << 32) | 40 gives left
    // 10, top 20, right 40, bottom 60.
    int top;
    return new IntBounds(left = (int) (offset >> 32), top = (int) (offset & 0xffffffffL), (int) (size >> 32) + left,
        (int) (size & 0xffffffffL) + top);
  }

  /**
   * hidden always wins. Otherwise a listed code or 1000 shows the badge, then track state decides,
   * and with no tracks the answer is false.
   */
  public static boolean shouldShowBadge(Integer code, TrackGroupHolder tracks, boolean hidden) {
    if (!hidden) {
      // A null code that is not in KnownCodes.VALUES throws on intValue().
      if (KnownCodes.VALUES.contains(code) || code.intValue() == 1000) {
        return true;
      }
      if (tracks != null) {
        return isAllEntriesValid(tracks);
      }
    }
    return false;
  }

  public static final void renderPlaceholder(int changed, int defaults, Composer composerApi, NoArgFunction onClick, Modifier modifier, String label, String description, boolean checked) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(-278378786);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(description) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onClick) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(checked) ? 2048 : 1024;
    }
    int modifierDefault = defaults & 0x10;
    Modifier currentModifier;
    if (modifierDefault != 0) {
      dirty |= 0x6000;
      currentModifier = modifier;
    } else if ((changed & 0x6000) == 0) {
      currentModifier = modifier;
      dirty |= composer.changed(modifier) ? 16384 : 8192;
    } else {
      currentModifier = modifier;
    }
    int one = 1;
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      if (modifierDefault != 0) {
        currentModifier = Modifier.Companion;
      }
      Modifier sized = ModifierFactory.minHeight(currentModifier, 48.0F, 2);
      int descriptionChanged = (dirty & 0x70) != 32 ? 0 : one;
      Object remembered = composer.rememberedValue();
      // The semantics callback is rebuilt only when the description slot reads changed (0x70
      // masked to 32).
      if (descriptionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
        remembered = new fz2(description, 11);
        composer.updateRememberedValue(remembered);
      }
      EpgEffects.switchButton(onClick, ClipModifier.semantics(sized, false, (Callback) remembered), checked, null, null, null, ComposeUtils.rememberLambda(602093851, composer, new ut0(label, 13)), composer,
          dirty >> 6 & 0xe | 0x30000000 | dirty >> 3 & 0x380, 504);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new vo3(label, description, onClick, checked, currentModifier, changed, defaults, 1));
    }
  }

  public static final FloatBounds toFloatRect(IntBounds bounds) {
    // Exact while each coordinate's magnitude is at most 2^24; larger ints lose low bits as float.
    return new FloatBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  public static final void renderLoadingIndicator(NoArgFunction onClick, Modifier modifier, ShapeProvider shape, long containerColor, long contentColor, Callback2 elevation, Composer composerApi, int changed) {
    ComposableLambda content = EffectUtils.emptyContent;
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(26608441);
    // 0x2480 marks shape and both colors as unchanged, and 0x180000 fixes the seventh slot.
    int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x2480 | (composer.changed(elevation) ? 131072 : 65536) | 0x180000;
    ShapeProvider currentShape;
    if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
      composer.startDefaults();
      int forwarded;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        forwarded = dirty & ~0xff80;
        currentShape = shape;
      } else {
        currentShape = ShapeLocals.shapeFor(SmallShapeTokens.shape, composer);
        containerColor = ColorUtil2.fromKey(ColorKeys.fabContainer, composer);
        contentColor = ColorUtil2.contentFor(containerColor, composer);
        // Bits 7-15, the shape and color slots, are cleared before forwarding so
        // renderActionButton compares those values itself.
        forwarded = dirty & ~0xff80;
      }
      composer.endDefaults();
      renderActionButton(onClick, ModifierFactory.sizeIn(modifier, SmallShapeTokens.minWidth, 40.0F, 0.0F, 12), currentShape, containerColor, contentColor, elevation, content, composer, forwarded & 0x1ffff8e, 0);
    } else {
      composer.skipToGroupEnd();
      currentShape = shape;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new a63(onClick, modifier, currentShape, containerColor, contentColor, elevation, changed));
    }
  }

  // Adjusts a selection range after the text in the given range was removed.
  public static final long clampSelectionRange(long range, long removed) {
    int start = TextRanges.start(range);
    int end = TextRanges.end(range);
    int length;
    // With ranges as [start, end): removing [4, 6) from [2, 8) gives [2, 6). Removing [6, 10) from
    // [2, 8) cuts it to [2, 6). Removing [3, 7) from [5, 9) gives [3, 5).
    if ((TextRanges.start(removed) < TextRanges.end(range)) & (TextRanges.start(range) < TextRanges.end(removed))) {
      if (TextRanges.contains(removed, range)) {
        start = TextRanges.start(removed);
        end = start;
      } else if (TextRanges.contains(range, removed)) {
        length = TextRanges.length(removed);
        end -= length;
      } else {
        int removedStart = TextRanges.start(removed);
        if (start >= TextRanges.end(removed) || removedStart > start) {
          end = TextRanges.start(removed);
        } else {
          start = TextRanges.start(removed);
          length = TextRanges.length(removed);
          end -= length;
        }
      }
    } else if (end > TextRanges.start(removed)) {
      start -= TextRanges.length(removed);
      length = TextRanges.length(removed);
      end -= length;
    }
    return RangePacking.pack(start, end);
  }

  public static final View findViewRoot(LayoutHolder holder) {
    return findComposeViewRoot(holder);
  }

  /**
   * Errors from writing the file are not caught here; both callers shown wrap this call in try.
   */
  public static void writeCrashFile(Context context, String versionName, long versionCode, String reason, String details) {
    Runtime runtime = Runtime.getRuntime();
    Object service;
    try {
      service = context.getSystemService(ActivityManager.class);
    } catch (Throwable error) {
      service = new Failure(error);
    }
    // Without an ActivityManager, memoryClass and largeMemoryClass print -1 and low RAM prints
    // false. Device RAM prints 0 MB, since a fresh MemoryInfo starts zeroed.
    ActivityManager manager = (ActivityManager) (service instanceof Failure ? null : service);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    if (manager != null) {
      try {
        manager.getMemoryInfo(memoryInfo);
      } catch (Throwable ignored) {
      }
    }
    StringBuilder builder = new StringBuilder("CheeseTV ").append(versionName).append(" (").append(versionCode).append(")\nWhen: ");
    long now = System.currentTimeMillis();
    // Locale.US keeps digits and month names ASCII whatever the device locale. A new formatter per
    // call avoids sharing SimpleDateFormat, which is not thread-safe.
    String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(now));
    // Bytes are divided by 1048576 with integer division, so 201326592 bytes prints as 192 MB and
    // fractions are dropped.
    String report = builder.append(when).append("\nDevice: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
        .append(" (").append(Build.DEVICE).append("), Android ").append(Build.VERSION.RELEASE).append(" / API ")
        .append(Build.VERSION.SDK_INT).append("\nHeap: used ")
        .append((runtime.totalMemory() - runtime.freeMemory()) / 1048576L).append(" MB of max ")
        .append(runtime.maxMemory() / 1048576L).append(" MB, memoryClass ")
        .append(manager != null ? manager.getMemoryClass() : -1).append(", largeMemoryClass ")
        .append(manager != null ? manager.getLargeMemoryClass() : -1).append(", device RAM ")
        .append(memoryInfo.totalMem / 1048576L).append(" MB, low RAM ")
        .append(manager != null ? manager.isLowRamDevice() : false).append('\n').append(reason).append("\n\n")
        .append(StringUtils.truncate(60000, details)).toString();
    // readCrashLog uses the same file name, so both must change together.
    FileText.write(new File(context.getFilesDir(), "cheese-crash.txt"), report);
  }

  public static void checkLastExitReason(Context context) {
    // ApplicationExitInfo exists only from API 30; older devices do nothing here.
    if (Build.VERSION.SDK_INT >= 30) {
      try {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        if (manager == null) {
          return;
        }
        // Mode 0 is private, and the stored "last_exit_ts" persists across launches.
        SharedPreferences sharedPreferences = context.getSharedPreferences("cheese_crash", 0);
        long lastTimestamp = sharedPreferences.getLong("last_exit_ts", 0L);
        // Low memory, native crash, ANR, initialization failure, excessive resource use.
        Set reasons = Builders.setOf(new Integer[]{6, 5, 3, 9, 7});
        Iterable exits = m4.p(manager, context.getPackageName());
        ArrayList recentExits = new ArrayList<>();
        for (Object exit : exits) {
          ApplicationExitInfo exitInfo = (ApplicationExitInfo) exit;
          // Only exits newer than the stored timestamp count, so each exit is reported at most
          // once.
          if (exitInfo.getTimestamp() > lastTimestamp && reasons.contains(exitInfo.getReason())) {
            recentExits.add(exit);
          }
        }
        Iterator iterator = recentExits.iterator();
        Object latest;
        if (!iterator.hasNext()) {
          latest = null;
        } else {
          latest = iterator.next();
          if (iterator.hasNext()) {
            long latestTimestamp = ((ApplicationExitInfo) latest).getTimestamp();
            do {
              Object candidate = iterator.next();
              long candidateTimestamp = ((ApplicationExitInfo) candidate).getTimestamp();
              // The strict comparison keeps the first of several exits with the same timestamp.
              if (latestTimestamp < candidateTimestamp) {
                latest = candidate;
                latestTimestamp = candidateTimestamp;
              }
            } while (iterator.hasNext());
          }
        }
        ApplicationExitInfo info = (ApplicationExitInfo) latest;
        if (info == null) {
          return;
        }
        // The timestamp is stored before the trace is read and the file written. A failure in
        // either step still marks this exit as handled, and it is not retried.
        sharedPreferences.edit().putLong("last_exit_ts", info.getTimestamp()).apply();
        Object trace;
        try {
          // This may be null; the report then carries an empty trace.
          InputStream traceInputStream = info.getTraceInputStream();
          if (traceInputStream == null) {
            trace = null;
          } else {
            Charset charset = TextEncodings.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(traceInputStream, charset), 8192);
            try {
              trace = StringUtils.truncate(40000, ReaderSupport.readAll(reader));
            } catch (Throwable readError) {
              // On a read error the reader is closed with that error attached and the error is
              // rethrown. The outer catch turns it into an empty trace.
              ListUtils.closeFinally(reader, readError);
              throw readError;
            }
            reader.close();
          }
        } catch (Throwable traceError) {
          trace = new Failure(traceError);
        }
        String traceText = (String) (!(trace instanceof Failure) ? trace : null);
        String safeTrace = traceText == null ? "" : traceText;
        int reason = info.getReason();
        // Only reasons 3, 5, 6, 7 and 9 pass the filter above, so the final fallback label is
        // reached only by 7.
        String reasonText = reason != 3
            ? reason != 9
            ? reason != 5 ? reason != 6 ? "Initialization failure" : "App Not Responding (ANR)"
            : "Native crash" : "Killed: excessive resource use" : "Killed by the system: low memory";
        StringBuilder builder = new StringBuilder().append("Exit at ");
        long timestamp = info.getTimestamp();
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(timestamp));
        StringBuilder detailsBuilder = builder.append(when).append('\n').append("Description: ");
        String description = info.getDescription();
        writeCrashFile(context, "1.1.47", 54L, reasonText,
            detailsBuilder.append(description != null ? description : "").append('\n').append("PSS: ")
            .append(info.getPss()).append(" kB, RSS: ").append(info.getRss()).append(" kB\n\n")
            .append(safeTrace).toString());
      } catch (Throwable ignored) {
      }
    }
  }

  public static final MutableState collectInteractionFlag(ComposableFunction interactionSource, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    Object remembered = composer.rememberedValue();
    Object empty = Composer.Companion.getEmpty();
    if (remembered == empty) {
      remembered = StateFactory.mutableOf(Boolean.FALSE);
      composer.updateRememberedValue(remembered);
    }
    MutableState state = (MutableState) remembered;
    // The composer is asked only when the caller's slot is uncertain. After the XOR, slot values 2
    // (same), 4 (different) and 6 (static) read 4, 2 and 0, so only other values exceed 4. A slot
    // with (changed & 6) == 4 counts as changed without asking.
    int sourceChanged = (changed & 0xe ^ 6) > 4 && composer.changed(interactionSource) || (changed & 6) == 4 ? 1 : 0;
    Object rememberedEffect = composer.rememberedValue();
    if (sourceChanged != 0 || rememberedEffect == empty) {
      rememberedEffect = new s82(interactionSource, state, null, 1);
      composer.updateRememberedValue(rememberedEffect);
    }
    // Relaunched when the effect or the interactionSource key changes. The flag state itself is
    // remembered once, so it survives the relaunch.
    Builders.launchedEffect(composer, (BiCallback) rememberedEffect, interactionSource);
    return state;
  }

  public static final double scaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight, ScaleMode mode) {
    // A zero source dimension gives Infinity, or NaN for 0/0, rather than throwing. For example,
    // 1920x1080 into 1280x1280 gives ratios 0.667 and 1.185: ordinal 0 returns 1.185 so the result
    // covers the target, and ordinal 1 returns 0.667 so it fits inside.
    double widthRatio = (double) targetWidth / sourceWidth;
    double heightRatio = (double) targetHeight / sourceHeight;
    int ordinal = mode.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        return Math.min(widthRatio, heightRatio);
      }
      Defaults.unreachable();
      return 0.0;
    }
    return Math.max(widthRatio, heightRatio);
  }

  public static void readFully(InputStream stream, ByteArrayOutputStream output, int length) throws IOException {
    byte[] buffer = new byte[1500];
    int read;
    // Reads exactly length bytes in chunks of at most 1500, and a zero or negative length reads
    // nothing. An early end of stream throws with the count so far, e.g. "can't read from
    // InputStream: 1200 / 4000".
    for (int remaining = length; remaining > 0; remaining -= read) {
      read = stream.read(buffer, 0, remaining > 1500 ? 1500 : remaining);
      if (read < 0) {
        throw new IOException("can't read from InputStream: " + (length - remaining) + " / " + length);
      }
      output.write(buffer, 0, read);
    }
  }

  /**
   * Returns the redirect set in the node's focus rules for this direction. For 3 and 4, a start or
   * end redirect other than DEFAULT, chosen by layout direction, wins over left or right.
   */
  public static final FocusRedirect findNextFocusTarget(FocusNode node, int direction, LayoutDir layoutDirection) {
    FocusRules rules = node.rules();
    FocusRedirect start = rules.start;
    FocusRedirect end = rules.end;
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
    if (direction == 3) {
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          Defaults.unreachable();
          return null;
        }
        // For direction 3, ordinal 1 uses end in place of start; direction 4 below swaps for
        // ordinal 0 instead.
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
      FocusChangeRequest request = new FocusChangeRequest(direction);
      FocusManagerHandle focusOwner = (FocusManagerHandle) ((OwnerView) NodeUtils.requireOwner(node)).getFocusOwner();
      // Captured before the callback so a focus change made inside onEnter or onExit comes back as
      // REDIRECT.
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

  public static final Object decodeFromStream(JsonFormat json, Deserializer deserializer, CharSource source) {
    char[] buffer = CharArrayPools.INSTANCE.take(16384);
    ReaderLexer lexer = new ReaderLexer(source, buffer);
    Object value;
    try {
      value = new StreamDecoder(json, WriteModes.OBJ, lexer, deserializer.getDescriptor(), null).decodeSerializableValue(deserializer);
      // Rejects trailing content after the value.
      lexer.expectEnd();
    } finally {
      // The buffer is returned to the pool even when decoding fails.
      lexer.release();
    }
    return value;
  }

  public static final void encodeToStream(JsonFormat json, CharSink sink, Serializer serializer, Object value) {
    // One encoder slot per write mode.
    JsonEncoderSlot[] encoders = new JsonEncoderSlot[WriteModes.ALL.count()];
    JsonComposer composer = json.config.prettyPrint ? new PrettyComposer(sink, json) : new JsonComposer(sink);
    WriteModes mode = WriteModes.OBJ;
    new StreamEncoder(composer, json, mode, encoders).encode(serializer, value);
  }

  // Queues the VOD catalog sync, then the series sync, as unique work per server and user.
  public static void scheduleCatalogSync(WorkScheduler scheduler, String title, String basic, String user, String pass) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // The NUL separator keeps pairs such as ("ab", "c") and ("a", "bc") from hashing alike.
      // title and pass are left out, so the work name depends only on basic and user.
      byte[] bytes = zo5.g(basic, "\0", user).getBytes(TextEncodings.UTF_8);
      byte[] hash = digest.digest(bytes);
      String workName = "cheesetv-xtream-catalog-".concat(StringUtils.truncate(24, Builders.joinBytes(hash, "", new zz0(2), 30)));
      List vodRequests = Lists.listOf(buildCatalogRequest(title, basic, user, pass, "vod"));
      WorkSchedulerImpl schedulerImpl = (WorkSchedulerImpl) scheduler;
      if (!vodRequests.isEmpty()) {
        // The catalog chain is queued under that unique name with REPLACE, so a repeat call for
        // the same basic and user supersedes the earlier chain. The series chain lists it as
        // parent, so series runs after it and enqueue submits both.
        WorkChain vodChain = new WorkChain(schedulerImpl, workName, ExistingPolicy.REPLACE, vodRequests, null);
        List seriesRequests = Collections.singletonList(buildCatalogRequest(title, basic, user, pass, "series"));
        (!seriesRequests.isEmpty() ? new WorkChain(schedulerImpl, workName, ExistingPolicy.KEEP, seriesRequests, Collections.singletonList(vodChain)) : vodChain).enqueue();
        return;
      }
      Logger2.illegalArgument("beginUniqueWork needs at least one OneTimeWorkRequest.");
    } catch (Throwable thrown) {
      // Checked exceptions such as NoSuchAlgorithmException pass through unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  public static final OneTimeRequest buildCatalogRequest(String title, String basic, String user, String pass, String type) {
    RequestBuilder builder = new OneTimeRequestBuilder(CheeseXtreamCatalogWorker.class);
    KeyValue[] entries = {new KeyValue("title", title), new KeyValue("basic", basic), new KeyValue("user", user), new KeyValue("pass", pass),
        new KeyValue("type", type)};
    DataBuilder data = new DataBuilder(2);
    for (int index = 0; index < 5; index++) {
      KeyValue entry = entries[index];
      String value = (String) entry.value;
      data.put(entry.key, value);
    }
    DataPayload input = data.build();
    builder.spec.input = input;
    Object defaultNetworkRequest = NetworkRequestSpec.DEFAULT;
    LinkedHashSet triggers = new LinkedHashSet<>();
    NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
    Set contentTriggers = CollectionSupport.toSet(triggers);
    Object noConstraints = WorkConstraints.NONE;
    NetworkKind networkKind = NetworkKind.CONNECTED;
    // The request runs only while a network is connected.
    RequestBuilder constrained = (OneTimeRequestBuilder) builder.constrain(new WorkConstraints(networkRequest, networkKind, false, false, false, false, -1L, -1L, contentTriggers));
    // The shared tag lets every catalog request, vod or series, be found or cancelled together.
    constrained.tags.add("cheesetv-xtream-catalog");
    return (OneTimeRequest) constrained.build();
  }

  /**
   * The owner's active node may lie anywhere in the tree, not only under node. A detached one
   * counts as none.
   */
  public static final FocusNode getFocusedChild(FocusNode node) {
    FocusNode active = ((FocusManagerHandle) ((OwnerView) NodeUtils.requireOwner(node)).getFocusOwner()).activeNode();
    if (active != null && active.isAttached) {
      return active;
    }
    return null;
  }

  // Depth of the farthest ancestor carrying the same tag as the first tagged view; stops at a differing tag.
  public static final int ownerTagDepth(View view, int tagKey) {
    int depth = 0;
    int deepest = Integer.MAX_VALUE;
    Object firstTag = null;
    while (view != null) {
      Object tag = view.getTag(tagKey);
      if (tag != null) {
        if (firstTag == null) {
          firstTag = tag;
        } else if (!tag.equals(firstTag)) {
          // Example: equal tags at depths 1 and 3 with a different tag at 5 return 3. No tag at
          // all returns Integer.MAX_VALUE.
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

  /**
   * T is inferred as an unchecked type at each call site, so checked exceptions leave without a
   * throws clause. The RuntimeException return type only lets callers write "throw
   * sneakyThrow(e)"; the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
