// Stand-in for the ads SDK's future type (not served here).
package b4;

import java.util.concurrent.Future;

public interface a_2 extends Future {
}
