/*
 * Rebuilds the ad list from a database snapshot and shows it. Every child key is checked as a
 * path, then the child is mapped to an AdsModel and collected in secondaryAdsList. Entries not
 * pointing at this app's own store page are copied to adsList, which feeds a three-column grid,
 * and the progress bar gives way to the ad layout. Both lists are static fields of
 * SplashHomeActivity shared with the ad click listeners.
 */
package app.launcher;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.AdsModel;
import com.cyvalia.ioslauncher.iphone14luncher.R;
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

public class AdsValueListener implements ValueEventListener {
	public final SplashHomeActivity activity;

	public AdsValueListener(SplashHomeActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onDataChange(DataSnapshot snapshot)
	{
		Log.e("MMM", "Failed to read value." + SplashHomeActivity.adsList.size());
		// Both lists are cleared first, so each data change replaces the entries instead of
		// appending duplicates.
		SplashHomeActivity.secondaryAdsList.clear();
		SplashHomeActivity.adsList.clear();
		for (NamedNode ds : snapshot.children)
		{
			DatabaseReference reference = snapshot.reference;
			String key = ds.key.value;
			// A null key throws here. A reference at the root needs the root path check; any other
			// reference gets the normal check.
			Objects.requireNonNull(key, "Can't pass null for argument 'pathString' in child()");
			if (reference.path.isEmpty()) {
				PathValidation.validateRootPathString(key);
			} else {
				PathValidation.validatePathString(key);
			}
			reference.path.child(new Path(key));
			AdsModel adsModel = ValueMapper.convertToClass(IndexedNode.from(ds.node).node.getValue(), AdsModel.class);
			SplashHomeActivity.secondaryAdsList.add(adsModel);
		}
		for (int i = 0; i < SplashHomeActivity.secondaryAdsList.size(); i++) {
			// Drops the entry whose link is this app's own store page. For example, with package
			// a.b, an entry ending in id=a.b is skipped and all others are kept.
			if (!SplashHomeActivity.secondaryAdsList.get(i).playurl.equals("https://play.google.com/store/apps/details?id="
					+ activity.getPackageName()))
				SplashHomeActivity.adsList.add(SplashHomeActivity.secondaryAdsList.get(i));
		}
		RecyclerView recyclerView = activity.findViewById(R.id.list_ads_app);
		// Three columns per row, so for example seven ads fill two full rows and one partial row.
		recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
		recyclerView.setAdapter(new SplashAdAdapter(activity.getApplicationContext(), SplashHomeActivity.adsList));
		LinearLayout addLayout = activity.findViewById(R.id.loutad);
		ProgressBar progressBar = activity.findViewById(R.id.progressBar);
		progressBar.setVisibility(View.GONE);
		addLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCancelled(DatabaseError error)
	{
		Log.e("MMM", "Failed to read value.", error.toException());
	}
}
