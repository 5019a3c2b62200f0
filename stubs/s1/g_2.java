// Stand-in for a type (not served under this name) that d.b_2 only names.
package s1;

public class g_2 {
}
