package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.CheckAppLock_Activity;
import com.cyvalia.ioslauncher.iphone14luncher.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * One page's grid of apps. A tap launches the app, or asks for the app-lock PIN first when its
 * label is in the stored "app_locked" list; a long press opens its system settings.
 */
public class AppAdapter extends RecyclerView.Adapter {
    public Activity context;
    public ArrayList<AppInfo> items;

    public AppAdapter(Activity context, ArrayList<AppInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.new_ilauncher_app_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        final AppInfo app = items.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.label.setText(app.label);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = PreferenceManager.getDefaultSharedPreferences(context).getString("app_locked", null);
                ArrayList<String> locked = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
                }.getType());
                if (locked != null && locked.contains(app.label)) {
                    context.startActivity(new Intent(context, CheckAppLock_Activity.class).putExtra("intent_packagename", app.packageName));
                } else {
                    Intent launch = context.getPackageManager().getLaunchIntentForPackage(app.packageName);
                    if (launch != null) {
                        context.startActivity(launch);
                    }
                }
            }
        });
        holder.itemView.setOnLongClickListener(new AppLongClickListener(this, position));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            label = itemView.findViewById(R.id.app_label);
        }
    }
}
