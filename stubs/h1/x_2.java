// Stand-in for the ads SDK's string helper (not served here).
package h1;

public final class x_2 {
    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
