// Stand-in for the cloud account SDK (com.bradalin): a message to or from a cloud service.
package com.bradalin.service;

public class ACMsg extends ACObject {

    private String name;
    private int errCode;
    private String errMsg;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isErr() {
        return errCode != 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErr(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
