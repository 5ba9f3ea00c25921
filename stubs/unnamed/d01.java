// Stands in for kotlin.coroutines.CoroutineContext under the obfuscated name d01 (T get).
package unnamed;

public interface d01 extends x01 {

    default b01 T(w01 key) {
        return (b01) U(key);
    }
}
