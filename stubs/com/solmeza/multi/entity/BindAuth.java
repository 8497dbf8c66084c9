// Stand-in for the band SDK com.solmeza.multi (its missing part): the code the band shows to bind
package com.solmeza.multi.entity;

public class BindAuth {
    public int[] auth_code;

    public BindAuth() {
    }

    public BindAuth(int[] auth_code) {
        this.auth_code = auth_code;
    }

    public int[] getAuth_code() {
        return auth_code;
    }
}
