/*
 * Handles the four About screen rows, choosing the action by the index given by AboutFragment.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvovik.english.MyApplication;
import com.jalvovik.english.R;

import actions.Action;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * 0 means rate, 1 share, 2 more apps; any other value opens the privacy page.
     */
    public final int index;
    public final AboutFragment fragment;

    public AboutClickListener(AboutFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Shows the rate dialog layout through MyApplication, passing an Action built from
                // 12 and the fragment.
                MyApplication.showDialog(fragment.getActivity(), R.layout.dailog_rate, new Action(12, fragment));
                return;
            case 1:
                Intent intent = new Intent();
                // Lets the user pick any app that accepts plain text to share a fixed message
                // containing the store link.
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "تعليم اللغة الانجليزية من الصفر: https://play.google.com/store/apps/details?id=com.example.lessons");
                intent.setType("text/plain");
                fragment.startActivity(intent);
                return;
            case 2:
                // The link comes from a string resource; requireContext throws if the fragment is
                // detached.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.requireContext().getResources().getString(R.string.moreAppsLink))));
                return;
            default:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.requireContext().getResources().getString(R.string.privacyLink))));
                return;
        }
    }
}
