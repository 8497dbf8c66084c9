/*
 * Tests the country picker shown before login. Typing in the search field filters the country list
 * and hides the letter sidebar; an empty search restores both. Tapping a row stores the country
 * code and name in SPUtils, sets the H5 URL region, and opens the login screen. The United States
 * selects the US region, while Germany leaves the CN default in place. Tapping the sign at the
 * right end of the remark opens the explanation screen. Each test resets the server URL and builds
 * the activity with a plain intent.
 */
package com.vallelia.veryfitpro.module.bind.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.http.GameH5Url;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The country or region picked before login chooses the server region. */
@RunWith(RobolectricTestRunner.class)
public class CountryChoiceActivityTest {

    private CountryChoiceActivity activity;

    @Before
    public void setUp() {
        // Reset so a region picked by an earlier test cannot carry into this one.
        AbstractHttpManager.resetServerBaseUrl(false);
        // as the Me tab opens it when no country is stored yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryChoiceActivity.class);
        activity = Robolectric.buildActivity(CountryChoiceActivity.class, intent).setup().get();
    }

    @Test
    public void theUnitedStatesPickTheAmericanRegionThenLogin() {
        search("United States");
        tapCountry("United States");

        assertEquals("1", SPUtils.get("choice_country_code", ""));
        // Because the code alone cannot identify the country, the stored name is what shows the
        // pick.
        assertEquals("United States", SPUtils.get("choice_country_name", "")); // Canada shares the code
        // The United States switches the H5 URL to the US region.
        assertEquals(GameH5Url.US, AbstractHttpManager.gameH5Url);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginOrRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherCountryKeepsTheDefaultRegion() {
        search("Germany");
        tapCountry("Germany");

        assertEquals("Germany", SPUtils.get("choice_country_name", ""));
        // Any other country leaves the CN default in place.
        assertEquals(GameH5Url.CN, AbstractHttpManager.gameH5Url);
    }

    @Test
    public void searchingHidesTheLetterBarAndAnEmptySearchShowsAllAgain() {
        RecyclerView list = activity.findViewById(R.id.country_recyclerview);
        int all = list.getAdapter().getItemCount();
        search("Germany");
        assertEquals(View.GONE, activity.findViewById(R.id.country_sidebar).getVisibility());
        // A filtered list holds fewer rows than the full list.
        assertTrue(list.getAdapter().getItemCount() < all);

        // An empty search brings back every country and the letter bar.
        search("");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.country_sidebar).getVisibility());
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void theSignBesideTheRemarkOpensTheExplanation() {
        View root = activity.getWindow().getDecorView();
        // The window is laid out at 480x800 so the remark has real width and height to place a
        // touch in.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        TextView remind = activity.findViewById(R.id.tv_remind);
        // The point sits 2 pixels inside the content's right edge and halfway down the view, where
        // the sign is tapped.
        float x = remind.getWidth() - remind.getPaddingRight() - 2;
        float y = remind.getHeight() / 2f;
        // A down and an up at the same point, 50 ms apart, make a tap.
        remind.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        remind.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntructionActivity.class.getName(), next.getComponent().getClassName());
        // The explanation screen builds from that intent and stays open.
        assertFalse(Robolectric.buildActivity(IntructionActivity.class, next).setup().get().isFinishing());
    }

    private void search(String key) {
        EditText editText = activity.findViewById(R.id.et_search_key);
        editText.setText(key);
        // Runs the main looper so the text-change handling has filtered the list before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapCountry(String name) {
        RecyclerView list = activity.findViewById(R.id.country_recyclerview);
        // A RecyclerView creates its child rows only after measure and layout, so only rows that
        // fit in 800 pixels can be found. The tests therefore search first, which puts the country
        // among those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameView = list.getChildAt(i).findViewById(R.id.country_item_name_tv);
            // contentEquals compares against any CharSequence, including styled text.
            if (nameView != null && name.contentEquals(nameView.getText())) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no laid-out row has that name.
        fail(name + " is not in the list");
    }
}
