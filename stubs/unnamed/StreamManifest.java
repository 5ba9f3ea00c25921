// Stands in for Media3's DashManifest as the DASH emsg handler holds it.
package unnamed;

public class StreamManifest {
}
