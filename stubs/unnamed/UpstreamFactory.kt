// Stands in for Media3's DataSource.Factory as a resolving factory names its upstream: UpstreamFactory (see DataSourceFactory).
package unnamed

typealias UpstreamFactory = DataSourceFactory
