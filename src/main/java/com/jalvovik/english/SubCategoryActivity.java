package com.jalvovik.english;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAd;

import colors.ColorLookup;

import compat.CompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import params.ParamHolder;

import requests.AdRequestInfo;

import app.screens.AdLoadCallback;
import app.screens.CategoryAdapter;
import app.screens.SubCategoryClickListener;

import model.Category;
import model.SubCategory;

public class SubCategoryActivity extends CompatActivity {
    public RecyclerView recyclerView;
    public final ArrayList<SubCategory> subCategories = new ArrayList<>();
    public Category category;
    public BannerAd banner;
    public int mode = 1, position;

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
            w.setStatusBarColor(ColorLookup.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView = findViewById(R.id.rvSubList);
        // The category must arrive as the "data" extra, because its fileId selects which asset
        // file is read.
        category = (Category) getIntent().getSerializableExtra("data");
        findViewById(R.id.ivBack).setOnClickListener(new SubCategoryClickListener(SubCategoryActivity.this,0));

        //get data for sub categories recyclerView
        try {
            JSONObject obj = new JSONObject(loadJsonFromAssets());
            JSONArray speakDataList = obj.getJSONArray("data");
            for (int i = 0; i < speakDataList.length(); i++) {
                SubCategory lh = new SubCategory();
                JSONObject dataObj = speakDataList.optJSONObject(i);
                lh.subName = dataObj.optString("subCatName");
                lh.subId = dataObj.optInt("id");
                subCategories.add(lh);
            }

            // The adapter is attached only when at least one entry was parsed. An empty list
            // leaves the RecyclerView without an adapter.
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

        // The banner ad is requested only while a network connection is active.
        if (MyApplication.isConnected()){
            loadBannerAd();
        }
    }

    public final void loadBannerAd() {
        ParamHolder builder = new ParamHolder(15);
        AdRequestInfo adRequest = new AdRequestInfo(builder);
        BannerAd.load(this,
                getString(R.string.bannerId),
                adRequest,
                new AdLoadCallback(1, SubCategoryActivity.this));
    }

    public final String loadJsonFromAssets() {
        String json;
        try {
            // Example: fileId 3 reads the asset "subCategory3.json". The buffer size comes from
            // available(), and a single read fills it.
            InputStream is = getAssets().open("subCategory" + category.fileId + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null when the asset cannot be opened or read.
            return null;
        }
        return json;
    }
}
