package com.vallelia.veryfitpro.util;

/**
 * Thrown by a BinaryEncoder when its input cannot be encoded.
 */
public class EncoderException extends Exception {
}
