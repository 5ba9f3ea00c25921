// Stands in for kotlinx's MutexImpl under the app's renamed name yc2.
package unnamed;

public class yc2 extends q94 {

    public yc2() {
        super(false);
    }
}
