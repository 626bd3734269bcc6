package app.webview;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;

import app.logging.NoOpLogger;

import coil3.compose.SingletonAsyncImagePainterKt;

import com.galrotro.emea.sdk.AppResources;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebViewComposables {

  /**
   * Built once when the class loads. Its key -260930879 matches the key used in traceEventStart
   * below.
   */
  public static final ComposableLambda closeIconContent =
      ComposableLambdaKt.composableLambdaInstance(-260930879,false, CloseIconContent.INSTANCE);

  static {
    // The test event content is created but not kept.
    ComposableLambdaKt.composableLambdaInstance(67213744,false, TestEventContent.INSTANCE);
  }

  /**
   * Draws the close icon from a drawable resource through an async image painter. "Close button"
   * is the content description.
   */
  public static final class CloseIconContent implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
      int $changed = ((Number) changedArg).intValue();
      if (($changed & 3) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-260930879, $changed, -1, "com.galrotro.emea.sdk.presentation.screen.web" + "" +
              ".ComposableSingletons$WebViewScreenKt.lambda-1.<anonymous> (WebViewScreen.kt:88)");
        }

        // The resource id is boxed because the painter accepts any model object.
        Painter painter = SingletonAsyncImagePainterKt.rememberAsyncImagePainter_19ie5dc(
            Integer.valueOf(AppResources.drawable.close_screen_icon), null,
            null, null, 0,
            $composer, 0, 30);

        ImageKt.Image(
            painter, "Close button",
            null, null,
            null, 0.0F,
            null, $composer, 48, 124);

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
      return Unit.INSTANCE;
    }
  }

  public static final class TestEventContent implements Function2 {
    public static final TestEventContent INSTANCE = new TestEventContent();

    /**
     * Shows WebViewBody with a fixed URL, a single event_id entry and a no-op close action.
     */
    public static void Content(Composer composer, int $changed) {
      // Inverse of the skip test: content is drawn unless nothing changed and the composer is
      // skipping.
      if (($changed & 3) != 2 || !composer.getSkipping()) {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(67213744, $changed, -1, "com.galrotro.emea.sdk.presentation.screen" + "" +
              ".web.ComposableSingletons$WebViewScreenKt.lambda-2.<anonymous> (WebViewScreen.kt:165)");
        }

        Map entries = MapsKt.mutableMapOf(TuplesKt.to("event_id", "20190601-d3f3-4525-9653-6a1f9c73918c"));

        String initialUrl = "https://webapp.dev.example/mobile/forward";
        String apiKey = "eyJhbGciOiJSUzI1NiIsInR5cCI6IkpXVCJ9...";

        // The close lambda is remembered so that WebViewBody gets the same instance on every
        // recomposition.
        composer.startReplaceGroup(1828777870);
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel is returned only when nothing has been stored yet, which is on first
        // composition.
        if (rememberedValue == Composer.Companion_2.getEmpty()) {
          rememberedValue = (Function0<Unit>) TestEventContent::Content$lambda$1$0;
          composer.updateRememberedValue(rememberedValue);
        }

        Function0 onClose = (Function0) rememberedValue;
        composer.endReplaceGroup();

        WebViewScreenKt.WebViewBody(initialUrl, entries, apiKey, onClose, new NoOpLogger(), composer, 3462);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {
        composer.skipToGroupEnd();
      }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      Content((Composer) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
    }

    /**
     * The close action does nothing.
     */
    public static final Unit Content$lambda$1$0() {
      return Unit.INSTANCE;
    }
  }
}
