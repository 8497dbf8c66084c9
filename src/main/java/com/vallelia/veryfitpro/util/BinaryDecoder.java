package com.vallelia.veryfitpro.util;

/**
 * Defines common decoding methods for byte array decoders.
 */
public interface BinaryDecoder {

    /**
     * Returns the decoded bytes, or throws DecoderException when decoding fails.
     */
    byte[] decode(byte[] bytes) throws DecoderException;
}
