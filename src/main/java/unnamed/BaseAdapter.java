package unnamed;

/** Base of ZeroArgBase, built with its int kind (ZeroArgBase passes 0). */
public abstract class BaseAdapter {
    public final int kind;

    protected BaseAdapter(int kind) {
        this.kind = kind;
    }
}
