/*
 * Two shared LazyValue instances, each wrapping a SpringConfig created with 19 and 20
 * respectively.
 */
package unnamed;

public abstract class SpringSpecs {

    public static final LazyValue fastSpring =
            new LazyValue(new SpringConfig(19));

    public static final LazyValue slowSpring =
            new LazyValue(new SpringConfig(20));
}
