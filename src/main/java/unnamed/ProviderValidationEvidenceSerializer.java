package unnamed;

import java.lang.annotation.Annotation;

public final class ProviderValidationEvidenceSerializer {
   public static final ProviderValidationEvidenceSerializer INSTANCE = new ProviderValidationEvidenceSerializer();

   /**
    * Polymorphic serializer for the sealed evidence type. The subclass and serializer arrays pair
    * by position, and the serial name identifies the type in encoded data.
    */
   public final SerialCodec serializer() {
      ClassResolver resolver = ReflectionAccess.factory;
      TypeHandle baseClass = resolver.getOrCreateKotlinClass(ProviderValidationEvidence.class);
      TypeHandle[] subclasses = {resolver.getOrCreateKotlinClass(HostBrokerReceiptPayload.class), resolver.getOrCreateKotlinClass(TrustedDirectPayload.class)};
      SerialCodec[] serializers = {HostBrokerReceiptSerializer.INSTANCE, TrustedDirectSerializer.INSTANCE};
      Annotation[] annotations = new Annotation[0];
      return new SealedSerializer("com.m3u.extension.api.subscription.ProviderValidationEvidence", baseClass, subclasses, serializers, annotations);
   }
}
