package unnamed;

import kotlin.jvm.functions.Function2;

// R8's name for kotlin.jvm.functions.Function2.
public interface fo0 extends Function2 {
}
