package unnamed;

import androidx.compose.ui.Modifier;

/** A bare Modifier.Node: the head a node chain starts from. */
public final class ChainNode extends Modifier.Node {
}
