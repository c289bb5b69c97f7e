/*
 * Declares a fixed table of request/response serializer pairs, each keyed by a DescriptorIds
 * constant and built once when the class is initialised. The class is abstract and exposes only
 * static fields, so callers read the descriptors directly.
 */
package unnamed;

// Request/response serializer pairs, one per call id
public abstract class SerializerDescriptors {

    /**
     * The second constructor argument differs between pairs (values 1 to 4) and is passed through
     * as given.
     */
    public static final PairDescriptor settingsSchemaPairDescriptor = new PairDescriptor(DescriptorIds.SETTINGS_REQUEST, 1, SettingsSchemaRequest.Companion.serializer(), SettingsSchemaResponse.Companion.serializer());

    public static final PairDescriptor metadataPairDescriptor = new PairDescriptor(DescriptorIds.METADATA, 4, MetadataRequest.Companion.serializer(), MetadataResponse.Companion.serializer());

    public static final PairDescriptor catalogPairDescriptor = new PairDescriptor(DescriptorIds.CATALOG, 3, CatalogRequest.Companion.serializer(), CatalogResponse.Companion.serializer());

    public static final PairDescriptor searchPairDescriptor = new PairDescriptor(DescriptorIds.SEARCH, 4, SearchRequest.Companion.serializer(), SearchResponse.Companion.serializer());

    public static final PairDescriptor streamPairDescriptor = new PairDescriptor(DescriptorIds.STREAM, 2, StreamRequest.Companion.serializer(), StreamResponse.Companion.serializer());
}
