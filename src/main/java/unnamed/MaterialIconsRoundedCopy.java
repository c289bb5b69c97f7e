/*
 * Builds two vector icons lazily, each from an ImageVectorBuilder, a SolidFill made from
 * ColorUtil.defaultColor and one PathBuilder sequence. A getter reads its static field and, only
 * when that field is null, replays the path, adds the nodes as one path, builds the ImageVector
 * and stores it before returning. The two getters and their fields are independent, so resetting
 * one field to null makes only its own getter rebuild.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorSpace;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.m3u.data.worker.ExtensionPluginBootstrapWorker;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.reflect.jvm.internal.DescriptorKProperty;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Result.Failure;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

// Copy of material-icons-core's Icons.Rounded.DateRange and Icons.Rounded.Delete getters that R8 merged into PlayerUtils; PlayerUtils now hands on to the library's own icons.
public abstract class MaterialIconsRoundedCopy {
    /**
     * Set by getRoundedDateRange on its first call.
     */
    public static ImageVector dateRangeIcon = null;
    /**
     * Set by getRoundedDelete on its first call.
     */
    public static ImageVector deleteIcon = null;

    public static final ImageVector getRoundedDateRange() {
        // The icon is built on the first call and cached in the static field; later calls return
        // the same instance.
        ImageVector cached = dateRangeIcon;
        if (cached == null) {
            // The icon uses a 24 x 24 canvas and viewport, and all path coordinates below are in
            // that space.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(ColorUtil.defaultColor);
            PathBuilder pathBuilder = new PathBuilder(1, false);
            // The outline rises into two tabs. From (19,4) it goes to (18,4) and (18,3), curves to
            // (17,2), then reflects to (16,3) and drops to (16,4). The same pattern repeats from
            // (8,4) through (7,2) to (6,4).
            pathBuilder.moveTo(19.0f, 4.0f);
            pathBuilder.horizontalLineToRelative(-1.0f);
            pathBuilder.lineTo(18.0f, 3.0f);
            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.verticalLineToRelative(1.0f);
            pathBuilder.lineTo(8.0f, 4.0f);
            pathBuilder.lineTo(8.0f, 3.0f);
            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.verticalLineToRelative(1.0f);
            // The path continues to (5,4), curves to (3.01,6), runs down to (3,20) and rounds to
            // (5,22). It crosses to (19,22), climbs through (21,20) and (21,6), and curves back to
            // the start.
            pathBuilder.lineTo(5.0f, 4.0f);
            pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder.lineTo(3.0f, 20.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.lineTo(21.0f, 6.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.close();
            // The inner area runs from (19,19) to (18,20), (6,20), (5,19), (5,9) and (19,9), then
            // back to (19,19). The band from y 4 to 9 lies outside it.
            pathBuilder.moveTo(19.0f, 19.0f);
            pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            pathBuilder.lineTo(6.0f, 20.0f);
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            pathBuilder.lineTo(5.0f, 9.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.verticalLineToRelative(10.0f);
            pathBuilder.close();
            // Three 2 by 2 squares at x 7, 11 and 15, each spanning y 11 to 13. The first square
            // closes its last corner with an absolute lineTo and the others with
            // horizontalLineToRelative(-2), and both reach the same point.
            pathBuilder.moveTo(7.0f, 11.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.lineTo(7.0f, 13.0f);
            pathBuilder.close();
            pathBuilder.moveTo(11.0f, 11.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(15.0f, 11.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            // All five subpaths go into one path with the fill.
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
            ImageVector icon = builder.build();
            dateRangeIcon = icon;
            return icon;
        }
        return cached;
    }

    public static final ImageVector getRoundedDelete() {
        // Same lazy caching as the date-range icon.
        ImageVector cached = deleteIcon;
        if (cached == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(ColorUtil.defaultColor);
            // The body starts at (6,19), curves to (8,21), runs to (16,21) and curves to (18,19).
            // The absolute verticalLineTo rises to y 9, a curve reaches (16,7), horizontalLineTo
            // goes to x 8, and a curve reaches (6,9). The path then drops 10 to close a 12 by 14
            // rounded rectangle.
            PathBuilder pathBuilder = PathBuilders.startAt(6.0f, 19.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(8.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.verticalLineTo(9.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.horizontalLineTo(8.0f);
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.verticalLineToRelative(10.0f);
            pathBuilder.close();
            // The lid runs from (18,4) to (15.5,4), steps diagonally to (14.79,3.29), curves to
            // (14.09,3), crosses to x 9.91 and curves to (9.21,3.29). It then goes to (8,5,4)...
            // more precisely to (8.5,4) and on to (6,4).
            pathBuilder.moveTo(18.0f, 4.0f);
            pathBuilder.horizontalLineToRelative(-2.5f);
            pathBuilder.lineToRelative(-0.71f, -0.71f);
            pathBuilder.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
            pathBuilder.horizontalLineTo(9.91f);
            pathBuilder.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
            pathBuilder.lineTo(8.5f, 4.0f);
            pathBuilder.horizontalLineTo(6.0f);
            // The left end rounds through (5,5) to (6,6), the bar runs to (18,6), and the right
            // end rounds through (19,5) back to (18,4).
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.horizontalLineToRelative(12.0f);
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.close();
            // Stored before returning, so the next call takes the cached branch.
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
            ImageVector icon = builder.build();
            deleteIcon = icon;
            return icon;
        }
        return cached;
    }
}
