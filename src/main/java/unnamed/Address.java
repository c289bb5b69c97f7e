package unnamed;

/**
 * Thin class: okhttp's Address (the target of a connection route) as ProxyRoute reads it; equality
 * and hash hand on to the real one. Address is immutable, so url is read from it once.
 */
public final class Address {
    public final okhttp3.Address address;
    public final UrlComponents url;

    public Address(okhttp3.Address address) {
        this.address = address;
        this.url = new UrlComponents(address.url());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Address && ((Address) other).address.equals(this.address);
    }

    @Override
    public int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public String toString() {
        return this.address.toString();
    }
}
