// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk.model.LogGroup): logs under one topic and source.
package com.aliyun.sls.android.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class LogGroup {
    private final String topic;
    private final String source;
    private final List<Log> logs = new ArrayList<>();

    public LogGroup(String topic, String source) {
        this.topic = topic;
        this.source = source;
    }

    public void PutLog(Log log) {
        logs.add(log);
    }

    @Override
    public String toString() {
        return "LogGroup{topic=" + topic + ", source=" + source + ", logs=" + logs + "}";
    }
}
