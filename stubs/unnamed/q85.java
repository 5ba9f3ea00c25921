// Stands in for a Media3 source whose liveness a task checks under the obfuscated name q85 (only what the check reads is known): q
// caches that it has ended, h brings it up to date, and g tells whether it still holds data of n up to a position.
package unnamed;

public abstract class q85 {
    public boolean q;
    public Object o;
    public Object n;

    public abstract void h();

    public abstract boolean g(Object n, long position);
}
