package com.galrotro.emea.sdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.lanvivex.application.LauncherPath
import com.lanvivex.application.StartApp
import com.lanvivex.constants.Constant
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.ui.activity.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The host's "my tickets" path for the SDK's job tests: a signed-in user (LauncherPath.signedIn plus the id token an
 * IDM sign-in stores, one the SDK stand-in accepts) opens the site's my-tickets link, which the launcher
 * hands to home and home's link router (DeepLinkUtils → CommonUtils.linkToGalroTro) to the host screen
 * (SingleFragmentActivity type 14, GalroTroHomeFragment), which
 * initialises the SDK against the https stand-in (SdkStandIn), signs in and shows the SDK's screen or its own error
 * screen. Screens are read and tapped by their texts, the host's views and the SDK's Compose nodes alike.
 */
object MyTickets {

    /** The host screen for this signed-in user, settled until it shows the SDK's screen or its error (up to 90 s). */
    @JvmStatic
    @JvmOverloads
    fun open(uid: String, idToken: String = SdkStandIn.idToken(expiresInSeconds = 3600)): Activity {
        SdkStandIn.use() // up before the app reads its config, whose SDK connection names it
        LauncherPath.splashData() // a returning user: the config, season and dictionary an earlier start kept
        LauncherPath.signedIn(uid)
        val prefs = Preferences.getInstance(RuntimeEnvironment.getApplication())
        prefs.saveToPrefs(Constant.ID_TOKEN, idToken) // as the IDM sign-in keeps them (MUWebViewActivity)
        prefs.saveToPrefs("NoTicketScope", "false")
        prefs.saveToPrefs("first_time", false)
        // the user opens the site's my-tickets link on the phone: the launcher takes it and home routes it
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("muappconfig.SERVER") + "my-tickets"))
        link.setClassName(app, app.packageManager.queryIntentActivities(link, 0)[0].activityInfo.name)
        StartApp.settle(Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().get())
        val home = Robolectric.buildActivity(HomeActivity::class.java, StartApp.started(HomeActivity::class.java)).setup()
        StartApp.settle(home.get())
        var started = StartApp.started(SingleFragmentActivity::class.java)
        val end = System.currentTimeMillis() + 60_000
        while (started == null && System.currentTimeMillis() < end) {
            StartApp.settle(home.get())
            started = StartApp.started(SingleFragmentActivity::class.java)
        }
        // the host screen covers home, which pauses and stops as on a phone
        home.pause()
        val host = Robolectric.buildActivity(SingleFragmentActivity::class.java,
            started ?: throw AssertionError("the my-tickets link opened no host screen")).setup().get()
        home.stop()
        await(host) { sdkShown(host) || "Error code:" in texts(host).joinToString(" ") }
        return host
    }

    /**
     * On the SDK's consent screen the user authorises this phone (ticks "I understand", taps "Authorise"), settled
     * until their tickets' screen shows; false when it never did.
     */
    @JvmStatic
    fun authorise(host: Activity): Boolean {
        tapText(host, "I understand")
        tapText(host, "Authorise")
        return await(host) { texts(host).any { it == "My tickets" || it == "Up next" || it == "No tickets yet" } }
    }

    /** Whether the SDK's own screen (GalroTroFragment with its Compose content) shows. */
    @JvmStatic
    fun sdkShown(host: Activity): Boolean = composeRoots(host.window.decorView).any { root ->
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.Text) != null }
    }

    /**
     * Whether the user sees this text on the SDK's screen (LauncherPath.seen for Compose): a Compose node showing it lies
     * inside the window at a readable height (three quarters of its first line), in a Compose view that is seen.
     */
    @JvmStatic
    fun seen(host: Activity, text: String): Boolean = composeRoots(host.window.decorView).any { root ->
        val window = host.window.decorView
        LauncherPath.seen(root.view) && nodes(root.semanticsOwner.unmergedRootSemanticsNode).any { node ->
            val layout = mutableListOf<TextLayoutResult>()
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout)
            val line = layout.firstOrNull()?.let { it.getLineBottom(0) - it.getLineTop(0) } ?: 0f
            val bounds = node.boundsInWindow
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && bounds.left >= 0 && bounds.top >= 0 &&
                bounds.right <= window.width && bounds.bottom <= window.height && bounds.width > 0 && bounds.height >= maxOf(0.75f * line, 1f)
        }
    }

    /** Settles the screen until the condition holds, bounded by real time; false when it never did. */
    @JvmStatic
    @JvmOverloads
    fun await(host: Activity, seconds: Int = 90, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            LauncherPath.settle(host)
        }
        return true
    }

    /** The texts shown: the host's views (LauncherPath.texts) then the SDK's Compose texts, in layout order. */
    @JvmStatic
    fun texts(host: Activity): List<String> {
        val root = host.window.decorView
        return LauncherPath.texts(root) + composeRoots(root).flatMap { compose ->
            nodes(compose.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
        }.filter { it.isNotBlank() }
    }

    /**
     * Taps the shown text as the user does: a host view's (LauncherPath.tapText) or the SDK's Compose node with it
     * (or the nearest parent taking clicks), then settles; false when no such text is shown.
     */
    @JvmStatic
    fun tapText(host: Activity, text: String): Boolean {
        if (LauncherPath.tapText(host, text)) return true
        for (root in composeRoots(host.window.decorView)) {
            var node: SemanticsNode? = nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
            // the text's own clickable parent, else the check box beside it (a consent line's box)
            var target: SemanticsNode? = null
            while (node != null && target == null) {
                target = node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    ?: nodes(node).firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
                node = node.parent
            }
            val click = target?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: continue
            println("-- tap $text")
            click()
            LauncherPath.settle(host)
            return true
        }
        return false
    }

    /**
     * Taps the shown text until the screen answers (the condition), as a user taps again when a tap landed while the
     * screen was still loading or recomposing: each tap waits up to 15 s for the answer, and is made again only while
     * the text still shows; bounded by real time (90 s). False when the screen never answered.
     */
    @JvmStatic
    fun tapUntil(host: Activity, text: String, answered: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 90_000
        while (!answered()) {
            if (System.currentTimeMillis() > end) return false
            if (text in texts(host) && tapText(host, text)) await(host, 15, answered) else LauncherPath.settle(host)
        }
        return true
    }

    /** The content descriptions of the SDK's Compose nodes (images, icon buttons), in layout order. */
    @JvmStatic
    fun descriptions(host: Activity): List<String> = composeRoots(host.window.decorView).flatMap { root ->
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    /** Taps the SDK's Compose node with this content description (or its nearest parent taking clicks), then settles. */
    @JvmStatic
    fun tapDescription(host: Activity, description: String): Boolean = act(host, SemanticsActions.OnClick) {
        description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Swipes the first pager on screen on to its next page, then settles; false when there is none. */
    @JvmStatic
    fun swipe(host: Activity): Boolean = act(host, SemanticsActions.PageRight) { it.config.getOrNull(SemanticsActions.PageRight) != null }

    /** Taps the last shown Compose node with this text (e.g. a snackbar's action over a button of the same text). */
    @JvmStatic
    fun tapLastText(host: Activity, text: String): Boolean = act(host, SemanticsActions.OnClick, last = true) { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    /** Scrolls the SDK's vertical list down by this many pixels, as the user's finger does, then settles. */
    @JvmStatic
    fun scrollDown(host: Activity, pixels: Float): Boolean {
        for (root in composeRoots(host.window.decorView)) {
            val list = nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull {
                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null
            } ?: continue
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, pixels)
            LauncherPath.settle(host)
            return true
        }
        return false
    }

    /** The texts of the dialog window shown last (an alert the SDK shows over its screen), empty when none shows. */
    @JvmStatic
    fun dialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { view -> composeRoots(view).flatMap { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }.orEmpty()

    private fun act(host: Activity, action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>,
                    last: Boolean = false, match: (SemanticsNode) -> Boolean): Boolean {
        for (root in composeRoots(host.window.decorView)) {
            val found = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter(match)
            var node: SemanticsNode? = if (last) found.lastOrNull() else found.firstOrNull()
            while (node != null && node.config.getOrNull(action) == null) node = node.parent
            val run = node?.config?.getOrNull(action)?.action ?: continue
            run()
            LauncherPath.settle(host)
            return true
        }
        return false
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
