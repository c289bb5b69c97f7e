/*
 * Sets a StaticLayout builder's text direction from the TextView's own direction heuristic, read
 * by method name through ReflectionHelper.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionStrategy extends LayoutBuilderStrategy {

    @Override
    public void applyTextDirection(StaticLayout.Builder layoutBuilder, TextView textView) {
        // The fallback, FIRSTSTRONG_LTR, takes the direction from the first strong character and
        // uses left-to-right when there is none.
        layoutBuilder.setTextDirection((TextDirectionHeuristic) ReflectionHelper.invokeOrDefault(
                "getTextDirectionHeuristic",
                textView,
                TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
