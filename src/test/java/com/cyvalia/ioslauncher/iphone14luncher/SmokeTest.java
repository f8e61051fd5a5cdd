package com.cyvalia.ioslauncher.iphone14luncher;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() {
        assertNotNull(Robolectric.buildActivity(SplashHomeActivity.class).setup().get());
    }
}
