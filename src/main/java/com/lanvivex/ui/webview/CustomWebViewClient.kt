/*
 * Handles the WebView callbacks for one MUWebView: login challenges, load errors, link clicks,
 * resource loads and page finishes. Every callback first checks muWebView.muWebViewActivity; when
 * it is set, the callback is passed to it, otherwise the local logic runs. Link clicks are routed
 * in order to login, the dialer or mail, native deep-link screens, a deeplink API call whose
 * answer returns through onResponse, this view, a new web view screen or an external browser. Page
 * finishes on the shop host read cookies for currency, country, session and store session, and
 * sync recently viewed products with page localStorage. State is shared through public fields on
 * muWebView, the Preferences store, the application object and static flags on Constant, which
 * later callbacks read and reset.
 */
package com.lanvivex.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.adobe.marketing.mobile.Identity
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.MUWebView
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.deeplink.DeepLink
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.model.unitednow.deeplink.DeeplinkResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.StringTokenizer
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Holds one MUWebView and reads and writes many of its public fields. It also acts as the
 * NetworkResponseListener for the deeplink request it starts itself, so the request and its answer
 * both pass through this client.
 */
class CustomWebViewClient(val muWebView: MUWebView) : WebViewClient(), NetworkResponseListener {

    /**
     * Adds nothing to the base WebViewClient. The platform default for an SSL error cancels the
     * load, so pages with certificate errors do not go on loading through this client.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Answers a basic-auth challenge with credentials from MUAppConfig, picked by host. A host
     * that matches none of the checks gets no call on the handler at all. Example: a challenge
     * from a host under the staging domain, while view.url contains the stored search URL followed
     * by "?q", goes ahead with the staging credentials and returns before the SCAYLE check is
     * reached.
     */
    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        if (muWebView.muWebViewActivity != null && muWebView.muWebViewActivity != null) {
            muWebView.muWebViewActivity?.onReceivedHttpAuthRequest(view, handler, host, realm)
        } else {
            // The stored search page URL, read again on each challenge. Credentials for the dev,
            // qa and stg hosts are given only when the current page URL contains this value
            // directly followed by "?q".
            val SquizLocalBaseUrl = Preferences.getInstance(ManUApplication.getInstance())
                .getFromPrefs("SquizGlobalPageUrl", "")
            // Non-production hosts are protected by basic auth
            if (isHostOrSubdomain(host, "dev.club.example") ||
                isHostOrSubdomain(host, "qa.club.example") ||
                isHostOrSubdomain(host, "stg.club.example")
            )
                // The host if has no braces, so it covers only this inner block. For a
                // non-production host whose page is not such a query, control falls through to the
                // SCAYLE host check below. Objects.requireNonNull throws a NullPointerException if
                // the view has no URL yet.
                if (Objects.requireNonNull(view.url)!!.contains("$SquizLocalBaseUrl?q")) {
                    // Staging hosts get the staging pair; dev and qa hosts share the dev pair.
                    if (isHostOrSubdomain(host, "stg.club.example"))
                        handler.proceed(MUAppConfig.STAGING_AUTH_USER, MUAppConfig.STAGING_AUTH_PASSWORD)
                    else
                        handler.proceed(MUAppConfig.DEV_AUTH_USER, MUAppConfig.DEV_AUTH_PASSWORD)
                    return
                }
            // Runs apart from the branch above. Any host equal to MUAppConfig.SCAYLE_API_URL or
            // under it gets the SCAYLE credentials. If that value is null or empty,
            // isHostOrSubdomain returns false and the challenge is left unanswered.
            if (isHostOrSubdomain(host, MUAppConfig.SCAYLE_API_URL))
                handler.proceed(MUAppConfig.SCAYLE_USER_ID, MUAppConfig.SCAYLE_PA_S_W)
        }
    }

    /**
     * Matches the host against a domain or any subdomain of it, ignoring case. The leading dot
     * keeps a suffix match from crossing a label: with domain "shop.test", "a.shop.test" matches
     * but "myshop.test" does not. A null or empty domain always gives false.
     */
    private fun isHostOrSubdomain(host: String, domain: String?): Boolean {
        if (domain.isNullOrEmpty()) return false
        return host.equals(domain, ignoreCase = true) ||
                host.endsWith(".$domain", ignoreCase = true)
    }

    /**
     * Older error callback, also called directly by the WebResourceRequest overload below. After
     * the default handling, pageLoadListener hears about the error at once. One second later a
     * posted check looks at whether the WebView is on the shop host.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        if (muWebView.muWebViewActivity != null && muWebView.muWebViewActivity != null) {
            muWebView.muWebViewActivity?.onReceivedError(view, errorCode, description, failingUrl)
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Handler() binds to the Looper of the calling thread, which for WebView callbacks is
            // the UI thread. The comparison uses whatever view.url holds one second after the
            // error.
            Handler().postDelayed(Runnable {
                // Only shop pages are handled. For any other host the delayed runnable does
                // nothing.
                if (view.url!!.contains(MUAppConfig.SCAYLE_API_URL))
                    // The page URL equals failingUrl, so the main page itself failed. Its URL is
                    // recorded on the view and on the application, and LOAD_ERROR is posted ten
                    // seconds later. The new Handler replaces errorHandler, so work posted on the
                    // previous handler can no longer be reached through that field.
                    if (view.url == failingUrl) {
                        // FAILING_URL is read by onPageStarted and onPageFinished. Both skip
                        // clearing the error while the view is still on this URL.
                        muWebView.FAILING_URL = failingUrl
                        ManUApplication.getInstance().shop_failing_url = failingUrl
                        muWebView.errorHandler = Handler()
                        if (muWebView.errorHandler != null) muWebView.errorHandler?.postDelayed(
                            {
                                if (muWebView.mShopViewModel != null && muWebView.mShopViewModel != null)
                                    muWebView.mShopViewModel?.sendError(UserInfoConstants.LOAD_ERROR)
                            },
                            10000L
                        )
                    }
                    else {
                        // The page URL differs from failingUrl, so some other URL failed. Error
                        // state is cleared by sending NO_ERROR and then an empty value, and every
                        // pending runnable on errorHandler is dropped, a queued LOAD_ERROR
                        // included.
                        muWebView.mShopViewModel?.sendError(UserInfoConstants.NO_ERROR)
                        muWebView.mShopViewModel?.sendError("")
                        muWebView.errorHandler?.removeCallbacksAndMessages(null)
                    }
            }, 1000)
            // Reported at once, before the delayed host check has run.
            if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadError()
        }
    }

    /**
     * Newer error callback, which can fire for any resource of the page and not only the main
     * document. With no activity attached, an error reaches the older overload only when
     * muWebView.isWebResourceErrorTrackRequired is true; otherwise it is logged and dropped.
     */
    override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
        LoggerUtils.e("isWebResourceErrorTrackRequired", "Before " + muWebView.isWebResourceErrorTrackRequired)
        if (muWebView.muWebViewActivity != null && muWebView.muWebViewActivity != null) {
            muWebView.muWebViewActivity?.onReceivedError(view, req, rerr)
        } else
            if (muWebView.isWebResourceErrorTrackRequired) {
                LoggerUtils.e("isWebResourceErrorTrackRequired", "After " + muWebView.isWebResourceErrorTrackRequired)
                // Turns the resource error into the older signature, with the request URL as
                // failingUrl, so both callbacks share one handling path.
                onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
            }
    }

    /**
     * Decides where a navigation goes. True stops the WebView from loading the URL itself; false
     * lets it load. The branches are tried in order: the stored base URL, the blocked authorize
     * page, login redirects for logged-out users, analytics for type "62", tel and mailto, then
     * URL parsing and routing. Any exception in the routing block is logged and the method ends at
     * the final return false.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (muWebView.muWebViewActivity != null && muWebView.muWebViewActivity != null)
            // The activity's answer counts only when it is true. If the safe call gives null, the
            // result is false.
            return muWebView.muWebViewActivity?.shouldOverrideUrlLoading(view, request, this) == true
        else {
            var url = request.url.toString()
            LoggerUtils.d("Today1", "MuOverright")
            LoggerUtils.d("Today1", "url today :$url")
            val baseUrl = Preferences.getInstance(muWebView.activity!!)
                .getFromPrefs("squizBaseUrl", "")
            // When no base URL is stored, this shortcut is skipped. A link containing both that
            // base URL and the club domain is loaded again in this same view with loadUrl and
            // consumed.
            if (!TextUtils.isEmpty(baseUrl)) {
                if (url.contains(baseUrl!!) && url.contains("club.example")) {
                    Log.e("DXP51 URL", "true")
                    muWebView.loadUrl(url)
                    return true
                }
            }

            // While domEnable is set, navigations to the web client's authorize endpoint are
            // swallowed and never loaded.
            if (url.contains("connect/authorize?client_id=web")&&muWebView.domEnable) {
                return true
            }


            // Saved before the marker is stripped, so mAnalyticsUrl keeps the "?request=muweb"
            // query.
            muWebView.mAnalyticsUrl = url
            if (url.contains("?request=muweb"))
                url = url.replace(Regex("\\?request=muweb"), "")
            // Both calls get the cleaned URL before any routing, including for URLs that are then
            // sent to login.
            muWebView.navigationControl(url)
            muWebView.checkScreenNameWithUrl(url)
            // An empty UrlView defaults to "WebView". That sends the URL into the first routing
            // branch further down rather than straight to an external browser.
            if (muWebView.UrlView == null || muWebView.UrlView == ("")) {
                muWebView.UrlView = "WebView"
            }
            // Logged-out users following a link to the site host go to login instead. The target
            // URL, the page they came from and a shopLogin flag are saved for after login. The
            // checks run in order: site host, then store host, then signup host. A URL holding two
            // of these hosts is handled by the first one that matches.
            if (url.contains(MUAppConfig.WEBVIEW_SITE_HOST) && !CommonUtils.isUserLoggedIn(muWebView.mContext)) {
                Preferences.getInstance(muWebView.mContext).saveToPrefs(UserInfoConstants.CONNECTURL, url)
                Preferences.getInstance(muWebView.mContext)
                    .saveToPrefs(UserInfoConstants.CONNECTURLWITHOUTLOGIN, view.originalUrl)
                Preferences.getInstance(muWebView.mContext).saveToPrefs("shopLogin", true)
                ManUApplication.identityManager
                    .login(null, ManUApplication.getInstance().topActivity, "Log In")
                // Consumed, so the WebView stays on the current page while the identity login
                // opens.
                return true
            } else if (url.contains(MUAppConfig.WEBVIEW_SITE_HOST_STORE) &&
                !CommonUtils.isUserLoggedIn(muWebView.mContext)) {
                // The store branch saves the target URL and the shopLogin flag but not the page
                // the user came from.
                Preferences.getInstance(muWebView.mContext).saveToPrefs(UserInfoConstants.CONNECTURL, url)
                Preferences.getInstance(muWebView.mContext).saveToPrefs("shopLogin", true)
                ManUApplication.identityManager
                    .login(null, ManUApplication.getInstance().topActivity, "Log In")
                return true
            } else if (url.contains(MUAppConfig.WEBVIEW_SITE_HOST_SIGNUP) &&
                !CommonUtils.isUserLoggedIn(muWebView.mContext)) {
                Preferences.getInstance(muWebView.mContext).saveToPrefs(UserInfoConstants.CONNECTURL, url)
                Preferences.getInstance(muWebView.mContext)
                    .saveToPrefs(UserInfoConstants.CONNECTURLWITHOUTLOGIN, view.originalUrl)
                Preferences.getInstance(muWebView.mContext).saveToPrefs("shopLogin", true)
                // Same as the site host branch, except that the identity flow opens with "Sign
                // Up".
                ManUApplication.identityManager
                    .login(null, ManUApplication.getInstance().topActivity, "Sign Up")
                return true
            } else {

                // Kept in a static field on MUWebView, so the WebView that last reached this point
                // can be read outside this instance.
                MUWebView.inSideWebView = view
                if (muWebView.type == "62") {
                    val deepLinkUrl = Uri.parse(url)
                    val deepLinkAction = deepLinkUrl?.getQueryParameter("deep_link_action")
                    if (deepLinkAction != null)
                        // With an empty replacement, quoteReplacement simply deletes every quote
                        // character.
                        url = deepLinkAction.replace("\"".toRegex(), Matcher.quoteReplacement(""))
                    val contextData: MutableMap<String, String?> = HashMap()
                    contextData["destination_URL"] = url
                    contextData["page_name"] = muWebView.mTitle
                    if (Init.analyticsAdobeManager != null) {
                        contextData["&&pageName"] = muWebView.mTitle
                        Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), contextData)
                    }
                }
                // A tel: link opens the dialer with the number filled in; ACTION_DIAL does not
                // place the call. A mailto: link goes to CommonUtils.chooseBrowser. Both are
                // consumed, even when no activity is there to start anything.
                if (url.isNotEmpty() && url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(url)
                    muWebView.activity?.startActivity(intent)
                    return true
                } else if (url.isNotEmpty() && url.startsWith("mailto:")) {
                    CommonUtils.chooseBrowser(muWebView.activity, url)
                    return true
                } else {
                    // DeepLinkUtils normalises the host before parsing. A URL that java.net.URL
                    // rejects, such as one with an unknown scheme, is consumed and dropped without
                    // any message.
                    url = DeepLinkUtils.getInstance().checkUrlHostName(url)
                    val destinationUrl: URL
                    try {
                        destinationUrl = URL(url)
                    } catch (e: MalformedURLException) {
                        return true
                    }

                    try {
                        val language = LocaleUtility.getAppLanguage()
                        // A club URL, as judged by isMUUrl, that does not come from the search
                        // fragment. For type "62" it goes straight to openDeeplinkPages, whose
                        // boolean result becomes this method's return value.
                        if (muWebView.isMUUrl(destinationUrl) && !muWebView.isFlowFromSearchFrag && muWebView.type == "62") {
                            val notificationModal = NotificationModal()
                            notificationModal.cta = url
                            return DeepLinkUtils.getInstance().openDeeplinkPages(url, notificationModal, false, muWebView.activity, false)
                        } else if (muWebView.isMUUrl(destinationUrl) && !muWebView.isFlowFromSearchFrag) {
                            LoggerUtils.d("Today", "weburl1urloblect" + destinationUrl)
                            muWebView.mShareUrl =
                                    (MUAppConfig.DESTINATION_URL_PROTOCOL + destinationUrl.host
                                            + destinationUrl.path)
                            LoggerUtils.d("Today", "weburl2urloblectmShareUrl" + destinationUrl)
                            // A missing query becomes an empty string, so the adobe_mc check and
                            // parsingURL always get a non-null query.
                            val query: String = (if (destinationUrl.query == null) "" else destinationUrl.query)
                            LoggerUtils.d("Today", "weburl3query${destinationUrl.query}")

                            // Without adobe_mc in the query, the Identity SDK is asked to add
                            // visitor info to the URL first. The callback uses runOnUiThread, so
                            // parsingURL runs on the UI thread whatever thread the SDK calls back
                            // on. URLs that already carry adobe_mc skip the SDK call and are
                            // parsed at once.
                            if (!query.contains("adobe_mc")) {
                                if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadStarted()
                                // Copied before the callback so the undecorated URL is still there
                                // when the callback runs.
                                val tempurl = url
                                Identity.appendVisitorInfoForURL(url) { s ->
                                    muWebView.activity?.runOnUiThread{
                                        // muWebView.adobe picks the URL. "true", empty or null use
                                        // the SDK-decorated URL s; any other value uses the URL as
                                        // it was. A null s becomes an empty string.
                                        if (muWebView.adobe != null && muWebView.adobe != "") {
                                            if (muWebView.adobe.equals("true", ignoreCase = true)) {
                                                muWebView.parsingURL(query, s ?: "", view, this)
                                            } else {
                                                muWebView.parsingURL(query, tempurl ?: "", view, this)
                                            }
                                        }
                                        else {
                                            muWebView.parsingURL(query, s ?: "", view, this)
                                        }
                                    }
                                }
                            } else {
                                if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadStarted()
                                muWebView.parsingURL(query, url, view, this)
                            }
                            // Consumed in both cases, even though on the SDK path parsingURL runs
                            // later, when the callback fires.
                            return true
                        } else {
                            // Reached for non-club URLs or from the search fragment. The URL is
                            // lowercased with the default locale and matched by substring against
                            // deep-link page names.
                            val lowerUrl = url.lowercase(Locale.getDefault())
                            if (lowerUrl.contains("/" + Constant.DeepLinkingPages.MATCHES) ||
                                lowerUrl.contains("/" + Constant.DeepLinkingPages.LINEUP) ||
                                lowerUrl.contains("/" + Constant.DeepLinkingPages.INFLUENCER) ||
                                lowerUrl.contains("/" + Constant.DeepLinkingPages.HISTOGRAM) ||
                                lowerUrl.contains("/" + Constant.DeepLinkingPages.MY_UNITED) ||
                                lowerUrl.contains("/" + Constant.DeepLinkingPages.SHOP) ||
                                lowerUrl.contains(
                                    "/" + Constant.DeepLinkingPages.PREDICTION
                                ) ||
                                lowerUrl.contains("/" + Constant.DeepLinkingPages.PODCASTS) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.PODCAST.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.MUTV.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.SUBSCRIBE.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.MUTV_AUDIO_TEMPLATE.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.MUTV_LIVE_VIDEO_TEMPLATE.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.LIVE_STREAM.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.LIVE_STREAM_AUDIO.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.LIVE_STREAM_AUDIO_MATCHCENTER.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.EPG_SCHEDULE_TEMPLATE.toString()) ||
                                lowerUrl.contains(Constant.DeepLinkingPages.EPG_SCHEDULE_ITEM_TEMPLATE.toString())
                            ) {
                                // First group: native deep-link pages. This group is tested first,
                                // so a URL that matches both it and the language-prefixed group
                                // below is handled here.
                                LoggerUtils.d("ArticleProcess", "Four")
                                val notificationModal = NotificationModal()
                                if (!lowerUrl.contains(Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString())) {
                                    // New-search URLs skip this step. Lineup, influencer,
                                    // histogram, MUTV and prediction pages also set the static
                                    // switchTabToUnitedNow flag and mark the modal as
                                    // matchcenter_event.
                                    if (lowerUrl.contains("/" + Constant.DeepLinkingPages.LINEUP) || lowerUrl.contains("/" + Constant.DeepLinkingPages.INFLUENCER) || lowerUrl.contains("/" + Constant.DeepLinkingPages.HISTOGRAM) || lowerUrl.contains("/" + Constant.DeepLinkingPages.MUTV) || lowerUrl.contains("/" + Constant.DeepLinkingPages.PREDICTION)) {
                                        Constant.switchTabToUnitedNow = true
                                        notificationModal.linkType = "matchcenter_event"
                                    }
                                }
                                // Every URL in this group gets the same description and its own
                                // URL as cta. openDeeplinkPages decides the return value.
                                notificationModal.setDesc("MATCH CENTER")
                                notificationModal.setCta(url)
                                LoggerUtils.d("Today", "weburl1urloblectcall1")
                                return DeepLinkUtils.getInstance().openDeeplinkPages(url, notificationModal, false, muWebView.activity, false)
                            } else if (lowerUrl.contains(language + "/image/") ||
                                lowerUrl.contains(language + "/infographic/") ||
                                lowerUrl.contains(language + "/imagegallery/") ||
                                lowerUrl.contains(language + "/videos") ||
                                lowerUrl.contains(language + "/news") ||
                                lowerUrl.contains(language + "/" + Constant.DeepLinkingPages.QUIZ) ||
                                lowerUrl.contains(language + "matches") ||
                                lowerUrl.contains(language + "/quotes/") ||
                                lowerUrl.contains(language + "/collection/") ||
                                lowerUrl.contains(language + "/" + Constant.CardType.POLL) ||
                                lowerUrl.contains(language + "/" + Constant.DeepLinkingPages.MY_TICKETS) ||
                                lowerUrl.contains(language + "/players-and-staff") ||
                                lowerUrl.contains(language + "/" + Constant.DeepLinkingPages.FANS)
                            ) {

                                // Second group: content paths after the language prefix. The URL
                                // is wrapped in an Intent for DeepLink, and fetchCta gives the
                                // path used by the checks below. A null cta becomes empty, matches
                                // no check and ends at return false.
                                LoggerUtils.d("ArticleProcess", "Five")
                                 // Poll links set a static flag for later readers. It is set even
                                 // when the URL ends up on the path that returns false.
                                 if (lowerUrl.contains(language + "/" + Constant.CardType.POLL)) {
                                    Constant.isArticlePollCard = true
                                }
                                    val intent = Intent()
                                    intent.data = Uri.parse(url)
                                    muWebView.deepLink = DeepLink(intent)
                                    var cta = muWebView.deepLink?.fetchCta() ?: ""


                                    val ctaLanguage = cta.lowercase(Locale.getDefault())

                                    // Fans pages open in the article flow through
                                    // deepLinkInsideArticle and are consumed.
                                    if (ctaLanguage.contains(language + "/" + Constant.DeepLinkingPages.FANS)) {
                                        muWebView.deepLinkInsideArticle(cta)
                                        return true
                                    }

                                    val removeMatchLog = cta.lowercase(Locale.getDefault())
                                    // Detail pages are resolved through the deeplink API. The cta
                                    // loses one leading slash, is URL-encoded and is sent with
                                    // this client as listener, so the answer arrives in
                                    // onResponse. Example: "/en/news/detail/x" is sent as
                                    // "en%2Fnews%2Fdetail%2Fx".
                                    if (removeMatchLog.contains("/detail/")) {

                                        if (cta.startsWith("/")) {
                                            cta = cta.substring(1)
                                        }

                                        LoggerUtils.d("Today1Response", "URl is $url")
                                        val deeplinkCallUrl = "deeplink_call"
                                            ManuApiRequesetHandler.onDeeplinkCall(
                                                deeplinkCallUrl,
                                                URLEncoder.encode(cta, "utf-8"),
                                                this
                                            )
                                        // The current load is stopped and reported complete right
                                        // away, before the API answers.
                                        view.stopLoading()
                                            if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadCompleted()
                                            return true
                                    } else {
                                        // Listing pages open SingleFragmentActivity with a
                                        // fragment type and filters. Players-and-staff, videos and
                                        // news pass muWebView.getFilter(cta); league table,
                                        // matches and my-tickets pass the raw cta. Each case is
                                        // consumed even with no activity to start. The first
                                        // matching check wins, and the league table check needs no
                                        // language prefix.
                                        if (cta.lowercase(Locale.getDefault()).contains(language + "/" + Constant.DeepLinkingPages.PLAYERS_AND_STAFF)) {
                                            if (muWebView.activity != null) {
                                                val intentObj = Intent(muWebView.activity, SingleFragmentActivity::class.java)
                                                intentObj.putExtra("fragmentType", SingleFragmentActivity.TYPE_TEAM_GRID)
                                                intentObj.putExtra("filters", muWebView.getFilter(cta))
                                                muWebView.activity?.startActivity(intentObj)
                                            }
                                                return true
                                        } else if (cta.lowercase(Locale.getDefault()).contains(language + "/" + Constant.DeepLinkingPages.VIDEOS)) {
                                            if (muWebView.activity != null) {
                                                val intentObj = Intent(
                                                    muWebView.activity,
                                                    SingleFragmentActivity::class.java
                                                )
                                                intentObj.putExtra("fragmentType", SingleFragmentActivity.TYPE_VIDEOS)
                                                intentObj.putExtra("filters", muWebView.getFilter(cta))
                                                muWebView.activity?.startActivity(intentObj)
                                            }
                                            return true
                                        } else if (cta.lowercase(Locale.getDefault()).contains(language + "/" + Constant.DeepLinkingPages.NEWS)) {
                                            if (muWebView.activity != null) {
                                                val intentObj = Intent(muWebView.activity, SingleFragmentActivity::class.java)
                                                intentObj.putExtra("fragmentType", SingleFragmentActivity.TYPE_NEWS)
                                                intentObj.putExtra("filters", muWebView.getFilter(cta))
                                                muWebView.activity?.startActivity(intentObj)
                                            }
                                            return true
                                        }
                                        else if (cta.lowercase(Locale.getDefault()).contains(
                                                Constant.DeepLinkingPages.LEAGUE_TABLE.toString()
                                            )
                                        ) {
                                            if (muWebView.activity != null) {
                                                val intentObj = Intent(
                                                    muWebView.activity,
                                                    SingleFragmentActivity::class.java
                                                )
                                                intentObj.putExtra("fragmentType", SingleFragmentActivity.TYPE_LEAUGE_TABLES)
                                                intentObj.putExtra("filters", cta)
                                                muWebView.activity?.startActivity(intentObj)
                                            }
                                            return true
                                        } else if (cta.lowercase(Locale.getDefault()).contains(language + "/" + Constant.DeepLinkingPages.MATCHES)) {
                                            if (muWebView.activity != null) {
                                                val intentObj = Intent(
                                                    muWebView.activity,
                                                    SingleFragmentActivity::class.java
                                                )
                                                intentObj.putExtra("fragmentType", SingleFragmentActivity.TYPE_MATCHES)
                                                intentObj.putExtra("filters", cta)
                                                muWebView.activity?.startActivity(intentObj)
                                            }
                                            return true
                                        } else if (cta.lowercase(Locale.getDefault()).contains(language + "/" + Constant.DeepLinkingPages.MY_TICKETS)) {
                                            if (muWebView.activity != null) {
                                                val intentObj = Intent(muWebView.activity, SingleFragmentActivity::class.java)
                                                intentObj.putExtra(
                                                    "fragmentType",
                                                    SingleFragmentActivity.SEAT_GEEK_TICKETS
                                                )
                                                intentObj.putExtra("filters", cta)
                                                muWebView.activity?.startActivity(intentObj)
                                            }
                                            return true
                                        }
                                    }
                                    // Language-prefixed URLs that match none of the cases above
                                    // are left for the WebView to load itself.
                                    return false

                            } else {
                                // All remaining URLs. Under type "401", competition-detail URLs
                                // take the same deep-link path as the first group, with the news
                                // path in place of lineup in the tab-switch check.
                                LoggerUtils.d("Today2", "MuOverright in muwebview" + url)

                                if (url.contains(Constant.DeepLinkingPages.COMPETITION_DETAIL.toString()) && muWebView.type == "401") {
                                    LoggerUtils.d("uncompetitionStory ", "Card")
                                    val notificationModal = NotificationModal()
                                    if (lowerUrl.contains("/"+Constant.DeepLinkingPages.NEWS) || lowerUrl.contains("/"+Constant.DeepLinkingPages.INFLUENCER) || lowerUrl.contains("/"+Constant.DeepLinkingPages.HISTOGRAM) || lowerUrl.contains("/"+Constant.DeepLinkingPages.MUTV) || lowerUrl.contains("/"+Constant.DeepLinkingPages.PREDICTION)) {
                                        Constant.switchTabToUnitedNow = true
                                        notificationModal.linkType = "matchcenter_event"
                                    }
                                    notificationModal.setDesc("MATCH CENTER")
                                    notificationModal.setCta(url)
                                    LoggerUtils.d("Today", "weburl1urloblect123")
                                    return DeepLinkUtils.getInstance().openDeeplinkPages(url, notificationModal, false, muWebView.activity, false)
                                }
                                // A UrlView of "WebView" routes by login state. Any other UrlView
                                // sends the URL to an external browser with the muapp marker
                                // removed.
                                LoggerUtils.d("Today", "weburl1urloblectUrlView" + muWebView.UrlView)
                                if (muWebView.UrlView.equals("WebView", ignoreCase = true)) {
                                    if (!url.contains("club.example") && !url.contains(MUAppConfig.SCAYLE_API_URL) && !muWebView.UrlView.equals("WebView", ignoreCase = true)) {
                                        if (url.contains("?request=muapp")) url = url.replace(Regex("/?request=muapp"), "")
                                        CommonUtils.chooseBrowser(muWebView.context, url)
                                        LoggerUtils.d("Today_2", "RuleId Screen :External")
                                    } else if (CommonUtils.isUserLoggedIn(muWebView.context) && CommonUtils.checkUserIsLoggedIn(muWebView.context)) {
                                        // Logged-in branch. RuleId "10" or "11" skips all handling
                                        // here and goes straight to the shared stopLoading step
                                        // below.
                                        if (!muWebView.RuleId.equals("10",true) && !muWebView.RuleId.equals("11", true)) {
                                            if(!muWebView.hideNavBar) {
                                                val notificationAdd = NotificationModal()
                                                notificationAdd.setCta(url)
                                                LoggerUtils.d(
                                                    "Today_Error",
                                                    "RuleId in for logged in user checkScreenNameWithUrl :" +
                                                            Constant.ISVALIDTAB + "..." +
                                                            muWebView.UrlView.equals("WebView", ignoreCase = true) + ".." +
                                                            !TextUtils.isEmpty(muWebView.Screen) + "..." +
                                                            muWebView.Screen?.lowercase(Locale.getDefault())
                                                                ?.contains(
                                                                    Constant.TAB_NAME_WEBVIEW_TYPE.orEmpty().lowercase(
                                                                        Locale.getDefault()
                                                                    )
                                                                )
                                                )
                                                // Inside this branch UrlView equals "WebView", so
                                                // the test passes whatever ISVALIDTAB and the tab
                                                // name match hold.
                                                if (Constant.ISVALIDTAB || muWebView.UrlView.equals(
                                                        "WebView",
                                                        ignoreCase = true
                                                    )
                                                    || (!TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE) &&
                                                            !TextUtils.isEmpty(muWebView.Screen) &&
                                                            muWebView.Screen?.lowercase(Locale.getDefault())
                                                                ?.contains(
                                                                    Constant.TAB_NAME_WEBVIEW_TYPE.lowercase(
                                                                        Locale.getDefault()
                                                                    )
                                                                )
                                                                    ?: false)
                                                ) {
                                                    LoggerUtils.d("Today_Error_23", "RuleId Screen :External")
                                                    // Shop deep-link jump. When tabName is empty, a null
                                                    // Screen, a Screen without tabName, or a tabType
                                                    // other than webview sends the URL to
                                                    // openDeeplinkPages with FROM_SHOP_DEEPLINK set.
                                                    // onPageFinished clears that flag.
                                                    if (TextUtils.isEmpty(muWebView.tabName) && !muWebView.UrlView.equals("WebView", ignoreCase = true)) {
                                                        if (muWebView.Screen == null) {
                                                            Constant.FROM_SHOP_DEEPLINK = true
                                                            LoggerUtils.d("Today", "weburl1urloblect1234")
                                                            return DeepLinkUtils.getInstance().openDeeplinkPages(url, notificationAdd, false, muWebView.activity, false)
                                                        } else if (!muWebView.Screen!!.lowercase(Locale.getDefault())
                                                                .contains(muWebView.tabName.toString().lowercase(Locale.getDefault()))
                                                            || !muWebView.tabType.equals("webview", ignoreCase = true)
                                                        ) {
                                                            Constant.FROM_SHOP_DEEPLINK = true
                                                            LoggerUtils.d("Today", "weburl1urloblect1234")
                                                            return DeepLinkUtils.getInstance().openDeeplinkPages(url, notificationAdd, false, muWebView.activity, false)
                                                        }
                                                    }
                                                    LoggerUtils.d("Today_Error_123", "RuleId Screen :External")
                                                    // Reached when no deep-link jump returned. The URL
                                                    // is reloaded in this view and consumed.
                                                    muWebView.loadUrl(url)
                                                    return true
                                                }
                                                else {
                                                    // Falls back to a new web view screen and stores
                                                    // "hideshop" as "true". Nothing returns here, so
                                                    // control goes on to the shared stopLoading step
                                                    // below.
                                                    CommonUtils.openWebView("", url, 55, null, muWebView.activity)
                                                    Preferences.getInstance(muWebView.activity!!).saveToPrefs("hideshop", "true")
                                                }
                                            }
                                            else{
                                                LoggerUtils.d("Today", "hideNavBar url>>$url")
                                                // With hideNavBar set, the URL opens in a new web
                                                // view screen and is consumed without reaching
                                                // stopLoading.
                                                CommonUtils.openWebView("", url, 55, null, muWebView.activity)
                                            return true
                                            }
                                        }
                                    } else {
                                        // Branch for users who are not logged in, or who fail
                                        // either login check. RuleId "12", "13" or "14" skips
                                        // handling here.
                                        LoggerUtils.d("Today2", "RuleId in else:" + muWebView.RuleId)
                                        if (!muWebView.RuleId.equals("12", true) && !muWebView.RuleId.equals("13", true) && !muWebView.RuleId.equals("14", true)) {
                                            if(!muWebView.hideNavBar) {
                                                // Building this log message calls
                                                // checkScreenNameWithUrl a second time, so that call
                                                // runs again on this path.
                                                LoggerUtils.d(
                                                    "Today2",
                                                    "RuleId in else checkScreenNameWithUrl :" + muWebView.checkScreenNameWithUrl(
                                                        url
                                                    )
                                                )
                                                val notificationAdd = NotificationModal()
                                                notificationAdd.setCta(url)
                                                LoggerUtils.d(
                                                    "Today2",
                                                    "screen name contains tab name :" +
                                                            muWebView.Screen?.lowercase(Locale.getDefault())?.contains(Constant.TAB_NAME_WEBVIEW_TYPE.orEmpty().lowercase(Locale.getDefault()))
                                                )

                                                // In-app handling needs a shop-host URL, ISVALIDTAB,
                                                // or a Screen containing TAB_NAME_WEBVIEW_TYPE. The
                                                // URL is reloaded here when Screen contains tabName
                                                // and tabType is webview; otherwise it goes to
                                                // openDeeplinkPages with FROM_SHOP_DEEPLINK set.
                                                if (url.contains(MUAppConfig.SCAYLE_API_URL) || Constant.ISVALIDTAB ||
                                                    ((!TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE)) && (!TextUtils.isEmpty(muWebView.Screen)) &&
                                                            muWebView.Screen?.lowercase(Locale.getDefault()
                                                            )?.contains(Constant.TAB_NAME_WEBVIEW_TYPE.lowercase(Locale.getDefault()))!!)
                                                ) {
                                                    if (!TextUtils.isEmpty(muWebView.tabName) && (muWebView.Screen?.lowercase(
                                                            Locale.getDefault()
                                                        )?.contains(
                                                            muWebView.tabName!!.lowercase(
                                                                Locale.getDefault()
                                                            )
                                                        ) == true) && muWebView.tabType.equals(
                                                            "webview",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        LoggerUtils.d("Today_Error_23", "Inside if condition1:" + url)
                                                        muWebView.loadUrl(url)
                                                        return true
                                                    } else {
                                                        Constant.FROM_SHOP_DEEPLINK = true
                                                        LoggerUtils.d("Today", "weburl1urloblect12345")
                                                        return DeepLinkUtils.getInstance().openDeeplinkPages(url, notificationAdd, false, muWebView.activity, false)
                                                    }
                                                } else {
                                                    // Any other URL opens in a new web view screen and
                                                    // is consumed. Unlike the logged-in fallback, this
                                                    // one returns directly.
                                                    CommonUtils.openWebView("", url, 55, null, muWebView.activity)
                                                    Preferences.getInstance(muWebView.activity!!).saveToPrefs("hideshop", "true")
                                                    return true
                                                }
                                            }
                                            else {
                                                CommonUtils.openWebView("", url, 55, null, muWebView.activity)
                                                return true
                                            }
                                        }
                                    }
                                } else {
                                    LoggerUtils.d("Today2", "UrlView  FromShop:" + Constant.FROM_SHOP)
                                    LoggerUtils.d("Today2", "Url in else :$url")
                                    if (url.contains("?request=muapp")) url = url.replace(Regex("\\?request=muapp"), "")
                                    else if (url.contains("&request=muapp")) url = url.replace(Regex("\\&request=muapp"), "")
                                    CommonUtils.chooseBrowser(muWebView.context, url)
                                }

                                // Shared tail for branches that did not return. The current load
                                // is stopped.
                                view.stopLoading()

                                // Non-shop URLs report completion to the listener and return
                                // false. Shop URLs skip the listener and reach the final return
                                // false.
                                if (!url.contains(MUAppConfig.SCAYLE_API_URL)) {
                                    if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadCompleted()
                                    return false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while routing ends up here, and the method then
                        // returns false.
                        LoggerUtils.e(MUWebView::class.java.name, "Error parsing and manipulating URL's")
                    }
                }
            }
        }

        return false
    }

    /**
     * Gives code that holds this client, such as the activity that receives it in onPageStarted, a
     * way to run the base WebViewClient.onPageStarted. super is only reachable from inside this
     * class.
     */
    fun callSuperOnPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Each page start resets muWebView.checker and sets up a fresh errorHandler. One second later,
     * if the view is on the shop host and not on the URL stored in FAILING_URL, any shop error is
     * cleared with NO_ERROR and then an empty value, and that handler's queue is emptied.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (muWebView.muWebViewActivity != null && muWebView.muWebViewActivity != null)
            muWebView.muWebViewActivity?.onPageStarted(view, url, favicon, this)
        else {
            LoggerUtils.d("TodayonPageStarted", "..."+url)
            super.onPageStarted(view, url, favicon)
            muWebView.checker = false
            // A new Handler is assigned on every page start, so removeCallbacksAndMessages in the
            // runnable only clears work posted on this one.
            muWebView.errorHandler = Handler()
            if (muWebView.errorHandler != null) {
                muWebView.errorHandler?.postDelayed(
                    {
                        if (view.url!!.contains(MUAppConfig.SCAYLE_API_URL))
                            if (view.url != muWebView.FAILING_URL) {
                                muWebView.mShopViewModel?.sendError(UserInfoConstants.NO_ERROR)
                                muWebView.mShopViewModel?.sendError("")
                                muWebView.errorHandler?.removeCallbacksAndMessages(null)
                            }
                    }, 1000
                )
            }
            LoggerUtils.d("Today", "your current url when webpage loading.." + url)
        }
    }


    /**
     * Runs for every resource the page loads. While no SessionUserID is stored and the session
     * cookie, named by UserInfoConstants.getVaildID, holds "s%3A", the cookie value is URL-decoded
     * and the first ":word:" run becomes the user id. Example: a decoded value "s:abc123:xyz"
     * yields ":abc123:" and stores "abc123".
     */
    override fun onLoadResource(view: WebView, url: String) {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie(url)
        if (Preferences.getInstance(muWebView.mContext).getFromPrefs(
                "SessionUserID", ""
            ).equals("", ignoreCase = true) && cookies != null
        ) {
            if (cookies.contains(UserInfoConstants.getVaildID) && cookies.contains("s%3A"))
                try {
                    val cookieResponse: String = URLDecoder.decode(getCookie(url, UserInfoConstants.getVaildID), "UTF-8")
                    // A zero-width lookahead with a capture group, so candidates that overlap are
                    // all found.
                    val p = Pattern.compile("(?=(:\\w+:))")
                    val m = p.matcher(cookieResponse)
                    var data = ""
                    while (m.find()) {
                        if (m.group(1) != null && m.group(1)
                                .startsWith(":") && m.group(1).endsWith(":")
                        ) {
                            data = m.group(1)
                            // Storing the id also fetches the basket and wishlist and writes the
                            // "saved" flag. Once stored, the outer check skips this block on later
                            // resources.
                            Preferences.getInstance(muWebView.mContext).saveToPrefs("SessionUserID", data.replace(":".toRegex(), ""))
                            LoggerUtils.d("TodayonLoadResource", "..." + data)
                            muWebView.mShopViewModel?.getscayleBasketApi()
                            muWebView.mShopViewModel?.getscayleWishlistApi()
                            Preferences.getInstance(muWebView.mContext).saveToPrefs("saved", "true")
                        }
                        // Colons are stripped before the emptiness test, so the loop stops at the
                        // first match that gives an id.
                        data = data.replace(":".toRegex(), "")
                        if (!data.equals("", ignoreCase = true)) break
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
        // The base implementation runs for every resource, whether or not an id was found.
        super.onLoadResource(view, url)
    }

    /**
     * Same role as callSuperOnPageStarted, for the base onPageFinished.
     */
    fun callSuperOnPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    /**
     * Work after a page load when no activity is attached: it clears shop errors and resets static
     * shop navigation flags. On shop pages it also reads cookies for currency, country and store
     * session, and refreshes the basket and wishlist. On fully loaded pages it syncs recently
     * viewed products. It also extracts SessionUserID and may start LoginSL and a delayed loader
     * completion.
     */
    override fun onPageFinished(view: WebView, url: String) {
        var cookieManager: CookieManager
        var cookies: String?
        if (muWebView.muWebViewActivity != null && muWebView.muWebViewActivity != null)
            muWebView.muWebViewActivity?.onPageFinished(view, url, this)
        else {
            // Progress of 70 or more on a shop page sets up the same one-second error clear as
            // onPageStarted. Unlike there, the runnable does not check the host again.
            if (view.url!!.contains(MUAppConfig.SCAYLE_API_URL) && view.progress >= 70) {
                muWebView.errorHandler = Handler()
                if (muWebView.errorHandler != null) muWebView.errorHandler?.postDelayed(
                    {
                        if (view.url != muWebView.FAILING_URL) {
                            muWebView.mShopViewModel?.sendError(UserInfoConstants.NO_ERROR)
                            muWebView.mShopViewModel?.sendError("")
                            muWebView.errorHandler?.removeCallbacksAndMessages(null)
                        }
                    }, 1000
                )
            }

            @Suppress("UNUSED_VARIABLE")
            val referrer = view.getUrl()

            val handler = Handler(Looper.getMainLooper())
            // A reset flag on the application asks for one basket reload on the next finished
            // page. It is cleared first, so later pages do not reload again.
            if (ManUApplication.getInstance().isBasket_count_reset) {
                ManUApplication.getInstance().isBasket_count_reset = false
                //Load Cart Data
                if (muWebView.mShopViewModel != null && muWebView.mShopViewModel != null)
                    muWebView.mShopViewModel?.getscayleBasketApi()
            }

            val SessionID = Preferences.getInstance(muWebView.mContext).getFromPrefs(
                "SessionUserID", ""
            )

            // Loader completion for guests. It needs no stored session id, no login, a fully
            // loaded shop URL and no shop login. The block below covers the logged-in case, with
            // each of those four conditions reversed.
            if (SessionID.equals("", ignoreCase = true) && !CommonUtils.isUserLoggedIn(
                    muWebView.context
                ) && url.contains(MUAppConfig.SCAYLE_API_URL) && view.progress >= 100 && !ManUApplication.getInstance().isShop_login
            ) {
                ManUApplication.getInstance().loader_reset = true
                if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadCompleted()
            }

            if (!SessionID.equals("", ignoreCase = true) && CommonUtils.isUserLoggedIn(
                    muWebView.context
                ) && url.contains(MUAppConfig.SCAYLE_API_URL) && view.progress >= 100 && ManUApplication.getInstance().isShop_login
            ) {
                ManUApplication.getInstance().loader_reset = true
                if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadCompleted()
                LoggerUtils.d("Today", "...pageLoadListener.onPageLoadCompleted(")
                handler.removeCallbacksAndMessages(null)
            }

            // These static shop navigation flags are reset on every finished page, so each one
            // only lasts until the next page finishes.
            Constant.FROM_SHOP_CART = false
            Constant.FROM_SHOP_WISHLIST = false
            Constant.FROM_SHOP_MENU = false
            Constant.FROM_SHOP_SEARCH = false
            Constant.TRIGGER_FROM_CREST_ICON = false
            Constant.FROM_SHOP_DEEPLINK = false

            // Shop pages only. The cookies for the URL are split into entries here for the
            // store-session scan further down.
            if (url.contains(MUAppConfig.SCAYLE_API_URL)) {
                cookieManager = CookieManager.getInstance()
                cookies = cookieManager.getCookie(url)
                var getCookiesArray: Array<String>? = null
                if (!TextUtils.isEmpty(cookies)) getCookiesArray =
                    cookies!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var Currencycode: String? = null
                var Isocode: String? = null
                // Currency: the text after the cookie name, cut at the culture-code name,
                // URL-decoded, then the second token between double quotes. Example: a decoded
                // piece ":"GBP", gives the tokens ":" and "GBP", so "GBP" is stored.
                val CurrencycodeData = getCookie(url, UserInfoConstants.CookiesCurrencyCode)
                if (CurrencycodeData != null) {
                    val CurrencycodeArray = CurrencycodeData.split(UserInfoConstants.CookiesCurrencyCode.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val Currencycodevalue = CurrencycodeArray[1]
                    val CurrencycodeJSON = Currencycodevalue.split(UserInfoConstants.CookiescultureCode.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val currencycodestring = CurrencycodeJSON[0]
                    Currencycode = try {
                        val decodedValue: String = URLDecoder.decode(currencycodestring, "UTF-8")
                        val token = StringTokenizer(decodedValue, "\"")
                        token.nextToken()
                        token.nextToken("\"")
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException(e)
                    }
                    // Stored on the application object. Each finished shop page that has the
                    // cookie overwrites it.
                    ManUApplication.getInstance().currencyCode = (Currencycode)
                }
                // Country ISO code, taken from its cookie the same way as the currency.
                val ISOData = getCookie(url, UserInfoConstants.CookiesISOCode)
                if (ISOData != null) {
                    val ISOcodeArray = ISOData.split(UserInfoConstants.CookiesISOCode.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val Isocodevalue = ISOcodeArray[1]
                    val IsocodeJSON = Isocodevalue.split(UserInfoConstants.CookiescultureCode.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val Isocodestring = IsocodeJSON[0]
                    Isocode = try {
                        val decodedValue: String = URLDecoder.decode(Isocodestring, "UTF-8")
                        val token = StringTokenizer(decodedValue, "\"")
                        token.nextToken()
                        token.nextToken("\"")
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException(e)
                    }
                    ManUApplication.getInstance().countryISO = (Isocode)
                }
                // The original URL of every finished shop page is stored under
                // RECENTSTOREFRONTURL.
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("RECENTSTOREFRONTURL", view.originalUrl)
                var locale = ""
                try {/////Getting locales based on url
                    val p = Pattern.compile("https:\\/\\/.*\\/.*")
                    val m = p.matcher(url)
                    if (m.find()) {/////Getting locales based on url
                        locale = m.group(0).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[3]
                        if (locale != null && locale!!.contains("?")) {
                            val tokenizer = StringTokenizer(
                                m.group(0).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[3], "?"
                            )
                            locale = tokenizer.nextToken()
                        } else {
                            locale = m.group(0).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()[3]
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    locale = ""
                }

                // The previous locale, read before this page's locale is saved below. The shop id
                // lookup in the cookie scan uses it.
                muWebView.Storedlocale = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs(
                    "STOREDLOCALE", ""
                )
                // Starts at the current time. Each add below moves it a year further ahead before
                // it is stored.
                val cal = Calendar.getInstance()
                val storesessiontimelatest =
                    Preferences.getInstance(ManUApplication.getInstance())
                        .getFromPrefs("STORESESSIONTIMELATEST", "")
                // STORESESSIONTIMELATEST is renewed to a year ahead when diffDaysAndTime gives a
                // negative value for it.
                if (!TextUtils.isEmpty(storesessiontimelatest)) {
                    val expiryDate = DateTimeUtility.getDateInFormat(
                        storesessiontimelatest, "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    val checktime = DateTimeUtility.diffDaysAndTime(expiryDate)
                    if (checktime < 0) {
                        cal.add(Calendar.YEAR, 1)
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                            "STORESESSIONTIMELATEST",
                            DateTimeUtility.getCurrentDateInDateFormat(
                                cal.time, "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        )
                    }
                }
                val storesessiontime = Preferences.getInstance(
                    ManUApplication.getInstance()
                ).getFromPrefs("STORESESSIONTIME", "")

                // The store session id is read again from the cookies when no id or time is
                // stored, when compareDates returns true for the latest and stored times, or when
                // the page locale differs from the stored one, ignoring case. Example: stored
                // "en-gb" and page locale "de-de" trigger a refresh.
                if (TextUtils.isEmpty(
                        Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("STORESESSIONID", "")
                    )
                    || TextUtils.isEmpty(storesessiontime) || DateTimeUtility.compareDates(
                        storesessiontimelatest, storesessiontime
                    ) || (TextUtils.isEmpty(muWebView.Storedlocale) || !locale!!.equals(muWebView.Storedlocale, ignoreCase = true))
                ) {
                    // Looks for the first cookie entry whose lowercased text contains "$session-"
                    // plus the shop id for the stored locale, or "default" when there is no view
                    // model. The text after "=" becomes StoreSessionID, and the loop stops at the
                    // first entry with a value.
                    if (getCookiesArray != null && getCookiesArray.isNotEmpty()) {
                        for (i in getCookiesArray.indices) {
                            val ShopID: String =
                                if (muWebView.mShopViewModel != null && muWebView.mShopViewModel != null)
                                    muWebView.mShopViewModel?.getShopIdFromLang(muWebView.Storedlocale).toString()
                            else "default"
                            val tempSessionVal = getCookiesArray[i].lowercase(Locale.getDefault())
                            // The backslash escapes the dollar sign, so "$session-" is matched as
                            // plain text and not read as a template.
                            if (tempSessionVal.contains("\$session-${ShopID.lowercase(Locale.getDefault())}")) {
                                val temp = getCookiesArray[i].split("=".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                if (temp.size > 1) {
                                    muWebView.StoreSessionID = temp[1]
                                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                                        "STORESESSIONID", muWebView!!.StoreSessionID
                                    )
                                    break
                                }
                            }
                        }
                    }
                    // The new locale and both session times are saved whether or not a matching
                    // cookie was found.
                    cal.add(Calendar.YEAR, 1)
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                        "STOREDLOCALE", locale
                    )
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                        "STORESESSIONTIME",
                        DateTimeUtility.getCurrentDateInDateFormat(
                            cal.time, "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    )
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                        "STORESESSIONTIMELATEST",
                        DateTimeUtility.getCurrentDateInDateFormat(
                            cal.time, "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    )
                }

                // Set to 1 on every finished shop page.
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                    "webviewCount", 1
                )
                // The basket and wishlist are refreshed only when the finished URL differs from
                // the last one recorded, so a second finish for the same URL does not fetch them
                // again.
                if (muWebView.urlFinished != url) {
                    if (muWebView.mShopViewModel != null && muWebView.mShopViewModel != null)
                        muWebView.mShopViewModel?.getscayleBasketApi()
                    if (muWebView.mShopViewModel != null && muWebView.mShopViewModel != null)
                        muWebView.mShopViewModel?.getscayleWishlistApi()
                }
                muWebView.urlFinished = url
            }

            // Tasks for fully loaded pages. Shop pages in the auth flow (authorize, external
            // callback, or a redirect carrying a code) have their history cleared, so back
            // navigation cannot return into them.
            if (view.progress >= 100) {
                if (url.contains(MUAppConfig.SCAYLE_API_URL))
                    if (url.contains("connect/authorize") || url.contains("auth/external/callback")|| url.contains("redirectTo=&code")) {
                        muWebView.clearHistory()
                    }
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShopFreshLoad", true)
                // Runs on every full load, shop or not.
                muWebView.checkingNativeWebviewControl(muWebView.mShopViewModel, view)
                muWebView.recentlyViewedProducts = Preferences.getInstance(muWebView.mContext).getStringSet("recentlyViewedProducts", null)
                // Reads the page's localStorage list. evaluateJavascript returns the result
                // JSON-encoded, so a missing key arrives as the text null. Every run of digits is
                // added to the set on muWebView and saved after each add. Example: "[12, 345]"
                // adds "12" and "345".
                view.evaluateJavascript("localStorage.getItem('recentlyViewedProducts')") { s ->
                    if (s.isEmpty()) return@evaluateJavascript
                    if (!s.equals("null", ignoreCase = true)) {
                        val m = Pattern.compile("\\d+").matcher(s)
                        while (m.find()) {
                            val value = m.group()
                            if (value.isEmpty()) continue
                            // A set loaded from preferences is added to; a null one is first
                            // replaced with a new HashSet.
                            if (muWebView!!.recentlyViewedProducts != null) {
                                muWebView!!.recentlyViewedProducts!!.add(value)
                                Preferences.getInstance(muWebView.mContext)
                                    .setStringSetPref(
                                        "recentlyViewedProducts",
                                        muWebView!!.recentlyViewedProducts
                                    )
                            } else {
                                muWebView!!.recentlyViewedProducts = HashSet()
                                muWebView!!.recentlyViewedProducts!!.add(value)
                                Preferences.getInstance(muWebView.mContext).setStringSetPref(
                                    "recentlyViewedProducts",
                                    muWebView!!.recentlyViewedProducts
                                )
                            }
                        }
                    }
                }
                // Writes the set back in the form given by Set.toString, for example "[12, 345]".
                // The read callback above can only run after this method returns on the UI thread,
                // so this write uses the set as it was before that merge.
                if (muWebView.recentlyViewedProducts != null && muWebView.recentlyViewedProducts!!.isNotEmpty()) view.evaluateJavascript(
                    "localStorage.setItem('recentlyViewedProducts','" + muWebView.recentlyViewedProducts.toString() + "');",
                    null
                )
            }

            // SessionUserID is extracted again on every finished page that has the session cookie.
            // Unlike onLoadResource, this overwrites a stored value and keeps looping, so the last
            // ":word:" match wins.
            cookieManager = CookieManager.getInstance()
            cookies = cookieManager.getCookie(url)
            if (cookies != null) if (cookies.contains(UserInfoConstants.getVaildID) && cookies.contains(
                    "s%3A"
                )
            ) try {
                val cookieResponse =
                    URLDecoder.decode(getCookie(url, UserInfoConstants.getVaildID), "UTF-8")
                val p = Pattern.compile("(?=(:\\w+:))")
                val m = p.matcher(cookieResponse)
                while (m.find()) {
                    if (m.group(1) != null && m.group(1).startsWith(":") && m.group(1).endsWith(":")
                    ) {
                        val data = m.group(1)
                        Preferences.getInstance(muWebView.mContext).saveToPrefs(
                            "SessionUserID", data.replace(":".toRegex(), "")
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            LoggerUtils.d("TodayFrrom", "onload234" + Constant.LOGIN_SL_CALL)
            // LoginSL runs when the static LOGIN_SL_CALL flag is set, the user is logged in, shop
            // login has not happened yet and the URL is on the shop host.
            if (Constant.LOGIN_SL_CALL && !ManUApplication.getInstance().isShop_login && CommonUtils.isUserLoggedIn(
                    muWebView.context
                ) && url.contains(
                    MUAppConfig.SCAYLE_API_URL
                )
            ) muWebView.LoginSL(url)

            val SessionIDValue = Preferences.getInstance(
                muWebView.mContext
            ).getFromPrefs("SessionUserID", "")

            // The loader duration from app config is converted with toInt and multiplied by 1000
            // for use as a postDelayed delay in milliseconds. Example: "5" becomes 5000. Without
            // config, the view keeps its previous Loaderduration.
            if (ManuUtils.getAppConfig().appConfigResponse != null && ManuUtils.getAppConfig().appConfigResponse.scayleMetaData != null && ManuUtils.getAppConfig().appConfigResponse.scayleMetaData.loaderduration != null) {
                val LoaderTimer = ManuUtils.getAppConfig().appConfigResponse.scayleMetaData.loaderduration
                if (LoaderTimer != null) {
                    muWebView.Loaderduration = LoaderTimer.toInt()
                    muWebView.Loaderduration = muWebView.Loaderduration * 1000
                }
            }
            // For logged-in shop sessions, the loader completes after Loaderduration. The
            // conditions are checked again when the delay ends, so a logout or shop-login reset in
            // between stops the completion. The base onPageFinished is called only on this path.
            if (CommonUtils.isUserLoggedIn(muWebView.context) && url.contains(
                    MUAppConfig.SCAYLE_API_URL
                ) && ManUApplication.getInstance().isShop_login
            ) {
                val handler1 = Handler()
                handler1.postDelayed(
                    {
                        if (CommonUtils.isUserLoggedIn(muWebView.context) && url.contains(
                                MUAppConfig.SCAYLE_API_URL
                            ) && ManUApplication.getInstance().isShop_login
                        ) {
                            ManUApplication.getInstance().loader_reset = true
                            if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadCompleted()
                            handler1.removeCallbacksAndMessages(null)
                            LoggerUtils.d(
                                "Today", "...pageLoadListener.onPageLoadCompleted(123)" + muWebView.Loaderduration
                            )
                        }
                    }, muWebView.Loaderduration.toLong()
                )
                super.onPageFinished(view, url)
            }
            // The country switcher check runs only on fully loaded shop pages.
            if (view.progress >= 100) {
                LoggerUtils.d("Today", "...ValidateToOPenAlertForCountrySwitcher...Call$url")
                if (url.contains(
                        MUAppConfig.SCAYLE_API_URL
                    )
                ) muWebView.ValidateToOPenAlertForCountrySwitcher(url)
            }
        }
    }

    /**
     * Returns the value of the last cookie entry for the site whose text contains CookieName
     * anywhere, in the name or the value. The value is the part between the first and second "=".
     * Example: "a=1; sid=s%3Ax" with "sid" gives "s%3Ax". Null when there are no cookies or no
     * entry with a value.
     */
    fun getCookie(siteName: String?, CookieName: String?): String? {
        var returnvalue: String? = null
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie(siteName)
        if (cookies != null) {
            val temp = cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (ar1 in temp) {
                if (ar1.contains(CookieName!!)) {
                    val temp1 = ar1.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (temp1.size > 1) returnvalue = temp1[1]
                }
            }
        }
        return returnvalue
    }

    /**
     * Receives the answer to the deeplink request made in shouldOverrideUrlLoading. It accepts
     * either a JSON string, parsed with Gson, or a DeeplinkResponse. Only the first doc is used:
     * articles outside a search flow go through the subscription check, and other content goes to
     * DeepLink.handleDeeplinkResponse.
     */
    override fun onResponse(`object`: Any, tag: String) {
        LoggerUtils.e("OnResponse", tag)
        if (muWebView.muWebViewActivity != null && muWebView.muWebViewActivity != null) {
            muWebView.muWebViewActivity?.onCustomClientResponse(`object`, tag)
        } else {
            // Completion is reported again here, although the load was already reported complete
            // when the request was made.
            if (muWebView.pageLoadListener != null) muWebView.pageLoadListener?.onPageLoadCompleted()

            var response: DeeplinkResponse? = null
            if (`object` is String)
                Gson().fromJson(`object`.toString(), DeeplinkResponse::class.java).also { response = it }
            else {
                // The cast smart-casts the object so the next line can assign it. A value of any
                // other type throws ClassCastException here.
                `object` as DeeplinkResponse
                response = `object`
            }
            // Continues only when the docs list exists and is not empty.
            if (response?.listingResponseModel != null && response?.listingResponseModel?.mResponse != null && response?.listingResponseModel?.mResponse?.docs != null && response?.listingResponseModel?.mResponse?.docs!!.isNotEmpty()) {
                val docs = response?.listingResponseModel?.mResponse?.docs!![0]
                if (Constant.CardType.fromStringValue(docs.contentTypeText) == Constant.CardType.ARTICLE && !muWebView.isFlowFromSearchFrag) {
                    muWebView.deeplinkInsideArticle = true
                    // A missing access type is worked out from the doc and written back. It is
                    // then mapped to its market form before the subscription check.
                    var contentaccess_t = docs.contentaccessT
                    if (contentaccess_t == null || contentaccess_t.length == 0) {
                        contentaccess_t = docs.getContentAccessType(docs)
                        docs.contentaccessT = contentaccess_t
                    }
                    if (docs.contentaccessT != null) docs.contentaccessT = CommonUtils.getContentAccessTypeMarket(docs.contentaccessT)
                    // The article opens inside the article flow only when checkSubscription
                    // returns true.
                    if (CommonUtils.checkSubscription(muWebView.activity, docs, -200, -1, "")) {
                        muWebView.deepLinkInsideArticle(docs.destinationUrl)
                        return
                    }
                } else {
                    // Non-article content, or any content from the search flow, clears the article
                    // flag and goes to the stored DeepLink, if there is one.
                    muWebView.deeplinkInsideArticle = false
                    muWebView.deepLink?.handleDeeplinkResponse(docs, muWebView.activity)
                }
            }
        }
    }

    /**
     * Failures of the deeplink request are only logged. The page was already stopped and reported
     * complete when the request was sent.
     */
    override fun onFailure(message: String, tag: String) {
        LoggerUtils.e("Failure :", message)
    }
}
