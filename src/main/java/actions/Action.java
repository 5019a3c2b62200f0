package actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.jalvovik.english.R;

import app.screens.DialogLoadedListener;

/**
 * kind 12 is the About screen's rate dialog callback, with the fragment as target; kind 15 is the
 * token an AdLoadRequest carries.
 */
public final class Action implements DialogLoadedListener {
    public final int kind;
    public final Object target;

    public Action(int i) {
        this(i, null);
    }

    public Action(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * As HomeActivity's rate dialog: close only dismisses, yes opens the store page for this app's
     * own package, or asks the store app when no app opens the link.
     */
    @Override
    public final void onLoaded(AlertDialog dialog) {
        // The cast expects a Fragment target, as kind 12 carries; an Action built with no target
        // holds null here.
        Fragment fragment = (Fragment) this.target;
        dialog.findViewById(R.id.closeButton).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.yesButton).setOnClickListener(view -> {
            // Dismissed before the store is opened, so the dialog is closed even if the second
            // start also throws.
            dialog.dismiss();
            try {
                // requireContext needs the fragment to be attached when the button is tapped.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
            }
        });
    }
}
