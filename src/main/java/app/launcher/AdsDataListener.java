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

public class AdsDataListener implements k6.n_2 {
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
    public void a(k6.a_2 snapshot) {
        SplashHomeActivity.secondaryAdsList.clear();
        SplashHomeActivity.adsList.clear();
        for (x6.m_2 child : snapshot.a) {
            k6.l_2 reference = snapshot.b;
            String key = child.a.q;
            // validates the child key and builds its path; the path itself is not kept
            Objects.requireNonNull(key, "Can't pass null for argument 'pathString' in child()");
            if (reference.b.isEmpty()) {
                s6.i_2.b(key);
            } else {
                s6.i_2.a(key);
            }
            reference.b.g(new p6.h_2(key));
            u6.j_2 instance = u6.j_2.i;
            SplashHomeActivity.secondaryAdsList.add(t6.b_2.b(x6.i_2.g(child.b).q.getValue(), AdsModel.class));
        }
        for (int i = 0; i<SplashHomeActivity.secondaryAdsList.size(); i++){
            if (!SplashHomeActivity.secondaryAdsList.get(i).playurl.equals("https://play.google.com/store/apps/details?id="+this.activity.getPackageName())) {
                SplashHomeActivity.adsList.add(SplashHomeActivity.secondaryAdsList.get(i));
            }
        }
         // The ad panel is only ever shown here, when at least one ad remains; an empty result
         // leaves its visibility as it was.
         LinearLayout loutads = this.activity.findViewById(R.id.loutads);
        if (SplashHomeActivity.adsList.size()>0) {
            RecyclerView liast_ads = this.activity.findViewById(R.id.liast_ads);
            liast_ads.setLayoutManager(new GridLayoutManager(this.activity, 3));
            liast_ads.setAdapter(new SplashAdAdapter(this.activity.getApplicationContext(), SplashHomeActivity.adsList));
            loutads.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On failure both ad lists are left as they are and only a log line is written.
     */
    @Override
    public void b(k6.b_2 databaseError) {
        Log.e("MMM", "Failed to read value.", databaseError.b());
    }
}
