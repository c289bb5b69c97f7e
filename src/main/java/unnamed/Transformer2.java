/*
 * Contract for producing a Compose Modifier from a given modifier and Options.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface Transformer2 {
    Modifier transform(Modifier modifier, Options options);
}
