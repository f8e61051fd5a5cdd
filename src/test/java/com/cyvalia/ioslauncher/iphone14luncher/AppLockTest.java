/*
 * Robolectric tests for the PIN screens and the app-lock list. They press the activities' keypad
 * buttons and read the results from the default shared preferences, the prompt label, toasts and
 * started intents. The helpers below turn a digit string into button clicks, read the prompt text,
 * and read a stored string. Tests seed or check "app_lock_password", "screen_lock_password" and
 * "app_locked" directly. They install fake apps through AppTestBase, whose @Before clears the
 * static state between tests.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.LockScreen.Set_PIN_LockScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AppLockTest extends AppTestBase {
    /**
     * Clicks one keypad button per character, with the character's offset from '0' used as the
     * index into keys. A character outside '0'..'9' gives an index outside the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void type(Activity activity, String digits) {
        int[] keys = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (char digit : digits.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
    }

    /**
     * Reads the prompt the PIN screen shows, which the tests use to tell the first entry from the
     * confirmation step.
     */
    public static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_text_lbl)).getText().toString();
    }

    /**
     * An absent key reads as "", so an assertion of "" holds both when nothing was ever stored and
     * when the screen cleared the value.
     */
    public static String stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    @Test
    public void appLockPinIsSetAndConfirmedThenAppsAreListed() {
        // The first Done with four digits moves the screen to the confirmation prompt. Repeating
        // the same four digits stores them under "app_lock_password" and starts the app list.
        SetAppLock_Activity activity = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        type(activity, "1234");
        activity.doneText.performClick();
        assertEquals("Re-Enter Your PIN", label(activity));
        type(activity, "1234");
        activity.doneText.performClick();
        assertEquals("1234", stored("app_lock_password"));
        assertEquals(SelectApp_For_AppLock.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void pinEntryRules() {
        // Done with no digits keeps the first prompt. A fifth digit is refused with a toast, so
        // "12345" leaves "1234". Erase then drops the last digit, and "9" makes "1239". Confirming
        // with "1111" does not match, so the screen toasts, returns to the first prompt and stores
        // nothing.
        SetAppLock_Activity activity = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        activity.doneText.performClick();
        assertEquals("Type your PIN", label(activity));
        type(activity, "12345");
        assertEquals("1234", activity.password);
        assertEquals("You are set PIN only 4 characters", ShadowToast.getTextOfLatestToast());
        activity.eraseKey.performClick();
        assertEquals("123", activity.password);
        type(activity, "9");
        activity.doneText.performClick();
        type(activity, "1111");
        activity.doneText.performClick();
        assertEquals("Your PIN Doesn't Match", ShadowToast.getTextOfLatestToast());
        assertEquals("Type your PIN", label(activity));
        assertEquals("", stored("app_lock_password"));
    }

    @Test
    public void forgetErasesTheStoredPinOnlyOnceItIsEntered() {
        // Both PINs are written straight into preferences. Each forget tap below is then judged
        // only by what it does to its own key.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("app_lock_password", "1234").putString("screen_lock_password", "2580").commit();
        SetAppLock_Activity appLock = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        // Forget with no digits typed, then with a wrong PIN, must leave the stored "1234" in
        // place. Only after the matching digits does forget clear it.
        appLock.forgetText.performClick();
        type(appLock, "9999");
        appLock.forgetText.performClick();
        assertEquals("1234", stored("app_lock_password"));
        type(appLock, "1234");
        appLock.forgetText.performClick();
        assertEquals("", stored("app_lock_password"));

        Set_PIN_LockScreenActivity screenLock = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class).setup().get();
        // The screen-lock screen follows the same rule against "screen_lock_password".
        screenLock.forgetText.performClick();
        assertEquals("2580", stored("screen_lock_password"));
        type(screenLock, "2580");
        screenLock.forgetText.performClick();
        assertEquals("", stored("screen_lock_password"));
    }

    @Test
    public void lockIconsStayWithTheirAppsWhenTheListChanges() {
        installApp("com.example.alpha", "Alpha");
        installApp("com.example.notes", "Notes");
        SelectApp_For_AppLock activity = Robolectric.buildActivity(SelectApp_For_AppLock.class).setup().get();
        // The new Notes app is expected to be the last row, so its position is computed from the
        // list size.
        int position = activity.apps.size() - 1;
        assertEquals("Notes", activity.apps.get(position).label);
        // Scrolling and then idling the main looper lays the row out.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        activity.appRecyclerView.scrollToPosition(position);
        idle();
        activity.appRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_lock).performClick();
        // Removing Alpha's launcher activity shifts the rows of the next visit. A lock kept by
        // position instead of by app would then land on the wrong row.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(new ComponentName("com.example.alpha", "com.example.alpha.Main"));

        activity = Robolectric.buildActivity(SelectApp_For_AppLock.class).setup().get();
        for (int i = 0; i < activity.apps.size(); i++) {
            activity.appRecyclerView.scrollToPosition(i);
            idle();
            ImageView lock = activity.appRecyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img_lock);
            int expected = activity.apps.get(i).label.equals("Notes") ? R.drawable.img_lock : R.drawable.img_unlock;
            // The row label is the failure message, so a mismatch names the app whose icon is
            // wrong.
            assertEquals(activity.apps.get(i).label, expected, shadowOf(lock.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void lockingAppsInTwoVisitsKeepsBoth() {
        installApp("com.example.notes", "Notes");
        installApp("com.example.mail", "Mail");
        for (String label : new String[]{"Notes", "Mail"}) {
            // Each label is locked from a fresh activity, so the second visit must add to the
            // "app_locked" list written by the first rather than replace it.
            SelectApp_For_AppLock activity = Robolectric.buildActivity(SelectApp_For_AppLock.class).setup().get();
            int position = 0;
            // The search has no bound: if the label is not listed, apps.get throws
            // IndexOutOfBoundsException.
            while (!activity.apps.get(position).label.equals(label)) {
                position++;
            }
            RecyclerView list = activity.appRecyclerView;
            list.scrollToPosition(position);
            idle();
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_lock).performClick();
        }
        String locked = stored("app_locked");
        assertTrue(locked, locked.contains("\"Notes\"") && locked.contains("\"Mail\""));
    }

    @Test
    public void lockedAppOpensOnTheRightPinOnly() {
        installApp("com.example.notes", "Notes");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("app_lock_password", "4321").commit();
        // The PIN screen learns which app to open from the "intent_packagename" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckAppLock_Activity.class).putExtra("intent_packagename", "com.example.notes");
        CheckAppLock_Activity activity = Robolectric.buildActivity(CheckAppLock_Activity.class, intent).setup().get();
        type(activity, "1111");
        activity.doneText.performClick();
        // A wrong PIN toasts and empties the entered digits, so the next four digits start a fresh
        // attempt.
        assertEquals("Your PIN Doesn't Match", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.enteredPin);
        type(activity, "4321");
        activity.doneText.performClick();
        // The right PIN starts the locked package and closes the PIN screen.
        assertEquals("com.example.notes", next(activity).getComponent().getPackageName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockedAppStillOpensAfterThePinScreenIsRecreated() {
        installApp("com.example.notes", "Notes");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("app_lock_password", "4321").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckAppLock_Activity.class).putExtra("intent_packagename", "com.example.notes");
        // recreate() destroys and rebuilds the activity, so the package to open must still be
        // known after the rebuild.
        CheckAppLock_Activity activity = Robolectric.buildActivity(CheckAppLock_Activity.class, intent).setup().recreate().get();
        type(activity, "4321");
        activity.doneText.performClick();
        assertEquals("com.example.notes", next(activity).getComponent().getPackageName());
    }

    @Test
    public void screenLockPinIsSetAndConfirmed() {
        // Entering "2580" twice stores it as the screen-lock PIN, and the screen then finishes
        // itself.
        Set_PIN_LockScreenActivity activity = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class).setup().get();
        type(activity, "2580");
        activity.doneText.performClick();
        type(activity, "2580");
        activity.doneText.performClick();
        assertEquals("2580", stored("screen_lock_password"));
        assertTrue(activity.isFinishing());
    }
}
