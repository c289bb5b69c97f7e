/*
 * Mirrors the system auto-rotate setting into a Compose state. Whenever the observed setting
 * changes, onChange rereads accelerometer_rotation through the resolver and writes true or false
 * into the shared MutableState, on whatever thread the given handler runs.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import androidx.compose.runtime.MutableState;

public final class AutoRotationObserver extends ContentObserver {
    public final MutableState rotationState;
    public final ContentResolver resolver;

    public AutoRotationObserver(Handler handler, MutableState rotationState, ContentResolver contentResolver) {
        super(handler);
        this.rotationState = rotationState;
        this.resolver = contentResolver;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // A missing setting counts as disabled, so the state receives false rather than keeping
        // its old value.
        boolean enabled = false;
        try {
            if (Settings.System.getInt(this.resolver, "accelerometer_rotation") == 1) {
                enabled = true;
            }
        } catch (Settings.SettingNotFoundException ignored) {
        }
        this.rotationState.setValue(Boolean.valueOf(enabled));
    }
}
