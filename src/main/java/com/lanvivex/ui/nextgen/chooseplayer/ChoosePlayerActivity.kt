package com.lanvivex.ui.nextgen.chooseplayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.ui.base.BaseActivity
import com.lanvivex.ui.nextgen.HistogramFragment
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityChoosePlayerBinding

/**
 * Player picker opened for a result from the histogram (screen type 184: home and away team
 * tabs), the line-up prediction (185) and the prediction breakdown (186). The extras are handed
 * to ChoosePlayerViewPagerAdapter as they are; a picked player is returned with the caller's
 * request code as the player id (CHOOSE_PLAYER_KEY) and its index in the list
 * (PLAYER_INDEX_IN_LIST).
 */
class ChoosePlayerActivity : BaseActivity(), OnPlayerClickListener {

    lateinit var mBinding: ActivityChoosePlayerBinding
    var choosePlayerViewPagerAdapter: ChoosePlayerViewPagerAdapter? = null

    override fun getLayoutResource(): View {
        mBinding = ActivityChoosePlayerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        CurrentContext.getInstance().setCurrentActivity(this)
    }

    override fun onResume() {
        super.onResume()
        CurrentContext.getInstance().setCurrentActivity(this)
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        val bundle = intent.extras ?: Bundle()
        choosePlayerViewPagerAdapter = ChoosePlayerViewPagerAdapter(supportFragmentManager, bundle, this)
        mBinding.viewpagerChooseplayer.adapter = choosePlayerViewPagerAdapter
        mBinding.tablayoutChooseplayer.setupWithViewPager(mBinding.viewpagerChooseplayer)
        // Only the histogram has two teams to choose from; the other screens show one list.
        mBinding.tablayoutChooseplayer.visibility =
            if (choosePlayerViewPagerAdapter!!.count > 1) View.VISIBLE else View.GONE
    }

    override fun setupEvents() {
        mBinding.imageBackarrow.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onPlayerSelection(playerId: String, playerName: String, index: Int) {
        val data = Intent()
        data.putExtra(HistogramFragment.CHOOSE_PLAYER_KEY, playerId)
        data.putExtra(HistogramFragment.PLAYER_INDEX_IN_LIST, index)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
