// Stands in for kotlinx.serialization's JsonConfiguration under the name JsonSettings: the settings a Json format
// encodes and decodes with.
package unnamed;

/**
 * Keeps only seven of JsonConfiguration's settings; encodeDefaults, explicitNulls and the rest
 * have no field.
 */
public final class JsonSettings {
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean prettyPrint;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean allowSpecialValues;
    public final NamingPolicy namingPolicy;

    public JsonSettings(boolean ignoreUnknownKeys, boolean isLenient, boolean prettyPrint, String prettyPrintIndent,
            String classDiscriminator, boolean allowSpecialValues, NamingPolicy namingPolicy) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.prettyPrint = prettyPrint;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.allowSpecialValues = allowSpecialValues;
        this.namingPolicy = namingPolicy;
    }
}
