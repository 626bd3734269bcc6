/*
 * Renders the body of a withdraw-resale dialog in Jetpack Compose: a padded column holding a
 * title, a message and the confirm and dismiss buttons from WithdrawResaleDialogs, wired to the
 * two callbacks. The class is a composable lambda. invoke receives the Composer and a $changed
 * bitmask, then either skips its group or builds a column layout node, emits the children inside
 * that node and closes it. The strings and callbacks are fixed at construction and are only read
 * during composition.
 */
package app.ui.format;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import authorising.ui.SpacerHelper;

import compose.NodeSetters;
import compose.NodeUpdaters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.AppColors;

public final class WithdrawResaleDialogContent implements Function2 {

  public final String title;

  public final String message;

  public final String confirmLabel;

  public final String dismissLabel;

  public final Function0<Unit> onConfirm;

  public final Function0<Unit> onDismiss;

  public WithdrawResaleDialogContent(
      String title,
      String message,
      String confirmLabel,
      String dismissLabel,
      Function0<Unit> onConfirm,
      Function0<Unit> onDismiss) {
    this.title = title;
    this.message = message;
    this.confirmLabel = confirmLabel;
    this.dismissLabel = dismissLabel;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    // When the low two bits of $changed equal 2 and the composer allows skipping, the previous
    // output is kept and nothing below runs.
    if (($changed & 3) == 2
        && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // Trace events are emitted only while a trace is in progress; the matching traceEventEnd
      // sits at the end of the else branch.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -2075284255, $changed, -1,
            "com.galrotro.emea.sdk.presentation.screen.tickets.util.WithdrawResaleRequestDialog.<anonymous>.<anonymous> "
                + "(WithdrawResaleRequestDialog.kt:44)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion_2;
      // Padding is 20 dp on the left and right and 16 dp on the top and bottom; the same 16 is
      // reused as the gap between the title and the message.
      float horizontalPadding = Dp.constructor_impl(20);
      float spacing = 16;
      Modifier modifier = PaddingKt.padding_VpY3zN4(modifierCompanion, horizontalPadding, Dp.constructor_impl(spacing));

      String title = this.title;
      String message = this.message;
      String confirmLabel = this.confirmLabel;
      String dismissLabel = this.dismissLabel;
      Function0<Unit> onConfirm = this.onConfirm;
      Function0<Unit> onDismiss = this.onDismiss;

      // Children stack from the top and align to the start edge.
      MeasurePolicy policy =
          ColumnKt.columnMeasurePolicy(
              Arrangement.INSTANCE.getTop(),
              Alignment.Companion_2.getStart(),
              $composer,
              0);

      int hashCode =
          Long.hashCode(
              ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
      CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier resolvedModifier =
          ComposedModifierKt.materializeModifier($composer, modifier);

      ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
      Function0<ComposeUiNode> constructor = companion.getConstructor();
      // invalidApplier is called when the composer's applier is not an Applier, before any node is
      // started.
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      // On first composition a new layout node is created, and on recomposition the existing node
      // is reused; startReusableNode must be matched by the endNode call after the children.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(constructor);
      } else {
        $composer.useNode();
      }

      Composer composer = Updater.constructor_impl($composer);
      NodeSetters.setNodeProps(companion, composer, policy, composer, currentCompositionLocalMap);

      // The materialized padding modifier is set on the node together with the composite key hash.
      Updater.set_impl_2(
          composer,
          resolvedModifier,
          NodeUpdaters.updateNode(companion, composer, hashCode, composer));
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

      long titleColor = AppColors.DarkGray;
      FontWeight semiBold = FontWeight.Companion.getSemiBold();
      // The title is 18 sp, semi-bold and dark gray with a 24 sp line height; the message below
      // uses 16 sp, normal weight and slate gray with the same line height.
      TextKt.Text__4IGK_g(
          title, null, titleColor, TextUnitKt.getSp(18), null, semiBold, null, 0L,
          null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, null,
          $composer, 200064, 6, 130002);

      SpacerHelper.spacer(spacing, modifierCompanion, $composer, 6);

      long messageColor = AppColors.SlateGray;
      FontWeight normal = FontWeight.Companion.getNormal();
      TextKt.Text__4IGK_g(
          message, null, messageColor, TextUnitKt.getSp(16), null, normal, null, 0L,
          null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, null,
          $composer, 200064, 6, 130002);

      // A gap of 32 separates the message from the buttons.
      SpacerHelper.spacer(32, modifierCompanion, $composer, 6);

      WithdrawResaleDialogs.Buttons(
          confirmLabel,
          dismissLabel, onConfirm,
          onDismiss, $composer,
          0);

      $composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
