/*
 * Fills a request's autofill data from a SparseArray of AutofillValue, adds child view structures
 * for that data, and marks an accessibility event as content-sensitive on API 34 and up. Both
 * autofill methods read the same AutofillData map on the request, keyed by integer autofill id.
 * Each returns at once when that map is empty. Text values are the only kind that passes without
 * an exception; date, list and toggle values throw UnsupportedFeatureException.
 */
package unnamed;

import java.util.Iterator;
import android.os.Build;
import java.util.Map;
import android.view.View;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.accessibility.AccessibilityEvent;

/**
 * Copy of compose-ui's Android autofill glue (AndroidAutofill: performAutofill /
 * populateViewStructure) and of androidx.core's AccessibilityEventCompat.setContentSensitive (API
 * 34), merged into SettingsComposables. No program file calls them; the libraries build their own.
 * It stays out of the build.
 */
public final class ComposeAutofillCopy {
    private ComposeAutofillCopy() {
    }

    /**
     * The array is walked by index. keyAt gives the autofill id used to look the value up in the
     * request's map, so a text value whose id has no map entry is passed over.
     */
    public static final void fillAutofillValues(AutofillRequest request, SparseArray array) {
        if (!((AutofillData) request.data).values.isEmpty()) {
            int size = array.size();
            for (int index = 0; index < size; index++) {
                int keyAt = array.keyAt(index);
                AutofillValue value = (AutofillValue) array.get(keyAt);
                if (value.isText()) {
                    AutofillData data = (AutofillData) request.data;
                    value.getTextValue().toString();
                    // A stored entry for this id logs a not-supported message and ends the whole
                    // fill, so later array entries are never visited.
                    if (data.values.get(keyAt) != null) {
                        Logger2.logNotSupported();
                        return;
                    }
                } else {
                    if (value.isDate()) {
                        throw new UnsupportedFeatureException("An operation is not implemented: b/138604541: Add onFill() callback for date");
                    }
                    if (value.isList()) {
                        throw new UnsupportedFeatureException("An operation is not implemented: b/138604541: Add onFill() callback for list");
                    }
                    if (value.isToggle()) {
                        throw new UnsupportedFeatureException("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                    }
                }
            }
        }
    }

    public static final void populateAutofillStructure(AutofillRequest request, ViewStructure structure) {
        AutofillData data = (AutofillData) request.data;
        if (!data.values.isEmpty()) {
            // addChildCount reserves one slot for each map entry and returns the index of the
            // first slot, which newChild then takes.
            int addChildCount = structure.addChildCount(data.values.size());
            Iterator iterator = data.values.entrySet().iterator();
            // Only the map's first entry is handled; a non-null value for it logs and returns
            // before any child is built.
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                int intValue = ((Number) entry.getKey()).intValue();
                if (entry.getValue() != null) {
                    Logger2.logNotSupported();
                    return;
                }
                ViewStructure child = structure.newChild(addChildCount);
                child.setAutofillId((AutofillId) request.autofillId, intValue);
                child.setId(intValue, ((AutofillView) request.view).getContext().getPackageName(), null, null);
                // Autofill type 1 is View.AUTOFILL_TYPE_TEXT.
                child.setAutofillType(1);
                throw null;
            }
        }
    }

    public static void setEventContentSensitive(AccessibilityEvent event, boolean z) {
        // The call is guarded because setContentSensitive exists only from API 34; below that the
        // event is left unchanged.
        if (Build.VERSION.SDK_INT >= 34) {
            AccessibilityHelper.setContentSensitive(event, z);
        }
    }
}
