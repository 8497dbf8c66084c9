// Stand-in for the scale SDK's answer to a WSP delete-users command (com.dravanex.scale.wsp.model.recieve).
package com.dravanex.scale.wsp.model.recieve;

public class UserDefinedDeleteResult {
    private boolean deleteSuccess;

    public boolean isDeleteSuccess() {
        return deleteSuccess;
    }

    public void setDeleteSuccess(boolean deleteSuccess) {
        this.deleteSuccess = deleteSuccess;
    }
}
