/*
 * Passes every adapter call straight through to a delegate adapter, so it can stand wherever a
 * RecyclerView.Adapter is expected while the delegate does the work. Observer registration is
 * forwarded too, so observers attach to the delegate and receive its notifications directly.
 */
package app.launcher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class WrappedAdapter extends RecyclerView.Adapter {

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    public WrappedAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> delegate) {
        this.delegate = delegate;
        // This observer overrides only onChanged, so only full data-set changes on the delegate
        // invoke it. Range notifications, such as item inserts, skip it.
        this.delegate.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden here, so the viewType passed on is the base Adapter
        // default of 0 for every item.
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegate.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        delegate.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return delegate.onFailedToRecycleView(holder);

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegate.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // RecyclerView registers its observer through this method, so the observer ends up on the
        // delegate's observable rather than on this adapter's.
        delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        delegate.unregisterAdapterDataObserver(observer);
    }

    @Override
    public long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The flag is set on the delegate, not on this adapter.
        delegate.setHasStableIds(hasStableIds);
    }
}
