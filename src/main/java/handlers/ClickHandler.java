package handlers;

import android.content.Intent;
import android.view.View;

import com.jalvovik.english.MyApplication;
import com.jalvovik.english.SubCategoryActivity;

import app.screens.HomeFragment;

/**
 * Category row tap on the home list (kind 2): opens the category, as SubCategoryClickListener opens a
 * lesson.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public ClickHandler(int i, HomeFragment homeFragment) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The row position comes from the view tag that CategoryAdapter sets.
        this.fragment.selectedIndex = (Integer) view.getTag();
        if (MyApplication.adsEnabled()) {
            // When ads are on, every third tap shows the full-screen ad instead; NavigationTask
            // opens the category once it closes, or the tap opens it when no ad is ready. The count
            // resets to 1.
            if (this.fragment.pageIndex == 3) {
                this.fragment.pageIndex = 1;
                // With no ad loaded the tap falls through and opens the category, and the count
                // still resets.
                if (this.fragment.interstitialAd != null) {
                    this.fragment.interstitialAd.show(this.fragment.getActivity());
                    return;
                }
            } else {
                // The count starting at 1 goes 2, then 3, so the third tap takes the branch above.
                this.fragment.pageIndex++;
            }
        }
        Intent intent = new Intent(this.fragment.getActivity(), SubCategoryActivity.class);
        // selectedIndex must be a valid position in categories.
        intent.putExtra("data", this.fragment.categories.get(this.fragment.selectedIndex));
        this.fragment.startActivity(intent);
    }
}
