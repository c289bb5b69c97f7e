/*
 * Builds a kotlinx SealedClassSerializer for ProviderValidationEvidence that covers two
 * subclasses, HostBrokerReceiptPayload and TrustedDirect, each paired with its own serializer. A
 * new serializer is built on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class ProviderValidationEvidenceSerializer {
   public static final ProviderValidationEvidenceSerializer INSTANCE = new ProviderValidationEvidenceSerializer();

   public final KSerializer serializer() {
      ReflectionFactory resolver = KotlinReflection.factory;
      KClass baseClass = resolver.getOrCreateKotlinClass(ProviderValidationEvidence.class);
      KClass[] subclasses = {resolver.getOrCreateKotlinClass(HostBrokerReceiptPayload.class), resolver.getOrCreateKotlinClass(TrustedDirect.class)};
      // Serializers pair with the subclasses by array position, so both arrays must list the same
      // classes in the same order.
      KSerializer[] serializers = {HostBrokerReceiptSerializer.INSTANCE, TrustedDirectSerializer.INSTANCE};
      Annotation[] annotations = new Annotation[0];
      return new SealedClassSerializer("com.m3u.extension.api.subscription.ProviderValidationEvidence", baseClass, subclasses, serializers, annotations);
   }
}
