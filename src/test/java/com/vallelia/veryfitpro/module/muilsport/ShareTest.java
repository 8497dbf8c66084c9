package com.vallelia.veryfitpro.module.muilsport;

import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.idle;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.open;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.sport.GameServiceActivity;
import com.vallelia.veryfitpro.module.sport.share.OverallSituationShareActivity;
import com.vallelia.veryfitpro.module.sport.share.OverallSituationSharePresenter;
import com.vallelia.veryfitpro.module.sport.share.ShareAdapter;
import com.vallelia.veryfitpro.module.sport.share.ShareViewHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * The event page hands the app a picture, which the share screen saves or sends to an app
 * chosen from its list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Package and activity name of the fake sharing target; the send intent's component class is
     * checked against the picker name.
     */
    private static final String WHATSAPP = "com.whatsapp";
    private static final String WHATSAPP_PICKER = "com.whatsapp.contact.picker.ContactPicker";

    /** An app on the phone that takes shared images. */
    private static void installWhatsApp(Application app) {
        // Builds the resolver entry by hand: package name on both the activity and its application
        // info, and the picker as the activity name.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = WHATSAPP;
        info.activityInfo.name = WHATSAPP_PICKER;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = WHATSAPP;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), info);
    }

    /** The picture as the page sends it: a data URL of a PNG. */
    private static String pageMessage() throws Exception {
        // A 60 by 200 ARGB bitmap erased to blue, compressed at quality 100 into in-memory PNG
        // bytes.
        Bitmap picture = Bitmap.createBitmap(60, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The payload's val field holds the data URL; NO_WRAP keeps the base64 free of line breaks
        // inside the URL.
        JSONObject data = new JSONObject().put("val", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        // The bridge message itself: handler name sendImageMessage, with the payload put in data
        // as a JSON string rather than a nested object.
        return new JSONObject().put("handlerName", "sendImageMessage").put("data", data.toString()).toString();
    }

    /**
     * Creates and binds a fresh holder for the position instead of reading a laid-out row, so the
     * click works whether or not the list has been laid out; the returned holder is not attached
     * to the list, and view type 0 is used for every position.
     */
    private static ShareViewHolder item(OverallSituationShareActivity share, int position) {
        RecyclerView list = share.findViewById(R.id.recycler_share);
        ShareAdapter adapter = (ShareAdapter) list.getAdapter();
        ShareViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void aPictureFromTheEventPageIsSavedOrSentToTheChosenApp() throws Exception {
        // Runs first so the test gets the granted permissions, the local server and empty tables.
        SportTestSupport.phone();
        Application app = RuntimeEnvironment.getApplication();
        installWhatsApp(app);
        // Opens the event screen with extras competeId 7 and signUpStatus 1.
        Intent event = new Intent(app, GameServiceActivity.class).putExtra("competeId", 7).putExtra("signUpStatus", 1);
        GameServiceActivity game = Robolectric.buildActivity(GameServiceActivity.class, event).setup().get();

        BridgeWebView page = game.findViewById(R.id.wv_h5);
        // Delivered as if the page had posted it; idle() then runs the queued main-looper work
        // before the share screen's start is looked for.
        page.send(pageMessage());
        idle();
        OverallSituationShareActivity share = open(game, OverallSituationShareActivity.class).get();
        // The file is looked up at the path the presenter's companion reports.
        File picture = new File(OverallSituationSharePresenter.Companion.getMScreenLongPicturePath());
        // Saved, then shown on the share screen.
        View shown = share.findViewById(R.id.img_long_picture);
        // Saving and showing take delayed work, so the looper is polled until both hold; the
        // asserts after it turn a timeout into a failure here.
        waitUntil(() -> picture.exists() && shown.getMinimumHeight() > 0);
        assertTrue(picture.exists());
        assertTrue(shown.getMinimumHeight() > 0);

        // Save, WhatsApp, and "more".
        RecyclerView list = share.findViewById(R.id.recycler_share);
        // The count 3 relies on exactly the one fake app being installed.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 0 is save; toastText() also reads the app's own custom toast view.
        item(share, 0).getMLayShareItem().performClick();
        waitUntil(() -> share.getString(R.string.save_success_tips).equals(SportTestSupport.toastText()));
        assertEquals(share.getString(R.string.save_success_tips), SportTestSupport.toastText());

        // Position 1 is the fake app: the click should start ACTION_SEND aimed straight at its
        // picker, with the picture attached as EXTRA_STREAM.
        item(share, 1).getMLayShareItem().performClick();
        idle();
        // Reads the first activity the share screen started after its setup.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(WHATSAPP_PICKER, sent.getComponent().getClassName());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void savingWithoutAPictureFromThePageTellsTheSaveFailed() throws Exception {
        SportTestSupport.phone();
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent(app, GameServiceActivity.class).putExtra("competeId", 7).putExtra("signUpStatus", 1);
        GameServiceActivity game = Robolectric.buildActivity(GameServiceActivity.class, event).setup().get();

        // The page's picture data does not decode (as on a phone), so the share screen never gets a picture.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        BridgeWebView page = game.findViewById(R.id.wv_h5);
        // The data URL is well formed, but the base64 wraps plain text bytes, not a PNG.
        JSONObject data = new JSONObject().put("val", "data:image/png;base64," + Base64.encodeToString("no picture".getBytes(), Base64.NO_WRAP));
        page.send(new JSONObject().put("handlerName", "sendImageMessage").put("data", data.toString()).toString());
        idle();
        OverallSituationShareActivity share = open(game, OverallSituationShareActivity.class).get();
        RecyclerView list = share.findViewById(R.id.recycler_share);
        // No fake app is installed here, so no exact count is relied on; only the save entry at
        // position 0 is needed.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        // Only one idle pass runs before the toast is read, so the failure toast must be shown
        // without delayed work.
        item(share, 0).getMLayShareItem().performClick();
        idle();
        assertEquals(share.getString(R.string.save_faild_tips), SportTestSupport.toastText());
    }
}
