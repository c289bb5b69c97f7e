/*
 * One Function0 class that creates or looks up a different object for each type code, so many
 * providers can share the class. Cases return random UUIDs, shared singletons, serializers, list
 * and map serializer wrappers, a hand-built enum serializer, and an HTTP client holder. A type
 * with no case of its own falls to the default, which builds the HTTP client. Any Throwable raised
 * inside is rethrown unchanged through rethrow, so checked exceptions leave without being wrapped.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ServiceFactory implements Function0 {
    public final int type;

    public ServiceFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        try {
            switch(type) {
                case 0:
                {
                    // Type 0 returns a fresh random UUID in string form, while type 11 returns the
                    // UUID object itself.
                    UUID uuid = UUID.randomUUID();
                    return String.valueOf(uuid);
                }

                case 1:
                {
                    // Reading PaddingDefaults.padding into an unused local triggers that class's
                    // static initialisation if it has not run yet. Types 2 and 3 do the same with
                    // Services.registry.
                    PaddingSpec padding = PaddingDefaults.padding;
                    return ZeroPadding.INSTANCE;
                }

                case 2:
                {
                    ServiceRegistry registry = Services.registry;
                    return DefaultService.INSTANCE;
                }

                case 3:
                {
                    ServiceRegistry registry = Services.registry;
                    return RecordReceiverTools.DEFAULT_TOOL;
                }

                case 4:
                {
                    // Types 4 and 5 both call BaseLoader.of(Boolean.FALSE) on every invocation.
                    return BaseLoader.of(Boolean.FALSE);
                }

                case 5:
                {
                    return BaseLoader.of(Boolean.FALSE);
                }

                case 7:
                {
                    // Wraps the string resource looked up by this id in a StringHolder.
                    return new StringHolder(ComposeUtils.stringResource(1308617531));
                }

                case 8:
                {
                    // Returns the value held by LazyHolder.lazyList, cast to List.
                    return (List) LazyHolder.lazyList.getValue();
                }

                case 9:
                {
                    // Types 9, 10 and 27 pair the string serializer with itself as key and value.
                    // Types 16 and 25 pair it with the BrokerValue serializer as the value.
                    StringSerializer key = StringSerializer.INSTANCE;
                    return new SerializerPair(key, key, 1);
                }

                case 10:
                {
                    StringSerializer key = StringSerializer.INSTANCE;
                    return new SerializerPair(key, key, 1);
                }

                case 11:
                {
                    return UUID.randomUUID();
                }

                case 13:
                {
                    return Entry.Companion.serializer();
                }

                case 14:
                {
                    // Type 14 wraps Descriptors.INSTANCE in a ListDecoder. Types 17, 20 and 26
                    // wrap the BrokerValue serializer in the same way, each with 0 as the second
                    // argument.
                    return new ListDecoder(Descriptors.INSTANCE, 0);
                }

                case 15:
                {
                    return BrokerValue.Companion.serializer();
                }

                case 16:
                {
                    StringSerializer key = StringSerializer.INSTANCE;
                    KSerializer value = BrokerValue.Companion.serializer();
                    return new SerializerPair(key, value, 1);
                }

                case 17:
                {
                    return new ListDecoder(BrokerValue.Companion.serializer(), 0);
                }

                case 18:
                {
                    return BrokerResult.Companion.serializer();
                }

                case 19:
                {
                    return BrokerStatus.Companion.serializer();
                }

                case 20:
                {
                    return new ListDecoder(BrokerValue.Companion.serializer(), 0);
                }

                case 21:
                {
                    return BrokerValue.Companion.serializer();
                }

                case 22:
                {
                    return ParamEncoding.Companion.serializer();
                }

                case 23:
                {
                    // Builds an enum serializer by hand. Each ParamEncoding constant gets its
                    // serial name from names at the same position.
                    ParamEncoding[] entries = ParamEncoding.values();
                    String[] names = {
                            "json_string",
                            "form_url_component",
                            "base64"
                    };
                    // Each slot of annotations starts null, so the inner loop below adds nothing
                    // here. If a slot is filled, its annotations go into a list at
                    // builder.elementIndex, and that list is created on first use.
                    Annotation[][] annotations = new Annotation[names.length][];
                    entries.getClass();
                    String key = "com.m3u.extension.api.security.BrokerValueEncoding";
                    EnumDescriptorBuilder builder = new EnumDescriptorBuilder(key, entries.length);
                    int i = 0;
                    for(ParamEncoding entry : entries) {
                        int next = i + 1;
                        String name = (String) ArrayUtils.getOrNull(names, i);
                        // When getOrNull yields null for this index, the constant's own name() is
                        // used instead. This happens for any constant past the end of names.
                        if(name == null) {
                            name = entry.name();
                        }

                        builder.addElement(name, false);
                        Annotation[] array = (Annotation[]) ArrayUtils.getOrNull(annotations, i);

                        if(array != null) {
                            for(Annotation annotation : array) {
                                annotation.getClass();
                                List list = builder.elementAnnotations[builder.elementIndex];
                                if(list == null) {
                                    list = new ArrayList(1);
                                    builder.elementAnnotations[builder.elementIndex] = list;
                                }
                                list.add(annotation);
                            }
                        }
                        i = next;
                    }
                    // The hand-built descriptor becomes the serializer's descriptor through direct
                    // assignment after construction. The same serial name string is used for both
                    // the builder and the serializer.
                    EnumSerializer enumSerializer = new EnumSerializer(key, entries);
                    enumSerializer.descriptor = builder;
                    return enumSerializer;
                }

                case 24:
                {
                    return BrokerValue.Companion.serializer();
                }

                case 25:
                {
                    StringSerializer key = StringSerializer.INSTANCE;
                    KSerializer value = BrokerValue.Companion.serializer();
                    return new SerializerPair(key, value, 1);
                }

                case 26:
                {
                    return new ListDecoder(BrokerValue.Companion.serializer(), 0);
                }

                case 27:
                {
                    StringSerializer key = StringSerializer.INSTANCE;
                    return new SerializerPair(key, key, 1);
                }

                case 28:
                {
                    // Type 28 reads PlayerComponents.themeColorsKey, which triggers that class's
                    // static initialisation, and returns null.
                    ThemeColorsKey key = PlayerComponents.themeColorsKey;
                    return null;
                }

                default:
                {
                    // Types 6, 12 and any other unmatched code land here. The client config gets a
                    // ClientCallback of kind 6 and a 10-second timeout, stored both as a Timeouts
                    // value and as 10000 milliseconds. Redirects, retries and logging are switched
                    // on, and a LoggingInterceptor is added before the holder is built.
                    HttpClientConfig config = new HttpClientConfig();
                    config.callback = new ClientCallback(6);
                    TimeUnit timeoutUnit = TimeUnit.SECONDS;
                    timeoutUnit.getClass();
                    config.timeout = Timeouts.of(10L, timeoutUnit);
                    config.setTimeoutMillis(timeoutUnit.toMillis(10L));
                    config.followRedirects = true;
                    config.retryOnFailure = true;
                    config.logging = true;
                    config.addInterceptor(new LoggingInterceptor());
                    return new HttpClientHolder(config);
                }
            }
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t), but it always
     * throws. The cast to T is erased, so the original Throwable, checked or not, is thrown as it
     * is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
