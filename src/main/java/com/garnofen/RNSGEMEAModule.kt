/*
 * Bridges a native ticketing SDK to React Native: JS calls configure first, which initializes the
 * SDK and registers an analytics handler, then calls authenticate, updateCulture, logout and the
 * two data getters. Each SDK call other than configure runs as a coroutine in the shared
 * moduleScope and settles its promise from there. Analytics callbacks from the SDK are turned into
 * bridge maps by metadataToMap and pushed to JS as "RNSGAnalytics" device events through
 * sendAnalyticsEvent. authenticate always resolves with an {ok, error} map, and it builds the
 * error from whatever the failed result, its cause or its message reveal.
 */
package com.garnofen

import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.galrotro.emea.sdk.GalroTroConfig
import com.galrotro.emea.sdk.GalroTroSDK
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsHandler
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.GalroTroUserAction

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Top-level scope shared by every module instance. SupervisorJob keeps one failed call from
 * cancelling the others. Dispatchers.Main.immediate runs each launched block on the main thread,
 * and runs it straight away when the caller is already on that thread.
 */
private val moduleScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

class RNSGEMEAModule(private val reactCtx: ReactApplicationContext) : ReactContextBaseJavaModule(reactCtx) {

  override fun getName(): String = "RNSGEMEAModule"

  @ReactMethod
  fun configure(options: ReadableMap, promise: Promise) {
    try {
      // getString gives null for an absent key, so a missing option is passed to the config as an
      // empty string rather than null.
      val apiUrl = options.getString("apiUrl") ?: ""
      val clientKey = options.getString("clientKey") ?: ""
      val clientSecret = options.getString("clientSecret") ?: ""
      val tenantId = options.getString("tenantId") ?: ""
      // getBoolean throws when loggingEnabled is missing or not a boolean, and that lands in the
      // CONFIG_ERROR rejection below.
      val loggingEnabled = options.getBoolean("loggingEnabled")
      val config = GalroTroConfig(clientKey, clientSecret, apiUrl, tenantId, loggingEnabled)

      // The handler is registered only after initialize returns, inside the same try, so a failed
      // initialize leaves no handler set. Each call to configure registers a new anonymous
      // handler.
      GalroTroSDK.initialize(reactCtx.applicationContext, config)

      // Register analytics handler
      GalroTroSDK.setAnalyticsHandler(object : GalroTroAnalyticsHandler {
        override fun userDidPerform(
          action: GalroTroUserAction,
          onPage: GalroTroPage,
          crmId: String,
          metadata: GalroTroAnalyticsMetadata
        ) {
          val event = Arguments.createMap().apply {
            putString("type", "user_action")
            // Only the simple class names of the action and page objects reach JS, so their fields
            // are dropped.
            putString("action", action.javaClass.simpleName)
            putString("page", onPage.javaClass.simpleName)
            putString("crmId", crmId)
            // metadataToMap may return null for empty metadata, and then "metadata" is written as
            // null.
            putMap("metadata", metadataToMap(metadata))
          }
          // Send directly to JS
          sendAnalyticsEvent(event)
        }

        override fun userDidView(
          page: GalroTroPage,
          crmId: String,
          metadata: GalroTroAnalyticsMetadata
        ) {
          val event = Arguments.createMap().apply {
            putString("type", "user_viewed")
            putString("page", page.javaClass.simpleName)
            putString("crmId", crmId)
            putMap("metadata", metadataToMap(metadata))
          }
          // Send directly to JS
          sendAnalyticsEvent(event)
        }
      })

      // Resolve immediately after configuration (synchronous operation)
      promise.resolve(null)
    } catch (e: Exception) {
      // Any exception from reading options, building the config or initializing rejects with this
      // code.
      promise.reject("CONFIG_ERROR", e)
    }
  }

  // These are no-ops that let a JS NativeEventEmitter subscribe without error. Events are emitted
  // whether or not a listener is registered.
  @ReactMethod fun addListener(eventName: String) {}
  
  @ReactMethod
  fun removeListeners(count: Int) {}

