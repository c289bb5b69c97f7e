/*
 * Static wrappers that each forward straight to one Android method, with no checks of their own.
 * They cover RenderNode transform and shadow setters, cursor movement through
 * TextPaint.getTextRunCursor, opening an image stream from a ContentResolver, and promoting the
 * recording service to the foreground.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import com.m3u.data.cheese.dvr.CheeseRecordingService;

import java.io.FileNotFoundException;

public abstract class PlatformCompatKt {
    /**
     * RenderNode and all its setters used here exist from API 29, so callers must already be on
     * that level.
     */
    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static int nextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // The context runs from 0 to i, left to right. Option 0 is Paint.CURSOR_AFTER applied at
        // offset i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    /**
     * The colour is a packed ARGB int, as RenderNode expects.
     */
    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void startRecordingForeground(CheeseRecordingService cheeseRecordingService, Notification notification) {
        // The three-argument startForeground takes a foreground service type, and 1 is
        // ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC. The first argument is the notification
        // id, so a later startForeground or notify with the same id replaces this notification.
        cheeseRecordingService.startForeground(806629, notification, 1);
    }

    public static int previousTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Option 2 is Paint.CURSOR_BEFORE, with the same 0..i left-to-right context as above.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    /**
     * Clears any pivot set through setPivotX or setPivotY, so the node returns to its default
     * centred pivot.
     */
    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }
}
