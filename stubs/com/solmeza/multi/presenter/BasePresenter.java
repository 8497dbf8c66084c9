// Stand-in for the band SDK com.solmeza.multi (its missing part): the base of the SDK's setting presenters
package com.solmeza.multi.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.ByteDataConvertUtil;

public class BasePresenter {
    public static final int SUCCESS = 0;
    protected ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    protected Context context = protocolUtils.getContext();
    protected Gson gson = new Gson();

    protected long getBindId() {
        return protocolUtils.getBindId();
    }

    protected int isAvailable() {
        return protocolUtils.isAvailable();
    }

    protected void remove(String key) {
        com.solmeza.multi.util.SPUtils.remove(key);
    }

    /** Sends obj as the json of the command type; the protocol library's result code. */
    protected int sendCmd(Object obj, int type) {
        return Protocol.getInstance().WriteJsonData(ByteDataConvertUtil.getJsonByte(gson.toJson(obj)), type);
    }
}
