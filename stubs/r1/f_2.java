// Stand-in for a type (not served under this name) that d.b_2 only names.
package r1;

public class f_2 {
}
