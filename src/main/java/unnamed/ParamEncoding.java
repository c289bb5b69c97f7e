package unnamed;

@SerialAnnotation
public enum ParamEncoding {
    JsonString,
    FormUrlComponent,
    Base64;

    public static final ParamEncodingCompanion Companion = new ParamEncodingCompanion();
    public static final ChildSerializer lazyValue;

    static {
        ServiceFactory factory = new ServiceFactory(23);
        // The serializer is built from the factory on first use, not when the enum loads.
        lazyValue = ListUtils.lazy(LazyMode.PUBLICATION, factory);
    }

    ParamEncoding() {
    }
}
