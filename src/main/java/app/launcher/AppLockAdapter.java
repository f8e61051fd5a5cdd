/*
 * Binds each app's icon and package name into a row with a lock icon. On every bind it reads the
 * lock flags and the stored locked list from shared preferences. Each row's lock icon gets an
 * AppLockToggleListener, which flips the flag, edits lockedPackages and saves both back. The
 * adapter and the listener therefore share lockStates and lockedPackages.
 */
package app.launcher;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists apps with a lock toggle. Lock flags are stored per app, keyed by its package name.
 */
public class AppLockAdapter extends RecyclerView.Adapter {

    public List<AppInfo> items;
    public Context context;
    /**
     * Holds one flag per item, at the same index as items, and is rebuilt in full from preferences
     * on every bind.
     */
    public boolean[] lockStates;
    public ArrayList<String> savedLocked = new ArrayList<>();
    /**
     * Holds the app labels that the toggle listener adds and removes; it is replaced by the stored
     * list whenever one exists.
     */
    public ArrayList<String> lockedPackages = new ArrayList<>();

    public AppLockAdapter(List<AppInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_lock_app_list_adapter, parent, false);

        return new AppViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        holder.icon.setImageDrawable(items.get(i).icon);
        holder.appName.setText(items.get(i).packageName);

        // All flags are reread on each bind, not just the one for row i. A list of 50 apps does 50
        // lookups per row bound, but lockStates then reflects what was last saved for every
        // package name.
        SharedPreferences prefer = context.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        int arraySize = items.size();
        lockStates = new boolean[arraySize];
        for (int index = 0; index < arraySize; index++) {
            lockStates[index] = prefer.getBoolean("check_app_lock_or_unlock" + items.get(index).packageName, false);
        }

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // Toggles edit lockedPackages, which starts from the stored list.
        String json = mPrefs.getString("app_locked", null);
        // Gson returns null when no list is stored under "app_locked", and in that case
        // lockedPackages keeps its current contents.
        savedLocked = gson.fromJson(json, new StringListTypeToken(this).getType());
        Log.e("uuuuuuuu", "app_locked package : " + savedLocked);
        if (savedLocked != null) {
            lockedPackages = savedLocked;
        }

        if (lockStates[i]) {
            holder.lockIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.img_lock));
        } else {
            holder.lockIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.img_unlock));
        }

        // The listener captures position i and this holder, but it reads lockStates through the
        // adapter at click time.
        holder.lockIcon.setOnClickListener(new AppLockToggleListener(this, i, holder));
    }

    /**
     * Caches the three row views, looked up by id once per inflated row.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView lockIcon, icon;
        public TextView appName;

        public AppViewHolder(View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.txt_appname);
            icon = itemView.findViewById(R.id.icn_apps);
            lockIcon = itemView.findViewById(R.id.img_lock);
        }
    }


}
