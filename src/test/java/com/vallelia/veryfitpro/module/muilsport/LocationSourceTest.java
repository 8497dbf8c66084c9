/*
 * Checks which IBaseLocation implementation LocationFactory.getLocationPresenter(0) returns, and
 * what one fix stores. A plain phone gets LocationSystemPresenter, and the static isGaoDeLocation
 * flag switches it to LocationGaodePresenter. With the Google Play services shadows configured, it
 * gets FusedLocationPresenter. countryOfOneFix builds a fresh presenter, starts it, feeds a single
 * fix and reads back the country code the app stored in SPUtils.
 */
package com.vallelia.veryfitpro.module.muilsport;

import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.base.IBaseLocation;
import com.vallelia.veryfitpro.common.location.FusedLocationPresenter;
import com.vallelia.veryfitpro.common.location.LocationFactory;
import com.vallelia.veryfitpro.common.location.LocationGaodePresenter;
import com.vallelia.veryfitpro.common.location.LocationSystemPresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Which location source the app takes, and what one fix taken once (as the home screen does for the
 * watch) leaves behind: the country code of the place.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSourceTest {

    @After
    public void tearDown() {
        // isGaoDeLocation is static, so without this reset a true value set by one test would
        // still be set for the next test in the same class loader.
        LocationFactory.isGaoDeLocation = false;
    }

    @Test
    public void withoutGooglePlayServicesThePhonesOwnLocationIsTaken() throws Exception {
        SportTestSupport.phone();
        assertTrue(LocationFactory.getLocationPresenter(0) instanceof LocationSystemPresenter);
        // The test screen's switch.
        LocationFactory.isGaoDeLocation = true;
        // Setting the flag alone is enough to change the presenter the factory returns.
        assertTrue(LocationFactory.getLocationPresenter(0) instanceof LocationGaodePresenter);
    }

    /**
     * Robolectric instruments the two listed Google Play services packages so that the shadows
     * named here replace their availability check and location services.
     */
    @Test
    @Config(shadows = {GooglePlayServicesShadows.ShadowGoogleApiAvailability.class,
            GooglePlayServicesShadows.ShadowLocationServices.class},
            instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location"})
    public void withGooglePlayServicesTheFusedLocationIsTaken() throws Exception {
        SportTestSupport.phone();
        assertTrue(LocationFactory.getLocationPresenter(0) instanceof FusedLocationPresenter);
    }

    /**
     * The order of calls matters: init gives the presenter the application context, startLocation
     * begins listening, and only then can the fix be delivered.
     */
    private static String countryOfOneFix(double latitude, double longitude) {
        IBaseLocation location = LocationFactory.getLocationPresenter(0);
        location.init(RuntimeEnvironment.getApplication());
        location.startLocation(true);
        fix(latitude, longitude);
        return (String) SPUtils.get("COUNTRY_CODE_KEY", "");
    }

    @Test
    public void oneFixGivesTheCountryCodeOfItsPlace() throws Exception {
        SportTestSupport.phone();
        // The network provider is switched off on the shadow LocationManager before any presenter
        // starts.
        shadowOf(SportTestSupport.locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals("us", countryOfOneFix(40.7128, -74.0060));
        // Each call makes a new presenter, and the values differ, so each fix overwrites the
        // stored code.
        assertEquals("cn", countryOfOneFix(22.5431, 114.0579));
        // Anywhere else (here Madrid) the app takes the English default.
        assertEquals("es", countryOfOneFix(40.4168, -3.7038));
    }
}
