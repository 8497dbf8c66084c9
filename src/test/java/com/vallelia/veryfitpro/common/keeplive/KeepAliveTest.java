/*
 * Checks how the keep-alive services start, using Robolectric's record of started services, bound
 * connections and pending jobs on the test Application. Each test drives one path directly: the
 * app's maybeInit, one run of the alarm utility, the two services' controllers, or the job
 * service's onStartJob. It then inspects that record. The only field the tests share is the
 * Application fetched in setUp.
 */
package com.vallelia.veryfitpro.common.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.google.firebase.FirebaseApp;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.http.HttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.List;

/**
 * The keep-alive services as the code starts them: none at app start from Android 12 on, LocalService
 * every four hours for AGPS, LocalService and RemoteService bringing each other back, and the
 * periodic job starting LocalService when it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static boolean names(Intent intent, Class<?> service) {
        // True only for an explicit intent whose component class name is the given service's; an
        // intent with no component never matches.
        return intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void appStartOnAndroid12AndUpStartsNoKeepAlive() throws Exception {
        // Points the app's HTTP base URL at the local CloudServer, marks the user agreement as
        // accepted and initialises Firebase, all before maybeInit runs the app's start.
        CloudServer.start(0);
        AbstractHttpManager.BASE_URL = CloudServer.getBaseUrl();
        HttpClient.setNeedRestUrl(true);
        SPUtils.put("agreed_user_agreement", true);
        FirebaseApp.initializeApp(app);
        SolmeZaProApp.getApp().maybeInit();
        // Every recorded start is checked, not just the next one, so a start of LocalService or
        // JobHandlerService anywhere during app start fails the test.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            assertFalse(names(started, LocalService.class));
            assertFalse(names(started, JobHandlerService.class));
        }
    }

    @Test
    public void fourHourTimerStartsLocalServiceForAgps() {
        // run() is called directly instead of waiting for an alarm, so the test sees what a single
        // timer firing does.
        AlarmManagerUtils.getInstance(app).run();
        // getNextStartedService takes the oldest start not yet read, here the first one caused by
        // run.
        Intent started = shadowOf(app).getNextStartedService();
        assertTrue(names(started, LocalService.class));
        assertEquals(LocalService.ACTION_AGPS_UPDATE, started.getAction());
    }

    @Test
    public void localAndRemoteServiceBindEachOther() throws Exception {
        ServiceController<LocalService> local = Robolectric.buildService(LocalService.class).create().startCommand(0, 1);
        // 1001 is the notification id the test expects LocalService to use when it goes to the
        // foreground.
        assertEquals(1001, shadowOf(local.get()).getLastForegroundNotificationId());
        // Android 14 lets a foreground service start only with a declared type and its permission
        PackageManager pm = app.getPackageManager();
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE,
                pm.getServiceInfo(new ComponentName(app, LocalService.class), 0).getForegroundServiceType());
        assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains(Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE));
        ServiceController<RemoteService> remote = Robolectric.buildService(RemoteService.class).create().startCommand(0, 1);
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        // Two connections, one from each service, listed in the order the services were created.
        assertEquals(2, bound.size());
        assertTrue(bound.get(0) instanceof LocalService.MyConnection);
        assertTrue(bound.get(1) instanceof RemoteService.MyConnection);
        // LocalService's process dies: RemoteService binds (and so creates) it again
        bound.get(1).onServiceDisconnected(new ComponentName(app, LocalService.class));
        assertEquals(3, shadowOf(app).getBoundServiceConnections().size());
        remote.destroy();
        local.destroy();
    }

    @Test
    public void periodicJobStartsLocalServiceWhenGone() {
        ServiceController<JobHandlerService> job = Robolectric.buildService(JobHandlerService.class).create().startCommand(0, 1);
        // Reading JobScheduler once JobHandlerService has started shows that it scheduled exactly
        // one job, and that the job repeats.
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).isPeriodic());
        // Clearing the record first means the next started service comes from onStartJob and not
        // from the service's own setup.
        shadowOf(app).clearStartedServices();
        // Called directly with null parameters to stand in for one run of the periodic job.
        job.get().onStartJob(null);
        assertTrue(names(shadowOf(app).getNextStartedService(), LocalService.class));
    }
}