  @ReactMethod
  fun authenticate(ssoToken: String, promise: Promise) {
    // Every path below resolves the promise with {ok: ...} and none of them rejects it, so JS must
    // check ok rather than catch.
    moduleScope.launch {
      // Used when the SDK call itself throws. It starts from status -1 and code "UNKNOWN", then
      // refines them from the exception message.
      fun fallback(e: Exception) {
        // Fallback for any exceptions
        var statusCode = -1
        var errorCode = "UNKNOWN"
        var errorMessage = e.message ?: "Authentication failed"
        var correlationId: String? = null
        
        // Try to read status code and error details from the exception message
        try {
          val errorMsg = e.message ?: ""
          // This matches text such as "Status code: 401" anywhere in the message,
          // case-insensitively. Digits that do not fit an Int fall back to -1.
          val statusPattern = Regex("Status code: (\\d+)", RegexOption.IGNORE_CASE)
          statusPattern.find(errorMsg)?.let { 
            statusCode = it.groupValues[1].toIntOrNull() ?: -1
          }
          if (errorMsg.contains("{")) {
            // Everything from the first "{" is parsed as JSON. For example, "Status code: 401
            // {\"error\":{\"code\":\"X\"}}" yields status 401 and code "X". If there is trailing
            // text or the JSON is invalid, parsing throws, and the values found so far are kept.
            val jsonStartIndex = errorMsg.indexOf("{")
            val jsonOnly = errorMsg.substring(jsonStartIndex)
            val jsonObject = JSONObject(jsonOnly)
            if (jsonObject.has("statusCode")) statusCode = jsonObject.optInt("statusCode", statusCode)
            if (jsonObject.has("error")) {
              val errorObj = jsonObject.getJSONObject("error")
              errorCode = errorObj.optString("code", errorCode)
              errorMessage = errorObj.optString("message", errorMessage)
              correlationId = errorObj.optString("correlationId", null)
            }
          }
        } catch (ignored: Exception) {}
        val error = GalroTroAuthError(statusCode, errorCode, errorMessage, correlationId)
        promise.resolve(Arguments.createMap().apply {
          putBoolean("ok", false)
          putMap("error", error.toWritableMap())
        })
      }

      try {
        // Call SDK authenticate
        val result = GalroTroSDK.authenticate(ssoToken)
        // Success is decided only from the result's runtime class name. For example,
        // "NetworkFailure", "AuthError" and "BadResponse" are failures, and any other name
        // resolves ok: true.
        val resultClassName = result::class.java.simpleName

        // Result types named BadResponse or containing Error/Failure are failures
        if (resultClassName != "BadResponse" &&
          !resultClassName.contains("Error") &&
          !resultClassName.contains("Failure")
        ) {
          promise.resolve(com.facebook.react.bridge.Arguments.createMap().apply {
            putBoolean("ok", true)
          })
        } else {
          val resultClass = result::class.java
          
          // Initialize extracted values
          var statusCode = 400
          var errorCode: String? = null
          var errorMessage: String = "Authentication failed"
          var correlationId: String? = null
          
          try {
            var causeException: Any? = null

            // Read error details from the result's fields
            val fields = resultClass.declaredFields
            for (field in fields) {
              // Private fields are opened by reflection. If a field cannot be opened or read, the
              // exception skips the rest of both loops and goes to the log at the outer catch,
              // keeping the values already read.
              field.isAccessible = true
              val value = field.get(result)
              when (field.name) {
                "cause" -> {
                  causeException = value
                }
                "code" -> {
                  // A String "code" is taken only while no code is set. A later "apiErrorCode" can
                  // still replace it, whatever order the declared fields come in.
                  if (value is String && value.isNotEmpty() && errorCode == null) {
                    errorCode = value as String
                  }
                }
                "apiErrorCode" -> {
                  if (value is String && value.isNotEmpty()) {
                    errorCode = value as String
                  }
                }
                "correlationId" -> {
                  correlationId = value as? String
                }
                "message" -> {
                  val msg = value as? String
                  if (msg != null && msg.isNotEmpty()) {
                    errorMessage = msg
                  }
                }
                "statusCode", "httpCode" -> {
                  if (value is Int) {
                    statusCode = value as Int
                  }
                }
              }
            }
            
            // Also try to extract from the cause if available
            if (causeException != null) {
              val causeClass = causeException::class.java
              val causeFields = causeClass.declaredFields
              // The cause is read the same way as the result, with these differences: its message
              // replaces the result's, its correlationId is used only if none was found, and an
              // Int "code" here is treated as the status code, not the error code.
              for (field in causeFields) {
                field.isAccessible = true
                val value = field.get(causeException)
                when (field.name) {
                  "errorCode" -> {
                    if (value is String && value.isNotEmpty() && errorCode == null) {
                      errorCode = value as String
                    }
                  }
                  "apiErrorCode" -> {
                    if (value is String && value.isNotEmpty() && errorCode == null) {
                      errorCode = value as String
                    }
                  }
                  "correlationId" -> {
                    if (correlationId == null) {
                      correlationId = value as? String
                    }
                  }
                  "message" -> {
                    val msg = value as? String
                    if (msg != null && msg.isNotEmpty()) {
                      errorMessage = msg
                    }
                  }
                  "code", "httpCode" -> {
                    if (value is Int) {
                      statusCode = value as Int
                    }
                  }
                }
              }
              
              // Also try to extract from error message if it contains JSON
              if (errorCode == null && errorMessage.contains("{")) {
                try {
                  val jsonStart = errorMessage.indexOf("{")
                  val jsonPart = errorMessage.substring(jsonStart)
                  val json = org.json.JSONObject(jsonPart)
                  
                  // Try direct code field
                  if (json.has("code")) {
                    errorCode = json.optString("code")
                  }
                  
                  // Try error.code field
                  try {
                    // When both are present, error.code wins over a top-level code because it is
                    // read second.
                    val errorObj = json.optJSONObject("error")
                    if (errorObj != null && errorObj.has("code")) {
                      errorCode = errorObj.optString("code")
                    }
                  } catch (e: Exception) {
                    // Ignore
                  }
                } catch (e: Exception) {
                  // Failed to extract from JSON, continue with message analysis
                }
              }
              
              // Last resort: try to infer from error message
              if (errorCode == null) {
                val msgLower = errorMessage.lowercase()
                // The branches are checked in order. For example, "Token has expired" matches the
                // expired branch before the invalid-token branch, and "Invalid token" falls
                // through to InvalidTokenException.
                errorCode = when {
                  msgLower.contains("client") && msgLower.contains("not exist") -> "ClientNotExistsException"
                  msgLower.contains("token") && msgLower.contains("expired") -> "TokenExpiredException"
                  msgLower.contains("invalid") && msgLower.contains("token") -> "InvalidTokenException"
                  msgLower.contains("unauthorized") -> "UnauthorizedException"
                  else -> null
                }
              }
            }
          } catch (e: Exception) {
            android.util.Log.w("RNSGEMEA", "Could not extract error details: ${e.message}")
          }
          
          // An empty string code is treated the same as null, so the default code is used.
          val error = GalroTroAuthError(
            statusCode,
            errorCode?.takeIf { it.isNotEmpty() } ?: "AUTHENTICATION_FAILED",
            errorMessage,
            correlationId
          )
          
          promise.resolve(com.facebook.react.bridge.Arguments.createMap().apply {
            putBoolean("ok", false)
            putMap("error", error.toWritableMap())
          })
        }
      } catch (e: Exception) {
        fallback(e)
      }
    }
  }


