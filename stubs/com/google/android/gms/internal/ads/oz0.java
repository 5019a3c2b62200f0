// Stand-in for an ads SDK type (not served here) that the first commit only names.
package com.google.android.gms.internal.ads;

public class oz0 {
}
