/*
 * Shows the About screen and gives each of its four rows an AboutClickListener whose index picks
 * rate, share, more apps or privacy.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvovik.english.R;

public class AboutFragment extends Fragment {
    /**
     * Holds the last inflated view, which is returned to the host as the fragment's view.
     */
    public View v;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching to viewGroup, since the fragment manager attaches the
        // returned view itself.
        this.v = inflater.inflate(R.layout.fragment_about, viewGroup, false);
        View tvRate = this.v.findViewById(R.id.tvRate);
        tvRate.setOnClickListener(new AboutClickListener(this, 0));
        View tvShare = this.v.findViewById(R.id.tvShare);
        tvShare.setOnClickListener(new AboutClickListener(this, 1));
        View tvMoreApp = this.v.findViewById(R.id.tvMoreApps);
        tvMoreApp.setOnClickListener(new AboutClickListener(this, 2));
        View tvPrivacy = this.v.findViewById(R.id.tvPrivacy);
        tvPrivacy.setOnClickListener(new AboutClickListener(this, 3));
        return this.v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
