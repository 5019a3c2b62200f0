/*
 * Looks up the icon, name text and clickable row layout of a category row once, for
 * CategoryAdapter to fill on each bind.
 */
package app.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.english.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView categoryText;
    public final RelativeLayout rowLayout;

    public CategoryViewHolder(View v) {
        super(v);
        this.categoryText = v.findViewById(R.id.tvCategory);
        // The row that CategoryAdapter tags and makes clickable.
        this.rowLayout = v.findViewById(R.id.rvMain);
        this.iconView = v.findViewById(R.id.ivIcon);
    }

}
