/*
 * Builds the home screen: it reads the category list from the Category.json asset, shows it
 * through a CategoryAdapter of view type 0 with a shared ClickHandler, and, when ads are enabled,
 * loads a banner into llBanner and a full-screen ad. The full-screen ad's NavigationTask later
 * uses selectedIndex and categories to open SubCategoryActivity for the chosen category once the
 * ad is released.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.english.MyApplication;
import com.jalvovik.english.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import actions.Action;
import adsapi.AdLoadRequest;
import adsapi.BannerSize;
import adsapi.BannerView;
import fullscreen.FullScreenAd;
import handlers.ClickHandler;
import models.Category;

public class HomeFragment extends Fragment {
    public View v;
    /**
     * Index into categories that NavigationTask reads when it starts SubCategoryActivity.
     */
    public int selectedIndex;
    public RecyclerView recyclerView;
    public final ArrayList<Category> categories = new ArrayList<>();

    public int pageIndex = 1;
    /**
     * Null until AdLoadCallback stores a loaded ad; set back to null on load failure and when
     * NavigationTask cancels or releases.
     */
    public FullScreenAd interstitialAd;
    public final ClickHandler clickListener = new ClickHandler(2, this);
    
    /**
     * Loads the full-screen ad, using the banner id string, and needs an attached context.
     */
    public final void loadInterstitialAd() {
        AdLoadRequest adRequest = new AdLoadRequest(new Action(15));
        // A detached fragment has no activity, so no load is attempted.
        if (getActivity() != null) {
            FullScreenAd.load(getActivity(), requireContext().getResources().getString(R.string.bannerId), adRequest, new AdLoadCallback(0, this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.v = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        this.recyclerView = v.findViewById(R.id.rvList);

        try {
            String json = null;
            try {
                InputStream is = getActivity().getAssets().open("Category.json");
                // The buffer is sized from available() and filled by one read.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // The asset must be an object whose data array holds one object per category.
            JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
            int i = 0;
            while (true) {
                if (i < jsonArray.length()) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    Category category = new Category();
                    // Missing keys give an empty name or icon and an id of 0 rather than failing.
                    category.name = jsonObject.optString("categoryName");
                    category.icon = jsonObject.optString("icon");
                    category.id = jsonObject.optInt("id");
                    this.categories.add(category);
                    ++i;
                } else {
                    // An empty list leaves the RecyclerView without an adapter.
                    if (categories.size() > 0) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), this.categories, this.clickListener, 0);
                        this.recyclerView.setLayoutManager(linearLayoutManager);
                        this.recyclerView.setAdapter(categoryAdapter);
                        this.recyclerView.setHasFixedSize(false);
                    }

                    break;
                }
            }
        } catch (JSONException e) {
            // A malformed asset is only logged; the screen still shows and ads still load.
            e.printStackTrace();
        }


        if (MyApplication.adsEnabled())
        {
            LinearLayout linearLayout = v.findViewById(R.id.llBanner);
            BannerView bannerView = new BannerView(getActivity());
            bannerView.setAdSize(BannerSize.BANNER);
            bannerView.setAdUnitId(requireContext().getResources().getString(R.string.InterstitialId));
            AdLoadRequest adRequest = new AdLoadRequest(new Action(15));
            // The listener is attached after load is called; AdListenerWrapper kind 0 adds the
            // banner to llBanner only once it loads.
            bannerView.load(adRequest);
            bannerView.setAdListener(new AdListenerWrapper(this, linearLayout, bannerView, 0));
            // Preloads the full-screen ad through AdLoadCallback kind 0.
            loadInterstitialAd();
        }

        return this.v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
