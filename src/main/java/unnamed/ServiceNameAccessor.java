/*
 * Singleton property reference that reads serviceName from an ExtensionDescriptor; the base class
 * receives the owner class, the Kotlin name and the JVM getter signature.
 */
package unnamed;

public final class ServiceNameAccessor extends PropertyReference1 {
    public static final ServiceNameAccessor INSTANCE = new ServiceNameAccessor(ExtensionDescriptor.class, "serviceName", "getServiceName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((ExtensionDescriptor) obj).serviceName;
    }

    public ServiceNameAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
