/*
 * Closed set of singleton user actions, letting a `when` match every case.
 */
package com.galrotro.emea.sdk.analytics

sealed class GalroTroUserAction() {
  object PullToRefresh : GalroTroUserAction()
  object AddToWallet : GalroTroUserAction()
  object ViewBeldaVex : GalroTroUserAction()
}
