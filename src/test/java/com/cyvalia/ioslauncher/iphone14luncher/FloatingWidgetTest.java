/*
 * Robolectric test of the floating assistive-touch service. It starts the service, taps the static
 * button to open the popup, then taps the popup's home and security entries. It checks the swap of
 * visibility between the button and the popup, and reads the intents the service starts from the
 * application's record.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FloatingWidgetTest extends AppTestBase {
    @Test
    public void buttonOpensThePopupAndItsHomeEntryOpensTheLauncher() {
        // setupService creates the service and runs its onCreate, which builds the static
        // assistiveTouch and assistiveView views.
        New_iLauncher_FloatingWidgetService service = Robolectric.setupService(New_iLauncher_FloatingWidgetService.class);
        View button = New_iLauncher_FloatingWidgetService.assistiveTouch;
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(View.VISIBLE, service.popup.getVisibility());
        assertEquals(View.GONE, button.getVisibility());

        // The home entry is tapped with the launcher marked as not in the foreground, and the test
        // then expects the launcher activity to be started.
        New_iLauncher_MainActivity.isForeground = false;
        New_iLauncher_FloatingWidgetService.assistiveView.findViewById(R.id.popup_home).performClick();
        assertEquals(View.GONE, service.popup.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(New_iLauncher_MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The home tap closed the popup, so the button is tapped again before the security entry.
        button.performClick();
        New_iLauncher_FloatingWidgetService.assistiveView.findViewById(R.id.popup_security).performClick();
        assertEquals(View.GONE, service.popup.getVisibility());
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
