// Stands in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory: which requests open a stream.
package unnamed;

/**
 * The extractors argument is ignored here.
 */
public class StreamSourceFactory {
    public HttpSourceFactory dataSourceFactory;

    public StreamSourceFactory(HttpSourceFactory dataSourceFactory, ExtractorSet extractors) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public StreamSourceFactory setDataSourceFactory(HttpSourceFactory factory) {
        dataSourceFactory = factory;
        return this;
    }
}
