// Stand-in for a type (not served under this name) that d.b_2 only names.
package p;

public class d_2 {
}
