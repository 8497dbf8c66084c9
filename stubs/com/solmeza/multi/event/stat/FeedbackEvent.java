// Stand-in for the band SDK com.solmeza.multi (its missing part): the event statistics record of a feedback
package com.solmeza.multi.event.stat;

import com.aliyun.sls.android.sdk.model.Log;

class FeedbackEvent {
    static Log createFeedbackLog(String feedbackType, String feedbackSolution) {
        Log log = new Log();
        log.PutContent("event", "feedback");
        log.PutContent("feedback_type", feedbackType);
        log.PutContent("feedback_solution", feedbackSolution);
        return log;
    }
}
