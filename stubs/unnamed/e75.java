// Stands in for Media3's LoadErrorHandlingPolicy under the obfuscated name e75: c (getRetryDelayMsFor), e (getFallbackSelectionFor), g (getMinimumLoadableRetryCount).
package unnamed;

public interface e75 {
    /** The delay before the failed load is retried, or C.TIME_UNSET (-9223372036854775807) not to retry. */
    long c(s10 loadErrorInfo);

    /** Whether to fall back to another location or track after the error; null for none. */
    i23 e(vj3 fallbackOptions, s10 loadErrorInfo);

    /** The number of errors a load of dataType may have before it fails. */
    int g(int dataType);
}
