package app.player.source;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * The player's data sources: local files and content through the platform, http(s) through the
 * given factory.
 */
public class DataSourceFactory implements DataSource.Factory {
    public final DefaultDataSourceFactory factory;

    public DataSourceFactory(Context context, DataSource.Factory httpDataSourceFactory) {
        this.factory = new DefaultDataSourceFactory(context, httpDataSourceFactory);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
