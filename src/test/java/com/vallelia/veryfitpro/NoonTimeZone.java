package com.vallelia.veryfitpro;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Test run listener (surefire): the tests run in a time zone where it is about noon, so that the
 * records they put "today, some hours ago" stay on today at whatever hour the suite runs.
 */
public class NoonTimeZone extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hour)));
    }
}
