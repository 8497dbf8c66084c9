// Stand-in for the band SDK com.solmeza.multi (its missing part): the result codes of the protocol library
package com.solmeza.multi.nativeprotocol;

public enum ProtocolError {
    SUCCESS(0), FAILED(1), UNKNOWN(-1);

    private final int code;

    ProtocolError(int code) {
        this.code = code;
    }

    /** SUCCESS for 0, FAILED for any other code. */
    public static ProtocolError valueOf(int code) {
        return code == 0 ? SUCCESS : FAILED;
    }
}
