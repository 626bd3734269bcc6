package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class NodeUpdaters {
    // Sets the composite key hash, reconciles the deactivated-node assertion and returns the modifier setter.
    public static Function2 initNode(ComposeUiNode.Companion companion, Composer initComposer, Integer compositeKeyHash, Composer reconcileComposer) {
        // The key hash goes through one composer and the reconcile through the other. The returned
        // modifier setter is not applied here, so the caller must apply it.
        Updater.init_impl_2(initComposer, compositeKeyHash, companion.getSetCompositeKeyHash());
        Updater.reconcile_impl(reconcileComposer, companion.getApplyOnDeactivatedNodeAssertion());
        return companion.getSetModifier();
    }
}
