/*
 * Shows a splash layout, checks the package name the same way HomeActivity does, colors the status
 * bar, and opens HomeActivity after a three-second delay.
 */
package com.jalvovik.english;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public final String packagePart1="co";
    public final String packagePart2="m.";
    public final String packagePart3="fa";
    public final String packagePart4="cil";
    public final String packagePart5="ea";
    public final String packagePart6="rn.";
    public final String packagePart7="engl";
    public final String packagePart8="ish";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String value = packagePart1+packagePart2+packagePart3+packagePart4+packagePart5+packagePart6+packagePart7+packagePart8;
        // Any package name other than the joined parts reaches throw null, a NullPointerException
        // that ends onCreate before the delayed start is posted.
        if (getPackageName().compareTo(value) != 0) {
            throw null;
        }

        //to color the status bar
        try {
            // Any failure while coloring the bar is printed and skipped, so the delayed start
            // below still runs.
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The delay is 3000 milliseconds. The splash activity is not finished, so it stays beneath
        // HomeActivity in the back stack.
        new Handler().postDelayed(() -> startActivity(new Intent(SplashScreen.this, HomeActivity.class)), 3000);
    }
}
