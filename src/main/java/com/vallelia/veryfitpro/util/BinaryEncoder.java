package com.vallelia.veryfitpro.util;

/**
 * Defines common encoding methods for byte array encoders.
 */
public interface BinaryEncoder {

    /**
     * Returns the encoded bytes, or throws EncoderException when encoding fails.
     */
    byte[] encode(byte[] bytes) throws EncoderException;
}
