/*
 * Binds one RecyclerView list whose rows are all of one kind: categories when viewType is 0,
 * lessons otherwise. Category rows show a name and a drawable found by name; lesson rows show a
 * name and a 1-based number. Each bound row carries its position as a tag and shares one click
 * listener, which reads that tag to find the chosen item.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.english.R;

import java.util.ArrayList;

import models.Category;
import models.SubCategory;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Must hold Category objects when viewType is 0 and SubCategory objects otherwise, or binding
     * throws ClassCastException.
     */
    public final ArrayList items;
    public final View.OnClickListener clickListener;
    /**
     * Returned for every position, so onCreateViewHolder builds only one holder type per adapter.
     */
    public final int viewType;

    public CategoryAdapter(Context context, ArrayList arrayList, View.OnClickListener onClickListener, int i) {
        this.viewType = i;
        this.context = context;
        this.items = arrayList;
        this.clickListener = onClickListener;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Every row has the adapter's viewType: 0 a category row, 1 a lesson row.
     */
    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any non-zero type builds a lesson row.
        if (type == 0) {
            return new CategoryViewHolder(inflater.inflate(R.layout.item_category, parent, false));
        }
        return new SubCategoryViewHolder(inflater.inflate(R.layout.item_sub_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row;
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            Category category = (Category) this.items.get(position);
            categoryHolder.categoryText.setText(category.name);
            // The icon field names a drawable of the app.
            categoryHolder.iconView.setImageResource(this.context.getResources().getIdentifier(category.icon, "drawable", this.context.getPackageName()));
            row = categoryHolder.rowLayout;
        } else {
            SubCategoryViewHolder lessonHolder = (SubCategoryViewHolder) holder;
            lessonHolder.subCategoryText.setText(((SubCategory) this.items.get(position)).name);
            // Position 0 shows 1, position 4 shows 5.
            lessonHolder.countText.setText(String.valueOf(position + 1));
            row = lessonHolder.rowLayout;
        }
        // The click listeners read the row's position back from its tag.
        row.setTag(position);
        // Tag and listener are set again on each bind because recycled rows move between
        // positions.
        row.setOnClickListener(this.clickListener);
    }
}
