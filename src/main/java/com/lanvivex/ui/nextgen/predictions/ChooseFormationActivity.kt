/*
 * Shows football formations in a two-column grid and returns the one the user taps to the caller
 * that started this activity. The formation list and the currently selected formation id arrive as
 * extras in the launching intent. The adapter gets this activity both as its context and as its
 * click listener. A tap calls back into onPitchFormationSelected, which puts the chosen id on the
 * intent, sets result code 3001, and finishes through onBackPressed so the slide-out animation
 * plays.
 */
package com.lanvivex.ui.nextgen.predictions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvivex.customviews.GridSpacingItemDecorator
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.predictions.ChooseFormationData
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityChooseFormationBinding

class ChooseFormationActivity : AppCompatActivity(), OnFormationCarousalClickListener {

    private lateinit var mBinding: ActivityChooseFormationBinding
    var chooseFormationListAdapter: ChooseFormationListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityChooseFormationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Routing the toolbar's up arrow through onBackPressed makes it close the screen with the
        // same slide animation as the system back button.
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        CommonUtils.lockOrientationInPortrait(this)
        CurrentContext.getInstance().setCurrentActivity(this)


        val gridLayoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerFormationList.layoutManager = gridLayoutManager

        val spacingDecoration = resources.getDimensionPixelSize(R.dimen.margin_4dp)
        // The decorator gets half of margin_4dp; for example, if that dimension resolves to 8 px,
        // 4 px is passed.
        mBinding.recyclerFormationList.addItemDecoration(GridSpacingItemDecorator(2, spacingDecoration/2))

        val formationId = intent?.extras?.getString(PredictionUtils.getFormationId())
        // The launching intent must carry this list; if the extra is missing, casting null to the
        // non-null ArrayList type throws.
        val cacheData = intent?.extras?.getSerializable(PredictionUtils.getFormationList()) as ArrayList<ChooseFormationData>

        if(chooseFormationListAdapter == null){
            chooseFormationListAdapter = ChooseFormationListAdapter(this, cacheData, formationId, this)
        }
        mBinding.recyclerFormationList.adapter = chooseFormationListAdapter

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPitchFormationSelected(position: Int, formationId: String) {
        val i = intent
        val b = Bundle()
        // Reusing the launching intent means the result carries its original extras, plus the
        // chosen id under the same key that was read in onCreate.
        b.putString(PredictionUtils.getFormationId(), formationId)
        i.putExtras(b)
        setResult(3001, i)
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so that the slide transition applies to this activity
        // as it finishes.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
}
