/*
 * Thin static wrappers, each making one platform call with typed arguments: resolve flags, a
 * runtime-shader render effect, an editor-bounds builder, and two typed Intent extra lookups.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.view.inputmethod.EditorBoundsInfo;

import java.io.File;
import java.io.Serializable;

import org.acra.config.CoreConfiguration;

public abstract class CompatHelper {
    public static final PackageManager.ResolveInfoFlags getDefaultOnlyResolveFlags() {
        // 65536 is the value of PackageManager.MATCH_DEFAULT_ONLY.
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static final RenderEffect createContentShaderEffect(RuntimeShader runtimeShader) {
        // The shader must declare a uniform shader named content, because the rendered view
        // content is bound to that name.
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "content");
    }

    public static final EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static final Serializable getReportFile(Intent intent) {
        // Like getAcraConfig below, this returns null when the extra is absent or is not of the
        // requested class.
        return intent.getSerializableExtra("REPORT_FILE", File.class);
    }

    public static final Serializable getAcraConfig(Intent intent) {
        return intent.getSerializableExtra("acraConfig", CoreConfiguration.class);
    }
}
