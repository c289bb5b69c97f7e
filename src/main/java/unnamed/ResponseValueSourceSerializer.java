/*
 * Builds a SealedClassSerializer for ResponseValueSource covering its two subclasses, ApiKeyValue
 * and TokenValue.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class ResponseValueSourceSerializer {

    public static final ResponseValueSourceSerializer INSTANCE = new ResponseValueSourceSerializer();

    public final KSerializer serializer() {
        ReflectionFactory reflector = KotlinReflection.factory;
        KClass baseClass = reflector.getOrCreateKotlinClass(ResponseValueSource.class);
        // Subclasses and serializers are matched by position, so the two arrays must keep the same
        // length and order.
        KClass[] subclasses = new KClass[]{
                reflector.getOrCreateKotlinClass(ApiKeyValue.class),
                reflector.getOrCreateKotlinClass(TokenValue.class)
        };
        KSerializer[] serializers = new KSerializer[]{
                ApiKeyValueSerializer.INSTANCE,
                TokenValueSerializer.INSTANCE
        };
        Annotation[] annotations = new Annotation[0];
        // Each call creates a new serializer with no annotations.
        return new SealedClassSerializer(
                "com.m3u.extension.api.security.ResponseValueSource",
                baseClass,
                subclasses,
                serializers,
                annotations
        );
    }
}
