/*
 * Hosts a slide menu screen that, on the first resume of each view, puts a SlideAllFragment into
 * the activity's fragmentContainer and records it on the activity back stack. It shares
 * ShopViewModel with the activity. It follows a scroll flag from that model to pin or release the
 * toolbar, and after closing it tells the model to show the toolbar again. The close button logs
 * the back stack, queues pops for the named slide-menu entries, pops once more at once, and logs
 * again. Most lifecycle callbacks only log their name.
 */
package com.lanvivex.ui.shop.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.lanvivex.ui.shop.ShopViewModel
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentSlideMenuBinding
import androidx.fragment.app.Fragment

private const val TAG = "SlideMenuFragment"

/**
 * Use the [SlideMenuFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SlideMenuFragment : Fragment() {
    private lateinit var binding: FragmentSlideMenuBinding
    private lateinit var viewModel : ShopViewModel
    private lateinit var fragmentVal : SlideAllFragment
    /**
     * Guards startFirstFragment so it runs once per view; onResume sets it and onDestroyView
     * clears it.
     */
    private var isFirstFragmentStarted = false
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment SlideMenuFragment.
         */
        @JvmStatic
        fun newInstance() =
            SlideMenuFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LoggerUtils.e(TAG, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtils.e(TAG, "onCreate")
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggerUtils.e(TAG, "onCreateView")
        // Inflate the layout for this fragment
        binding = FragmentSlideMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoggerUtils.e(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment and others in the same activity get one shared
        // ShopViewModel instance.
        viewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
        initializeViewModel()
        binding.imgClose.setOnClickListener {
            LoggerUtils.e(TAG,"Before Pop off: " )
            printBackStack()
            clearBackStack()
            // popBackStackImmediate first runs the pops that clearBackStack queued, then pops one
            // more entry, so the after-log reflects both.
            requireActivity().supportFragmentManager.popBackStackImmediate()
            LoggerUtils.e(TAG,"After Pop off: " )
            printBackStack()
            // Handler() binds to the looper of the calling thread, here the main thread, so the
            // runnable runs there after 600 ms, even if this fragment has been removed by then.
            val h = Handler()
            h.postDelayed(Runnable {
                viewModel.setToolBarVisibilityStatus(true)
            }, 600)

        }
    }

    private fun initializeViewModel() {
        // Bound to viewLifecycleOwner, so the observer ends with the view and a recreated view
        // registers exactly one new observer.
        viewModel.isScrollBehaviourEnable().observe(viewLifecycleOwner){
            setScrollBehaviour(it)
        }
    }

    private fun setScrollBehaviour(flag : Boolean){
        try {
            // The cast throws ClassCastException if llToolbar's parent is not an AppBarLayout; the
            // catch below then just prints it and leaves the flags unchanged.
            val params = binding.llToolbar.layoutParams as AppBarLayout.LayoutParams
            if (flag) {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            } else {
                // Zero clears every flag, so the toolbar stays pinned instead of scrolling off
                // with the content.
                params.scrollFlags = 0
            }
            // Assigning the params back makes the view request a new layout, so the new flags take
            // effect.
            binding.llToolbar.layoutParams = params
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun startFirstFragment(){
        fragmentVal = SlideAllFragment.newInstance()
        // Create new transaction
        val transaction = checkNotNull(activity).supportFragmentManager.beginTransaction()
        // Replace whatever is in the fragment_container view with this fragment,
        // and add the transaction to the back stack
        transaction.replace(R.id.fragmentContainer, fragmentVal)
        // This is the same expression that clearBackStack compares against, which is how it later
        // finds this entry to pop.
        transaction.addToBackStack(SlideAllFragment.javaClass.canonicalName)
        // Commit the transaction
        transaction.commit()
    }

    override fun onStart() {
        super.onStart()
        LoggerUtils.e(TAG, "onStart")
    }

    override fun onResume() {
        super.onResume()
        LoggerUtils.e(TAG, "onResume")
        // Runs only on the first resume of each view, so the container content is replaced and a
        // back stack entry is pushed once; the reused instance starts it again when re-opened.
        if (!isFirstFragmentStarted) {
            isFirstFragmentStarted = true
            startFirstFragment()
        }

    }

    override fun onPause() {
        super.onPause()
        LoggerUtils.e(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        LoggerUtils.e(TAG, "onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoggerUtils.e(TAG, "onDestroyView")
        isFirstFragmentStarted = false
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerUtils.e(TAG, "onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        LoggerUtils.e(TAG, "onDetach")
    }

    private fun printBackStack(){
        val fragManager = requireActivity().supportFragmentManager

        val backStackEntryCount = fragManager.backStackEntryCount
        var i = 0
        // Walks from index 0, the oldest entry, up to the newest; entries added without a name are
        // skipped.
        while (i < backStackEntryCount) {
            val fragName = fragManager.getBackStackEntryAt(i).name
            if (fragName != null) {
                LoggerUtils.e(TAG,"Fragment Name: $fragName" )
            }
            ++i
        }
    }

    private fun clearBackStack(){
        val fragManager = requireActivity().supportFragmentManager

        val backStackEntryCount = fragManager.backStackEntryCount
        var i = 0
        // popBackStack only queues a pop of the top entry, so the count and indexes stay fixed
        // during the loop. Each matching name, at any index, adds one queued pop. For example,
        // with three entries of which two match, the top two are popped once the queue runs.
        while (i < backStackEntryCount) {
            val fragName =fragManager.getBackStackEntryAt(i).name
            if (fragName !=null && (fragName == SlideMenuContainerFragment.javaClass.canonicalName || fragName == SlideAllFragment.javaClass.canonicalName || fragName == SlideMenuSubContainerFragment.javaClass.canonicalName)){
                requireActivity().supportFragmentManager.popBackStack()
            }
            ++i
        }
    }
}
