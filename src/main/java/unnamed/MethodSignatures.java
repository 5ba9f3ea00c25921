/*
 * Builds two Signature2 specs at class load by reusing the shared Signature2.defaultBuilder.
 * Before each build, its primary, secondary and tertiary slots are reset to
 * Signature2.defaultValue.
 */
package unnamed;

import java.util.Objects;

public abstract class MethodSignatures {
    public static final Class[] argTypes;

    public static final Signature2 doubleArgSpec;

    public static final Signature2 singleArgSpec;

    static {
        Class[] argTypes0 = new Class[] { Context2.class };
        Builder builder0 = Signature2.defaultBuilder;
        Objects.requireNonNull(builder0);
        Default default1 = Signature2.defaultValue;
        builder0.primary = default1;
        builder0.secondary = default1;
        builder0.tertiary = default1;

        // singleArgSpec sets only the primary slot, from the one-element type array.
        builder0.primary = Arrays2.of(argTypes0);
        singleArgSpec = builder0.build();

        // argTypes is a separate array holding the same two types that go into doubleArgSpec's
        // primary slot.
        argTypes = new Class[] { Context2.class, Callback.class };
        Class[] argTypes1 = new Class[] { Context2.class, Callback.class };
        Objects.requireNonNull(builder0);
        // The reset keeps the second build independent of what the first build left in the shared
        // builder; tertiary stays at the default in both specs.
        builder0.primary = default1;
        builder0.secondary = default1;
        builder0.tertiary = default1;

        builder0.primary = Arrays2.of(argTypes1);
        builder0.secondary = Arrays2.of(Tag.class, Marker.class);
        doubleArgSpec = builder0.build();
    }
}
