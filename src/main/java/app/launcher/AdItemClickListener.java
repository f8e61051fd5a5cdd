/*
 * Opens one list item's URL in whatever app handles ACTION_VIEW, using the adapter's context.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AdItemClickListener implements View.OnClickListener {
    public AdItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final AppListAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // The item is looked up at click time by the stored position, so a later change to the
        // adapter's list changes which URL opens.
        Uri uri = Uri.parse(adapter.items.get(position).url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = adapter.context;
        context.startActivity(intent);
    }
}
