package unnamed;

import androidx.media3.datasource.UdpDataSource;

/** The shared UDP data source of the merged player helpers: Media3's UdpDataSource. */
public final class UdpSource {
    public final UdpDataSource source = new UdpDataSource();
}
