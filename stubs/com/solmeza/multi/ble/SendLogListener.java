// Stand-in for the band SDK com.solmeza.multi (its missing part): told when the zipped logs are ready to send
package com.solmeza.multi.ble;

public interface SendLogListener {
    void onFinish();
}
