package com.solmeza.multi.sync.progress;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

/**
 * The class SyncTaskUtils.
 * <br> 同步任务工具类
 */
public class SyncTaskUtils {

    /**
     * Is support time line boolean.
     * <br>是否支持时间线
     * @return the boolean.true is support time line,false is not support time line
     *                    <br>支持时间线返回true,否则返回false
     */
    public static boolean isSupportTimeLine() {
        // Reads the function list stored in the database; with none stored, the time line counts
        // as unsupported.
        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        return (functionInfos != null) ? functionInfos.isTimeLine() : false;
    }
}
