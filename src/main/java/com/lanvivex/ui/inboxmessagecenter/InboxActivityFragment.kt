/*
 * Returns the inbox list layout resource to BaseFragment and leaves the setup, restore, init and
 * event hooks empty, so no code of its own runs.
 */
package com.lanvivex.ui.inboxmessagecenter

import android.os.Bundle
import com.lanvivex.ui.base.BaseFragment
import androidx.viewbinding.ViewBinding
import com.mu.muclubapp.R

class InboxActivityFragment : BaseFragment<ViewBinding>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_inbox_list
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {

    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    override fun init() {
    }

    override fun setupEvents() {
    }
}
