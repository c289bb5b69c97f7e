/*
 * Builds three vector icons on demand, each from a named builder, a SolidPaint made from
 * ColorUtil.BLACK and one PathCommands sequence in a 24 by 24 coordinate space. Each getter first
 * reads its own static field and returns what it finds there. Only when that field is null does
 * the getter replay its path commands, add them to the builder as one path, build the icon and
 * store it. The getters share no state, so they can run in any order.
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
 * Copy of compose-material-icons-extended's Icons.Rounded.Cast, Icons.Rounded.DarkMode and
 * Icons.Outlined.FiberDvr (each built once and cached), which R8 merged into CheeseUtils with
 * their cache fields. It stays out of the build: material-icons-extended provides them. Nothing in
 * the program reads these members.
 */
public abstract class MaterialIconsCopy {

  public static VectorIcon otherIconCache;
  /**
   * Filled by getCastIcon. It is null until the first call, and setting it back to null makes the
   * next call build a new icon.
   */
  public static VectorIcon castIcon;
  /**
   * Cache for getDarkModeIcon, with the same null-until-first-call rule.
   */
  public static VectorIcon darkModeIcon;
  public static VectorIcon spareIconCache;
  public static VectorIcon extraIconCache;
  /**
   * Cache for getFiberDvrIcon, with the same rule.
   */
  public static VectorIcon fiberDvrIcon;

