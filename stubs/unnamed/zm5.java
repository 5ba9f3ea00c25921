// Stands in for OkHttp's Response under its obfuscated name; every response is an HttpResponse2.
package unnamed;

public abstract class zm5 extends Response {
}
