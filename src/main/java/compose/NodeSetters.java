/*
 * Static helper for emitting a layout node that takes one Composer per update, so callers may pass
 * the same composer twice or two different ones. The measure policy is written first, then the
 * composition locals, each through a ComposeUiNode.Companion setter.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    // Applies the measure policy and the resolved composition locals to the node.
    public static void applyMeasurePolicy(ComposeUiNode.Companion companion, Composer policyComposer, MeasurePolicy policy, Composer localsComposer,
            CompositionLocalMap map) {
        Updater.set_impl_2(policyComposer, policy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, map, companion.getSetResolvedCompositionLocals());
    }
}
