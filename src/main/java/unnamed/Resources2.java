/*
 * A singleton marker: every Resources2 compares equal to any other, hashes to one fixed constant
 * and prints as "Resources". Its serializer is created lazily on the first request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serializable singleton value named "Resources".
 */
@Sourced
public final class Resources2
{
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof Resources2))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return -1949448423;
    }

    @Override
    public String toString()
    {
        return "Resources";
    }

    public KSerializer serializer()
    {
        return (KSerializer)Resources2.lazySerializer.getValue();
    }

    public static final na3 lazySerializer;

    static
    {
        ri5 factory = new ri5(8);
        // This block runs before INSTANCE is created below, so lazySerializer is already set by
        // the time INSTANCE exists.
        lazySerializer = nn0.z(wd3.PUBLICATION, factory);
    }

    public static final Resources2 INSTANCE = new Resources2();
}
