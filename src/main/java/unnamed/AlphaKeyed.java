/*
 * Coroutine context element that exposes a float alpha value and, unless an implementation
 * overrides getKey, is keyed under AppearanceTokens.alphaKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface AlphaKeyed extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return AppearanceTokens.alphaKey;
    }

    float getAlpha();
}