  @ReactMethod
  fun updateCulture(cultureName: String, promise: Promise) {
    moduleScope.launch {
      try {
        GalroTroSDK.updateCulture(cultureName)
        // Only resolve if React Native is still active
        if (reactCtx.hasActiveReactInstance()) {
          promise.resolve(null)
        }
      } catch (e: Exception) {
        // Ignore CancellationException
        if (e is CancellationException) {
          return@launch
        }
        // Only reject if React Native is still active
        if (reactCtx.hasActiveReactInstance()) {
          promise.reject("CULTURE_ERROR", e)
        }
      }
    }
  }

  @ReactMethod
  fun logout(promise: Promise) {
    moduleScope.launch {
      try {
        // This follows the same pattern as updateCulture: settle only while the React instance is
        // active, and ignore cancellation.
        GalroTroSDK.logout()
        // Only resolve if React Native is still active
        if (reactCtx.hasActiveReactInstance()) {
          promise.resolve(null)
        }
      } catch (e: Exception) {
        // Ignore CancellationException
        if (e is CancellationException) {
          return@launch
        }
        // Only reject if React Native is still active
        if (reactCtx.hasActiveReactInstance()) {
          promise.reject("LOGOUT_ERROR", e)
        }
      }
    }
  }

  private fun sendAnalyticsEvent(event: WritableMap) {
    // The check is made here, on the SDK's callback thread, and again implicitly when the emitter
    // is looked up on the JS queue. A failure at that second point is only logged.
    if (!reactCtx.hasActiveReactInstance()) return
    
    // Emitting is posted to the JS queue thread, so the event is delivered asynchronously after
    // this method returns.
    reactCtx.runOnJSQueueThread {
      try {
        val emitter = reactCtx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        emitter.emit("RNSGAnalytics", event)
      } catch (e: Exception) {
        android.util.Log.e("RNSGEMEA", "Failed to emit analytics event", e)
      }
    }
  }

