package unnamed;

/** A model with a string id, as IdProperty (the property reference IdHolder::id) reads it. */
public class IdHolder {
    public final String id;

    public IdHolder(String id) {
        this.id = id;
    }
}
