// Stand-in for the AndroidX activity type (not served under this name) that d.b_2 takes as context.
package androidx.activity;

public class i_2 {
}
