package unnamed;

/**
 * What a player error is put down to, from its message (PlayerUtils.classifyError): the network,
 * the source, the decoder's start, an unsupported codec or container, or nothing known.
 */
public enum ErrorType {
    NETWORK,
    SOURCE,
    DECODER_INIT,
    UNSUPPORTED_CODEC,
    UNSUPPORTED_CONTAINER,
    UNKNOWN
}
