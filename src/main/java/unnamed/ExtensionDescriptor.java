package unnamed;

/**
 * An installed extension as the extension screens describe it (ServiceNameAccessor reads its
 * serviceName: the extension's bound service). Several ext screen files name this class
 * ContentSlot (id, name, homepage, origins, certificate …), a name that other screen files use
 * for a composable slot; only the members a compiling caller reads are written here.
 */
public final class ExtensionDescriptor {
    public final String serviceName;

    public ExtensionDescriptor(String serviceName) {
        this.serviceName = serviceName;
    }

    public final String getServiceName() {
        return this.serviceName;
    }
}
