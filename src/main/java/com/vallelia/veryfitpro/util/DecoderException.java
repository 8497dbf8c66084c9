package com.vallelia.veryfitpro.util;

/**
 * Thrown by a BinaryDecoder when its input cannot be decoded.
 */
public class DecoderException extends Exception {
}