  /**
   * Built on first call and cached in castIcon, with path coordinates in a 24 by 24 viewport.
   * Without a lock, concurrent first calls may each build one, and the last write wins.
   */
  public static final VectorIcon getCastIcon() {
    VectorIcon cached = MaterialIconsCopy.castIcon;
    if (cached != null) {
      return cached;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Rounded.Cast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorDefaults.defaultFillType;
    SolidPaint fill = new SolidPaint(ColorUtil.BLACK);
    PathCommands path = new PathCommands(1, false);
    // Relative commands are offsets from the current point. The first curve moves by (-2,2) to
    // (1,5), and the vertical step reaches (1,7). The next curve ends at (2,8), and the reflective
    // curve mirrors the previous control point to end at (3,7).
    path.moveTo(21.0F, 3.0F);
    path.lineTo(3.0F, 3.0F);
    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
    path.verticalLineToRelative(2.0F);
    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
    // From (3,6) the inner edge runs to (4,5), across to (20,5), down to (21,18) and back to
    // (15,19). A rounded cap then reaches (15,21), and the outer edge returns through (21,21),
    // (23,19) and (23,5) to (21,3). The result is a border 2 units thick with no edge along the
    // lower left.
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
    // Ends the first subpath. Each later moveTo starts another subpath in the same node list.
    path.close();
    // The curves pass through (1,15.09), (5.93,20.15) and (7.91,19.86), and the final
    // (-5.77,-5.77) offset lands back on (2.14,14.09).
    path.moveTo(2.14F, 14.09F);
    path.curveToRelative(-0.6F, -0.1F, -1.14F, 0.39F, -1.14F, 1.0F);
    path.curveToRelative(0.0F, 0.49F, 0.36F, 0.9F, 0.85F, 0.98F);
    path.curveToRelative(2.08F, 0.36F, 3.72F, 2.0F, 4.08F, 4.08F);
    path.curveToRelative(0.08F, 0.49F, 0.49F, 0.85F, 0.98F, 0.85F);
    path.curveToRelative(0.61F, 0.0F, 1.09F, -0.54F, 1.0F, -1.14F);
    path.curveToRelative(-0.48F, -2.96F, -2.82F, -5.29F, -5.77F, -5.77F);
    path.close();
    // Down to (1,21), right to (4,21), then a curve back by (-3,-3) to (1,18) that approximates a
    // quarter arc around (1,21).
    path.moveTo(1.0F, 18.0F);
    path.verticalLineToRelative(3.0F);
    path.horizontalLineToRelative(3.0F);
    path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
    path.close();
    // A wider band built the same way: through (1,11.05), (9.96,20.12) and (11.95,19.88), with the
    // last (-9.85,-9.83) offset returning to the start.
    path.moveTo(2.1F, 10.05F);
    path.curveToRelative(-0.59F, -0.05F, -1.1F, 0.41F, -1.1F, 1.0F);
    path.curveToRelative(0.0F, 0.51F, 0.38F, 0.94F, 0.88F, 0.99F);
    path.curveToRelative(4.27F, 0.41F, 7.67F, 3.81F, 8.08F, 8.08F);
    path.curveToRelative(0.05F, 0.5F, 0.48F, 0.87F, 0.99F, 0.87F);
    path.curveToRelative(0.6F, 0.0F, 1.06F, -0.52F, 1.0F, -1.11F);
    path.curveToRelative(-0.53F, -5.19F, -4.66F, -9.31F, -9.85F, -9.83F);
    path.close();
    // All four subpaths go into one path with the fill.
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
    // The caller and the cache receive the same instance.
    return MaterialIconsCopy.castIcon = builder.build();
  }

  /**
   * Same lazy caching as getCastIcon, in darkModeIcon.
   */
  public static final VectorIcon getDarkModeIcon() {
    VectorIcon cached = MaterialIconsCopy.darkModeIcon;
    if (cached != null) {
      return cached;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Rounded.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorDefaults.defaultFillType;
    SolidPaint fill = new SolidPaint(ColorUtil.BLACK);
    // The closing absolute curveTo ends exactly at this starting point.
    PathCommands path = PathStarts.startAt(11.01F, 3.05F);
    // This curve ends at (3,12). The relative curves then reach (12,21), (20.95,13),
    // (19.41,12.05), (16.5,12.9), (11.1,7.5) and (11.94,4.61), bending the inner edge back toward
    // the start.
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
    return MaterialIconsCopy.darkModeIcon = builder.build();
  }

  /**
   * Same lazy caching as getCastIcon, in fiberDvrIcon.
   */
  public static final VectorIcon getFiberDvrIcon() {
    VectorIcon cached = MaterialIconsCopy.fiberDvrIcon;
    if (cached != null) {
      return cached;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Outlined.FiberDvr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorDefaults.defaultFillType;
    SolidPaint fill = new SolidPaint(ColorUtil.BLACK);
    PathCommands path = new PathCommands(1, false);
    // From here the path goes to (10.87,9), (9.37,9), (11.12,15), (12.62,15), (14.37,9) and
    // (12.87,9), and close completes a V-shaped outline.
    path.moveTo(11.87F, 12.43F);
    path.lineToRelative(-1.0F, -3.43F);
    path.horizontalLineToRelative(-1.5F);
    path.lineToRelative(1.75F, 6.0F);
    path.horizontalLineToRelative(1.5F);
    path.lineToRelative(1.75F, -6.0F);
    path.horizontalLineToRelative(-1.5F);
    path.close();
    // The path goes up to (21,10.5), curves to (19.5,9), then runs to (16,9), (16,15), (17.5,15),
    // (17.5,13), (18.65,13), (19.5,15), (21,15) and (20.1,12.9). A last curve returns to
    // (21,11.5).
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
    // A 2 by 1 rectangle from (17.5,10.5) to (19.5,11.5), inside the previous outline.
    path.moveTo(19.5F, 11.5F);
    path.horizontalLineToRelative(-2.0F);
    path.verticalLineToRelative(-1.0F);
    path.horizontalLineToRelative(2.0F);
    path.verticalLineToRelative(1.0F);
    path.close();
    // The path runs to (3,9), (3,15) and (6.5,15), curves to (8,13.5), rises to (8,10.5) and
    // curves back to (6.5,9).
    path.moveTo(6.5F, 9.0F);
    path.lineTo(3.0F, 9.0F);
    path.verticalLineToRelative(6.0F);
    path.horizontalLineToRelative(3.5F);
    path.curveToRelative(0.85F, 0.0F, 1.5F, -0.65F, 1.5F, -1.5F);
    path.verticalLineToRelative(-3.0F);
    path.curveTo(8.0F, 9.65F, 7.35F, 9.0F, 6.5F, 9.0F);
    path.close();
    // A 2 by 3 rectangle from (4.5,10.5) to (6.5,13.5), inside the previous outline.
    path.moveTo(6.5F, 13.5F);
    path.horizontalLineToRelative(-2.0F);
    path.verticalLineToRelative(-3.0F);
    path.horizontalLineToRelative(2.0F);
    path.verticalLineToRelative(3.0F);
    path.close();
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
    return MaterialIconsCopy.fiberDvrIcon = builder.build();
  }
}
