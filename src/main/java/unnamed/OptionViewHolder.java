/*
 * Holds a list row's text view and check view. Both are looked up once by resource id when the
 * holder is created, so binding code can reuse them.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import net.watchcheesetv.player.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;

    public OptionViewHolder(View view) {
        super(view);
        textView = (TextView) view.findViewById(R.id.exo_text);
        checkView = view.findViewById(R.id.exo_check);
    }
}
