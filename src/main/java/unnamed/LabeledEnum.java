package unnamed;

/**
 * Base of DataSourceType: the string resource of a source's display label and its lowercase key.
 */
public abstract class LabeledEnum {
    public final int labelRes;
    public final String key;

    public LabeledEnum(int labelRes, String key) {
        this.labelRes = labelRes;
        this.key = key;
    }
}
