/*
 * Robolectric tests that drive the Me tab of MainActivity against the local CloudServer and a
 * SimulatedWatch. They cover backup and restore, the day's step ranking, events and medals, and
 * the newer app's invite with its page's upload. Each test seeds the server with
 * CloudServer.publish or the watch with SimulatedWatch.putSteps before it registers and opens
 * screens. Work that finishes on other threads is awaited with waitUntil. Screens.save captures a
 * screen and returns its texts for assertions. Tests that stay logged out check that the feature
 * leads to a login prompt or a toast instead.
 */
package com.vallelia.veryfitpro.module.me;

import static com.vallelia.veryfitpro.module.me.MeTestSupport.EMAIL;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.PWD;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.click;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.clickInDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.idle;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.logInThroughMeTab;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.me;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.open;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.openMe;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.register;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.tap;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitForIntent;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitForStart;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.module.UIAutoTest;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.home.UpdateSolmezaDetailActivity;
import com.vallelia.veryfitpro.module.me.game.AppointMedalActivity;
import com.vallelia.veryfitpro.module.me.game.MyGameActivity;
import com.vallelia.veryfitpro.module.me.game.RecommendGameActivity;
import com.vallelia.veryfitpro.module.me.game.RewardActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Backup and restore through the local cloud server, the day's step
 * ranking, events and medals, and the newer app's invite with its page's upload.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {

    /**
     * Runs before each test, so every test starts from what MeTestSupport.start sets up before it
     * publishes server data or puts watch steps.
     */
    @Before
    public void setUp() throws Exception {
        MeTestSupport.start();
    }

    /**
     * Half past midnight of the current day; only hour and minute are set, so seconds and
     * milliseconds keep their current values.
     */
    private static Calendar earlyToday() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 30);
        return time;
    }

    /**
     * Today's total from the local database, or 0 when no record exists yet, so callers can wait
     * for either a cleared day (0) or a restored one (5678).
     */
    private static int todaySteps() {
        int[] day = DateUtil.todayYearMonthDay();
        // read once: clearing the records runs on another thread
        ProHealthSport sport = ProHealthDataManager.getProHealthSportByDay(day[0], day[1], day[2]);
        return sport == null ? 0 : sport.getTotalStepCount();
    }

    /**
     * Waits by wall clock through waitUntil; for example, pause(1000) returns once more than 1000
     * ms have passed since the call.
     */
    private static void pause(int millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * One account backs up on one phone, then restores the same day's steps after every local
     * trace of the data and the login is removed.
     */
    @Test
    public void aBackupComesBackOnAPhoneWithoutTheData() throws Exception {
        SimulatedWatch.putSteps(earlyToday(), 5678, 200, 4000, 50);
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        // The 5678 steps put on the watch are in today's record once the Me tab is open, and the
        // restore at the end is checked against this same number.
        assertEquals(5678, todaySteps());

        me(home).getView().findViewById(R.id.rlBackUp).performClick();
        // The upload finishes off the main thread, so the success toast is awaited before it is
        // asserted.
        waitUntil(() -> home.get().getString(R.string.upload_data_success).equals(lastToast()));
        assertEquals(home.get().getString(R.string.upload_data_success), lastToast());
        // The server's account record must now hold an http location for the uploaded data, which
        // shows that the backup reached the account and not just the toast.
        JsonObject account = JsonParser.parseString(CloudServer.account(EMAIL)).getAsJsonObject();
        assertTrue(account.get("dataUrl").getAsString().startsWith("http"));
        home.pause().stop().destroy();

        // another phone: the records are gone, nothing is known of this phone's backup, the watch
        // has nothing left to sync, and nobody is logged in
        new SystemSettingsPresenter().clearLocalData();
        // clearLocalData works on another thread, so the day is awaited at 0 before the backup
        // state is removed.
        waitUntil(() -> todaySteps() == 0);
        SPUtils.remove("HEALTH_DATA_FILE_MD5");
        SPUtils.remove("LAST_UPLOAD_URL");
        SPUtils.remove("uploadTime");
        SimulatedWatch.reset();
        CacheHelper.getInstance().loginOut();
        SPUtils.put("IS_AUTO_LOGIN", false);
        assertEquals(0, todaySteps());

        ActivityController<MainActivity> other = openMe();
        // Logging in starts the restore in the background; the step count is polled until the
        // backed-up 5678 shows up again.
        logInThroughMeTab(other, EMAIL, PWD);
        waitUntil(() -> todaySteps() == 5678);
        assertEquals(5678, todaySteps());
        other.pause().stop().destroy();
    }

    /**
     * Without an account, the backup row asks first, and its positive button must start
     * LoginOrRegisterActivity.
     */
    @Test
    public void aBackupNeedsAnAccount() throws Exception {
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.rlBackUp).performClick();
        clickInDialog(R.id.positiveButton);
        assertNotNull(waitForStart(home.get(), LoginOrRegisterActivity.class));
        home.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w480dp-h400dp")
    public void theNewerAppsInvitePageUploadsMyData() throws Exception {
        // The invite window opens one minute before now and closes 86400000 ms (24 hours) after
        // it, so the invite is current while the test runs.
        long now = System.currentTimeMillis();
        CloudServer.publish("useSolmeza", "{\"id\":5,\"read\":false,\"remindCycle\":3,\"startTime\":" + (now - 60000)
                + ",\"endTime\":" + (now + 86400000L) + "}");
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        // The invite data arrives asynchronously; id 5 from the published JSON must come back as
        // the migrate plan id.
        waitUntil(() -> home.get().getInviteUseSolmezaData() != null);
        assertEquals(5, home.get().getInviteUseSolmezaData().getMigratePlanId());
        // Picks the showing dialog that has a btn_go view out of all dialogs shown so far; get()
        // throws if none is found, which fails the test.
        Dialog invite = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_go) != null).findFirst().get();
        // it reads its title, the tips, then its two choices
        assertEquals(Arrays.asList(home.get().getString(R.string.invite_use_solmeza_app), home.get().getString(R.string.invite_use_tip_ui),
                home.get().getString(R.string.invite_use_tip_data), home.get().getString(R.string.invite_use_tip_cloud),
                home.get().getString(R.string.invite_use_to_understanding), home.get().getString(R.string.solmeza_later)),
                Screens.save(invite.getWindow().getDecorView(), "me_invite_dialog"));
        // Later tells where to find it again: the message, then the button
        invite.findViewById(R.id.laterTv).performClick();
        idle();
        // The latest dialog is the one that Later opened.
        Dialog gotIt = ShadowDialog.getLatestDialog();
        Screens.save(gotIt.getWindow().getDecorView(), "me_invite_later_dialog");
        // getLocationOnScreen fills x at index 0 and y at index 1, so comparing index 1 checks
        // that the message sits above the button.
        int[] message = new int[2], button = new int[2];
        gotIt.findViewById(R.id.tv_title).getLocationOnScreen(message);
        gotIt.findViewById(R.id.btn_ok).getLocationOnScreen(button);
        assertTrue(message[1] < button[1]);
        gotIt.dismiss();
        ((RadioGroup) home.get().findViewById(R.id.rg_tab_theme)).check(R.id.rb_tab_device);
        idle();
        View banner = home.get().findViewById(R.id.updateSolmeZaLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // the banner opens the page; its footer's "upload my data" backs the records up
        banner.performClick();
        // The detail page is taken up from the home activity after the banner click.
        ActivityController<UpdateSolmezaDetailActivity> page = open(home.get(), UpdateSolmezaDetailActivity.class);
        RecyclerView list = page.get().findViewById(R.id.recyclewViewId);
        LinearLayoutManager steps = (LinearLayoutManager) list.getLayoutManager();
        // The footer is the adapter's last position: with 6 items it is position 5.
        int footer = list.getAdapter().getItemCount() - 1;
        // its bottom bar shows over the steps, and a tap on it scrolls to the last one
        assertTrue(page.get().findViewById(R.id.downloadSolmeZaLayout).getHeight() > 0 && steps.findLastVisibleItemPosition() < footer);
        // with a background of its own, so the steps behind it do not show through
        assertEquals(255, ((ColorDrawable) page.get().findViewById(R.id.downloadSolmeZaLayout).getBackground()).getAlpha());
        // The tap scrolls the list smoothly, so the last visible position is polled until it
        // reaches the footer.
        tap(page.get(), R.id.downloadSolmeZaLayout);
        waitUntil(() -> steps.findLastVisibleItemPosition() == footer);
        assertEquals(footer, steps.findLastVisibleItemPosition());
        // its header, with a back image, and the first steps of the move
        assertTrue(Screens.save(page.get(), "me_move_to_new_app").contains(page.get().getString(R.string.update_detail_title_1)));
        // Position 0 is the header row, whose back image must have a drawable.
        assertNotNull(((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.backImg)).getDrawable());
        // The list is scrolled, measured and laid out by hand at 480 by 800 so that a view holder
        // for the footer exists; without a layout pass findViewHolderForAdapterPosition can return
        // null.
        list.scrollToPosition(footer);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(footer).itemView.findViewById(R.id.uploadTv).performClick();
        // Both the backup flag and a log message on the server are awaited, since the button's
        // text and the server log are checked below.
        waitUntil(() -> UIAutoTest.isBackUpComplete && !CloudServer.received("log").isEmpty());
        // The same layout pass is repeated so that the footer's holder is read again after the
        // upload has changed its text.
        list.scrollToPosition(footer);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView upload = list.findViewHolderForAdapterPosition(footer).itemView.findViewById(R.id.uploadTv);
        assertEquals(page.get().getString(R.string.invite_use_uploaded), upload.getText().toString());
        // The first log message the server received must name the data upload.
        assertTrue(CloudServer.received("log").get(0).contains("DATA_UPLOAD"));
        page.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    /**
     * A second account posts its own walk and run totals for today, so that the current user's
     * ranking shows a rank and a value for each tab.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDaysStepRankingOfWalkersAndRunners() throws Exception {
        // another user of the ranking, on another phone
        register("other@example.com", PWD);
        // The id that register stored for the other user, or an empty string if none was stored.
        String otherId = (String) SPUtils.get("userId", "");
        // the login sent the other user's (empty) day first
        pause(1000);
        // The date is sent as year-month-day, with a leading zero on a single-digit month or day.
        int[] day = DateUtil.todayYearMonthDay();
        // A one-element array lets the anonymous callback set a flag, since a local captured by it
        // must be effectively final.
        boolean[] sent = new boolean[1];
        // The other user's 8000 and 6000 are above this user's later 3000 steps and 2.10 km, which
        // is why rank 2 is expected on both tabs.
        HttpClient.getInstance().updateRankInfo(otherId, String.format("%d-%02d-%02d", day[0], day[1], day[2]),
                8000, 6000, new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        sent[0] = true;
                    }

                    @Override
                    public void onFaild(HttpException e) {
                    }
                });
        waitUntil(() -> sent[0]);
        // Logging out lets the next register create the current user as a separate account.
        CacheHelper.getInstance().loginOut();

        // This user's 3000 steps are checked on the walk tab, and the 2100 shows up as 2.10 on the
        // run tab once the units are metric.
        SimulatedWatch.putSteps(earlyToday(), 3000, 100, 2100, 30);
        // runs are ranked in km
        MeTestSupport.metricUnits();
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        // the Me tab sent today's steps when it showed
        pause(1000);
        me(home).getView().findViewById(R.id.il_ranking_list).performClick();
        ActivityController<RankingListActivity> ranking = open(home.get(), RankingListActivity.class);
        RankingListActivity screen = ranking.get();
        View mine = screen.findViewById(R.id.ll_rank_info);
        TextView myRank = mine.findViewById(R.id.tv_rank);
        TextView myValue = mine.findViewById(R.id.tv_distance);
        // The ranking loads from the server after the screen opens, so the rank text is polled
        // before anything is asserted.
        waitUntil(() -> "2".equals(myRank.getText().toString()));
        assertEquals("2", myRank.getText().toString());
        assertEquals("3000", myValue.getText().toString());
        // the list's pull-to-refresh hint shows only while the list is pulled down
        assertFalse(Screens.save(screen, "me_ranking_walk").contains(screen.getString(R.string.pull_load_refresh_rank)));
        // its title in the bar; the tabs and the list in the part that shows while online
        assertTrue(Screens.texts(screen.findViewById(R.id.layout_parent)).contains(screen.getString(R.string.rank_activity_title)));
        assertTrue(Screens.texts(screen.findViewById(R.id.rank_have_network)).containsAll(Arrays.asList(screen.getString(R.string.walk), "3000")));

        // The run tab shows the value in km with two decimals, so 2100 becomes 2.10; the rank
        // stays 2.
        click(screen, R.id.tv_run);
        waitUntil(() -> "2.10".equals(myValue.getText().toString()));
        assertEquals("2.10", myValue.getText().toString());
        assertEquals("2", myRank.getText().toString());
        home.pause().stop().destroy();
    }

    /**
     * A logged-out tap on the ranking row only shows the suggest-login toast.
     */
    @Test
    public void theRankingNeedsAnAccount() throws Exception {
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.il_ranking_list).performClick();
        assertEquals(home.get().getString(R.string.suggest_login), lastToast());
        home.pause().stop().destroy();
    }

    /**
     * One general event, two of the user's own events and one medal are published before the
     * account exists, then the events and medals screens are checked, including their empty parts,
     * the medal page and its share.
     */
    @Test
    public void myEventsAndMedalsFromTheServer() throws Exception {
        CloudServer.publish("exercise", "{\"id\":7,\"status\":2,\"banner\":\"\",\"completeStart\":\"2030-01-01\",\"completeEnd\":\"2030-01-31\"}");
        // Two myExercise entries are published, so the signed-up list must end up with exactly 2
        // items.
        CloudServer.publish("myExercise", "{\"id\":8,\"type\":1,\"status\":2,\"banner\":\"\",\"completeStart\":\"2030-02-01\",\"completeEnd\":\"2030-02-28\"}");
        CloudServer.publish("myExercise", "{\"id\":9,\"type\":1,\"status\":2,\"banner\":\"\",\"completeStart\":\"2030-03-01\",\"completeEnd\":\"2030-03-28\"}");
        // The medal's English title, Finisher, is what its own page shows later.
        CloudServer.publish("reward", "{\"awardId\":3,\"awardDate\":\"2030-02-28\",\"lanList\":[{\"awardId\":3,\"awardTitle\":\"Finisher\",\"language\":\"en\",\"languageCode\":\"2\"}]}");
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.ll_my_game).performClick();
        ActivityController<MyGameActivity> games = open(home.get(), MyGameActivity.class);
        MyGameActivity screen = games.get();
        RecyclerView registered = screen.findViewById(R.id.rv_game);
        // The adapter is set and filled asynchronously, so both its presence and its count of 2
        // are awaited.
        waitUntil(() -> registered.getAdapter() != null && registered.getAdapter().getItemCount() == 2);
        // both events' cards lie inside the list's first screen, one under the other
        assertEquals(2, registered.getChildCount());
        // The second card's bottom within the list's height means both cards fit on the first
        // screen.
        assertTrue(registered.getChildAt(1).getBottom() <= registered.getHeight());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_game_recond).getVisibility());
        assertFalse(screen.findViewById(R.id.iv_no_data).isShown());
        // no recommended event now (7 is past): its part shows the no-record picture and says so
        ViewGroup noRecommended = screen.findViewById(R.id.ll_no_data);
        waitUntil(noRecommended::isShown);
        assertTrue(Screens.save(screen, "me_events").containsAll(Arrays.asList(
                screen.getString(R.string.recommended_events), screen.getString(R.string.no_events))));
        assertNotNull(((ImageView) noRecommended.getChildAt(0)).getDrawable());
        // the empty Ended part says so under its picture
        click(screen, R.id.rb_ended);
        ViewGroup noEnded = screen.findViewById(R.id.ll_no_game_recond);
        waitUntil(noEnded::isShown);
        Screens.save(screen, "me_events_ended");
        assertEquals(screen.getString(R.string.no_events), ((TextView) noEnded.getChildAt(1)).getText().toString());
        // the Recommended events row opens them, and their empty list says so too
        click(screen, R.id.it_game_item_titel);
        RecommendGameActivity recommended = open(screen, RecommendGameActivity.class).get();
        waitUntil(() -> recommended.findViewById(R.id.ll_no_data).isShown());
        assertTrue(Screens.save(recommended, "me_recommended_events").contains(screen.getString(R.string.no_events)));
        // the Signed up / Ended tabs sit above the list they switch
        assertTrue(screen.findViewById(R.id.rg_game_state).getBottom() <= screen.findViewById(R.id.refreshLayout).getTop());

        MeTestSupport.save(screen);
        // The medals screen is opened from the events screen.
        ActivityController<RewardActivity> medals = open(screen, RewardActivity.class);
        TextView obtained = medals.get().findViewById(R.id.tv_obtained_medal);
        waitUntil(() -> obtained.getVisibility() == View.VISIBLE);
        // obtained_medal is a format string, filled here with "1" for the single published medal.
        assertEquals(String.format(medals.get().getString(R.string.obtained_medal), "1"), obtained.getText().toString());
        // with a medal, no "no medals" picture; the name and avatar show only in the shared picture
        assertFalse(medals.get().findViewById(R.id.iv_no_data).isShown());
        assertFalse(medals.get().findViewById(R.id.tv_user_name).isShown());
        // The medal's page: the share footer (the user and the app) stays hidden until its picture is taken.
        RecyclerView grid = medals.get().findViewById(R.id.rv_reward);
        // Position 0 is the only medal in the grid.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppointMedalActivity medal = open(medals.get(), AppointMedalActivity.class).get();
        Screens.save(medal, "me_medal");
        assertEquals("Finisher", ((TextView) medal.findViewById(R.id.title)).getText().toString());
        assertFalse(medal.findViewById(R.id.tv_user_name).isShown());
        // its share button hands the picture to the share sheet as a content URI, which other apps may read
        tap(medal, R.id.layout_right);
        // The share is awaited as an ACTION_CHOOSER intent, whose EXTRA_INTENT holds the send
        // intent that carries the picture as EXTRA_STREAM.
        Intent chooser = waitForIntent(medal, "share sheet", started -> Intent.ACTION_CHOOSER.equals(started.getAction()));
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        home.pause().stop().destroy();
    }

    /**
     * The obtained-medal count must cover medals from every loaded page, not just the first one.
     */
    @Test
    public void theMedalCountCoversEveryLoadedPage() throws Exception {
        // four medals: a first page of three, then one more
        for (int id = 1; id <= 4; id++) {
            CloudServer.publish("reward", "{\"awardId\":" + id + ",\"awardDate\":\"2030-02-28\",\"lanList\":[{\"awardId\":" + id
                    + ",\"awardTitle\":\"Finisher\",\"language\":\"en\",\"languageCode\":\"2\"}]}");
        }
        register(EMAIL, PWD);
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.ll_my_game).performClick();
        MyGameActivity games = open(home.get(), MyGameActivity.class).get();
        MeTestSupport.save(games);
        // The medals screen is opened from the events screen, as in the test above.
        RewardActivity medals = open(games, RewardActivity.class).get();
        RecyclerView grid = medals.findViewById(R.id.rv_reward);
        // The first page brings three medals, so the grid is awaited at 3 before more are asked
        // for.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        // onLoadMore is called directly to fetch the next page, which brings the fourth medal.
        medals.onLoadMore(null);
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        // After both pages the count reads 4, which means the three medals of the first page are
        // counted along with the one from the second.
        assertEquals(String.format(medals.getString(R.string.obtained_medal), "4"),
                ((TextView) medals.findViewById(R.id.tv_obtained_medal)).getText().toString());
        home.pause().stop().destroy();
    }

    /**
     * Logged out, the events row asks first and leads to login, and following it creates no
     * account on the server.
     */
    @Test
    public void myEventsNeedAnAccount() throws Exception {
        ActivityController<MainActivity> home = openMe();
        me(home).getView().findViewById(R.id.ll_my_game).performClick();
        clickInDialog(R.id.positiveButton);
        assertNotNull(waitForStart(home.get(), LoginOrRegisterActivity.class));
        // idle lets the tasks still queued after the login screen starts run before the server is
        // checked for an account.
        idle();
        assertNull(CloudServer.account(EMAIL));
        home.pause().stop().destroy();
    }
}
