/*
 * Pager adapter that shows one wallpaper image per page from an array of drawable resource ids.
 * Each page inflates a layout with an image view and adds it to the container itself. That view is
 * returned as the page key, which isViewFromObject compares by identity and destroyItem removes.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.cyvalia.ioslauncher.iphone14luncher.R;

public class WallpaperPreviewAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public int[] imageIds;
    public Context context;


    public WallpaperPreviewAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // An empty array gives a pager with no pages.
        return imageIds.length;
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching because the adapter adds the view itself a few lines below;
        // attaching here as well would make addView throw.
        View layout = inflater.inflate(R.layout.wallpepar_adapter, container, false);
        ImageView imageView = layout.findViewById(R.id.imageView);
        imageView.setImageResource(imageIds[position]);
        container.addView(layout);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return layout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the inflated layout's root to be a RelativeLayout; any other root
        // throws ClassCastException here.
        container.removeView((RelativeLayout) object);
    }


}
