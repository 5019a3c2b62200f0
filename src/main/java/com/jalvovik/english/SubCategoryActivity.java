/*
 * Lists the sub categories of one category, read from a JSON asset chosen by that category's id,
 * and may load a full-screen ad. onCreate takes the category from the intent and parses the
 * asset's data array into SubCategory objects. If any exist, it hands them to a CategoryAdapter
 * along with the shared click listener. The ad is requested only when MyApplication reports a
 * connection, and its result goes to an AdLoadCallback that holds this activity.
 */
package com.jalvovik.english;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.Action;

import adsapi.AdLoadRequest;

import fullscreen.FullScreenAd;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.screens.AdLoadCallback;
import app.screens.CategoryAdapter;
import app.screens.SubCategoryClickListener;

import models.Category;
import models.SubCategory;

public class SubCategoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public final ArrayList<SubCategory> subCategories = new ArrayList<>();
    public Category category;
    public FullScreenAd interstitialAd;
    /**
     * mode goes to the adapter as 1. selectedIndex starts at 0 and clickCount at 1, and this class
     * never changes either.
     */
    public int mode = 1, selectedIndex, clickCount = 1;

    /**
     * Built at field initialization with argument 1 for list taps; the back button gets a separate
     * listener built with argument 0.
     */
    public final SubCategoryClickListener clickListener = new SubCategoryClickListener(SubCategoryActivity.this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        //to color the status bar
        try {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView = findViewById(R.id.rvSubList);
        // The category must arrive as the "data" extra, because its id selects which asset
        // file is read.
        category = (Category) getIntent().getSerializableExtra("data");
        findViewById(R.id.ivBack).setOnClickListener(new SubCategoryClickListener(SubCategoryActivity.this,0));

        //get data for sub categories recyclerView
        try {
            // A parse error is caught below, which leaves the list empty and no adapter set.
            JSONObject obj = new JSONObject(loadJsonFromAssets());
            JSONArray dataList = obj.getJSONArray("data");
            for (int i = 0; i < dataList.length(); i++) {
                SubCategory subCategory = new SubCategory();
                JSONObject dataObj = dataList.optJSONObject(i);
                // optString and optInt give an empty string and 0 for a missing key, so an entry
                // without those keys still adds a SubCategory.
                subCategory.name = dataObj.optString("subCatName");
                subCategory.id = dataObj.optInt("id");
                subCategories.add(subCategory);
            }

            // With an empty list no adapter is attached, so the RecyclerView stays blank.
            if (subCategories.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                CategoryAdapter mAdapter = new CategoryAdapter(getApplicationContext(), subCategories, clickListener,mode);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(mAdapter);
                recyclerView.setHasFixedSize(false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The full-screen ad is requested only while a network connection is active.
        if (MyApplication.isConnected()){
            loadInterstitialAd();
        }
    }

    public final void loadInterstitialAd() {
        AdLoadRequest adRequest = new AdLoadRequest(new Action(15));
        // The ad unit id comes from the bannerId string resource, and the callback is built with
        // argument 1 and this activity.
        FullScreenAd.load(this,
                getString(R.string.bannerId),
                adRequest,
                new AdLoadCallback(1, SubCategoryActivity.this));
    }

    public final String loadJsonFromAssets() {
        String json;
        try {
            // Example: id 3 reads the asset "subCategory3.json". The buffer size comes from
            // available(), and a single read fills it.
            InputStream is = getAssets().open("subCategory" + category.id + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // Callers get null after any read failure.
            return null;
        }
        return json;
    }
}
