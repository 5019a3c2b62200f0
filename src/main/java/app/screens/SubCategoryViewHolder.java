/*
 * Looks up a lesson row's number text, name text and clickable row layout once, for
 * CategoryAdapter to fill on each bind.
 */
package app.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.english.R;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView countText;
    public final TextView subCategoryText;
    public final RelativeLayout rowLayout;

    public SubCategoryViewHolder(View v) {
        super(v);
        this.subCategoryText = v.findViewById(R.id.tvSubCategory);
        // Shows the row's 1-based position.
        this.countText = v.findViewById(R.id.tvCount);
        this.rowLayout = v.findViewById(R.id.rvMain);
    }
}
