/*
 * Turns a remote database snapshot of ad entries into AdsModel objects and shows them in a
 * three-column grid on the settings screen. The results go into two static lists on
 * SplashHomeActivity. secondaryAdsList holds every parsed entry, and adsList holds the ones left
 * after filtering. AdClickListener later reads adsList by position. onCancelled only logs, so both
 * lists keep their current contents when a read fails.
 */
package app.launcher;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.AdsModel;
import com.cyvalia.ioslauncher.iphone14luncher.R;
import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

import java.util.Objects;

import remote.DataSnapshot;
import remote.DatabaseError;
import remote.DatabaseReference;
import remote.IndexedNode;
import remote.NamedNode;
import remote.Path;
import remote.PathValidation;
import remote.ValueEventListener;
import remote.ValueMapper;

public class AdsDataListener implements ValueEventListener {
    public final SettingActivity activity;
    
    public AdsDataListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds both static ad lists from scratch on each snapshot. Every child is parsed into
     * secondaryAdsList, then copied to adsList unless its playurl is this app's own store listing.
     * playurl must be non-null.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Both lists are cleared before parsing, so a second snapshot replaces the earlier entries
        // rather than adding to them.
        SplashHomeActivity.secondaryAdsList.clear();
        SplashHomeActivity.adsList.clear();
        for (NamedNode child : snapshot.children) {
            DatabaseReference reference = snapshot.reference;
            String key = child.key.value;
            // validates the child key and builds its path; the path itself is not kept
            Objects.requireNonNull(key, "Can't pass null for argument 'pathString' in child()");
            // An empty reference path selects the root-path validator; any other path selects the
            // general one.
            if (reference.path.isEmpty()) {
                PathValidation.validateRootPathString(key);
            } else {
                PathValidation.validatePathString(key);
            }
            reference.path.child(new Path(key));
            // The child node is wrapped by IndexedNode, and its raw value is mapped field by field
            // into an AdsModel.
            SplashHomeActivity.secondaryAdsList.add(ValueMapper.convertToClass(IndexedNode.from(child.node).node.getValue(), AdsModel.class));
        }
        for (int i = 0; i<SplashHomeActivity.secondaryAdsList.size(); i++){
            // The comparison string is built from the running package name. For package
            // com.example.app, only entries whose playurl is the store details page with
            // id=com.example.app are dropped.
            if (!SplashHomeActivity.secondaryAdsList.get(i).playurl.equals("https://play.google.com/store/apps/details?id="+this.activity.getPackageName())) {
                SplashHomeActivity.adsList.add(SplashHomeActivity.secondaryAdsList.get(i));
            }
        }
         // Nothing here hides loutads, so it keeps its previous visibility when the filtered list
         // is empty.
         LinearLayout loutads = this.activity.findViewById(R.id.loutads);
        if (SplashHomeActivity.adsList.size()>0) {
            RecyclerView liast_ads = this.activity.findViewById(R.id.liast_ads);
            liast_ads.setLayoutManager(new GridLayoutManager(this.activity, 3));
            // The adapter is given the shared static adsList object and the application context,
            // not the activity.
            liast_ads.setAdapter(new SplashAdAdapter(this.activity.getApplicationContext(), SplashHomeActivity.adsList));
            loutads.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Only logs the error; the lists and the views are left as they were.
        Log.e("MMM", "Failed to read value.", databaseError.toException());
    }
}
