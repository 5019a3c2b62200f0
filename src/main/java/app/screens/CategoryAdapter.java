package app.screens;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import recycler.ItemAdapter;

/**
 * List adapter for categories; viewType is kept but every value gives the same count.
 */
public final class CategoryAdapter extends ItemAdapter {
    public final Context context;
    public final ArrayList items;
    public final View.OnClickListener clickListener;
    public final int viewType;

    public CategoryAdapter(Context context, ArrayList arrayList, View.OnClickListener onClickListener, int i) {
        this.viewType = i;
        this.context = context;
        this.items = arrayList;
        this.clickListener = onClickListener;
    }

    @Override
    public final int itemCount() {
        // Both branches return the full list size, so an empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
