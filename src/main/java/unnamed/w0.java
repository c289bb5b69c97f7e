package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.AbstractCoroutineContextElement under its generated name: an element stored under key. */
public abstract class w0 extends AbstractCoroutineContextElement {
    public w0(CoroutineContext.Key key) {
        super(key);
    }
}
