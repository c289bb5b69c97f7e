package unnamed

/**
 * An R8-merged class. Only FlagMapBuilder's read of [KEY] is written here: R8 merged a Dagger
 * LazyClassKey provider field into this class and kept the read, which only initialises the class;
 * the value is not used. Its other members are added as their callers need them.
 */
object ComposableLambdaFactory {
    @JvmField val KEY: Int = 0
}
