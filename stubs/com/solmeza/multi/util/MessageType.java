// Stand-in for the band SDK com.solmeza.multi (its missing part): the kinds of the SDK's log messages
package com.solmeza.multi.util;

public enum MessageType {
    TYPE_COMMON, TYPE_BLUETHOOTH_CONNECT, TYPE_BLETHOOTH_RECEIVE_SEND_LOG, TYPE_SYNC_HEALTH, TYPE_SYS_EVT,
    TYPE_SWITCH_DATA, TYPE_JSON, TYPE_BIND_INFO, TYPE_BP, TYPE_C_LIBRARY_REQUEST, TYPE_DEVICE_INFO
}
