/*
 * Fills a RecyclerView with two kinds of rows from a ListEntry list. getItemViewType returns each
 * entry's entryType. onCreateViewHolder inflates the matching layout and tags its root "1" or "0".
 * The ViewHolder constructor reads that tag to decide which views to look up. Type-1 rows show a
 * text, a remote image loaded with Picasso and an AdItemClickListener. All other rows show an app
 * title and icon plus shortcut buttons, and each button starts an outside activity. Most buttons
 * print a failure instead of throwing it.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.R;
import com.squareup.picasso.Picasso;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list is held by reference, so the item count and each bind read its current contents.
     */
    public ArrayList<ListEntry> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public AppListAdapter(Context context, ArrayList<ListEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Only 1 is a distinct view type; every other entryType value shares the app-row layouts.
        return this.items.get(position).entryType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        boolean isTablet;
        View view;
        if (viewType == 1) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.new_ilauncher_notifi_layout, viewGroup, false);
            // This tag is what ViewHolder's constructor tests to choose the content-row set of
            // views.
            inflate.setTag("1");
            view = inflate;
        } else {
            // screen diagonal of 6 inches or more counts as a tablet
            try {
                DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                // The diagonal in inches comes from pixels divided by dpi on each axis. For
                // 1080x2340 at 420 dpi on both axes, the sides are 2.57 and 5.57 inches. The
                // diagonal is about 6.14, so the tablet layout is used.
                isTablet = Math.sqrt(Math.pow((double) (((float) displayMetrics.heightPixels) / displayMetrics.ydpi), 2.0d) + Math.pow((double) (((float) displayMetrics.widthPixels) / displayMetrics.xdpi), 2.0d)) >= 6.0d;
            } catch (Throwable t) {
                // If reading the display metrics fails for any reason, the phone layout is used.
                isTablet = false;
            }
            if (isTablet) {
                view = LayoutInflater.from(this.context).inflate(R.layout.new_ilauncher_notifi_layout_app_tablet, viewGroup, false);
            } else {
                view = LayoutInflater.from(this.context).inflate(R.layout.new_ilauncher_notifi_layout_app, viewGroup, false);
            }
            // Both app-row layouts get "0". The holder treats any tag other than "1" as an app
            // row.
            view.setTag("0");
        }
        return new ViewHolder(view);
    }


    /**
     * A holder is filled when it is bound to another entry than the one its title image is tagged
     * with; binding it to the same entry again leaves its views untouched. Exceptions are printed
     * and the row stays as it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            if (this.items.get(position).entryType == 1) {
                // Uses a reference comparison against the entry stored in the tag, so an equal but
                // different ListEntry object still refills the row.
                if (viewHolder.imgTitle.getTag() != this.items.get(position)) {
                    viewHolder.imgTitle.setTag(this.items.get(position));
                    // Turns the &apos; entity into a plain apostrophe; the pattern has no regex
                    // special characters. A null text throws and is caught below.
                    viewHolder.tvTextContent.setText(this.items.get(position).text.replaceAll("&apos;", "'"));
                    // The image loads asynchronously with no callback, so a failed load leaves
                    // imgContent without a new image.
                    Picasso.get().load(this.items.get(position).imageUrl).into(viewHolder.imgContent, null);
                    // The click listener keeps the position from this fill. Because rebinding the
                    // same entry is skipped, the listener is not replaced while that entry stays
                    // bound.
                    viewHolder.root.setOnClickListener(new AdItemClickListener(this,position));
                }
            } else if (viewHolder.imgTitleApp.getTag() != this.items.get(position)) {
                viewHolder.imgTitleApp.setTag(this.items.get(position));
                viewHolder.tvTitleApp.setText(this.items.get(position).title);
                viewHolder.imgTitleApp.setImageDrawable(this.items.get(position).icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not static, so the button listeners can reach the outer adapter's context through
     * AppListAdapter.this.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView camera;
        public ImageView browser;
        public ImageView facebook;
        public ImageView messenger;
        public ImageView instagram;
        public ImageView imgContent;
        public ImageView imgTitle;
        public ImageView imgTitleApp;
        public ImageView music;
        public ImageView photos;
        public ImageView store;
        public EmojiTextView tvTextContent;
        public TextView tvTitleApp;

        public ViewHolder(View view) {
            super(view);
            this.root = view;
            // The tag must be non-null here; onCreateViewHolder always sets it before constructing
            // the holder.
            if (view.getTag().equals("1")) {
                this.imgTitle = view.findViewById(R.id.imgTitle);
                this.imgContent = view.findViewById(R.id.imgContent);
                this.tvTextContent = view.findViewById(R.id.tvTextContent);
                // Content rows stop after three lookups, so the app-row fields stay null for them.
                return;
            }
            // Both app-row layouts must contain every one of these ids. A missing one gives a null
            // field, and setting its listener then throws.
            this.imgTitleApp = view.findViewById(R.id.imgTitleApp);
            this.tvTitleApp = view.findViewById(R.id.tvTitleApp);
            this.photos = view.findViewById(R.id.photos);
            this.camera = view.findViewById(R.id.camera);
            this.music = view.findViewById(R.id.music);
            this.store = view.findViewById(R.id.store);
            this.browser = view.findViewById(R.id.browser);
            this.facebook = view.findViewById(R.id.facebook);
            this.messenger = view.findViewById(R.id.messenger);
            this.instagram = view.findViewById(R.id.instagram);
            this.photos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the media store's images collection of the user's photos with
                    // whatever handles VIEW for it; with no handler the failure is printed.
                    try {
                        AppListAdapter.this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("content://media/external/images/media")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // resolveActivity returns null when no app handles image capture. The null
                        // dereference below is then caught and printed.
                        ResolveInfo resolveActivity = AppListAdapter.this.context.getPackageManager().resolveActivity(new Intent("android.media.action.IMAGE_CAPTURE"), 0);
                        Intent intent = new Intent();
                        // The camera app is started by its explicit component as a MAIN/LAUNCHER
                        // entry, not through the capture intent, so no photo result is requested.
                        intent.setComponent(new ComponentName(resolveActivity.activityInfo.packageName, resolveActivity.activityInfo.name));
                        intent.setAction("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.LAUNCHER");
                        AppListAdapter.this.context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.music.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The selector intent matches whichever app declares the music category,
                        // so the system picks or asks for the player.
                        Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                        // FLAG_ACTIVITY_NEW_TASK lets the start work from a
                        // context that is not an Activity.
                        makeMainSelectorActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppListAdapter.this.context.startActivity(makeMainSelectorActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the store's website with any handler for VIEW; a failure is
                        // printed.
                        AppListAdapter.this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.browser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A VIEW intent with no data, restricted to the Chrome package. When Chrome is
                    // absent, ActivityNotFoundException triggers the fallback below.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    try {
                        AppListAdapter.this.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // With no package set, any browser can handle the search-page URL. This
                        // fallback start is not inside a try, so its failure propagates.
                        intent2.setPackage(null);
                        AppListAdapter.this.context.startActivity(intent2);
                    }
                }
            });
            this.facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Targets one named activity inside the Facebook app by explicit class. If
                        // that class can't be started, the exception is printed.
                        Intent intent = new Intent("android.intent.category.LAUNCHER");
                        intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                        AppListAdapter.this.context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.messenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // getLaunchIntentForPackage returns null when Messenger isn't installed;
                        // the resulting start failure is caught and printed.
                        AppListAdapter.this.context.startActivity(AppListAdapter.this.context.getPackageManager().getLaunchIntentForPackage("com.facebook.orca"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tries the Instagram app first with the site URL. If it is missing, the same
                    // URL goes to any handler, and that second start is not guarded.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/"));
                    intent.setPackage("com.instagram.android");
                    try {
                        AppListAdapter.this.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        AppListAdapter.this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/")));
                    }
                }
            });
        }
    }
}
