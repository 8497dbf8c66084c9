// Stand-in for the band SDK com.solmeza.multi (its missing part): receives the SDK's log lines
package com.solmeza.multi.inter;

public interface LogOutListener {
    void logOut(String log);
}
