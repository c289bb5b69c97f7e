package unnamed;

/**
 * An entry value identified by its text key: a map of them is searched by key (DatabaseAction
 * kind 0) and they are ordered by key (MultiKindComparator kind 2). Only the key is read.
 */
public final class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
