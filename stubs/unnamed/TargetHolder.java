// Stands in for the owner objects two library lambdas capture (a subtitle-transcoding extractor output, a use-counted resource's owner), of which they read only the object it wraps.
package unnamed;

public class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
