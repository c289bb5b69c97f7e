package unnamed

import com.google.common.collect.ImmutableMap
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap

// The names that Hilt's generated aggregation uses and that no class of the tree holds:
// FeatureBundle (Hilt's ViewModelC over the app component, the activity-retained component and the
// view model's SavedStateHandle), FlagMapBuilder (Hilt's ActivityC: its view-model keys) and
// SharedStateHolder (Hilt's ActivityRetainedC). No class of the tree builds any of the three yet;
// the program's start builds its view models through ComponentManager and ViewModelFactory.
// A member whose body is not in the first commit throws NotInFirstCommit when it is called.

/** A supertype R8 kept on FeatureBundle (Hilt's ViewModelComponent); no member is called. */
interface FeatureSource

/** A supertype R8 kept on FeatureBundle (the view-model factories' entry point); no member is called. */
interface FeatureSink

/**
 * One of FeatureBundle's thirteen providers (Hilt's SwitchingProvider): [id] picks the view model
 * it builds from [container] and [bundle]. Which view model each id builds is not in the first
 * commit, and nothing asks a part for its value, so it has no get.
 */
class FeaturePart(@JvmField val container: AppComponent, @JvmField val bundle: FeatureBundle, @JvmField val id: Int)

/** FlagMapBuilder's supertypes (Hilt's ActivityC entry points) that R8 kept; no member is called. */
interface ComponentEntryPoint

interface ViewModelEntryPoint

interface WorkerEntryPoint

interface ServiceEntryPoint

interface ReceiverEntryPoint

interface FragmentEntryPoint

/**
 * The activity-retained component (Hilt's ActivityRetainedComponent), FlagMapBuilder's `second`.
 * SharedStateHolder is one, through its first supertype [x6].
 */
interface RetainedComponent

/** SharedStateHolder's supertypes (Hilt's ActivityRetainedC: the component, then its entry points); no member is called. */
interface x6 : RetainedComponent

interface w7

interface ri3

/**
 * The app component (Hilt's SingletonC) as SharedStateHolder takes it. AppComponent stands for it
 * but does not implement this yet, so nothing can build a SharedStateHolder until it does.
 */
interface ParentComponent

/**
 * SharedStateHolder's provider of the activity-retained lifecycle (Hilt's SwitchingProvider, id 0).
 * The lifecycle class is not in the first commit.
 */
class HolderValueFactory : dagger.internal.Provider<Any?> {
    override fun get(): Any? = throw NotInFirstCommit("the activity-retained lifecycle")
}

/** Dagger's DoubleCheck.provider, as SharedStateHolder calls it: the value is made once, on the first get. */
object a82 {
    @JvmStatic
    fun a(factory: HolderValueFactory): np6 = OnceValue(DoubleCheck.provider(factory))
}

/** A provider that DoubleCheck keeps, under the provider type SharedStateHolder holds ([np6]). */
class OnceValue(private val provider: dagger.internal.Provider<Any?>) : np6, dagger.internal.Provider<Any?> by provider

/** Guava's ImmutableMap.Builder with an expected size; [build] (true) is buildOrThrow, (false) buildKeepingLast. */
class MapBuilder(expectedSize: Int) {
    private val builder: ImmutableMap.Builder<String, Any> = ImmutableMap.builderWithExpectedSize(expectedSize)

    fun put(key: String, value: Any): MapBuilder {
        builder.put(key, value)
        return this
    }

    fun build(throwIfDuplicateKeys: Boolean): ImmutableMap<String, Any> =
        if (throwIfDuplicateKeys) builder.buildOrThrow() else builder.buildKeepingLast()
}

/** Dagger's LazyClassKeyMap (its constructor is private): the map by class name, read by class. */
class KeyMap(map: Map<String, Any>) : Map<Class<*>, Any> by LazyClassKeyMap.of(map)

// FlagMapBuilder also reads ComposableLambdaFactory.KEY, ResultHandler.KEY, ComparisonUtil.KEY and
// Builders.KEY (each in its class's own file) only to initialise those classes: R8 merged Dagger's
// LazyClassKey provider fields into them and kept the reads. The value is not used.
