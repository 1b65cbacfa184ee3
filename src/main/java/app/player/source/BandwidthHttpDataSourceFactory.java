package app.player.source;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * HTTP data sources with the player's User-Agent whose transfers are measured by the bandwidth
 * meter.
 */
public class BandwidthHttpDataSourceFactory implements DataSource.Factory {
    public final DefaultHttpDataSource.Factory factory;

    public BandwidthHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.factory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(bandwidthMeter);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
