// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of live data
package com.solmeza.multi.inter;

public interface IGetLiveDataCallback {
}