    // Each metadata subtype becomes a map tagged by "type". Empty metadata gives null, and any
    // subtype not listed here gives {type: "unknown"}.
    private fun metadataToMap(meta: GalroTroAnalyticsMetadata): WritableMap? {
    return when (meta) {
      is GalroTroAnalyticsMetadata.EmptyMetadata -> {
        // Return null for empty metadata
        null
      }
      
      is GalroTroAnalyticsMetadata.EventMetadata -> {
        Arguments.createMap().apply {
          putString("type", "event")
          putString("eventName", meta.eventName)
          putString("eventDate", meta.eventDate)
        }
      }
      
      is GalroTroAnalyticsMetadata.MultipleTicketsMetadata -> {
        Arguments.createMap().apply {
          putString("type", "tickets")
          // Only the event name is copied for multiple tickets. Each ticket becomes its own map,
          // in list order.
          putString("eventName", meta.eventMetadata.eventName)
          putArray("tickets", Arguments.createArray().apply {
            meta.ticketsMetadata.forEach { ticket ->
              pushMap(Arguments.createMap().apply {
                putString("ownerCRMID", ticket.ownerCRMID)
                putString("entrance", ticket.entrance)
                putString("section", ticket.section)
                putString("row", ticket.row)
                putString("seat", ticket.seat)
              })
            }
          })
        }
      }
      
      is GalroTroAnalyticsMetadata.SingleTicketMetadata -> {
        Arguments.createMap().apply {
          putString("type", "ticket")
          putMap("ticket", Arguments.createMap().apply {
            putString("ownerCRMID", meta.ticketMetadata.ownerCRMID)
            putString("entrance", meta.ticketMetadata.entrance)
            putString("section", meta.ticketMetadata.section)
            putString("row", meta.ticketMetadata.row)
            putString("seat", meta.ticketMetadata.seat)
          })
        }
      }
      
      is GalroTroAnalyticsMetadata.SeasonTicketMetadata -> {
        Arguments.createMap().apply {
          putString("type", "beldaVex")
          // If reading the second property throws, the map keeps "type" and any id already
          // written. The event is still sent.
          try {
            putString("beldaVexId", meta.seasonTicketId)
            putString("beldaVexName", meta.seasonTicketName)
          } catch (e: Exception) {
            // If access fails, log and keep what was added so far to avoid a crash
            android.util.Log.w("RNSGEMEA", "Could not extract season ticket metadata: ${e.message}")
          }
        }
      }
      
      else -> Arguments.createMap().apply {
        putString("type", "unknown")
      }
    }
  }

  @ReactMethod
  fun getLoggedInUserEvents(promise: Promise) {
    moduleScope.launch {
      try {
        // Each event becomes one map, in the order the SDK returns them. An empty list resolves an
        // empty array.
        val events = GalroTroSDK.getLoggedInUserEvents()
        val eventsArray = com.facebook.react.bridge.Arguments.createArray()
        
        events.forEach { event ->
          val eventMap = com.facebook.react.bridge.Arguments.createMap().apply {
            putString("id", event.id)
            putString("name", event.name)
            putString("eventDate", event.eventDate)
            putString("eventDateUtc", event.eventDateUtc)
            putString("formattedDate", event.formattedDate)
            putString("eventDetails", event.eventDetails)
            putString("venueName", event.venueName)
            putString("hallName", event.hallName)
            putInt("numberOfTickets", event.numberOfTickets)
            putBoolean("allDayEvent", event.allDayEvent)
          }
          eventsArray.pushMap(eventMap)
        }
        
        promise.resolve(eventsArray)
      } catch (e: Exception) {
        android.util.Log.e("RNSGEMEA", "getLoggedInUserEvents failed", e)
        // Unlike updateCulture and logout, this rejects without checking whether the React
        // instance is still active.
        promise.reject("GET_EVENTS_ERROR", e.message, e)
      }
    }
  }

  @ReactMethod
  fun getUserSummary(promise: Promise) {
    moduleScope.launch {
      try {
        val summary = GalroTroSDK.getUserSummary()
        
        // A missing summary resolves an empty map, not null, so JS always receives an object.
        if (summary == null) {
          promise.resolve(com.facebook.react.bridge.Arguments.createMap())
          return@launch
        }
        
        val summaryMap = com.facebook.react.bridge.Arguments.createMap().apply {
          putString("fullName", summary.fullName)
          putString("email", summary.email)
          // Optional booleans and point balances are left out when null, not written as null. The
          // balances are converted with toInt before they are stored.
          summary.canContactMe?.let { putBoolean("canContactMe", it) }
          putString("homePhone", summary.homePhone)
          putString("mobilePhone", summary.mobilePhone)
          putString("imageUrl", summary.imageUrl)
          summary.loyaltyPointsBalance?.let { putInt("loyaltyPointsBalance", it.toInt()) }
          summary.qualityPointsBalance?.let { putInt("qualityPointsBalance", it.toInt()) }
          putString("note", summary.note)
        }
        
        promise.resolve(summaryMap)
      } catch (e: Exception) {
        android.util.Log.e("RNSGEMEA", "getUserSummary failed", e)
        // Failures are logged and rejected with the exception message, which may be null.
        promise.reject("GET_SUMMARY_ERROR", e.message, e)
      }
    }
  }

}
