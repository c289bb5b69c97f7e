/*
 * Activity result contract that asks the system to create a new document. The input string becomes
 * the suggested file title, the MIME type fixed at construction is set on the intent, and the
 * result is parsed to the new document's URI or to null.
 */
package unnamed;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

public final class CreateDocumentContract
extends ActivityResultContract {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final Intent createIntent(Context context, Object object) {
        String title = (String) object;
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType).putExtra("android.intent.extra.TITLE", title);
        return intent;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object object) {
        // Returning null means there is no shortcut result, so the document picker is always
        // launched.
        return null;
    }

    // Only a result code of -1 carries the created document's URI.
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (resultCode != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
