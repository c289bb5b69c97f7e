/*
 * Entry-point object holding two components; its buildFlags returns a KeyMap of thirteen fixed
 * string keys, each mapped to true.
 */
package unnamed;

public final class FlagMapBuilder
implements ComponentEntryPoint,
ViewModelEntryPoint,
WorkerEntryPoint,
ServiceEntryPoint,
ReceiverEntryPoint,
FragmentEntryPoint {
    public final AppComponent first;
    public final RetainedComponent second;

    public FlagMapBuilder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.first = appComponent;
        this.second = retainedComponent;
    }

    public final KeyMap buildFlags() {
        // The size check runs before the builder is allocated; 13 equals the number of put calls
        // below.
        CacheCollector.checkNonNegative(13, "expectedSize");
        MapBuilder builder = new MapBuilder(13);
        // Static reads initialize the key holder classes.
        int key = ComposableLambdaFactory.KEY;
        builder.put("ss", true);
        key = ResultHandler.KEY;
        builder.put("cr0", true);
        builder.put("jx0", true);
        builder.put("h31", true);
        key = ComparisonUtil.KEY;
        builder.put("e23", true);
        key = Builders.KEY;
        builder.put("bf3", true);
        builder.put("b96", true);
        builder.put("af6", true);
        builder.put("ip7", true);
        builder.put("mx7", true);
        builder.put("j19", true);
        builder.put("w29", true);
        builder.put("i39", true);
        // build(true) turns the builder into the map that KeyMap wraps; the keys are all distinct,
        // so no entry overwrites another.
        return new KeyMap(builder.build(true));
    }
}
