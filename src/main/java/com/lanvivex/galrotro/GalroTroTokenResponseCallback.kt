/*
 * Token callback that reads the stored salt into a shared reference and then resumes the
 * fragment's initialisation with it. requireContext throws if the fragment is detached.
 */
package com.lanvivex.galrotro

import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.TokenResponseCallback
import kotlin.jvm.internal.Ref

class GalroTroTokenResponseCallback(private val saltKey: Ref.ObjectRef<String>, private val fragment: GalroTroHomeFragment) : TokenResponseCallback{
    override fun getSaltKey() {
        saltKey.element = Preferences.getInstance(fragment.requireContext()).getFromPrefs("salt_key", "")
        fragment.manageInitialization(saltKey.element)
    }
}
