package com.vallelia.veryfitpro.common.keeplive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.id.app.comm.lib.utils.AppUtil;

/**
 * Keep-alive job: started once by the app, it schedules a periodic job that starts LocalService
 * again (which brings RemoteService with it) whenever it is not running.
 */
public class JobHandlerService extends JobService {
    private static final int JOB_ID = 10;
    // the shortest period JobScheduler allows
    private static final long PERIOD_TIME = 15 * 60 * 1000L;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(this, JobHandlerService.class))
                    .setPeriodic(PERIOD_TIME)
                    .build();
            jobScheduler.schedule(jobInfo);
        }
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (!AppUtil.isServiceRunning(this, LocalService.class.getName())) {
            ContextCompat.startForegroundService(this, new Intent(this, LocalService.class));
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
