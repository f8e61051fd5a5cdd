/*
 * Flips one app's lock state when its lock icon is clicked, then saves the change. It swaps the
 * icon and updates the owner adapter's lockStates entry and lockedPackages. It then writes every
 * flag to the "preferencename" file and the locked list as JSON under "app_locked". These are the
 * same keys AppLockAdapter reads on its next bind.
 */
package app.launcher;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.R;

import java.util.ArrayList;

public class AppLockToggleListener implements View.OnClickListener {

    public final int position;
    public final AppLockAdapter.AppViewHolder holder;
    public final AppLockAdapter owner;

    public AppLockToggleListener(AppLockAdapter owner, int position, AppLockAdapter.AppViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // lockStates is read through owner on each click, because the adapter replaces the array
        // on every bind.
        if (owner.lockStates[position]) {
            // Switch to unlocked
            holder.lockIcon.setImageDrawable(
                    owner.context.getResources().getDrawable(R.drawable.img_unlock));
            owner.lockStates[position] = false;
            // ArrayList.remove(Object) drops only the first matching label, and does nothing if
            // the label is absent.
            owner.lockedPackages.remove(owner.items.get(position).label);
        } else {
            // Switch to locked
            holder.lockIcon.setImageDrawable(
                    owner.context.getResources().getDrawable(R.drawable.img_lock));
            owner.lockStates[position] = true;
            owner.lockedPackages.add(owner.items.get(position).label);
        }

        Log.e("uuuuuuuu", "store_packageList : " + owner.lockedPackages);

        // Save lockStates to SharedPreferences
        boolean[] states = owner.lockStates;
        SharedPreferences.Editor editor = owner.context
                .getSharedPreferences("preferencename", Context.MODE_PRIVATE).edit();
        // Saved as a size plus one key per app, keyed by package name, so a flag stays with its
        // app when the list order changes.
        editor.putInt("check_app_lock_or_unlock_size", states.length);
        for (int i = 0; i < states.length; i++) {
            editor.putBoolean("check_app_lock_or_unlock" + owner.items.get(i).packageName, states[i]);
        }
        // commit writes synchronously, while the default-preferences write below uses apply, which
        // queues its write in the background.
        editor.commit();

        // Save lockedPackages to default SharedPreferences
        ArrayList<String> locked = owner.lockedPackages;
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(owner.context).edit();
        // Gson serialises the list as a JSON array of strings, which the adapter reads back
        // through StringListTypeToken.
        String json = new Gson().toJson(locked);
        e.putString("app_locked", json);
        e.apply();
    }
}
