package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter and puts an ad row after every adInterval rows. An ad row is the adLayoutId
 * layout, whose adContainerId view takes the ad.
 */
public class NativeAdAdapter extends WrappedAdapter {
    public static final int AD_VIEW_TYPE = 900;

    public static class Builder {
        public RecyclerView.Adapter adapter;
        public int adInterval;
        public int adLayoutId;
        public int adContainerId;
    }

    public final Builder builder;

    public NativeAdAdapter(Builder builder) {
        super(builder.adapter);
        this.builder = builder;
    }

    public boolean isAdPosition(int position) {
        return (position + 1) % (builder.adInterval + 1) == 0;
    }

    public int contentPosition(int position) {
        return position - (position + 1) / (builder.adInterval + 1);
    }

    @Override
    public int getItemCount() {
        int count = delegate.getItemCount();
        return count + count / builder.adInterval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? AD_VIEW_TYPE : delegate.getItemViewType(contentPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(builder.adLayoutId, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAdPosition(position)) {
            super.onBindViewHolder(holder, contentPosition(position));
        }
    }
}
