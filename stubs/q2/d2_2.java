// Stand-in for an ads SDK parcelable (not served here).
package q2;

import android.os.Parcelable;

public interface d2_2 extends Parcelable {
}
