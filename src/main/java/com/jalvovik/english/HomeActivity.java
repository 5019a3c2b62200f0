/*
 * Hosts the main screen: it checks the package name, colors the status bar, shows a home fragment
 * in the flMain container, and swaps fragments or opens dialogs when one of three layouts is
 * tapped. Every fragment change goes through showFragment, which replaces whatever the container
 * holds, so only one screen fragment is shown at a time. The back press and the rate entry both
 * use MyApplication.showDialog, whose callback wires the dialog's close and yes buttons once the
 * dialog is showing.
 */
package com.jalvovik.english;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.screens.AboutFragment;
import app.screens.HomeFragment;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * onCreate joins these parts in order and compares the result with the running package name,
     * so changing any part changes that check.
     */
    public final String packagePart1="co";
    public final String packagePart2="m.";
    public final String packagePart3="fa";
    public final String packagePart4="cil";
    public final String packagePart5="ea";
    public final String packagePart6="rn.";
    public final String packagePart7="eng";
    public final String packagePart8="lish";


    public LinearLayout aboutLayout, rateLayout, homeLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        String value = packagePart1+packagePart2+packagePart3+packagePart4+packagePart5+packagePart6+packagePart7+packagePart8;
        // compareTo returns 0 only for equal strings. Any other package name reaches throw null,
        // which raises a NullPointerException and ends onCreate before any view is wired.
        if (getPackageName().compareTo(value) != 0) {
            throw null;
        }

        //to color the status bar
        try {
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // the translucent flag cleared. Any exception here is printed, and the screen still
            // loads with the default bar.
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The home fragment is shown before the listeners are attached, so the first screen does
        // not wait for a tap.
        showFragment(new HomeFragment());
        aboutLayout = findViewById(R.id.llAbout);
        rateLayout = findViewById(R.id.llRate);
        homeLayout = findViewById(R.id.llHome);

        aboutLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
    }

    public final void showFragment(Fragment fragment) {
        // replace removes any fragment already in flMain before adding the new one. commit
        // schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMain, fragment).commit();
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly. The activity ends only when the dialog's yes
        // button is tapped; the close button just dismisses the dialog.
        MyApplication.showDialog(this, R.layout.dailog_login_alert, loadedDialog -> {
            AppCompatButton closeButton = loadedDialog.findViewById(R.id.closeButton);
            AppCompatButton yesButton = loadedDialog.findViewById(R.id.yesButton);
            closeButton.setOnClickListener(view1 -> loadedDialog.dismiss());
            yesButton.setOnClickListener(view12 -> {
                loadedDialog.dismiss();
                finish();
            });
        });
    }

    @Override
    public void onClick(View view) {
        // A view with an id other than the three registered layouts falls through the switch, and
        // nothing happens.
        switch (view.getId()) {
            case R.id.llHome:
                showFragment(new HomeFragment());
                break;

            case R.id.llAbout:
                showFragment(new AboutFragment());
                break;

            case R.id.llRate:
                // The yes button dismisses the dialog before the store link is launched, so the
                // dialog is gone even if the second startActivity also fails.
                MyApplication.showDialog(this, R.layout.dailog_rate, loadedDialog -> {
                    AppCompatButton closeButton = loadedDialog.findViewById(R.id.closeButton);
                    AppCompatButton yesButton = loadedDialog.findViewById(R.id.yesButton);
                    closeButton.setOnClickListener(view1 -> loadedDialog.dismiss());
                    yesButton.setOnClickListener(view1 -> {
                        loadedDialog.dismiss();
                        try {
                            // Opens the store page for this app's own package name. When no app
                            // opens the link, the catch branch asks the store app instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                        }
                    });
                });
                break;
        }
    }
}
