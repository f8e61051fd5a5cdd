/*
 * Builds the launcher's home pages, one pager item per pageItems entry. Each page is a vertical
 * four-column grid of the apps in the static New_iLauncher_MainActivity.appItems whose type equals
 * that page's index. A page's grid is set up only on its first bind, guarded by a "0"/"1" tag on
 * the inner RecyclerView. The first time the last page is bound, it starts a single native ad load
 * through the ads builder classes, handing pageView to the binder, and then hides that page's
 * grid.
 */
package app.launcher;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

import java.util.ArrayList;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdLoader;
import adsinternal.AdClientApi;
import adsinternal.AdClientRegistry;
import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderBuilderDelegate;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdLoaderFallback;
import adsinternal.AdRequestParams;
import adsinternal.AdRequestParamsBuilder;
import adsinternal.AdRequestParcelFactory;
import adsinternal.AdapterCreator;
import adsinternal.EmptyAdLoader;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;
import config.AdUnits;
import logging.Logger;

public class PageAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the context for inflation, layout managers and the ad request; the ad path checks
     * that it is non-null.
     */
    public Activity activity;
    /**
     * Only its size is used here, and it gives the number of pages.
     */
    public ArrayList<ItemList> pageItems;
    /**
     * Each PageViewHolder constructor sets this field, so it holds the item view of the most
     * recently created holder; that view is passed to the native ad binder.
     */
    public View pageView;
    public NativeAd adHolder;
    /**
     * Cleared before the ad load starts, so rebinding the last page does not request a second ad.
     */
    public boolean adPending = true;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent. The next line sets match-parent params so each page
        // fills the pager.
        View view = LayoutInflater.from(activity).inflate(R.layout.new_ilauncher_page_cell, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) holder;
        // The holder constructor tags a new grid "0", and setup changes it to "1". A rebound
        // holder therefore keeps its adapter and layout instead of rebuilding them.
        if (pageViewHolder.pageRecycler.getTag().equals("0")) {
            pageViewHolder.pageRecycler.setTag("1");
            pageViewHolder.pageRecycler.setHasFixedSize(true);
            // Keeps up to 200 detached app cells without rebinding them.
            pageViewHolder.pageRecycler.setItemViewCacheSize(200);
            pageViewHolder.pageRecycler.setDrawingCacheEnabled(true);
            pageViewHolder.pageRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Four columns in vertical orientation.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(this.activity, 4);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pageViewHolder.pageRecycler.setLayoutManager(linearLayoutManager);
            Log.d("addPage", "" + position);

            ArrayList<AppInfo> appList = new ArrayList<>();
            // Walks all appItems and copies the ones on this page. For example, at position 2 only
            // items with type 2 are copied, each into a new AppInfo with its type, package name,
            // icon and label.
            for (int i = 0; i <= New_iLauncher_MainActivity.appItems.toArray().length - 1; i++) {
                if (New_iLauncher_MainActivity.appItems.get(i).type == position) {
                    AppInfo appModal = new AppInfo();
                    appModal.type = position;
                    appModal.packageName = New_iLauncher_MainActivity.appItems.get(i).packageName;
                    appModal.icon = New_iLauncher_MainActivity.appItems.get(i).icon;
                    appModal.label = New_iLauncher_MainActivity.appItems.get(i).label;
                    appList.add(appModal);
                }
            }
            AppAdapter appAdapter = new AppAdapter(this.activity, appList);
            appAdapter.notifyDataSetChanged();
            pageViewHolder.pageRecycler.setAdapter(appAdapter);
            // Only the last page starts the ad (for example, position 4 of 5 pages), and only
            // while adPending is still true.
            if ((position + 1) == pageItems.size() && adPending) {
                adPending = false;
                // Load a native ad once, when the last page is bound
                Activity context = this.activity;
                View adView = this.pageView;
                String adUnitId = AdUnits.nativeAdUnitId;
                // Throws a NullPointerException with this message if the activity is null, before
                // any ad objects are created.
                Preconditions.checkNotNull(context, "context cannot be null");
                AdClientApi clientFactory = AdClientRegistry.instance.clientApi;
                AdapterCreator adapterCreator = new AdapterCreator();
                AdLoaderBuilderDelegate loaderBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).create(context, false);
                NativeAdBinder nativeAdBinder = new NativeAdBinder(this, adView);
                try {
                    // A RemoteException from any setter is logged and the sequence continues, so
                    // one failed option does not stop the load.
                    loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdBinder));
                } catch (RemoteException e) {
                    Logger.warn("Failed to add google native ad listener", e);
                }
                try {
                    loaderBuilder.build();
                } catch (RemoteException e) {
                    Logger.error("Failed to build AdLoader.", e);
                    EmptyAdLoader fallbackBuilder = new EmptyAdLoader();
                    new AdLoaderFallback(fallbackBuilder);
                }
                try {
                    loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException e) {
                    Logger.warn("Failed to specify native ad options", e);
                }
                PlaceholderAdListener adListener = new PlaceholderAdListener(this);
                try {
                    loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
                } catch (RemoteException e) {
                    Logger.warn("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try {
                    // If this build fails, the loader wraps an AdLoaderFallback around an
                    // EmptyAdLoader, so loadAd below still has a delegate to call.
                    adLoader = new AdLoader(context, loaderBuilder.build(), AdRequestParcelFactory.INSTANCE);
                } catch (RemoteException e) {
                    Logger.error("Failed to build AdLoader.", e);
                    EmptyAdLoader fallbackBuilder = new EmptyAdLoader();
                    adLoader = new AdLoader(context, new AdLoaderFallback(fallbackBuilder), AdRequestParcelFactory.INSTANCE);
                }
                // Request with a registered test device
                AdRequestParamsBuilder requestBuilder = new AdRequestParamsBuilder();
                requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
                AdRequestParams adRequest = new AdRequestParams(requestBuilder);
                try {
                    // The request parcel is built from the loader's own context and parcel
                    // factory. A RemoteException here is logged, and nothing retries.
                    adLoader.delegate.loadAd(adLoader.parcelFactory.create(adLoader.context, adRequest));
                } catch (RemoteException e) {
                    Logger.error("Failed to load ad.", e);
                }
                // Runs whether or not the ad request succeeded, hiding the app grid on the last
                // page.
                pageViewHolder.pageRecycler.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public int getItemCount() {
        return this.pageItems.size();
    }

    /**
     * Returning the position gives every page its own view type, so RecyclerView only reuses a
     * page's holder for that same position. Together with the tag, this means each page's grid is
     * built once.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Finds the page's grid and ad placeholder, and marks the grid "0" so that the first bind sets
     * it up.
     */
    public class PageViewHolder extends RecyclerView.ViewHolder {

           public RecyclerView pageRecycler;
           public FrameLayout adPlaceholder;

        public PageViewHolder(View itemView) {
            super(itemView);
            pageView = itemView;
            pageRecycler = itemView.findViewById(R.id.recyclerPage);
            adPlaceholder = itemView.findViewById(R.id.fl_adplaceholder);
            pageRecycler.setTag("0");
        }

    }

    public PageAdapter(Activity activity, ArrayList<ItemList> pageItems) {
        this.activity = activity;
        this.pageItems = pageItems;
    }
}
