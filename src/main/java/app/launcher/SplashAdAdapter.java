package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.AdsModel;
import com.cyvalia.ioslauncher.iphone14luncher.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The grid of house ads: each cell shows an ad's image and name, and a tap opens its store link.
 * The image is square, as wide as the first measured cell.
 */
public class SplashAdAdapter extends RecyclerView.Adapter {
    public static int iconSize;
    public final Context context;
    public final List<AdsModel> ads;

    public SplashAdAdapter(Context context, List<AdsModel> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SplashAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.splash_ad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SplashAdViewHolder holder = (SplashAdViewHolder) viewHolder;
        final AdsModel ad = ads.get(position);
        holder.name.setText(ad.name);
        Picasso.get().load(ad.imgurl).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        if (iconSize == 0) {
            holder.imageContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewWidthListener(this, holder));
        } else {
            bindImageSize(holder);
        }
    }

    public void bindImageSize(SplashAdViewHolder holder) {
        ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
        params.width = iconSize;
        params.height = iconSize;
        holder.icon.setLayoutParams(params);
    }

    public class SplashAdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout imageContainer;
        public ImageView icon;
        public TextView name;

        public SplashAdViewHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.ad_image_container);
            icon = itemView.findViewById(R.id.ad_icon);
            name = itemView.findViewById(R.id.ad_name);
        }
    }
}
