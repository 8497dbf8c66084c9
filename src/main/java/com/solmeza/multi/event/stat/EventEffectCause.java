/*
 * Tallies how many times each cause string is added and reports the tallies as a JSON object;
 * clear empties the tally so the same instance can be reused.
 */
package com.solmeza.multi.event.stat;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class EventEffectCause {

    private Map<String, Integer> effectCauseMap = new HashMap<>();

    //保存影响日志结果的事件因子及其出现次数
	public void addCause(String cause) {
		if (effectCauseMap.containsKey(cause)) {
			int time = effectCauseMap.get(cause);
			time++;
			effectCauseMap.put(cause, time);
		} else {
			effectCauseMap.put(cause, 1);
		}
	}

	public String getResult() {
	    // With no causes counted, the literal text "null" is returned rather than a JSON object or
	    // a Java null.
	    if (effectCauseMap.size() == 0) {
	        return "null";
        }
        String json = new Gson().toJson(effectCauseMap);
        return json;
	}

    public void clear() {
        effectCauseMap.clear();
    }
}
